package buffer;

/** The backing array of a buffer with its offset and limit (Glide's ByteBufferUtil.SafeArray). */
public class ArraySlice {
    /**
     * Untyped, so readers must cast it to the array they expect.
     */
    public Object data;
    public int offset;
    public int limit;
}
