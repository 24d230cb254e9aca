/*
 * Abstract base whose four fields serve several method groups, each reading data as a different
 * type, so a call that does not match how data was set throws ClassCastException. readShort reads
 * data as a ByteBuffer with lastIndex as base and modCount as limit; checkForComodification,
 * skipDeleted, hasNext and remove read it as an e_2 table; setViewTag reads it as a Class, with
 * index as the tag key and lastIndex as an SDK level. Subclasses supply readTag, writeTag and
 * isSameTag.
 */
package app.view;

import android.os.Build;
import android.view.View;

import g9.e_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import t3.g0_2;

public abstract class ViewTagIterator {

    public int index;
    public int lastIndex;
    public int modCount;
    public Object data;

    public ViewTagIterator() {
        // Creates the shared instance on first use.
        if (a4.a_2.d == null) {
            a4.a_2.d = new a4.a_2();
        }
    }

    /**
     * Unlike the no-argument constructor, this one does not touch a4.a_2.d.
     */
    public ViewTagIterator(int i) {
    }

    // Reads a short at the given offset from the buffer start, or 0 past the limit.
    public int readShort(int i) {
        // The offset is checked against modCount and then added to lastIndex; e.g. lastIndex 8 and
        // i 4 read bytes 12 and 13 when 4 is below modCount.
        if (i < this.modCount) {
            return ((ByteBuffer) this.data).getShort(this.lastIndex + i);
        }
        return 0;
    }

    public void checkForComodification() {
        // modCount holds the table's k value from the last remove through this iterator, so any
        // other change to the table makes the counts differ.
        if (((e_2) this.data).k != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past removed entries of the backing map.
    public void skipDeleted() {
        while (true) {
            int i = this.index;
            e_2 tagTable = (e_2) this.data;
            // A negative f entry counts as skipped; e.g. f starting {-1, -1, 3} with index 0 stops
            // at 2, and the loop also stops at the table's i bound.
            if (i < tagTable.i && tagTable.f[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public void setViewTag(View view, Object value) {
        // From SDK level lastIndex upward, writeTag does the whole job and the method returns.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            writeTag(view, value);
            return;
        }
        Object readTag;
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            readTag = readTag(view);
        } else {
            // Below that level, the tag stored under index is kept only if it is an instance of
            // the Class in data, otherwise it is treated as null.
            readTag = view.getTag(this.index);
            if (!((Class) this.data).isInstance(readTag)) {
                readTag = null;
            }
        }
        // The tag is written only when isSameTag(current, value) returns true; g0_2.e is then
        // called with modCount.
        if (isSameTag(readTag, value)) {
            // Ensures the view has an accessibility delegate before the change is announced.
            View.AccessibilityDelegate delegate = g0_2.c(view);
            t3.b_2 compat;
            // An existing t3.a_2 delegate is unwrapped to its a field, any other delegate is
            // wrapped in t3.b_2, and with none a new t3.b_2 is installed.
            if (delegate == null) {
                compat = null;
            } else if (delegate instanceof t3.a_2) {
                compat = ((t3.a_2) delegate).a;
            } else {
                compat = new t3.b_2(delegate);
            }
            g0_2.h(view, compat == null ? new t3.b_2() : compat);
            view.setTag(this.index, value);
            g0_2.e(this.modCount, view);
        }
    }

    public boolean hasNext() {
        return this.index < ((e_2) this.data).i;
    }

    public void remove() {
        e_2 tagTable = (e_2) this.data;
        checkForComodification();
        // lastIndex of -1 means there is no current element, so two removes in a row throw; after
        // removing, modCount catches up with k so this iterator stays usable.
        if (this.lastIndex != -1) {
            tagTable.c();
            tagTable.l(this.lastIndex);
            this.lastIndex = -1;
            this.modCount = tagTable.k;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public abstract Object readTag(View view);

    public abstract void writeTag(View view, Object value);

    public abstract boolean isSameTag(Object current, Object value);
}
