/*
 * Pairs a source key with a signature key to form a single Glide cache key. Equality needs both
 * parts to match, and the disk cache digest takes the source key's bytes and then the signature's,
 * so changing either part yields a separate cache entry.
 */
package app.glide.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide缓存Key
 */
public class SourceSignatureKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public SourceSignatureKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SourceSignatureKey) {
            SourceSignatureKey other = (SourceSignatureKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    /**
     * Equals 31 times the source hash plus the signature hash; for example, hashes 2 and 5 give
     * 67.
     */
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
