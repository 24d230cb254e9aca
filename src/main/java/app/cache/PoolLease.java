package app.cache;

import androidx.room.l_2;

/**
 * acquire casts database.d and database.c; values of any other type throw ClassCastException
 * there.
 */
public final class PoolLease {

    public final l_2 database;


    public PoolLease(l_2 database) {
        this.database = database;
    }

    // Runs under the store lock; returns null when the store has no cursor for the entry's key.
    public ScopedCursor acquire() {
        l_2 database = this.database;
        CacheStore store = (CacheStore) database.d;
        RawCursor cursor;
        synchronized (store.lock) {
            // Kept inside the same lock as the lookup so no other holder of store.lock runs
            // between the two.
            database.f(true);
            cursor = store.get(((CacheEntry) database.c).key);
        }
        // The cursor is wrapped after the lock is released; the caller owns it and must close it.
        if (cursor != null) {
            return new ScopedCursor(cursor);
        }
        return null;
    }
}
