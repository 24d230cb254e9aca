/*
 * Captures the arguments of one UiSupport.DialogButton call so the call can be rerun as a
 * composable body: invoke takes the Composer and forwards every stored value to DialogButton.
 */
package app.navigation;

import app.focus.PlayerHandle;
import app.ui.common.UiSupport;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsContent implements Function2 {
    /**
     * Change flags from the first call. invoke ORs in 1 before running them through
     * ComposeRuntimeKt.updateChangedFlags, so bit 0 is always set on a rerun; for example, 4
     * becomes 5.
     */
    public final int changedFlags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final PlayerHandle state;

    public ControlsContent(String label, boolean enabled, boolean visible, PlayerHandle state, Function0 onClick, Function0 onLongClick, Modifier modifier, int changedFlags) {
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        UiSupport.DialogButton(this.label, this.enabled, this.visible, this.state, this.onClick, this.onLongClick, this.modifier, composer, ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
