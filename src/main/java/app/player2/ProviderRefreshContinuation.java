/*
 * Carries CategoryFlowMapper.map's state across a suspension: label records the step reached, and
 * result holds the value the suspended call produced.
 */
package app.player2;

import app.playlist3.CategoryFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体类：用于 CategoryFlowMapper.map 的协程状态恢复。
 */
public final class ProviderRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CategoryFlowMapper owner;

    // @purpose 初始化 ProviderRefreshContinuation 续体，绑定所属的 CategoryFlowMapper 实例
    public ProviderRefreshContinuation(CategoryFlowMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    // @purpose 处理协程恢复的结果，更新内部状态后委托给 CategoryFlowMapper 重新执行 map
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so map continues from label with this object; map is passed
        // null as its value.
        this.label |= Integer.MIN_VALUE;
        return owner.map(null, this);
    }
}
