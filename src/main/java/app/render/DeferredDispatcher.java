/*
 * Coroutine dispatcher that sends every dispatch call, dispatch query and parallelism request to
 * m0_2.b while its g field is 1, and to the wrapped delegate once g is 0. g starts at 1, and
 * ForwardingCoroutineContext sets it to 0 when a derived context no longer holds this dispatcher,
 * so the switch happens once.
 */
package app.render;

import fa.m0_2;
import fa.v_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends v_2 {
    /**
     * Volatile, so a reset to 0 made on another thread is seen by the next resolveDispatcher call.
     */
    public volatile int g;
    public final v_2 delegate;
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "g");

    public DeferredDispatcher(v_2 delegate) {
        this.delegate = delegate;
        this.g = 1;
    }

    // Uses m0_2.b while g is 1, the delegate once g has been cleared.
    public final v_2 resolveDispatcher() {
        return this.g == 1 ? m0_2.b : this.delegate;
    }

    @Override
    public final void h0(CoroutineContext context, Runnable runnable) {
        // The dispatcher is chosen again on every call, so work dispatched after g is cleared goes
        // to the delegate.
        resolveDispatcher().h0(context, runnable);
    }

    @Override
    public final void i0(CoroutineContext context, Runnable runnable) {
        resolveDispatcher().i0(context, runnable);
    }

    @Override
    public final boolean j0(CoroutineContext context) {
        return resolveDispatcher().j0(context);
    }

    @Override
    public final v_2 k0(int parallelism) {
        return resolveDispatcher().k0(parallelism);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }
}
