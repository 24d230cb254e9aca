/*
 * Builds a text key from a name and two coordinates as a suspend lambda of three values plus a
 * continuation. invoke copies the values into a fresh instance and runs invokeSuspend at once,
 * which returns the key without ever suspending.
 */
package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class CacheKeyLambda extends SuspendLambda implements Function4 {
    public String name;
    public double x;
    public double y;

    public CacheKeyLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        double doubleValue = ((Number) obj2).doubleValue();
        double doubleValue2 = ((Number) obj3).doubleValue();
        // Each call gets its own instance, so the name and coordinate fields of this one are never
        // overwritten.
        CacheKeyLambda lambda = new CacheKeyLambda(4, (Continuation<Object>) obj4);
        lambda.name = str;
        lambda.x = doubleValue;
        lambda.y = doubleValue2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = name;
        double d = x;
        double d2 = y;
        // Doubles use Java's default text form, e.g. name "a", x 1 and y 2.5 give "a|1.0|2.5".
        return str + "|" + d + "|" + d2;
    }
}
