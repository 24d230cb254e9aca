/*
 * Static Extractor helpers: a ignores its argument and returns the shared empty immutable list,
 * and b returns the given extractor unchanged.
 */
package androidx.media3.extractor;

import java.util.List;

import collections.EmptyImmutableList;
import collections.ImmutableCollections;
import collections.ImmutableList;

public abstract class b_2 {
    public static List a(Extractor extractor) {
        ImmutableList immutableList = ImmutableCollections.EMPTY;
        return EmptyImmutableList.INSTANCE;
    }

    public static Extractor b(Extractor extractor) {
        return extractor;
    }
}
