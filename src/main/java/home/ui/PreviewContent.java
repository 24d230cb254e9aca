/*
 * Singleton composable lambda that draws the icon from ActivationScreens.buildAddIcon with a
 * modifier built from 18. When the low two bits of the changed flags equal 2 and composer.D() is
 * true, it calls composer.Q() instead of drawing.
 */
package home.ui;

import app.ui.activation.ActivationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((v0.o_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v0.o_2 composer, int i) {
        if ((i & 3) != 2 || !composer.D()) {
            s0.c0_2.b(ActivationScreens.buildAddIcon(), (String) null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 18), 0L, composer, 432, 8);
        } else {
            composer.Q();
        }
    }
}
