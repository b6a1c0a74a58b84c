package pool;

/** Glide's bitmap pool (load.engine.bitmap_recycle.BitmapPool) as ImageSource names it. */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
