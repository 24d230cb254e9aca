/*
 * Draws one programme-guide entry: an outer column holds a padded row and then a faint line, and
 * the row holds a text column plus a 20-unit play icon shown only while focused. The text column
 * shows the start time, the title (at most two lines) and a time range with the duration.
 * focusState is read again for each colour choice and for the icon, so one focus change restyles
 * every text and toggles the icon together. Layout nodes open and close in strict nesting, and
 * every W(key) is matched by p(false).
 */
package app.channel.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dialogs.DialogComposables;
import app.theme.AppDimens;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.pro.player.R;

/**
 * Built per entry with the programme, its length in minutes and the focus state; invoke takes the
 * composer and a changed-bits integer.
 */
public final class EpgProgramItemContent implements t9.e_2 {
    public final EpgProgram program;
    public final long durationMinutes;
    public final v0.t0_2 focusState;

    public EpgProgramItemContent(EpgProgram program, long durationMinutes, v0.t0_2 focusState) {
        this.program = program;
        this.durationMinutes = durationMinutes;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        v0.o_2 composer = (v0.o_2) composerObj;
        // When the low two bits of changed are exactly 2 (changed = 6 gives 6 & 3 = 2) and D() is
        // true, Q() is called and nothing is emitted; any other value draws the whole entry.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.s0_2 columnArrangement = c0.i_2.c;
            h1.e_2 columnAlignment = h1.b_2.p;

            // Outer column
            c0.y_2 outerColumnPolicy = c0.x_2.a(columnArrangement, columnAlignment, composer, 0);

            int compoundKeyHash = composer.P;
            v0.d1_2 currentCompositionLocalMap = composer.m();

            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 materializedModifier = h1.a_2.c(modifierCompanion, composer);

            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;

            // Every node follows this order: a0(), then l(constructor) when O is true or j0()
            // otherwise, then measure policy, composition locals, key hash and modifier through Y;
            // its matching p(true) comes only after its children.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            v0.d_2.Y(outerColumnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, composer);

            g2.h_2 setCompositeKeyHash = g2.j_2.g;
            // The key hash is written when O is true or when M() no longer equals the hash
            // captured before this node opened.
            if (composer.O || !u9.j_2.a(composer.M(), compoundKeyHash)) {
                m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }

            v0.d_2.Y(materializedModifier, g2.j_2.d, composer);

            // Row taking the remaining weight
            float weightValue = 1.0f;
            // weightValue is fixed at 1.0, so this guard never throws here; changing it to zero or
            // a negative value would throw while drawing.
            if (!(weightValue > 0.0f)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }

            LayoutWeightElement weightModifier = new LayoutWeightElement(weightValue, false);
            int paddingStart = 12;
            int paddingTop = 5;
            float paddingEnd = AppDimens.STRIP_SPACING;
            int paddingBottom = 5;

            // Padding is 12 at the start, STRIP_SPACING at the end and 5 above and below, stacked
            // on the weight modifier.
            h1.o_2 paddingModifier = androidx.compose.foundation.layout.a_2.n(weightModifier, paddingStart, paddingTop, paddingEnd, paddingBottom);

            h1.f_2 rowAlignment = h1.b_2.n;
            c0.n1_2 rowMeasurePolicy = c0.l1_2.b(c0.i_2.a, rowAlignment, composer, 48);

            int rowCompoundKeyHash = composer.P;
            v0.d1_2 rowCompositionLocals = composer.m();
            h1.o_2 materializedRowModifier = h1.a_2.c(paddingModifier, composer);

            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            v0.d_2.Y(rowMeasurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(rowCompositionLocals, g2.j_2.e, composer);

            if (composer.O || !u9.j_2.a(composer.M(), rowCompoundKeyHash)) {
                m0.i_2.D(rowCompoundKeyHash, composer, rowCompoundKeyHash, setCompositeKeyHash);
            }

            v0.d_2.Y(materializedRowModifier, g2.j_2.d, composer);

            // Inner column holding the texts
            h1.o_2 innerColumnModifier = a2.b_2.O(modifierCompanion, 1.0f);

            c0.y_2 innerColumnPolicy = c0.x_2.a(columnArrangement, columnAlignment, composer, 0);
            int innerCompoundKeyHash = composer.P;
            v0.d1_2 innerCompositionLocals = composer.m();
            h1.o_2 materializedInnerModifier = h1.a_2.c(innerColumnModifier, composer);

            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            v0.d_2.Y(innerColumnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(innerCompositionLocals, g2.j_2.e, composer);

            if (composer.O || !u9.j_2.a(composer.M(), innerCompoundKeyHash)) {
                m0.i_2.D(innerCompoundKeyHash, composer, innerCompoundKeyHash, setCompositeKeyHash);
            }

            v0.d_2.Y(materializedInnerModifier, g2.j_2.d, composer);

            // Start time label
            String startTimeStr = DialogComposables.formatTime(this.program.getStartTime());

            composer.W(-152348850);
            v0.b2_2 focusAnimatedState = this.focusState;
            boolean isFocused = ((Boolean) focusAnimatedState.getValue()).booleanValue();

            long startTimeColor;
            if (isFocused) {
                startTimeColor = o1.v_2.f;
            } else {
                // The palette is looked up only on the unfocused path; focused start times use
                // o1.v_2.f directly.
                AppThemePalette colors = (AppThemePalette) composer.k(PaletteIcons.paletteIcons);
                startTimeColor = colors.textPrimary;
            }
            composer.p(false);

            u2.s_2 semiBold = u2.s_2.l;

            s0.r2_2.b(
                startTimeStr, null, startTimeColor, w9.a_2.M(4294967296L, 16.0f), semiBold, null, w9.a_2.y(0.6D), null, w9.a_2.z(19), 0, false, 0, 0, null, composer, 12782592, 6, 129874
            );

            // Title
            String title = this.program.getTitle();
            // Focus is read again for the title: focused gives full o1.v_2.f with semiBold,
            // unfocused gives that colour through c at 0.82 with u2.s_2.j.
            boolean focused = ((Boolean) focusAnimatedState.getValue()).booleanValue();

            long textColor;
            if (focused) {
                textColor = o1.v_2.f;
            } else {
                textColor = o1.v_2.c(o1.v_2.f, 0.82f);
            }

            u2.s_2 fontWeight = focused ? semiBold : u2.s_2.j;

            s0.r2_2.b(
                title, null, textColor, w9.a_2.M(4294967296L, 13.0f), fontWeight, null, 0L, null, w9.a_2.z(17), 2, false, 1, 0, null, composer, 3072, 3126, 119762
            );

            // Duration/Time Label
            String startStr = DialogComposables.formatTime(this.program.getStartTime());
            String endStr = DialogComposables.formatTime(this.program.getEndTime());
            // With formatted times 20:00 and 21:30, timeRange is "20:00 – 21:30 · "; it goes with
            // durationMinutes and " min" to a2.b_2.A, whose result becomes the third line.
            String timeRange = startStr + " \u2013 " + endStr + " \u00b7 ";

            String durationStr = a2.b_2.A(this.durationMinutes, " min", new StringBuilder(timeRange));

            composer.W(-152319165);
            boolean isFocused2 = ((Boolean) focusAnimatedState.getValue()).booleanValue();

            long subColor;
            if (isFocused2) {
                // Focused subtitles use o1.v_2.f through c at 0.9; unfocused ones use the
                // palette's textSecondary.
                subColor = o1.v_2.c(o1.v_2.f, 0.9f);
            } else {
                AppThemePalette colors2 = (AppThemePalette) composer.k(PaletteIcons.paletteIcons);
                subColor = colors2.textSecondary;
            }
            composer.p(false);

            s0.r2_2.b(
                durationStr, null, subColor, w9.a_2.M(4294967296L, 11.0f), null, null, 0L, null, w9.a_2.z(15), 0, false, 1, 0, null, composer, 3072, 3078, 121842
            );

            // Closes the text column, so the icon below is emitted into the row beside it.
            composer.p(true); // inner column

            // Play icon shown while focused
            composer.W(-1666576239);
            boolean focusedForIcon = ((Boolean) focusAnimatedState.getValue()).booleanValue();
            if (focusedForIcon) {
                u1.e_2 icon = y1.c_2.X();
                String a11yPlay = a.a_2.U(R.string.a11y_play, composer);
                long iconColor = o1.v_2.f;
                h1.o_2 icSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20);
                s0.c0_2.b(icon, a11yPlay, icSize, iconColor, composer, 3456, 0);
            }
            composer.p(false);

            // Closes the row; the next call adds the line to the outer column using o1.v_2.f
            // through c at 0.05.
            composer.p(true); // row

            s0.m1_2.d(
                null, 0.0f, o1.v_2.c(o1.v_2.f, 0.05f), composer, 384, 3
            );

            // Balances the first a0() of this branch.
            composer.p(true); // outer column
        }
        return e9.b0_2.a;
    }
}
