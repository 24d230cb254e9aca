/*
 * Captures the arguments of PlayerComposables.appTextButton so that call can be replayed later as
 * a two-argument function of a composer and an int. The generic invoke unboxes the int, calls the
 * typed invoke and returns Unit.
 */
package app.player.ui4;

import app.player.ui4.PlayerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {
    public final u1.e_2 theme;
    public final String title;
    public final Function0 onDismiss;
    public final h1.o_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ErrorDialogContent(u1.e_2 theme, String title, Function0 onDismiss, h1.o_2 modifier, int changedFlags, int defaultFlags) {
        this.theme = theme;
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        invoke((v0.o_2) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v0.o_2 composer, int changed) {
        // The int handed to invoke is ignored; the stored changedFlags with bit 0 forced on goes
        // through v0.d_2.c0, and defaultFlags is passed unchanged.
        int flags = v0.d_2.c0(this.changedFlags | 1);
        PlayerComposables.appTextButton(this.theme, this.title, this.onDismiss, this.modifier, composer, flags, this.defaultFlags);
    }
}
