// Stands in for the ByteDance network SDK's TypedBody: the body of an answer, as a stream and its length.
package http;

import java.io.IOException;
import java.io.InputStream;

public interface TypedBody {
    /** The body's bytes; whoever reads them closes the stream. */
    InputStream in() throws IOException;

    /** The body's length in bytes, -1 when unknown. */
    long length();
}
