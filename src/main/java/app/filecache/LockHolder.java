/*
 * Wraps one ReentrantLock so callers can lock and unlock it by method call or through the field
 * directly.
 */
package app.filecache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder {
    public final ReentrantLock lock = new ReentrantLock();

    public final void lock() {
        this.lock.lock();
    }

    public final void unlock() {
        this.lock.unlock();
    }
}
