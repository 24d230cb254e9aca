/*
 * Resume state for HomeViewModel2.loadCurrentStream. invokeSuspend stores the result, sets the
 * sign bit of state and calls that method again with itself.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public HomeViewModel2 source;
    public Object result;
    public int state;
    public final HomeViewModel2 owner;

    public SourceContinuation(HomeViewModel2 owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        state |= 1 << 31;
        return owner.loadCurrentStream(this);
    }
}
