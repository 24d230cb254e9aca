/*
 * Handles key events for a text field and reports whether each one was consumed. It acts only
 * while focused holds true and AccountScreens.mapKeyAction returns 2. Up and down hide the
 * keyboard and move focus. Center, enter or numpad enter set editing and show the keyboard. True
 * means the event was handled; false lets it pass on.
 */
package app.settings2;

import android.view.KeyEvent;
import androidx.compose.ui.focus.b_2;
import app.focus.FocusManager;
import app.functions.Function1;
import app.home.ui.AccountScreens;
import app.home.ui.KeyCodes;
import app.home.ui.KeyEventWrapper;
import app.lang.Intrinsics;
import app.platform.DefaultKeyboardController;
import app.platform.KeyboardController;
import app.settings.KeyMapping;
import app.settings.SettingsScreenKt;
import app.store.MutableState;

public final class KeyEventHandler implements Function1 {
    public final KeyboardController keyboardController;
    public final FocusManager focusManager;
    /**
     * When true, key presses never start editing, but up and down still move focus.
     */
    public final boolean locked;
    public final MutableState focused;
    public final MutableState editing;

    public KeyEventHandler(KeyboardController keyboardController, FocusManager focusManager, boolean locked, MutableState focused, MutableState editing) {
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.locked = locked;
        this.focused = focused;
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).keyEvent;
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Every other event, including any not mapped to 2, returns false so other handlers see
        // it.
        if (((Boolean) this.focused.getValue()) && AccountScreens.mapKeyAction(event) == 2) {
            long key = KeyMapping.toKey(event.getKeyCode());
            // Up and down are checked before the locked and editing flags, so they leave the field
            // even while editing.
            if (KeyCodes.matches(key, KeyCodes.directionDown) || KeyCodes.matches(KeyMapping.toKey(event.getKeyCode()), KeyCodes.directionUp)) {
                // Up/down leave the field: hide the keyboard and move focus on.
                KeyboardController controller = this.keyboardController;
                if (controller != null) {
                    ((DefaultKeyboardController) controller).hide();
                }
                b_2 focusOwner = (b_2) this.focusManager;
                long pressedKey = KeyMapping.toKey(event.getKeyCode());
                // The focus call receives 6 for down and 5 for up.
                focusOwner.d(KeyCodes.matches(pressedKey, KeyCodes.directionDown) ? 6 : 5);
                return Boolean.TRUE;
            } else {
                if (!this.locked) {
                    // Center, enter and numpad enter start editing only when editing is not
                    // already on; a further press while editing returns false.
                    if (!SettingsScreenKt.isStateTrue(this.editing)) {
                        if (!KeyCodes.matches(KeyMapping.toKey(event.getKeyCode()), KeyCodes.directionCenter)) {
                            if (!KeyCodes.matches(KeyMapping.toKey(event.getKeyCode()), KeyCodes.enter)) {
                                if (!KeyCodes.matches(KeyMapping.toKey(event.getKeyCode()), KeyCodes.numPadEnter)) {
                                    return Boolean.FALSE;
                                }
                            }
                        }
                        this.editing.setValue(Boolean.TRUE);
                        KeyboardController controller = this.keyboardController;
                        if (controller != null) {
                            ((DefaultKeyboardController) controller).show();
                        }
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
