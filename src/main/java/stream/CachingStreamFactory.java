package stream;

import stream.Stream;

/**
 * Creates Stream objects, optionally using a cache, or returns a previously cached result
 */
public abstract class CachingStreamFactory extends DefaultStreamFactory {



    /**
     * Cache hits skip creation entirely, so a cached Stream is shared between callers with the
     * same key.
     */
    @Override
    public Stream obtain(StreamClasses classes) {
        Stream result = lookupCached(classes);
        if (result != null) {
            // Found in the cache; no need to create it
            return result;
        }

        // Creation goes through the parent, so a miss always instantiates the default class.
        result = super.obtain(classes);
        if (result != null) {
            // Cache for future uses
            storeResult(classes, result);
        }
        return result;
    }

    /**
     * Look up an item in the cache or otherwise get a previously cached item
     * @param classes
     * @return The cached Stream, return null if not found
     */
    protected abstract Stream lookupCached(StreamClasses classes);

    /**
     * Cache the result for future uses.
     * @param classes The cache key
     * @param result The cache value
     */
    protected abstract void storeResult(StreamClasses classes, Stream result);
}
