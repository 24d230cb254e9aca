/*
 * Contract for the backing store of the image cache: lookup, insert with extras and a long,
 * removal, trimming, size and clearing.
 */
package app.memory;

import java.util.Map;

import z5.j_2;

public interface CacheStore {
    CacheValue get(CacheKey cacheKey);

    void trimToSize(long j);

    long size();

    void clear();

    boolean remove(CacheKey cacheKey);

    void put(CacheKey cacheKey, j_2 cachedImage, Map map, long j);
}
