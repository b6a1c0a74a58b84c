package keyderivation;

/**
 * The numbers the stream-cipher key is derived from (base^exponent mod modulus). The real
 * constants are hidden and not in the tree: these placeholders stand in.
 */
public final class KeyConstants {
    public static final String base = "2";
    public static final String exponent = "1";
    public static final String modulus = "3";

    /**
     * Only a private constructor exists, so the class is never instantiated.
     */
    private KeyConstants() {
    }
}
