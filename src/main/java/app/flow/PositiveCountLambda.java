/*
 * Suspend predicate that tests whether a count is above zero and answers in one pass without
 * suspending.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCountLambda extends SuspendLambda implements Function2 {
    public int count;

    public PositiveCountLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCountLambda positiveCountLambda = new PositiveCountLambda(2, continuation);
        // intValue truncates, so 2.9 is kept as 2 and 0.7 as 0, which then tests false.
        positiveCountLambda.count = ((Number) obj).intValue();
        return positiveCountLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation c = (Continuation) obj2;
        // The count is reboxed as an Integer and carried by a fresh instance, so this lambda can
        // be invoked again and again.
        return ((PositiveCountLambda) create(Integer.valueOf(intValue), c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        fb.d_2.f0(result);
        // Zero and negative counts give false; the boolean is boxed as the Object result.
        return this.count > 0;
    }
}
