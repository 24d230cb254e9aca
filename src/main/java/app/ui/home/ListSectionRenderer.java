/*
 * Defers a call to AccountScreens.ForYouSection: the constructor captures the list, three
 * callbacks, title, enabled flag, modifier and two flag words, and invoke forwards them with the
 * composer it is given.
 */
package app.ui.home;

import java.util.List;

import app.home.ui.AccountScreens;

public final class ListSectionRenderer implements t9.e_2 {
    public final int variant;
    public final List items;
    public final t9.c_2 onFirst;
    public final t9.c_2 onSecond;
    public final t9.c_2 onThird;
    public final String title;
    public final boolean enabled;
    public final h1.o_2 modifier;
    public final int flags;
    public final int extraFlags;

    public ListSectionRenderer(List items, t9.c_2 onFirst, t9.c_2 onSecond, t9.c_2 onThird, String title, boolean enabled, h1.o_2 modifier, int flags, int extraFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call, so variant does not change what is drawn.
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // flags gets bit 0 set before v0.d_2.c0, e.g. 4 becomes 5 and 5 stays 5, while
                // extraFlags is forwarded unchanged as the last argument.
                int changed = v0.d_2.c0(flags | 1);
                AccountScreens.ForYouSection(items, onFirst, onSecond, onThird, title, enabled, modifier, composer, changed, extraFlags);
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = v0.d_2.c0(flags | 1);
                AccountScreens.ForYouSection(items, onFirst, onSecond, onThird, title, enabled, modifier, composer2, changed2, extraFlags);
                break;
        }
        return e9.b0_2.a;
    }
}
