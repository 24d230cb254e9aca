/*
 * Resume state for HomeViewModel2.getStreamById. invokeSuspend records the result, sets the sign
 * bit of state and calls that method again with id 0L and itself.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceFetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final HomeViewModel2 owner;

    public SourceFetchContinuation(HomeViewModel2 owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        state |= 1 << 31;
        return owner.getStreamById(0L, this);
    }
}
