/*
 * Function2 adapter that, when invoked with a composer and an Integer, draws
 * IconSet.ActivationBody using the six values captured at construction.
 */
package app.activation2;

import app.core2.IconSet;
import app.error.AppError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivationBodyContent implements Function2 {
    public final boolean showHeader;

    public final AppError contentStyle;

    public final boolean showFooter;

    public final Function1 onTap;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final int flags;

    public ActivationBodyContent(boolean showHeader, AppError contentStyle, boolean showFooter, Function1 onTap, Function0 onConfirm, Function0 onCancel, int flags) {
        this.showHeader = showHeader;
        this.contentStyle = contentStyle;
        this.showFooter = showFooter;
        this.onTap = onTap;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a v0.o_2 and p2 an Integer, otherwise the casts throw ClassCastException. The
        // Integer is unboxed but its value does not affect the call.
        v0.o_2 composer = (v0.o_2) p1;
        ((Integer) p2).intValue();
        // The lowest bit of the stored flags is set before the value is passed to v0.d_2.c0. For
        // example, flags 6 becomes 7, while odd flags such as 5 pass through unchanged.
        int i = v0.d_2.c0(this.flags | 1);
        IconSet.ActivationBody(this.showHeader, this.contentStyle, this.showFooter, this.onTap, this.onConfirm, this.onCancel, composer, i);
        return Unit.INSTANCE;
    }
}
