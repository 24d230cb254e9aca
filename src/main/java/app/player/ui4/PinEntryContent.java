/*
 * Draws either a PIN entry panel or a theme option row, chosen by kind when the composer-driven
 * invoke runs. Kinds 0 and 1 carry three callbacks and a t0_2 PIN state; kind 1 only wraps a new
 * kind-0 instance in a rounded j2_2.a surface, so both share one panel body. The theme row reads a
 * ThemeId and an AppThemePalette and shows a switch, two text lines, three swatches and a preview
 * card whose sizes and gradient depend on the theme's ordinal. Each branch opens nested containers
 * with one repeated composer sequence, and the calls closing them must stay matched to the
 * openings.
 */
package app.player.ui4;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.channel.ui.SelectionHandler;
import app.city.KeyboardActionHandler;
import app.player.ui4.PlayerComposables;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.theme.ThemeId;
import app.ui.common.UiSupport;

import c0.l1_2;
import c0.n1_2;
import c0.s0_2;

import com.evrino.pro.player.R;

import e2.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.graphics.o0;

import s0.i1_2;
import s0.j2_2;
import s0.k1_2;
import s0.m1_2;
import s0.r2_2;

import app.store.c2_2;
import app.store.d1_2;
import app.store.t0_2;

public final class PinEntryContent implements Function2 {
    // 0: PIN entry panel, 1: the PIN entry panel inside a rounded surface, 2: theme option row with preview
    public final int kind;
    /**
     * The four Object-typed fields are reused by kind: for kinds 0 and 1 state holds onPinEntered,
     * label onPinChanged, content onCancel and pin the t0_2 state; for the theme row state holds
     * the ThemeId, content the palette, label the title and pin the subtitle. invoke casts them
     * back per branch, so a mismatch between constructor and kind throws ClassCastException.
     */
    public final Object state;
    public final Object content;
    /**
     * For kinds 0 and 1 this decides whether the incorrect-PIN message appears; for the theme row
     * it holds the option's selected flag and drives the switch.
     */
    public final boolean showError;
    public final Object label;
    public final Object pin;

    /**
     * Any kind other than 0 or 1 given here falls into the theme-row branch and fails its first
     * cast, because these fields hold callbacks rather than theme data.
     */
    public PinEntryContent(boolean showError, Function0 onPinEntered, Function1 onPinChanged, Function0 onCancel, t0_2 pinState, int kind) {
        this.kind = kind;
        this.showError = showError;
        this.state = onPinEntered;
        this.label = onPinChanged;
        this.content = onCancel;
        this.pin = pinState;
    }

    /**
     * Always yields kind 2, which invoke handles in its default branch.
     */
    public PinEntryContent(ThemeId themeId, AppThemePalette palette, boolean selected, String title, String subtitle) {
        this.kind = 2;
        this.state = themeId;
        this.content = palette;
        this.showError = selected;
        this.label = title;
        this.pin = subtitle;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Fields are copied to locals first so each branch can cast the shared Object slots to the
        // types its kind stores.
        int mode = this.kind;
        h1.o_2 handle = h1.l_2.b;
        Unit unit = Unit.INSTANCE;
        Object stateRef = this.state;
        Object labelRef = this.label;
        Object contentRef = this.content;
        Object pinRef = this.pin;
        switch (mode) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerObj;
                // When the low two bits of the changed value equal 2 and composer.D() is true,
                // only composer.Q() runs and nothing is drawn; kinds 1 and 2 use the same gate.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The panel modifier applies a_2.k with 28 and then w9.a_2.G with 320; the
                    // column below spaces its children by 16 and uses h1.b_2.q alignment.
                    h1.o_2 panelModifier = w9.a_2.G(androidx.compose.foundation.layout.a_2.k(handle, 28), 320);
                    h1.e_2 horizontalAlignment = h1.b_2.q;
                    c0.f_2 spacing = c0.i_2.g(16);
                    Function0 onPinEntered = (Function0) stateRef;
                    Function1 onPinChanged = (Function1) labelRef;
                    Function0 onCancel = (Function0) contentRef;
                    t0_2 pinState = (t0_2) pinRef;
                    // Each container in this file is opened with one sequence: measure policy,
                    // composer.P hash, composer.m() locals and materialized modifier are read,
                    // then a0(), then l(nodeFactory) when composer.O is true or j0() otherwise,
                    // then policy, locals, hash and modifier are written through v0.d_2.Y and
                    // m0.i_2.D.
                    c0.y_2 columnPolicy = c0.x_2.a(spacing, horizontalAlignment, composer, 54);
                    int columnHash = composer.P;
                    d1_2 columnLocals = composer.m();
                    h1.o_2 columnModifier = h1.a_2.c(panelModifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(columnLocals, g2.j_2.e, composer);
                    g2.h_2 setCompositeHash = g2.j_2.g;
                    // The hash goes through m0.i_2.D only when composer.O is true or composer.M()
                    // differs from columnHash, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                        m0.i_2.D(columnHash, composer, columnHash, setCompositeHash);
                    }
                    v0.d_2.Y(columnModifier, g2.j_2.d, composer);
                    u1.e_2 lockIcon = w9.a_2.x();
                    long whiteColor = o1.v_2.f;
                    // Children come in this order: icon of size 40, title, PIN dots, optional
                    // error line, keypad and the cancel button built by m1_2.h with
                    // PlaylistFetchBlock.buttonContent.
                    s0.c0_2.b(lockIcon, null, androidx.compose.foundation.layout.c_2.m(handle, 40), whiteColor, composer, 3504, 0);
                    String titleText = a.a_2.U(R.string.parental_enter_pin, composer);
                    u2.s_2 titleWeight = u2.s_2.l;
                    r2_2.b(titleText, null, whiteColor, w9.a_2.z(18), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    // PinDots and the keypad both read pinState.getValue() as a String, so the
                    // dots show the same value the keypad receives.
                    UiSupport.PinDots(0, 0, (String) pinState.getValue(), composer);
                    // Each composer.W with a fixed key is matched by the next composer.p(false);
                    // dropping either call leaves that pair unbalanced.
                    composer.W(-455305013);
                    if (showError) {
                        // The message joins two string resources with a single space between them.
                        r2_2.b(f1.u_2.p(a.a_2.U(R.string.err_pin_incorrect, composer), " ", a.a_2.U(R.string.err_action_retype_pin, composer)), null, o0.d(4294937216L), w9.a_2.z(16), null, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                    }
                    composer.p(false);
                    String pinValue = (String) pinState.getValue();
                    composer.W(-455290240);
                    // A new SelectionHandler with tag 4 wrapping onPinEntered and pinState is
                    // built and passed to composer.g0 only when composer.f(onPinEntered) is true
                    // or composer.M() returned v0.l_2.a; otherwise the object from composer.M()
                    // serves as the digit callback.
                    boolean enteredChanged = composer.f(onPinEntered);
                    Object digitHandler = composer.M();
                    v0.o0 emptyMarker = v0.l_2.a;
                    if (enteredChanged || digitHandler == emptyMarker) {
                        digitHandler = new SelectionHandler(onPinEntered, pinState, 4);
                        composer.g0(digitHandler);
                    }
                    Function1 onDigit = (Function1) digitHandler;
                    // f1.u_2.w with its own key gives the same decision for onPinChanged, choosing
                    // between a new KeyboardActionHandler with tag 7 and the object from
                    // composer.M().
                    boolean changeHandlerChanged = f1.u_2.w(-455288413, onPinChanged, composer, false);
                    Object keyHandler = composer.M();
                    if (changeHandlerChanged || keyHandler == emptyMarker) {
                        keyHandler = new KeyboardActionHandler(onPinChanged, pinState, 7);
                        composer.g0(keyHandler);
                    }
                    Function1 onKey = (Function1) keyHandler;
                    composer.p(false);
                    UiSupport.PinKeypad(pinValue, onDigit, onKey, 0, composer, 0);
                    // onCancel reaches the button directly, without a wrapper.
                    m1_2.h(onCancel, null, false, null, null, null, PlaylistFetchBlock.buttonContent, composer, 805306368, 510);
                    // The only p(true) in this branch, matching its single a0().
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The surface shape comes from i0.e_2.b with 16 and its colour from a constant
                    // through o0.d; everything inside is the kind-0 body.
                    i0.d_2 surfaceShape = i0.e_2.b(16);
                    long surfaceColor = o0.d(4280229663L);
                    Function0 onPinEntered = (Function0) stateRef;
                    Function1 onPinChanged = (Function1) labelRef;
                    Function0 onCancel = (Function0) contentRef;
                    t0_2 pinState = (t0_2) pinRef;
                    // Every invocation builds a fresh kind-0 PinEntryContent with the same
                    // showError flag, callbacks and PIN state, passed through d1.d_2.b with a
                    // fixed key as the surface content.
                    j2_2.a(null, surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, null,
                            d1.d_2.b(-403940797, new PinEntryContent(showError, onPinEntered, onPinChanged, onCancel, pinState, 0), composer), composer, 12583296, 121);
                }
                return unit;
            }
            // Reached by kind 2 and by any kind other than 0 and 1.
            default: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Outer column, passed through a_2.k with 18, holding the header row, a spacer
                    // and the preview card.
                    h1.o_2 outerModifier = androidx.compose.foundation.layout.a_2.k(handle, 18);
                    ThemeId themeId = (ThemeId) stateRef;
                    AppThemePalette palette = (AppThemePalette) contentRef;
                    String title = (String) labelRef;
                    String subtitle = (String) pinRef;
                    s0_2 topArrangement = c0.i_2.c;
                    h1.e_2 startAlignment = h1.b_2.p;
                    c0.y_2 columnPolicy = c0.x_2.a(topArrangement, startAlignment, composer, 0);
                    int columnHash = composer.P;
                    d1_2 columnLocals = composer.m();
                    h1.o_2 columnModifier = h1.a_2.c(outerModifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // The g2.j_2 setters are held in locals because every nested container in this
                    // branch reuses them along with nodeFactory.
                    g2.h_2 setMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                    g2.h_2 setLocals = g2.j_2.e;
                    v0.d_2.Y(columnLocals, setLocals, composer);
                    g2.h_2 setCompositeHash = g2.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                        m0.i_2.D(columnHash, composer, columnHash, setCompositeHash);
                    }
                    g2.h_2 setModifier = g2.j_2.d;
                    v0.d_2.Y(columnModifier, setModifier, composer);
                    // Header row: switch, titles and color swatches
                    h1.o_2 headerModifier = androidx.compose.foundation.layout.c_2.e(handle, 1.0F);
                    h1.f_2 centerVertically = h1.b_2.n;
                    // The header row uses c0.i_2.f arrangement and vertical centering and holds
                    // the title row (switch plus texts) and then the swatch row.
                    n1_2 headerPolicy = l1_2.b(c0.i_2.f, centerVertically, composer, 54);
                    int headerHash = composer.P;
                    d1_2 headerLocals = composer.m();
                    h1.o_2 headerMaterialized = h1.a_2.c(headerModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(headerLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), headerHash)) {
                        m0.i_2.D(headerHash, composer, headerHash, setCompositeHash);
                    }
                    v0.d_2.Y(headerMaterialized, setModifier, composer);
                    n1_2 titleRowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                    int titleRowHash = composer.P;
                    d1_2 titleRowLocals = composer.m();
                    h1.o_2 titleRowModifier = h1.a_2.c(handle, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(titleRowPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(titleRowLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), titleRowHash)) {
                        m0.i_2.D(titleRowHash, composer, titleRowHash, setCompositeHash);
                    }
                    v0.d_2.Y(titleRowModifier, setModifier, composer);
                    // switchColor and primaryColor both read palette.primary. Swatches and preview
                    // use this option's own palette, while the switch's second colour and all text
                    // colours come from the palette read through
                    // composer.k(PaletteIcons.paletteIcons).
                    long switchColor = palette.primary;
                    long surfaceColor = palette.surface;
                    long accentColor = palette.accent;
                    long primaryColor = palette.primary;
                    long secondaryColor = palette.secondary;
                    long outlineColor = palette.outline;
                    c2_2 paletteLocal = PaletteIcons.paletteIcons;
                    i1_2 switchColors = m1_2.k(switchColor, ((AppThemePalette) composer.k(paletteLocal)).textMuted, composer, 12);
                    // The switch shows showError, which the theme constructor fills with the
                    // selected flag.
                    k1_2.a(showError, null, false, switchColors, composer, 48);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(handle, 8), composer);
                    c0.y_2 textColumnPolicy = c0.x_2.a(topArrangement, startAlignment, composer, 0);
                    int textColumnHash = composer.P;
                    d1_2 textColumnLocals = composer.m();
                    h1.o_2 textColumnModifier = h1.a_2.c(handle, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(textColumnPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(textColumnLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), textColumnHash)) {
                        m0.i_2.D(textColumnHash, composer, textColumnHash, setCompositeHash);
                    }
                    v0.d_2.Y(textColumnModifier, setModifier, composer);
                    // Title at size 18 with weight u2.s_2.l in textPrimary; subtitle below at size
                    // 13 in textSecondary.
                    r2_2.b(title, null, ((AppThemePalette) composer.k(paletteLocal)).textPrimary, w9.a_2.z(18), u2.s_2.l, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199680, 0, 131026);
                    r2_2.b(subtitle, null, ((AppThemePalette) composer.k(paletteLocal)).textSecondary, w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131058);
                    // a0() has run four times in this branch by now (outer column, header row,
                    // title row, text column), so two openings remain after these two p(true)
                    // calls.
                    composer.p(true);
                    composer.p(true);
                    float smallSpacing = 6;
                    // Swatch row, placed in the header row after the title row, spaces its items
                    // by 6.
                    n1_2 swatchRowPolicy = l1_2.b(c0.i_2.g(smallSpacing), h1.b_2.m, composer, 6);
                    int swatchRowHash = composer.P;
                    d1_2 swatchRowLocals = composer.m();
                    h1.o_2 swatchRowModifier = h1.a_2.c(handle, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(swatchRowPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(swatchRowLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), swatchRowHash)) {
                        m0.i_2.D(swatchRowHash, composer, swatchRowHash, setCompositeHash);
                    }
                    v0.d_2.Y(swatchRowModifier, setModifier, composer);
                    // Each swatch is sized with 22, clipped to i0.e_2.a and filled with one
                    // colour: primary, then accent, then surface, the last bordered with width 1
                    // in the outline colour.
                    float swatchSize = 22;
                    h1.o_2 swatchModifier = androidx.compose.foundation.layout.c_2.m(handle, swatchSize);
                    i0.d_2 circleShape = i0.e_2.a;
                    h1.o_2 clippedSwatch = m5.h0_2.s(swatchModifier, circleShape);
                    kb.k rectangleShape = o0.a;
                    c0.p_2.a(androidx.compose.foundation.a_2.b(clippedSwatch, primaryColor, rectangleShape), composer, 0);
                    c0.p_2.a(androidx.compose.foundation.a_2.b(m5.h0_2.s(androidx.compose.foundation.layout.c_2.m(handle,
                            swatchSize), circleShape), accentColor, rectangleShape), composer, 0);
                    h1.o_2 surfaceSwatch = androidx.compose.foundation.a_2.b(m5.h0_2.s(androidx.compose.foundation.layout.c_2.m(handle,
                            swatchSize), circleShape), surfaceColor, rectangleShape);
                    float borderWidth = 1;
                    c0.p_2.a(PlayerComposables.border(surfaceSwatch, borderWidth, outlineColor, circleShape), composer, 0);
                    // After the swatch row's a0(), three openings are pending; these two p(true)
                    // calls leave only the outer column.
                    composer.p(true);
                    composer.p(true);
                    // A spacer of 14 separates the header from the preview card.
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(handle, 14), composer);
                    // Preview card of the theme
                    h1.o_2 previewWidth = androidx.compose.foundation.layout.c_2.e(handle, 1.0F);
                    // Preview size value by ordinal: 5 gives 108, 6 gives 96, any other 88;
                    // ordinal 2, for example, fails both checks and gets 88.
                    int ordinal = themeId.ordinal();
                    h1.o_2 previewSize = androidx.compose.foundation.layout.c_2.g(previewWidth,
                            ordinal != 5 ? ordinal != 6 ? 88 : 96 : 108);
                    float cornerRadius = 12;
                    // The card is clipped and filled with the surface colour, then bordered in the
                    // outline colour, each with corner radius 12; its content box uses h1.b_2.d
                    // alignment.
                    h1.o_2 previewModifier = PlayerComposables.border(androidx.compose.foundation.a_2.b(m5.h0_2.s(previewSize, i0.e_2.b(cornerRadius)), surfaceColor, rectangleShape),
                            borderWidth, outlineColor, i0.e_2.b(cornerRadius));
                    i0_2 boxPolicy = c0.p_2.e(h1.b_2.d, false);
                    int boxHash = composer.P;
                    d1_2 boxLocals = composer.m();
                    h1.o_2 boxModifier = h1.a_2.c(previewModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(boxLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), boxHash)) {
                        m0.i_2.D(boxHash, composer, boxHash, setCompositeHash);
                    }
                    v0.d_2.Y(boxModifier, setModifier, composer);
                    // A full-width bar given c_2.g with 28 is painted with the brush chosen below.
                    h1.o_2 headerBarModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(handle,
                            1.0F), 28);
                    // Gradient by ordinal: 5 runs secondary to tertiary, 6 secondary to accent,
                    // every other ordinal primary to accent; tertiary is read only for ordinal 5.
                    int gradientOrdinal = themeId.ordinal();
                    o1.g0_2 headerBrush;
                    if (gradientOrdinal != 5) {
                        if (gradientOrdinal != 6) {
                            headerBrush = kb.k.E(f9.m_2.n0(new o1.v_2[]{new o1.v_2(primaryColor), new o1.v_2(accentColor)}));
                        } else {
                            headerBrush = kb.k.E(f9.m_2.n0(new o1.v_2[]{new o1.v_2(secondaryColor), new o1.v_2(accentColor)}));
                        }
                    } else {
                        o1.v_2 gradientStart = new o1.v_2(secondaryColor);
                        long tertiaryColor = palette.tertiary;
                        headerBrush = kb.k.E(f9.m_2.n0(new o1.v_2[]{gradientStart, new o1.v_2(tertiaryColor)}));
                    }
                    c0.p_2.a(androidx.compose.foundation.a_2.a(headerBarModifier, headerBrush, null, 6), composer, 0);
                    h1.o_2 barsModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.c,
                            cornerRadius, 36, cornerRadius, 0.0F, 8);
                    c0.y_2 barsPolicy = c0.x_2.a(c0.i_2.g(smallSpacing), startAlignment, composer, 6);
                    int barsHash = composer.P;
                    d1_2 barsLocals = composer.m();
                    h1.o_2 barsMaterialized = h1.a_2.c(barsModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(barsPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(barsLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), barsHash)) {
                        m0.i_2.D(barsHash, composer, barsHash, setCompositeHash);
                    }
                    v0.d_2.Y(barsMaterialized, setModifier, composer);
                    // First bar: width value 140 for ordinal 5, 130 for 6, 120 otherwise, with 22
                    // as its other size, filled with surfaceVariant and bordered with
                    // outlineVariant at radius 10.
                    int barOrdinal = themeId.ordinal();
                    h1.o_2 barSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(handle,
                            barOrdinal != 5 ? barOrdinal != 6 ? 120 : 130 : 140), swatchSize);
                    float barRadius = 10;
                    c0.p_2.a(PlayerComposables.border(androidx.compose.foundation.a_2.b(m5.h0_2.s(barSize, i0.e_2.b(barRadius)), palette.surfaceVariant, rectangleShape),
                            borderWidth, palette.outlineVariant, i0.e_2.b(barRadius)), composer, 0);
                    // Second bar starts from a new HorizontalAlignElement instead of handle; width
                    // value 110 for ordinal 5 and 100 otherwise, with 22 and radius 10 as for the
                    // first bar.
                    h1.o_2 highlightModifier = m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(new HorizontalAlignElement(),
                            themeId.ordinal() != 5 ? (float) 100 : 110), swatchSize), i0.e_2.b(barRadius));
                    int highlightOrdinal = themeId.ordinal();
                    // Fill by ordinal: 5 uses a constant through o0.d, 6 palette.highlight, others
                    // primaryColor passed through o1.v_2.c with 0.35. Only ThemeId.LIGHT chains an
                    // extra border in highlightBorder.
                    c0.p_2.a(androidx.compose.foundation.a_2.b(highlightModifier,
                            highlightOrdinal != 5 ? highlightOrdinal != 6 ? o1.v_2.c(primaryColor, 0.35F) : palette.highlight : o0.d(4278213707L), rectangleShape)
                            .j(themeId == ThemeId.LIGHT ? PlayerComposables.border(handle, borderWidth, palette.highlightBorder, i0.e_2.b(barRadius)) : handle), composer, 0);
                    // Three openings are pending here (bars column, preview box, outer column),
                    // matching the three true flags passed.
                    a2.b_2.M(composer, true, true, true);
                }
                return unit;
            }
        }
    }
}
