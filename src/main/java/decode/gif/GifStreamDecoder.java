/*
 * Glide ResourceDecoder for GIF input streams: canDecode accepts a stream only when animation is
 * not disabled and the header parsers report GIF, and decode reads the whole stream into memory
 * and hands the bytes as a ByteBuffer to the wrapped bufferDecoder. The untyped overrides cast
 * their source to InputStream and delegate to the typed methods.
 */
package decode.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

public class GifStreamDecoder implements ResourceDecoder {
    private final ArrayPool arrayPool;
    private final ResourceDecoder bufferDecoder;
    private final List<ImageHeaderParser> parsers;

    @Override // ResourceDecoder
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return decode((InputStream) source, width, height, options);
    }

    @Override // ResourceDecoder
    public boolean handles(Object source, Options options) throws IOException {
        return canDecode((InputStream) source, options);
    }

    public GifStreamDecoder(List<ImageHeaderParser> parsers, ResourceDecoder bufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    public Resource decode(InputStream source, int width, int height, Options options) throws IOException {
        byte[] data = readStream(source);
        // A read failure leaves data null, so decode returns null rather than passing an empty
        // buffer on.
        if (data == null) {
            return null;
        }
        return this.bufferDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }

    public boolean canDecode(InputStream source, Options options) throws IOException {
        // The DISABLE_ANIMATION check comes first, so when it is set the header parsers never
        // touch the stream.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    private static byte[] readStream(InputStream is) {
        // Both the output stream's initial capacity and the read buffer are 16384 bytes; larger
        // inputs make the output grow.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int bytesRead = is.read(buffer);
                // read returns -1 only at end of stream; every other count is appended before
                // reading again.
                if (bytesRead != -1) {
                    baos.write(buffer, 0, bytesRead);
                } else {
                    baos.flush();
                    return baos.toByteArray();
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
    }
}
