package app.filecache;

/**
 * The body of an answer that has none: ready, and at its end from the start.
 */
public final class EmptyInputSource implements ByteStream {

    @Override
    public int read(byte[] data, int offset, int length) {
        return -1;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean available() {
        return true;
    }
}
