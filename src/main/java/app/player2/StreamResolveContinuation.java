/*
 * Keeps PlayerViewModel.handleQualityChange's state across suspensions; stream, viewModel,
 * mediaSource and mediaSink hold that method's locals between steps.
 */
package app.player2;

import app.player.OutageEvent;
import app.player.OutageHistory;
import com.evrino.player.domain.model.Stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamResolveContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;

    public Stream stream;

    public PlayerViewModel viewModel;

    public OutageEvent mediaSource;

    public OutageHistory mediaSink;
    public final PlayerViewModel outer;

    public StreamResolveContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so handleQualityChange continues from label, with the outer
        // view model and this object.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.handleQualityChange(outer, null, this);
    }
}
