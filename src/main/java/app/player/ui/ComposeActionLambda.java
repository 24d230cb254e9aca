/*
 * Two-argument callback that renders one of four label-and-click composables, chosen by kind, from
 * the same captured label, modifier, click callback and index. Each call casts the first argument
 * to the composer, checks the second is an Integer, forwards everything to the chosen function and
 * returns Unit.
 */
package app.player.ui;

import app.settings.ComposeHelpers;
import app.settings.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final String label;
    public final h1.o_2 modifier;
    public final Function0 onClick;
    /**
     * Before it reaches v0.d_2.c0, bit 0 is forced on; for example, index 4 becomes 5 and an odd
     * index stays the same.
     */
    public final int index;

    public ComposeActionLambda(String str, h1.o_2 modifier, Function0 function0, int index, int kind) {
        this.kind = kind;
        this.label = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                String str = this.label;
                h1.o_2 modifier = this.modifier;
                Function0 function0 = this.onClick;
                int updateChangedFlags = v0.d_2.c0(this.index | 1);
                app.ui.ComposeScreens.FilterChip(str, modifier, function0, composer, updateChangedFlags);
                break;
            case 1:
                String str2 = this.label;
                h1.o_2 modifier2 = this.modifier;
                Function0 function02 = this.onClick;
                int updateChangedFlags2 = v0.d_2.c0(this.index | 1);
                android.support.v4.media.session.b_2.a(str2, modifier2, function02, composer, updateChangedFlags2);
                break;
            case 2:
                String str3 = this.label;
                h1.o_2 modifier3 = this.modifier;
                Function0 function03 = this.onClick;
                int updateChangedFlags3 = v0.d_2.c0(this.index | 1);
                ComposeHelpers.ButtonWithLabel(str3, modifier3, function03, composer, updateChangedFlags3);
                break;
            // Any kind other than 0, 1 or 2 lands here, so both kind 3 and kind -1 render
            // RoundedTextButton.
            default:
                String str4 = this.label;
                h1.o_2 modifier4 = this.modifier;
                Function0 function04 = this.onClick;
                int updateChangedFlags4 = v0.d_2.c0(this.index | 1);
                ComposeScreens.RoundedTextButton(str4, modifier4, function04, composer, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
