/*
 * A key listener that runs one callback when a matching key arrives and returns whether the event
 * was consumed. Kind 0 reacts to the two primary key codes and fires only on the first press. Any
 * other kind reacts to the two secondary key codes and fires on every event, repeats included.
 * Both kinds require AccountScreens.mapKeyAction to return 2.
 */
package app.navigation;

import android.view.KeyEvent;

import app.common.KeyCodeMapper;
import app.home.ui.AccountScreens;
import app.home.ui.KeyCodes;
import app.home.ui.KeyEventWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyPressHandler implements Function1 {
    /**
     * 0 listens for the PRIMARY key codes; any other value listens for the SECONDARY key codes.
     */
    public final int kind;
    public final Function0 action;

    public KeyPressHandler(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyEventWrapper keyEvent = (KeyEventWrapper) obj;
                KeyEvent event = keyEvent.event;
                Intrinsics.checkNotNullParameter(event, "event");
                boolean handled;
                // The raw key code goes through KeyCodeMapper.toKeyCode before it is matched
                // against each of the two primary codes.
                if (AccountScreens.mapKeyAction(event) == 2 && (KeyCodes.matches(KeyCodeMapper.toKeyCode(event.getKeyCode()), KeyCodes.PRIMARY_KEY_1) || KeyCodes.matches(KeyCodeMapper.toKeyCode(event.getKeyCode()), KeyCodes.PRIMARY_KEY_2))) {
                    // Only the first press fires the action; repeats are still consumed.
                    if (event.getRepeatCount() == 0) {
                        this.action.invoke();
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            default:
                KeyEventWrapper keyEvent2 = (KeyEventWrapper) obj;
                KeyEvent event2 = keyEvent2.event;
                Intrinsics.checkNotNullParameter(event2, "event");
                boolean handled2;
                if (AccountScreens.mapKeyAction(event2) == 2 && (KeyCodes.matches(KeyCodeMapper.toKeyCode(event2.getKeyCode()), KeyCodes.SECONDARY_KEY_1) || KeyCodes.matches(KeyCodeMapper.toKeyCode(event2.getKeyCode()), KeyCodes.SECONDARY_KEY_2))) {
                    // There is no repeat check here, so holding the key calls the action once per
                    // repeated event.
                    this.action.invoke();
                    handled2 = true;
                } else {
                    handled2 = false;
                }
                return Boolean.valueOf(handled2);
        }
    }
}
