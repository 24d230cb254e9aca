/*
 * Performs one of three player actions, chosen by kind, on the single argument passed to invoke.
 * Kinds 0 and 1 run the same steps: reset stateHolder to false, then play the given Stream through
 * playStream with both flags false. Any other kind treats the argument as a subtitle delay and
 * writes it to stateHolder, the view model, AppConfig and, when one exists, the LibVLC player.
 */
package app.player.ui4;

import app.player.viewmodel.PlayerViewModel;
import app.settings.AppConfig;

import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.videolan.libvlc.MediaPlayer;

import app.store.t0_2;

public final class PlayerActionHandler implements Function1 {
    public final int kind;
    public final PlayerViewModel playerViewModel;
    public final t0_2 stateHolder;

    public PlayerActionHandler(PlayerViewModel playerViewModel, t0_2 stateHolder, int kind) {
        this.kind = kind;
        this.playerViewModel = playerViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                PlayerViewModel viewModel = this.playerViewModel;
                Stream stream = (Stream) arg;
                this.stateHolder.setValue(Boolean.FALSE);
                viewModel.playStream(stream, false, false);
                break;
            }
            case 1: {
                PlayerViewModel viewModel = this.playerViewModel;
                Stream stream = (Stream) arg;
                this.stateHolder.setValue(Boolean.FALSE);
                viewModel.playStream(stream, false, false);
                break;
            }
            default: {
                PlayerViewModel viewModel = this.playerViewModel;
                // The argument must be a non-null Long here; unboxing null into delayValue throws
                // a NullPointerException, and any other type fails the cast.
                Long delay = (Long) arg;
                long delayValue = delay;
                this.stateHolder.setValue(delay);
                viewModel.subtitleDelay = delayValue;
                AppConfig.subtitleDelay = delayValue;
                MediaPlayer player = viewModel.vlcPlayer;
                if (player != null) {
                    // LibVLC expects the subtitle delay in microseconds
                    long delayMicros = delayValue * 1000L;
                    try {
                        player.setSpuDelay(delayMicros);
                    } catch (Throwable error) {
                        fb.d_2.D(error);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
