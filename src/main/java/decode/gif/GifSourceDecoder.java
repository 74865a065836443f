package decode.gif;

import k4.Resource;

/**
 * Decoder that turns a prepared GifDecoder into a single bitmap resource, one frame per call.
 */
public final class GifSourceDecoder implements i4.ResourceDecoder {
    private final l4.BitmapPool pool;

    @Override // i4.ResourceDecoder
    public Resource decode(Object source, int width, int height, i4.Options options) {
        return decode((g4.GifDecoder) source, width, height, options);
    }

    @Override // i4.ResourceDecoder
    public boolean handles(Object source, i4.Options options) {
        return canDecode((g4.GifDecoder) source, options);
    }

    public GifSourceDecoder(l4.BitmapPool pool) {
        this.pool = pool;
    }

    public Resource decode(g4.GifDecoder source, int width, int height, i4.Options options) {
        // Each call advances the source to its next frame, so repeated calls return successive
        // frames.
        return r4.BitmapResource.obtain(source.getNextFrame(), this.pool);
    }

    public boolean canDecode(g4.GifDecoder source, i4.Options options) {
        // Always true, so this decoder claims every source handed to it.
        return true;
    }
}
