/*
 * Click action that hides through DetailComposables2.setVisible(state, false) and then passes
 * stream to onSelect. Both kind branches run the same two steps.
 */
package app.detail.ui;

import com.evrino.player.domain.model.Stream;

import app.store.t0_2;

public final class StreamSelectAction implements t9.a_2 {
    public final int kind;
    public final t9.c_2 onSelect;
    public final Stream stream;
    public final t0_2 state;

    public StreamSelectAction(t9.c_2 onSelect, Stream stream, t0_2 state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.stream = stream;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Visibility is set to false before the callback runs, so onSelect is invoked
                // after the state change.
                DetailComposables2.setVisible(state, false);
                onSelect.invoke(stream);
                break;
            default:
                DetailComposables2.setVisible(state, false);
                onSelect.invoke(stream);
                break;
        }
        return e9.b0_2.a;
    }
}
