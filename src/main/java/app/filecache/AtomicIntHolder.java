/*
 * Wraps one AtomicInteger so an int can be shared between threads; each read and write is atomic,
 * but a get followed by a set is not.
 */
package app.filecache;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntHolder {
    public final AtomicInteger value;

    public final int getValue() {
        return this.value.get();
    }

    public final void setValue(int newValue) {
        this.value.set(newValue);
    }

    public AtomicIntHolder(int initialValue) {
        this.value = new AtomicInteger(initialValue);
    }
}
