/*
 * Groups a file-producing function and a coroutine scope with a lock object and a volatile store
 * slot; case 0 of ActionLambda expects an instance of it as its argument.
 */
package datastore;

import app.search.PreferenceStore;

import callbacks.Function1;

import scope.CoroutineScope2;

public final class DataStoreHolder {
    /**
     * Volatile, so a store assigned on one thread is visible to readers on others.
     */
    public volatile PreferenceStore store;
    public final Function1 produceFile;
    public final CoroutineScope2 scope;
    public final Object lock;

    public DataStoreHolder(Function1 produceFile, CoroutineScope2 scope) {
        this.produceFile = produceFile;
        this.scope = scope;
        lock = new Object();
    }
}
