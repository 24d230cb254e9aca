/*
 * Stores every argument of one PlayerUiUtils.FavoriteToggle call and repeats that call each time
 * invoke runs with a Composer; the second invoke argument is unboxed and then ignored.
 */
package app.player.ui;

import core.Unit;
import functions.ActionCallback;
import functions.Function2;
import modifier.Modifier;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.screens.PlayerUiUtils;

public final class ButtonWrapper implements Function2 {
    public final boolean $checked;
    public final ActionCallback $onCheckedChange;
    public final Modifier $modifier;
    public final float $shape;
    public final float $color;
    public final int $default;
    public final int $changed;

    public ButtonWrapper(boolean z10, ActionCallback actionCallback, Modifier modifier, float f10, float f11, int i10, int i11) {
        this.$checked = z10;
        this.$onCheckedChange = actionCallback;
        this.$modifier = modifier;
        this.$shape = f10;
        this.$color = f11;
        this.$changed = i10;
        this.$default = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored $changed before updateChangedFlags, so a stored 6 reaches
        // it as 7, while an odd value passes through unchanged.
        int iUpdateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.$changed | 1);
        PlayerUiUtils.FavoriteToggle(this.$checked, this.$onCheckedChange, this.$modifier, this.$shape, this.$color, composer, iUpdateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
