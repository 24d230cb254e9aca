/*
 * List-item callback that chooses a border colour from expiryMillis, warningThreshold and
 * daysLeft. It then calls s0.j2_2.a with a full-width modifier, shape i0.e_2.b(16), a background
 * and a 1-unit stroke derived from that colour, and a SubscriptionInfoContent as content. That
 * content receives the same expiry, daysLeft and accountState.
 */
package app.settings2;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

public final class SubscriptionInfoItem implements t9.f_2 {
    public final long expiryMillis;
    public final long warningThreshold;
    public final int daysLeft;
    public final v0.t0_2 accountState;

    public SubscriptionInfoItem(long expiryMillis, long warningThreshold,
                                int daysLeft, v0.t0_2 accountState) {
        this.expiryMillis = expiryMillis;
        this.warningThreshold = warningThreshold;
        this.daysLeft = daysLeft;
        this.accountState = accountState;
    }

    @Override
    public Object c(Object scope, Object composerObj, Object flagsObj) {
        d0.c_2 item = (d0.c_2) scope;
        v0.o_2 composer = (v0.o_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        u9.j_2.f(item, "$this$item");

        // When flags & 0x11 equals 16 and composer.D() returns true, the item runs only
        // composer.Q() and returns at once.
        if ((flags & 0x11) == 16 && composer.D()) {
            composer.Q();
            return e9.b0_2.a;
        }

        // Border colour: neutral without expiry, red when expired, orange in the last week, green otherwise
        composer.W(-473351151);
        long expiry = expiryMillis;
        int daysLeft = this.daysLeft;
        long borderColor;
        // The tests run in order. A non-positive expiry wins over everything, and expiry below
        // warningThreshold wins over the days-left test. Example: expiry 0 with daysLeft 3 gets
        // the neutral colour, not the last-week one.
        if (expiry <= 0L) {
            long base = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
            borderColor = o1.v_2.c(base, 0.4F);
        } else if (expiry < warningThreshold) {
            borderColor = o1.o0.d(4294922834L);
        } else if (daysLeft >= 0 && daysLeft < 8) {
            borderColor = o1.o0.d(4294944550L);
        } else {
            borderColor = o1.o0.d(4278249078L);
        }
        composer.p(false);

        // The background (0.06) and the stroke (0.3) both come from borderColor through o1.v_2.c,
        // so the chosen case tints the whole card.
        long bg = o1.v_2.c(borderColor, 0.06F);
        i0.d_2 shape = i0.e_2.b(16);
        x.m_2 stroke = p0.e_2.d(o1.v_2.c(borderColor, 0.3F), 1);
        h1.o_2 mod = androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0F);
        s0.j2_2.a(
                mod, shape, bg, 0L, 0.0F, 0.0F, stroke,
                d1.d_2.b(
                        1926225475, new SubscriptionInfoContent(expiry, daysLeft, accountState), composer),
                composer,
                12582918,
                56);
        return e9.b0_2.a;
    }
}
