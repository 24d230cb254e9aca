package app.catchup;

import java.util.Map;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Ensemble de PlayerHandle indexé par id, avec LRU capée (eviction).
 */
public final class KeyedStore {
    public final CappedLruMap cache;

    public KeyedStore() {
        this.cache = new CappedLruMap(this);
    }

    /**
     * Récupère le handle de cet id, le crée s'il manque.
     */
    public final FocusRequester getOrCreate(long streamId) {
        Long key = streamId;
        Map cacheMap = this.cache;
        // The lookup also marks the entry as recently used. Inserting a 31st id evicts the least
        // recently used handle.
        Object requester = cacheMap.get(key);
        if (requester == null) {
            requester = new FocusRequester();
            cacheMap.put(key, requester);
        }

        return (FocusRequester) requester;
    }
}
