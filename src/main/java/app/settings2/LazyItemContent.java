/*
 * Renders one lazy-list item through the three-argument c method, which receives the item scope,
 * the composer and an int of change flags. The variant fixed at construction picks the body: 0
 * calls settingsSectionTitle with the stored callback, and any other value calls
 * loadFullPlaylistOption with it. Both paths return e9.b0_2.a.
 */
package app.settings2;

import app.components.ButtonComposablesKt;
import app.settings.SettingsScreenKt;

public final class LazyItemContent implements t9.f_2 {
    public final int variant;
    public final t9.a_2 onClick;

    public LazyItemContent(t9.a_2 actionCallback, int i) {
        this.variant = i;
        this.onClick = actionCallback;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    d0.c_2 lazyItemScope = (d0.c_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int flags = ((Number) obj3).intValue();
                    u9.j_2.f(lazyItemScope, "$this$item");
                    // Masking with 0x11 keeps bits 0 and 4, so the test holds only when bit 4 is
                    // set and bit 0 is clear: flags 16 gives 16 & 17 = 16, while 17 gives 17. Only
                    // then, and if D() is true, does Q() run in place of the item call.
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        ButtonComposablesKt.settingsSectionTitle(this.onClick, null, composer, 0);
                    }
                    return e9.b0_2.a;
                }
            // Every variant other than 0 lands here, including negative values.
            default:
                {
                    d0.c_2 lazyItemScope = (d0.c_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int flags = ((Number) obj3).intValue();
                    u9.j_2.f(lazyItemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        SettingsScreenKt.loadFullPlaylistOption(this.onClick, composer, 0);
                    }
                    return e9.b0_2.a;
                }
        }
    }
}
