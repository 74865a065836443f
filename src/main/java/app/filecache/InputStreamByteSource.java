package app.filecache;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamByteSource implements ByteStream {

    public final InputStream stream;

    public InputStreamByteSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {
        try {
            // Close failures are printed and swallowed.
            this.stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean available() {
        try {
            return stream.available() >= 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int read(byte[] data, int offset, int length) {
        try {
            // Passes -1 through at end of stream. An IOException is rethrown unchecked, so a
            // failed read is never taken for the end of the data.
            return this.stream.read(data, offset, length);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
