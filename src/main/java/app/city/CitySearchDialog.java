/*
 * Renders one of three composable layouts through one invoke method, chosen by kind. Kind 1 draws
 * a bordered, rounded surface and nests a new kind-0 instance built from the same fields as its
 * content. Kind 0 lays out a padded column with a title, a primary line, an optional secondary
 * line and a row of one or two buttons taken from e9.k pairs. Kind 2 is a city search form: a
 * header, a subtitle that depends on the current city title, a query field bound to a t0_2 state,
 * search and cancel buttons, and a status line drawn from a StreamResult.
 */
package app.city;

import app.core2.IconSet;
import app.player2.ErrorResult;
import app.player2.Loading;
import app.player2.StreamResult;
import app.player2.Success;
import app.search.MessageBuilder;
import app.search.TaskCoroutine;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.common.TypefaceCompatBase;
import app.ui.home.HomeComposables;
import app.ui.home.ValueUpdateLambda;

import c0.h1_2;
import c0.l1_2;
import c0.n1_2;

import com.evrino.pro.player.R;

import f1.SpacerOutlines;

import m0.HashUtils;

import app.graphics.o0;

import s0.i0_2;
import s0.j2_2;
import s0.m1_2;
import s0.n2_2;
import s0.r2_2;
import s0.s0_2;

import app.store.c2_2;
import app.store.d1_2;
import app.store.t0_2;

public final class CitySearchDialog implements t9.e_2 {
    // 0: message content column, 1: surface around that content, 2: city search form
    public final int kind;
    public final String title;
    /**
     * These four Object fields change meaning with kind. Kinds 0 and 1 hold the primary String,
     * the secondary String (may be null) and the confirm and dismiss e9.k pairs. Kind 2 holds the
     * StreamResult, the close callback, the query state and the submit callback, in the same field
     * order.
     */
    public final Object primaryText;
    public final Object secondaryText;
    public final Object onConfirm;
    /**
     * Kinds 0 and 1 pass this only to the confirm button. Kind 2 uses it as the focus requester
     * attached to the query field.
     */
    public final m1.n_2 modifier;
    public final Object onDismiss;

    /**
     * Used for kinds 0 and 1, and the caller picks the kind. onConfirm must be non-null because
     * kind 0 reads its d and e fields unconditionally. onDismiss and secondaryText may be null,
     * which leaves out the second button or the third line.
     */
    public CitySearchDialog(String title, String primaryText, String secondaryText, e9.k onConfirm, m1.n_2 modifier, e9.k onDismiss, int kind) {
        this.kind = kind;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes kind to 2 and packs the search-form inputs into the shared fields. Here title is the
     * current city name that decides the subtitle.
     */
    public CitySearchDialog(String title, m1.n_2 modifier, StreamResult streamResult, t9.a_2 onClose, t0_2 mutableState, t9.c_2 onSubmit) {
        this.kind = 2;
        this.title = title;
        this.modifier = modifier;
        this.primaryText = streamResult;
        this.secondaryText = onClose;
        this.onConfirm = mutableState;
        this.onDismiss = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // When the low two bits of the flags equal 2 and composer.D() is true, only
                // composer.Q() runs and nothing is emitted. For example, flags 6 gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 32);
                    e9.k dismissPair = (e9.k) this.onDismiss;
                    e9.k confirmPair = (e9.k) this.onConfirm;
                    String secondary = (String) this.secondaryText;
                    String primary = (String) this.primaryText;
                    // Every layout in this class emits its node in the same order. It reads the
                    // key hash and local map, materializes the modifier and calls a0. Then it
                    // calls l with the node factory when composer.O is set, or j0 otherwise. Last,
                    // it writes policy, locals, key hash and modifier through the g2.j_2 setters
                    // f, e, g and d.
                    c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    d1_2 currentCompositionLocalMap = composer.m();
                    h1.o_2 materialize = h1.a_2.c(paddedModifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(composeNodeSetter);
                    } else {
                        composer.j0();
                    }
                    g2.h_2 nodeSetter = g2.j_2.f;
                    v0.d_2.Y(columnPolicy, nodeSetter, composer);
                    g2.h_2 nodeSetter2 = g2.j_2.e;
                    v0.d_2.Y(currentCompositionLocalMap, nodeSetter2, composer);
                    g2.h_2 nodeSetter3 = g2.j_2.g;
                    // The key hash is written only when composer.O is set or the value returned by
                    // M() differs from keyHash, so an unchanged node is not rewritten.
                    if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                        HashUtils.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter3);
                    }
                    g2.h_2 nodeSetter4 = g2.j_2.d;
                    v0.d_2.Y(materialize, nodeSetter4, composer);
                    c2_2 compositionLocal = PaletteIcons.paletteIcons;
                    // The title uses textPrimary at size 26 with weight u2.s_2.k. The primary line
                    // uses textSecondary at 19 and the secondary line textMuted at 16, with
                    // spacers of 12, 10 and 26 around them.
                    r2_2.b(this.title, null, ((AppThemePalette) composer.k(compositionLocal)).textPrimary, w9.a_2.z(26), u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 12), composer);
                    r2_2.b(primary, null, ((AppThemePalette) composer.k(compositionLocal)).textSecondary, w9.a_2.z(19), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // The optional secondary line sits inside a group opened with a fixed key and
                    // closed by p(false) whether or not it is null. The group therefore exists in
                    // both cases.
                    composer.W(1184134390);
                    if (secondary != null) {
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 10), composer);
                        r2_2.b(secondary, null, ((AppThemePalette) composer.k(compositionLocal)).textMuted, w9.a_2.z(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.p(false);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 26), composer);
                    // The buttons go in a row with 14 between them.
                    n1_2 rowPolicy = l1_2.b(c0.i_2.g(14), h1.b_2.m, composer, 6);
                    int keyHash2 = composer.P;
                    d1_2 currentCompositionLocalMap2 = composer.m();
                    h1.o_2 materialize2 = h1.a_2.c(h1.l_2.b, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(composeNodeSetter);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(rowPolicy, nodeSetter, composer);
                    v0.d_2.Y(currentCompositionLocalMap2, nodeSetter2, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), keyHash2)) {
                        HashUtils.setCompositeKeyHash(keyHash2, composer, keyHash2, nodeSetter3);
                    }
                    v0.d_2.Y(materialize2, nodeSetter4, composer);
                    // Each e9.k pair carries the button label in d and the click callback in e.
                    TypefaceCompatBase.ToggleSwitchRow((String) confirmPair.d, (t9.a_2) confirmPair.e, this.modifier, composer, 384);
                    composer.W(1122883583);
                    // The dismiss button is drawn only when a dismiss pair was supplied.
                    if (dismissPair != null) {
                        TypefaceCompatBase.ToggleSwitchRow((String) dismissPair.d, (t9.a_2) dismissPair.e, null, composer, 384);
                    }
                    MessageBuilder.endContainer(composer, false, true, true);
                }
                return e9.b0_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    c2_2 compositionLocal2 = PaletteIcons.paletteIcons;
                    // The surface has corners of 16 from i0.e_2.b, a border of width 1 in the
                    // palette's stroke2 and the palette surface color. Its size modifier is built
                    // by c_2.q with 0 and 620.
                    i0.d_2 shape = i0.e_2.b(16);
                    x.m_2 border = p0.e_2.d(((AppThemePalette) composer2.k(compositionLocal2)).stroke2, 1);
                    h1.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.q(h1.l_2.b, 0.0F, 620, 1);
                    long surfaceColor = ((AppThemePalette) composer2.k(compositionLocal2)).surface;
                    String innerPrimary = (String) this.primaryText;
                    String innerSecondary = (String) this.secondaryText;
                    e9.k innerConfirm = (e9.k) this.onConfirm;
                    e9.k innerDismiss = (e9.k) this.onDismiss;
                    // The content is a new kind-0 instance that carries this instance's title,
                    // texts, pairs and modifier unchanged, wrapped by d1.d_2.b with a fixed key. A
                    // kind-1 instance therefore needs the same field types as kind 0.
                    j2_2.a(sizedModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, border, d1.d_2.b(-63804974, new CitySearchDialog(this.title, innerPrimary, innerSecondary, innerConfirm, this.modifier, innerDismiss, 0), composer2), composer2, 12582918, 56);
                }
                return e9.b0_2.a;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // The whole form is built from a_2.k with 24 around a column.
                    h1.o_2 dialogModifier = androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 24);
                    t0_2 mutableState = (t0_2) this.onConfirm;
                    m1.n_2 focusRequester = this.modifier;
                    t9.c_2 onSubmit = (t9.c_2) this.onDismiss;
                    t9.a_2 onClose = (t9.a_2) this.secondaryText;
                    StreamResult streamResult = (StreamResult) this.primaryText;
                    c0.y_2 columnPolicy2 = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer3, 0);
                    int keyHash3 = composer3.P;
                    d1_2 currentCompositionLocalMap3 = composer3.m();
                    h1.o_2 materialize3 = h1.a_2.c(dialogModifier, composer3);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter2 = g2.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(composeNodeSetter2);
                    } else {
                        composer3.j0();
                    }
                    g2.h_2 nodeSetter5 = g2.j_2.f;
                    v0.d_2.Y(columnPolicy2, nodeSetter5, composer3);
                    g2.h_2 nodeSetter6 = g2.j_2.e;
                    v0.d_2.Y(currentCompositionLocalMap3, nodeSetter6, composer3);
                    g2.h_2 nodeSetter7 = g2.j_2.g;
                    if (composer3.O || !u9.j_2.a(composer3.M(), keyHash3)) {
                        HashUtils.setCompositeKeyHash(keyHash3, composer3, keyHash3, nodeSetter7);
                    }
                    g2.h_2 nodeSetter8 = g2.j_2.d;
                    v0.d_2.Y(materialize3, nodeSetter8, composer3);
                    h1.f_2 headerAlignment = h1.b_2.n;
                    // The header row holds the search icon at size 22 and the dialog title.
                    // spacerThenString inserts the gap of 10 before the title string.
                    n1_2 headerRowPolicy = l1_2.b(c0.i_2.a, headerAlignment, composer3, 48);
                    int keyHash4 = composer3.P;
                    d1_2 currentCompositionLocalMap4 = composer3.m();
                    h1.o_2 materialize4 = h1.a_2.c(h1.l_2.b, composer3);
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(composeNodeSetter2);
                    } else {
                        composer3.j0();
                    }
                    v0.d_2.Y(headerRowPolicy, nodeSetter5, composer3);
                    v0.d_2.Y(currentCompositionLocalMap4, nodeSetter6, composer3);
                    if (composer3.O || !u9.j_2.a(composer3.M(), keyHash4)) {
                        HashUtils.setCompositeKeyHash(keyHash4, composer3, keyHash4, nodeSetter7);
                    }
                    v0.d_2.Y(materialize4, nodeSetter8, composer3);
                    u1.e_2 searchIcon = IconSet.getSearchIcon();
                    long iconColor = o0.d(4294951175L);
                    s0.c0_2.b(searchIcon, null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 22), iconColor, composer3, 3504, 0);
                    float gap = 10;
                    String dialogTitle = SpacerOutlines.spacerThenString(h1.l_2.b, gap, composer3, R.string.city_dialog_title, composer3);
                    long textColor = o1.v_2.f;
                    r2_2.b(dialogTitle, null, textColor, w9.a_2.z(18), u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026);
                    // p(true) pairs with the header row's a0 call, so the next items go back into
                    // the outer column.
                    composer3.p(true);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 6), composer3);
                    String subtitle;
                    // When ca.o_2.z0(title) returns true, the auto-detecting string is shown.
                    // Otherwise city_current_fmt is formatted with title as its one argument
                    // inside group 802361810. Either way the subtitle is drawn at size 12 in
                    // textColor with alpha 0.55.
                    if (ca.o_2.z0(this.title)) {
                        subtitle = HashUtils.stringResourceInGroup(composer3, 802366408, R.string.city_auto_detecting, composer3, false);
                    } else {
                        composer3.W(802361810);
                        subtitle = a.a_2.V(R.string.city_current_fmt, new Object[]{this.title}, composer3);
                        composer3.p(false);
                    }
                    r2_2.b(subtitle, null, o1.v_2.c(textColor, 0.55F), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 16), composer3);
                    // The query text is read from mutableState, and the same state is read again
                    // when canSearch is computed.
                    String query = (String) mutableState.getValue();
                    i0_2 textFieldDefaults = i0_2.a;
                    c2_2 compositionLocal3 = PaletteIcons.paletteIcons;
                    long accentColor = ((AppThemePalette) composer3.k(compositionLocal3)).redPrimary;
                    long dimColor = o1.v_2.c(textColor, 0.3F);
                    long accentColor2 = ((AppThemePalette) composer3.k(compositionLocal3)).redPrimary;
                    long mutedColor = o1.v_2.c(textColor, 0.55F);
                    // These are passed positionally as the field colors: textColor twice,
                    // redPrimary for the accent slots, textColor at alpha 0.3 and at alpha 0.55.
                    n2_2 colors = i0_2.c(textColor, textColor, ((AppThemePalette) composer3.k(compositionLocal3)).redPrimary, accentColor, dimColor, 0L, accentColor2, mutedColor, composer3, 2122311420);
                    // The field uses fraction 1.0 through c_2.e and is joined to focusRequester
                    // through a_2.b.
                    h1.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0F), focusRequester);
                    composer3.W(802376058);
                    // onValueChange is created only when the slot still holds the v0.l_2.a
                    // sentinel, and is reused after that. It is not rebuilt if a different
                    // mutableState is passed later.
                    Object rememberedValue = composer3.M();
                    v0.o0 empty = v0.l_2.a;
                    if (rememberedValue == empty) {
                        rememberedValue = new ValueUpdateLambda(mutableState, 1);
                        composer3.g0(rememberedValue);
                    }
                    t9.c_2 onValueChange = (t9.c_2) rememberedValue;
                    composer3.p(false);
                    s0_2.a(query, onValueChange, fieldModifier, false, null, HomeComposables.cityHintContent, null, null, null, false, null, null, null, true, 0, 0, null, colors, composer3, 1572912, 12582912, 4063160);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 14), composer3);
                    c0.f_2 buttonSpacing = c0.i_2.g(gap);
                    h1.o_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0F);
                    n1_2 buttonRowPolicy = l1_2.b(buttonSpacing, h1.b_2.m, composer3, 6);
                    int keyHash5 = composer3.P;
                    d1_2 currentCompositionLocalMap5 = composer3.m();
                    h1.o_2 materialize5 = h1.a_2.c(buttonRowModifier, composer3);
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(composeNodeSetter2);
                    } else {
                        composer3.j0();
                    }
                    v0.d_2.Y(buttonRowPolicy, nodeSetter5, composer3);
                    v0.d_2.Y(currentCompositionLocalMap5, nodeSetter6, composer3);
                    if (composer3.O || !u9.j_2.a(composer3.M(), keyHash5)) {
                        HashUtils.setCompositeKeyHash(keyHash5, composer3, keyHash5, nodeSetter7);
                    }
                    v0.d_2.Y(materialize5, nodeSetter8, composer3);
                    // Search is enabled only when ca.o_2.z0 is false for the current query and the
                    // result is not Loading. While streamResult is a Loading, canSearch is false
                    // whatever the query holds.
                    boolean canSearch = !ca.o_2.z0((String) mutableState.getValue()) && !(streamResult instanceof Loading);
                    h1_2 buttonPadding = s0.b_2.a;
                    s0.a_2 searchColors = s0.b_2.a(((AppThemePalette) composer3.k(compositionLocal3)).redPrimary, textColor, 0L, composer3, 12);
                    h1.o_2 searchModifier = MessageBuilder.weight(h1.l_2.b, 1.0F);
                    composer3.W(-139856034);
                    // The search click lambda is rebuilt when composer.f reports that onSubmit
                    // changed or when the slot is empty. It wraps onSubmit and mutableState in
                    // CityActionLambda with 3.
                    boolean changed = composer3.f(onSubmit);
                    Object rememberedSearch = composer3.M();
                    if (changed || rememberedSearch == empty) {
                        rememberedSearch = new CityActionLambda(onSubmit, mutableState, 3);
                        composer3.g0(rememberedSearch);
                    }
                    t9.a_2 onSearchClick = (t9.a_2) rememberedSearch;
                    composer3.p(false);
                    // Search and cancel are each given weight 1.0 through MessageBuilder.weight.
                    m1_2.a(onSearchClick, searchModifier, canSearch, null, searchColors, null, null, null, HomeComposables.statusBannerContent, composer3, 805306368, 488);
                    s0.a_2 cancelColors = s0.b_2.c(textColor, composer3);
                    // Cancel takes onClose directly, with no remembered wrapper.
                    m1_2.f(onClose, MessageBuilder.weight(h1.l_2.b, 1.0F), false, null, cancelColors, null, null, HomeComposables.pipedContent, composer3, 805306368, 492);
                    // This p(true) pairs with the button row's a0, so the status line goes into
                    // the outer column.
                    composer3.p(true);
                    // Each StreamResult case opens a group with its own key. Any other result
                    // still opens and closes an empty group, under key -892770572.
                    if (streamResult instanceof Loading) {
                        composer3.W(-893725496);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, gap), composer3);
                        r2_2.b(a.a_2.U(R.string.city_searching, composer3), null, o1.v_2.c(textColor, 0.7F), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058);
                        composer3.p(false);
                    } else if (streamResult instanceof Success) {
                        composer3.W(-893387193);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, gap), composer3);
                        Success success = (Success) streamResult;
                        String cityName = success.displayName;
                        // A success shows the check prefix followed by displayName, in a fixed
                        // color at size 12.
                        r2_2.b("✓ ".concat(cityName), null, o0.d(4283215696L), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058);
                        composer3.W(802471446);
                        // The TaskCoroutine built from onClose with 7 is remembered until
                        // composer.f reports that onClose changed. It is then handed to v0.d_2.h
                        // with cityName as the first argument.
                        boolean changed2 = composer3.f(onClose);
                        Object rememberedEffect = composer3.M();
                        if (changed2 || rememberedEffect == empty) {
                            rememberedEffect = new TaskCoroutine(onClose, null, 7);
                            composer3.g0(rememberedEffect);
                        }
                        t9.e_2 effect = (t9.e_2) rememberedEffect;
                        composer3.p(false);
                        v0.d_2.h(cityName, effect, composer3);
                        composer3.p(false);
                    } else if (streamResult instanceof ErrorResult) {
                        composer3.W(-892962772);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, gap), composer3);
                        String errorMessage = ((ErrorResult) streamResult).message;
                        // An ErrorResult shows the cross prefix followed by its message, in a
                        // fixed color at size 12.
                        r2_2.b("✗ ".concat(errorMessage), null, o0.d(4293212469L), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058);
                        composer3.p(false);
                    } else {
                        composer3.W(-892770572);
                        composer3.p(false);
                    }
                    // This final p(true) pairs with the outer column's a0.
                    composer3.p(true);
                }
                return e9.b0_2.a;
        }
    }
}
