package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体类：用于 StreamSuspendMapper.emit 的协程状态恢复。
 */
public final class GuideRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StreamSuspendMapper owner;

    // @purpose 初始化 GuideRefreshContinuation 续体，绑定所属的 StreamSuspendMapper 实例
    public GuideRefreshContinuation(StreamSuspendMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    // @purpose 处理协程恢复的结果，更新内部状态后委托给 StreamSuspendMapper 重新执行 emit
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume: emit reads label from this object and
        // continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
