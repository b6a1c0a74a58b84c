package pool;

/** Glide's byte-array pool as ImageSource names it; the same as arraypool.ArrayPool (LexerRule's name). */
public interface ArrayPool extends arraypool.ArrayPool {
}
