/*
 * Reads a byte stream of a given content length into a String, reporting progress to a listener.
 */
package app.filecache;

import java.io.IOException;

public interface ResponseReader {

    String read(ByteStream byteSource, long contentLength, Listener progressListener) throws IOException, DemoException, ResponseException, CacheException;

}
