/*
 * Function1 draw callback that runs drawScope.a() and then, only when showBorder is true, passes
 * HashUtils.drawBorder a strip whose vertical extent comes from the height of the drawing context.
 * All three fields are fixed at construction and are read on every call.
 */
package app.channel.ui;

import app.geometry.Size2;
import app.support.AppUtils;
import app.ui.common.UiSupport;
import app.ui.screens.PlayerUiUtils;
import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BorderDrawer implements Function1 {
    public final boolean showBorder;
    public final boolean thick;
    public final long color;

    public BorderDrawer(long color, boolean showBorder, boolean thick) {
        this.showBorder = showBorder;
        this.thick = thick;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        g2.g0_2 drawScope = (g2.g0_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        q1.b_2 drawContext = drawScope.d;
        drawScope.a();
        if (this.showBorder) {
            // The dp width is 2 when thick is set and 5 otherwise, and drawScope.O turns it into
            // px before use.
            float widthDp = this.thick ? 2 : 5;
            float px = drawScope.O(widthDp);
            long color = this.color;
            // The first pair is x 0 and 20% of the height, and the next pair is px by 60% of the
            // height. For a height of 100 the strip covers 20 to 80.
            long packFloats = PlayerUiUtils.packFloats(0.0f, Size2.height(drawContext.e.F()) * 0.2f);
            long packFloatPair = AppUtils.packFloatPair(px, Size2.height(drawContext.e.F()) * 0.6f);
            // Half the strip width is passed as both components of the last packed pair.
            float halfPx = px / 2;
            HashUtils.drawBorder(drawScope, color, packFloats, packFloatPair, UiSupport.packFloats(halfPx, halfPx), null, 240);
        }
        return Unit.INSTANCE;
    }
}
