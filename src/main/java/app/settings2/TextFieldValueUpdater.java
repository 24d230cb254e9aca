/*
 * Setter callback shared by many inputs: switchId picks how the incoming value reaches the single
 * wrapped state. Cases 3, 6 and 7 store the value as given, and case 8 stores ca.o_2.U0 of the
 * string converted with toString(). Every other id, including any id above 11 or below 0 through
 * default, passes an m1.q_2 value with the state to f1.u_2.v.
 */
package app.settings2;

import t9.Function1;
import u9.Intrinsics;

public final class TextFieldValueUpdater implements Function1 {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int switchId;
    public final v0.t0_2 state;

    public TextFieldValueUpdater(v0.t0_2 mutableState, int switchId) {
        this.switchId = switchId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch rejects a null argument with checkNotNullParameter before touching state. A
        // value of the wrong type for the chosen id fails at the cast with ClassCastException.
        switch (switchId) {
            case 0:
                m1.q_2 it = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                f1.u_2.v(it, state);
                return e9.Unit.INSTANCE;
            case 1:
                m1.q_2 it2 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                f1.u_2.v(it2, state);
                return e9.Unit.INSTANCE;
            case 2:
                m1.q_2 it3 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                f1.u_2.v(it3, state);
                return e9.Unit.INSTANCE;
            case 3:
                // Case 3 alone takes a v2.b0_2 value and stores it unchanged.
                v2.b0_2 it4 = (v2.b0_2) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                state.setValue(it4);
                return e9.Unit.INSTANCE;
            case 4:
                m1.q_2 it5 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                f1.u_2.v(it5, state);
                return e9.Unit.INSTANCE;
            case 5:
                m1.q_2 it6 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                f1.u_2.v(it6, state);
                return e9.Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 store plain strings as typed; for example, "a b " is stored as "a
                // b ".
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                state.setValue(it7);
                return e9.Unit.INSTANCE;
            case 7:
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                state.setValue(it8);
                return e9.Unit.INSTANCE;
            case 8:
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                // Case 8 does not store the input directly but the String form of ca.o_2.U0
                // applied to it.
                state.setValue(ca.o_2.U0(it9).toString());
                return e9.Unit.INSTANCE;
            case 9:
                m1.q_2 it10 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                f1.u_2.v(it10, state);
                return e9.Unit.INSTANCE;
            case 10:
                m1.q_2 it11 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                f1.u_2.v(it11, state);
                return e9.Unit.INSTANCE;
            case 11:
                m1.q_2 it12 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                f1.u_2.v(it12, state);
                return e9.Unit.INSTANCE;
            default:
                // Reached for any id not listed above, with the same handling as cases 0 to 2, 4,
                // 5 and 9 to 11.
                m1.q_2 it13 = (m1.q_2) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                f1.u_2.v(it13, state);
                return e9.Unit.INSTANCE;
        }
    }
}
