/*
 * Turns a stored zero-argument callback into a one-argument function whose behaviour is chosen by
 * an integer kind. Kind 1 casts the argument to q_2 and runs the callback only when its b()
 * returns true. Every other kind ignores the argument and runs the callback unconditionally. Each
 * call returns Unit.INSTANCE.
 */
package app.player.ui;

import e9.Unit;
import m1.q_2;
import t9.Function0;
import t9.Function1;
import u9.Intrinsics;

public final class ActionCallback implements Function1 {

    /**
     * Only 1 changes behaviour; 0, 2, 3, 4 and any value outside 0 to 4 take identical
     * run-the-callback paths.
     */
    public final int kind;

    public final Function0 callback;

    public ActionCallback(Function0 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 callback = this.callback;
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                // The argument must be a q_2, or the cast throws ClassCastException before the
                // callback can run.
                q_2 state = (q_2) obj;
                Intrinsics.f(state, "it");
                if (state.b()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 callback2 = this.callback;
                callback2.invoke();
                return Unit.INSTANCE;
            case 3:
                Function0 callback3 = this.callback;
                callback3.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0 callback4 = this.callback;
                callback4.invoke();
                return Unit.INSTANCE;
            default:
                Function0 callback5 = this.callback;
                callback5.invoke();
                return Unit.INSTANCE;
        }
    }
}
