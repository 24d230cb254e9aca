/*
 * Click handler that takes a t9.c_2 as its argument and passes it to fa.c0_2.u, together with a
 * new ActionSuspendLambda built from the captured view model and stream, with the scope given as
 * androidx.lifecycle.t0_2.i of the view model. Both kind branches do the same steps and differ
 * only in local names.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Stream;

import app.player2.StreamBrowseViewModel;
import app.background.ActionSuspendLambda;

public final class FavoriteToggleAction implements t9.c_2 {
    public final int kind;
    public final StreamBrowseViewModel viewModel;
    public final Stream stream;

    public FavoriteToggleAction(StreamBrowseViewModel streamBrowseViewModel, Stream stream, int dataType) {
        this.kind = dataType;
        this.viewModel = streamBrowseViewModel;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object obj) {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.kind) {

            case 0:
                // The argument must be a t9.c_2, or the cast throws ClassCastException. It is
                // handed to ActionSuspendLambda along with the view model and the stream, and the
                // trailing 1 selects that lambda's variant.
                t9.c_2 onFait = (t9.c_2) obj;
                StreamBrowseViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Stream stream = this.stream;
                u9.j_2.f(stream, "stream");
                u9.j_2.f(onFait, "onFait");
                fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel), null, null, new ActionSuspendLambda(viewModel, onFait, stream, null, 1), 3);
                break;
            default:
                t9.c_2 onDone = (t9.c_2) obj;
                Stream stream2 = this.stream;
                u9.j_2.f(stream2, "stream");
                u9.j_2.f(onDone, "onFait");
                StreamBrowseViewModel viewModel2 = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel2), null, null, new ActionSuspendLambda(viewModel2, onDone, stream2, null, 1), 3);
                break;
        }
        // invoke returns e9.b0_2.a whatever fa.c0_2.u does with the lambda.
        return unit;
    }
}
