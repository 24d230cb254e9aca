/*
 * Runs one of four deferred actions chosen by kind, each reading the four stored objects in order.
 * The actions handle a PIN keypad press, return to the player screen, start catch-up playback, or
 * promote a running background work item to the foreground. The first three return the unit value;
 * the last returns null and may throw. Casts happen inside invoke, so mismatched objects for a
 * kind fail only when it runs.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import java.util.UUID;

public final class MultiActionLambda0 implements t9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionLambda0(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // PIN keypad: "\u232b" deletes the last digit, "\u2713" submits, other keys append up to 4 digits.
                String str = (String) this.first;
                String str2 = (String) this.second;
                t9.c_2 onChange = (t9.c_2) this.third;
                t9.c_2 onComplete = (t9.c_2) this.fourth;
                // Worked case: with "123" entered, key "5" yields "1235", and onChange gets it;
                // since the length reached 4, onComplete also fires with it. A fifth key is
                // ignored because the length check fails. Any key other than the two symbols is
                // appended as is, with no digit check.
                if (!u9.j_2.a(str, "\u232b")) {
                    if (u9.j_2.a(str, "\u2713")) {
                        // Submit only completes when exactly 4 digits are present; with "12"
                        // nothing happens.
                        if (str2.length() == 4) {
                            onComplete.invoke(str2);
                        }
                    } else if (str2.length() < 4) {
                        String digit = String.valueOf(str);
                        String str3 = str2.concat(digit);
                        onChange.invoke(str3);
                        if (str3.length() == 4) {
                            onComplete.invoke(str3);
                        }
                    }
                } else if (str2.length() > 0) {
                    onChange.invoke(ca.o_2.q0(str2));
                }
                return e9.b0_2.a;
            case 1:
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                q4.d0_2 navController = (q4.d0_2) this.second;
                v0.t0_2 streamState = (v0.t0_2) this.third;
                v0.t0_2 dialogState = (v0.t0_2) this.fourth;
                Stream stream = ((PlayerUiState) viewModel.uiStateHolder.state.getValue()).currentStream;
                // If the UI state has no current stream, streamState keeps its earlier value.
                if (stream != null) {
                    streamState.setValue(stream);
                }
                dialogState.setValue(Boolean.FALSE);
                // The dialog is closed before navigating to the "player" route.
                q4.d0_2.n(navController, "player", null, 6);
                return e9.b0_2.a;
            case 2:
                PlayerViewModel player2ViewModel = (PlayerViewModel) this.first;
                Stream stream2 = (Stream) this.second;
                EpgProgram epgProgram2 = (EpgProgram) this.third;
                t9.a_2 onStarted = (t9.a_2) this.fourth;
                // onStarted runs only when playCatchup returns true.
                if (player2ViewModel.playCatchup(stream2, epgProgram2)) {
                    onStarted.invoke();
                }
                return e9.b0_2.a;
            default:
                // Moves the running work into the foreground and posts its notification.
                w5.m_2 foregroundUpdater = (w5.m_2) this.first;
                UUID uuid = (UUID) this.second;
                m5.n_2 foregroundInfo = (m5.n_2) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = uuid.toString();
                WorkSpec workSpec = foregroundUpdater.c.h(workSpecId);
                // A missing spec, or one whose state a() check returns true, is rejected before
                // any processor state is touched.
                if (workSpec == null || workSpec.state.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                n5.e_2 processor = foregroundUpdater.b;
                Object lockObject = processor.k;
                // Under the processor lock the wrapper moves from map g to map f; if remove
                // returns null, no wake lock, map entry or intent is made in this block.
                synchronized (lockObject) {
                    m5.v_2.c().getClass();
                    n5.b0_2 workerWrapper = (n5.b0_2) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        // The wake lock is created and acquired only when none is held yet, so
                        // later promotions reuse it.
                        if (processor.a == null) {
                            PowerManager.WakeLock wakeLock = w5.j_2.a(processor.b, "ProcessorForegroundLck");
                            processor.a = wakeLock;
                            wakeLock.acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent notifyIntent = u5.a_2.a(processor.b, p0.k.g0(workerWrapper.a), foregroundInfo);
                        v5.d_2.Z(processor.b, notifyIntent);
                    }
                }
                v5.g_2 generationalId = p0.k.g0(workSpec);
                String notifyAction = u5.a_2.m;
                // This notify intent is sent even when no wrapper was found in the locked block.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                // The work is identified by both the spec id and the generation taken from the
                // spec.
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                return null;
        }
    }
}
