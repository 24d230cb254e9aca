/*
 * Plain holder for a cached image, its map of extras and a long timestamp, all fixed at
 * construction.
 */
package app.memory;

import java.util.Map;

import z5.j_2;

public final class CacheEntry {
    public final j_2 image;
    public final Map extras;
    public final long timestamp;

    public CacheEntry(j_2 cachedImage, Map map, long j) {
        this.image = cachedImage;
        this.extras = map;
        this.timestamp = j;
    }
}
