/*
 * Draw callback that calls a() on its g2.g0_2 receiver first. Then, only when drawBorder is set
 * and focusState holds false, it calls m0.i_2.k with the color, a packed offset, a packed size and
 * a packed corner value. The offset and size depend on the focused flag and on n1.f_2.b of the
 * drawing area's size.
 */
package app.channel.ui;

import app.support.AppUtils;
import app.ui.common.UiSupport;
import app.ui.screens.PlayerUiUtils;

public final class FocusBorderDrawer implements t9.c_2 {
    public final boolean drawBorder;
    public final boolean focused;
    public final long color;
    public final v0.t0_2 focusState;

    public FocusBorderDrawer(boolean drawBorder, boolean focused, long color, v0.t0_2 focusState) {
        this.drawBorder = drawBorder;
        this.focused = focused;
        this.color = color;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj) {
        v0.t0_2 object = this.focusState;
        g2.g0_2 dismissHandler = (g2.g0_2) obj;
        u9.j_2.f(dismissHandler, "$this$drawWithContent");
        q1.b_2 cacheDrawScope = dismissHandler.d;
        dismissHandler.a();
        // focusState must hold a Boolean or the cast fails. When it holds true, or drawBorder is
        // false, only the receiver's a() has run.
        if (this.drawBorder && !((Boolean) object.getValue()).booleanValue()) {
            boolean focused = this.focused;
            float f = (float) 2;
            // The width comes from O(5) when not focused and from O(2) when focused. The first
            // offset component is O(3) when focused and 0 otherwise.
            float xOffset = dismissHandler.O(!focused ? 5 : f);
            float yOffset = focused ? dismissHandler.O(3) : 0.0f;
            float borderWidth = n1.f_2.b(cacheDrawScope.e.F()) * 0.18f;
            long offset = PlayerUiUtils.packFloats(yOffset, borderWidth);
            // Example: if n1.f_2.b of the area size is 100, the offset's second component is 18
            // and the height is 64. The corner value is half the width on both axes, so a width of
            // 4 gives 2 and 2.
            float maxHeight = n1.f_2.b(cacheDrawScope.e.F()) * 0.64f;
            long size = AppUtils.packFloatPair(xOffset, maxHeight);
            float f2 = xOffset / f;
            long cornerRadius = UiSupport.packFloats(f2, f2);

            m0.i_2.k(dismissHandler, color, offset, size, cornerRadius, null, 240);
        }
        return e9.b0_2.a;
    }
}
