/*
 * Renders one of two rows chosen by kind: kind 0 sends subject as a PlayerOverlayState to
 * ComposeScreens.IntegrityTextBlock, and any other kind sends it as a String to
 * ComposeHelpers.ProgressRow, each with fraction and flag.
 */
package app.player.ui3;

import app.settings.ComposeHelpers;
import app.settings.ComposeScreens;

import e9.b0_2;

import app.store.o_2;

public final class ChoiceContentLambda implements t9.e_2 {
    public final int kind;
    /**
     * Its type must suit kind, a PlayerOverlayState for 0 and a String otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object subject;
    public final float fraction;
    public final boolean flag;

    public ChoiceContentLambda(Object subject, float fraction, boolean flag, int mask, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.fraction = fraction;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                // The second argument must be a non-null Integer, but its value is not used and
                // 385 goes to v0.d_2.c0 instead.
                int changed = v0.d_2.c0(385);
                ComposeScreens.IntegrityTextBlock((PlayerOverlayState) this.subject, this.fraction, this.flag, composer, changed);
                break;
            default:
                o_2 rowComposer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int rowChanged = v0.d_2.c0(1);
                ComposeHelpers.ProgressRow((String) this.subject, this.fraction, this.flag, rowComposer, rowChanged);
                break;
        }
        return b0_2.a;
    }
}
