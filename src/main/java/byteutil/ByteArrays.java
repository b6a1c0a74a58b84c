package byteutil;

/** Byte-array helpers. */
public final class ByteArrays {

    private ByteArrays() {
    }

    /** Copies src into dest starting at offset. */
    public static void writeAt(byte[] dest, int offset, byte[] src) {
        // src must fit: offset + src.length ≤ dest.length, or it throws before writing.
        System.arraycopy(src, 0, dest, offset, src.length);
    }
}
