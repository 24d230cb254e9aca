/*
 * Single-argument callback holding a colour long and a variant that picks one of four behaviours.
 * Two variants draw on a drawBehind receiver, one simply returns the colour, and the default draws
 * on a Canvas receiver: a two-arc ring with an outlined shape and a check mark inside. Each
 * drawing variant needs a non-null q1.d_2 argument, or checkNotNullParameter throws, and returns
 * Unit.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PiconDrawer implements Function1 {
    public final int variant;
    public final long color;

    public PiconDrawer(long color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.color;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                q1.d_2 drawScope = (q1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                o1.v_2 startColor = new o1.v_2(j);
                long endColor = o1.v_2.l;
                // The two-colour list runs from this.color to o1.v_2.l. The value 0.65 × n1.f_2.c
                // of the size goes both to kb.k.L and to k, so a size value of 100 gives 65 in
                // both places.
                drawScope.k(kb.k.L(f9.m_2.n0(new o1.v_2[]{startColor, new o1.v_2(endColor)}), drawScope.Z(), n1.f_2.c(drawScope.f()) * 0.65f, 8), n1.f_2.c(drawScope.f()) * 0.65f, drawScope.Z());
                return unit;
            case 1:
                // Ignores obj and returns the colour boxed as a Long instead of Unit.
                return j;
            case 2:
                q1.d_2 drawScope2 = (q1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                float borderWidth = drawScope2.O(1);
                q1.h_2 border = new q1.h_2(0, 0, borderWidth, 0.0f, 30);
                float cornerPx = drawScope2.O(3);
                long cornerRadius = fb.l_2.a(cornerPx, cornerPx);
                m0.i_2.k(drawScope2, this.color, 0L, 0L, cornerRadius, border, 230);
                return unit;
            default:
                q1.d_2 drawScope3 = (q1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                float maxDimension = n1.f_2.d(drawScope3.f());
                float strokeWidth = 0.035f * maxDimension;
                // For a dimension of 100: stroke 3.5, inset 1.75 + 5 = 6.75 and arc diameter 100 −
                // 13.5 = 86.5. The arcs plus half the stroke then span 5 to 95.
                float inset = (strokeWidth / 2.0f) + (0.05f * maxDimension);
                long arcOffset = m5.h0_2.f(inset, inset);
                float arcDiameter = maxDimension - (inset * 2.0f);
                long arcSize = w9.a_2.c(arcDiameter, arcDiameter);
                // Two arcs of equal sweep, given as (start angle, sweep angle) pairs
                for (Object item : f9.m_2.n0(new e9.k[]{new e9.k(Float.valueOf(-106.0f), Float.valueOf(146.0f)), new e9.k(Float.valueOf(58.0f), Float.valueOf(146.0f))})) {
                    e9.k pair = (e9.k) item;
                    // The first arc covers −106 to 40 degrees and the second 58 to 204, leaving
                    // gaps of 18 and 50 degrees.
                    drawScope3.i0(o1.v_2.c(this.color, 0.55f), ((Number) pair.d).floatValue(), ((Number) pair.e).floatValue(), arcOffset, arcSize, new q1.h_2(1, 0, strokeWidth, 0.0f, 26));
                }
                float shapeWidth = maxDimension * 0.34f;
                float shapeHeight = maxDimension * 0.42f;
                float centerX = maxDimension / 2.0f;
                // Every coordinate comes from one dimension, so centerX also serves as the
                // vertical centre. The factor 0.52 puts the shape's middle 0.02 × height above it.
                // At 100: width 34, height 42, top 28.16, bottom point 70.16.
                float top = centerX - (0.52f * shapeHeight);
                // Outline: flat top, straight sides, curving down to a point at the bottom centre
                o1.j_2 newComposePath = o1.o0.h();
                newComposePath.a.moveTo(centerX - (shapeWidth / 2.0f), top);
                newComposePath.a.lineTo((shapeWidth / 2.0f) + centerX, top);
                newComposePath.a.lineTo((shapeWidth / 2.0f) + centerX, (shapeHeight * 0.46f) + top);
                newComposePath.a.quadTo((shapeWidth / 2.0f) + centerX, (shapeHeight * 0.88f) + top, centerX, shapeHeight + top);
                newComposePath.a.quadTo(centerX - (shapeWidth / 2.0f), (shapeHeight * 0.88f) + top, centerX - (shapeWidth / 2.0f), (shapeHeight * 0.46f) + top);
                newComposePath.a.close();
                drawScope3.x(newComposePath, o1.v_2.c(this.color, 0.92f), new q1.h_2(0, 1, strokeWidth * 0.9f, 0.0f, 22));
                // Check mark inside the outline
                m0.i_2.f(drawScope3, this.color, m5.h0_2.f(centerX - (0.3f * shapeWidth), (0.26f * shapeHeight) + top), m5.h0_2.f(centerX + (0.1f * shapeWidth), (0.5f * shapeHeight) + top), strokeWidth * 0.9f, 1, 480);
                // The second stroke starts where the first ends; at dimension 100 the three points
                // are (39.8, 39.08), (53.4, 49.16) and (47.28, 61.76).
                m0.i_2.f(drawScope3, this.color, m5.h0_2.f(centerX + (0.1f * shapeWidth), (0.5f * shapeHeight) + top), m5.h0_2.f(centerX - (0.08f * shapeWidth), top + (0.8f * shapeHeight)), strokeWidth * 0.9f, 1, 480);
                return unit;
        }
    }
}
