/*
 * Combines a source key and a signature key into one Glide cache key. Two keys are equal only when
 * both parts are equal, and the hash mixes both parts. The disk cache digest is fed the source
 * first and then the signature, so a new signature for the same source gives a different cached
 * entry.
 */
package app.glide.cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class SignedCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public SignedCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    /**
     * Only another SignedCacheKey can match, even if a different Key type holds the same two
     * parts.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SignedCacheKey) {
            SignedCacheKey other = (SignedCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
