/*
 * Continuation tied to one ZipMapper: on resume it stores the value in result, sets the sign bit
 * of label, and calls zipper.collect with null and itself; collector and state are extra public
 * slots.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public Object result;
    public Object state;
    public final ZipMapper zipper;

    public ScopeContinuation(ZipMapper zipper, Continuation continuation) {
        super(continuation);
        this.zipper = zipper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.zipper.collect(null, this);
    }
}
