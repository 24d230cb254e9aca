/*
 * Handles key events for an element that toggles after a delay. Only keys that KeyCodes matches as
 * select or back are considered. For those keys, the action code from AccountScreens.mapKeyAction
 * decides whether to launch a DelayedToggle coroutine or to stop it and clear the flag. jobState
 * holds the launched Job so repeated events do not start a second one, and focusedState is shared
 * with the DelayedToggle. The returned Boolean is the flag read during handling, or false for
 * ignored keys and other codes.
 */
package app.channel.ui;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineContextWrapper;
import app.functions.ActionCallback;
import app.home.ui.AccountScreens;
import app.home.ui.KeyCodes;
import app.home.ui.KeyEventWrapper;
import app.navigation.DelayedToggle;
import app.settings.KeyMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class KeyEventHandler implements Function1 {
    public final CoroutineContextWrapper scope;
    public final MutableState jobState;
    public final MutableState focusedState;
    public final ActionCallback onToggle;

    public KeyEventHandler(CoroutineContextWrapper scope, MutableState jobState, MutableState focusedState, ActionCallback onToggle) {
        this.scope = scope;
        this.jobState = jobState;
        this.focusedState = focusedState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
        Intrinsics.checkNotNullParameter(keyEvent, "e");
        // Any key other than select or back returns FALSE at once and leaves both states
        // untouched.
        if (!KeyCodes.matches(KeyMapper.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.SELECT_KEY) &&
            !KeyCodes.matches(KeyMapper.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.BACK_KEY)) {
            return Boolean.FALSE;
        }

        // Only codes 2 and 1 change anything. Any other code returns false.
        int actionType = AccountScreens.mapKeyAction(keyEvent);
        MutableState jobState = this.jobState;
        MutableState focusedState = this.focusedState;
        boolean focused;

        if (actionType == 2) {
            // Start the delayed toggle unless one is already running or the state is set
            Job currentJob = (Job) jobState.getValue();
            // A new job is launched only when none is stored or the stored one is no longer
            // active, and only while focusedState is false. The launched Job replaces the stored
            // one.
            if (currentJob == null || !currentJob.isActive()) {
                focused = ((Boolean) focusedState.getValue()).booleanValue();
                if (!focused) {
                    DelayedToggle delayedToggle = new DelayedToggle(this.onToggle, focusedState, null, 1);
                    jobState.setValue(CoroutineBuilders.launch(this.scope, null, null, delayedToggle, 3));
                }
            }
            // The flag is read after any launch, so the result is whatever focusedState holds at
            // this point.
            focused = ((Boolean) focusedState.getValue()).booleanValue();
        } else if (actionType == 1) {
            Job currentJob = (Job) jobState.getValue();
            if (currentJob != null) {
                // A stored Job is passed to its c method with null whether or not it is still
                // active.
                currentJob.c(null);
            }
            // The flag is captured before it is cleared. The return therefore reports whether it
            // was set when this event arrived, while the state is left false.
            focused = ((Boolean) focusedState.getValue()).booleanValue();
            focusedState.setValue(Boolean.FALSE);
        } else {
            focused = false;
        }

        return focused;
    }
}
