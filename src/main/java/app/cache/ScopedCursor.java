/*
 * Wraps a RawCursor for try-with-resources; close only forwards to the cursor.
 */
package app.cache;

public final class ScopedCursor implements AutoCloseable {

    public final RawCursor cursor;

    public ScopedCursor(RawCursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final void close() {
        cursor.close();
    }
}
