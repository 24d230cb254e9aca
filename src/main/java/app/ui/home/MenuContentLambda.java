/*
 * Builds one of three composable elements depending on kind, and reads item, state and enabled as
 * different types in each branch. The replay entry takes a MenuSection, a selection handler and an
 * enabled flag. The playlist row takes a PlaylistEntity, a focus state and a highlight flag. The
 * text size row takes a Locale2, a focus state and a chosen flag. Both row branches start a row
 * node, hand its policy, locals, hash and modifier to the same setters and close it with p(true);
 * the playlist row nests a column inside it.
 */
package app.ui.home;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.pro.player.R;

import app.theme.AppThemePalette;
import app.theme.Locale2;
import app.theme.PaletteIcons;
import app.ui.content.StateContentLambda;
import s0.j2_2;
import s0.r2_2;

/**
 * Composable content lambda reused for several menu elements, chosen by {@link #kind}.
 *
 * <ul>
 *   <li><b>kind 0:</b> the replay menu entry, shown as selected while the current section is
 *       {@link MenuSection#REPLAY}.</li>
 *   <li><b>kind 1:</b> a playlist row with an icon, the playlist name and its type; when enabled, a rounded
 *       surface tinted according to the state value follows.</li>
 *   <li><b>kind 2:</b> a text size option row with an "Aa" preview scaled to the size, the size label and,
 *       when enabled, a trailing icon.</li>
 * </ul>
 */
public final class MenuContentLambda implements t9.e_2 {
    /**
     * 0 selects the replay entry and 1 the playlist row; because invoke switches with a default
     * branch, any other value selects the text size row.
     */
    public final int kind;
    /**
     * Cast to t9.c_2 for kind 0 and to v0.t0_2 for every other kind; a mismatched type fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object state;
    /**
     * For kind 0 this is the currently selected section, not the replay constant itself;
     * MenuBarContent passes its selected field here.
     */
    public final Object item;
    /**
     * Kind 0 forwards it to the button; kind 1 draws the tinted surface only when it is true; for
     * the text size row it picks the label weight and whether the trailing icon is drawn.
     */
    public final boolean enabled;

    /**
     * @param item    the menu section (kind 0) or text size option (kind 2)
     * @param enabled kind 0: whether the entry is enabled; kind 2: whether the option is the chosen one
     * @param state   kind 0: the section selection handler; kind 2: the focus state of the row
     * @param kind    the element to build: 0 or 2
     */
    public MenuContentLambda(Enum item, boolean enabled, Object state, int kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * Builds the playlist row (kind 1).
     *
     * @param enabled whether the highlight surface is shown
     * @param item    the playlist to show
     * @param state   the focus state of the row
     */
    public MenuContentLambda(boolean enabled, PlaylistEntity item, v0.t0_2 state) {
        // Fixes kind to 1 and types state as v0.t0_2, which matches the cast made in that branch
        // of invoke.
        this.kind = 1;
        this.enabled = enabled;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        h1.l_2 modifierCompanion = h1.l_2.b;
        e9.b0_2 unit = e9.b0_2.a;
        Object state = this.state;
        Object item = this.item;
        switch (kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    t9.c_2 onSelect = (t9.c_2) state;
                    if ((changed & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        u1.e_2 icon = w9.a_2.w();
                        String label = a.a_2.U(R.string.menu_replay, composer);
                        // True only when the passed section is REPLAY; with MOVIES, for example,
                        // the entry is drawn unselected.
                        boolean selected = (MenuSection) item == MenuSection.REPLAY;
                        composer.W(-579468277);
                        boolean onSelectChanged = composer.f(onSelect);
                        Object remembered = composer.M();
                        // The wrapper is reused until composer.f reports onSelect as changed or
                        // the slot holds v0.l_2.a. Code 11 sets it apart from the wrappers with
                        // codes 8 to 10 that MenuBarContent builds around the same handler.
                        if (onSelectChanged || remembered == v0.l_2.a) {
                            remembered = new StreamTypeSelector(11, onSelect);
                            composer.g0(remembered);
                        }
                        t9.a_2 onClick = (t9.a_2) remembered;
                        composer.p(false);
                        HomeScreenKt.iconLabelButton(icon, label, selected, this.enabled, null, onClick, composer, 0, 16);
                    }
                    return unit;
                }
            case 1:
                {
                    v0.o_2 composer2 = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                        composer2.Q();
                    } else {
                        // Used twice, as the row's second padding value and as the width of the
                        // spacer after the icon, so changing it moves both.
                        float spacing = 14;
                        h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16, spacing);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        PlaylistEntity playlistEntity = (PlaylistEntity) item;
                        v0.t0_2 focusState = (v0.t0_2) state;
                        c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer2, 48);
                        int rowHash = composer2.P;
                        v0.d1_2 rowLocals = composer2.m();
                        h1.o_2 rowNodeModifier = h1.a_2.c(rowModifier, composer2);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        composer2.a0();
                        // The inner column starts the same way: a0, then l(nodeFactory) or j0
                        // depending on composer.O, then the four setters. It reuses nodeFactory
                        // and all four setter locals.
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        g2.h_2 policySetter = g2.j_2.f;
                        v0.d_2.Y(rowPolicy, policySetter, composer2);
                        g2.h_2 localsSetter = g2.j_2.e;
                        v0.d_2.Y(rowLocals, localsSetter, composer2);
                        g2.h_2 hashSetter = g2.j_2.g;
                        if (composer2.O || !u9.j_2.a(composer2.M(), rowHash)) {
                            m0.i_2.D(rowHash, composer2, rowHash, hashSetter);
                        }
                        g2.h_2 modifierSetter = g2.j_2.d;
                        v0.d_2.Y(rowNodeModifier, modifierSetter, composer2);
                        u1.e_2 icon = j6.g_2.K();
                        // color starts as o1.v_2.f and colors the icon and the name text; the type
                        // text uses it at 0.6 alpha with size 12.
                        long color = o1.v_2.f;
                        s0.c0_2.b(icon, null, null, color, composer2, 3120, 4);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing), composer2);
                        h1.o_2 columnModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer2, 0);
                        int columnHash = composer2.P;
                        v0.d1_2 columnLocals = composer2.m();
                        h1.o_2 columnNodeModifier = h1.a_2.c(columnModifier, composer2);
                        composer2.a0();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        v0.d_2.Y(columnPolicy, policySetter, composer2);
                        v0.d_2.Y(columnLocals, localsSetter, composer2);
                        if (composer2.O || !u9.j_2.a(composer2.M(), columnHash)) {
                            m0.i_2.D(columnHash, composer2, columnHash, hashSetter);
                        }
                        v0.d_2.Y(columnNodeModifier, modifierSetter, composer2);
                        r2_2.b(playlistEntity.getName(), null, color, 0L, u2.s_2.l, null, 0L, null, 0L, 2, false, 2, 0, null,
                                composer2, 196992, 3120, 120794);
                        // Shows the raw name() of the playlist's type rather than a string
                        // resource.
                        r2_2.b(playlistEntity.getType().name(), null, o1.v_2.c(color, 0.6F), w9.a_2.z(12), null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131058);
                        // Closes the inner column, so the surface below becomes the row's next
                        // child rather than part of the column.
                        composer2.p(true);
                        composer2.W(80252485);
                        if (enabled) {
                            composer2.W(80254122);
                            float alpha;
                            // color is reassigned only after both texts are drawn, so the change
                            // affects the surface alone. Focused keeps o1.v_2.f at 0.2 alpha;
                            // unfocused switches to the palette's redPrimary at 0.25.
                            if ((Boolean) focusState.getValue()) {
                                alpha = 0.2F;
                            } else {
                                color = ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).redPrimary;
                                alpha = 0.25F;
                            }
                            long surfaceColor = o1.v_2.c(color, alpha);
                            composer2.p(false);
                            // The surface gets shape i0.e_2.b(8), and its content comes from
                            // StateContentLambda kind 1 over the same focus state.
                            j2_2.a(null, i0.e_2.b(8), surfaceColor, 0L, 0.0F, 0.0F, null,
                                    d1.d_2.b(-754147262, new StateContentLambda(focusState, 1), composer2), composer2,
                                    12582912, 121);
                        }
                        // Closes the group opened before the enabled check; the next call then
                        // closes the row.
                        composer2.p(false);
                        composer2.p(true);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer3 = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer3.D()) {
                        composer3.Q();
                    } else {
                        h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 14, 10);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        Locale2 locale2 = (Locale2) item;
                        v0.t0_2 focusState = (v0.t0_2) state;
                        c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer3, 48);
                        int rowHash = composer3.P;
                        v0.d1_2 rowLocals = composer3.m();
                        h1.o_2 rowNodeModifier = h1.a_2.c(rowModifier, composer3);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.j0();
                        }
                        v0.d_2.Y(rowPolicy, g2.j_2.f, composer3);
                        v0.d_2.Y(rowLocals, g2.j_2.e, composer3);
                        g2.h_2 hashSetter = g2.j_2.g;
                        if (composer3.O || !u9.j_2.a(composer3.M(), rowHash)) {
                            m0.i_2.D(rowHash, composer3, rowHash, hashSetter);
                        }
                        v0.d_2.Y(rowNodeModifier, g2.j_2.d, composer3);
                        composer3.W(-1237092362);
                        // A focused row uses o1.v_2.f for the preview and an unfocused one the
                        // palette's textPrimary. The label and icon below make the same choice,
                        // with textSecondary and redPrimary.
                        long previewColor = ((Boolean) focusState.getValue()).booleanValue() ? o1.v_2.f : ((AppThemePalette) composer3.k(PaletteIcons.paletteIcons)).textPrimary;
                        composer3.p(false);
                        // The size is a base of 16 times the option's scale, so a scale of 1.5
                        // gives 24.0 as the second argument, and each "Aa" sample shows its option
                        // at its own size.
                        long previewSize = w9.a_2.M(4294967296L, locale2.scale * 16.0F);
                        u2.s_2 previewWeight = u2.s_2.j;
                        r2_2.b("Aa", androidx.compose.foundation.layout.c_2.p(modifierCompanion, 34), previewColor,
                                previewSize, previewWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196662, 0,
                                131024);
                        // Maps ordinals 0, 1 and 2 to the small, normal and large labels; any
                        // other ordinal throws e9.f_2, so a new Locale2 constant needs its own
                        // case here.
                        int ordinal = locale2.ordinal();
                        int labelRes;
                        if (ordinal == 0) {
                            labelRes = R.string.text_size_small;
                        } else if (ordinal == 1) {
                            labelRes = R.string.text_size_normal;
                        } else {
                            if (ordinal != 2) {
                                throw new e9.f_2();
                            }
                            labelRes = R.string.text_size_large;
                        }
                        String string2 = a.a_2.U(labelRes, composer3);
                        composer3.W(-1237068328);
                        long labelColor = ((Boolean) focusState.getValue()).booleanValue() ? o1.v_2.f : ((AppThemePalette) composer3.k(PaletteIcons.paletteIcons)).textSecondary;
                        composer3.p(false);
                        long labelSize = w9.a_2.z(14);
                        u2.s_2 labelWeight = u2.s_2.k;
                        // The chosen option keeps weight u2.s_2.k; every other option uses
                        // u2.s_2.i.
                        if (!enabled) {
                            labelWeight = u2.s_2.i;
                        }
                        r2_2.b(string2, a2.b_2.O(modifierCompanion, 1.0F), labelColor, labelSize, labelWeight, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer3, 3072, 0, 131024);
                        composer3.W(-1237058806);
                        // Only the chosen option shows the trailing icon, with a size modifier of
                        // 18.
                        if (enabled) {
                            u1.e_2 icon = j6.g_2.G();
                            composer3.W(-1237054699);
                            long iconColor = ((Boolean) focusState.getValue()).booleanValue() ? o1.v_2.f : ((AppThemePalette) composer3.k(PaletteIcons.paletteIcons)).redPrimary;
                            composer3.p(false);
                            s0.c0_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), iconColor,
                                    composer3, 432, 0);
                        }
                        composer3.p(false);
                        // Closes the row after its last child; the groups inside it have already
                        // been closed by p(false).
                        composer3.p(true);
                    }
                    return unit;
                }
        }
    }
}
