/*
 * A no-argument callback that restarts playback on the captured PlayerViewModel, then toggles the
 * overlay and hides the controls.
 */
package app.player.ui4;

import app.player2.PlayerViewModel;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerRestartAction implements Function0 {
    public final boolean forceRestart;
    public final PlayerViewModel playerController;
    public final Stream currentStream;
    public final EpgProgram program;

    public PlayerRestartAction(boolean forceRestart, PlayerViewModel playerController, Stream currentStream, EpgProgram program) {
        this.forceRestart = forceRestart;
        this.playerController = playerController;
        this.currentStream = currentStream;
        this.program = program;
    }

    @Override
    public final Object invoke() {
        // With forceRestart the stream is replayed through playStreamWithDefaults$default with
        // false and 6 and program is ignored; otherwise playProgram receives both stream and
        // program. Both paths then call toggleOverlay before hideControls.
        if (this.forceRestart) {
            PlayerViewModel.playStreamWithDefaults$default(this.playerController, this.currentStream, false, 6);
        } else {
            this.playerController.playProgram(this.currentStream, this.program);
        }
        this.playerController.toggleOverlay();
        this.playerController.hideControls();
        return Unit.INSTANCE;
    }
}
