/*
 * Adapts a string-taking callback into a no-argument action: when invoked it reads the current
 * text held in the shared state object, passes it to the callback, then returns e9.b0_2.a.
 */
package app.city;

import app.ui.home.HomeScreenKt;

import e9.b0_2;
import t9.a_2;
import t9.c_2;
import app.store.t0_2;

public final class ClickHandler implements a_2 {
    public final int kind;
    public final c_2 callback;
    public final t0_2 state;

    public ClickHandler(c_2 function1, t0_2 mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * All four branches hand the same value to the callback, so kind does not change what is
     * delivered; a state holding anything other than a String fails with ClassCastException at the
     * cast.
     */
    public final Object invoke() {
        int i = this.kind;
        t0_2 mutableState = this.state;
        c_2 function1 = this.callback;
        b0_2 unit = b0_2.a;
        switch (i) {
            case 0:
                function1.invoke((String) mutableState.getValue());
                break;
            case 1:
                function1.invoke((String) mutableState.getValue());
                break;
            case 2:
                function1.invoke((String) mutableState.getValue());
                break;
            default:
                float f = HomeScreenKt.collapsedRailWidth;
                function1.invoke((String) mutableState.getValue());
                break;
        }
        return unit;
    }
}
