/*
 * Callback that copies the loading flag from the incoming state into loadingState. Once that flag
 * reads false, it writes resetValue into flagState and runs the optional onDone callback.
 */
package app.settings2;

public final class LoadStateObserver implements t9.c_2 {
    public final boolean resetValue;
    public final h2.s2_2 onDone;
    public final v0.t0_2 loadingState;
    public final v0.t0_2 flagState;

    public LoadStateObserver(boolean resetValue, h2.s2_2 onDone,
                             v0.t0_2 loadingState, v0.t0_2 flagState) {
        this.resetValue = resetValue;
        this.onDone = onDone;
        this.loadingState = loadingState;
        this.flagState = flagState;
    }

    @Override
    public Object invoke(Object stateObj) {
        m1.q_2 state = (m1.q_2) stateObj;
        u9.j_2.f(state, "state");
        Boolean loading = state.b();
        loadingState.setValue(loading);

        // state.b() is read again here, not taken from loading. So flagState and onDone change
        // only on a call where that second read returns false.
        if (!state.b()) {
            Boolean newValue = resetValue;
            flagState.setValue(newValue);
            h2.s2_2 cb = onDone;
            if (cb != null) {
                ((h2.n1_2) cb).a();
            }
        }
        return e9.b0_2.a;
    }
}
