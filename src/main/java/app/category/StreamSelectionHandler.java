/*
 * Function1 that decides what happens when a stream is picked in the browse list, before passing
 * it to next. Kind 0 clears the refreshing flag and forwards at once. For live and radio streams,
 * other kinds mark loading, record the stream as selected and update focus. They forward only when
 * the stream was already focused or playbackMode is on, so a first pick of an unfocused stream in
 * normal mode just moves focus. Streams of other types are forwarded unchanged.
 */
package app.category;

import app.player2.StreamBrowseViewModel;
import app.player2.StreamKeep;
import app.player2.StreamSwitch;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import app.flow.z1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StreamSelectionHandler implements Function1 {
    public final int kind;

    public final StreamBrowseViewModel viewModel;

    public final Function1 next;

    public StreamSelectionHandler(StreamBrowseViewModel streamBrowseViewModel, Function1 function1, int kind) {
        this.kind = kind;
        this.viewModel = streamBrowseViewModel;
        this.next = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Stream stream = (Stream) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(stream, "stream");
                this.viewModel.setRefreshing(false);
                next.invoke(stream);
                break;
            default:
                Intrinsics.checkNotNullParameter(stream, "stream");
                if (stream.getType() == StreamType.LIVE || stream.getType() == StreamType.RADIO) {
                    StreamBrowseViewModel streamBrowseViewModel = this.viewModel;
                    z1_2 mutableStateFlow = streamBrowseViewModel.focusedStream;
                    Boolean value = Boolean.TRUE;
                    z1_2 mutableStateFlow2 = streamBrowseViewModel.isLoading;
                    mutableStateFlow2.getClass();
                    // isLoading is set TRUE on every live or radio pick, before the focus check.
                    // This includes picks that are never forwarded.
                    mutableStateFlow2.n(null, value);
                    z1_2 mutableStateFlow3 = streamBrowseViewModel.selectedStream;
                    Stream stream2 = (Stream) mutableStateFlow3.getValue();
                    // selectedStream is written only when the id differs, so picking the same
                    // stream again leaves it untouched.
                    if (stream2 == null || stream2.getId() != stream.getId()) {
                        mutableStateFlow3.n(null, stream);
                    }
                    boolean booleanValue = (Boolean) streamBrowseViewModel.playbackMode.state.getValue();
                    StreamSwitch streamSwitch = StreamSwitch.INSTANCE;
                    StreamKeep streamKeep = StreamKeep.INSTANCE;
                    // Live and radio: a stream that is not yet focused is only focused, unless playback mode is on
                    Object outcome;
                    // Trace: with focused id 4 and playbackMode off, picking id 4 gives StreamKeep
                    // and forwards. Picking id 5 moves focus, gives StreamSwitch and stops there.
                    // With playbackMode on, focus moves if needed and the stream is always
                    // forwarded.
                    if (booleanValue) {
                        Stream stream3 = (Stream) mutableStateFlow.getValue();
                        if (stream3 == null || stream3.getId() != stream.getId()) {
                            streamBrowseViewModel.setFocusedStream(stream);
                        }
                        outcome = streamKeep;
                    } else {
                        Stream stream4 = (Stream) mutableStateFlow.getValue();
                        if (stream4 == null || stream4.getId() != stream.getId()) {
                            streamBrowseViewModel.setFocusedStream(stream);
                            outcome = streamSwitch;
                        } else {
                            outcome = streamKeep;
                        }
                    }
                    if (outcome.equals(streamKeep)) {
                        next.invoke(stream);
                    } else if (!outcome.equals(streamSwitch)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    next.invoke(stream);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
