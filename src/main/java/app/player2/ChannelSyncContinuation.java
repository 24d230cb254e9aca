package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体：用于 StreamSuspendMapper.emit 的协程挂起与恢复。
 */
public final class ChannelSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StreamSuspendMapper owner;

    public ChannelSyncContinuation(StreamSuspendMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so emit continues from the saved
        // label using this object.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
