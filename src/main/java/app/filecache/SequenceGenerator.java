/*
 * Thread-safe counter whose next() atomically increments and returns the new value, so a start of
 * 0 yields 1 first.
 */
package app.filecache;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceGenerator {

    public final AtomicLong counter;

    public final long next() {
        return counter.incrementAndGet();
    }

    public SequenceGenerator(long start) {
        counter = new AtomicLong(start);
    }
}
