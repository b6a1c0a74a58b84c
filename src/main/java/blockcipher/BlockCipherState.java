package blockcipher;

/** The buffered state of a one-block cipher (an RSA-style engine): input buffer, mode, padding, engine. */
public final class BlockCipherState {
    public byte[] buffer;
    /**
     * Count of buffered bytes, which may be fewer than buffer.length.
     */
    public int bufferLength;
    /** 1 = encrypt, 2 / 3 = verify only, 4 = sign. */
    public int mode;
    public int padding;
    public Engine engine;

    public interface Engine {
        byte[] process(byte[] data);

        byte[] processRange(byte[] data, int length);
    }
}
