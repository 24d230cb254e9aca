/*
 * Sorts each ApiResult from an upstream flow into one of three outcomes: pass it downstream, set
 * flagHolder to true, or store an error in valueHolder. mode decides how each state is handled.
 * The three-argument constructor always uses mode 2, and any mode other than 0 or 1 behaves as
 * mode 2. Each branch returns the downstream suspension marker unchanged so the caller can
 * suspend, and returns Unit otherwise.
 */
package app.playlist3;

import continuation.Continuation;

import core.IllegalStateExceptionKt;
import core.Unit;

import app.coroutine.CoroutineSingletons;

import app.flow.FlowCollector;

import jvm.BooleanFlag;
import jvm.ValueHolder;

public final class StateCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final BooleanFlag flagHolder;
    public final ValueHolder valueHolder;
    public final int mode;

    public StateCollector(FlowCollector collector, BooleanFlag flagHolder, ValueHolder valueHolder) {
        this.mode = 2;
        this.downstream = collector;
        this.flagHolder = flagHolder;
        this.valueHolder = valueHolder;
    }

    /**
     * Parameter order differs from the other constructor: the flag holder comes first here.
     */
    public StateCollector(BooleanFlag flagHolder, FlowCollector downstream, ValueHolder valueHolder, int mode) {
        this.mode = mode;
        this.flagHolder = flagHolder;
        this.downstream = downstream;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                ApiResult result0 = (ApiResult) value;
                // In modes 0 and 1, IdleState sets the flag and is still forwarded.
                if (result0 instanceof IdleState) {
                    flagHolder.value = true;
                    Object res0 = downstream.emit(result0, continuation);
                    // A suspended downstream emit must be returned as it is; returning Unit
                    // instead would drop the suspension.
                    if (res0 == CoroutineSingletons.COROUTINE_SUSPENDED) return res0;
                    return Unit.INSTANCE;
                }
                // Errors are stored but not forwarded. Mode 0 stores message, and mode 1 below
                // stores error.
                if (result0 instanceof ErrorState) {
                    Object err = ((ErrorState) result0).message;
                    valueHolder.value = err;
                    return Unit.INSTANCE;
                }
                // Only IdleState, ErrorState and ProgressState are accepted; null or any other
                // value throws.
                if (!(result0 instanceof ProgressState)) {
                    throw new IllegalStateExceptionKt();
                }
                Object res1 = downstream.emit(result0, continuation);
                if (res1 == CoroutineSingletons.COROUTINE_SUSPENDED) return res1;
                return Unit.INSTANCE;
            case 1:
                ApiResult result1 = (ApiResult) value;
                if (result1 instanceof IdleState) {
                    flagHolder.value = true;
                    Object res2 = downstream.emit(result1, continuation);
                    if (res2 == CoroutineSingletons.COROUTINE_SUSPENDED) return res2;
                    return Unit.INSTANCE;
                }
                if (result1 instanceof ErrorState) {
                    Object err = ((ErrorState) result1).error;
                    valueHolder.value = err;
                    return Unit.INSTANCE;
                }
                if (!(result1 instanceof ProgressState)) {
                    throw new IllegalStateExceptionKt();
                }
                Object res3 = downstream.emit(result1, continuation);
                if (res3 == CoroutineSingletons.COROUTINE_SUSPENDED) return res3;
                return Unit.INSTANCE;
            default:
                ApiResult result2 = (ApiResult) value;
                // Mode 2 reverses the handling. IdleState only sets the flag and is dropped, while
                // ErrorState is both stored and forwarded.
                if (!(result2 instanceof ProgressState)) {
                    if (result2 instanceof IdleState) {
                        flagHolder.value = true;
                        return Unit.INSTANCE;
                    }
                    if (!(result2 instanceof ErrorState)) {
                        throw new IllegalStateExceptionKt();
                    }
                    Object err = ((ErrorState) result2).error;
                    valueHolder.value = err;
                    Object res4 = downstream.emit(result2, continuation);
                    if (res4 == CoroutineSingletons.COROUTINE_SUSPENDED) return res4;
                    return Unit.INSTANCE;
                }
                Object res5 = downstream.emit(result2, continuation);
                if (res5 == CoroutineSingletons.COROUTINE_SUSPENDED) return res5;
                return Unit.INSTANCE;
        }
    }
}
