/*
 * Suspend block built on k9.i_2, whose constructor receives 2 and the continuation. It runs the
 * captured loader through ActivationScreens.tryRun. For each call, create makes a fresh copy with
 * the same loader, state and kind, and invoke goes through create before calling invokeSuspend
 * with e9.b0_2.a. Kinds 0 and 1 run the loader only when visibleState already holds true. Any
 * other kind sets visibleState to true first and then always runs the loader.
 */
package app.channel.ui;

import app.ui.activation.ActivationScreens;
import app.ui.common.TypefaceCompatBase;

public final class LoadingStateEffect extends k9.i_2 implements t9.e_2 {
    public final int kind;
    public final m1.n_2 loader;
    public final v0.t0_2 visibleState;

    public LoadingStateEffect(m1.n_2 loader, v0.t0_2 mutableState, i9.c_2 continuation, int dataType) {
        super(2, continuation);
        this.kind = dataType;
        this.loader = loader;
        this.visibleState = mutableState;
    }

    /**
     * Each kind rebuilds itself with the same kind, so the branch choice survives into the copy
     * that invokeSuspend runs on; obj is not stored.
     */
    @Override
    public final i9.c_2 create(Object obj, i9.c_2 completion) {
        switch (this.kind) {

            case 0:
                return new LoadingStateEffect(this.loader, this.visibleState, completion, 0);
            case 1:
                return new LoadingStateEffect(this.loader, this.visibleState, completion, 1);
            default:
                return new LoadingStateEffect(this.loader, this.visibleState, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.kind) {
            case 0:
                // The casts expect a fa.z_2 scope and an i9.c_2; other types throw
                // ClassCastException before any work happens.
                return ((LoadingStateEffect) create((fa.z_2) coroutineScope, (i9.c_2) continuation)).invokeSuspend(e9.b0_2.a);
            case 1:
                return ((LoadingStateEffect) create((fa.z_2) coroutineScope, (i9.c_2) continuation)).invokeSuspend(e9.b0_2.a);
            default:
                return ((LoadingStateEffect) create((fa.z_2) coroutineScope, (i9.c_2) continuation)).invokeSuspend(e9.b0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.kind) {

            case 0:
                j9.a_2 suspendMarker = j9.a_2.COROUTINE_SUSPENDED;
                // throwIfFailure receives the resume value before any state is read or the loader
                // is touched.
                TypefaceCompatBase.throwIfFailure(obj);
                v0.t0_2 obj2 = this.visibleState;
                // visibleState must hold a Boolean. When it holds false, the block returns
                // e9.b0_2.a without calling tryRun.
                if (((Boolean) obj2.getValue()).booleanValue()) {
                    ActivationScreens.tryRun(this.loader);
                }
                return unit;
            case 1:
                j9.a_2 suspendMarker2 = j9.a_2.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(obj);
                v0.t0_2 obj3 = this.visibleState;
                if (((Boolean) obj3.getValue()).booleanValue()) {
                    ActivationScreens.tryRun(this.loader);
                }
                return unit;
            default:
                j9.a_2 suspendMarker3 = j9.a_2.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(obj);
                v0.t0_2 mutableState = this.visibleState;
                // Writing true before tryRun means visibleState is already true even if tryRun
                // throws.
                mutableState.setValue(Boolean.TRUE);
                ActivationScreens.tryRun(this.loader);
                return unit;
        }
    }
}
