/*
 * Zero-argument callback that records the held Reminder through ScheduleStore.addEntry with the
 * held Context, then writes null into the held state holder and returns Unit, whatever value kind
 * holds.
 */
package app.player.ui;

import android.content.Context;

import app.catchup.Reminder;
import app.schedule.ScheduleStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Reminder item;
    public final v0.t0_2 state;

    public ClearStateAction(Context context, Reminder reminder, v0.t0_2 mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.item = reminder;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScheduleStore.addEntry(this.context, this.item);
                // The state is cleared only after addEntry returns, so if that call throws, the
                // state keeps its old value.
                this.state.setValue((Object) null);
                break;
            default:
                ScheduleStore.addEntry(this.context, this.item);
                this.state.setValue((Object) null);
                break;
        }
        return Unit.INSTANCE;
    }
}
