/*
 * Applies the stored keepScreenOn flag to the stored view when invoked, then returns a
 * ViewEffectResult built from 11 and that view; the effectScope argument is never read.
 */
package app.player.ui4;

import android.view.View;

import app.effects.ViewEffectResult;

import kotlin.jvm.functions.Function1;

public final class KeepScreenOnEffect implements Function1 {
    public final View view;
    public final boolean keepScreenOn;

    public KeepScreenOnEffect(View view, boolean keepScreenOn) {
        this.view = view;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final Object invoke(Object effectScope) {
        View view = this.view;
        view.setKeepScreenOn(this.keepScreenOn);
        return new ViewEffectResult(11, view);
    }
}
