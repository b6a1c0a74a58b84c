package arraypool;

/** Glide's ArrayPool as the stream encoder borrows from it: get(size, byte[].class) and put(array). */
public interface SizedArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
