/*
 * Layout, draw and semantics node for the painter state a6.k. Measuring passes the incoming
 * constraints to an optional listener, narrows them with modifyConstraints and lays out at the
 * child's measured size. The four intrinsic queries take the larger of the child's intrinsic and
 * the narrowed minimum. Drawing scales the painter's intrinsic size with the content scale, aligns
 * it in the canvas, optionally clips, translates and lets the painter draw before the node's
 * content. n0 hands the node's coroutine scope to the painter before calling d; o0 calls c and p0
 * calls m(null).
 */
package app.render;

import app.search.a0;

import app.activation.i_2;
import app.activation.p_2;
import app.activation.r_2;

import e2.h0_2;
import e2.j0_2;
import e2.k;
import e2.k0_2;
import e2.s0_2;
import e2.x0_2;
import e2.y0_2;

import f9.t_2;

import fa.z_2;

import g2.g0_2;
import g2.o1_2;
import g2.o_2;
import g2.p0_2;
import g2.x_2;

import h1.n_2;

import n2.j_2;
import n2.s_2;

// Node that measures, draws and describes the painter state with an alignment and a content scale.
public final class PainterNode extends n_2 implements o_2, x_2, o1_2 {
    public final a6.k painterState;
    /**
     * This is set to true in the constructor. When true, drawing clips to the context bounds
     * before translating.
     */
    public boolean sizeToIntrinsics;
    public h1.c_2 alignment;
    public k scale;
    public float alpha;
    public String label;
    public r_2 listener;

    public PainterNode(a6.k painterState, h1.c_2 alignment, k scale, float alpha, String label, r_2 listener) {
        this.painterState = painterState;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.sizeToIntrinsics = true;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public final void E() {
    }

    @Override
    public final void U(j_2 receiver) {
        // Semantics are added only for a non-null label, which is written with s_2.d, and then
        // s_2.e is given 5.
        String str = this.label;
        if (str != null) {
            s_2.d(receiver, str);
            s_2.e(receiver, 5);
        }
    }

    @Override
    public final j0_2 a(k0_2 scope, h0_2 measurable, long constraints) {
        r_2 listener = this.listener;
        if (listener != null) {
            // The listener sees the constraints before modifyConstraints narrows them.
            listener.l(constraints);
        }
        // The layout takes the child's measured d by e size, so the narrowed constraints decide
        // this node's size.
        s0_2 placeable = measurable.y(modifyConstraints(constraints));
        int width = placeable.d;
        int height = placeable.e;
        p_2 placement = new p_2(placeable, 1);
        return scope.R(width, height, t_2.d, placement);
    }

    @Override
    public final int c(p0_2 scope, h0_2 measurable, int size) {
        // Builds constraints from the given size with fb.d_2.f so the listener and
        // modifyConstraints see the same value as in a.
        long constraints = fb.d_2.f(size, 0, 13);
        r_2 listener = this.listener;
        if (listener != null) {
            listener.l(constraints);
        }
        // When h() returns the sentinel 9205357640488583168L, the painter adds nothing and the
        // child's intrinsic is returned unchanged.
        if (this.painterState.h() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measurable.a(size);
            // The result is the larger of the narrowed minimum height and the child's intrinsic,
            // so the painter's size can raise the answer but never lower it.
            return Math.max(b3.a_2.i(modified), intrinsic);
        }
        return measurable.a(size);
    }

    @Override
    public final int d(p0_2 scope, h0_2 measurable, int size) {
        long constraints = fb.d_2.f(0, size, 7);
        r_2 listener = this.listener;
        if (listener != null) {
            listener.l(constraints);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measurable.w(size);
            // Like c, but it takes the narrowed minimum width.
            return Math.max(b3.a_2.j(modified), intrinsic);
        }
        return measurable.w(size);
    }

    @Override
    public final int e(p0_2 scope, h0_2 measurable, int size) {
        long constraints = fb.d_2.f(0, size, 7);
        r_2 listener = this.listener;
        if (listener != null) {
            listener.l(constraints);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measurable.s(size);
            return Math.max(b3.a_2.j(modified), intrinsic);
        }
        return measurable.s(size);
    }

    @Override
    public final int g(p0_2 scope, h0_2 measurable, int size) {
        long constraints = fb.d_2.f(size, 0, 13);
        r_2 listener = this.listener;
        if (listener != null) {
            listener.l(constraints);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measurable.P(size);
            return Math.max(b3.a_2.i(modified), intrinsic);
        }
        return measurable.P(size);
    }

    @Override
    public final boolean g0() {
        return false;
    }

    @Override
    public final void h(g0_2 scope) {
        q1.b_2 canvas = scope.d;
        // The painter is drawn at its content-scaled size, and the canvas size is its target.
        long scaledSize = computeScaledSize(canvas.e.F());
        h1.c_2 alignment = this.alignment;
        int marker = RenderDefaults.marker;
        // Both sizes are rounded with w9.a_2.S before alignment, because the alignment works on
        // packed integer sizes.
        long srcSize = v5.d_2.m(w9.a_2.S(n1.f_2.e(scaledSize)), w9.a_2.S(n1.f_2.b(scaledSize)));
        long dstSize = canvas.e.F();
        long offset = alignment.a(srcSize, v5.d_2.m(w9.a_2.S(n1.f_2.e(dstSize)), w9.a_2.S(n1.f_2.b(dstSize))), scope.getLayoutDirection());
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
        int dx = (int) (offset >> 32);
        int dy = (int) (offset & 0xffffffffL);
        a2.f_2 context = canvas.e;
        long previousSize = context.F();
        // v().g() here and r() after drawing bracket the clip and the translation, so they do not
        // reach the content drawn by scope.a().
        context.v().g();
        try {
            a0 transform = (a0) context.e;
            a2.f_2 transformContext = (a2.f_2) transform.d;
            if (this.sizeToIntrinsics) {
                float width = n1.f_2.e(transformContext.F());
                float height = n1.f_2.b(transformContext.F());
                // The clip covers the whole context from the origin, so a painter larger than the
                // node is cut at the node's bounds.
                transformContext.v().n(0.0F, 0.0F, width, height, 1);
            }
            transform.F(dx, dy);
            this.painterState.g(scope, scaledSize, this.alpha, null);
        } catch (Throwable throwable) {
            // If the painter throws, only the size is restored, through v2.r_2.e, and then the
            // throwable is rethrown.
            v2.r_2.e(context, previousSize);
            throw throwable;
        }
        context.v().r();
        context.Z(previousSize);
        // The node's own content is drawn after the painter, so it appears above it.
        scope.a();
    }

    @Override
    public final boolean k0() {
        return false;
    }

    @Override
    public final void n0() {
        z_2 coroutineScope = j0();
        a6.k painter = this.painterState;
        // The scope must be stored before d() runs, because the painter state keeps it in its o
        // field.
        painter.o = coroutineScope;
        painter.d();
    }

    @Override
    public final void o0() {
        this.painterState.c();
    }

    @Override
    public final void p0() {
        this.painterState.m(null);
    }

    // Scales the painter's intrinsic size into the given size with the content scale.
    public final long computeScaledSize(long size) {
        // An empty size gives 0 at once, without asking the content scale.
        if (n1.f_2.f(size)) {
            return 0L;
        }
        long intrinsicSize = this.painterState.h();
        // With the sentinel size, or with a non-finite scale factor, the target size is returned
        // unchanged.
        if (intrinsicSize != 9205357640488583168L) {
            float width = n1.f_2.e(intrinsicSize);
            if (Float.isInfinite(width) || Float.isNaN(width)) {
                // A non-finite intrinsic side takes the target's side; for example, an infinite
                // width with a 300 by 200 target uses width 300.
                width = n1.f_2.e(size);
            }
            float height = n1.f_2.b(intrinsicSize);
            long srcSize = w9.a_2.c(width, Float.isInfinite(height) || Float.isNaN(height) ? n1.f_2.b(size) : height);
            long scaleFactor = this.scale.a(srcSize, size);
            long unspecified = x0_2.a;
            // An unspecified factor makes fb.d_2.d0 raise an error; throw null is never reached
            // when it throws.
            if (scaleFactor == unspecified) {
                fb.d_2.d0("ScaleFactor is unspecified");
                throw null;
            }
            // The factor packs two floats, x in the high 32 bits and y in the low 32 bits, and
            // each is read back with intBitsToFloat.
            float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
            if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
                if (scaleFactor == unspecified) {
                    fb.d_2.d0("ScaleFactor is unspecified");
                    throw null;
                }
                float scaleY = Float.intBitsToFloat((int) (0xffffffffL & scaleFactor));
                if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                    return y0_2.h(srcSize, scaleFactor);
                }
            }
        }
        return size;
    }

    /**
     * Narrows the layout constraints to the painter's scaled size. Constraints fixed on both axes
     * are returned unchanged.
     */
    public final long modifyConstraints(long constraints) {
        boolean fixedWidth = b3.a_2.f(constraints);
        boolean fixedHeight = b3.a_2.e(constraints);
        if (fixedWidth && fixedHeight) {
            return constraints;
        }
        // Bounded means that both maxima are finite, as tested by d and c.
        boolean bounded = b3.a_2.d(constraints) && b3.a_2.c(constraints);
        long intrinsicSize = this.painterState.h();
        if (intrinsicSize == 9205357640488583168L) {
            // Without an intrinsic size, the constraints change only when they are bounded and the
            // painter's state reports a non-null a().
            if (!bounded || ((i_2) this.painterState.x.d.getValue()).a() == null) {
                return constraints;
            }
            // Rebuilds the constraints from their maxima h and g through b3.a_2.a.
            return b3.a_2.a(constraints, b3.a_2.h(constraints), 0, b3.a_2.g(constraints), 0, 10);
        }
        float width;
        float height;
        // When the constraints are bounded and one axis is fixed, the painter is fitted into the
        // full maximum box.
        if (bounded && (fixedWidth || fixedHeight)) {
            width = b3.a_2.h(constraints);
            height = b3.a_2.g(constraints);
        } else {
            float intrinsicWidth = n1.f_2.e(intrinsicSize);
            float intrinsicHeight = n1.f_2.b(intrinsicSize);
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                int marker = RenderDefaults.marker;
                // Otherwise each finite intrinsic side is clamped into the min..max range; for
                // example, intrinsic 300 by 200 in a 0..100 width and 0..500 height gives 100 by
                // 200.
                width = p0.k.W(intrinsicWidth, b3.a_2.j(constraints), b3.a_2.h(constraints));
            } else {
                // A non-finite intrinsic side falls back to the minimum on that axis.
                width = b3.a_2.j(constraints);
            }
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                int marker = RenderDefaults.marker;
                height = p0.k.W(intrinsicHeight, b3.a_2.i(constraints), b3.a_2.g(constraints));
            } else {
                height = b3.a_2.i(constraints);
            }
        }
        long scaledSize = computeScaledSize(w9.a_2.c(width, height));
        float scaledWidth = n1.f_2.e(scaledSize);
        float scaledHeight = n1.f_2.b(scaledSize);
        // The scaled size is rounded and passed through fb.d_2.z and fb.d_2.y against the original
        // constraints before it rebuilds them.
        return b3.a_2.a(constraints, fb.d_2.z(w9.a_2.S(scaledWidth), constraints), 0, fb.d_2.y(w9.a_2.S(scaledHeight), constraints), 0, 10);
    }

    @Override
    public final boolean z() {
        return false;
    }
}
