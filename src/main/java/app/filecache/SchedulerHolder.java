/*
 * Holds one LockHolder created at class load and returns that same instance on every call.
 */
package app.filecache;

public abstract class SchedulerHolder {

    public static final LockHolder instance;

    public static final LockHolder getInstance() {
        return instance;
    }

    static {
        instance = new LockHolder();
    }
}
