/*
 * Key callback for episode rows. Only when y1.c_2.a0 yields 2 and the mapped key code matches
 * y1.a_2.c does it call DetailComposablesKt.focusSelectedItem with the captured lists and id and
 * return true; every other event returns false.
 */
package app.detail.ui;

import android.view.KeyEvent;

import java.util.List;

public final class KeyPressHandler implements t9.c_2 {
    public final List streams;
    public final Integer currentId;
    public final List keyCodes;

    public KeyPressHandler(List list, Integer num, List list2) {
        this.streams = list;
        this.currentId = num;
        this.keyCodes = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((y1.b_2) obj).a;
        u9.j_2.f(event, "k");
        long targetKey = y1.a_2.c;
        boolean z = false;
        if (2 == y1.c_2.a0(event) && y1.a_2.a(p0.a_2.I(event.getKeyCode()), targetKey)) {
            z = true;
            DetailComposablesKt.focusSelectedItem(this.streams, this.currentId, this.keyCodes);
        }
        return z;
    }
}
