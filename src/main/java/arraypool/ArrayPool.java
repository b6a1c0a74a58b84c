package arraypool;

/** Glide's byte-array pool (load.engine.bitmap_recycle.ArrayPool) under the name LexerRule uses. */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
