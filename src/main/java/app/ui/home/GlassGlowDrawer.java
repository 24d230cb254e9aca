/*
 * Holds a colour and a visibility flag. When called with a draw receiver it makes one m0.i_2.k
 * call with that colour, but only while glowVisible is true; otherwise it draws nothing and still
 * returns Unit.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GlassGlowDrawer implements t9.c_2 {
    public final boolean glowVisible;
    public final long $glowColor;

    public GlassGlowDrawer(long glowColor, boolean glowVisible) {
        this.glowVisible = glowVisible;
        this.$glowColor = glowColor;
    }

    @Override
    public final Object invoke(Object obj) {
        q1.d_2 drawScope = (q1.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        if (this.glowVisible) {
            // Thin rounded bar along the left edge, covering the middle of the height
            long topLeft = m5.h0_2.f(0.0F, n1.f_2.b(drawScope.f()) * 0.18F);
            // An offset of 0.18 plus a length of 0.64 leaves 0.18 free at the far end too, so for
            // an extent of 100 the bar spans 18 to 82.
            long size = w9.a_2.c(drawScope.O(4), n1.f_2.b(drawScope.f()) * 0.64F);
            float px = drawScope.O(2);
            long cornerRadius = fb.l_2.a(px, px);
            m0.i_2.k(drawScope, this.$glowColor, topLeft, size, cornerRadius, null, 240);
        }
        return Unit.INSTANCE;
    }
}
