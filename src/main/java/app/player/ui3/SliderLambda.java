/*
 * Lets ComposeScreens.IntegrityGradientBar be called later through invoke with the stored
 * startValue and endValue; the second argument must be a non-null Integer, but v0.d_2.c0(1) is
 * passed instead of its value.
 */
package app.player.ui3;

import app.settings.ComposeScreens;

import e9.b0_2;

import app.store.o_2;

public final class SliderLambda implements t9.e_2 {
    public final float endValue;
    public final float startValue;

    public SliderLambda(float startValue, float endValue, int mask) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = v0.d_2.c0(1);
        ComposeScreens.IntegrityGradientBar(this.startValue, this.endValue, composer, changed);
        return b0_2.a;
    }
}
