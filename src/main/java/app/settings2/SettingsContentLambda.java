/*
 * Holds fifteen shared Compose content lambdas for the settings screen, one per kind from 0 to 14,
 * built once in the static block and exposed as constants. The single c method switches on kind.
 * Kinds 0, 6, 7, 8, 12 and 13 draw text blocks inside an item scope. Kinds 1 to 5 and 9 to 11 draw
 * button contents inside a row scope. Every other kind returns a String label for a ProviderOne
 * option instead of unit. Colors come from the AppThemePalette read through the PaletteIcons
 * composition local, and all texts come from string resources.
 */
package app.settings2;

import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.pro.player.R;

public final class SettingsContentLambda implements t9.f_2 {
    /**
     * Each constant is the instance for the kind set in the static block: SOURCES reaches case 0,
     * and TITLE_LOOKUP, kind 14, reaches the default branch.
     */
    public static final SettingsContentLambda SOURCES;
    public static final SettingsContentLambda SET_CITY;
    public static final SettingsContentLambda AUTO_GEO;
    public static final SettingsContentLambda SAVE_URL;
    public static final SettingsContentLambda REMOVE;
    public static final SettingsContentLambda LOAD_EPG;
    public static final SettingsContentLambda UPDATES;
    public static final SettingsContentLambda STORE_MANAGED;
    public static final SettingsContentLambda ADVANCED;
    public static final SettingsContentLambda NETWORK_SETTINGS;
    public static final SettingsContentLambda CANCEL;
    public static final SettingsContentLambda CANCEL_TEXT;
    public static final SettingsContentLambda ACCOUNT;
    public static final SettingsContentLambda PLAYLISTS;
    public static final SettingsContentLambda TITLE_LOOKUP;

    /**
     * Values 0 to 13 have their own cases; every other value shares the default label branch.
     */
    public final int kind;

    // Composable content lambdas of the settings screen, selected by kind.
    // Parameters: (scope, composer, changedFlags); the last kind maps an option to its label.
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // companion and unit are read once before the switch and shared by every case.
        h1.l_2 companion = h1.l_2.b;
        e9.b0_2 unit = e9.b0_2.a;
        // Cases 0 to 13 return unit. Only the default returns a String, so callers of the label
        // kind must expect a String result.
        switch (kind) {
            case 0: {
                // p1 must be the item scope; a wrong type fails with ClassCastException at this
                // cast, before anything is drawn.
                d0.c_2 scope = (d0.c_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(scope, "$this$item");
                // The same flag test as every case: 16 after masking with 17 leaves the choice to
                // D(); 0, 1 or 17 always draws. The skip path only calls Q.
                if (($changed & 17) != 16 || !$composer.D()) {
                    c0.y_2 columnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, $composer, 0);
                    int compositeKeyHash = $composer.P;
                    v0.d1_2 currentCompositionLocalMap = $composer.m();
                    h1.o_2 materializeModifier = h1.a_2.c(companion, $composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeFactories = g2.j_2.b;
                    // Column setup order: a0, then l with the factories when O is true or j0
                    // otherwise, then measure policy, local map, key hash and modifier. The title
                    // and description below are emitted inside this column.
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(composeNodeFactories);
                    } else {
                        $composer.j0();
                    }
                    v0.d_2.Y(columnMeasurePolicy, g2.j_2.f, $composer);
                    v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, $composer);
                    g2.h_2 composeNodeFactories2 = g2.j_2.g;
                    // The hash goes to m0.i_2.D only when O is true or M() returns something other
                    // than compositeKeyHash.
                    if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, composeNodeFactories2);
                    }
                    v0.d_2.Y(materializeModifier, g2.j_2.d, $composer);
                    String title = a.a_2.U(R.string.settings_sources_api, $composer);
                    // The 22 goes through w9.a_2.z and reaches s0.r2_2.b as its fourth argument,
                    // together with weight u2.s_2.l.
                    long titleSize = w9.a_2.z(22);
                    u2.s_2 weight = u2.s_2.l;
                    v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                    s0.r2_2.b(title, null, ((AppThemePalette) $composer.k(compositionLocal)).textPrimary, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
                    String description = a.a_2.U(R.string.set_sources_desc, $composer);
                    // The description color is textPrimary with 0.55F through o1.v_2.c. Its 12 and
                    // 18 are converted by w9.a_2.z in the same way as the title's 22.
                    long descriptionColor = o1.v_2.c(((AppThemePalette) $composer.k(compositionLocal)).textPrimary, 0.55F);
                    long descriptionSize = w9.a_2.z(12);
                    long lineHeight = w9.a_2.z(18);
                    // Only the description gets its own modifier: a_2.o on the companion with 6
                    // and a last argument of 13.
                    s0.r2_2.b(description, androidx.compose.foundation.layout.a_2.o(companion, 0.0F, 6, 0.0F, 0.0F, 13), descriptionColor, descriptionSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, $composer, 3120, 6, 130032);
                    // Pairs with the column setup above. The skip path never opens a column, so it
                    // never reaches this call.
                    $composer.p(true);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Row content for a filled button: the confirm icon followed by the set-city text.
            case 1: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$Button");
                if (($changed & 17) != 16 || !$composer.D()) {
                    // Icon size 16 goes through c_2.m on the companion. The same size and flag 432
                    // recur in kinds 2 to 5.
                    s0.c0_2.b(SettingsScreenKt.confirmIcon(), null, androidx.compose.foundation.layout.c_2.m(companion, 16), 0L, $composer, 432, 8);
                    // The text comes from f1.u_2.B, which also receives the companion, 6 and the
                    // composer twice, and is drawn with every style argument at its zero or null
                    // value.
                    s0.r2_2.b(f1.u_2.B(companion, 6, $composer, R.string.settings_weather_set_city, $composer), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Outlined-button content: a location-style icon built here, followed by the auto-geo
            // text.
            case 2: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$OutlinedButton");
                if (($changed & 17) != 16 || !$composer.D()) {
                    // Lazily builds and caches the location icon.
                    u1.e_2 icon = fb.l_2.g;
                    // The icon lives in the static fb.l_2.g, so only a run that finds the field
                    // null builds the path. Later runs of any instance reuse the stored icon.
                    if (icon == null) {
                        // The builder gets the name string, 24 for each of its four size
                        // arguments, and 96 as its last argument.
                        u1.d_2 builder = new u1.d_2("Filled.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = u1.f0_2.a;
                        o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                        // The path starts at (12, 8) and has three parts, each ending in path.i().
                        // The second part starts with q at (20.94, 11) and the third at (12, 19).
                        r5.k path = m0.i_2.A(12.0F, 8.0F);
                        path.k(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.s(1.79F, 4.0F, 4.0F, 4.0F);
                        path.s(4.0F, -1.79F, 4.0F, -4.0F);
                        path.s(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.i();
                        path.q(20.94F, 11.0F);
                        path.k(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                        path.o(13.0F, 1.0F);
                        path.n(-2.0F);
                        path.x(2.06F);
                        path.j(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                        path.o(1.0F, 11.0F);
                        path.x(2.0F);
                        path.n(2.06F);
                        path.k(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                        path.o(11.0F, 23.0F);
                        path.n(2.0F);
                        path.x(-2.06F);
                        path.k(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                        path.o(23.0F, 13.0F);
                        path.x(-2.0F);
                        path.n(-2.06F);
                        path.i();
                        path.q(12.0F, 19.0F);
                        path.k(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                        path.s(3.13F, -7.0F, 7.0F, -7.0F);
                        path.s(7.0F, 3.13F, 7.0F, 7.0F);
                        path.s(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.i();
                        // The path data path.d is added with the fill, and b() then yields the
                        // icon, which is stored so the next null check fails.
                        u1.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        fb.l_2.g = icon;
                    }
                    s0.c0_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(companion, 16), 0L, $composer, 432, 8);
                    s0.r2_2.b(f1.u_2.B(companion, 6, $composer, R.string.settings_weather_auto_geo, $composer), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Same layout as kind 1, with the confirm icon and the EPG save-URL text.
            case 3: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$Button");
                if (($changed & 17) != 16 || !$composer.D()) {
                    // The confirm icon comes from SettingsScreenKt.confirmIcon(), the same call
                    // kind 1 uses.
                    s0.c0_2.b(SettingsScreenKt.confirmIcon(), null, androidx.compose.foundation.layout.c_2.m(companion, 16), 0L, $composer, 432, 8);
                    s0.r2_2.b(f1.u_2.B(companion, 6, $composer, R.string.settings_epg_save_url, $composer), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Outlined-button content: the icon from v5.d_2.K() with the p3_retirer text.
            case 4: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$OutlinedButton");
                if (($changed & 17) != 16 || !$composer.D()) {
                    s0.c0_2.b(v5.d_2.K(), null, androidx.compose.foundation.layout.c_2.m(companion, 16), 0L, $composer, 432, 8);
                    s0.r2_2.b(f1.u_2.B(companion, 6, $composer, R.string.p3_retirer, $composer), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Filled-button content: the icon from v5.d_2.Q() with the EPG load text.
            case 5: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$Button");
                if (($changed & 17) != 16 || !$composer.D()) {
                    s0.c0_2.b(v5.d_2.Q(), null, androidx.compose.foundation.layout.c_2.m(companion, 16), 0L, $composer, 432, 8);
                    s0.r2_2.b(f1.u_2.B(companion, 6, $composer, R.string.settings_epg_load, $composer), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Updates block: a column with a title at 24, c0.c_2.b given 4, and a description at
            // 13.
            case 6: {
                d0.c_2 scope = (d0.c_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(scope, "$this$item");
                if (($changed & 17) != 16 || !$composer.D()) {
                    c0.y_2 columnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, $composer, 0);
                    int compositeKeyHash = $composer.P;
                    v0.d1_2 currentCompositionLocalMap = $composer.m();
                    h1.o_2 materializeModifier = h1.a_2.c(companion, $composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeFactories = g2.j_2.b;
                    // Same column setup and hash check as kind 0. The title, spacer and
                    // description below sit inside this column until the p(true).
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(composeNodeFactories);
                    } else {
                        $composer.j0();
                    }
                    v0.d_2.Y(columnMeasurePolicy, g2.j_2.f, $composer);
                    v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, $composer);
                    g2.h_2 composeNodeFactories2 = g2.j_2.g;
                    if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, composeNodeFactories2);
                    }
                    v0.d_2.Y(materializeModifier, g2.j_2.d, $composer);
                    // The title uses the same weight and flag 199680 as kind 0, but at size 24
                    // instead of 22.
                    String title = a.a_2.U(R.string.settings_updates, $composer);
                    long titleSize = w9.a_2.z(24);
                    v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                    s0.r2_2.b(title, null, ((AppThemePalette) $composer.k(compositionLocal)).textPrimary, titleSize, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0,
                            null, $composer, 199680, 0, 131026);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 4), $composer);
                    String description = a.a_2.U(R.string.settings_updates_desc, $composer);
                    long descriptionSize = w9.a_2.z(13);
                    // The description color mixes textPrimary with 0.55F. Unlike kind 0, it has no
                    // line height and no extra modifier.
                    s0.r2_2.b(description, null, o1.v_2.c(((AppThemePalette) $composer.k(compositionLocal)).textPrimary, 0.55F), descriptionSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, $composer, 3072, 0, 131058);
                    $composer.p(true);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // A single text with no column, so there is no closing p(true): the store-managed note
            // at 14 with a line value of 20.
            case 7: {
                d0.c_2 scope = (d0.c_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(scope, "$this$item");
                if (($changed & 17) != 16 || !$composer.D()) {
                    // textPrimary with 0.7F makes this note use a higher value than the 0.55F
                    // descriptions elsewhere in this class.
                    s0.r2_2.b(a.a_2.U(R.string.update_managed_by_store, $composer), null,
                            o1.v_2.c(((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.7F), w9.a_2.z(14), null, null, 0L, null,
                            w9.a_2.z(20), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Only the advanced title at 24. No column is opened, so there is no closing p(true).
            case 8: {
                d0.c_2 scope = (d0.c_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(scope, "$this$item");
                if (($changed & 17) != 16 || !$composer.D()) {
                    String title = a.a_2.U(R.string.settings_advanced, $composer);
                    long titleSize = w9.a_2.z(24);
                    s0.r2_2.b(title, null, ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).textPrimary, titleSize, u2.s_2.l, null, 0L, null, 0L, 0, false, 0,
                            0, null, $composer, 199680, 0, 131026);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Network-settings button text in textPrimary, with no icon, unlike kinds 1 to 5.
            case 9: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$Button");
                if (($changed & 17) != 16 || !$composer.D()) {
                    s0.r2_2.b(a.a_2.U(R.string.btn_open_network_settings, $composer), null, ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).textPrimary,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Cancel text in the accent color. Kind 11 draws exactly the same content, so CANCEL
            // and CANCEL_TEXT give identical output.
            case 10: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$TextButton");
                if (($changed & 17) != 16 || !$composer.D()) {
                    // The accent color is read from the palette on each run, so a theme change
                    // shows up on the next recomposition.
                    s0.r2_2.b(a.a_2.U(R.string.btn_cancel, $composer), null, ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).accent, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 11: {
                c0.o1_2 rowScope = (c0.o1_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(rowScope, "$this$TextButton");
                if (($changed & 17) != 16 || !$composer.D()) {
                    // Identical to kind 10: same string, color, flags and scope name.
                    s0.r2_2.b(a.a_2.U(R.string.btn_cancel, $composer), null, ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).accent, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 12: {
                d0.c_2 scope = (d0.c_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(scope, "$this$item");
                // Like kind 6, this branch draws title and description inside its own column,
                // closed by the p(true) at the end of the branch.
                if (($changed & 17) != 16 || !$composer.D()) {
                    c0.y_2 columnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, $composer, 0);
                    int compositeKeyHash = $composer.P;
                    v0.d1_2 currentCompositionLocalMap = $composer.m();
                    h1.o_2 materializeModifier = h1.a_2.c(companion, $composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeFactories = g2.j_2.b;
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(composeNodeFactories);
                    } else {
                        $composer.j0();
                    }
                    v0.d_2.Y(columnMeasurePolicy, g2.j_2.f, $composer);
                    v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, $composer);
                    g2.h_2 composeNodeFactories2 = g2.j_2.g;
                    if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, composeNodeFactories2);
                    }
                    v0.d_2.Y(materializeModifier, g2.j_2.d, $composer);
                    // The account block differs from kind 6 only in its texts and in the
                    // description mix, 0.45F here instead of 0.55F.
                    String title = a.a_2.U(R.string.settings_mon_compte, $composer);
                    long titleSize = w9.a_2.z(24);
                    v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                    s0.r2_2.b(title, null, ((AppThemePalette) $composer.k(compositionLocal)).textPrimary, titleSize, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0,
                            null, $composer, 199680, 0, 131026);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 4), $composer);
                    String description = a.a_2.U(R.string.settings_mon_compte_desc, $composer);
                    long descriptionSize = w9.a_2.z(13);
                    s0.r2_2.b(description, null, o1.v_2.c(((AppThemePalette) $composer.k(compositionLocal)).textPrimary, 0.45F), descriptionSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, $composer, 3072, 0, 131058);
                    $composer.p(true);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Playlists title at 16 with weight u2.s_2.l, drawn without a column.
            case 13: {
                d0.c_2 scope = (d0.c_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f(scope, "$this$item");
                if (($changed & 17) != 16 || !$composer.D()) {
                    String title = a.a_2.U(R.string.settings_my_playlists, $composer);
                    long titleSize = w9.a_2.z(16);
                    u2.s_2 weight = u2.s_2.l;
                    s0.r2_2.b(title, null, ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).textPrimary, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, $composer, 199680, 0, 131026);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            // Kind 14 and any kind outside 0 to 13 land here. p1 must be a ProviderOne, or the
            // cast throws ClassCastException, and the result is the String for option.resId rather
            // than unit.
            default: {
                ProviderOne option = (ProviderOne) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                ((Number) p3).intValue();
                u9.j_2.f(option, "it");
                // The lookup sits between W with key 1983453079 and p(false), the pairing used
                // around remembered values in this code.
                $composer.W(1983453079);
                String label = a.a_2.U(option.resId, $composer);
                $composer.p(false);
                return label;
            }
        }
    }

    /**
     * Any int is accepted: a kind below 0 or above 14 behaves like kind 14.
     */
    public SettingsContentLambda(int kind) { this.kind = kind; }

    static {
        // Constants are built in kind order, 0 through 14, so each name matches the case with the
        // same number.
        SOURCES = new SettingsContentLambda(0);
        SET_CITY = new SettingsContentLambda(1);
        AUTO_GEO = new SettingsContentLambda(2);
        SAVE_URL = new SettingsContentLambda(3);
        REMOVE = new SettingsContentLambda(4);
        LOAD_EPG = new SettingsContentLambda(5);
        UPDATES = new SettingsContentLambda(6);
        STORE_MANAGED = new SettingsContentLambda(7);
        ADVANCED = new SettingsContentLambda(8);
        NETWORK_SETTINGS = new SettingsContentLambda(9);
        CANCEL = new SettingsContentLambda(10);
        CANCEL_TEXT = new SettingsContentLambda(11);
        ACCOUNT = new SettingsContentLambda(12);
        PLAYLISTS = new SettingsContentLambda(13);
        TITLE_LOOKUP = new SettingsContentLambda(14);
    }
}
