/*
 * Marker interface over Executor that adds no methods of its own.
 */
package app.filecache;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {

}
