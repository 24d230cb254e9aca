/*
 * Draws one of three Jetpack Compose screen blocks, chosen by classId: a player view with overlay
 * controls, a row with an icon and up to two optional texts, or an activation-key card. The
 * constructors store each block's inputs in five general-purpose fields, and invoke casts them
 * back to the types that block needs. Every branch opens nested layouts with composer.a0(), sets
 * their measure policy, locals and modifier, and closes each one with a true-flagged call in
 * reverse order. Callback objects are cached through composer.M() and composer.g0, and each branch
 * returns b0_2.a.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.FillElement;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;

import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import e2.i0_2;

import e9.b0_2;

import f1.u_2;

import g2.i_2;
import g2.j_2;

import app.city.PlayerScreenContent;

import m1.n_2;

import app.graphics.v_2;

import s0.c0_2;
import s0.h1_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.l_2;
import app.store.o0;
import app.store.o_2;
import app.store.t0_2;

import app.ui.search.StateUpdater;

import app.settings2.ChannelListFactories;
import app.settings2.PlaylistSaveAction;
import app.settings2.RefreshDestination;
import app.settings2.RetryActivationAction;
import app.settings2.SettingsDestination;
import app.settings2.SettingsPlaceholder;
import app.settings2.SettingsViewModel;
import app.settings2.StartupCoroutine;
import app.settings2.SuccessState2;

import app.player2.PlayerViewModel;

/**
 * invoke receives the composer as its first argument and an Integer flag word as its second;
 * classId 0 selects the player view, 1 selects the icon row, and any other value falls through to
 * the activation card.
 */
public final class ActivationKeyLambda implements t9.e_2 {
    /**
     * Fixed at construction. The second constructor always sets 0, while the first passes through
     * whatever value its caller gives.
     */
    public final int classId;
    /**
     * Holds a PlayerViewModel for branch 0, the first optional text (a String, possibly null) for
     * branch 1, and an n_2 handed to the text field's modifier for the activation card.
     */
    public final Object content;
    /**
     * Holds the top-button action for branch 0, the icon's content-description String for branch
     * 1, and the SettingsViewModel for the activation card.
     */
    public final Object onClick;
    /**
     * Holds the bottom-button action for branch 0, the second optional text for branch 1, and the
     * state read to choose what the card's action row shows.
     */
    public final Object onSubmit;
    /**
     * Passed to PlayerControlIcon in branch 0, read as the focus flag for the second text's color
     * in branch 1, and handed to both card actions as a callback holder in the default branch.
     */
    public final b2_2 valueState;
    /**
     * Holds the Stream for branch 0, the u1.e_2 icon for branch 1, and the code-text state for the
     * activation card.
     */
    public final Object stream;

    /**
     * Arguments are not stored in field order: obj2 goes to stream, obj3 to onClick, and obj4 to
     * onSubmit. Callers must follow the per-branch slot meanings listed on the fields.
     */
    public ActivationKeyLambda(Object obj, Object obj2, Object obj3, Object obj4, t0_2 mutableState, int classId) {
        this.classId = classId;
        this.content = obj;
        this.stream = obj2;
        this.onClick = obj3;
        this.onSubmit = obj4;
        this.valueState = mutableState;
    }

    /**
     * Always builds the player-view variant (classId 0). onBottomAction is the last parameter but
     * lands in onSubmit, and the caller must supply mutableState for the center icon.
     */
    public ActivationKeyLambda(PlayerViewModel viewModel, Stream stream, t9.a_2 onTopAction, t0_2 mutableState,
            t9.a_2 onBottomAction) {
        this.classId = 0;
        this.content = viewModel;
        this.stream = stream;
        this.onClick = onTopAction;
        this.valueState = mutableState;
        this.onSubmit = onBottomAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cache check compares composer.M() against this sentinel by identity, so an object
        // is built and stored with composer.g0 only when its slot holds the sentinel or when a key
        // check reports a change.
        o0 empty = l_2.a;
        h1.l_2 companion = h1.l_2.b;
        b0_2 unit = b0_2.a;
        switch (this.classId) {
            case 0:
                {
                    // Player view with its overlay controls
                    o_2 composer = (o_2) obj;
                    // When the low two bits of the flag word equal 2 and composer.D() returns
                    // true, only composer.Q() runs and none of the layout below is built. For
                    // example, a flag of 6 (binary 110) gives 2 after the mask.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // This one modifier sizes both the outer box and the view inside it, and
                        // it is also the base for the overlay column.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        PlayerViewModel viewModel = (PlayerViewModel) this.content;
                        Stream stream = (Stream) this.stream;
                        t9.a_2 onTopAction = (t9.a_2) this.onClick;
                        t9.a_2 onBottomAction = (t9.a_2) this.onSubmit;
                        i0_2 boxMeasurePolicy = p_2.e(h1.b_2.d, false);
                        // The key is read from composer.P before the node is opened. It is
                        // compared afterwards so that the hash setter runs only when needed.
                        int iD1 = composer.P;
                        d1_2 localMap = composer.m();
                        h1.o_2 modifierC = h1.a_2.c(fillMaxSize, composer);
                        i_2 nodeFactory = j_2.b;
                        // This starts the open-node protocol that every layout here repeats: when
                        // composer.O is true, nodeFactory is passed to composer.l; otherwise
                        // composer.j0() runs. After that, the measure policy, local map, key hash
                        // and modifier are applied.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setMeasurePolicy = j_2.f;
                        v0.d_2.Y(boxMeasurePolicy, setMeasurePolicy, composer);
                        g2.h_2 setLocalMap = j_2.e;
                        v0.d_2.Y(localMap, setLocalMap, composer);
                        g2.h_2 setCompositeKeyHash = j_2.g;
                        // m0.i_2.D runs only when composer.O is true or u9.j_2.a rejects the pair
                        // of composer.M() and iD1. This keeps the stored key hash from being
                        // rewritten on every pass.
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(iD1))) {
                            m0.i_2.D(iD1, composer, iD1, setCompositeKeyHash);
                        }
                        g2.h_2 setModifier = j_2.d;
                        v0.d_2.Y(modifierC, setModifier, composer);
                        composer.W(-1354432306);
                        // The create callback is rebuilt only when composer.h reports that
                        // viewModel changed or the slot is still empty; otherwise the cached
                        // PlayerViewBinder is reused.
                        boolean changed = composer.h(viewModel);
                        Object objM = composer.M();
                        if (changed || objM == empty) {
                            objM = new PlayerViewBinder(viewModel, 0);
                            composer.g0(objM);
                        }
                        t9.c_2 onCreateView = (t9.c_2) objM;
                        // The boolean from u_2.A decides whether the update binder is rebuilt,
                        // just as composer.h does for the create binder. The two binders differ
                        // only in their second argument, 0 or 1.
                        boolean changed2 = u_2.A(composer, false, -1354416942, viewModel);
                        Object objM2 = composer.M();
                        if (changed2 || objM2 == empty) {
                            objM2 = new PlayerViewBinder(viewModel, 1);
                            composer.g0(objM2);
                        }
                        t9.c_2 onUpdateView = (t9.c_2) objM2;
                        composer.p(false);
                        // onCreateView and onUpdateView both wrap the same viewModel, so replacing
                        // the view model rebuilds both callbacks.
                        androidx.compose.ui.viewinterop.a_2.a(onCreateView, fillMaxSize, onUpdateView, null, composer, 48, 20);
                        // The overlay column is built from the same full-size modifier, a tinted
                        // background from v_2.c with 0.4F, and the value 8.
                        h1.o_2 overlayModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.b(fillMaxSize, v_2.c(v_2.b, 0.4F), o1.o0.a), 8);
                        c0.d_2 arrangement = c0.i_2.f;
                        y_2 columnPolicy = x_2.a(arrangement, h1.b_2.p, composer, 6);
                        int iD12 = composer.P;
                        d1_2 localMap2 = composer.m();
                        h1.o_2 modifierC2 = h1.a_2.c(overlayModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(localMap2, setLocalMap, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(iD12))) {
                            m0.i_2.D(iD12, composer, iD12, setCompositeKeyHash);
                        }
                        v0.d_2.Y(modifierC2, setModifier, composer);
                        h1.o_2 topRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        // The top row shares the column's arrangement value c0.i_2.f and uses flag
                        // 54. The center row uses the same flag but a different arrangement.
                        n1_2 topRowPolicy = l1_2.b(arrangement, verticalAlignment, composer, 54);
                        int iD13 = composer.P;
                        d1_2 localMap3 = composer.m();
                        h1.o_2 modifierC3 = h1.a_2.c(topRowModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(topRowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(localMap3, setLocalMap, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(iD13))) {
                            m0.i_2.D(iD13, composer, iD13, setCompositeKeyHash);
                        }
                        v0.d_2.Y(modifierC3, setModifier, composer);
                        // stream is cast without a null check, so a null Stream throws here
                        // through getName(). The name is drawn with size 12 and the weight s_2.l.
                        String name = stream.getName();
                        long textColor = v_2.f;
                        long nameSize = w9.a_2.z(12);
                        s_2 fontWeight = s_2.l;
                        r2_2.b(name, a2.b_2.O(companion, 1.0F), textColor, nameSize, fontWeight, null, 0L, null, 0L, 0,
                                false, 1, 0, null, composer, 200064, 3072, 122832);
                        // The top and bottom buttons share this size of 24, while the center
                        // control uses 40.
                        float buttonSize = 24;
                        y1.c_2.g(onTopAction, buttonSize, PlayerOverlayContents.topButtonContent, composer, 432);
                        // Closes the top row. The center and bottom rows that follow are siblings
                        // inside the column, not children of the top row.
                        composer.p(true);
                        h1.o_2 centerRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                        n1_2 centerRowPolicy = l1_2.b(c0.i_2.e, verticalAlignment, composer, 54);
                        int iD14 = composer.P;
                        d1_2 localMap4 = composer.m();
                        h1.o_2 modifierC4 = h1.a_2.c(centerRowModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(centerRowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(localMap4, setLocalMap, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(iD14))) {
                            m0.i_2.D(iD14, composer, iD14, setCompositeKeyHash);
                        }
                        v0.d_2.Y(modifierC4, setModifier, composer);
                        composer.W(-1000610084);
                        // The center button's action is rebuilt only when viewModel changes or its
                        // slot is empty.
                        boolean changed3 = composer.h(viewModel);
                        Object objM3 = composer.M();
                        if (changed3 || objM3 == empty) {
                            objM3 = new PlayerControlAction(viewModel, 0);
                            composer.g0(objM3);
                        }
                        t9.a_2 onControl = (t9.a_2) objM3;
                        composer.p(false);
                        // The icon content captures valueState, which is the mutable state passed
                        // to the constructor. Without it, PlayerControlIcon would receive null.
                        y1.c_2.g(onControl, 40, d1.d_2.b(848764349, new PlayerControlIcon(this.valueState, 0), composer),
                                composer, 432);
                        composer.p(true);
                        h1.o_2 bottomRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                        // The bottom row uses c0.i_2.b, h1.b_2.m and flag 6, unlike the other two
                        // rows, which use verticalAlignment and flag 54.
                        n1_2 bottomRowPolicy = l1_2.b(c0.i_2.b, h1.b_2.m, composer, 6);
                        int iD15 = composer.P;
                        d1_2 localMap5 = composer.m();
                        h1.o_2 modifierC5 = h1.a_2.c(bottomRowModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(bottomRowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(localMap5, setLocalMap, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(iD15))) {
                            m0.i_2.D(iD15, composer, iD15, setCompositeKeyHash);
                        }
                        v0.d_2.Y(modifierC5, setModifier, composer);
                        y1.c_2.g(onBottomAction, buttonSize, PlayerOverlayContents.bottomButtonContent, composer, 432);
                        // Three layouts opened above still lack a closing composer.p(true): the
                        // outer box, the overlay column and the bottom row. This call receives
                        // three true values.
                        a2.b_2.M(composer, true, true, true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Row with an icon and two optional texts
                    o_2 composer = (o_2) obj;
                    // Read before the mask test so that the same int can be checked here and
                    // reused later.
                    int iIntValue = ((Number) obj2).intValue();
                    String str = (String) this.content;
                    if ((iIntValue & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The value passed alongside companion depends on whether the first text
                        // exists: a null content gives 11, and a present one gives 17.
                        h1.o_2 modifierM = androidx.compose.foundation.layout.a_2.m(companion, str == null ? 11 : 17, 0.0F, 2);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        u1.e_2 icon = (u1.e_2) this.stream;
                        String contentDescription = (String) this.onClick;
                        String str3 = (String) this.onSubmit;
                        // Read only when the second text is drawn. Its Boolean picks that text's
                        // color strength.
                        b2_2 focusedState = (t0_2) this.valueState;
                        n1_2 rowPolicy = l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
                        int iD1 = composer.P;
                        d1_2 localMap = composer.m();
                        h1.o_2 modifierC = h1.a_2.c(modifierM, composer);
                        i_2 nodeFactory = j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(rowPolicy, j_2.f, composer);
                        v0.d_2.Y(localMap, j_2.e, composer);
                        g2.h_2 setCompositeKeyHash = j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(iD1))) {
                            m0.i_2.D(iD1, composer, iD1, setCompositeKeyHash);
                        }
                        v0.d_2.Y(modifierC, j_2.d, composer);
                        // The icon always appears first in the row, whichever texts follow it.
                        c0_2.b(icon, contentDescription, androidx.compose.foundation.layout.c_2.m(companion, 15), 0L,
                                composer, 384, 8);
                        // The W marker and the following composer.p(false) bracket the optional
                        // first text. The pair runs even when content is null, so the composer
                        // sees the same structure either way.
                        composer.W(1019550971);
                        if (str != null) {
                            // The element built from 7 sits before the text only when that text
                            // exists, so there is no stray gap when content is null.
                            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, 7), composer);
                            r2_2.b(str, null, 0L, w9.a_2.z(14), s_2.k, null, 0L, null, 0L, 0, false, 1, 0, null,
                                    composer, 199680, 3072, 122838);
                        }
                        composer.p(false);
                        composer.W(1019557068);
                        // Same bracketed pattern for the second text, with a 6-wide element in
                        // front of it.
                        if (str3 != null) {
                            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, 6), composer);
                            long fontSize = w9.a_2.z(14);
                            // The color passed is v_2.c(v_2.f, x), where x is 0.85F when
                            // focusedState holds true and 0.72F otherwise. For example, an
                            // unfocused row draws the text at 0.72F.
                            r2_2.b(str3, null,
                                    v_2.c(v_2.f, ((Boolean) focusedState.getValue()).booleanValue() ? 0.85F : 0.72F),
                                    fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                                    122866);
                        }
                        composer.p(false);
                        // Closes the row opened by composer.a0() above. The two earlier
                        // composer.p(false) calls only close the optional-text brackets.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Activation key card
                    o0 policy = o0.i;
                    o_2 composer2 = (o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                        composer2.Q();
                    } else {
                        h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(companion, 20);
                        // The value 12 feeds both the column arrangement and the action row's
                        // arrangement, so changing it moves both.
                        float spacing = 12;
                        c0.f_2 columnArrangement = c0.i_2.g(spacing);
                        // Each cast below must match what the first constructor received. A wrong
                        // type throws ClassCastException when this branch runs.
                        n_2 focusRequester = (n_2) this.content;
                        t0_2 codeState = (t0_2) this.stream;
                        SettingsViewModel viewModel = (SettingsViewModel) this.onClick;
                        b2_2 activationState = (t0_2) this.onSubmit;
                        t0_2 callbackState = (t0_2) this.valueState;
                        y_2 columnPolicy = x_2.a(columnArrangement, h1.b_2.p, composer2, 6);
                        int iD13 = composer2.P;
                        d1_2 localMap3 = composer2.m();
                        h1.o_2 modifierC3 = h1.a_2.c(paddedModifier, composer2);
                        i_2 nodeFactory3 = j_2.b;
                        composer2.a0();
                        if (composer2.O) {
                            composer2.l(nodeFactory3);
                        } else {
                            composer2.j0();
                        }
                        g2.h_2 setMeasurePolicy2 = j_2.f;
                        v0.d_2.Y(columnPolicy, setMeasurePolicy2, composer2);
                        g2.h_2 setLocalMap2 = j_2.e;
                        v0.d_2.Y(localMap3, setLocalMap2, composer2);
                        g2.h_2 setCompositeKeyHash2 = j_2.g;
                        if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(iD13))) {
                            m0.i_2.D(iD13, composer2, iD13, setCompositeKeyHash2);
                        }
                        g2.h_2 setModifier4 = j_2.d;
                        v0.d_2.Y(modifierC3, setModifier4, composer2);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        n1_2 titleRowPolicy = l1_2.b(c0.i_2.a, verticalAlignment, composer2, 48);
                        int iD14 = composer2.P;
                        d1_2 localMap4 = composer2.m();
                        h1.o_2 modifierC4 = h1.a_2.c(companion, composer2);
                        composer2.a0();
                        if (composer2.O) {
                            composer2.l(nodeFactory3);
                        } else {
                            composer2.j0();
                        }
                        v0.d_2.Y(titleRowPolicy, setMeasurePolicy2, composer2);
                        v0.d_2.Y(localMap4, setLocalMap2, composer2);
                        if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(iD14))) {
                            m0.i_2.D(iD14, composer2, iD14, setCompositeKeyHash2);
                        }
                        v0.d_2.Y(modifierC4, setModifier4, composer2);
                        // The first child of the title row: the emoji drawn at size 20.
                        r2_2.b("🔑", null, 0L, w9.a_2.z(20), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer2, 3078, 0, 131062);
                        // The value 10 serves twice: it is passed to u_2.B with the title
                        // resource, and it sets the corner value for the submit button's shape.
                        float gap = 10;
                        String strB = u_2.B(companion, gap, composer2, R.string.settings_activation_key_title, composer2);
                        long jZ = w9.a_2.z(15);
                        s_2 fontWeight = s_2.l;
                        r2_2.b(strB, null, p0.e_2.u(composer2), jZ, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer2, 199680, 0, 131026);
                        // Closes the title row, so the description and the input that follow are
                        // direct children of the column.
                        composer2.p(true);
                        // The description uses the color from p0.e_2.u at 0.45F.
                        String description = a.a_2.U(R.string.p0_code_desc, composer2);
                        long descriptionSize = w9.a_2.z(12);
                        r2_2.b(description, null, v_2.c(p0.e_2.u(composer2), 0.45F), descriptionSize, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        // The text field reads codeState's current value each time this runs, so
                        // changes written back by the updater show on the next pass.
                        v2.b0_2 tokenHolder = (v2.b0_2) codeState.getValue();
                        String str4 = a.a_2.U(R.string.p0_code_placeholder, composer2);
                        h1.o_2 modifierB = androidx.compose.ui.focus.a_2.b(
                                androidx.compose.foundation.layout.c_2.e(companion, 1.0F), focusRequester);
                        // The updater has no key check, so one StateUpdater(codeState, 25) is
                        // created on first run and reused afterwards, even if a different
                        // codeState is passed later.
                        composer2.W(1043425860);
                        Object objM = composer2.M();
                        if (objM == empty) {
                            objM = new StateUpdater(codeState, 25);
                            composer2.g0(objM);
                        }
                        t9.c_2 function1 = (t9.c_2) objM;
                        composer2.p(false);
                        // The modifier passed here carries the n_2 from content. That links the
                        // field to whatever the caller holds it for.
                        p0.d_2.t0(tokenHolder, function1, modifierB, str4, false, false, composer2, 196656, 16);
                        h1.o_2 actionRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                        // The action row reuses the spacing of 12, with vertical alignment and
                        // flag 54 as in the title row.
                        n1_2 actionRowPolicy = l1_2.b(c0.i_2.g(spacing), verticalAlignment, composer2, 54);
                        int iD15 = composer2.P;
                        d1_2 localMap5 = composer2.m();
                        h1.o_2 modifierC5 = h1.a_2.c(actionRowModifier, composer2);
                        composer2.a0();
                        if (composer2.O) {
                            composer2.l(nodeFactory3);
                        } else {
                            composer2.j0();
                        }
                        v0.d_2.Y(actionRowPolicy, setMeasurePolicy2, composer2);
                        v0.d_2.Y(localMap5, setLocalMap2, composer2);
                        if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(iD15))) {
                            m0.i_2.D(iD15, composer2, iD15, setCompositeKeyHash2);
                        }
                        v0.d_2.Y(modifierC5, setModifier4, composer2);
                        // Chooses the row content by the destination's runtime class. A null value
                        // fails every instanceof test and falls to the final else.
                        SettingsDestination next = (SettingsDestination) activationState.getValue();
                        // RefreshDestination shows an h1_2.b element built from 22, with the color
                        // from p0.e_2.p, followed by the verifying text at 0.6F.
                        if (next instanceof RefreshDestination) {
                            composer2.W(-1403707421);
                            long jP = p0.e_2.p(composer2);
                            h1_2.b(androidx.compose.foundation.layout.c_2.m(companion, 22), jP, 2, 0L, 0, composer2,
                                    390, 24);
                            String verifying = a.a_2.U(R.string.settings_verifying, composer2);
                            long verifyingSize = w9.a_2.z(13);
                            r2_2.b(verifying, null, v_2.c(p0.e_2.u(composer2), 0.6F), verifyingSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            composer2.p(false);
                        } else if (next instanceof SettingsPlaceholder) {
                            composer2.W(-1403237957);
                            String accepted = a.a_2.U(R.string.p0_code_accepte, composer2);
                            long acceptedSize = w9.a_2.z(13);
                            r2_2.b(accepted, null, o1.o0.d(4278249078L), acceptedSize, fontWeight, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer2, 200064, 0, 131026);
                            composer2.W(-460896258);
                            // The StartupCoroutine is rebuilt only when viewModel changes or its
                            // slot is empty.
                            boolean changed = composer2.h(viewModel);
                            Object objM2 = composer2.M();
                            if (changed || objM2 == empty) {
                                objM2 = new StartupCoroutine(0, null, viewModel);
                                composer2.g0(objM2);
                            }
                            t9.e_2 function2 = (t9.e_2) objM2;
                            composer2.p(false);
                            v0.d_2.h(unit, function2, composer2);
                            composer2.p(false);
                        } else if (next instanceof SuccessState2) {
                            composer2.W(-1402620282);
                            String error = u_2.C("❌ ", ((SuccessState2) next).message);
                            long errorSize = w9.a_2.z(14);
                            long errorColor = o1.o0.d(4294937216L);
                            r2_2.b(error, a2.b_2.O(companion, 1.0F), errorColor, errorSize, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer2, 3456, 0, 131056);
                            composer2.W(-460880081);
                            Object objM3 = composer2.M();
                            if (objM3 == empty) {
                                // The first run stores a Boolean state that starts false, and
                                // later runs reuse it. StateUpdater(mutableState, 26) is its only
                                // writer in this branch.
                                objM3 = v0.d_2.P(Boolean.FALSE, policy);
                                composer2.g0(objM3);
                            }
                            t0_2 mutableState = (t0_2) objM3;
                            composer2.p(false);
                            long baseColor;
                            float alpha;
                            // The button shade is p0.e_2.u's color at alpha 0.12F when the flag is
                            // true and 0.05F when it is false. Each path opens its own W marker,
                            // and both share the composer.p(false) below.
                            if (((Boolean) mutableState.getValue()).booleanValue()) {
                                composer2.W(-460875464);
                                baseColor = p0.e_2.u(composer2);
                                alpha = 0.12F;
                            } else {
                                composer2.W(-460874184);
                                baseColor = p0.e_2.u(composer2);
                                alpha = 0.05F;
                            }
                            long jC = v_2.c(baseColor, alpha);
                            composer2.p(false);
                            i0.d_2 roundedShapeB = i0.e_2.b(8);
                            composer2.W(-460866516);
                            Object objM4 = composer2.M();
                            if (objM4 == empty) {
                                // Cached once with no key check. It is passed as the
                                // onFocusChanged callback for the button's modifier.
                                objM4 = new StateUpdater(mutableState, 26);
                                composer2.g0(objM4);
                            }
                            t9.c_2 onFocusChanged = (t9.c_2) objM4;
                            composer2.p(false);
                            h1.o_2 buttonModifier = androidx.compose.ui.focus.a_2.c(companion, onFocusChanged);
                            composer2.W(-460870518);
                            boolean changed = composer2.h(viewModel);
                            Object objM5 = composer2.M();
                            if (changed || objM5 == empty) {
                                // The retry action captures viewModel and callbackState. It is
                                // rebuilt only when viewModel changes, so a new callbackState
                                // alone does not rebuild it.
                                objM5 = new RetryActivationAction(viewModel, callbackState, 0);
                                composer2.g0(objM5);
                            }
                            t9.a_2 onRetry = (t9.a_2) objM5;
                            composer2.p(false);
                            // The retry button uses the 8-corner shape, the chosen shade and
                            // ChannelListFactories.errorButtonContent as its content.
                            j2_2.b(onRetry, buttonModifier, false, roundedShapeB, jC, 0L, 0.0F, null, null,
                                    ChannelListFactories.errorButtonContent, composer2, 0, 996);
                            composer2.p(false);
                        } else {
                            composer2.W(-1401416149);
                            c0.c_2.b(a2.b_2.O(companion, 1.0F), composer2);
                            composer2.W(-460847537);
                            Object objM5 = composer2.M();
                            if (objM5 == empty) {
                                objM5 = v0.d_2.P(Boolean.FALSE, policy);
                                composer2.g0(objM5);
                            }
                            t0_2 mutableState2 = (t0_2) objM5;
                            composer2.p(false);
                            long jP2;
                            // The button color is p0.e_2.p in full when the flag is true, and the
                            // same color at 0.15F when it is false. For example, the button starts
                            // at 0.15F because the state starts false.
                            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                                composer2.W(-460843305);
                                jP2 = p0.e_2.p(composer2);
                            } else {
                                composer2.W(-460842088);
                                jP2 = v_2.c(p0.e_2.p(composer2), 0.15F);
                            }
                            composer2.p(false);
                            i0.d_2 roundedShapeB2 = i0.e_2.b(gap);
                            composer2.W(-460833812);
                            Object objM6 = composer2.M();
                            if (objM6 == empty) {
                                // Writes mutableState2, the flag that selects the button color
                                // above and that PlayerScreenContent reads for the label.
                                objM6 = new StateUpdater(mutableState2, 27);
                                composer2.g0(objM6);
                            }
                            t9.c_2 onFocusChanged = (t9.c_2) objM6;
                            composer2.p(false);
                            h1.o_2 buttonModifier = androidx.compose.ui.focus.a_2.c(companion, onFocusChanged);
                            composer2.W(-460838372);
                            boolean changed = composer2.h(viewModel);
                            Object objM7 = composer2.M();
                            if (changed || objM7 == empty) {
                                // The submit action captures callbackState, codeState and
                                // viewModel. Like the retry action, it is rebuilt only when
                                // viewModel changes or its slot is empty.
                                objM7 = new PlaylistSaveAction(0, callbackState, codeState, viewModel);
                                composer2.g0(objM7);
                            }
                            t9.a_2 onSubmitCode = (t9.a_2) objM7;
                            composer2.p(false);
                            // The button content is PlayerScreenContent built over mutableState2
                            // with the value 4, so the label can follow the same flag as the
                            // button color.
                            j2_2.b(onSubmitCode, buttonModifier, false, roundedShapeB2, jP2, 0L, 0.0F, null, null,
                                    d1.d_2.b(-2072045020, new PlayerScreenContent(mutableState2, 4), composer2),
                                    composer2, 0, 996);
                            composer2.p(false);
                        }
                        // Closes the action row, and the next call closes the column. The order
                        // must stay reversed from the opens, column first and row second.
                        composer2.p(true);
                        composer2.p(true);
                    }
                    // Every path through this branch, including the one guarded by composer.D(),
                    // returns b0_2.a.
                    return unit;
                }
        }
    }
}
