/*
 * Draws dots behind content, each moving around its own base point. Every entry of dots is a
 * triple: x fraction, y fraction and radius. The base point is the fraction of the draw area's
 * width and height. The dot's center is offset from it by an angle made from the x fraction plus
 * the current rotation.
 */
package app.player.ui;

import java.util.List;

public final class OrbitDotsDrawer implements t9.c_2 {
    public final List dots;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Read on every draw pass, so all offsets follow the rotation's current value.
     */
    public final v0.b2_2 rotation;

    public OrbitDotsDrawer(List dots, long primaryColor, long secondaryColor, w.e0_2 rotation) {
        this.dots = dots;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object obj) {
        q1.d_2 drawScope = (q1.d_2) obj;
        u9.j_2.f(drawScope, "$this$drawBehind");
        for (e9.q_2 dot : (List<e9.q_2>) this.dots) {
            float xFraction = ((Number) dot.d).floatValue();
            float yFraction = ((Number) dot.e).floatValue();
            float radius = ((Number) dot.f).floatValue();
            // Example: with xFraction 0.25 and rotation 30 the angle is 360 × 0.25 + 30 = 120
            // degrees. The center then moves by cos × 12 horizontally and sin × 8 vertically,
            // tracing a 12 by 8 oval around the base point.
            double angle = Math.toRadians(360.0F * xFraction + ((Number) this.rotation.getValue()).floatValue());
            float baseX = n1.f_2.e(drawScope.f()) * xFraction;
            float centerX = (float) Math.cos(angle) * 12.0F + baseX;
            float baseY = n1.f_2.b(drawScope.f()) * yFraction;
            float centerY = (float) Math.sin(angle) * 8.0F + baseY;
            // Dots whose x fraction is above 0.5 use primaryColor at 0.25 alpha. All others,
            // including exactly 0.5, use secondaryColor at 0.2.
            m0.i_2.d(drawScope, xFraction > 0.5F ? o1.v_2.c(this.primaryColor, 0.25F) : o1.v_2.c(this.secondaryColor, 0.2F), radius,
                    m5.h0_2.f(centerX, centerY), null, 120);
        }
        return e9.b0_2.a;
    }
}
