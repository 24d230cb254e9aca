/*
 * Function2 that forwards a stream and its list index to StreamBrowseViewModel.onStreamSelected
 * and returns Unit.
 */
package app.category;

import app.player2.StreamBrowseViewModel;

import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamIndexHandler implements Function2 {
    public final int kind;

    public final StreamBrowseViewModel viewModel;

    public StreamIndexHandler(StreamBrowseViewModel streamBrowseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = streamBrowseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Stream stream = (Stream) obj;
        int index = (Integer) obj2;
        // Both kinds make the same call, so kind does not change behaviour. A null stream throws
        // before the view model is reached, and a null index already fails on unboxing at the
        // assignment above.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(stream, "stream");
                viewModel.onStreamSelected(stream, index);
                break;
            default:
                Intrinsics.checkNotNullParameter(stream, "stream");
                viewModel.onStreamSelected(stream, index);
                break;
        }
        return Unit.INSTANCE;
    }
}
