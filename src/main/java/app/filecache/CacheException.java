package app.filecache;

/**
 * Checked exception declared by ResponseReader.read for a cache that cannot take the response.
 */
public final class CacheException extends Exception {
    public CacheException(String msg) {
        super(msg);
    }
}
