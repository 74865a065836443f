/*
 * A runnable unit of work that can also report a name.
 */
package app.filecache;

public interface NamedTask {
	String getName();

	void run();
}
