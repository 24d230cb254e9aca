/*
 * Resumes TransformingCollector.emit: invokeSuspend saves the result, sets label's sign bit and
 * calls emit(null, this) so emit continues from this continuation's saved state.
 */
package app.channel.ui;

import app.flow.TransformingCollector;

public final class LoadContinuation extends k9.c_2 {
    public Object result;
    public int label;
    public final TransformingCollector owner;

    public LoadContinuation(TransformingCollector owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
