/*
 * Zero-argument click action with two shapes, chosen by constructor. Kinds 0 and 1 behave
 * identically: the first element of a stream list goes to the stream callback, or the trending
 * movie goes to the movie callback when the list is empty. Kind 2 asks a PlayerViewModel to play a
 * program on a stream and then runs a follow-up callback. The four Object fields are reused with
 * different types for each shape.
 */
package app.player.ui;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.TrendingMovie;

import java.util.List;

import app.player2.PlayerViewModel;
import app.core.Unit;
import app.collections.CollectionUtils2;
import app.functions.ActionCallback;
import app.functions.Function1;

public final class StreamOrMovieAction implements ActionCallback {
    /**
     * Movie callback in kinds 0 and 1; the Stream in kind 2.
     */
    public final Object onMovieClick;
    public final int kind;
    /**
     * Stream callback in kinds 0 and 1; the EpgProgram in kind 2.
     */
    public final Object onStreamClick;
    /**
     * The stream list in kinds 0 and 1; the PlayerViewModel in kind 2.
     */
    public final Object streams;
    /**
     * The TrendingMovie in kinds 0 and 1; the follow-up ActionCallback in kind 2.
     */
    public final Object payload;

    /**
     * function1 becomes the movie callback and function12 the stream callback, whatever their
     * order in the argument list suggests.
     */
    public StreamOrMovieAction(List list, Function1 function1, TrendingMovie trendingMovie, Function1 function12, int kind) {
        this.kind = kind;
        this.streams = list;
        this.onMovieClick = function1;
        this.payload = trendingMovie;
        this.onStreamClick = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For a list [a, b] only a reaches the stream callback. An empty list yields null,
                // and the movie callback runs instead.
                Stream stream = (Stream) CollectionUtils2.firstOrNull((List) this.streams);
                if (stream != null) {
                    ((Function1) this.onStreamClick).invoke(stream);
                } else {
                    ((Function1) this.onMovieClick).invoke((TrendingMovie) this.payload);
                }
                return Unit.INSTANCE;
            case 1:
                Stream stream2 = (Stream) CollectionUtils2.firstOrNull((List) this.streams);
                if (stream2 != null) {
                    ((Function1) this.onStreamClick).invoke(stream2);
                } else {
                    ((Function1) this.onMovieClick).invoke((TrendingMovie) this.payload);
                }
                return Unit.INSTANCE;
            // The follow-up callback runs only after playProgram returns.
            default:
                // Second constructor: the fields hold the view model, stream, program and callback.
                ((PlayerViewModel) this.streams).playProgram((Stream) this.onMovieClick, (EpgProgram) this.onStreamClick);
                ((ActionCallback) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always kind 2.
     */
    public StreamOrMovieAction(PlayerViewModel playerViewModel, Stream stream, EpgProgram epgProgram, ActionCallback actionCallback) {
        this.kind = 2;
        this.streams = playerViewModel;
        this.onMovieClick = stream;
        this.onStreamClick = epgProgram;
        this.payload = actionCallback;
    }
}
