/*
 * Compose measure policy that measures without looking at its children: e reports a layout sized
 * by Constraints.j and Constraints.i of the incoming constraints and passes t_2.d and a
 * HexFormatter(7) as the other arguments to R. The four intrinsic-size queries a, b, d and g are
 * forwarded to MessageBuilder helpers, with this policy passed along.
 */
package app.render;

import app.activation.HexFormatter;

import app.search.MessageBuilder;

import b3.Constraints;

import e2.IntrinsicMeasureScope;
import e2.MeasurePolicy;
import e2.MeasureResult;
import e2.MeasureScope;

import f9.t_2;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy
{
    /**
     * The class has no fields, so this single instance serves every use.
     */
    public static final BoxMeasurePolicy INSTANCE;
    
    static {
        INSTANCE = new BoxMeasurePolicy();
    }
    
    @Override
    public final int a(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int n) {
        return MessageBuilder.i(this, intrinsicMeasureScope, list, n);
    }
    
    @Override
    public final int b(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int n) {
        return MessageBuilder.k(this, intrinsicMeasureScope, list, n);
    }
    
    @Override
    public final int d(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int n) {
        return MessageBuilder.d(this, intrinsicMeasureScope, list, n);
    }
    
    @Override
    public final MeasureResult e(final MeasureScope measureScope, final List list, final long n) {
        // list is not passed to R, so the measured size depends only on the constraints n.
        return measureScope.R(Constraints.j(n), Constraints.i(n), t_2.d, new HexFormatter(7));
    }
    
    @Override
    public final int g(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int n) {
        return MessageBuilder.f(this, intrinsicMeasureScope, list, n);
    }
}
