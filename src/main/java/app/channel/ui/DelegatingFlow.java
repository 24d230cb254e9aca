/*
 * Forwards collection to the source flow and wraps the downstream collector in an ia.w0_2. The
 * wrapper's second argument is 2 for kind 0, 3 for kind 1 and 5 for any other kind. When the
 * source returns COROUTINE_SUSPENDED that marker is passed back so the caller suspends; any other
 * result becomes Unit.a.
 */
package app.channel.ui;

import e9.Unit;
import i9.Continuation;
import app.flow.Flow;
import app.flow.FlowCollector;
import app.coroutine.CoroutineSingletons;

/* Collects the source flow through a collector wrapper selected by kind. */
public final class DelegatingFlow implements Flow {
    public final ia.l_2 source;
    public final int kind;

    public DelegatingFlow(ia.l_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                Object result = this.source.c(new ia.w0_2(collector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
            }
            case 1: {
                Object result = this.source.c(new ia.w0_2(collector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
            }
            // Any kind other than 0 or 1, negative values included, lands here.
            default: {
                Object result = this.source.c(new ia.w0_2(collector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
            }
        }
    }
}
