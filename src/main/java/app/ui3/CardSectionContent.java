/*
 * Draws one card of the activation screen as Compose UI. `variant` picks a gift-code card, a
 * portal-code card or an M3U-link card. `c` receives the composer and change flags and emits an
 * icon, a title, a hint line or spacer, a text field and a button inside two nested layout nodes.
 * Typed text goes into `codeState`. `loadingState`'s `isLoading` flag gates the button, and in two
 * branches the field too. A click runs a `StartFetchAction` built from `scope`, `callback` and
 * `codeState`. Each vector icon is built on its first use and kept in a static field for later
 * passes.
 */
package app.ui3;

import c0.h1_2;
import c0.x_2;
import c0.y_2;

import com.evrino.pro.player.R;

import app.ui.home.ButtonLabelRenderer;
import app.ui.home.ValueUpdateLambda;

import e9.b0_2;

import fa.z_2;

import h1.l_2;

import app.player2.HomeUiState;

import java.util.ArrayList;

import app.graphics.v_2;
import app.graphics.w0_2;

import s0.c0_2;
import s0.i0_2;
import s0.m1_2;
import s0.n2_2;
import s0.r2_2;
import s0.s0_2;

import app.theme.AppThemePalette;
import theme.AppThemePaletteIcons;

import u1.f0_2;
import u1.m_2;

import u2.s_2;

import u9.j_2;

import app.store.c2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.o_2;
import app.store.t0_2;

/**
 * Card content of the three activation sections: gift code, portal code and M3U link.
 * Each one shows an icon, a title, a text field bound to {@link #codeState} and a submit button.
 */
public final class CardSectionContent implements t9.f_2 {
    /** 0 = gift code, 1 = portal code, any other value = M3U link. */
    public final int variant;
    /**
     * Handed unchanged to every StartFetchAction built for a click, and checked with composer.h on
     * each pass; a true result there forces a new click handler.
     */
    public final z_2 scope;
    /**
     * Passed to StartFetchAction along with scope and codeState, but the argument order differs:
     * the gift branch uses (scope, callback, codeState), the other two use (scope, codeState,
     * callback, n).
     */
    public final t9.c_2 callback;
    /**
     * Holds the entered text as a String: read for the field's value and for each button rule,
     * updated through the remembered ValueUpdateLambda given to the text field, and captured by
     * StartFetchAction.
     */
    public final t0_2 codeState;
    /**
     * Holds a HomeUiState whose isLoading flag disables the button in every branch and the text
     * field in the gift and portal branches; it is also handed to each ButtonLabelRenderer.
     */
    public final t0_2 loadingState;

    /**
     * Stores the five values as given, with no checks; note the parameter order (scope, callback,
     * codeState, loadingState, variant) differs from field order, so variant comes last.
     */
    public CardSectionContent(z_2 scope, t9.c_2 callback, t0_2 codeState, t0_2 loadingState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.callback = callback;
        this.codeState = codeState;
        this.loadingState = loadingState;
    }

    /**
     * Each call casts composerArg to o_2 and changedArg to a Number, so passing other types throws
     * ClassCastException before anything is emitted. Every path, including the short one that
     * emits nothing, returns the same b0_2.a value.
     */
    @Override
    public final Object c(Object cardScope, Object composerArg, Object changedArg) {
        // Fields are copied into locals once, so all three branches read one consistent set of
        // values for the whole pass.
        int variant = this.variant;
        t0_2 loadingState = this.loadingState;
        t0_2 codeState = this.codeState;
        t9.c_2 callback = this.callback;
        z_2 scope = this.scope;
        // Every element below wraps this same base value on its own, rather than extending a
        // shared chain, so a size set for one element is not applied to another.
        l_2 modifier = l_2.b;
        // Only 0 and 1 have their own cases; every other int, including negatives and 2, falls to
        // default and draws the M3U card.
        switch (variant) {
            case 0:
                {
                    o_2 composer = (o_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // The flags are masked with 0x11 (decimal 17). Only when the result is exactly
                    // 16 and composer.D() returns true does the branch call composer.Q() and emit
                    // nothing. For example, flags 16 or 48 mask to 16 and allow that path, while
                    // 17 or 0 always run the full body.
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Outer column of the card
                        h1.o_2 outerModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.k(modifier,
                                20), 1.0F);
                        // One alignment value, h1.b_2.q, is shared by the outer and inner columns;
                        // only the arrangement differs (c0.i_2.f outside, c0.i_2.g(12) inside).
                        h1.e_2 centered = h1.b_2.q;
                        y_2 outerPolicy = x_2.a(c0.i_2.f, centered, composer, 54);
                        // composer.P is read before composer.a0() so the later test against
                        // composer.M() uses the hash taken here; m0.i_2.D is called only when
                        // composer.O is true or j_2.a reports a mismatch.
                        int outerKeyHash = composer.P;
                        d1_2 outerLocals = composer.m();
                        h1.o_2 outerMaterialized = h1.a_2.c(outerModifier, composer);
                        g2.i_2 nodeFactory = g2.j_2.b;
                        // The opening order is fixed: composer.a0(), then composer.l(nodeFactory)
                        // when composer.O is true or composer.j0() otherwise, then the setters for
                        // policy, locals, key hash and modifier. The inner column repeats the same
                        // sequence.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setPolicy = g2.j_2.f;
                        v0.d_2.Y(outerPolicy, setPolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(outerLocals, setLocals, composer);
                        g2.h_2 setKeyHash = g2.j_2.g;
                        if (composer.O || !j_2.a(composer.M(), outerKeyHash)) {
                            m0.i_2.D(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        // The materialized modifier was computed from outerModifier before the
                        // node was opened, and is applied last, after the key-hash step.
                        v0.d_2.Y(outerMaterialized, setModifier, composer);
                        // Inner column with 12 spacing
                        y_2 innerPolicy = x_2.a(c0.i_2.g(12), centered, composer, 54);
                        int innerKeyHash = composer.P;
                        d1_2 innerLocals = composer.m();
                        // The inner column wraps the bare base modifier, so the 20 and 1.0F
                        // wrappers given to the outer column do not apply to it.
                        h1.o_2 innerMaterialized = h1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(innerPolicy, setPolicy, composer);
                        v0.d_2.Y(innerLocals, setLocals, composer);
                        if (composer.O || !j_2.a(composer.M(), innerKeyHash)) {
                            m0.i_2.D(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(innerMaterialized, setModifier, composer);
                        // Icon is built once and cached
                        u1.e_2 vpnKeyIcon = p0.c_2.c;
                        if (vpnKeyIcon == null) {
                            u1.d_2 iconBuilder = new u1.d_2("Filled.VpnKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = f0_2.a;
                            w0_2 fill = new w0_2(v_2.b);
                            // The path is started by m0.i_2.A at (12.65, 10.0) and extended by the
                            // calls below; path.d is handed to the builder with the fill only
                            // after both contours are added.
                            r5.k path = m0.i_2.A(12.65F, 10.0F);
                            path.j(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                            path.k(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                            path.s(2.69F, 6.0F, 6.0F, 6.0F);
                            path.k(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                            path.m(17.0F);
                            path.x(4.0F);
                            path.n(4.0F);
                            path.x(-4.0F);
                            path.n(2.0F);
                            path.x(-4.0F);
                            path.m(12.65F);
                            path.i();
                            path.q(7.0F, 14.0F);
                            path.k(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.s(0.9F, -2.0F, 2.0F, -2.0F);
                            path.s(2.0F, 0.9F, 2.0F, 2.0F);
                            path.s(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.i();
                            u1.d_2.a(iconBuilder, path.d, fill);
                            // The built icon is written back to the static slot straight away, so
                            // this block runs again only if that slot is null.
                            vpnKeyIcon = iconBuilder.b();
                            p0.c_2.c = vpnKeyIcon;
                        }
                        // The palette is read from AppThemePaletteIcons.localPalette through
                        // composer.k, and read again for the field and button colors rather than
                        // reusing primaryColor.
                        c2_2 paletteLocal = AppThemePaletteIcons.localPalette;
                        long primaryColor = ((AppThemePalette) composer.k(paletteLocal)).primary;
                        // Only the gift icon is tinted with the palette's primary color; the
                        // portal and M3U icons use v_2.d.
                        c0_2.b(vpnKeyIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 40), primaryColor, composer, 432, 0);
                        s_2 bold = s_2.l;
                        long titleSize = w9.a_2.z(18);
                        long titleColor = v_2.f;
                        // The gift title is the literal "GiftCode", while the portal and M3U
                        // titles come from string resources.
                        r2_2.b("GiftCode", null, titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0,
                                131026);
                        // The hint is resolved from R.string.inj_enter_gift_code through a.a_2.U
                        // with the composer on every full pass.
                        String hint = a.a_2.U(R.string.inj_enter_gift_code, composer);
                        long hintColor = v_2.d;
                        long hintSize = w9.a_2.z(11);
                        r2_2.b(hint, androidx.compose.foundation.layout.c_2.g(modifier, 32), hintColor, hintSize, null, null, 0L,
                                new a3.i_2(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
                        // The field shows codeState's current value; a non-String value in
                        // codeState makes this cast throw ClassCastException.
                        String code = (String) codeState.getValue();
                        h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        // Editing is allowed only while isLoading is false, so the field locks
                        // whenever loadingState reports loading.
                        boolean fieldEnabled = !((HomeUiState) loadingState.getValue()).isLoading;
                        i0_2 textFieldDefaults = i0_2.a;
                        // The field colors use titleColor twice, then the palette primary and
                        // hintColor; the large mask argument is the same as the portal branch's
                        // but not the M3U branch's.
                        n2_2 fieldColors = i0_2.c(titleColor, titleColor, 0L, ((AppThemePalette) composer.k(paletteLocal)).primary, hintColor, 0L, 0L, 0L, composer, 2147477500);
                        // composer.W(-167403360) and the composer.p(false) below bracket the
                        // handler lookup. Each branch passes its own integer here, so a copied
                        // branch needs a distinct one.
                        composer.W(-167403360);
                        Object onValueChange = composer.M();
                        o0 empty = v0.l_2.a;
                        // A handler is created only when composer.M() returns the sentinel
                        // v0.l_2.a. Otherwise the stored ValueUpdateLambda is reused; it depends
                        // only on codeState and the constant 7, and no input check is made.
                        if (onValueChange == empty) {
                            onValueChange = new ValueUpdateLambda(codeState, 7);
                            composer.g0(onValueChange);
                        }
                        t9.c_2 onCodeChange = (t9.c_2) onValueChange;
                        composer.p(false);
                        // The field gets codeState's value, the remembered handler, the enabled
                        // flag, and ScreenDialogs.activationDialog and
                        // ScreenDialogs.enterCodeDialog in the sixth and seventh slots; the portal
                        // and M3U branches pass null in the seventh.
                        s0_2.a(code, onCodeChange, fieldModifier, fieldEnabled, null, ScreenDialogs.activationDialog, ScreenDialogs.enterCodeDialog, null, null, false, null, null, null, true, 0, 0,
                                null, fieldColors, composer, 14156208, 12582912, 4063024);
                        // The first of the two composer.p(true) calls that match the two
                        // composer.a0() sequences above; the second follows the button. Adding or
                        // removing a node sequence needs a matching change here.
                        composer.p(true);
                        // The button wraps the base modifier with 1.0F and then 44; all three
                        // branches use the same button modifier.
                        h1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 44);
                        h1_2 defaultPadding = s0.b_2.a;
                        s0.a_2 buttonColors = s0.b_2.a(((AppThemePalette) composer.k(paletteLocal)).primary, 0L, 0L, composer, 14);
                        // The button needs ca.o_2.z0 of the code to be false and isLoading to be
                        // false. Both states are read again here rather than reusing the code and
                        // fieldEnabled locals.
                        boolean buttonEnabled = !ca.o_2.z0((String) codeState.getValue()) && !((HomeUiState) loadingState.getValue()).isLoading;
                        composer.W(-796807035);
                        // The bitwise | makes both composer.h(scope) and composer.f(callback) run
                        // on every pass; with || the second call would be skipped whenever the
                        // first returned true. codeState is not part of this check.
                        boolean inputsChanged = composer.h(scope) | composer.f(callback);
                        Object onClick = composer.M();
                        // A new StartFetchAction replaces the stored one when either check is true
                        // or the slot still holds the sentinel. Otherwise the earlier handler,
                        // with the scope and callback it captured, is reused.
                        if (inputsChanged || onClick == empty) {
                            // The gift branch uses the three-argument StartFetchAction
                            // constructor, with callback placed before codeState.
                            onClick = new StartFetchAction(scope, callback, codeState);
                            composer.g0(onClick);
                        }
                        t9.a_2 onClickAction = (t9.a_2) onClick;
                        composer.p(false);
                        // The label is wrapped by d1.d_2.b with its own integer key and a
                        // ButtonLabelRenderer(loadingState, 2); the portal and M3U branches pass 3
                        // and 4 with other keys.
                        m1_2.a(onClickAction, buttonModifier, buttonEnabled, null, buttonColors, null, null, null, d1.d_2.b(964484940, new ButtonLabelRenderer(loadingState, 2), composer),
                                composer, 805306416, 488);
                        // The second composer.p(true), after the button, pairing with the first
                        // composer.a0() sequence.
                        composer.p(true);
                    }
                    // The gift branch returns b0_2.a on both its paths.
                    return b0_2.a;
                }
            case 1:
                {
                    o_2 composer = (o_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // This branch copies the gift branch's skip test and two-node scaffolding line
                    // for line. Only the icon, texts, colors, field options, button rule and
                    // handler arguments differ, so a scaffolding change must be made in all three
                    // branches.
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Outer column of the card
                        h1.o_2 outerModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.k(modifier,
                                20), 1.0F);
                        h1.e_2 centered = h1.b_2.q;
                        y_2 outerPolicy = x_2.a(c0.i_2.f, centered, composer, 54);
                        int outerKeyHash = composer.P;
                        d1_2 outerLocals = composer.m();
                        h1.o_2 outerMaterialized = h1.a_2.c(outerModifier, composer);
                        g2.i_2 nodeFactory = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setPolicy = g2.j_2.f;
                        v0.d_2.Y(outerPolicy, setPolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(outerLocals, setLocals, composer);
                        g2.h_2 setKeyHash = g2.j_2.g;
                        if (composer.O || !j_2.a(composer.M(), outerKeyHash)) {
                            m0.i_2.D(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(outerMaterialized, setModifier, composer);
                        // Inner column with 12 spacing
                        y_2 innerPolicy = x_2.a(c0.i_2.g(12), centered, composer, 54);
                        int innerKeyHash = composer.P;
                        d1_2 innerLocals = composer.m();
                        h1.o_2 innerMaterialized = h1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(innerPolicy, setPolicy, composer);
                        v0.d_2.Y(innerLocals, setLocals, composer);
                        if (composer.O || !j_2.a(composer.M(), innerKeyHash)) {
                            m0.i_2.D(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(innerMaterialized, setModifier, composer);
                        // Icon is built once and cached
                        u1.e_2 qrCodeIcon = l5.a_2.h;
                        if (qrCodeIcon == null) {
                            u1.d_2 iconBuilder = new u1.d_2("Filled.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = f0_2.a;
                            long fillColor;
                            w0_2 fill = new w0_2(fillColor = v_2.b);
                            // The QR icon is put together from eleven shapes: three paths built on
                            // r5.k(1) instances, then eight small squares built as raw command
                            // lists.
                            r5.k path1 = new r5.k(1);
                            path1.q(3.0F, 11.0F);
                            path1.n(8.0F);
                            path1.w(3.0F);
                            path1.m(3.0F);
                            path1.w(11.0F);
                            path1.i();
                            path1.q(5.0F, 5.0F);
                            path1.n(4.0F);
                            path1.x(4.0F);
                            path1.m(5.0F);
                            path1.w(5.0F);
                            path1.i();
                            // m0.i_2.z gets the previous fill and its returned w0_2 becomes the
                            // fill for the next shape, so path1, path2 and path3 form a chain;
                            // reordering these calls changes which fill each shape receives.
                            w0_2 fill1 = m0.i_2.z(iconBuilder, path1.d, fill, fillColor);
                            r5.k path2 = new r5.k(1);
                            path2.q(3.0F, 21.0F);
                            path2.n(8.0F);
                            path2.x(-8.0F);
                            path2.m(3.0F);
                            path2.w(21.0F);
                            path2.i();
                            path2.q(5.0F, 15.0F);
                            path2.n(4.0F);
                            path2.x(4.0F);
                            path2.m(5.0F);
                            path2.w(15.0F);
                            path2.i();
                            w0_2 fill2 = m0.i_2.z(iconBuilder, path2.d, fill1, fillColor);
                            r5.k path3 = new r5.k(1);
                            path3.q(13.0F, 3.0F);
                            path3.x(8.0F);
                            path3.n(8.0F);
                            path3.w(3.0F);
                            path3.m(13.0F);
                            path3.i();
                            path3.q(19.0F, 9.0F);
                            path3.n(-4.0F);
                            path3.w(5.0F);
                            path3.n(4.0F);
                            path3.w(9.0F);
                            path3.i();
                            w0_2 fill3 = m0.i_2.z(iconBuilder, path3.d, fill2, fillColor);
                            // Small 2x2 squares of the code pattern
                            ArrayList dot1 = new ArrayList<>(32);
                            // Every square list holds the same five entries apart from its start
                            // point, which runs (19,19), (13,13), (15,15), (13,17), (15,19),
                            // (17,17), (17,13) and (19,15) through dot1 to dot8.
                            dot1.add(new m_2(19.0F, 19.0F));
                            dot1.add(new u1.s_2(2.0F));
                            dot1.add(new u1.y_2(2.0F));
                            dot1.add(new u1.s_2(-2.0F));
                            // A single u1.i_2.c instance is added to all eight lists instead of a
                            // new object per list.
                            u1.i_2 close = u1.i_2.c;
                            dot1.add(close);
                            // dot1 is added directly with u1.d_2.a and fill3, so the chain
                            // restarts with a fresh w0_2 for dot2; dot8 closes the chain the same
                            // way with fill10.
                            u1.d_2.a(iconBuilder, dot1, fill3);
                            w0_2 fill4 = new w0_2(fillColor);
                            ArrayList dot2 = new ArrayList<>(32);
                            dot2.add(new m_2(13.0F, 13.0F));
                            dot2.add(new u1.s_2(2.0F));
                            dot2.add(new u1.y_2(2.0F));
                            dot2.add(new u1.s_2(-2.0F));
                            dot2.add(close);
                            w0_2 fill5 = m0.i_2.z(iconBuilder, dot2, fill4, fillColor);
                            ArrayList dot3 = new ArrayList<>(32);
                            dot3.add(new m_2(15.0F, 15.0F));
                            dot3.add(new u1.s_2(2.0F));
                            dot3.add(new u1.y_2(2.0F));
                            dot3.add(new u1.s_2(-2.0F));
                            dot3.add(close);
                            w0_2 fill6 = m0.i_2.z(iconBuilder, dot3, fill5, fillColor);
                            ArrayList dot4 = new ArrayList<>(32);
                            dot4.add(new m_2(13.0F, 17.0F));
                            dot4.add(new u1.s_2(2.0F));
                            dot4.add(new u1.y_2(2.0F));
                            dot4.add(new u1.s_2(-2.0F));
                            dot4.add(close);
                            w0_2 fill7 = m0.i_2.z(iconBuilder, dot4, fill6, fillColor);
                            ArrayList dot5 = new ArrayList<>(32);
                            dot5.add(new m_2(15.0F, 19.0F));
                            dot5.add(new u1.s_2(2.0F));
                            dot5.add(new u1.y_2(2.0F));
                            dot5.add(new u1.s_2(-2.0F));
                            dot5.add(close);
                            w0_2 fill8 = m0.i_2.z(iconBuilder, dot5, fill7, fillColor);
                            ArrayList dot6 = new ArrayList<>(32);
                            dot6.add(new m_2(17.0F, 17.0F));
                            dot6.add(new u1.s_2(2.0F));
                            dot6.add(new u1.y_2(2.0F));
                            dot6.add(new u1.s_2(-2.0F));
                            dot6.add(close);
                            w0_2 fill9 = m0.i_2.z(iconBuilder, dot6, fill8, fillColor);
                            ArrayList dot7 = new ArrayList<>(32);
                            dot7.add(new m_2(17.0F, 13.0F));
                            dot7.add(new u1.s_2(2.0F));
                            dot7.add(new u1.y_2(2.0F));
                            dot7.add(new u1.s_2(-2.0F));
                            dot7.add(close);
                            w0_2 fill10 = m0.i_2.z(iconBuilder, dot7, fill9, fillColor);
                            ArrayList dot8 = new ArrayList<>(32);
                            dot8.add(new m_2(19.0F, 15.0F));
                            dot8.add(new u1.s_2(2.0F));
                            dot8.add(new u1.y_2(2.0F));
                            dot8.add(new u1.s_2(-2.0F));
                            dot8.add(close);
                            u1.d_2.a(iconBuilder, dot8, fill10);
                            // The builder is finished only after all eleven shapes are added, and
                            // the result is stored in the static slot before use.
                            qrCodeIcon = iconBuilder.b();
                            l5.a_2.h = qrCodeIcon;
                        }
                        long hintColor = v_2.d;
                        // The portal icon is tinted with v_2.d, the same value used for its hint
                        // text and two of its field colors.
                        c0_2.b(qrCodeIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 40), hintColor, composer, 3504, 0);
                        // The portal title comes from R.string.p3_portail and is resolved on every
                        // full pass.
                        String title = a.a_2.U(R.string.p3_portail, composer);
                        s_2 bold = s_2.l;
                        long titleSize = w9.a_2.z(18);
                        long titleColor = v_2.f;
                        r2_2.b(title, null, titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        String hint = a.a_2.U(R.string.inj_link_portal, composer);
                        long hintSize = w9.a_2.z(11);
                        r2_2.b(hint, androidx.compose.foundation.layout.c_2.g(modifier, 32), hintColor, hintSize, null, null, 0L,
                                new a3.i_2(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
                        // As in the gift branch, the field shows codeState's String value and the
                        // cast fails on any other type.
                        String code = (String) codeState.getValue();
                        h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        boolean fieldEnabled = !((HomeUiState) loadingState.getValue()).isLoading;
                        i0_2 textFieldDefaults = i0_2.a;
                        // The field colors pass hintColor where the gift branch passes the palette
                        // primary.
                        n2_2 fieldColors = i0_2.c(titleColor, titleColor, 0L, hintColor, hintColor, 0L, 0L, 0L, composer, 2147477500);
                        composer.W(-167277227);
                        Object onValueChange = composer.M();
                        o0 empty = v0.l_2.a;
                        if (onValueChange == empty) {
                            // The portal handler is created with the constant 8, under its own
                            // composer.W key, and reused while the slot holds it.
                            onValueChange = new ValueUpdateLambda(codeState, 8);
                            composer.g0(onValueChange);
                        }
                        t9.c_2 onCodeChange = (t9.c_2) onValueChange;
                        composer.p(false);
                        // The portal field passes ScreenDialogs.portalDialog in the sixth slot and
                        // null in the seventh, where the gift branch passes enterCodeDialog; its
                        // last mask argument also differs.
                        s0_2.a(code, onCodeChange, fieldModifier, fieldEnabled, null, ScreenDialogs.portalDialog, null, null, null, false, null, null, null, true, 0, 0,
                                null, fieldColors, composer, 1573296, 12582912, 4063152);
                        composer.p(true);
                        h1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 44);
                        h1_2 defaultPadding = s0.b_2.a;
                        // Button colors come from the fixed v_2.c value rather than the theme
                        // palette.
                        s0.a_2 buttonColors = s0.b_2.a(v_2.c, 0L, 0L, composer, 14);
                        // Portal codes are exactly 8 characters
                        boolean buttonEnabled = ((String) codeState.getValue()).length() == 8 && !((HomeUiState) loadingState.getValue()).isLoading;
                        composer.W(-796684118);
                        // Same non-short-circuit check as the gift branch, so both input checks
                        // run every pass.
                        boolean inputsChanged = composer.h(scope) | composer.f(callback);
                        Object onClick = composer.M();
                        if (inputsChanged || onClick == empty) {
                            // The portal branch uses the four-argument constructor, with codeState
                            // before callback and a trailing 1; the M3U branch passes 2.
                            onClick = new StartFetchAction(scope, codeState, callback, 1);
                            composer.g0(onClick);
                        }
                        t9.a_2 onClickAction = (t9.a_2) onClick;
                        composer.p(false);
                        // The portal label uses ButtonLabelRenderer(loadingState, 3) under its own
                        // d1.d_2.b key.
                        m1_2.a(onClickAction, buttonModifier, buttonEnabled, null, buttonColors, null, null, null, d1.d_2.b(-635879435, new ButtonLabelRenderer(loadingState, 3), composer),
                                composer, 805306416, 488);
                        composer.p(true);
                    }
                    // The portal branch returns the same b0_2.a as the other branches.
                    return b0_2.a;
                }
            default:
                {
                    o_2 composer = (o_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // The same skip test again; the scaffolding down to the icon matches the other
                    // two branches.
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Outer column of the card
                        h1.o_2 outerModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.k(modifier,
                                20), 1.0F);
                        h1.e_2 centered = h1.b_2.q;
                        y_2 outerPolicy = x_2.a(c0.i_2.f, centered, composer, 54);
                        int outerKeyHash = composer.P;
                        d1_2 outerLocals = composer.m();
                        h1.o_2 outerMaterialized = h1.a_2.c(outerModifier, composer);
                        g2.i_2 nodeFactory = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setPolicy = g2.j_2.f;
                        v0.d_2.Y(outerPolicy, setPolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(outerLocals, setLocals, composer);
                        g2.h_2 setKeyHash = g2.j_2.g;
                        if (composer.O || !j_2.a(composer.M(), outerKeyHash)) {
                            m0.i_2.D(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(outerMaterialized, setModifier, composer);
                        // Inner column with 12 spacing
                        y_2 innerPolicy = x_2.a(c0.i_2.g(12), centered, composer, 54);
                        int innerKeyHash = composer.P;
                        d1_2 innerLocals = composer.m();
                        h1.o_2 innerMaterialized = h1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(innerPolicy, setPolicy, composer);
                        v0.d_2.Y(innerLocals, setLocals, composer);
                        if (composer.O || !j_2.a(composer.M(), innerKeyHash)) {
                            m0.i_2.D(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(innerMaterialized, setModifier, composer);
                        // Icon is built once and cached
                        u1.e_2 linkIcon = l5.a_2.f;
                        if (linkIcon == null) {
                            u1.d_2 iconBuilder = new u1.d_2("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = f0_2.a;
                            w0_2 fill = new w0_2(v_2.b);
                            // A single path, started by m0.i_2.A at (3.9, 12.0), holds all three
                            // contours of the link shape before it is added with one fill.
                            r5.k path = m0.i_2.A(3.9F, 12.0F);
                            path.k(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                            path.n(4.0F);
                            path.o(11.0F, 7.0F);
                            path.o(7.0F, 7.0F);
                            path.k(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.s(2.24F, 5.0F, 5.0F, 5.0F);
                            path.n(4.0F);
                            path.x(-1.9F);
                            path.o(7.0F, 15.1F);
                            path.k(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                            path.i();
                            path.q(8.0F, 13.0F);
                            path.n(8.0F);
                            path.x(-2.0F);
                            path.o(8.0F, 11.0F);
                            path.x(2.0F);
                            path.i();
                            path.q(17.0F, 7.0F);
                            path.n(-4.0F);
                            path.x(1.9F);
                            path.n(4.0F);
                            path.k(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                            path.s(-1.39F, 3.1F, -3.1F, 3.1F);
                            path.n(-4.0F);
                            path.o(13.0F, 17.0F);
                            path.n(4.0F);
                            path.k(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.s(-2.24F, -5.0F, -5.0F, -5.0F);
                            path.i();
                            u1.d_2.a(iconBuilder, path.d, fill);
                            // The icon is built once all contours are added, then stored in
                            // l5.a_2.f for later passes.
                            linkIcon = iconBuilder.b();
                            l5.a_2.f = linkIcon;
                        }
                        long hintColor = v_2.d;
                        // The link icon is tinted with v_2.d, like the portal icon.
                        c0_2.b(linkIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 40), hintColor, composer, 3504, 0);
                        // The M3U title comes from R.string.p3_lien_m3u and uses the same size,
                        // color and weight as the other titles.
                        String title = a.a_2.U(R.string.p3_lien_m3u, composer);
                        s_2 bold = s_2.l;
                        long titleSize = w9.a_2.z(18);
                        long titleColor = v_2.f;
                        r2_2.b(title, null, titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // In place of a hint line, c0.c_2.b gets the same c_2.g(modifier, 32)
                        // wrapper that the hint texts use, so this card keeps that 32 slot.
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 32), composer);
                        String code = (String) codeState.getValue();
                        h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        i0_2 textFieldDefaults = i0_2.a;
                        // The M3U field colors pass titleColor twice and zeros everywhere else,
                        // with a different mask from the other two branches.
                        n2_2 fieldColors = i0_2.c(titleColor, titleColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483644);
                        composer.W(-167171901);
                        Object onValueChange = composer.M();
                        o0 empty = v0.l_2.a;
                        if (onValueChange == empty) {
                            // The M3U handler uses the constant 9 and is created only when the
                            // slot holds the sentinel.
                            onValueChange = new ValueUpdateLambda(codeState, 9);
                            composer.g0(onValueChange);
                        }
                        t9.c_2 onCodeChange = (t9.c_2) onValueChange;
                        composer.p(false);
                        // The fourth argument is the constant false here, where the other branches
                        // pass a flag that is true only when not loading. The value and handler
                        // are still wired to codeState.
                        s0_2.a(code, onCodeChange, fieldModifier, false, null, ScreenDialogs.m3uDialog, null, null, null, false, null, null, null, true, 0,
                                0, null, fieldColors, composer, 1573296, 12582912, 4063160);
                        composer.p(true);
                        h1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 44);
                        h1_2 defaultPadding = s0.b_2.a;
                        // Button colors use v_2.c(hintColor, 0.5F), a call on the hint color,
                        // unlike the plain v_2.c value in the portal branch.
                        s0.a_2 buttonColors = s0.b_2.a(v_2.c(hintColor, 0.5F), 0L, 0L, composer, 14);
                        // Same rule as the gift card: ca.o_2.z0 of the code must be false and
                        // isLoading false; no length limit applies here.
                        boolean buttonEnabled = !ca.o_2.z0((String) codeState.getValue()) && !((HomeUiState) loadingState.getValue()).isLoading;
                        composer.W(-796590363);
                        boolean inputsChanged = composer.h(scope) | composer.f(callback);
                        Object onClick = composer.M();
                        if (inputsChanged || onClick == empty) {
                            // The M3U branch passes 2 as the last argument, against 1 in the
                            // portal branch.
                            onClick = new StartFetchAction(scope, codeState, callback, 2);
                            composer.g0(onClick);
                        }
                        t9.a_2 onClickAction = (t9.a_2) onClick;
                        composer.p(false);
                        // The M3U label uses ButtonLabelRenderer(loadingState, 4) under its own
                        // d1.d_2.b key.
                        m1_2.a(onClickAction, buttonModifier, buttonEnabled, null, buttonColors, null, null, null, d1.d_2.b(234942164, new ButtonLabelRenderer(loadingState, 4), composer),
                                composer, 805306416, 488);
                        composer.p(true);
                    }
                    // Each case returns on its own, so no branch falls through into the next.
                    return b0_2.a;
                }
        }
    }
}
