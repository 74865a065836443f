/*
 * Forwards writes, flush and close to a stream that can be swapped later, so one wrapper can be
 * aimed at a new target.
 */
package app.filecache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that hands every call on to the stream set with setOutputStream.
 */
public class WrappedOutputStream extends OutputStream {
    /**
     * Null until setOutputStream is called; any call before then throws NullPointerException.
     */
    private OutputStream outputStream;

    public final OutputStream getOutputStream() {
        return outputStream;
    }

    public final void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public void write(int b) throws IOException {
        outputStream.write(b);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        outputStream.write(buffer, offset, length);
    }

    @Override
    public void flush() throws IOException {
        outputStream.flush();
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped stream too; the wrapper keeps the reference afterwards.
        outputStream.close();
    }
}
