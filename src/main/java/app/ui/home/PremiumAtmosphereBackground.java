/*
 * Wraps the privacy consent body in a provided value built from $colorScheme. The color scheme
 * goes through h2.m1_2.l.a, and the resulting v0.g1_2 is passed to v0.d_2.a together with a keyed
 * PrivacyConsentScreen of class id 0. That screen receives the title, body, action and click
 * callback unchanged.
 */
package app.ui.home;

import b3.k;

public final class PremiumAtmosphereBackground implements t9.f_2 {
    public final k $colorScheme;
    public final boolean C$showQuit;
    public final t9.a_2 C$onQuit;
    public final String $title;
    public final String C$body;
    public final String $action;
    public final t9.c_2 C$onClick;

    public PremiumAtmosphereBackground(k colorScheme, boolean showQuit, t9.a_2 onQuit, String title, String body,
            String action, t9.c_2 onClick) {
        this.$colorScheme = colorScheme;
        this.C$showQuit = showQuit;
        this.C$onQuit = onQuit;
        this.$title = title;
        this.C$body = body;
        this.$action = action;
        this.C$onClick = onClick;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        c0.t_2 scope = (c0.t_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        u9.j_2.f(scope, "$this$PremiumAtmosphereBackground");
        // This branch runs only when the 0x11 bits of the mask equal 16 and composer.D() is true.
        // It calls composer.Q() without reading any field.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            v0.g1_2 providedValue = h2.m1_2.l.a($colorScheme);
            t9.c_2 onClick = this.C$onClick;
            boolean showQuit = this.C$showQuit;
            t9.a_2 onQuit = this.C$onQuit;
            String title = this.$title;
            String body = this.C$body;
            String action = this.$action;
            // Class id 0 selects the PrivacyConsentScreen branch that treats title, body and
            // action as strings and onClick as a t9.c_2. The argument order here must therefore
            // match that class's account, second, third and callback fields.
            v0.d_2.a(providedValue, d1.d_2.b(274687065,
                    new PrivacyConsentScreen(showQuit, onQuit, title, body, action, onClick, 0), composer), composer, 56);
        }
        return e9.b0_2.a;
    }
}
