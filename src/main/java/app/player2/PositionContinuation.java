/*
 * Resume state for PlayerViewModel.getServerTimeOffset. invokeSuspend stores the result, sets the
 * sign bit of state and calls that method again with 0L and itself, while positionMs is kept
 * across suspensions.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation extends ContinuationImpl {
    public long positionMs;
    public Object result;
    public int state;
    public final PlayerViewModel owner;

    public PositionContinuation(PlayerViewModel owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        state |= 1 << 31;
        return PlayerViewModel.getServerTimeOffset(owner, 0L, this);
    }
}
