/*
 * A single action whose body may throw IOException to its caller.
 */
package app.filecache;

import java.io.IOException;

public interface IoAction {
	void execute() throws IOException;
}
