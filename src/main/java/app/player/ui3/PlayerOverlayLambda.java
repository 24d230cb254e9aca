/*
 * Packs every argument of ComposeScreens.IntegrityLayout into fields so that invoke can make the
 * call later: the layout state, the n_2 requester, the two checked flags, their change callbacks
 * and the two action callbacks.
 */
package app.player.ui3;

import app.settings.ComposeScreens;

import e9.b0_2;

import m1.n_2;

import app.store.o_2;

public final class PlayerOverlayLambda implements t9.e_2 {
    public final PlayerOverlayState state;
    public final n_2 requester;
    /**
     * Both flags are primitives captured at construction, so a later change to the source value
     * needs a new instance to show.
     */
    public final boolean primaryChecked;
    public final boolean secondaryChecked;
    public final t9.c_2 onPrimaryCheckedChange;
    public final t9.c_2 onSecondaryCheckedChange;
    public final t9.a_2 onPrimaryAction;
    public final t9.a_2 onSecondaryAction;

    public PlayerOverlayLambda(PlayerOverlayState state, n_2 requester, boolean primaryChecked, boolean secondaryChecked, t9.c_2 onPrimaryCheckedChange, t9.c_2 onSecondaryCheckedChange, t9.a_2 onPrimaryAction, t9.a_2 onSecondaryAction, int mask) {
        this.state = state;
        this.requester = requester;
        this.primaryChecked = primaryChecked;
        this.secondaryChecked = secondaryChecked;
        this.onPrimaryCheckedChange = onPrimaryCheckedChange;
        this.onSecondaryCheckedChange = onSecondaryCheckedChange;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer's value is not used, and v0.d_2.c0(221233) is passed as the changed
        // argument on every call.
        int changed = v0.d_2.c0(221233);
        ComposeScreens.IntegrityLayout(this.state, this.requester, this.primaryChecked, this.secondaryChecked, this.onPrimaryCheckedChange, this.onSecondaryCheckedChange, this.onPrimaryAction, this.onSecondaryAction, composer, changed);
        return b0_2.a;
    }
}
