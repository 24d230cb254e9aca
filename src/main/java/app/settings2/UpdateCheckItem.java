/*
 * Callback whose behaviour depends on mode. Any non-zero mode builds a card with a tinted colour
 * and shape i0.e_2.b(12), and gives it a new UpdateCheckItem with mode 0 as content. Mode 0 builds
 * that card's body: a padded full-width column with the installed-version row, a divider, and a
 * status line. The status line either says no check has run or shows lastCheckTime as a date and
 * time in the context's formats. The outer and inner instances share the same context and
 * lastCheckTime.
 */
package app.settings2;

import android.content.Context;
import android.text.format.DateFormat;

import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.pro.player.R;

import java.util.Date;

public final class UpdateCheckItem implements t9.f_2 {
    public final int mode;
    public final Context context;
    public final v0.b2_2 lastCheckTime;

    public UpdateCheckItem(Context context, v0.b2_2 lastCheckTime, int i) {
        this.mode = i;
        this.context = context;
        this.lastCheckTime = lastCheckTime;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        e9.b0_2 unit = e9.b0_2.a;
        v0.b2_2 lastCheckTime = this.lastCheckTime;
        Context context = this.context;
        // Every value other than 0 falls to default, so mode 1 and mode 7 behave the same way.
        switch (mode) {
            case 0: {
                c0.z_2 cardScope = (c0.z_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u9.j_2.f(cardScope, "$this$Card");
                // When flags & 0x11 equals 16 and composer.D() returns true, only composer.Q()
                // runs and no body is built.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    float padding = 16;
                    h1.l_2 modifierCompanion = h1.l_2.b;
                    h1.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.k(modifierCompanion,
                            padding), 1.0F);
                    c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(fillMaxWidth, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    // The column node is created through nodeFactory when composer.O is true, and
                    // composer.j0() is called otherwise. The policy, local map, key hash and
                    // modifier are applied after that.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setCompositeKeyHash = g2.j_2.g;
                    // The key hash is written only when composer.O is true or when the stored
                    // value differs from compoundKeyHash.
                    if (composer.O || !u9.j_2.a(composer.M(), compoundKeyHash)) {
                        m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    // The installed version shown is a string literal passed straight to
                    // settingRow.
                    SettingsScreenKt.settingRow(a.a_2.U(R.string.update_installed_version, composer), "1.2.83", 0L, composer, 48, 4);
                    h1.o_2 paddingVertical = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 8, 1);
                    v0.c2_2 palette = PaletteIcons.paletteIcons;
                    s0.m1_2.d(paddingVertical, 0.0F, o1.v_2.c(((AppThemePalette) composer.k(palette)).textPrimary, 0.1F), composer, 6, 2);
                    String string;
                    // A lastCheckTime of zero or below selects the never-checked text through
                    // m0.i_2.v, which gets its own group key. The other branch opens group
                    // -241661430 with composer.W and closes it with composer.p(false).
                    if (((Number) lastCheckTime.getValue()).longValue() <= 0L) {
                        string = m0.i_2.v(composer, -241779788, R.string.update_never_checked, composer, false);
                    } else {
                        composer.W(-241661430);
                        // lastCheckTime is read twice and formatted once with the context's date
                        // format and once with its time format. The date part, a space and the
                        // time part go to f1.u_2.p, and that result fills update_last_check_fmt.
                        string = a.a_2.V(R.string.update_last_check_fmt,
                                new Object[]{f1.u_2.p(DateFormat.getDateFormat(context)
                                .format(new Date(((Number) lastCheckTime.getValue()).longValue())), " ",
                                DateFormat.getTimeFormat(context).format(new Date(((Number) lastCheckTime.getValue()).longValue())))},
                                composer);
                        composer.p(false);
                    }
                    // The status line uses size 13, with a colour made from textPrimary through
                    // o1.v_2.c at 0.55.
                    s0.r2_2.b(string, null, o1.v_2.c(((AppThemePalette) composer.k(palette)).textPrimary, 0.55F), w9.a_2.z(13), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u9.j_2.f(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The card colours come from textPrimary through o1.v_2.c at 0.05 and are then
                    // passed to s0.m1_2.i.
                    s0.g_2 cardColors = s0.m1_2.i(o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.05F), composer);
                    // A new mode-0 instance is created each time this branch runs, carrying this
                    // instance's context and lastCheckTime.
                    s0.m1_2.b(null, i0.e_2.b(12), cardColors, null, d1.d_2.b(652802379, new UpdateCheckItem(context, lastCheckTime, 0), composer), composer, 196608,
                            25);
                }
                return unit;
            }
        }
    }
}
