/*
 * Holds a mutable static buffer size, default 1024, shared by every caller.
 */
package app.filecache;

public final class BufferConfig {
	public static final BufferConfig INSTANCE = new BufferConfig();
	public static int bufferSize = 1024;

	public final int getBufferSize() {
		return bufferSize;
	}
}
