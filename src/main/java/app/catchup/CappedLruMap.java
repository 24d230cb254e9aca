/*
 * A LinkedHashMap with a size cap and least-recently-used eviction, working in one of two modes
 * fixed when it is built. Mode 0, set by the constructor taking a KeyedStore, maps Long ids to
 * FocusRequester values and keeps at most 30 entries. Mode 1, set by the three-argument
 * constructor, holds ActiveFlowHolder values, keeps at most 12 entries and cancels the scope of
 * each one it evicts. The overridden lookups check argument types first and return false, null or
 * the default without querying the map when a key or value has the wrong type for the mode.
 */
package app.catchup;

import app.player2.ActiveFlowHolder;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap à éviction LRU.
 *  - mode 0 : FocusRequester indexés par id Long, au plus 30 entrées.
 *  - mode 1 : ActiveFlowHolder, au plus 12 entrées ; le scope de l'entrée évincée est annulé.
 */
public final class CappedLruMap extends LinkedHashMap {
    /**
     * Any value other than 0 takes the mode 1 branches; being final, a map never changes mode.
     */
    public final int mode;

    /**
     * The caller's accessOrder decides what eldest means: with false, the oldest insertion is
     * dropped no matter how recently it was read.
     */
    public CappedLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = 1;
    }

    /**
     * In mode 0 a non-Long key, such as an Integer 5, reports absent even when a Long 5 is stored.
     */
    public boolean containsKey(Object key) {
        switch (this.mode) {
            case 0:
                if (!(key instanceof Long)) {
                    return false;
                }
                return super.containsKey((Long) key);
            default:
                return super.containsKey(key);
        }
    }

    public final boolean containsValue(Object value) {
        switch (this.mode) {
            case 0:
                if (!(value instanceof FocusRequester)) {
                    return false;
                }
                return super.containsValue((FocusRequester) value);
            default:
                if (!(value instanceof ActiveFlowHolder)) {
                    return false;
                }
                return super.containsValue((ActiveFlowHolder) value);
        }
    }

    public Object get(Object key) {
        switch (this.mode) {
            case 0:
                if (!(key instanceof Long)) {
                    return (FocusRequester) null;
                }
                return (FocusRequester) super.get((Long) key);
            default:
                return super.get(key);
        }
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        switch (this.mode) {
            case 0:
                if (!(key instanceof Long)) {
                    return defaultValue;
                }
                return (FocusRequester) super.getOrDefault((Long) key, (FocusRequester) defaultValue);
            default:
                return super.getOrDefault(key, defaultValue);
        }
    }

    public Object remove(Object key) {
        switch (this.mode) {
            case 0:
                if (!(key instanceof Long)) {
                    return (FocusRequester) null;
                }
                return (FocusRequester) super.remove((Long) key);
            default:
                return super.remove(key);
        }
    }

    /**
     * LinkedHashMap calls this after each insertion, and returning true drops eldest. Example: the
     * 13th holder put in mode 1 makes the size 13, so the eldest is cancelled and evicted, leaving
     * 12.
     */
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (this.mode) {
            case 0:
                return super.size() > 30;
            default:
                Intrinsics.checkNotNullParameter(eldest, "eldest");
                if (super.size() <= 12) {
                    return false;
                }

                ((ActiveFlowHolder) eldest.getValue()).scope.cancel(null);
                return true;
        }
    }

    /**
     * Mode 0 uses initial capacity 30, load factor 0.75 and access order, so each get moves its id
     * to the most recent end.
     */
    public CappedLruMap(KeyedStore store) {
        super(30, 0.75f, true);
        this.mode = 0;
    }

    /**
     * Both key and value must pass the mode's type test; otherwise nothing is removed and false is
     * returned.
     */
    public final boolean remove(Object key, Object value) {
        switch (this.mode) {
            case 0:
                if (!(key instanceof Long)) {
                    return false;
                }

                if (!(value instanceof FocusRequester)) {
                    return false;
                }
                return super.remove((Long) key, (FocusRequester) value);
            default:
                if (!(key != null)) {
                    return false;
                }

                if (!(value instanceof ActiveFlowHolder)) {
                    return false;
                }
                return super.remove(key, (ActiveFlowHolder) value);
        }
    }
}
