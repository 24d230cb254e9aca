/*
 * Carries one Stream, its selection callback, a modifier and flags into
 * AccountScreens.ResumeSection each time it is invoked with a composer.
 */
package app.ui.home;

import com.evrino.player.domain.model.Stream;

import app.home.ui.AccountScreens;

public final class StreamItemRenderer implements t9.e_2 {
    public final int variant;
    public final Stream stream;
    public final t9.c_2 onSelect;
    public final h1.o_2 modifier;
    public final int flags;

    public StreamItemRenderer(Stream stream, t9.c_2 onSelect, h1.o_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.stream = stream;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.variant;
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (id) {
            case 0:
                // Both branches are identical: flags with bit 0 set, e.g. 2 becomes 3, passes
                // through v0.d_2.c0 to ResumeSection.
                int changed = v0.d_2.c0(flags | 1);
                AccountScreens.ResumeSection(stream, onSelect, modifier, composer, changed);
                break;
            default:
                int changed2 = v0.d_2.c0(flags | 1);
                AccountScreens.ResumeSection(stream, onSelect, modifier, composer, changed2);
                break;
        }
        return e9.b0_2.a;
    }
}
