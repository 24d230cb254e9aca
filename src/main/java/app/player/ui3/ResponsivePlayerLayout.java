/*
 * Turns the width and height reported by scope.b() and scope.a() into a responsive body. From
 * those two numbers it derives a PlayerOverlayState of scales, paddings, gaps, sizes and text
 * sizes, and reuses the object from composer.M() unless a size check reports a change or that
 * object is l_2.a. Over a two-colour background with an accent glow it emits a scrolling column:
 * the header, a content box holding the text block and QR section in an inner column (compact) or
 * a row, then IntegrityLayout with both checked flags, their callbacks and the two actions.
 */
package app.player.ui3;

import androidx.compose.foundation.layout.FillElement;

import app.settings.ComposeHelpers;
import app.settings.ComposeScreens;
import app.compose.FloatRanges;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.home.ValueUpdateLambda;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.s0_2;
import c0.w_2;
import c0.x_2;
import c0.y_2;

import e2.i0_2;

import e9.b0_2;

import f9.m_2;

import g2.h_2;

import h1.g_2;

import m1.n_2;

import app.graphics.v_2;

import u9.j_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.l_2;
import app.store.o0;
import app.store.o_2;
import app.store.t0_2;

import app.playlist.e0_2;

public final class ResponsivePlayerLayout implements t9.f_2 {
    public final b2_2 progressState;
    public final t9.a_2 onPrimaryAction;
    public final t0_2 primaryCheckedState;
    public final t9.a_2 onSecondaryAction;
    public final t0_2 secondaryCheckedState;
    public final n_2 requester;

    public ResponsivePlayerLayout(n_2 requester, t9.a_2 onPrimaryAction, t9.a_2 onSecondaryAction, e0_2 progressState, t0_2 primaryCheckedState, t0_2 secondaryCheckedState) {
        this.requester = requester;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.progressState = progressState;
        this.primaryCheckedState = primaryCheckedState;
        this.secondaryCheckedState = secondaryCheckedState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        w_2 scope = (w_2) scopeArg;
        o_2 composer = (o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j_2.f(scope, "$this$BoxWithConstraints");
        // When neither bit 2 nor bit 4 of changed is set, bit 4 or bit 2 is added according to
        // composer.f(scope); changed 16 becomes 18 if f is false and 20 if it is true.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // The body is bypassed only when dirty & 19 equals 18 and composer.D() is true; dirty 18
        // passes the mask, while 20 gives 16 and always runs the body.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            float maxWidth = scope.b();
            float maxHeight = scope.a();
            composer.W(1520268711);
            // Using | rather than || makes both composer.c calls run on every pass, so the height
            // call still happens when the width call returns true.
            boolean sizeChanged = composer.c(maxWidth) | composer.c(maxHeight);
            Object cached = composer.M();
            o0 empty = l_2.a;
            // The whole calculation up to composer.g0 runs only on a reported size change or when
            // composer.M() returned l_2.a; otherwise the earlier PlayerOverlayState is reused as
            // it is.
            if (sizeChanged || cached == empty) {
                float rawWidth = scope.b();
                float rawHeight = scope.a();
                // Floors of 320 by 240 keep the ratios below away from tiny or zero sizes; a
                // 200x100 space is handled as 320x240.
                float width = Math.max(rawWidth, 320.0F);
                float height = Math.max(rawHeight, 240.0F);
                boolean large = width >= 1200.0F || height >= 675.0F;
                // Sizes around 960x540 keep the unscaled layout.
                boolean reference = 880.0F <= width && width <= 1040.0F && 495.0f <= height && height <= 585.0f;
                float scale = 1.0F;
                // Outside the reference band the smaller axis ratio decides, measured against
                // 1920x1080 when large and 960x540 otherwise, then bounded by FloatRanges.clamp;
                // 1600x900 gives 0.833 and 720x480 gives min(0.75, 0.889) = 0.75, both inside
                // their bounds.
                if (!reference) {
                    if (large) {
                        float ratio = Math.min(width / 1920.0F, height / 1080.0F);
                        float lower = 0.72F;
                        scale = FloatRanges.clamp(ratio, lower, 1.12F);
                    } else {
                        float ratio = Math.min(width / 960.0F, height / 540.0F);
                        float lower = 0.68F;
                        scale = FloatRanges.clamp(ratio, lower, 1.28F);
                    }
                }
                // Text follows scale at 88% strength plus 0.12, so scale 1 gives 1.0 and scale
                // 0.75 gives 0.78, a smaller swing than the layout sizes.
                float textScale = FloatRanges.clamp((scale * 0.88F) + 0.12F, 0.74F, 1.22F);
                // Tested on the floored sizes and deciding the branch below: 720x480 is compact by
                // width, while 960x540 is not.
                boolean compact = width < 820.0F || height < 430.0F;
                // The lesser of 94% of the width and 1040, so a 960-wide space gives 902.4.
                float maxContentWidth = Math.min(width * 0.94F, 1040.0F);
                float panelWidth = FloatRanges.clamp(300.0F * scale, 220.0F, 340.0F);
                float minPadding = FloatRanges.clamp(52.0F * scale, 28.0F, 72.0F);
                b3.e_2 minPaddingDp = new b3.e_2(minPadding);
                Float paddingRatio = 0.048F;
                b3.e_2 relativePaddingDp = new b3.e_2(width * paddingRatio);
                // relativePaddingDp, 4.8% of the width, wins only when minPaddingDp compares below
                // it; at 960x540 (scale 1) 52 beats 46.08, while at 1920x1080 (also scale 1) 92.16
                // wins.
                b3.e_2 horizontalPaddingDp = minPaddingDp.compareTo(relativePaddingDp) < 0 ? relativePaddingDp : minPaddingDp;
                // Spaces under 500 high start from smaller bases before scaling: 26 instead of 34
                // for vertical padding, and 12 instead of 16 for sectionGap.
                float verticalPadding = FloatRanges.clamp((height < 500.0F ? 26.0F : 34.0F) * scale, 18.0F, 52.0F);
                float columnGap = FloatRanges.clamp(28.0F * scale, 16.0F, 40.0F);
                float sectionGap = FloatRanges.clamp((height < 500.0F ? 12.0F : 16.0F) * scale, 8.0F, 22.0F);
                Float gapUnit = 8.0F;
                // Each size below multiplies its base by scale and goes through FloatRanges.clamp
                // with its own bounds; the names record the base, and size8a and size8b share
                // gapUnit but differ in their lower bound.
                float size8a = FloatRanges.clamp(gapUnit * scale, 5.0F, 12.0F);
                float size34 = FloatRanges.clamp(34.0F * scale, 26.0F, 44.0F);
                float size96 = FloatRanges.clamp(96.0F * scale, 68.0F, 124.0F);
                float size56 = FloatRanges.clamp(56.0F * scale, 40.0F, 72.0F);
                float size132 = FloatRanges.clamp(132.0F * scale, 96.0F, 168.0F);
                float size9 = FloatRanges.clamp(9.0F * scale, 6.0F, 12.0F);
                float size8b = FloatRanges.clamp(gapUnit * scale, 6.0F, 12.0F);
                float size14 = FloatRanges.clamp(14.0F * scale, 10.0F, 18.0F);
                float size18a = FloatRanges.clamp(18.0F * scale, 12.0F, 24.0F);
                float size18b = FloatRanges.clamp(18.0F * scale, 12.0F, 24.0F);
                float size48 = FloatRanges.clamp(48.0F * scale, 44.0F, 54.0F);
                float size10 = FloatRanges.clamp(10.0F * scale, 8.0F, 14.0F);
                float size12 = FloatRanges.clamp(12.0F * scale, 8.0F, 18.0F);
                float size124 = FloatRanges.clamp(124.0F * scale, 100.0F, 156.0F);
                // Text sizes use textScale rather than scale, each with its own base and two
                // bounds, and come back from ComposeScreens.scaledTextSize as long values.
                long text18 = ComposeScreens.scaledTextSize(textScale, 18.0F, 15.0F, 22.0F);
                long text11 = ComposeScreens.scaledTextSize(textScale, 11.0F, 10.5F, 13.0F);
                long text28 = ComposeScreens.scaledTextSize(textScale, 28.0F, 22.0F, 34.0F);
                long text34 = ComposeScreens.scaledTextSize(textScale, 34.0F, 27.0F, 41.0F);
                long text15 = ComposeScreens.scaledTextSize(textScale, 15.0F, 13.5F, 18.0F);
                long text23 = ComposeScreens.scaledTextSize(textScale, 23.0F, 20.0F, 27.0F);
                long text12 = ComposeScreens.scaledTextSize(textScale, 12.0F, 11.5F, 14.0F);
                long text17 = ComposeScreens.scaledTextSize(textScale, 17.0F, 16.0F, 20.0F);
                long text11b = ComposeScreens.scaledTextSize(textScale, 11.0F, 10.5F, 12.5F);
                long text13 = ComposeScreens.scaledTextSize(textScale, 13.0F, 12.0F, 15.0F);
                long text12b = ComposeScreens.scaledTextSize(textScale, 12.0F, 11.5F, 14.0F);
                float horizontalPadding = horizontalPaddingDp.d;
                // PlayerOverlayState takes all of these by position, so this order must match its
                // constructor; the last argument is 85% of the floored width.
                PlayerOverlayState newState = new PlayerOverlayState(scale, textScale, compact, maxContentWidth, panelWidth, horizontalPadding, verticalPadding, columnGap, sectionGap, size8a, size34, size96, size56, size132, size9, size8b, size14, size18a, size18b, size48, size10, size12, size124, text18, text11, text28, text34, text15, text23, text12, text17, text11b, text13, text12b, width * 0.85F);
                composer.g0(newState);
                cached = newState;
            }
            PlayerOverlayState state = (PlayerOverlayState) cached;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            c2_2 localPalette = PaletteIcons.LocalAppPalette;
            AppThemePalette palette = (AppThemePalette) composer.k(localPalette);
            long backgroundTop = palette.backgroundTop;
            v_2 topColor = new v_2(backgroundTop);
            long backgroundBottom = palette.backgroundBottom;
            // The base layer is built from the palette's backgroundTop and backgroundBottom, in
            // that order, over fillMaxSize.
            h1.o_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, kb.k.N(m_2.n0(new v_2[]{topColor, new v_2(backgroundBottom)})), null, 6);
            AppThemePalette accentPalette = (AppThemePalette) composer.k(localPalette);
            Float firstStopPosition = 0.0F;
            long glow = v_2.c(accentPalette.accent, 0.22F);
            v_2 glowColor = new v_2(glow);
            e9.k firstStop = new e9.k(firstStopPosition, glowColor);
            Float middleStopPosition = 0.58F;
            long transparent = v_2.l;
            v_2 middleColor = new v_2(transparent);
            e9.k middleStop = new e9.k(middleStopPosition, middleColor);
            Float lastStopPosition = 1.0F;
            v_2 lastColor = new v_2(transparent);
            // The glow is added on top of the base: the accent passed through v_2.c with 0.22 sits
            // at stop 0, with transparent at 0.58 and again at 1, so everything past 58% stays
            // clear; state.gradientHeight and 10 are the other arguments.
            h1.o_2 glowBackground = androidx.compose.foundation.a_2.a(background, kb.k.M(new e9.k[]{firstStop, middleStop, new e9.k(lastStopPosition, lastColor)}, state.gradientHeight, 10), null, 6);
            p_2.a(glowBackground, composer, 0);
            h1.o_2 scrollable = ComposeHelpers.verticalScroll(fillMaxSize, ComposeHelpers.rememberScrollState(composer));
            // The column's modifier chains the vertical scroll, c_2.i with scope.a() (the raw
            // height), and the cached horizontal and vertical paddings.
            h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.i(scrollable, scope.a(), 0.0F, 2), state.horizontalPadding, state.verticalPadding);
            h1.e_2 centerHorizontally = h1.b_2.q;
            s0_2 verticalArrangement = c0.i_2.c;
            y_2 columnPolicy = x_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            d1_2 columnLocals = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            // The same sequence repeats for every node in this method: composer.a0(), then
            // l(nodeFactory) if composer.O is true or j0() if not, then the g2.j_2 setters for
            // measure policy, locals, hash and modifier in that order; the hash setter is skipped
            // only when composer.O is false and j_2.a(composer.M(), hash) is true.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(columnLocals, setLocals, composer);
            h_2 setHash = g2.j_2.g;
            if (composer.O || !j_2.a(composer.M(), columnHash)) {
                m0.i_2.D(columnHash, composer, columnHash, setHash);
            }
            h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            ComposeScreens.IntegrityHeader(state, composer, 0);
            h1.l_2 modifier = h1.l_2.b;
            c0.c_2.b(a2.b_2.N(modifier), composer);
            // Both branches are built inside this box, whose modifier carries
            // state.maxContentWidth through c_2.q.
            h1.o_2 contentModifier = androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, state.maxContentWidth, 1);
            g_2 center = h1.b_2.d;
            i0_2 contentPolicy = p_2.e(center, false);
            int contentHash = composer.P;
            d1_2 contentLocals = composer.m();
            h1.o_2 contentMaterialized = h1.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(contentPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(contentLocals, setLocals, composer);
            if (composer.O || !j_2.a(composer.M(), contentHash)) {
                m0.i_2.D(contentHash, composer, contentHash, setHash);
            }
            v0.d_2.Y(contentMaterialized, setModifier, composer);
            b2_2 progress = this.progressState;
            // The compact path calls composer.a0() once and the other path three times, and each
            // follows with as many composer.p(true) calls before the shared one after the branch;
            // every composer.W(key) here is likewise followed by one composer.p(false), a balance
            // to keep when editing.
            if (state.compact) {
                composer.W(2083820377);
                y_2 innerColumnPolicy = x_2.a(verticalArrangement, centerHorizontally, composer, 48);
                int innerColumnHash = composer.P;
                d1_2 innerColumnLocals = composer.m();
                h1.o_2 innerColumnMaterialized = h1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(innerColumnPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(innerColumnLocals, setLocals, composer);
                if (composer.O || !j_2.a(composer.M(), innerColumnHash)) {
                    m0.i_2.D(innerColumnHash, composer, innerColumnHash, setHash);
                }
                v0.d_2.Y(innerColumnMaterialized, setModifier, composer);
                // progressState is read only inside the branch that runs, and its value must be a
                // Number.
                float progressValue = ((Number) progress.getValue()).floatValue();
                // IntegrityTextBlock gets true in this branch and false in the row branch, and
                // both calls pass 384 as the changed value.
                ComposeScreens.IntegrityTextBlock(state, progressValue, true, composer, 384);
                // In this branch, state.sectionGap passed to c_2.g sits between the text block and
                // the QR section.
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, state.sectionGap), composer);
                ComposeScreens.IntegrityQrSection(state, composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(2084160199);
                h1.f_2 centerVertically = h1.b_2.n;
                n1_2 rowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                d1_2 rowLocals = composer.m();
                h1.o_2 rowMaterialized = h1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(rowLocals, setLocals, composer);
                if (composer.O || !j_2.a(composer.M(), rowHash)) {
                    m0.i_2.D(rowHash, composer, rowHash, setHash);
                }
                v0.d_2.Y(rowMaterialized, setModifier, composer);
                // The text box gets 0.6 and the QR box 0.4 through a2.b_2.O, with state.columnGap
                // passed to c_2.p between them; the QR box aligns by h1.b_2.h rather than
                // h1.b_2.d.
                h1.o_2 textModifier = a2.b_2.O(modifier, 0.6F);
                i0_2 textPolicy = p_2.e(center, false);
                int textHash = composer.P;
                d1_2 textLocals = composer.m();
                h1.o_2 textMaterialized = h1.a_2.c(textModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(textPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(textLocals, setLocals, composer);
                if (composer.O || !j_2.a(composer.M(), textHash)) {
                    m0.i_2.D(textHash, composer, textHash, setHash);
                }
                v0.d_2.Y(textMaterialized, setModifier, composer);
                float progressValue = ((Number) progress.getValue()).floatValue();
                ComposeScreens.IntegrityTextBlock(state, progressValue, false, composer, 384);
                composer.p(true);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, state.columnGap), composer);
                h1.o_2 qrModifier = a2.b_2.O(modifier, 0.4F);
                i0_2 qrPolicy = p_2.e(h1.b_2.h, false);
                int qrHash = composer.P;
                d1_2 qrLocals = composer.m();
                h1.o_2 qrMaterialized = h1.a_2.c(qrModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(qrPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(qrLocals, setLocals, composer);
                if (composer.O || !j_2.a(composer.M(), qrHash)) {
                    m0.i_2.D(qrHash, composer, qrHash, setHash);
                }
                v0.d_2.Y(qrMaterialized, setModifier, composer);
                ComposeScreens.IntegrityQrSection(state, composer, 0);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            c0.c_2.b(a2.b_2.N(modifier), composer);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, state.sectionGap), composer);
            t0_2 primaryState = this.primaryCheckedState;
            // Both flags are unboxed, so each state must hold a non-null Boolean, or a
            // NullPointerException is thrown here.
            boolean primaryChecked = (Boolean) primaryState.getValue();
            t0_2 secondaryState = this.secondaryCheckedState;
            boolean secondaryChecked = (Boolean) secondaryState.getValue();
            composer.W(-398091147);
            Object primaryCached = composer.M();
            // Each change callback is built only when the value read back is l_2.a; otherwise the
            // stored object is cast and reused. ValueUpdateLambda gets kind 14 with the primary
            // state and 15 with the secondary state.
            if (primaryCached == empty) {
                Object primaryUpdater = new ValueUpdateLambda(primaryState, 14);
                composer.g0(primaryUpdater);
                primaryCached = primaryUpdater;
            }
            t9.c_2 onPrimaryCheckedChange = (t9.c_2) primaryCached;
            // The secondary value comes from m0.i_2.o, with its own key and false, rather than
            // from composer.M(), but it is tested against l_2.a the same way.
            Object secondaryCached = m0.i_2.o(-398089324, composer, false);
            if (secondaryCached == empty) {
                Object secondaryUpdater = new ValueUpdateLambda(secondaryState, 15);
                composer.g0(secondaryUpdater);
                secondaryCached = secondaryUpdater;
            }
            t9.c_2 onSecondaryCheckedChange = (t9.c_2) secondaryCached;
            composer.p(false);
            // 221232 goes to IntegrityLayout as its changed value, and the requester and both
            // actions come unchanged from the constructor.
            ComposeScreens.IntegrityLayout(state, this.requester, primaryChecked, secondaryChecked, onPrimaryCheckedChange, onSecondaryCheckedChange, this.onPrimaryAction, this.onSecondaryAction, composer, 221232);
            composer.p(true);
        }
        return b0_2.a;
    }
}
