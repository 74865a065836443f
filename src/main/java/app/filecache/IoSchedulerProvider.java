/*
 * Each call builds a new scheduler from a KeepAliveQueue given 60000 ms and an "IO"-named thread
 * factory.
 */
package app.filecache;

import java.util.concurrent.TimeUnit;

public abstract class IoSchedulerProvider {
    public static final TaskScheduler ioScheduler() {
        return new SchedulerFactory(new KeepAliveQueue(TimeUnit.MINUTES.toMillis(1L), new NamedThreadFactory("IO")));
    }
}
