/*
 * Redraws a stream row from stored arguments, through DialogComposables.showDialog for kind 0 or
 * SettingsScreenKt.StreamCard for any other kind. Both pass the stored flags with bit 0 set
 * through v0.d_2.c0 and ignore the incoming changed value.
 */
package app.channel.ui;

import app.dialogs.DialogComposables;
import app.settings.SettingsScreenKt;
import com.evrino.player.domain.model.Stream;

public final class StreamRowComposable implements t9.e_2 {
    public final int kind;
    public final Stream stream;
    public final boolean expanded;
    public final t9.a_2 onClick;
    public final t9.a_2 onLongClick;
    public final int flags;

    public StreamRowComposable(Stream stream, boolean expanded, t9.a_2 onClick, t9.a_2 onLongClick, int flags, int kind) {
        this.kind = kind;
        this.stream = stream;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 is forced on whatever flags holds: flags 6 becomes 7 and flags 7 stays 7
                // before c0 runs.
                int i = v0.d_2.c0(flags | 1);
                DialogComposables.showDialog(stream, expanded, onClick, onLongClick, composer, i);
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) composerObj;
                ((Integer) changedObj).intValue();
                int i2 = v0.d_2.c0(flags | 1);
                SettingsScreenKt.StreamCard(stream, expanded, onClick, onLongClick, composer2, i2);
                break;
        }
        return e9.b0_2.a;
    }
}
