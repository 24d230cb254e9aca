/*
 * Callback that stores a value into selectedState and may then call onSelected. Kinds 0 to 3 and
 * any value above 4 behave alike: they read b() from an m1.q_2 argument, store it and call
 * onSelected only when it is true. Kind 4 instead takes a String, stores it and always calls
 * onSelected.
 */
package app.channel.ui;

public final class SelectionHandler implements t9.c_2 {
    public final int kind;
    /**
     * Called with no arguments; its return value is ignored.
     */
    public final t9.a_2 onSelected;
    public final v0.t0_2 selectedState;

    public SelectionHandler(t9.a_2 onSelected, v0.t0_2 selectedState, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                m1.q_2 state = (m1.q_2) value;
                u9.j_2.f(state, "it");
                Boolean boolValue = state.b();
                // The state is written before onSelected runs, so the callback already sees the
                // new value; b() is read a second time for the test.
                selectedState.setValue(boolValue);
                if (state.b()) {
                    onSelected.invoke();
                }
                return e9.b0_2.a;
            case 1:
                m1.q_2 state2 = (m1.q_2) value;
                u9.j_2.f(state2, "it");
                Boolean boolValue2 = state2.b();
                selectedState.setValue(boolValue2);
                if (state2.b()) {
                    onSelected.invoke();
                }
                return e9.b0_2.a;
            case 2:
                m1.q_2 state3 = (m1.q_2) value;
                u9.j_2.f(state3, "it");
                Boolean boolValue3 = state3.b();
                selectedState.setValue(boolValue3);
                if (state3.b()) {
                    onSelected.invoke();
                }
                return e9.b0_2.a;
            case 3:
                m1.q_2 state4 = (m1.q_2) value;
                u9.j_2.f(state4, "it");
                Boolean boolValue4 = state4.b();
                selectedState.setValue(boolValue4);
                if (state4.b()) {
                    onSelected.invoke();
                }
                return e9.b0_2.a;
            // Unlike the other kinds, the String is stored and onSelected runs on every call, even
            // for an empty string.
            case 4:
                String str = (String) value;
                u9.j_2.f(str, "it");
                selectedState.setValue(str);
                onSelected.invoke();
                return e9.b0_2.a;
            default:
                m1.q_2 state5 = (m1.q_2) value;
                u9.j_2.f(state5, "it");
                Boolean boolValue5 = state5.b();
                selectedState.setValue(boolValue5);
                if (state5.b()) {
                    onSelected.invoke();
                }
                return e9.b0_2.a;
        }
    }
}
