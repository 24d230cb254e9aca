/*
 * Defers one of four label-and-modifier composables until invoke runs. Kind 0 calls the title
 * banner, 1 the sidebar group header, 2 the trailer player, and any other kind the sidebar title
 * text. Each target receives the stored label and modifier plus a fixed mask. invoke ignores its
 * integer argument and returns e9.b0_2.a.
 */
package app.player.ui;

import app.channel.ui.SidebarGroupsKt;
import app.detail.ui.DetailComposables2;
import app.settings2.SidebarPanelKt;
import app.ui.ComposeScreens;

public final class FilterChipContent implements t9.e_2 {
    public final int kind;
    public final String label;
    public final h1.o_2 modifier;

    public FilterChipContent(int changed, int kind, h1.o_2 modifier, String label) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ComposeScreens.TitleBanner(this.label, this.modifier, composer, v0.d_2.c0(1));
                break;
            case 1:
                SidebarGroupsKt.renderGroupHeader(this.label, this.modifier, composer, v0.d_2.c0(1));
                break;
            case 2:
                // Unlike the other three calls, the trailer call passes v0.d_2.c0(49) rather than
                // c0(1).
                DetailComposables2.TrailerPlayer(this.label, this.modifier, composer, v0.d_2.c0(49));
                break;
            default:
                SidebarPanelKt.TitleText(this.label, this.modifier, composer, v0.d_2.c0(1));
                break;
        }
        return e9.b0_2.a;
    }
}
