/*
 * Supplies nineteen fixed pieces of settings screen content as shared instances, each drawing one
 * icon, label or small row on the composer passed as obj. invoke switches on index: most cases
 * draw a single text with a string resource and a palette colour, index 0 and the default branch
 * draw the back arrow icon, and case 11 builds a row holding a label and a chevron. Every case
 * first checks obj2 and may skip drawing, and every case returns e9.b0_2.a.
 */
package app.settings2;

import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.common.UiSupport;
import com.evrino.pro.player.R;

public final class SettingsComposables implements t9.e_2 {
    /**
     * Indices run from 0 to 18, but CancelDialog (9) and DefaultIcon (18) are declared last, so
     * declaration order does not follow index order; look a case up by its index, not by its
     * position.
     */
    public static final SettingsComposables BackNavigation = new SettingsComposables(0);
    public static final SettingsComposables ActivePlaylistLabel = new SettingsComposables(1);
    public static final SettingsComposables LockedLabel = new SettingsComposables(2);
    public static final SettingsComposables PasswordWrongMessage = new SettingsComposables(3);
    public static final SettingsComposables PasswordPrompt = new SettingsComposables(4);
    public static final SettingsComposables CancelButton = new SettingsComposables(5);
    public static final SettingsComposables ConfirmButton = new SettingsComposables(6);
    public static final SettingsComposables CancelInSettings = new SettingsComposables(7);
    public static final SettingsComposables DeleteButton = new SettingsComposables(8);
    public static final SettingsComposables SaveButton = new SettingsComposables(10);
    public static final SettingsComposables SidebarPreview = new SettingsComposables(11);
    public static final SettingsComposables RetryButton = new SettingsComposables(12);
    public static final SettingsComposables WeatherCityHint = new SettingsComposables(13);
    public static final SettingsComposables EpgUrlHint = new SettingsComposables(14);
    public static final SettingsComposables EpgUrlExample = new SettingsComposables(15);
    public static final SettingsComposables ChevronArrow = new SettingsComposables(16);
    public static final SettingsComposables ClearButton = new SettingsComposables(17);
    /**
     * Index 9 sits in the switch between the delete and save cases, even though it is declared
     * here.
     */
    public static final SettingsComposables CancelDialog = new SettingsComposables(9);
    public static final SettingsComposables DefaultIcon = new SettingsComposables(18);
    /**
     * Selects the switch branch; only values 0 to 17 have their own case, and 18 or any other
     * value falls to the default back icon.
     */
    public final int index;

    public SettingsComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch repeats the same guard: low two bits of obj2 equal to 2 together with
        // composer.D() lead to Q() alone, so with obj2 = 2 or 6 nothing is drawn when D() holds,
        // while 0, 1 or 3 always draw.
        switch (this.index) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The back arrow carries the content description "Back" in textPrimary; the
                    // default branch draws the same icon without a description.
                    s0.c0_2.b(UiSupport.getArrowBackIcon(), "Back", null, ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, composer, 48, 4);
                }
                return e9.b0_2.a;
            }
            case 1: {
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Read through ComposeScreens.getString2 like most labels; only the escaped
                    // literal, the two chevrons and the example address bypass string resources.
                    String label = ComposeScreens.getString2(R.string.p3_playlist_active, composer2);
                    // The p3_playlist_active label is drawn in redPrimary with padding 8 by 2 and
                    // size from dpOffsetFromInt(12).
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 8, 2), ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).redPrimary, AppUtils.dpOffsetFromInt(12), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024);
                }
                return e9.b0_2.a;
            }
            case 2: {
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // A fixed escaped character literal with padding 6 by 2 and
                    // dpOffsetFromInt(10), passing 0L for colour and leaving the palette unused.
                    s0.r2_2.b("\ud83d\udd12", androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 6, 2), 0L, AppUtils.dpOffsetFromInt(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3126, 0, 131060);
                }
                return e9.b0_2.a;
            }
            case 3: {
                v0.o_2 composer4 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.settings_password_wrong, composer4);
                    // Error text uses a fixed ColorUtils.fromLong colour rather than the palette,
                    // so it stays the same in every theme.
                    s0.r2_2.b(label, null, ColorUtils.fromLong(4294922834L), AppUtils.dpOffsetFromInt(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3456, 0, 131058);
                }
                return e9.b0_2.a;
            }
            case 4: {
                v0.o_2 composer5 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.settings_password, composer5);
                    // Password prompt in textPrimary at 0.6 alpha, with 0L in place of a
                    // dpOffsetFromInt size.
                    s0.r2_2.b(label, null, AppColor.withAlpha(((AppThemePalette) composer5.k(PaletteIcons.paletteIcons)).textPrimary, 0.6f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131066);
                }
                return e9.b0_2.a;
            }
            case 5: {
                v0.o_2 composer6 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // Cases 5, 7 and 9 draw identical btn_cancel text at 0.7 alpha; a change to
                    // one cancel style has to be copied to the other two.
                    String label = ComposeScreens.getString2(R.string.btn_cancel, composer6);
                    long color = AppColor.withAlpha(((AppThemePalette) composer6.k(PaletteIcons.paletteIcons)).textPrimary, 0.7f);
                    // The a3.i_2(3) argument and padding 12 through a_2.k are shared by all six
                    // button labels, cases 5 to 10.
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 12), color, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer6, 199728, 0, 130512);
                }
                return e9.b0_2.a;
            }
            case 6: {
                v0.o_2 composer7 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // Cases 6, 8 and 10 share one style, full textPrimary with
                    // dpOffsetFromInt(14), and differ only in the string resource: confirm, delete
                    // and save.
                    String label = ComposeScreens.getString2(R.string.btn_confirm, composer7);
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 12), ((AppThemePalette) composer7.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer7, 199728, 0, 130512);
                }
                return e9.b0_2.a;
            }
            case 7: {
                v0.o_2 composer8 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.btn_cancel, composer8);
                    // Same drawing as case 5; CancelInSettings keeps its own index even though its
                    // output matches.
                    long color = AppColor.withAlpha(((AppThemePalette) composer8.k(PaletteIcons.paletteIcons)).textPrimary, 0.7f);
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 12), color, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer8, 199728, 0, 130512);
                }
                return e9.b0_2.a;
            }
            case 8: {
                v0.o_2 composer9 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.btn_delete, composer9);
                    // Delete uses the same full textPrimary as confirm, not a separate warning
                    // colour.
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 12), ((AppThemePalette) composer9.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer9, 199728, 0, 130512);
                }
                return e9.b0_2.a;
            }
            case 9: {
                v0.o_2 composer10 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.btn_cancel, composer10);
                    // Same drawing as cases 5 and 7, reached through CancelDialog.
                    long color = AppColor.withAlpha(((AppThemePalette) composer10.k(PaletteIcons.paletteIcons)).textPrimary, 0.7f);
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 12), color, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer10, 199728, 0, 130512);
                }
                return e9.b0_2.a;
            }
            case 10: {
                v0.o_2 composer11 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.btn_save, composer11);
                    // Save matches confirm and delete in every argument but the string.
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 12), ((AppThemePalette) composer11.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer11, 199728, 0, 130512);
                }
                return e9.b0_2.a;
            }
            case 11: {
                v0.o_2 composer12 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    // Row layout node holding the label and the chevron
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 18, 14);
                    h1.f_2 horizontal = h1.b_2.n;
                    // Children are laid out with c0.i_2.f and h1.b_2.n, unlike the rows spaced by
                    // 4 elsewhere; the padding is 18 by 14.
                    c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.f, horizontal, composer12, 54);
                    int keyHash = composer12.P;
                    v0.d1_2 localMap = composer12.m();
                    h1.o_2 materialized = h1.a_2.c(modifier, composer12);
                    g2.k.a.getClass();
                    g2.i_2 constructor = g2.j_2.b;
                    // The node is opened with a0() and closed by p(true) after the chevron, so
                    // label and chevron both sit inside it; the hash step runs only when O is set
                    // or M() differs from keyHash.
                    composer12.a0();
                    if (composer12.O) {
                        composer12.l(constructor);
                    } else {
                        composer12.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer12);
                    v0.d_2.Y(localMap, g2.j_2.e, composer12);
                    g2.h_2 setCompositeHash = g2.j_2.g;
                    if (composer12.O || !u9.j_2.a(composer12.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer12, keyHash, setCompositeHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer12);
                    // The label at dpOffsetFromInt(15) uses u2.s_2.k, while the other weighted
                    // labels in this class use u2.s_2.l.
                    s0.r2_2.b(ComposeScreens.getString2(R.string.settings_sidebar_preview_open, composer12), null, ((AppThemePalette) composer12.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(15), u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 199680, 0, 131026);
                    // The chevron is drawn in amberPrimary at dpOffsetFromInt(22); case 16 draws
                    // the same glyph in textPrimary.
                    s0.r2_2.b("›", null, ((AppThemePalette) composer12.k(PaletteIcons.paletteIcons)).amberPrimary, AppUtils.dpOffsetFromInt(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 3078, 0, 131058);
                    composer12.p(true);
                }
                return e9.b0_2.a;
            }
            case 12: {
                v0.o_2 composer13 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    // Retry text at 0.7 alpha with padding 12 by 6 and dpOffsetFromInt(12), with
                    // no weight given.
                    String label = ComposeScreens.getString2(R.string.settings_retry, composer13);
                    long color = AppColor.withAlpha(((AppThemePalette) composer13.k(PaletteIcons.paletteIcons)).textPrimary, 0.7f);
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 12, 6), color, AppUtils.dpOffsetFromInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 3120, 0, 131056);
                }
                return e9.b0_2.a;
            }
            case 13: {
                v0.o_2 composer14 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    // The hint texts in cases 13 and 14 pass 0L colour and size and a null
                    // modifier, so only the string resource is set here.
                    s0.r2_2.b(ComposeScreens.getString2(R.string.settings_weather_city_hint, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                }
                return e9.b0_2.a;
            }
            case 14: {
                v0.o_2 composer15 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.D()) {
                    composer15.Q();
                } else {
                    s0.r2_2.b(ComposeScreens.getString2(R.string.settings_epg_url_hint, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                }
                return e9.b0_2.a;
            }
            case 15: {
                v0.o_2 composer16 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.D()) {
                    composer16.Q();
                } else {
                    // Example address text in textPrimary at 0.3 alpha, the lowest alpha used
                    // anywhere in this class.
                    s0.r2_2.b("https://…/epg.xml.gz", null, AppColor.withAlpha(((AppThemePalette) composer16.k(PaletteIcons.paletteIcons)).textPrimary, 0.3f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131066);
                }
                return e9.b0_2.a;
            }
            case 16: {
                v0.o_2 composer17 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.D()) {
                    composer17.Q();
                } else {
                    // A standalone chevron in textPrimary at dpOffsetFromInt(22) with weight
                    // u2.s_2.l.
                    s0.r2_2.b("›", null, ((AppThemePalette) composer17.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(22), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 199686, 0, 131026);
                }
                return e9.b0_2.a;
            }
            case 17: {
                v0.o_2 composer18 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.D()) {
                    composer18.Q();
                } else {
                    String label = ComposeScreens.getString2(R.string.btn_clear, composer18);
                    // The clear label at 0.8 alpha is brighter than the 0.7 cancel texts, with
                    // padding 14 by 8.
                    long color = AppColor.withAlpha(((AppThemePalette) composer18.k(PaletteIcons.paletteIcons)).textPrimary, 0.8f);
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 14, 8), color, AppUtils.dpOffsetFromInt(12), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 199728, 0, 131024);
                }
                return e9.b0_2.a;
            }
            default: {
                v0.o_2 composer19 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.D()) {
                    composer19.Q();
                } else {
                    // Reached by index 18 and by any index not handled above; it draws the back
                    // arrow with a null description.
                    s0.c0_2.b(UiSupport.getArrowBackIcon(), null, null, ((AppThemePalette) composer19.k(PaletteIcons.paletteIcons)).textPrimary, composer19, 48, 4);
                }
                return e9.b0_2.a;
            }
        }
    }
}
