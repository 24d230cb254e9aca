/*
 * Owns one CacheStore built from the memory budget, scope and HTTP client given to the
 * constructor, and clears that store on shutdown.
 */
package app.cache;

import kb.a0;
import kb.p_2;

public final class CacheManager {

    public final CacheStore cache;
    public final p_2 scope;


    public CacheManager(long memoryBudgetBytes,
                        p_2 scope,
                        a0 httpClient) {
        this.scope = scope;
        this.cache = new CacheStore(memoryBudgetBytes, scope, httpClient);
    }

    // Removes every entry from the store while holding its lock.
    public void shutdown() {
        CacheStore cache = this.cache;
        synchronized (cache.lock) {
            cache.initialize();
            // Removal walks a snapshot array instead of the live map, so the loop does not depend
            // on the map's iterator if removeEntry changes entries.
            CacheEntry[] entries = (CacheEntry[]) cache.entries.values().toArray(new CacheEntry[0]);
            for (CacheEntry entry : entries) {
                cache.removeEntry(entry);
            }
            // Reset last, still inside the lock, once every entry has been removed.
            cache.cleanupPending = false;
        }
    }
}
