/*
 * Four-argument lambda that pairs its first argument, as a String, with its second, as a long. The
 * third argument is unused and the fourth is the continuation, and the Pair is returned at once
 * without suspending.
 */
package app.player2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SuspendPairLambda extends SuspendLambda implements Function4 {
    public String label;
    public long number;

    public SuspendPairLambda(int arity, Continuation c) {
        super(arity, c);
    }

    @Override
    public final Object invoke(Object str, Object l, Object i, Object c) {
        // The second argument must be a Number. An Integer 7 becomes 7L, and a Double 2.9 becomes
        // 2.
        long longValue = ((Number) l).longValue();
        // A new instance holds the values, so invoke never writes this instance's own fields.
        SuspendPairLambda lambda = new SuspendPairLambda(4, (Continuation) c);
        lambda.label = (String) str;
        lambda.number = longValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        fb.d_2.f0(result);
        String str = label;
        long longValue = number;
        return new Pair(str, new Long(longValue));
    }
}
