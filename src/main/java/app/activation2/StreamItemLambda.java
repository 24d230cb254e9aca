/*
 * Wraps either a stream card or an activation status-details composable as a two-argument
 * callback; the constructor used fixes which one, and invoke forwards the stored values and the
 * caller's Composer.
 */
package app.activation2;

import app.activation3.ActivationState;
import app.detail.ui.DetailComposablesKt;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.ui.activation.ActivationScreens;
import com.evrino.player.domain.model.Stream;
import e9.Unit;
import t9.ActionCallback;
import t9.Function2;

public final class StreamItemLambda implements Function2 {
    public final int mode;
    public final long offset;
    public final int flags;
    /**
     * Holds a Stream in mode 1 and an ActivationState in mode 0; onSelect likewise holds an
     * ActionCallback or an ActivationDimens, so invoke's casts rely on mode matching the
     * constructor.
     */
    public final Object stream;
    public final Object onSelect;

    public StreamItemLambda(Stream stream, long offset, ActionCallback actionCallback, int flags) {
        this.mode = 1;
        this.stream = stream;
        this.offset = offset;
        this.onSelect = actionCallback;
        this.flags = flags;
    }

    @Override // t9.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        switch (mode) {
            case 0:
                ActivationScreens.showStatusDetails((ActivationState) this.stream, (ActivationDimens) this.onSelect, this.offset, composer, ComposeRuntimeKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                DetailComposablesKt.StreamCard((Stream) this.stream, this.offset, (ActionCallback) this.onSelect, composer, ComposeRuntimeKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public StreamItemLambda(ActivationState activationState, ActivationDimens activationDimens, long offset, int flags) {
        this.mode = 0;
        this.stream = activationState;
        this.onSelect = activationDimens;
        this.offset = offset;
        this.flags = flags;
    }
}
