package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of StreamSuspendMapper.emit between suspensions so the call can resume
 * where it stopped.
 */
public final class HomeLoadContinuation extends ContinuationImpl {

    public int labelBits;
    public final StreamSuspendMapper owner;
    public Object result;

    public HomeLoadContinuation(StreamSuspendMapper streamSuspendMapper, Continuation continuation) {
        super(continuation);
        this.owner = streamSuspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so emit reuses this object instead of
        // wrapping a new one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
