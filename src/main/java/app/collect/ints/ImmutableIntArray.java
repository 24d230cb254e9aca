/*
 * Immutable-style wrapper around an int array with its length kept in size. It offers
 * bounds-checked reads and value-based equals, hashCode and toString. It shares the array it is
 * given, so these results reflect the array's contents at call time.
 */
package app.collect.ints;

import java.io.Serializable;

import app.settings.ListUtils;

public final class ImmutableIntArray implements Serializable {

    /**
     * Shared zero-length instance.
     */
    public static final ImmutableIntArray empty = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int size;

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show
     * through this object.
     */
    public ImmutableIntArray(int[] values) {
        int length = values.length;
        this.values = values;
        this.size = length;
    }

    public static ImmutableIntArray singleton(int value) {
        int[] array = {value};
        return new ImmutableIntArray(array);
    }

    public final int get(int index) {
        // ListUtils.checkIndex checks the index against size before the array is read.
        ListUtils.checkIndex(index, size);
        return values[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ImmutableIntArray)) return false;
        ImmutableIntArray other = (ImmutableIntArray) obj;
        if (other.size != size) return false;
        for (int i = 0; i < size; i++) {
            if (get(i) != other.get(i)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as java.util.Arrays.hashCode(int[]): for [1, 2], (1*31+1)*31+2
        // = 994.
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + values[i];
        }
        return hash;
    }

    @Override
    public final String toString() {
        int length = size;
        if (length == 0) return "[]";

        // Capacity guess of five characters per element; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(length * 5);
        sb.append('[');
        sb.append(values[0]);
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
