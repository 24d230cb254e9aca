/*
 * Runs one of two coroutine bodies, chosen by mode, over two shared t0_2 holders; invoke builds a
 * copy through create, which keeps the mode, and runs invokeSuspend once. Mode 0 sets the second
 * holder to TRUE when the first holds a non-null Stream and otherwise leaves it as it is, so it
 * never clears it. Mode 1 writes into the second holder the SidebarPanelKt item found for the
 * Category2 in the first.
 */
package app.player.ui4;

import com.evrino.player.domain.model.Stream;

import java.util.List;

import app.store.t0_2;

import app.settings2.SidebarPanelKt;

import app.catchup.Category2;

public final class StreamStateSync extends k9.i_2 implements t9.e_2 {
    // Selects which of the two bodies in invokeSuspend runs.
    public final int mode;
    /**
     * Only read: a Stream in mode 0, a Category2 in mode 1.
     */
    public final t0_2 $stream$delegate;
    /**
     * Only written: TRUE in mode 0, the itemFor result in mode 1.
     */
    public final t0_2 $replayFromProgressbar$delegate;

    public StreamStateSync(t0_2 sourceState, t0_2 targetState, i9.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$stream$delegate = sourceState;
        this.$replayFromProgressbar$delegate = targetState;
    }

    @Override
    public final i9.c_2 create(Object obj, i9.c_2 continuation) {
        switch (this.mode) {
            case 0:
                return new StreamStateSync(this.$stream$delegate, this.$replayFromProgressbar$delegate, continuation, 0);
            default:
                return new StreamStateSync(this.$stream$delegate, this.$replayFromProgressbar$delegate, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamStateSync streamStateSync = (StreamStateSync) create((fa.z_2) obj, (i9.c_2) obj2);
        e9.b0_2 unit = e9.b0_2.a;
        streamStateSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.mode) {
            case 0: {
                j9.a_2 coroutineSingletons = j9.a_2.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                if ((Stream) this.$stream$delegate.getValue() != null) {
                    this.$replayFromProgressbar$delegate.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                j9.a_2 coroutineSingletons = j9.a_2.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                List items = SidebarPanelKt.ITEMS;
                this.$replayFromProgressbar$delegate.setValue(SidebarPanelKt.itemFor((Category2) this.$stream$delegate.getValue()));
                return unit;
            }
        }
    }
}
