/*
 * Suspend lambda that runs StreamBrowseViewModel.loadStreamDetails for one stream when started
 * with a CoroutineScope and a Continuation. invoke builds a fresh instance through create and runs
 * its invokeSuspend directly with Unit. invokeSuspend rethrows a failed resume value through
 * ResultSupport.throwIfFailure and then calls the view model. Both mode values take identical
 * steps. create carries mode 0 forward and turns any other mode into 1.
 */
package app.channel.ui;

import app.player2.StreamBrowseViewModel;
import app.ui.common.ResultSupport;
import com.evrino.player.domain.model.Stream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StreamSelectCoroutine extends SuspendLambda implements Function2 {
    public final int mode;
    public final StreamBrowseViewModel repository;
    public final Stream stream;

    public StreamSelectCoroutine(StreamBrowseViewModel streamBrowseViewModel, Stream stream, Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.repository = streamBrowseViewModel;
        this.stream = stream;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new StreamSelectCoroutine(this.repository, this.stream, continuation, 0);
            default:
                return new StreamSelectCoroutine(this.repository, this.stream, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // invokeSuspend never returns COROUTINE_SUSPENDED here, so returning Unit directly
                // agrees with its result.
                StreamSelectCoroutine coroutine = (StreamSelectCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StreamSelectCoroutine coroutine = (StreamSelectCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Stream stream = this.stream;
        StreamBrowseViewModel streamBrowseViewModel = this.repository;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is thrown here, before the view model is reached.
                ResultSupport.throwIfFailure(obj);
                ((StreamBrowseViewModel) streamBrowseViewModel).loadStreamDetails(stream);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultSupport.throwIfFailure(obj);
                ((StreamBrowseViewModel) streamBrowseViewModel).loadStreamDetails(stream);
                return unit;
            }
        }
    }
}
