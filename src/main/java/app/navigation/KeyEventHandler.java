/*
 * A key listener that switches between two PlayerHandle actions and routes other keys to two
 * callbacks, sharing an IntState that records the active mode. Only events for which
 * AccountScreens.mapKeyAction returns 2 are considered. Toggle keys set the mode and run the
 * matching handle, primary keys run a callback chosen by the mode, and secondary keys always run
 * onPrimaryKey. The returned Boolean tells the caller whether the event was consumed.
 */
package app.navigation;

import android.view.KeyEvent;

import app.common.KeyCodeMapper;
import app.focus.PlayerHandle;
import app.home.ui.AccountScreens;
import app.home.ui.KeyCodes;
import app.home.ui.KeyEventWrapper;
import app.store.IntState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements Function1 {
    /**
     * Mode value: 0 selects primaryAction and onPrimaryKey, and any other value selects
     * secondaryAction and onSecondaryKey.
     */
    public final IntState toggle;
    public final PlayerHandle primaryAction;
    public final PlayerHandle secondaryAction;
    public final Function0 onPrimaryKey;
    public final Function0 onSecondaryKey;

    public KeyEventHandler(PlayerHandle primaryAction, PlayerHandle secondaryAction, Function0 onPrimaryKey, Function0 onSecondaryKey, IntState toggle) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onPrimaryKey = onPrimaryKey;
        this.onSecondaryKey = onSecondaryKey;
        this.toggle = toggle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        KeyEventWrapper it = (KeyEventWrapper) obj;
        KeyEvent keyEvent = it.event;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        if (AccountScreens.mapKeyAction(keyEvent) == 2) {
            long keyCode = KeyCodeMapper.toKeyCode(keyEvent.getKeyCode());
            if (KeyCodes.matches(keyCode, KeyCodes.TOGGLE_KEY_1) || KeyCodes.matches(keyCode, KeyCodes.TOGGLE_KEY_2)) {
                // TOGGLE_KEY_1 writes 0 and TOGGLE_KEY_2 writes 1. The value is read back from the
                // state before the handle is chosen.
                this.toggle.setValue(!KeyCodes.matches(KeyCodeMapper.toKeyCode(keyEvent.getKeyCode()), KeyCodes.TOGGLE_KEY_1) ? 1 : 0);
                int mode = this.toggle.getValue();
                try {
                    if (mode == 0) {
                        this.primaryAction.execute();
                    } else {
                        this.secondaryAction.execute();
                    }
                } catch (Exception e) {
                    // Failures of the toggle action are ignored.
                }
                z = true;
            } else if (KeyCodes.matches(keyCode, KeyCodes.PRIMARY_KEY_1) || KeyCodes.matches(keyCode, KeyCodes.PRIMARY_KEY_2)) {
                if (this.toggle.getValue() == 0) {
                    this.onPrimaryKey.invoke();
                } else {
                    this.onSecondaryKey.invoke();
                }
                z = true;
            } else if (KeyCodes.matches(keyCode, KeyCodes.SECONDARY_KEY_1) || KeyCodes.matches(keyCode, KeyCodes.SECONDARY_KEY_2)) {
                // Secondary keys ignore the mode and always run onPrimaryKey.
                this.onPrimaryKey.invoke();
                z = true;
            } else {
                // Keys that match no group return false, so the event is not consumed here.
                z = false;
            }
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
