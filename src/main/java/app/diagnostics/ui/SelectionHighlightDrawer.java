/*
 * Draws a vertical rounded bar in the highlight colour at the left edge of the drawing area, and
 * only when the row is selected. The bar is 60% of the area's height and starts 20% down from the
 * top, so for a height of 100 it spans 20 to 80.
 */
package app.diagnostics.ui;

import e9.b0_2;

import app.ui.screens.h0_2;

// Draws a rounded bar at the left edge behind a selected row.
public final class SelectionHighlightDrawer implements t9.c_2 {
    public final boolean $isSelected;
    public final long $highlight;

    public SelectionHighlightDrawer(long highlight, boolean isSelected) {
        this.$isSelected = isSelected;
        this.$highlight = highlight;
    }

    @Override
    public final Object invoke(Object obj) {
        q1.d_2 drawBehind = (q1.d_2) obj;
        u9.j_2.f(drawBehind, "$this$drawBehind");
        if (this.$isSelected) {
            float barWidth = drawBehind.O(4);
            long topLeft = h0_2.f(0.0F, n1.f_2.b(drawBehind.f()) * 0.2F);
            long barSize = w9.a_2.c(barWidth, n1.f_2.b(drawBehind.f()) * 0.6F);
            // Using half the width as the radius makes both ends of the bar fully round.
            float radius = barWidth / 2;
            long cornerRadius = fb.l_2.a(radius, radius);
            m0.i_2.k(drawBehind, this.$highlight, topLeft, barSize, cornerRadius, null, 240);
        }
        return b0_2.a;
    }
}
