package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of StreamSuspendMapper.emit for the refresh path.
 */
public final class HomeRefreshContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final StreamSuspendMapper owner;

    public HomeRefreshContinuation(StreamSuspendMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so emit reuses this object on re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
