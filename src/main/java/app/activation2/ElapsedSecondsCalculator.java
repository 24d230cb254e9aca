/*
 * Turns two long values into one result and serves as a three-argument suspend function. c unpacks
 * two Numbers and a Continuation, copies the longs into a fresh instance of the same kind, and
 * runs invokeSuspend on it at once. Kind 0 yields the whole seconds by which the first value
 * exceeds the second, rounded up. Any other kind pairs the two values unchanged. HomeViewModel
 * passes a kind 0 instance when it builds uptime.
 */
package app.activation2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ElapsedSecondsCalculator extends SuspendLambda implements t9.f_2 {
    /**
     * Set at construction: 0 selects the rounded-seconds result and anything else selects the Pair
     * result.
     */
    public final int kind;
    public long first;
    public long second;

    public ElapsedSecondsCalculator(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                // Example: first 5000 and second 2001 differ by 2999; adding 999 gives 3998, and
                // integer division by 1000 gives 3. An exact 3000 stays 3, and equal values give
                // 0.
                long first = this.first;
                long second = this.second;
                // Whole seconds left until first, rounded up; zero once it has passed
                return new Long(first > second ? (((first - second) + 999) / 1000) : 0L);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                return new Pair(new Long(this.first), new Long(this.second));
        }
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long longValue = ((Number) obj).longValue();
                long longValue2 = ((Number) obj2).longValue();
                Continuation continuation = (Continuation) obj3;
                // Each call builds a new instance instead of reusing this one, so one call's first
                // and second cannot overwrite another's.
                ElapsedSecondsCalculator elapsedSecondsCalculator = new ElapsedSecondsCalculator(3, continuation, 0);
                elapsedSecondsCalculator.first = longValue;
                elapsedSecondsCalculator.second = longValue2;
                return elapsedSecondsCalculator.invokeSuspend(Unit.INSTANCE);
            default:
                long longValue3 = ((Number) obj).longValue();
                long longValue4 = ((Number) obj2).longValue();
                Continuation continuation2 = (Continuation) obj3;
                ElapsedSecondsCalculator elapsedSecondsCalculator2 = new ElapsedSecondsCalculator(3, continuation2, 1);
                elapsedSecondsCalculator2.first = longValue3;
                elapsedSecondsCalculator2.second = longValue4;
                return elapsedSecondsCalculator2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
