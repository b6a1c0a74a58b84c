package cipher;

/** Marker of the app's cipher-side components. */
public interface AesCipher {
}
