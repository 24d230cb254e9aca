/*
 * Identifies a cache slot by a string key plus a map of extras. Equality and hashing use both, so
 * the same key string with different extras is a different slot.
 */
package app.memory;

import java.util.Map;

import app.settings.InfoScreenKt;
import u9.j_2;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String str, Map map) {
        this.key = str;
        this.extras = InfoScreenKt.copyReadOnlyMap(map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (!j_2.a(this.key, cacheKey.key)) {
                return false;
            }
            if (j_2.a(this.extras, cacheKey.extras)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computed as key hash * 31 + extras hash, matching the two fields that equals compares.
     */
    public final int hashCode() {
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
