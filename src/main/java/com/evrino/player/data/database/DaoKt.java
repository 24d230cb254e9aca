/*
 * Computes a 64-bit fingerprint of a string.
 */
package com.evrino.player.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class DaoKt {
    // 64-bit FNV-1a hash of the string's characters.
    public static final long empreinteTexte(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        long h = -3750763034362895579L;
        for (int i = 0; i < s.length(); i++) {
            // Each 16-bit char is XORed in as one unit, and the long multiplication wraps silently
            // on overflow.
            h = (h ^ s.charAt(i)) * 1099511628211L;
        }
        return h;
    }
}
