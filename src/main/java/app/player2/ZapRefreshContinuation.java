/*
 * Keeps CategoryViewModel.isInWatchlist's state across a suspension; resuming stores the result
 * and calls the method again with this object.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体：用于 CategoryViewModel.isInWatchlist 的协程挂起与恢复。
 */
public final class ZapRefreshContinuation
        extends ContinuationImpl {
    public int label;
    public Object result;
    public final CategoryViewModel owner;

    public ZapRefreshContinuation(CategoryViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so isInWatchlist continues from label.
        this.label |= Integer.MIN_VALUE;
        return owner.isInWatchlist(null, this);
    }
}
