/*
 * Minimal byte-source contract: read into a slice of a buffer, close, and report availability.
 */
package app.filecache;

public interface ByteStream {

    int read(byte[] data, int offset, int length);

    void close();

    boolean available();
}
