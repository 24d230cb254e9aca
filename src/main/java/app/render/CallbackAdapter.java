/*
 * Function1 adapter whose variant decides how an incoming value reaches the stored callback.
 * Variant 0 takes a FlowResult and forwards only ActivationResult values, ignoring loading, idle
 * and error states and treating a null callback as allowed. Every other variant takes a UnitMarker
 * and hands the result of its b() to the callback, which must then be non-null. Each path returns
 * Unit.INSTANCE.
 */
package app.render;

import app.activation.ActivationError;
import app.activation.ActivationIdle;
import app.activation.ActivationLoading;
import app.activation.ActivationResult;
import app.activation.FlowResult;

import e9.NoWhenBranchMatchedException;
import e9.Unit;

import m1.UnitMarker;

import t9.Function1;

import u9.Intrinsics;

public final class CallbackAdapter implements Function1
{
    public final int variant;
    /**
     * May be null only under variant 0; the other variants call it without checking.
     */
    public final Function1 callback;
    
    public CallbackAdapter(final int variant, final Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(final Object p0) {
        switch (this.variant) {
            case 0: {
                final FlowResult result = (FlowResult)p0;
                if (result instanceof ActivationLoading || result instanceof ActivationIdle) {
                    return Unit.INSTANCE;
                }
                if (result instanceof ActivationResult) {
                    final Function1 callback = this.callback;
                    if (callback != null) {
                        callback.invoke(result);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                else {
                    if (result instanceof ActivationError) {
                        return Unit.INSTANCE;
                    }
                    // Any FlowResult type outside the four handled ones fails with
                    // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 1: {
                final UnitMarker unitMarker = (UnitMarker)p0;
                u9.Intrinsics.f(unitMarker, "it");
                this.callback.invoke(unitMarker.b());
                return Unit.INSTANCE;
            }
            // Variants 1 to 4 and the default have identical bodies, so every variant other than 0
            // behaves the same.
            case 2: {
                final UnitMarker unitMarker2 = (UnitMarker)p0;
                u9.Intrinsics.f(unitMarker2, "it");
                this.callback.invoke(unitMarker2.b());
                return Unit.INSTANCE;
            }
            case 3: {
                final UnitMarker unitMarker3 = (UnitMarker)p0;
                u9.Intrinsics.f(unitMarker3, "it");
                this.callback.invoke(unitMarker3.b());
                return Unit.INSTANCE;
            }
            case 4: {
                final UnitMarker unitMarker4 = (UnitMarker)p0;
                u9.Intrinsics.f(unitMarker4, "it");
                this.callback.invoke(unitMarker4.b());
                return Unit.INSTANCE;
            }
            default: {
                final UnitMarker unitMarker5 = (UnitMarker)p0;
                u9.Intrinsics.f(unitMarker5, "it");
                this.callback.invoke(unitMarker5.b());
                return Unit.INSTANCE;
            }
        }
    }
}
