package blockcipher;

import java.security.SecureRandom;

/** Shared randomness and the padding step of the block cipher. */
public final class BlockCipherSupport {
    public static final SecureRandom random = new SecureRandom();

    private BlockCipherSupport() {
    }

    /** Padding 0 is none: the bytes pass unchanged. The other paddings are not in the tree. */
    public static byte[] convert(byte[] data, int padding) {
        // Any padding other than 0 throws, so padding 0 is the only usable setting.
        if (padding != 0) {
            throw new UnsupportedOperationException("padding " + padding);
        }
        return data;
    }
}
