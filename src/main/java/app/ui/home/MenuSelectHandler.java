/*
 * Wraps a one-argument handler so that each call first sets the session's selection-pending flag
 * and then forwards its argument unchanged.
 */
package app.ui.home;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import app.viewmodel.PlayerViewModel;

/**
 * Handles a chosen stream type or stream: sets the session's selection flag, then passes the value on.
 */
public final class MenuSelectHandler implements t9.c_2 {

    public final int kind;
    public final t9.c_2 onSelect;
    public final PlayerViewModel session;

    public MenuSelectHandler(PlayerViewModel playerviewmodel, t9.c_2 function1, int kind) {
        this.kind = kind;
        this.session = playerviewmodel;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 expects a StreamType; any other kind expects a Stream, and those branches behave
        // alike.
        switch (this.kind) {
            case 0:
                StreamType streamType = (StreamType) p0;
                u9.j_2.f(streamType, "type");
                // The flag is set before onSelect runs, so the callback already sees it as true;
                // if onSelect throws, the flag stays set.
                this.session.setSelectionPending(true);
                this.onSelect.invoke(streamType);
                break;
            case 1:
                Stream stream = (Stream) p0;
                u9.j_2.f(stream, "stream");
                this.session.setSelectionPending(true);
                this.onSelect.invoke(stream);
                break;
            default:
                Stream stream2 = (Stream) p0;
                u9.j_2.f(stream2, "stream");
                this.session.setSelectionPending(true);
                this.onSelect.invoke(stream2);
                break;
        }
        return e9.b0_2.a;
    }

}
