/*
 * Key-event callback with two behaviours, chosen by which constructor built it. The Function0
 * constructor sets variant 0, which treats one OK-style key as press-and-hold: the first action-2
 * event stores a job built around KeyEventHandlerJob in shared state, and the action-1 event
 * either closes an open panel or calls c(null) on that job and runs the OK callback; key code 185
 * runs the back callback instead. The Integer constructor sets variant 1, which forwards every
 * event to SettingsScreenKt.handleKey. Fields are loosely typed because each variant stores
 * different kinds of values in them.
 */
package app.channel.ui;

import android.view.KeyEvent;

import app.detail.ui.SelectionChangeAction;
import app.settings.SettingsScreenKt;
import app.ui.helpers.IptvComposables;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler2 implements Function1 {

    /**
     * Set only by the constructors: 1 by the Integer form, 0 by the Function0 form.
     */
    public final int variant;
    /**
     * A Function0 run for key code 185 and handed to the job in variant 0; an Integer passed to
     * SelectionChangeAction in variant 1.
     */
    public final Object $onBackPressed;
    public final Object $onOkPressed;
    public final Function $onLongPress;
    public final fa.z_2 $scope;
    public final v0.t0_2 $jobState;
    public final v0.t0_2 $isPanelOpen;
    /**
     * A v0.w0_2 float state reset to 0 on release in variant 0; a j5.w_2 list state in variant 1.
     */
    public final Object $volumeState;
    public final v0.t0_2 $isMuted;

    public KeyEventHandler2(Integer num, Integer num2, Function1 function1, fa.z_2 coroutineScope, v0.t0_2 mutableState, v0.t0_2 mutableState2, j5.w_2 lazyListState, v0.t0_2 mutableState3) {
        this.variant = 1;
        this.$onBackPressed = num;
        this.$onOkPressed = num2;
        this.$onLongPress = function1;
        this.$scope = coroutineScope;
        this.$jobState = mutableState;
        this.$isPanelOpen = mutableState2;
        this.$volumeState = lazyListState;
        this.$isMuted = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                KeyEvent keyEvent = ((y1.b_2) obj).a;
                v0.w0_2 mutableFloatState = (v0.w0_2) this.$volumeState;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                Boolean handled;
                // An action value of 2 with key code 185 is consumed at once and never reaches the
                // OK handling below.
                if (y1.c_2.a0(keyEvent) == 2 && keyEvent.getKeyCode() == 185) {
                    ((Function0) this.$onBackPressed).invoke();
                    handled = Boolean.TRUE;
                } else {
                    // A key counts as OK when its mapped value matches either y1.a_2.s or
                    // y1.a_2.g.
                    boolean zA = y1.a_2.a(p0.a_2.I(keyEvent.getKeyCode()), y1.a_2.s);
                    boolean z = false;
                    boolean isOkKey;
                    if (!zA && !y1.a_2.a(p0.a_2.I(keyEvent.getKeyCode()), y1.a_2.g)) {
                        isOkKey = false;
                    } else {
                        isOkKey = true;
                    }
                    int keyAction = y1.c_2.a0(keyEvent);
                    v0.t0_2 mutableState2 = this.$isPanelOpen;
                    v0.t0_2 mutableState = this.$jobState;
                    keyHandling: {
                        if (keyAction == 2 && isOkKey) {
                            fa.e1_2 job = (fa.e1_2) mutableState.getValue();
                            // Start the long-press job only once per key press
                            if ((job == null || !job.isActive()) && !((Boolean) mutableState2.getValue()).booleanValue()) {
                                ka.c_2 scope = (ka.c_2) this.$scope;
                                Function0 onLongPress = (Function0) this.$onLongPress;
                                Function0 onBackPressed = (Function0) this.$onBackPressed;
                                v0.w0_2 volumeState = (v0.w0_2) this.$volumeState;
                                v0.t0_2 isPanelOpen = this.$isPanelOpen;
                                // The callbacks, float state and panel flag go into a
                                // KeyEventHandlerJob handed to fa.c0_2.u with the scope; the
                                // fa.e1_2 result is stored so later events can test isActive and
                                // call c(null) on it.
                                mutableState.setValue(fa.c0_2.u(scope, null, null, new KeyEventHandlerJob(onLongPress, onBackPressed, volumeState, isPanelOpen, null), 3));
                                z = true;
                                break keyHandling;
                            }
                        }
                        // Reached with action 2 and an OK key only when a job is still active or
                        // the panel is open: the event is consumed and no second job starts.
                        // Action 1 with an OK key is the release path.
                        if (y1.c_2.a0(keyEvent) != 2 || !isOkKey) {
                            if (y1.c_2.a0(keyEvent) == 1 && isOkKey) {
                                // With the panel open, release closes it, clears the stored job
                                // without calling c(null), resets the float state, and does not
                                // run the OK callback.
                                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                                    mutableState2.setValue(Boolean.FALSE);
                                    mutableState.setValue(null);
                                    IptvComposables.setFloatValue(mutableFloatState, 0.0f);
                                } else {
                                    // Otherwise any stored job gets c(null) before the state is
                                    // cleared; then the float state drops to 0, $isMuted becomes
                                    // true and the OK callback runs.
                                    fa.e1_2 job2 = (fa.e1_2) mutableState.getValue();
                                    if (job2 != null) {
                                        job2.c(null);
                                    }
                                    mutableState.setValue(null);
                                    IptvComposables.setFloatValue(mutableFloatState, 0.0f);
                                    this.$isMuted.setValue(Boolean.TRUE);
                                    ((Function0) this.$onOkPressed).invoke();
                                }
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    }
                    // Any other key or action leaves z false, so the event is reported as not
                    // handled.
                    handled = z;
                }
                return handled;
            }
            default: {
                KeyEvent keyEvent3 = ((y1.b_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent3, "k");
                // Variant 1 passes the key value y1.a_2.d and a SelectionChangeAction holding
                // every field to handleKey, and returns its result unchanged.
                long key = y1.a_2.d;
                Integer num = (Integer) this.$onBackPressed;
                Integer num2 = (Integer) this.$onOkPressed;
                Function1 function1 = (Function1) this.$onLongPress;
                j5.w_2 lazyListState = (j5.w_2) this.$volumeState;
                v0.t0_2 mutableState3 = this.$isMuted;
                fa.z_2 coroutineScope = this.$scope;
                v0.t0_2 mutableState = this.$jobState;
                v0.t0_2 mutableState2 = this.$isPanelOpen;
                return SettingsScreenKt.handleKey(keyEvent3, key, new SelectionChangeAction(num, num2, function1, coroutineScope, mutableState, mutableState2, lazyListState, mutableState3));
            }
        }
    }

    /**
     * Argument order differs from field order: the third argument becomes $onOkPressed and the
     * sixth $onLongPress.
     */
    public KeyEventHandler2(Function0 actionCallback, ka.c_2 coroutineScope, Function0 actionCallback2, v0.t0_2 mutableState, v0.t0_2 mutableState2, Function0 actionCallback3, v0.w0_2 mutableFloatState, v0.t0_2 mutableState3) {
        this.variant = 0;
        this.$onBackPressed = actionCallback;
        this.$scope = coroutineScope;
        this.$onOkPressed = actionCallback2;
        this.$jobState = mutableState;
        this.$isPanelOpen = mutableState2;
        this.$onLongPress = actionCallback3;
        this.$volumeState = mutableFloatState;
        this.$isMuted = mutableState3;
    }
}
