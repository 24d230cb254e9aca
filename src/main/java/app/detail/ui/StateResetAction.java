/*
 * Callback that writes a pair of states from a captured int. Mode 0 sets clearedState to null and
 * stores value in valueState; any other mode stores value in clearedState and sets valueState to
 * null.
 */
package app.detail.ui;

import app.store.t0_2;

public final class StateResetAction implements t9.a_2 {
    public final int mode;
    public final int value;
    public final t0_2 clearedState;
    public final t0_2 valueState;

    public StateResetAction(int i, t0_2 clearedState, t0_2 valueState, int i4) {
        this.mode = i4;
        this.value = i;
        this.clearedState = clearedState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        int i_5 = this.mode;
        e9.b0_2 dots = e9.b0_2.a;
        t0_2 mutableState2 = this.valueState;
        int alpha = this.value;
        t0_2 mutableState = this.clearedState;
        // FocusableStreamItem uses mode 0 with pressed and visible. EpisodeItem uses mode 1 with
        // focusedState and valueState, so index 3 there sets focusedState to 3 and valueState to
        // null.
        switch (i_5) {
            case 0:
                int opening = DetailComposablesKt.ZERO_INDEX;
                mutableState.setValue(null);
                mutableState2.setValue(alpha);
                return dots;
            default:
                Integer num = alpha;
                int i = DetailComposablesKt.ZERO_INDEX;
                mutableState.setValue(num);
                mutableState2.setValue(null);
                return dots;
        }
    }
}
