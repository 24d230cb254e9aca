/*
 * Zero-argument action that pairs a callback with a state holder, with kind choosing how the two
 * combine. Kind 0 and any kind above 3 run the callback and then set the state to TRUE. Kinds 1
 * and 2 clear a held Stream instead of running the callback, and run it only when the state is
 * null. Kind 3 passes the state to HomeScreenKt.setFlagState with false before running the
 * callback.
 */
package app.activation2;

import app.ui.home.HomeScreenKt;

import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.store.t0_2;

public final class StreamToggleAction implements Function0 {
    public final int kind;
    public final t0_2 state;
    public final Function0 action;

    public StreamToggleAction(Function0 action, t0_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                t0_2 mutableState = this.state;
                // The held value is cast to Stream, so for kinds 1 and 2 the state has to hold a
                // Stream or null.
                if (((Stream) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                    return Unit.INSTANCE;
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                t0_2 mutableState2 = this.state;
                if (((Stream) mutableState2.getValue()) != null) {
                    mutableState2.setValue(null);
                    return Unit.INSTANCE;
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                HomeScreenKt.setFlagState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
