/*
 * Result of a cache lookup, pairing an image with its extras map and compared and hashed over
 * both; the extras stored are whatever InfoScreenKt.copyReadOnlyMap returns for the given map.
 */
package app.memory;

import java.util.Map;

import app.settings.InfoScreenKt;
import z5.j_2;

public final class CacheValue {
    public final j_2 image;
    public final Map extras;

    public CacheValue(j_2 cachedImage, Map map) {
        this.image = cachedImage;
        this.extras = InfoScreenKt.copyReadOnlyMap(map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheValue) {
            CacheValue cacheValue = (CacheValue) obj;
            if (!u9.j_2.a(this.image, cacheValue.image)) {
                return false;
            }
            if (u9.j_2.a(this.extras, cacheValue.extras)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: an image hash of 1 and an extras hash of 4 give 1 * 31 + 4 = 35.
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
