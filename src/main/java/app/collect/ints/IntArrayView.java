/*
 * Presents the slice values[start, end) of an int array as a java.util.List of Integer. Reads, and
 * writes through set, go straight to the shared array. subList returns another view over the same
 * array with shifted bounds, so all views and the array's owner see each other's changes. The
 * search methods work on absolute array indexes and subtract start to report list positions.
 */
package app.collect.ints;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.settings.ComposeScreens;
import app.settings.ListUtils;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Expects 0 <= start < end <= values.length. Nothing here checks this, and isEmpty and
     * toString rely on the view holding at least one element.
     */
    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Integer)) return false;
        int target = (Integer) o;
        // indexOfInRange gives an absolute index or -1, and only the -1 case matters here.
        int idx = ComposeScreens.indexOfInRange(target, start, end, values);
        return idx != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Any other list falls back to AbstractList's element-by-element comparison.
        if (!(obj instanceof IntArrayView)) return super.equals(obj);

        IntArrayView other = (IntArrayView) obj;
        int sz = size();
        if (other.size() != sz) return false;

        for (int i = 0; i < sz; i++) {
            // Compares raw ints at matching offsets, so views over different parts of different
            // arrays can still be equal.
            if (values[start + i] == other.values[other.start + i]) continue;
            else return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        ListUtils.checkIndex(index, size());
        return values[start + index];
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode formula, so a view and an equal list of the same Integers hash
        // alike.
        int hashCode = 1;
        for (int i = start; i < end; i++) {
            int val = values[i];
            hashCode = (hashCode * 31) + val;
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Integer)) return -1;
        int target = (Integer) o;
        int idx = ComposeScreens.indexOfInRange(target, start, end, values);
        // Converts an absolute index to a list position: with start 2, a hit at array index 3
        // returns 1.
        return idx >= 0 ? idx - start : -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Integer)) return -1;
        int target = (Integer) o;
        // Scans backwards so that the highest matching position is found first.
        for (int i = end - 1; i >= start; i--) {
            if (values[i] == target) {
                return i - start;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        // The cast and the unboxing below run before the index check. A non-Integer element fails
        // with ClassCastException, and null fails with NullPointerException.
        Integer integer = (Integer) element;
        ListUtils.checkIndex(index, size());
        int targetIdx = start + index;
        int old = values[targetIdx];
        int val = integer;
        values[targetIdx] = val;
        return old;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ListUtils.checkRange(fromIndex, toIndex, size());
        // Returning the shared empty list means this method never builds an empty view. fromIndex
        // and toIndex are list positions and are shifted by start.
        if (fromIndex == toIndex) return Collections.EMPTY_LIST;

        return new IntArrayView(start + fromIndex, start + toIndex, values);
    }

    @Override
    public final String toString() {
        int sz = size();
        StringBuilder sb = new StringBuilder(sz * 5);
        sb.append('[');
        sb.append(values[start]);
        for (int i = start + 1; i < end; i++) {
            sb.append(", ");
            sb.append(values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
