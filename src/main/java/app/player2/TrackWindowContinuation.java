/*
 * A suspend lambda that combines a list and two longs into a CatalogueKey. invoke fills a fresh
 * instance with the unboxed arguments, and invokeSuspend reads them back and returns the key at
 * once without suspending.
 */
package app.player2;

import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutine.CoroutineSingletons;
import app.functions.Function4;
import app.result.ResultChecks;
import app.util.CatalogueKey;
import app.util.Unit;

import java.util.List;

/** Combine une liste et deux valeurs longues en un triplet. */
public final class TrackWindowContinuation extends SuspendLambda implements Function4 {
    public List list;
    public long firstValue;
    public long secondValue;

	public TrackWindowContinuation(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Object invoke(Object list, Object firstValue, Object secondValue, Object continuation) {
		TrackWindowContinuation lambda = new TrackWindowContinuation(4, (Continuation) continuation);
		lambda.list = (List) list;
		// Any Number is accepted and narrowed with longValue, so an Integer 5 becomes 5L. An
		// argument that is not a Number fails the cast.
		lambda.firstValue = ((Number) firstValue).longValue();
		lambda.secondValue = ((Number) secondValue).longValue();
		return lambda.invokeSuspend(Unit.INSTANCE);
	}

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the passed value is a failure result. invoke passes Unit, so this step
        // proceeds.
        ResultChecks.throwOnFailure(o);
        List list = this.list;
        long firstValue = this.firstValue;
        long secondValue = this.secondValue;
        // For example, list [a] with 10 and 20 gives CatalogueKey([a], 10L, 20L), keeping the same
        // list reference.
        return new CatalogueKey(list, new Long(firstValue), new Long(secondValue));
    }
}
