/*
 * Two-argument composable body that draws DetailComposables2.StreamTypeBadge for the held
 * StreamType. Kind 0 and every other kind take identical paths with c0(1), and the second invoke
 * argument is not read.
 */
package app.detail.ui;

import com.evrino.player.domain.model.StreamType;

public final class StreamTypeContent implements t9.e_2 {
    public final int kind;
    public final StreamType type;

    public StreamTypeContent(StreamType streamType, int i, int i_2) {
        this.kind = i_2;
        this.type = streamType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        v0.o_2 composer = (v0.o_2) obj;
        switch (kind) {
            case 0: {
                int changedFlags = v0.d_2.c0(1);
                DetailComposables2.StreamTypeBadge(this.type, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = v0.d_2.c0(1);
                DetailComposables2.StreamTypeBadge(this.type, composer, changedFlags);
                break;
            }
        }
        return e9.b0_2.a;
    }
}
