/*
 * Runs a prepared update or delete statement for one entity or for a batch of entities, and
 * subclasses supply bind to set the parameters. Each call gets a statement from acquire and
 * returns it through release in a finally block, even when binding or execution throws.
 */
package androidx.room;

import sqlite.SqliteStatement;

import jvm.Intrinsics;

import java.util.Iterator;

public abstract class ProviderOne extends StatementBase {
    public ProviderOne(DatabaseHandle database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public ProviderOne(DatabaseHandle database, int tag) {
        super(database);
    }

    /**
     * Must fill every parameter of the shared statement from the entity, because the same
     * statement is rebound for each entity before it runs.
     */
    public abstract void bind(SqliteStatement statement, Object entity);

    public final int handle(Object entity) {
        SqliteStatement provider = acquire();
        try {
            bind(provider, entity);
            return provider.executeUpdateDelete();
        } finally {
            release(provider);
        }
    }

    public final int handleMultiple(Iterable<Object> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SqliteStatement provider = acquire();
        try {
            Iterator<Object> iterator = entities.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                bind(provider, iterator.next());
                // Adds up the affected-row counts, so an empty iterable gives 0.
                i += provider.executeUpdateDelete();
            }
            return i;
        } finally {
            release(provider);
        }
    }

    public final int handleMultiple(Object[] entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SqliteStatement provider = acquire();
        try {
            int i = 0;
            for (Object obj : entities) {
                bind(provider, obj);
                // Same summing as the iterable form, and an empty array gives 0.
                i += provider.executeUpdateDelete();
            }
            return i;
        } finally {
            release(provider);
        }
    }
}
