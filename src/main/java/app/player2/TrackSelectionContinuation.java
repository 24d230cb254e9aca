/*
 * Keeps SearchViewModel.search's state across suspensions: arg0 to arg3, timestamp, key, two
 * HashMaps and an Iterator hold its locals between steps, and resuming re-enters the static search
 * with this object.
 */
package app.player2;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体类：用于 SearchViewModel.search 的协程挂起与恢复。
 */
public final class TrackSelectionContinuation extends ContinuationImpl {
    public int label;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;

    public long timestamp;

    public HashMap groupMap;
    public String key;
    public Iterator iterator;
    public HashMap byKey;
    public Object result;
    public final SearchViewModel owner;

    public TrackSelectionContinuation(SearchViewModel owner,
                      ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so search continues from label, ignoring its null and 0
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.search(owner, null, 0L, null, this);
    }
}
