/*
 * Factory that builds a new DefaultTaskScheduler on every call; nothing is cached or shared.
 */
package app.filecache;

public abstract class DefaultSchedulerProvider {
    public static final TaskScheduler defaultScheduler() {
        return new DefaultTaskScheduler();
    }
}
