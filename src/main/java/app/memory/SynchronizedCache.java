/*
 * Wraps a cache store so that every operation runs under one private lock; clear and remove also
 * update the companion lruState so both stay in step.
 */
package app.memory;

import a1.n_2;

import java.util.LinkedHashMap;

public final class SynchronizedCache {
    public final CacheStore store;
    public final n_2 lruState;
    public final Object lock = new Object();

    public SynchronizedCache(CacheStore cacheStore, n_2 lruState) {
        this.store = cacheStore;
        this.lruState = lruState;
    }

    /**
     * Clearing also zeroes lruState.b and empties its map in c, all under the same lock as the
     * store.
     */
    public final void clear() {
        synchronized (this.lock) {
            this.store.clear();
            n_2 lruState = this.lruState;
            lruState.b = 0;
            ((LinkedHashMap) lruState.c).clear();
        }
    }

    public final long size() {
        long size;
        synchronized (this.lock) {
            size = this.store.size();
        }
        return size;
    }

    /**
     * Removes the key from both the store and lruState's map; trimToSize and size touch only the
     * store.
     */
    public final void remove(CacheKey cacheKey) {
        synchronized (this.lock) {
            this.store.remove(cacheKey);
            n_2 lruState = this.lruState;
            LinkedHashMap linkedHashMap = (LinkedHashMap) lruState.c;
            linkedHashMap.remove(cacheKey);
        }
    }

    public final void trimToSize(long j) {
        synchronized (this.lock) {
            this.store.trimToSize(j);
        }
    }
}
