// Stand-in for the native credential helper google.encryp.credential (no public artifact).
package google.encryp.credential;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the native credential helper google.encryp.credential.Verify (no public artifact).
 * a(Context): a 16-character key derived from the package name (first 16 hex chars of its MD5).
 * m(String): the hex MD5 of the data, used by the app as the request signature.
 */
public class Verify {

    public static String a(Context context) {
        return md5Hex(context.getPackageName()).substring(0, 16);
    }

    public static String m(String data) {
        return md5Hex(data);
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
