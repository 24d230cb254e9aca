/*
 * Function2 adapter that passes two captured strings, two longs and a modifier, together with the
 * invoking composer, to ActivationScreens.showLabelValue.
 */
package app.activation2;

import app.ui.activation.ActivationScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivationFieldContent implements Function2 {
    public final String firstText;

    public final String secondText;

    public final long startValue;

    public final long endValue;

    public final h1.o_2 modifier;

    public ActivationFieldContent(String firstText, String secondText, long startValue, long endValue, h1.o_2 modifier, int flags) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v0.o_2 composer = (v0.o_2) p1;
        ((Integer) p2).getClass();
        // The int argument comes from the fixed value 24577 through v0.d_2.c0, whatever p2 holds.
        int i = v0.d_2.c0(24577);
        ActivationScreens.showLabelValue(this.firstText, this.secondText, this.startValue, this.endValue, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
