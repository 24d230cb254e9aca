/*
 * Click handlers that read and update captured Compose states; the constructor used decides which
 * handler runs. Variant 0 saves a reminder, clears a state and launches a coroutine that hands the
 * reminder to a callback. Variant 1 stops a running job and resets progress, then either clears a
 * second flag or calls back. Variant 2 starts catch-up and relaunches a job. The default checks
 * entered input against the injected playlist's password.
 */
package app.player.ui;

import android.content.Context;

import app.catchup.Reminder;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines.Job;
import app.functional.ActionCallback;
import app.functional.Function2;
import app.internal.Intrinsics;
import app.playback.PlayerViewModel;
import app.activation3.InjectedPlaylist;
import app.schedule.ScheduleStore;
import app.scope.CoroutineContextWrapper;
import app.settings.SettingsScreenKt;
import app.store.MutableFloatState;
import app.store.MutableState;
import app.ui.helpers.IptvComposables;
import app.util.Unit;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

public final class StateActionLambda implements ActionCallback {

    public final int variant;
    public final Object source;
    public final Object first;
    public final Object second;
    /**
     * Holds a different state per variant. In 0 it is cleared to null, in 1 it is a boolean flag,
     * in 2 it is passed to relaunchJob, and otherwise it holds the typed input.
     */
    public final MutableState state;
    public final Object third;

    public StateActionLambda(Context context, Reminder reminder, CoroutineContextWrapper scope, MutableState state, Function2 callback) {
        this.variant = 0;
        this.source = context;
        this.first = reminder;
        this.second = scope;
        this.state = state;
        this.third = callback;
    }

    /**
     * Generic form in which the int sets the variant. Invoke casts source and the three fields per
     * branch, so the objects passed must fit that branch.
     */
    public StateActionLambda(Object obj, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.source = obj;
        this.state = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
    }

    @Override // app.functional.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.source;
                Reminder reminder = (Reminder) this.first;
                CoroutineContextWrapper scope = (CoroutineContextWrapper) this.second;
                Function2 function2 = (Function2) this.third;
                // Stores the reminder and clears the state before launching the coroutine that
                // hands the reminder to the callback.
                ScheduleStore.addEntry(context, reminder);
                this.state.setValue(null);
                CoroutineBuilders.launch(scope, null, null, new androidx.lifecycle.i0_2(function2, reminder, null), 3);
                break;
            }
            case 1: {
                ActionCallback actionCallback = (ActionCallback) this.source;
                MutableState jobState = (MutableState) this.first;
                MutableFloatState mutableFloatState = (MutableFloatState) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                MutableState mutableState = this.state;
                // The flag is read before it is reset below, because the branch that follows
                // depends on its old value.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                Job job = (Job) jobState.getValue();
                // Cancels any running job and clears its slot, so a later click finds no job; a
                // null job is skipped.
                if (job != null) {
                    job.cancel(null);
                }
                jobState.setValue(null);
                Boolean off = Boolean.FALSE;
                mutableState.setValue(off);
                IptvComposables.setFloatState(mutableFloatState, 0.0f);
                // If the flag was true, the method stops after resetting. If it was false and the
                // third state is true, only that state is cleared. If both are false, the callback
                // runs.
                if (!booleanValue) {
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        mutableState3.setValue(off);
                    } else {
                        actionCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EpgProgram epgProgram = (EpgProgram) this.source;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                Stream stream = (Stream) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                // A null program skips playback, but the job is relaunched either way.
                if (epgProgram != null) {
                    playerViewModel.playCatchup(stream, epgProgram);
                }
                SettingsScreenKt.relaunchJob(coroutineScope, this.state, playerViewModel);
                break;
            }
            default: {
                InjectedPlaylist injectedPlaylist = (InjectedPlaylist) this.source;
                MutableState callbackState = (MutableState) this.first;
                MutableState pendingState = (MutableState) this.second;
                MutableState errorState = (MutableState) this.third;
                MutableState inputState = this.state;
                // The input must equal the playlist's access password. With no playlist the input
                // is compared against null, so only a null input passes.
                if (Intrinsics.areEqual(inputState.getValue(), injectedPlaylist != null ? injectedPlaylist.accessPassword : null)) {
                    // On a match, the pending callback runs first, then the pending, callback and
                    // input states are cleared and the error flag is reset. A mismatch only raises
                    // the error flag and keeps the input.
                    ActionCallback actionCallback2 = (ActionCallback) callbackState.getValue();
                    if (actionCallback2 != null) {
                        actionCallback2.invoke();
                    }
                    pendingState.setValue(null);
                    callbackState.setValue(null);
                    inputState.setValue("");
                    SettingsScreenKt.setBoolState(errorState, false);
                } else {
                    SettingsScreenKt.setBoolState(errorState, true);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public StateActionLambda(EpgProgram program, PlayerViewModel viewModel, Stream stream, CoroutineScope scope, MutableState state) {
        this.variant = 2;
        this.source = program;
        this.first = viewModel;
        this.second = stream;
        this.third = scope;
        this.state = state;
    }
}
