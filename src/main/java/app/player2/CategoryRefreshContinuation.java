package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体：用于 StreamSuspendMapper.emit 的协程挂起与恢复。
 */
public final class CategoryRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StreamSuspendMapper owner;

    public CategoryRefreshContinuation(StreamSuspendMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit picks up at label using this object rather
        // than a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
