/*
 * Draws the playback-speed picker inside an AnimatedVisibility scope: a title above one row of
 * buttons for speeds 1, 1.5, 2 and 3. Each button keeps its own remembered focus flag, which
 * drives its color and border. The button whose speed equals the PlayerState's playbackSpeed is
 * drawn as selected and also takes the side panel's first-tab focus requester. A click runs a
 * remembered ProgressChangeAction built from onSpeedSelected and that button's speed, and
 * SpeedOptionLabel draws each label.
 */
package app.player.ui4;

import app.player2.PlayerState;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import app.ui.home.ValueUpdateLambda;

import c0.l1_2;
import c0.n1_2;

import com.evrino.pro.player.R;

import s0.j2_2;
import s0.r2_2;

import v.r_2;

import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

import java.util.List;

public final class SpeedOptionsContent implements t9.f_2 {
    public final t9.c_2 $onSpeedSelected;
    public final m1.n_2 $sidePanelFirstTabFocus;
    /**
     * Only passed through to each SpeedOptionLabel.
     */
    public final boolean $useCompactOverlayLabels;
    public final PlayerState $playbackState;

    public SpeedOptionsContent(
            PlayerState playerState,
            m1.n_2 firstTabFocus,
            t9.c_2 onSpeedSelected,
            boolean useCompactOverlayLabels) {
        this.$playbackState = playerState;
        this.$sidePanelFirstTabFocus = firstTabFocus;
        this.$onSpeedSelected = onSpeedSelected;
        this.$useCompactOverlayLabels = useCompactOverlayLabels;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        r_2 scope = (r_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        ((Number) obj3).intValue();
        u9.j_2.f(scope, "$this$AnimatedVisibility");
        h1.l_2 modifierCompanion = h1.l_2.b;
        h1.o_2 columnPadding = androidx.compose.foundation.layout.a_2.o(
                modifierCompanion,
                0.0f,
                0.0f,
                0.0f,
                16,
                7);
        // The column and the row below set up their nodes in the same steps and order: measure
        // policy, locals, composite hash, then modifier. The hash is rewritten only when
        // composer.O is set or the stored value differs.
        c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
        int columnHash = composer.P;
        d1_2 columnLocals = composer.m();
        h1.o_2 columnModifier = h1.a_2.c(
                columnPadding,
                composer);
        g2.k.a.getClass();
        g2.i_2 nodeFactory =
                g2.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        g2.h_2 setMeasurePolicy = g2.j_2.f;
        v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
        g2.h_2 setLocals = g2.j_2.e;
        v0.d_2.Y(columnLocals, setLocals, composer);
        g2.h_2 setCompositeHash = g2.j_2.g;
        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(columnHash))) {
            m0.i_2.D(columnHash, composer, columnHash, setCompositeHash);
        }
        g2.h_2 setModifier = g2.j_2.d;
        v0.d_2.Y(columnModifier, setModifier, composer);
        String title = a.a_2.U(R.string.pl_speed_title, composer);
        long titleColor = o1.v_2.c(o1.v_2.f, 0.4f);
        long titleFontSize = w9.a_2.z(10);
        u2.s_2 fontWeight = u2.s_2.l;
        long letterSpacing = w9.a_2.y(1.5d);
        r2_2.b(
                title,
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, 10, 7),
                titleColor,
                titleFontSize,
                fontWeight,
                null,
                letterSpacing,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                12783024,
                0,
                130896);
        // speeds and speedLabels are parallel: SpeedOptionLabel gets the index into speedLabels,
        // so a new speed needs a label at the same position.
        List speeds = f9.m_2.n0(new Float[]{
                Float.valueOf(1.0f),
                Float.valueOf(1.5f),
                Float.valueOf(2.0f),
                Float.valueOf(3.0f)});
        List speedLabels = f9.m_2.n0(new String[]{
                "1×",
                "1.5×",
                "2×",
                "3×"});
        n1_2 rowPolicy = l1_2.b(c0.i_2.g(10), h1.b_2.m, composer, 6);
        int rowHash = composer.P;
        d1_2 rowLocals = composer.m();
        h1.o_2 rowModifier = h1.a_2.c(
                modifierCompanion,
                composer);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
        v0.d_2.Y(rowLocals, setLocals, composer);
        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(rowHash))) {
            m0.i_2.D(rowHash, composer, rowHash, setCompositeHash);
        }
        v0.d_2.Y(rowModifier, setModifier, composer);
        composer.W(-1147593325);
        int index = 0;
        for (Object item : speeds) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow, and that path throws rather than
            // drawing.
            if (index < 0) {
                f9.m_2.r0();
                throw null;
            }
            float speed = ((Number) item).floatValue();
            // Exact float match: a playbackSpeed of 1.25 selects no button, so none gets the
            // first-tab focus requester.
            boolean isSelected = this.$playbackState.playbackSpeed == speed;
            composer.W(-978684566);
            Object rememberedFocus = composer.M();
            o0 emptySlot = v0.l_2.a;
            // Created once per button with FALSE and reused on later passes, so each button tracks
            // its own focus.
            if (rememberedFocus == emptySlot) {
                rememberedFocus = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(rememberedFocus);
            }
            final t0_2 focusedState = (t0_2) rememberedFocus;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(20);
            composer.W(-1147578900);
            // Focus wins over selection: focused uses the palette's redPrimary, else selected
            // takes alpha 0.18 and unselected 0.1.
            long containerColor = ((Boolean) focusedState.getValue()).booleanValue() ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary : isSelected ? o1.v_2.c(o1.v_2.f, 0.18f) : o1.v_2.c(o1.v_2.f, 0.1f);
            composer.p(false);
            // Focused buttons have no border; otherwise selected gets alpha 0.85 and width 2,
            // unselected alpha 0.2 and width 1.
            x.m_2 border = ((Boolean) focusedState.getValue()).booleanValue() ? null : p0.e_2.d(o1.v_2.c(o1.v_2.f, isSelected ? 0.85f : 0.2f), isSelected ? 2 : 1);
            composer.W(-978653628);
            Object rememberedFocusHandler = composer.M();
            if (rememberedFocusHandler == emptySlot) {
                // Built once and kept; it captures this button's remembered focusedState.
                rememberedFocusHandler = new ValueUpdateLambda(focusedState, 26);
                composer.g0(rememberedFocusHandler);
            }
            t9.c_2 onFocusChanged = (t9.c_2) rememberedFocusHandler;
            composer.p(false);
            // The selected option also carries the side panel's first-tab focus requester.
            h1.o_2 buttonModifier = androidx.compose.ui.focus.a_2.c(modifierCompanion, onFocusChanged)
                    .j(isSelected ? androidx.compose.ui.focus.a_2.b(modifierCompanion, this.$sidePanelFirstTabFocus) : modifierCompanion);
            composer.W(-978680931);
            t9.c_2 onSpeedSelected = this.$onSpeedSelected;
            // The click action is rebuilt only when the callback or this button's speed changes,
            // so a new onSpeedSelected replaces each button's action on the next pass.
            boolean changed = composer.f(onSpeedSelected) | composer.c(speed);
            Object rememberedClick = composer.M();
            if (changed || rememberedClick == emptySlot) {
                rememberedClick = new ProgressChangeAction(
                        onSpeedSelected,
                        speed);
                composer.g0(rememberedClick);
            }
            t9.a_2 onClick = (t9.a_2) rememberedClick;
            composer.p(false);
            j2_2.b(
                    onClick,
                    buttonModifier,
                    false,
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    border,
                    null,
                    d1.d_2.b(1899602493, new SpeedOptionLabel(speedLabels, index, isSelected, this.$useCompactOverlayLabels), composer),
                    composer,
                    0,
                    740);
            index = nextIndex;
        }
        a2.b_2.M(composer, false, true, true);
        return e9.b0_2.a;
    }
}
