/*
 * Glide ResourceDecoder that turns a GifDecoder into a bitmap resource: the untyped decode and
 * handles overrides cast their source and delegate to typed versions, and decode wraps the
 * decoder's next frame in a BitmapResource backed by the given pool.
 */
package decode.gif;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class GifSourceDecoder implements ResourceDecoder {
    private final BitmapPool pool;

    @Override // ResourceDecoder
    public Resource decode(Object source, int width, int height, Options options) {
        return decode((GifDecoder) source, width, height, options);
    }

    @Override // ResourceDecoder
    public boolean handles(Object source, Options options) {
        return canDecode((GifDecoder) source, options);
    }

    public GifSourceDecoder(BitmapPool pool) {
        this.pool = pool;
    }

    public Resource decode(GifDecoder source, int width, int height, Options options) {
        return BitmapResource.obtain(source.getNextFrame(), this.pool);
    }

    public boolean canDecode(GifDecoder source, Options options) {
        // Accepts every GifDecoder; the options are not checked.
        return true;
    }
}
