/*
 * One callback object serves several keyboard and selection handlers, chosen by kind. It either
 * forwards the current string held in the shared state, or forwards its own argument while also
 * updating that state.
 */
package app.city;

import com.evrino.player.domain.model.Stream;

import app.detail.ui.DetailComposables2;
import app.ui.helpers.IptvComposables;
import app.ui.home.HomeScreenKt;

import e9.b0_2;
import app.player.stream.v0_2;
import t9.c_2;
import u9.j_2;
import app.store.t0_2;

public final class KeyboardActionHandler implements c_2 {
    public final int kind;
    public final c_2 callback;
    public final t0_2 state;

    public KeyboardActionHandler(c_2 function1, t0_2 mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * Kinds 0 to 2 check the argument as a v0_2 and then ignore it, sending the state's current
     * string instead; kinds 3 and 4 set the state false through IptvComposables before forwarding
     * the string.
     */
    public final Object invoke(Object obj) {
        int i = this.kind;
        t0_2 mutableState = this.state;
        c_2 function1 = this.callback;
        switch (i) {
            case 0:
                j_2.f((v0_2) obj, "$this$KeyboardActions");
                function1.invoke((String) mutableState.getValue());
                break;
            case 1:
                j_2.f((v0_2) obj, "$this$KeyboardActions");
                String str = (String) mutableState.getValue();
                function1.invoke(str);
                break;
            case 2:
                j_2.f((v0_2) obj, "$this$KeyboardActions");
                function1.invoke((String) mutableState.getValue());
                break;
            case 3:
                String str2 = (String) obj;
                j_2.f(str2, "it");
                IptvComposables.setBooleanState(mutableState, false);
                function1.invoke(str2);
                break;
            case 4:
                String str3 = (String) obj;
                j_2.f(str3, "it");
                IptvComposables.setBooleanState(mutableState, false);
                function1.invoke(str3);
                break;
            // Here the state is hidden before the callback runs. Kind 6 calls the callback first
            // and only then clears the toggle, so a callback that reads the state sees false here
            // and the old value there.
            case 5:
                Stream stream = (Stream) obj;
                j_2.f(stream, "it");
                DetailComposables2.setVisible(mutableState, false);
                function1.invoke(stream);
                break;
            case 6:
                Stream stream2 = (Stream) obj;
                j_2.f(stream2, "it");
                function1.invoke(stream2);
                HomeScreenKt.setToggleState(mutableState, false);
                break;
            // Kinds 7 and default forward the string and only afterwards write an empty string
            // into the state, so a callback that reads the state still sees the previous text.
            case 7:
                String str4 = (String) obj;
                j_2.f(str4, "it");
                function1.invoke(str4);
                mutableState.setValue("");
                break;
            default:
                String str5 = (String) obj;
                j_2.f(str5, "it");
                function1.invoke(str5);
                mutableState.setValue("");
                break;
        }
        return b0_2.a;
    }
}
