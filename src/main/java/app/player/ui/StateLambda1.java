/*
 * Adapts focus and key events into writes to one Boolean state, for use as a callback. Kind 0
 * stores the focus flag directly, while kind 2 and kinds 4 and above all pass the focus event and
 * the state to f1.u_2.v. Key kinds 1 and 3 read the event action through y1.c_2.a0 and the key
 * through p0.a_2.I before touching the state.
 */
package app.player.ui;

import android.view.KeyEvent;

/**
 * One-argument callback over a single Boolean state. Kinds 1 and 3 take a key event and return
 * whether it is consumed. Every other kind takes a focus state.
 */
public final class StateLambda1 implements t9.c_2 {
    public final int kind;
    public final v0.t0_2 state;

    public StateLambda1(v0.t0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Key handlers start as consumed and clear this in every branch that lets the event pass.
        boolean z = true;
        e9.b0_2 unit = e9.b0_2.a;
        v0.t0_2 mutableState = this.state;
        switch (i) {
            case 0:
                m1.q_2 focusState = (m1.q_2) obj;
                u9.j_2.f(focusState, "it");
                boolean isFocused = focusState.b();
                float dp = ChainedCollectorContinuation.baseDp;
                mutableState.setValue(Boolean.valueOf(isFocused));
                return unit;
            case 1:
                KeyEvent keyEvent = ((y1.b_2) obj).a;
                u9.j_2.f(keyEvent, "e");
                // Only an event whose action maps to 2 for key f or b resets the state to false
                // and is consumed; any other event leaves the state alone and returns false.
                if (y1.c_2.a0(keyEvent) == 2 && (y1.a_2.a(p0.a_2.I(keyEvent.getKeyCode()), y1.a_2.f) || y1.a_2.a(p0.a_2.I(keyEvent.getKeyCode()), y1.a_2.b))) {
                    float keyDp = ChainedCollectorContinuation.baseDp;
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                KeyEvent keyEvent3 = ((y1.b_2) obj).a;
                u9.j_2.f(keyEvent3, "e");
                // Trace from false: the first action-2 event for key s or g (repeat 0) sets the
                // state true and is not consumed, and a later action-1 event then passes too
                // because the state is true. While the state is false, an action-1 event is
                // consumed, as is an action-2 repeat. This kind only ever sets the state to true.
                if (y1.a_2.a(p0.a_2.I(keyEvent3.getKeyCode()), y1.a_2.s) || y1.a_2.a(p0.a_2.I(keyEvent3.getKeyCode()), y1.a_2.g)) {
                    int mapKeyAction2 = y1.c_2.a0(keyEvent3);
                    if (mapKeyAction2 == 2) {
                        if (keyEvent3.getRepeatCount() == 0) {
                            mutableState.setValue(Boolean.TRUE);
                        }
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            z = false;
                        }
                    } else if (mapKeyAction2 != 1 || ((Boolean) mutableState.getValue()).booleanValue()) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                m1.q_2 focusState2 = (m1.q_2) obj;
                u9.j_2.f(focusState2, "it");
                // Kinds 4 to 11 and the default all make this same call with the event and the
                // state.
                f1.u_2.v(focusState2, mutableState);
                return unit;
            case 5:
                m1.q_2 focusState3 = (m1.q_2) obj;
                u9.j_2.f(focusState3, "it");
                f1.u_2.v(focusState3, mutableState);
                return unit;
            case 6:
                m1.q_2 focusState4 = (m1.q_2) obj;
                u9.j_2.f(focusState4, "it");
                f1.u_2.v(focusState4, mutableState);
                return unit;
            case 7:
                m1.q_2 focusState5 = (m1.q_2) obj;
                u9.j_2.f(focusState5, "it");
                f1.u_2.v(focusState5, mutableState);
                return unit;
            case 8:
                m1.q_2 focusState6 = (m1.q_2) obj;
                u9.j_2.f(focusState6, "it");
                f1.u_2.v(focusState6, mutableState);
                return unit;
            case 9:
                m1.q_2 focusState7 = (m1.q_2) obj;
                u9.j_2.f(focusState7, "it");
                f1.u_2.v(focusState7, mutableState);
                return unit;
            case 10:
                m1.q_2 focusState8 = (m1.q_2) obj;
                u9.j_2.f(focusState8, "it");
                f1.u_2.v(focusState8, mutableState);
                return unit;
            case 11:
                m1.q_2 focusState9 = (m1.q_2) obj;
                u9.j_2.f(focusState9, "it");
                f1.u_2.v(focusState9, mutableState);
                return unit;
            default:
                m1.q_2 focusState10 = (m1.q_2) obj;
                u9.j_2.f(focusState10, "it");
                f1.u_2.v(focusState10, mutableState);
                return unit;
        }
    }
}
