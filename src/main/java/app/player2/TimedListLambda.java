/*
 * Pairs a list with a timestamp, as a suspend lambda of two values plus a continuation. invoke
 * copies both into a fresh instance and returns the Pair at once without suspending.
 */
package app.player2;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class TimedListLambda extends SuspendLambda implements Function3 {
    public List items;
    public long timestamp;

    public TimedListLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        // A null or non-Number timestamp throws here before any instance is built.
        long longValue = ((Number) obj2).longValue();
        TimedListLambda lambda = new TimedListLambda(3, (Continuation<Object>) obj3);
        lambda.items = list;
        lambda.timestamp = longValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, list [a, b] and 1000 give Pair([a, b], 1000).
        return new Pair(items, Long.valueOf(timestamp));
    }
}
