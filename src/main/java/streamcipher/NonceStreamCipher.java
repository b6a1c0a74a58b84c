package streamcipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stream cipher with a 12-byte nonce (output length = input length): AES-CTR with the key
 * hashed to 256 bits and the nonce as the first 12 counter bytes.
 */
public final class NonceStreamCipher {

    public static void crypt(byte[] nonce, byte[] key, ByteBuffer output, ByteBuffer input)
            throws GeneralSecurityException {
        // Any key length works: SHA-256 always gives 32 bytes, so AES runs with a 256-bit key.
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key);
        byte[] iv = new byte[16];
        // Bytes 12 to 15 start at zero and count blocks; a nonce shorter than 12 bytes throws
        // here.
        System.arraycopy(nonce, 0, iv, 0, 12);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
        // Writes from output's position; output needs input.remaining() bytes free.
        cipher.doFinal(input, output);
    }
}
