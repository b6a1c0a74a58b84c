package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import resource.ImageResource;

/** Glide's BitmapResource.obtain as ImageSource names it: a resource holding the bitmap, null for none. */
public final class BitmapResourceFactory {

    private BitmapResourceFactory() {
    }

    public static ImageResource wrap(Bitmap bitmap, BitmapPool pool) {
        // The pool goes unused; the resource returns the same bitmap each time.
        return bitmap == null ? null : () -> bitmap;
    }
}
