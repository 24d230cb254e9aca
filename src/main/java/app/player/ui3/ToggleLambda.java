/*
 * Defers one of two calls on a stored PlayerOverlayState, picked by kind: 0 calls
 * ComposeScreens.IntegrityQrSection and any other value calls IntegrityHeader.
 */
package app.player.ui3;

import app.settings.ComposeScreens;

import e9.b0_2;

import app.store.o_2;

public final class ToggleLambda implements t9.e_2 {
    public final PlayerOverlayState state;
    public final int kind;

    public ToggleLambda(PlayerOverlayState state, int mask, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // By this point the second argument must have been a non-null Integer; each branch passes
        // v0.d_2.c0(1) rather than its value.
        switch (kind) {
            case 0:
                int qrChanged = v0.d_2.c0(1);
                ComposeScreens.IntegrityQrSection(this.state, composer, qrChanged);
                break;
            default:
                int headerChanged = v0.d_2.c0(1);
                ComposeScreens.IntegrityHeader(this.state, composer, headerChanged);
                break;
        }
        return b0_2.a;
    }
}
