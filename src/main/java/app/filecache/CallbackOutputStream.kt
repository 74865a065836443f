/*
 * Wraps another WrappedOutputStream and forwards write, flush and close to it. Any Exception they
 * throw is swallowed after the error callback runs, so callers never see it.
 */
package app.filecache

class CallbackOutputStream(
    private val out: WrappedOutputStream,
    private val hasErrorCallback: () -> kotlin.Unit
) : WrappedOutputStream() {

    init {
        // Points the base class at the same underlying stream the wrapped one uses.
        super.setOutputStream(out.getOutputStream())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        try {
            out.write(buffer, offset, length)
        } catch (e: Exception) {
            hasErrorCallback()
        }
    }

    override fun flush() {
        try {
            out.flush()
        } catch (e: Exception) {
            hasErrorCallback()
        }
    }

    override fun close() {
        try {
            out.close()
        } catch (e: Exception) {
            hasErrorCallback()
        }
    }
}
