/*
 * A coroutine body that, when started in a CoroutineScope, sets a boolean MutableState to true and
 * finishes without suspending. invoke calls create to make a fresh instance bound to the given
 * continuation, then runs invokeSuspend on it. Both kind values run identical steps.
 */
package app.navigation;

import app.store.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagSetterCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final MutableState flag;

    public FlagSetterCoroutine(MutableState mutableState, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the flag and the kind carry over to the new
        // instance.
        switch (this.kind) {
            case 0:
                return new FlagSetterCoroutine(this.flag, continuation, 0);
            default:
                return new FlagSetterCoroutine(this.flag, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((FlagSetterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagSetterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure result, so the flag is set only on a
                // normal start.
                ResultKt.throwOnFailure(obj);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
