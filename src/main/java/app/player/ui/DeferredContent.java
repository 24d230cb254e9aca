/*
 * Defers a call to one of three composables until invoke runs. Kind 0 shows a YouTube player, kind
 * 1 a sidebar action chip, and any other kind a season chip. invoke casts primary and secondary to
 * the target's parameter types, so they must match the kind given at construction. The integer
 * argument of invoke is unboxed but otherwise unused.
 */
package app.player.ui;

import app.channel.ui.SidebarGroupsKt;
import app.detail.ui.DetailComposables2;

public final class DeferredContent implements t9.e_2 {
    public final int kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    public DeferredContent(Object primary, boolean flag, Object secondary, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                YoutubePlayerKt.YoutubePlayer((String) this.primary, (h1.o_2) this.secondary, this.flag, composer, v0.d_2.c0(49));
                break;
            case 1:
                SidebarGroupsKt.renderActionChip((t9.a_2) this.primary, this.flag, (m1.n_2) this.secondary, composer, v0.d_2.c0(1));
                break;
            default:
                DetailComposables2.SeasonChip((Integer) this.primary, this.flag, (t9.a_2) this.secondary, composer, v0.d_2.c0(1));
                break;
        }
        return e9.b0_2.a;
    }

    /**
     * Shorthand for kind 0: the video id string becomes primary and the modifier becomes
     * secondary.
     */
    public DeferredContent(String str, h1.o_2 modifier, boolean flag, int changed) {
        this.kind = 0;
        this.primary = str;
        this.secondary = modifier;
        this.flag = flag;
    }
}
