/*
 * Adapts ActivationScreenKt.LoadingContent to a two-argument composable call, forwarding the
 * stored padding and the composer.
 */
package app.ui.home;

import app.store.Composer;
import app.store.ComposeRuntimeKt;
import core.Unit;
import functions.Function2;

public final class HomeSectionContent implements Function2 {
    public final float padding;
    public final int changed;

    public HomeSectionContent(float padding, int changed) {
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed flags are used rather than the incoming ones, with bit 1 set before
        // they pass through ComposeRuntimeKt.c0.
        int updatedChanged = ComposeRuntimeKt.c0(this.changed | 1);
        ActivationScreenKt.LoadingContent(this.padding, composer, updatedChanged);
        return Unit.a;
    }
}
