/*
 * Handles key events in two ways chosen by kind, returning true when the event is consumed. Kind 0
 * calls clearSelection on a StreamBrowseViewModel target when the select key arrives with action
 * 2; any other kind passes a direction to d on a focus-holder target for back or select.
 */
package app.channel.ui;

import android.view.KeyEvent;
import app.player2.StreamBrowseViewModel;

public final class KeyEventHandler3 implements t9.c_2 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public KeyEventHandler3(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object eventObj) {
        switch (this.kind) {
            case 0:
                KeyEvent nativeEvent = ((y1.b_2) eventObj).a;
                u9.j_2.f(nativeEvent, "event");
                int action = y1.c_2.a0(nativeEvent);
                long keyId = p0.a_2.I(nativeEvent.getKeyCode());
                boolean matchesSelect = y1.a_2.a(keyId, y1.a_2.e);

                // All three conditions must hold: a0 yields 2, the key id matches select and
                // enabled is true; otherwise false lets the event pass on.
                if (action == 2 && matchesSelect && enabled) {
                    StreamBrowseViewModel viewModel = (StreamBrowseViewModel) target;
                    viewModel.clearSelection();
                    return true;
                }
                return false;

            default:
                KeyEvent nativeEvent2 = ((y1.b_2) eventObj).a;
                u9.j_2.f(nativeEvent2, "it");
                int action2 = y1.c_2.a0(nativeEvent2);

                if (enabled && action2 == 2) {
                    long keyId2 = p0.a_2.I(nativeEvent2.getKeyCode());
                    long backKey = y1.a_2.f;

                    boolean matchesBack = y1.a_2.a(keyId2, backKey);
                    long keyId3 = p0.a_2.I(nativeEvent2.getKeyCode());
                    boolean matchesSelect2 = y1.a_2.a(keyId3, y1.a_2.e);

                    if (matchesBack || matchesSelect2) {
                        m1.g_2 focusHolder = (m1.g_2) target;
                        long keyId4 = p0.a_2.I(nativeEvent2.getKeyCode());
                        // Back passes 4 to d and select passes 3; keyId4 equals keyId2, as both
                        // come from the same key code.
                        int direction = y1.a_2.a(keyId4, backKey) ? 4 : 3;
                        ((androidx.compose.ui.focus.b_2) focusHolder).d(direction);
                        return true;
                    }
                }
                return false;
        }
    }
}
