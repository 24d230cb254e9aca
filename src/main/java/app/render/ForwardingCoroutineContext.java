/*
 * Wraps a coroutine context and passes reads, folding, equality and hashing straight to it. Its
 * plus and minusKey build the new context, compare its dispatcher under key v_2.e with this
 * context's dispatcher, and clear g on a DeferredDispatcher that is no longer the one in use. Each
 * result is wrapped again, so later plus and minusKey calls on it are watched the same way.
 */
package app.render;

import fa.u_2;
import fa.v_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The combined context takes the right side's elements on key clashes, so adding a
        // different dispatcher changes what combined.get(key) returns.
        CoroutineContext combined = this.delegate.plus(context);
        int marker = RenderDefaults.marker;
        u_2 key = v_2.e;
        v_2 original = (v_2) get(key);
        v_2 other = (v_2) combined.get(key);
        // A changed dispatcher ends the deferred phase of the original one.
        if (original instanceof DeferredDispatcher) {
            DeferredDispatcher deferred = (DeferredDispatcher) original;
            if (!Intrinsics.areEqual(original, other)) {
                // Once cleared, g is never set back to 1 in this code, so the dispatcher stays on
                // its delegate even if the original context is used again.
                deferred.g = 0;
            }
        }
        return new ForwardingCoroutineContext(combined);
    }

    @Override
    public final boolean equals(Object obj) {
        // A wrapper counts as equal to whatever its delegate equals, and hashCode uses the
        // delegate's hash to match.
        return Intrinsics.areEqual(this.delegate, obj);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        CoroutineContext reduced = this.delegate.minusKey(key);
        int marker = RenderDefaults.marker;
        u_2 dispatcherKey = v_2.e;
        v_2 original = (v_2) get(dispatcherKey);
        // Removing key v_2.e itself leaves other null, and null differs from the
        // DeferredDispatcher, so that case also clears g.
        v_2 other = (v_2) reduced.get(dispatcherKey);
        if (original instanceof DeferredDispatcher) {
            DeferredDispatcher deferred = (DeferredDispatcher) original;
            if (!Intrinsics.areEqual(original, other)) {
                deferred.g = 0;
            }
        }
        return new ForwardingCoroutineContext(reduced);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }
}
