/*
 * Combines a stream key, a timestamp and a stream type into a Triple, as a suspend lambda of four
 * values plus a continuation. invoke copies the first three into a fresh instance and builds the
 * result at once without suspending; the fourth value has no effect on the result.
 */
package app.player2;

import com.evrino.player.domain.model.StreamType;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class StreamKeyLambda extends SuspendLambda implements Function5 {
    public String streamKey;
    public long timestamp;
    public StreamType streamType;

    public StreamKeyLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        StreamType streamType = (StreamType) obj3;
        ((Number) obj4).intValue();
        StreamKeyLambda lambda = new StreamKeyLambda(5, (Continuation<Object>) obj5);
        lambda.streamKey = str;
        lambda.timestamp = longValue;
        lambda.streamType = streamType;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = streamKey;
        // For example, "k", 5, LIVE and 3 give Triple("k", 5, LIVE).
        return new Triple(str, Long.valueOf(timestamp), streamType);
    }
}
