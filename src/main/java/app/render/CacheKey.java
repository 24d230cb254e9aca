/*
 * Builds a key from a value, a b_2 and an l_2 whose equality and hash code use b_2's a and b for
 * the value instead of the value's own equals and hashCode.
 */
package app.render;

import app.activation.b_2;

import kotlin.jvm.internal.Intrinsics;

import z5.l_2;

public final class CacheKey {
    public final Object value;
    public final b_2 type;
    public final l_2 scope;

    public CacheKey(Object obj, b_2 type, l_2 scope) {
        this.value = obj;
        this.type = type;
        this.scope = scope;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // The types are compared first, so a runs only on the type both keys share; the scopes
            // must also match.
            return Intrinsics.areEqual(this.type, cacheKey.type) && this.type.a(this.value, cacheKey.value) && Intrinsics.areEqual(this.scope, cacheKey.scope);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is ((type hash * 31) + b(value)) * 31 + scope hash; for example, hashes 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.scope.hashCode() + ((this.type.b(this.value) + (this.type.hashCode() * 31)) * 31);
    }
}
