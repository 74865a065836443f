package app.filecache;

import java.io.OutputStream;

/**
 * Writes into the file of a DiskLruCache.Editor.
 */
public final class EditorOutputStream extends WrappedOutputStream {
    public EditorOutputStream(OutputStream out) {
        setOutputStream(out);
    }
}
