/*
 * Supplies wall-clock and monotonic milliseconds through the shared INSTANCE.
 */
package app.filecache;

import java.util.concurrent.TimeUnit;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    public long currentMillis() {
        return System.currentTimeMillis();
    }

    public long uptimeMillis() {
        // Only differences between readings mean anything, because the origin is arbitrary.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }
}
