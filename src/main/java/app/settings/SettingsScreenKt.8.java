package app.settings;

import c0.s0_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import cards.CardContentLambda;

import f1.u_2;

import focus.FocusStateLambda;

import h1.l_2;

import modifiers.FocusModifiers;

import app.graphics.v_2;

import preview.ThemeOptionContent;

import recompose.PickerRestartLambda;

import restart.CardRestartLambda;

import s0.j2_2;
import s0.r2_2;

import select.SelectCallbackLambda;

import app.theme.AppThemePalette;
import app.theme.PaletteConstants;
import app.theme.PaletteIcons;
import app.theme.ThemeId;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

public abstract class SettingsScreenKt {
    public static u1.e_2 firstVectorCache;
    public static u1.e_2 secondVectorCache;

    /**
     * Full-width clickable card with a title and a subtitle; its tint gets stronger
     * while the card has focus.
     */
    public static final void CurrentThemeCard(String title, String subtitle, t9.a_2 onClick, d1.c_2 icon, o_2 composer, int changed) {
        composer.Y(-286502796);
        // Each parameter takes two bits: title 4 or 2, subtitle 32 or 16, onClick 256 or 128. If
        // none of the three reports a change, that gives 2|16|128 = 146, and with bit 1024 from
        // changed the total is 1170.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // The else branch is skipped only when the masked value is exactly 1170. That requires all
        // three parameters unchanged, bit 1024 set and bit 1 clear.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1576123310);
            // A new focus flag is built only when the value read back equals v0.l_2.a. Otherwise
            // the earlier flag is reused, so focus carries over between calls.
            Object focusedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedValue == empty) {
                // Every card starts unfocused.
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            t0_2 focused = (t0_2) focusedValue;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(12);
            long baseColor;
            float alpha;
            // Stronger tint while focused
            if ((Boolean) focused.getValue()) {
                composer.W(1576129430);
                baseColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textPrimary;
                alpha = 0.1F;
            } else {
                composer.W(1576130679);
                baseColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textPrimary;
                alpha = 0.05F;
            }
            long containerColor = v_2.c(baseColor, alpha);
            composer.p(false);
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F);
            composer.W(1576133798);
            Object focusCallback = composer.M();
            if (focusCallback == empty) {
                focusCallback = new FocusStateLambda(focused, 9);
                composer.g0(focusCallback);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusCallback;
            composer.p(false);
            // The same focused flag drives both the border and the tint chosen above, so the two
            // always agree.
            j2_2.b(onClick, FocusModifiers.focusBorder(androidx.compose.ui.focus.a_2.c(fillWidth, onFocusChanged), (Boolean) focused.getValue(), shape, 0.0F, composer, 12),
                    false, shape, containerColor, 0L, 0.0F, null, null, d1.d_2.b(-546432321, new CardContentLambda(icon, title, subtitle, 4), composer), composer,
                    dirty >> 6 & 0xe, 996);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the caller's changed value, not dirty.
            scope.d = new CardRestartLambda(title, subtitle, onClick, icon, changed, 6);
        }
    }

    /**
     * Lists every theme with a preview of its palette; the entry whose id equals
     * {@code current} is highlighted. When not embedded, a title and a hint are shown above.
     */
    public static final void ThemePickerInSubscriptionCards(String current, t9.c_2 onSelect, boolean embedded, o_2 composer, int changed) {
        u9.j_2.f(current, "current");
        u9.j_2.f(onSelect, "onSelect");
        composer.Y(1374931309);
        int dirty;
        // A parameter is probed only when the caller left its slot as zero. Otherwise the caller's
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(embedded) ? 256 : 128;
        }
        // 0x93 is 147 and 146 is 2|16|128. The body is skipped only when all three parameters are
        // unchanged and bit 1 is clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            ThemeId obsidianGold = ThemeId.OBSIDIAN_GOLD;
            // The first four theme names are literal strings. Only their descriptions, and all
            // text of the last three themes, come from resources.
            e9.q_2 obsidianGoldInfo = new e9.q_2("Obsidian Gold", a.a_2.U(R.string.theme_desc_noir, composer), PaletteConstants.obsidianGold);
            e9.k obsidianGoldEntry = new e9.k(obsidianGold, obsidianGoldInfo);
            ThemeId cinemaNoir = ThemeId.CINEMA_NOIR;
            e9.q_2 cinemaNoirInfo = new e9.q_2("Cinema Noir", a.a_2.U(R.string.p3_theme_cinema_desc, composer), PaletteConstants.cinemaNoir);
            e9.k cinemaNoirEntry = new e9.k(cinemaNoir, cinemaNoirInfo);
            ThemeId midnightEmerald = ThemeId.MIDNIGHT_EMERALD;
            e9.q_2 midnightEmeraldInfo = new e9.q_2("Midnight Emerald", a.a_2.U(R.string.theme_desc_emerald, composer), PaletteConstants.midnightEmerald);
            e9.k midnightEmeraldEntry = new e9.k(midnightEmerald, midnightEmeraldInfo);
            ThemeId royalAmethyst = ThemeId.ROYAL_AMETHYST;
            e9.q_2 royalAmethystInfo = new e9.q_2("Royal Amethyst", a.a_2.U(R.string.theme_desc_amethyst, composer), PaletteConstants.royalAmethyst);
            e9.k royalAmethystEntry = new e9.k(royalAmethyst, royalAmethystInfo);
            ThemeId original = ThemeId.ORIGINAL;
            e9.q_2 originalInfo = new e9.q_2(a.a_2.U(R.string.theme_original, composer), a.a_2.U(R.string.theme_original_desc, composer),
                    PaletteConstants.original);
            e9.k originalEntry = new e9.k(original, originalInfo);
            ThemeId whatsapp = ThemeId.WHATSAPP;
            e9.q_2 whatsappInfo = new e9.q_2(a.a_2.U(R.string.theme_whatsapp, composer), a.a_2.U(R.string.theme_whatsapp_desc, composer),
                    PaletteConstants.whatsapp);
            e9.k whatsappEntry = new e9.k(whatsapp, whatsappInfo);
            ThemeId light = ThemeId.LIGHT;
            e9.q_2 lightInfo = new e9.q_2(a.a_2.U(R.string.theme_light, composer), a.a_2.U(R.string.theme_light_desc, composer), PaletteConstants.light);
            // The array order is the on-screen order, with LIGHT always last.
            Iterable themes = f9.m_2.n0(new e9.k[]{obsidianGoldEntry, cinemaNoirEntry, midnightEmeraldEntry, royalAmethystEntry, originalEntry, whatsappEntry, new e9.k(light, lightInfo)});
            l_2 modifierCompanion = l_2.b;
            // Only the standalone form gets the 24 applied through a_2.k. When embedded, the plain
            // modifier is used.
            h1.o_2 columnModifier = embedded ? modifierCompanion : androidx.compose.foundation.layout.a_2.k(modifierCompanion, 24);
            s0_2 verticalArrangement = c0.i_2.c;
            h1.e_2 horizontalAlignment = h1.b_2.p;
            y_2 columnPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(columnModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materializedModifier, setModifier, composer);
            composer.W(1816553124);
            // Title and hint only when shown as a standalone screen
            if (!embedded) {
                String title = a.a_2.U(R.string.title_choose_theme, composer);
                long titleSize = w9.a_2.z(24);
                c2_2 localPalette = PaletteIcons.LocalPalette;
                r2_2.b(title, null, ((AppThemePalette) composer.k(localPalette)).textPrimary, titleSize, s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                        0, 131026);
                r2_2.b(u_2.n(modifierCompanion, 8, composer, R.string.theme_apply_hint, composer), null, ((AppThemePalette) composer.k(localPalette)).textSecondary, w9.a_2.z(14), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 24), composer);
            }
            composer.p(false);
            // This value sets both the gap between cards and the corner size of each card, so
            // changing it alters both.
            float spacing = 16;
            y_2 listPolicy = x_2.a(c0.i_2.g(spacing), horizontalAlignment, composer, 6);
            int listCompositeKey = composer.P;
            d1_2 listLocalMap = composer.m();
            h1.o_2 listModifier = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(listPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(listLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), listCompositeKey)) {
                m0.i_2.D(listCompositeKey, composer, listCompositeKey, setCompositeKey);
            }
            v0.d_2.Y(listModifier, setModifier, composer);
            composer.W(1058699162);
            for (e9.k entry : (Iterable<e9.k>) themes) {
                ThemeId themeId = (ThemeId) entry.d;
                e9.q_2 info = (e9.q_2) entry.e;
                String name = (String) info.d;
                String description = (String) info.e;
                AppThemePalette preview = (AppThemePalette) info.f;
                // Selection is matched on the id string. A current value that equals no theme id
                // leaves every card unhighlighted, with no fallback.
                boolean selected = current.equals(themeId.id);
                composer.W(1069076843);
                // Each card gets its own focus flag, built only when the value read back equals
                // v0.l_2.a.
                Object focusedValue = composer.M();
                v0.o0 empty = v0.l_2.a;
                if (focusedValue == empty) {
                    focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                    composer.g0(focusedValue);
                }
                t0_2 focused = (t0_2) focusedValue;
                composer.p(false);
                i0.d_2 shape = i0.e_2.b(spacing);
                long baseColor;
                float alpha;
                // A selected card is tinted with its own theme's primary colour at 0.18. Other
                // cards use their surface colour at 0.55.
                if (selected) {
                    baseColor = preview.primary;
                    alpha = 0.18F;
                } else {
                    baseColor = preview.surface;
                    alpha = 0.55F;
                }
                long containerColor = v_2.c(baseColor, alpha);
                float borderWidth = 2;
                long borderColor;
                // Focus outranks selection for the border colour
                if ((Boolean) focused.getValue()) {
                    composer.W(1069091572);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).focusBorder;
                    composer.p(false);
                } else if (selected) {
                    composer.W(1069093555);
                    composer.p(false);
                    borderColor = preview.primary;
                } else {
                    composer.W(1069095408);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).border;
                    composer.p(false);
                }
                // Every card has a border 2 wide. Only its colour depends on focus and selection.
                x.m_2 border = BorderStrokes.create(borderColor, borderWidth);
                h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                composer.W(1069101093);
                Object focusCallback = composer.M();
                if (focusCallback == empty) {
                    focusCallback = new FocusStateLambda(focused, 13);
                    composer.g0(focusCallback);
                }
                h1.o_2 cardModifier = u_2.i(composer, false, fillWidth, (t9.c_2) focusCallback, 1069079753);
                // The select callback is rebuilt when onSelect's slot in dirty is 32, as set when
                // composer.h(onSelect) holds, or when composer.f(themeId) is true. Otherwise the
                // earlier callback is kept.
                boolean invalid = (dirty & 0x70) == 32 | composer.f(themeId);
                Object selectCallback = composer.M();
                if (invalid || selectCallback == empty) {
                    selectCallback = new SelectCallbackLambda(onSelect, themeId, 25);
                    composer.g0(selectCallback);
                }
                t9.a_2 onClick = (t9.a_2) selectCallback;
                composer.p(false);
                j2_2.b(onClick, cardModifier, false, shape, containerColor, 0L, 0.0F, border, null,
                        d1.d_2.b(970462227, new ThemeOptionContent(themeId, preview, selected, name, description), composer), composer, 0, 740);
            }
            a2.b_2.M(composer, false, true, true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the original arguments and the caller's changed value,
            // not dirty.
            scope.d = new PickerRestartLambda(current, onSelect, embedded, changed, 1);
        }
    }
}
