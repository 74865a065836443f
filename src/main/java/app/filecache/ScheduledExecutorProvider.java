/*
 * Supplies a ScheduledExecutorService; each implementation decides whether it is shared or new.
 */
package app.filecache;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutorProvider {
    ScheduledExecutorService get();
}
