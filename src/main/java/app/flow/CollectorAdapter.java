/*
 * Collector that writes each emitted value into the caller's Ref.ObjectRef; kind decides whether
 * the first value ends collection with an exception or each value overwrites the last.
 */
package app.flow;

import app.flow2.AbortFlowException;
import app.playlist3.ApiResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class CollectorAdapter implements FlowCollector {
    public final int kind;
    public final Ref.ObjectRef target;

    public CollectorAdapter(Ref.ObjectRef valueHolder, int i) {
        this.kind = i;
        this.target = valueHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kinds 0 and 1 stop the flow after the first value; the others keep the latest one.
        switch (kind) {
            // The value is stored before the throw, so target already holds it while the
            // AbortFlowException, built with this adapter, leaves emit.
            case 0:
                this.target.element = obj;
                throw new AbortFlowException(this);
            case 1:
                this.target.element = obj;
                throw new AbortFlowException(this);
            // Kinds 2 and up cast to ApiResult, so any other non-null type fails here while null
            // passes and is stored; returning Unit lets collection go on.
            case 2:
                ApiResult apiResult = (ApiResult) obj;
                this.target.element = apiResult;
                return Unit.INSTANCE;
            case 3:
                ApiResult apiResult2 = (ApiResult) obj;
                this.target.element = apiResult2;
                return Unit.INSTANCE;
            default:
                ApiResult apiResult3 = (ApiResult) obj;
                this.target.element = apiResult3;
                return Unit.INSTANCE;
        }
    }
}
