/*
 * Builds a HomeHubState from five stream lists, as a suspend lambda of five values plus a
 * continuation. invoke copies the lists into a fresh instance and builds the state at once without
 * suspending.
 */
package app.player2;

import com.evrino.player.domain.model.Stream;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ZapperStateLambda extends SuspendLambda implements Function6 {
    public List streamsA;
    public List streamsB;
    public List streamsC;
    public List streamsD;
    public List streamsE;

    public ZapperStateLambda(Continuation<Object> completion) {
        super(6, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Each call gets its own instance, so the list fields of this one are never overwritten.
        ZapperStateLambda lambda = new ZapperStateLambda((Continuation<Object>) obj6);
        lambda.streamsA = (List) obj;
        lambda.streamsB = (List) obj2;
        lambda.streamsC = (List) obj3;
        lambda.streamsD = (List) obj4;
        lambda.streamsE = (List) obj5;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List streamsA = this.streamsA;
        List streamsB = this.streamsB;
        List streamsC = this.streamsC;
        List streamsD = this.streamsD;
        List streamsE = this.streamsE;
        Stream it;
        // The first value is streamsD's first stream, or streamsA's first when that is null or
        // streamsD is empty; then streamsB's first or null; then at most 12 each from streamsC and
        // streamsE. For example, streamsD empty and streamsA [s1, s2] give s1, and a streamsC of
        // 20 keeps its first 12.
        return new HomeHubState
                (
                (it = (Stream) CollectionsKt.firstOrNull(streamsD)) == null ? (Stream) CollectionsKt.firstOrNull(streamsA) : it,
                
                (Stream) CollectionsKt.firstOrNull(streamsB),
                
                CollectionsKt.take(streamsC, 12),
                
                CollectionsKt.take(streamsE, 12)
                );
    }
}
