package digest;

import java.security.MessageDigest;

/** One pooled digest (Glide's SafeKeyGenerator.PoolableDigestContainer). */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        // The digest is stored as given, without copying or resetting it.
        this.messageDigest = messageDigest;
    }
}
