package cipher;

import java.security.GeneralSecurityException;

/** A reversible byte transform (a Tink-style primitive): encrypt and decrypt. */
public interface ByteTransform {
    byte[] encrypt(byte[] data);

    /**
     * Only decryption declares a checked failure; encrypt declares none.
     */
    byte[] decrypt(byte[] data) throws GeneralSecurityException;
}
