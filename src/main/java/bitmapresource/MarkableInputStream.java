package bitmapresource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Glide's RecyclableBufferedInputStream (mark, reset, fixMarkLimit). reset() is called where no
 * IOException may be declared (DataRewinder.rewindAndGet in LexerRule), so it throws it unchecked.
 */
public class MarkableInputStream extends RecyclableBufferedInputStream {

    public MarkableInputStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }

    /**
     * Declared without IOException so callers can rewind without a handler; a lost mark surfaces
     * as UncheckedIOException with the cause kept.
     */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
