/*
 * Resumes TransformingCollector.emit; the constructor accepts any Continuation as the caller's.
 * invokeSuspend saves the awaited value, sets the high bit of state and re-enters emit with a null
 * value.
 */
package app.account;

import app.flow.TransformingCollector;

import i9.Continuation;
import k9.ContinuationImpl;

public final class PairingContinuationX extends ContinuationImpl {
    public final TransformingCollector collector;
    public int state;
    public Object result;
    public PairingContinuationX(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
