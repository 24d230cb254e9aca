/*
 * Coroutine body that acts on one stream for PlayerViewModel, with the action chosen by mode.
 * Modes 0 and 1 call playStreamWithDefaults with false and 6, and mode 2 with true and 4. Any
 * other mode first checks whether the same live or radio stream is current, without VLC, on a
 * buffering or ready player. If so, it resets the volume, clears loading and error in uiState and
 * starts playback if needed. Otherwise it makes the mode 2 call.
 */
package app.player2;

import android.util.Log;

import androidx.media3.common.Player;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions du lecteur lancées pour un flux : les modes 0 à 2 lancent la lecture,
 * le mode 3 reprend l'aperçu si le même flux direct est déjà chargé.
 */
public final class ResumePreviewLambda extends SuspendLambda implements Function2 {
    public final int mode;
    public final PlayerViewModel viewModel;
    public final Stream stream;

    public ResumePreviewLambda(PlayerViewModel playerViewModel, Stream stream, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        viewModel = playerViewModel;
        this.stream = stream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps the mode, view model and stream, so a recreated body repeats the same
        // action, and any mode above 2 becomes 3.
        switch (mode) {
            case 0:
                return new ResumePreviewLambda(viewModel, stream, continuation, 0);
            case 1:
                return new ResumePreviewLambda(viewModel, stream, continuation, 1);
            case 2:
                return new ResumePreviewLambda(viewModel, stream, continuation, 2);
            default:
                return new ResumePreviewLambda(viewModel, stream, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy and always returns Unit.INSTANCE, whatever
        // invokeSuspend returned.
        ResumePreviewLambda lambda = (ResumePreviewLambda) create(scope, (Continuation) continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0:
            case 1:
                fb.d_2.f0($result);
                PlayerViewModel.playStreamWithDefaults(viewModel, stream, false, 6);
                return Unit.INSTANCE;
            case 2:
                fb.d_2.f0($result);
                PlayerViewModel.playStreamWithDefaults(viewModel, stream, true, 4);
                return Unit.INSTANCE;
            default: {
                fb.d_2.f0($result);
                Player currentPlayer = viewModel.exoPlayer;
                ia.z1_2 uiStateFlow = viewModel.uiState;
                Intrinsics.checkNotNullParameter(stream, "stream");
                // Example: a LIVE stream with id 42, useVlc false and currentStreamId 42 passes
                // all three checks. A null currentStreamId or a stream of another type never does,
                // and such cases reach the fallback call.
                boolean isLiveOrRadio = stream.getType() == StreamType.LIVE || stream.getType() == StreamType.RADIO;
                boolean isNotVlc = !((PlayerUiState) uiStateFlow.getValue()).useVlc;

                if (isLiveOrRadio && isNotVlc && Intrinsics.areEqual(((PlayerUiState) uiStateFlow.getValue()).currentStreamId, Long.valueOf(stream.getId()))) {
                    int state = currentPlayer.getPlaybackState();
                    // In Media3, 2 is STATE_BUFFERING and 3 is STATE_READY, so idle or ended
                    // players take the fallback call instead.
                    boolean isReadyOrBuffered = state == 3 || state == 2;
                    if (isReadyOrBuffered) {
                        viewModel.resetVolume();
                        // Efface le chargement et l'erreur
                        Object value;
                        // Each pass rereads the current value and builds a copy with mask 16359,
                        // which keeps every field but sets isLoading to false and error to null.
                        // The loop repeats until l returns true for the value just read and its
                        // copy.
                        while (!uiStateFlow.l(value = uiStateFlow.getValue(),
                                PlayerUiState.copy$default((PlayerUiState) value, null, null, null, false, null, false, false,
                                        null, 0L, 0L, false, 0, null, null, 16359))) {
                        }
                        // play is only called when playWhenReady is false. A failure is logged
                        // under the PlayerViewModel tag, and the body still returns Unit.
                        if (!currentPlayer.getPlayWhenReady()) {
                            try {
                                currentPlayer.play();
                            } catch (Exception logException) {
                                Log.e("PlayerViewModel", "ExoPlayer op failed [resumePreview]", logException);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }

                // Cas par défaut : relancer ou jouer le flux
                PlayerViewModel.playStreamWithDefaults(viewModel, stream, true, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
