/*
 * Callback that passes the captured Stream to callback. Every kind, 0 through 7 and any other
 * value, takes the same path, so kind does not change the behaviour.
 */
package app.detail.ui;

import com.evrino.player.domain.model.Stream;

public final class StreamClickAction implements t9.a_2 {
    public final int kind;
    public final t9.c_2 callback;
    public final Stream stream;

    public StreamClickAction(t9.c_2 function1, Stream stream, int i) {
        this.kind = i;
        this.callback = function1;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        // EpisodeItem builds this with kind 0 and StreamListItem with kind 1; both end in
        // callback.invoke(stream). A null callback throws NullPointerException only when the
        // action runs, not at construction.
        switch (kind) {
            case 0:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 1:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 2:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 3:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 4:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 5:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 6:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            case 7:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
            default:
                this.callback.invoke(this.stream);
                return e9.b0_2.a;
        }
    }
}
