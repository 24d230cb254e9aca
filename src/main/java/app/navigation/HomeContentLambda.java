/*
 * Picks one of four composable bodies through the kind field, which whichever constructor was used
 * sets once: an animated background for kind 0, a stream list item for kind 1, a login card for
 * kind 2 and a welcome screen for kind 3. Each constructor stores seven captured values into first
 * through seventh, and c casts them back to the types its branch expects, so what a field means
 * depends on kind. Every branch takes the composer from the second argument of c and change flags
 * from the third, may skip its work when those flags and composer.D() allow, and otherwise emits
 * its layout nodes in a fixed call sequence. Callbacks are read back through composer.M and
 * rebuilt only when that value is the empty sentinel or an input check reports a change.
 */
package app.navigation;

import androidx.compose.foundation.layout.FillElement;

import adaptive.StateAction;
import adaptive.WindowInfo;
import adaptive.WindowInfoLocal;

import c0.h1_2;
import c0.l1_2;
import c0.n1_2;
import c0.s0_2;

import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import common.LoadingButtonContent;
import app.ui.home.ValueUpdateLambda;

import app.player.ui.NavGraphActions;

import java.util.Locale;

import login.LoginComposables;
import login.LoginSubmitAction;

import s0.m1_2;
import s0.n2_2;
import s0.r2_2;

import app.channel.ui.SidebarStateSetter;
import app.channel.ui.StreamRowContent;

import app.player2.HomeUiState;

import streams.StreamClickAction;
import streams.StreamComposables;
import streams.StreamRowParts;

import theme.AppColors;
import theme.ThemeLocals;

import app.store.a1_2;
import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

import welcome.WelcomeAction;
import welcome.WelcomeComposables;
import welcome.WelcomeViewModel;

/**
 * Composable lambda bodies shared by several screens; {@link #kind} selects which body runs
 * and the seven captured values are interpreted according to it.
 */
public final class HomeContentLambda implements t9.f_2 {
    /**
     * Selects the branch run by c. The constructors set only 0, 1, 2 or 3, and every value other
     * than 0, 1 and 2 reaches the default branch, which is written for kind 3.
     */
    public final int kind;
    /**
     * Holds glowScale for kind 0, enterVisible for kind 1, the scope passed to the submit action
     * for kind 2 and trialVisible for kind 3.
     */
    public final Object first;
    /**
     * Holds glowAlpha for kind 0, enterShortcut for kind 1, the onLogin callback for kind 2 and
     * trialDays for kind 3.
     */
    public final Object second;
    /**
     * Holds logoOffset for kind 0, the focus requester for kind 1, the name holder for kind 2 and
     * the WelcomeViewModel for kind 3.
     */
    public final Object third;
    /**
     * Holds logoAlpha for kind 0, onStreamClick for kind 1, the uiState holder for kind 2 and
     * onAddPlaylist for kind 3.
     */
    public final Object fourth;
    /**
     * Holds messageAlpha for kind 0, the Stream for kind 1, the server holder for kind 2 and the
     * focus requester for kind 3.
     */
    public final Object fifth;
    /**
     * Holds progressOffset for kind 0, selectedState for kind 1, the username holder for kind 2
     * and onEnter for kind 3.
     */
    public final Object sixth;
    /**
     * Holds the message string for kind 0, dismissState for kind 1, the password holder for kind 2
     * and onSync for kind 3.
     */
    public final Object seventh;

    /**
     * Builds the login card body. Values go into first through seventh in parameter order, and
     * case 2 casts them back in that same order, so changing one side requires changing the other.
     * The name, server, username and password holders are both read for display and wrapped in
     * ValueUpdateLambda setters by case 2.
     */
    public HomeContentLambda(ka.c_2 scope, t9.g_2 onLogin, t0_2 name, t0_2 uiState, t0_2 server, t0_2 username, t0_2 password) {
        kind = 2;
        first = scope;
        second = onLogin;
        third = name;
        fourth = uiState;
        fifth = server;
        sixth = username;
        seventh = password;
    }

    /**
     * Casts o2 to the composer and o3 to the change flags in every branch. Only the default branch
     * uses o, as the box scope whose two size readings set padding and scale. Every branch returns
     * the same unit value, whether it skipped its work or emitted its nodes.
     */
    @Override
    public final Object c(Object o, Object o2, Object o3) {
        int kind = this.kind;
        // Base modifier that every size, padding and alignment chain below starts from.
        h1.l_2 modifier = h1.l_2.b;
        e9.b0_2 unit = e9.b0_2.a;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        // Sentinel compared with each value read from composer.M(). A match means no callback or
        // state object has been stored yet, so one is built and passed to composer.g0 before it is
        // used.
        o0 empty = v0.l_2.a;
        // The switch has no case for 3, so the welcome screen runs through default, as does any
        // other unexpected kind.
        switch (kind) {
            case 0:
                {
                    // Content of PremiumAtmosphereBackground: glow, logo, animated message and progress track.
                    v0.o_2 composer = (v0.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    // Skips the body only when changed & 0x11 equals 16 and composer.D() is true.
                    // For example, changed 16 gives 16 & 17 = 16 and can skip, while changed 0 or
                    // 17 gives 0 or 17 and always runs the body.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        j6.g_2.s(null, composer, 0);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        h1.g_2 boxAlignment = h1.b_2.h;
                        // These casts mirror the kind 0 constructor, which stores the message in
                        // seventh and progressOffset in sixth, the reverse of its parameter order.
                        b2_2 glowScale = (b2_2) first;
                        b2_2 glowAlpha = (b2_2) second;
                        b2_2 logoOffset = (b2_2) third;
                        b2_2 logoAlpha = (b2_2) fourth;
                        b2_2 messageAlpha = (b2_2) fifth;
                        String message = (String) seventh;
                        b2_2 progressOffset = (b2_2) sixth;
                        e2.i0_2 boxPolicy = c0.p_2.e(boxAlignment, false);
                        // The hash is read from composer.P before composer.m() and h1.a_2.c run,
                        // and every node in this class uses that same order.
                        int boxHash = composer.P;
                        d1_2 boxLocals = composer.m();
                        h1.o_2 boxModifier = h1.a_2.c(fillMaxSize, composer);
                        g2.i_2 createNode = g2.j_2.b;
                        // Each layout node is emitted with the same steps: a0, then l with
                        // createNode when composer.O is true or j0 otherwise, then Y with the
                        // measure policy, Y with the locals, a conditional hash step and finally Y
                        // with the modifier. The hash step runs when composer.O is true or when
                        // u9.j_2.a(composer.M(), hash) returns false. Any new node should repeat
                        // this sequence unchanged.
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setMeasurePolicy = g2.j_2.f;
                        v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(boxLocals, setLocals, composer);
                        g2.h_2 setHash = g2.j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), boxHash)) {
                            m0.i_2.D(boxHash, composer, boxHash, setHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(boxModifier, setModifier, composer);
                        // The glow diameter is 280 when isCompact() is true and 520 otherwise.
                        // glowScale and glowAlpha are read through getValue each time this body
                        // runs, and scale and alpha are applied on top of that size.
                        h1.o_2 glowModifier = j6.g_2.x(n5.s_2.N(androidx.compose.foundation.layout.c_2.m(modifier,
                                ((WindowInfo) composer.k(WindowInfoLocal.LocalWindowInfo)).isCompact() ? 280 : 520),
                                ((Number) glowScale.getValue()).floatValue()),
                                ((Number) glowAlpha.getValue()).floatValue());
                        c2_2 localColors = ThemeLocals.LocalAppColors;
                        long accent = ((AppColors) composer.k(localColors)).accent;
                        o1.v_2 accentColor = new o1.v_2(accent);
                        long transparent = o1.v_2.l;
                        // Fills the glow with a brush that kb.k.L builds from two colours, accent
                        // then transparent, and passes i0.e_2.a as the shape argument.
                        c0.p_2.a(androidx.compose.foundation.a_2.a(glowModifier,
                                kb.k.L(f9.m_2.n0(new o1.v_2[]{accentColor, new o1.v_2(transparent)}), 0L, 0.0F, 14), i0.e_2.a, 4), composer, 0);
                        // Builds a three-stop overlay over the full box: transparent at 0, the
                        // background colour passed through o1.v_2.c with 0.73 at 0.55, and the
                        // plain background at 1. The stops must stay in ascending order from 0 to
                        // 1.
                        Float startStop = 0.0F;
                        o1.v_2 startColor = new o1.v_2(transparent);
                        e9.k topStop = new e9.k(startStop, startColor);
                        Float middleStop = 0.55F;
                        long middleTint = o1.v_2.c(((AppColors) composer.k(localColors)).background, 0.73F);
                        o1.v_2 middleColor = new o1.v_2(middleTint);
                        e9.k middle = new e9.k(middleStop, middleColor);
                        Float endStop = 1.0F;
                        long background = ((AppColors) composer.k(localColors)).background;
                        o1.v_2 endColor = new o1.v_2(background);
                        c0.p_2.a(androidx.compose.foundation.a_2.a(fillMaxSize,
                                kb.k.M(new e9.k[]{topStop, middle, new e9.k(endStop, endColor)}, 0.0F, 14), null, 6), composer, 0);
                        h1.e_2 centerHorizontally = h1.b_2.q;
                        // The d field of the b3.e_2 held in logoOffset becomes the second offset
                        // argument. logoAlpha is applied through j6.g_2.x, the same call that
                        // applies the glow alpha.
                        h1.o_2 logoModifier = j6.g_2.x(androidx.compose.foundation.layout.a_2.i(modifier, 0.0F,
                                ((b3.e_2) logoOffset.getValue()).d, 1), ((Number) logoAlpha.getValue()).floatValue());
                        s0_2 top = c0.i_2.c;
                        c0.y_2 logoPolicy = c0.x_2.a(top, centerHorizontally, composer, 48);
                        int logoHash = composer.P;
                        d1_2 logoLocals = composer.m();
                        h1.o_2 logoMaterialized = h1.a_2.c(logoModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(logoPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(logoLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), logoHash)) {
                            m0.i_2.D(logoHash, composer, logoHash, setHash);
                        }
                        v0.d_2.Y(logoMaterialized, setModifier, composer);
                        l5.a_2.p(null, null, 0.0F, composer, 0, 7);
                        // After each node's content, composer.p(true) runs before the next sibling
                        // starts. Here that closes the logo column before the message column
                        // opens.
                        composer.p(true);
                        h1.g_2 bottomCenter = h1.b_2.k;
                        // The message column is aligned to bottomCenter inside the box, given 56
                        // as its fourth padding value, and faded by messageAlpha.
                        h1.o_2 messageModifier = j6.g_2.x(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.b_2.a.a(modifier,
                                bottomCenter), 0.0F, 0.0F, 0.0F, 56, 7), ((Number) messageAlpha.getValue()).floatValue());
                        c0.y_2 messagePolicy = c0.x_2.a(top, centerHorizontally, composer, 48);
                        int messageHash = composer.P;
                        d1_2 messageLocals = composer.m();
                        h1.o_2 messageMaterialized = h1.a_2.c(messageModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(messagePolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(messageLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), messageHash)) {
                            m0.i_2.D(messageHash, composer, messageHash, setHash);
                        }
                        v0.d_2.Y(messageMaterialized, setModifier, composer);
                        composer.W(1228512486);
                        Object transitionSpec = composer.M();
                        // This lambda has no input check, so it is built once on the first pass
                        // and reused on every later pass.
                        if (transitionSpec == empty) {
                            transitionSpec = new NavGraphActions(26);
                            composer.g0(transitionSpec);
                        }
                        t9.c_2 transitionSpecLambda = (t9.c_2) transitionSpec;
                        composer.p(false);
                        // Passes the message string as the first argument, with the cached
                        // transition lambda, the label "msg" and HomeComposables.messageContent as
                        // the content. When the message changes, the new string arrives here on
                        // the next run.
                        p0.c_2.a(message, null, transitionSpecLambda, null, "msg", null, HomeComposables.messageContent, composer, 1597824);
                        // Places a gap of 16 between the message and the progress track.
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 16), composer);
                        // The track is 200 wide and 2 high, filled with o1.v_2.f passed through
                        // o1.v_2.c with 0.08. The same trackWidth also scales the indicator offset
                        // below.
                        float trackWidth = 200;
                        h1.o_2 trackModifier = androidx.compose.foundation.a_2.b(m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifier,
                                trackWidth), 2), i0.e_2.b(1)), o1.v_2.c(o1.v_2.f, 0.08F), o1.o0.a);
                        e2.i0_2 trackPolicy = c0.p_2.e(h1.b_2.d, false);
                        int trackHash = composer.P;
                        d1_2 trackLocals = composer.m();
                        h1.o_2 trackMaterialized = h1.a_2.c(trackModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(trackPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(trackLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), trackHash)) {
                            m0.i_2.D(trackHash, composer, trackHash, setHash);
                        }
                        // For example, progressOffset 0.5 moves the indicator by 0.5 * 200 = 100,
                        // and 0 leaves it at the start. No bound is applied to the product here.
                        v0.d_2.Y(trackMaterialized, setModifier, composer);
                        // The indicator covers 35% of the track and slides by progressOffset * trackWidth.
                        h1.o_2 indicatorModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), 0.35F), ((Number) progressOffset.getValue()).floatValue() * trackWidth, 0.0F, 2);
                        // The indicator brush uses three colours in this order: transparent,
                        // accent, transparent.
                        o1.v_2 indicatorStart = new o1.v_2(transparent);
                        long indicatorAccent = ((AppColors) composer.k(localColors)).accent;
                        c0.p_2.a(androidx.compose.foundation.a_2.a(indicatorModifier,
                                kb.k.E(f9.m_2.n0(new o1.v_2[]{indicatorStart, new o1.v_2(indicatorAccent), new o1.v_2(transparent)})), null, 6), composer, 0);
                        // At this point three nodes are still open (the track, the message column
                        // and the outer box), which matches the three true arguments here.
                        a2.b_2.M(composer, true, true, true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Lazy list item: stream button followed by the optional enter-shortcut hint.
                    v0.o_2 composer = (v0.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(-1287149632);
                        // The focus flag is created with Boolean.FALSE on the first pass and
                        // stored through composer.g0, so later passes read back the same holder.
                        Object focusedHolder = composer.M();
                        if (focusedHolder == empty) {
                            focusedHolder = v0.d_2.P(Boolean.FALSE, o0.i);
                            composer.g0(focusedHolder);
                        }
                        t0_2 btnFocused = (t0_2) focusedHolder;
                        composer.p(false);
                        // Horizontal inset is 20 when isCompact() is true and 48 otherwise. It is
                        // the first of the four padding values, and the other three are zero.
                        float hPad = ((WindowInfo) composer.k(WindowInfoLocal.LocalWindowInfo)).isCompact() ? (float) 20 : 48;
                        h1.l_2 companion = h1.l_2.b;
                        h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(companion, hPad, 0.0F, 0.0F, 0.0F, 14);
                        c0.f_2 spacing = c0.i_2.g(16);
                        m1.n_2 focusRequester = (m1.n_2) third;
                        t9.c_2 onStreamClick = (t9.c_2) fourth;
                        Stream stream = (Stream) fifth;
                        t0_2 selectedState = (t0_2) sixth;
                        b2_2 enterVisible = (b2_2) first;
                        b2_2 enterShortcut = (b2_2) second;
                        t0_2 dismissState = (t0_2) seventh;
                        // The row places the button and the hint with a spacing of 16, using
                        // h1.b_2.m for alignment.
                        n1_2 rowPolicy = l1_2.b(spacing, h1.b_2.m, composer, 6);
                        int rowHash = composer.P;
                        d1_2 rowLocals = composer.m();
                        h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                        g2.i_2 createNode = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
                        v0.d_2.Y(rowLocals, g2.j_2.e, composer);
                        g2.h_2 setHash = g2.j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), rowHash)) {
                            m0.i_2.D(rowHash, composer, rowHash, setHash);
                        }
                        v0.d_2.Y(rowMaterialized, g2.j_2.d, composer);
                        h1_2 contentPadding = s0.b_2.a;
                        composer.W(-5301880);
                        // The button container takes the theme accent while btnFocused is true and
                        // o1.v_2.f passed through o1.v_2.c with 0.14 otherwise. It is recomputed
                        // on each pass from the current flag.
                        long containerColor = ((Boolean) btnFocused.getValue()).booleanValue() ? ((AppColors) composer.k(ThemeLocals.LocalAppColors)).accent
                                : o1.v_2.c(o1.v_2.f, 0.14F);
                        composer.p(false);
                        s0.a_2 buttonColors = s0.b_2.a(containerColor, o1.v_2.f, 0L, composer, 12);
                        // The button is 56 high and attached to the captured focus requester, so
                        // focus can be moved to it from outside this body.
                        h1.o_2 sizeModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.g(companion, 56),
                                focusRequester);
                        composer.W(-5289189);
                        Object focusCallback = composer.M();
                        if (focusCallback == empty) {
                            // The focus callback receives the btnFocused holder and has no input
                            // check, so it is built once and always writes to the same holder.
                            focusCallback = new SidebarStateSetter(btnFocused, 16);
                            composer.g0(focusCallback);
                        }
                        t9.c_2 onFocusChanged = (t9.c_2) focusCallback;
                        composer.p(false);
                        h1.o_2 buttonModifier = androidx.compose.ui.focus.a_2.c(sizeModifier, onFocusChanged);
                        i0.d_2 shape = i0.e_2.b(8);
                        composer.W(-5309511);
                        // Uses | rather than || so that both composer checks run on every pass.
                        // With ||, the check on the stream would be skipped whenever onStreamClick
                        // reports a change. selectedState is captured by the callback but is not
                        // part of the check.
                        boolean invalid = composer.f(onStreamClick) | composer.h(stream);
                        Object clickCallback = composer.M();
                        if (invalid || clickCallback == empty) {
                            clickCallback = new StreamClickAction(onStreamClick, stream, selectedState, 1);
                            composer.g0(clickCallback);
                        }
                        t9.a_2 onClick = (t9.a_2) clickCallback;
                        composer.p(false);
                        m1_2.a(onClick, buttonModifier, false, shape, buttonColors, null, null, null, StreamComposables.buttonContent, composer, 805306368, 484);
                        // The composer.p(false) after the labelled block runs on both paths,
                        // whether or not the hint is emitted, so it always pairs with this W call.
                        composer.W(-5275252);
                        // The hint is shown while visible, or while a non-blank shortcut is pending.
                        hint: {
                            if (!(Boolean) enterVisible.getValue()) {
                                String pending = (String) enterShortcut.getValue();
                                if (pending == null || ca.o_2.z0(pending)) {
                                    break hint;
                                }
                            }
                            // Both state values are read again after the visibility test. The hint
                            // therefore receives visible as false when it is shown only because a
                            // shortcut is pending.
                            boolean visible = (Boolean) enterVisible.getValue();
                            String shortcut = (String) enterShortcut.getValue();
                            composer.W(-5266605);
                            Object dismissCallback = composer.M();
                            if (dismissCallback == empty) {
                                // The dismiss action wraps dismissState and is built once, because
                                // no input check is applied to it.
                                dismissCallback = new StateAction(dismissState, 17);
                                composer.g0(dismissCallback);
                            }
                            t9.a_2 onDismiss = (t9.a_2) dismissCallback;
                            composer.p(false);
                            StreamRowParts.EnterShortcutHint(384, shortcut, onDismiss, composer, visible);
                        }
                        composer.p(false);
                        // Closes the row node that was opened before the button.
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    // Card content: four text fields and the submit button.
                    v0.o_2 composer = (v0.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The card content is padded by 32, and its four fields and button are
                        // spaced 20 apart in a column aligned by h1.b_2.p.
                        h1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(modifier, 32);
                        c0.f_2 spacing = c0.i_2.g(20);
                        ka.c_2 scope = (ka.c_2) first;
                        t9.g_2 onLogin = (t9.g_2) second;
                        t0_2 name = (t0_2) third;
                        t0_2 uiState = (t0_2) fourth;
                        t0_2 server = (t0_2) fifth;
                        t0_2 username = (t0_2) sixth;
                        t0_2 password = (t0_2) seventh;
                        c0.y_2 columnPolicy = c0.x_2.a(spacing, h1.b_2.p, composer, 6);
                        int columnHash = composer.P;
                        d1_2 columnLocals = composer.m();
                        h1.o_2 columnMaterialized = h1.a_2.c(cardModifier, composer);
                        g2.i_2 createNode = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                        v0.d_2.Y(columnLocals, g2.j_2.e, composer);
                        g2.h_2 setHash = g2.j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                            m0.i_2.D(columnHash, composer, columnHash, setHash);
                        }
                        v0.d_2.Y(columnMaterialized, g2.j_2.d, composer);
                        // All four fields follow the same steps: read the holder's string, disable
                        // the field while uiState reports isLoading, build colours, read back or
                        // build a ValueUpdateLambda over the holder with codes 10 to 13, and pass
                        // everything to s0.s0_2.a. The setters have no input checks, so each stays
                        // bound to the holder from the first pass.
                        String nameValue = (String) name.getValue();
                        h1.o_2 nameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        boolean nameEnabled = !((HomeUiState) uiState.getValue()).isLoading;
                        s0.i0_2 textFieldDefaults = s0.i0_2.a;
                        long white = o1.v_2.f;
                        long highlight = p0.e_2.p(composer);
                        long mutedColor = o1.v_2.d;
                        // Both white arguments and both mutedColor arguments appear in the same
                        // positions in all four colour calls. The name field computes p0.e_2.p
                        // once into highlight, while the other three call it inline.
                        n2_2 nameColors = s0.i0_2.c(white, white, 0L, highlight, mutedColor, 0L, p0.e_2.p(composer), mutedColor, composer, 2122311676);
                        composer.W(-1889159861);
                        Object nameSetter = composer.M();
                        if (nameSetter == empty) {
                            nameSetter = new ValueUpdateLambda(name, 10);
                            composer.g0(nameSetter);
                        }
                        t9.c_2 onNameChange = (t9.c_2) nameSetter;
                        composer.p(false);
                        s0.s0_2.a(nameValue, onNameChange, nameModifier, nameEnabled, null, LoginComposables.nameLabel, LoginComposables.namePlaceholder, LoginComposables.nameIcon, null, false, null, null, null,
                                true, 0, 0, null, nameColors, composer, 114819504, 12582912, 4062768);
                        String serverValue = (String) server.getValue();
                        h1.o_2 serverModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        boolean serverEnabled = !((HomeUiState) uiState.getValue()).isLoading;
                        n2_2 serverColors = s0.i0_2.c(white, white, 0L, p0.e_2.p(composer), mutedColor, 0L, p0.e_2.p(composer), mutedColor, composer, 2122311676);
                        composer.W(-1889123229);
                        Object serverSetter = composer.M();
                        if (serverSetter == empty) {
                            serverSetter = new ValueUpdateLambda(server, 11);
                            composer.g0(serverSetter);
                        }
                        t9.c_2 onServerChange = (t9.c_2) serverSetter;
                        composer.p(false);
                        s0.s0_2.a(serverValue, onServerChange, serverModifier, serverEnabled, null, LoginComposables.serverLabel, LoginComposables.serverPlaceholder, LoginComposables.serverIcon, null, false, null, null,
                                null, true, 0, 0, null, serverColors, composer, 114819504, 12582912, 4062768);
                        String usernameValue = (String) username.getValue();
                        h1.o_2 usernameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        boolean usernameEnabled = !((HomeUiState) uiState.getValue()).isLoading;
                        n2_2 usernameColors = s0.i0_2.c(white, white, 0L, p0.e_2.p(composer), mutedColor, 0L, p0.e_2.p(composer), mutedColor, composer, 2122311676);
                        composer.W(-1889086905);
                        Object usernameSetter = composer.M();
                        if (usernameSetter == empty) {
                            usernameSetter = new ValueUpdateLambda(username, 12);
                            composer.g0(usernameSetter);
                        }
                        t9.c_2 onUsernameChange = (t9.c_2) usernameSetter;
                        composer.p(false);
                        // The username and password fields pass null where name and server pass a
                        // placeholder.
                        s0.s0_2.a(usernameValue, onUsernameChange, usernameModifier, usernameEnabled, null, LoginComposables.usernameLabel, null, LoginComposables.usernameIcon, null, false, null, null, null,
                                true, 0, 0, null, usernameColors, composer, 114819504, 12582912, 4062768);
                        String passwordValue = (String) password.getValue();
                        h1.o_2 passwordModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        boolean passwordEnabled = !((HomeUiState) uiState.getValue()).isLoading;
                        // Only the password field passes a transformation and keyboard options.
                        // That is why its last two flag arguments differ from those of the other
                        // three fields.
                        v2.v_2 passwordTransformation = new v2.v_2();
                        j0.x0_2 keyboardOptions = new j0.x0_2(7, 0, 123);
                        n2_2 passwordColors = s0.i0_2.c(white, white, 0L, p0.e_2.p(composer), mutedColor, 0L, p0.e_2.p(composer), mutedColor, composer, 2122311676);
                        composer.W(-1889049977);
                        Object passwordSetter = composer.M();
                        if (passwordSetter == empty) {
                            passwordSetter = new ValueUpdateLambda(password, 13);
                            composer.g0(passwordSetter);
                        }
                        t9.c_2 onPasswordChange = (t9.c_2) passwordSetter;
                        composer.p(false);
                        s0.s0_2.a(passwordValue, onPasswordChange, passwordModifier, passwordEnabled, null, LoginComposables.passwordLabel, null, LoginComposables.passwordIcon, null, false, passwordTransformation, keyboardOptions, null,
                                true, 0, 0, null, passwordColors, composer, 114819504, 12779520, 4013616);
                        // The submit button fills the width and is 56 high, with the same
                        // 8-rounded shape as the stream button.
                        h1.o_2 submitModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 56);
                        h1_2 contentPadding = s0.b_2.a;
                        s0.a_2 submitColors = s0.b_2.a(p0.e_2.p(composer), 0L, 0L, composer, 14);
                        i0.d_2 shape = i0.e_2.b(8);
                        // Submitting needs server, username and password, and no request in progress.
                        boolean canSubmit = !ca.o_2.z0((String) server.getValue()) && !ca.o_2.z0((String) username.getValue())
                                && !ca.o_2.z0((String) password.getValue()) && !((HomeUiState) uiState.getValue()).isLoading;
                        composer.W(-1889010389);
                        // Only scope and onLogin are checked. The holders passed to the action are
                        // the holder objects, not their current strings, so the action is not
                        // rebuilt when the field text changes.
                        boolean invalid = composer.h(scope) | composer.f(onLogin);
                        Object submitCallback = composer.M();
                        if (invalid || submitCallback == empty) {
                            submitCallback = new LoginSubmitAction(scope, server, username, password, onLogin, name);
                            composer.g0(submitCallback);
                        }
                        t9.a_2 onSubmit = (t9.a_2) submitCallback;
                        composer.p(false);
                        // The button content wraps LoadingButtonContent over uiState with
                        // d1.d_2.b, and canSubmit is passed in the third position.
                        m1_2.a(onSubmit, submitModifier, canSubmit, shape, submitColors, null, null, null, d1.d_2.b(860386375, new LoadingButtonContent(uiState, 5), composer),
                                composer, 805306416, 480);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // BoxWithConstraints content of the welcome screen, scaled to the available height.
                    c0.w_2 boxScope = (c0.w_2) o;
                    v0.o_2 composer = (v0.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    h1.g_2 center = h1.b_2.d;
                    // When bits 6 of changed are clear, 4 is added if composer.f(boxScope) is true
                    // and 2 otherwise, and the result is then tested with & 0x13 against 18. For
                    // example, changed 16 with f false gives 18, which can skip, while changed 0
                    // gives 2 and always runs the body.
                    if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        // The horizontal padding is 4% of boxScope.b(), and the vertical padding
                        // is 3.5% of boxScope.a().
                        float hPad = boxScope.b() * 0.04F;
                        float vPad = boxScope.a() * 0.035F;
                        // Twice the vertical padding is removed before dividing by 700. For
                        // example, a() of 800 gives vPad 28 and a ratio of (800 - 56) / 700 ≈
                        // 1.063, which goes to p0.k.W with 0.5 and 1.0. Every font size, gap and
                        // padding below multiplies this scale.
                        float scale = p0.k.W((boxScope.a() - vPad * 2.0F) / 700.0F, 0.5F, 1.0F);
                        // c_2.q receives 0 and 720 as size arguments, and the result is then
                        // padded by hPad and vPad.
                        h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.q(modifier,
                                0.0F, 720, 1), hPad, vPad);
                        h1.e_2 centerHorizontally = h1.b_2.q;
                        // The section gap is 22 * scale, so scale 0.8 gives 17.6. It sets both the
                        // column spacing and the card's second padding value.
                        float sectionGap = 22 * scale;
                        c0.f_2 spacing = c0.i_2.g(sectionGap);
                        b2_2 trialVisible = (b2_2) first;
                        WelcomeViewModel viewModel = (WelcomeViewModel) third;
                        a1_2 syncing = viewModel.isSyncing;
                        t9.a_2 onAddPlaylist = (t9.a_2) fourth;
                        b2_2 trialDays = (b2_2) second;
                        m1.n_2 focusRequester = (m1.n_2) fifth;
                        t9.a_2 onEnter = (t9.a_2) sixth;
                        t9.a_2 onSync = (t9.a_2) seventh;
                        c0.y_2 columnPolicy = c0.x_2.a(spacing, centerHorizontally, composer, 48);
                        int columnHash = composer.P;
                        d1_2 columnLocals = composer.m();
                        h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                        g2.i_2 createNode = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setMeasurePolicy = g2.j_2.f;
                        v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(columnLocals, setLocals, composer);
                        g2.h_2 setHash = g2.j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                            m0.i_2.D(columnHash, composer, columnHash, setHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(columnMaterialized, setModifier, composer);
                        // Draws the brand header with the tagline and the current scale, using the
                        // same l5.a_2.p call as the splash logo in case 0.
                        l5.a_2.p(null, a.a_2.U(R.string.home_brand_tagline, composer), scale, composer, 0, 1);
                        String title = a.a_2.U(R.string.welcome_title, composer);
                        long titleColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textPrimary;
                        // The title size is 28 * scale, and the title is drawn in the title weight
                        // that the ids label reuses.
                        long titleSize = w9.a_2.M(4294967296L, 28 * scale);
                        u2.s_2 titleWeight = u2.s_2.n;
                        r2_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null, composer, 196608, 0,
                                130514);
                        composer.W(-499929668);
                        // The pill is emitted only while trialVisible is true. The
                        // composer.p(false) after this block runs on both paths and pairs with the
                        // W call above.
                        if ((Boolean) trialVisible.getValue()) {
                            h1.o_2 pillModifier = androidx.compose.foundation.layout.a_2.l(p0.d_2.G0(androidx.compose.foundation.a_2.b(modifier,
                                    o1.o0.c(872392486), i0.e_2.a()), (float) 0.5, o1.o0.d(2583668518L), i0.e_2.a()),
                                    16 * scale, 6 * scale);
                            e2.i0_2 pillPolicy = c0.p_2.e(center, false);
                            int pillHash = composer.P;
                            d1_2 pillLocals = composer.m();
                            h1.o_2 pillMaterialized = h1.a_2.c(pillModifier, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(createNode);
                            } else {
                                composer.j0();
                            }
                            v0.d_2.Y(pillPolicy, setMeasurePolicy, composer);
                            v0.d_2.Y(pillLocals, setLocals, composer);
                            if (composer.O || !u9.j_2.a(composer.M(), pillHash)) {
                                m0.i_2.D(pillHash, composer, pillHash, setHash);
                            }
                            v0.d_2.Y(pillMaterialized, setModifier, composer);
                            int days = ((Number) trialDays.getValue()).intValue();
                            String pillText;
                            // Three cases: days 0 uses welcome_trial_last_day, days 1 uses
                            // home_pill_one_day, and any other value formats welcome_trial_days.
                            // Negative counts are passed as 0, so days -3 shows the formatted text
                            // with 0.
                            if (days != 0) {
                                if (days != 1) {
                                    composer.W(257737990);
                                    pillText = a.a_2.V(R.string.welcome_trial_days,
                                            new Object[]{days < 0 ? 0 : days}, composer);
                                    composer.p(false);
                                } else {
                                    pillText = m0.i_2.v(composer, 257735313, R.string.home_pill_one_day, composer, false);
                                }
                            } else {
                                pillText = m0.i_2.v(composer, 257732502, R.string.welcome_trial_last_day, composer, false);
                            }
                            r2_2.b(pillText, null, o1.o0.d(4294944550L), w9.a_2.M(4294967296L, 13 * scale), u2.s_2.l, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
                            composer.p(true);
                        }
                        composer.p(false);
                        // The activation key is read through v0.d_2.x, while deviceId is read
                        // straight from its holder with getValue.
                        String activationKey = (String) v0.d_2.x(viewModel.activationKey, composer).getValue();
                        String deviceId = (String) viewModel.deviceId.getValue();
                        // Blank or placeholder values are shown as still loading.
                        String deviceText;
                        if (!ca.o_2.z0(deviceId) && !deviceId.equals("\u2014")) {
                            deviceText = deviceId.toUpperCase(Locale.ROOT);
                        } else {
                            // Reaches here when deviceId fails the z0 test or equals the em dash.
                            // Valid ids are uppercased with Locale.ROOT, so "ab12" becomes "AB12"
                            // no matter what the device's default locale is.
                            deviceText = "EN COURS\u2026";
                        }
                        String keyText;
                        if (ca.o_2.z0(activationKey)) {
                            keyText = "EN COURS\u2026";
                        } else {
                            keyText = activationKey;
                        }
                        // The loading flags come from comparing the displayed texts with the
                        // placeholder, and they decide each id's colour below.
                        boolean deviceLoading = deviceText.equals("EN COURS\u2026");
                        boolean keyLoading = keyText.equals("EN COURS\u2026");
                        composer.W(-499849186);
                        // The effect block captures deviceId and activationKey and is rebuilt when
                        // either check reports a change. The same two values are passed as keys to
                        // v0.d_2.g together with the block.
                        boolean idsChanged = composer.f(deviceId) | composer.f(activationKey);
                        Object effect = composer.M();
                        if (idsChanged || effect == empty) {
                            effect = new androidx.room.e_2(deviceId, activationKey, null, 17);
                            composer.g0(effect);
                        }
                        t9.e_2 effectBlock = (t9.e_2) effect;
                        composer.p(false);
                        v0.d_2.g(deviceId, activationKey, effectBlock, composer);
                        h1.o_2 cardWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        // The card fills the width, uses corner radius 20, has a border of width 2
                        // with the same radius, and is padded by 24 * scale and sectionGap.
                        long cardColor = o1.o0.d(4278848018L);
                        float cornerRadius = 20;
                        h1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.l(p0.d_2.G0(androidx.compose.foundation.a_2.b(cardWidth,
                                cardColor, i0.e_2.b(cornerRadius)), 2, o1.o0.d(4294944550L), i0.e_2.b(cornerRadius)), 24 * scale, sectionGap);
                        e2.i0_2 cardPolicy = c0.p_2.e(center, false);
                        int cardHash = composer.P;
                        d1_2 cardLocals = composer.m();
                        h1.o_2 cardMaterialized = h1.a_2.c(cardModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(cardPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(cardLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), cardHash)) {
                            m0.i_2.D(cardHash, composer, cardHash, setHash);
                        }
                        v0.d_2.Y(cardMaterialized, setModifier, composer);
                        h1.o_2 innerWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        c0.y_2 innerPolicy = c0.x_2.a(c0.i_2.c, centerHorizontally, composer, 48);
                        int innerHash = composer.P;
                        d1_2 innerLocals = composer.m();
                        h1.o_2 innerMaterialized = h1.a_2.c(innerWidth, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(innerPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(innerLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), innerHash)) {
                            m0.i_2.D(innerHash, composer, innerHash, setHash);
                        }
                        v0.d_2.Y(innerMaterialized, setModifier, composer);
                        // The ids label is drawn at 12 * scale, in the title weight, with
                        // w9.a_2.z(2) passed in the seventh position.
                        r2_2.b(a.a_2.U(R.string.wel_activation_ids, composer), null, o1.o0.d(4294944550L),
                                w9.a_2.M(4294967296L, 12 * scale), titleWeight, null, w9.a_2.z(2), null, 0L, 0, false, 0, 0, null,
                                composer, 12779904, 0, 130898);
                        // idsGap is 18 * scale. It is used as the gap below the label and again as
                        // the hint's line height.
                        float idsGap = 18 * scale;
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, idsGap), composer);
                        h1.o_2 idsRowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        float rowGap = 14 * scale;
                        n1_2 idsRowPolicy = l1_2.b(c0.i_2.g(rowGap), h1.b_2.m, composer, 48);
                        int idsRowHash = composer.P;
                        d1_2 idsRowLocals = composer.m();
                        h1.o_2 idsRowMaterialized = h1.a_2.c(idsRowWidth, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(idsRowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(idsRowLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), idsRowHash)) {
                            m0.i_2.D(idsRowHash, composer, idsRowHash, setHash);
                        }
                        v0.d_2.Y(idsRowMaterialized, setModifier, composer);
                        // Both id cells receive a2.b_2.O with 1.0. While loading, each cell uses
                        // the same colour as the label, and once loaded the device id and the key
                        // switch to different colours.
                        p0.e_2.e(a.a_2.U(R.string.wel_device_id_caps, composer), deviceText,
                                deviceLoading ? o1.o0.d(4294944550L) : o1.o0.d(4294967295L), a2.b_2.O(modifier, 1.0F), scale, composer, 0);
                        p0.e_2.e(a.a_2.U(R.string.p3_cle_appareil, composer), keyText,
                                keyLoading ? o1.o0.d(4294944550L) : o1.o0.d(4294930030L), a2.b_2.O(modifier, 1.0F), scale, composer, 0);
                        // Closes the ids row. The divider, spacers and hint that follow still sit
                        // inside the inner column.
                        composer.p(true);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 16 * scale), composer);
                        // The divider fills the width and is 1 high, with gaps of 16 * scale above
                        // it and rowGap below it.
                        c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 1), o1.o0.c(1157627903), o1.o0.a), composer, 6);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, rowGap), composer);
                        String hint = "" + a.a_2.U(R.string.wel_give_codes, composer);
                        long hintColor = o1.o0.d(4292927728L);
                        long hintSize = w9.a_2.M(4294967296L, 13 * scale);
                        u2.s_2 hintWeight = u2.s_2.j;
                        long hintLineHeight = w9.a_2.M(4294967296L, idsGap);
                        r2_2.b(hint, androidx.compose.foundation.layout.a_2.m(modifier, 8, 0.0F, 2), hintColor, hintSize, hintWeight, null, 0L,
                                a3.i_2.a(), hintLineHeight, 0, false, 0, 0, null, composer, 197040, 0, 129488);
                        // These two calls close the inner column and then the card, in that order,
                        // before the buttons row opens.
                        composer.p(true);
                        composer.p(true);
                        n1_2 buttonsPolicy = l1_2.b(c0.i_2.g(rowGap), h1.b_2.n, composer, 48);
                        int buttonsHash = composer.P;
                        d1_2 buttonsLocals = composer.m();
                        h1.o_2 buttonsMaterialized = h1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(createNode);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(buttonsPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(buttonsLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), buttonsHash)) {
                            m0.i_2.D(buttonsHash, composer, buttonsHash, setHash);
                        }
                        v0.d_2.Y(buttonsMaterialized, setModifier, composer);
                        String enterLabel = a.a_2.U(R.string.wel_enter_app, composer);
                        // The enter button carries the screen's focus requester and receives 2.0
                        // through a2.b_2.O, while the sync button below receives 1.0.
                        h1.o_2 enterModifier = a2.b_2.O(androidx.compose.ui.focus.a_2.b(modifier, focusRequester), 2.0F);
                        composer.W(257930192);
                        // The three buttons use WelcomeAction with codes 0, 1 and 2, pairing the
                        // view model with onEnter, onSync and onAddPlaylist. Each is rebuilt when
                        // its view model or callback check reports a change.
                        boolean enterInvalid = composer.h(viewModel) | composer.f(onEnter);
                        Object enterCallback = composer.M();
                        if (enterInvalid || enterCallback == empty) {
                            enterCallback = new WelcomeAction(viewModel, onEnter, 0);
                            composer.g0(enterCallback);
                        }
                        t9.a_2 onEnterClick = (t9.a_2) enterCallback;
                        composer.p(false);
                        p0.e_2.i(enterLabel, onEnterClick, enterModifier, true, false, scale, null, composer, 3072, 80);
                        // The label and the enabled flag each read syncing separately. While
                        // syncing is true, the label switches to welcome_syncing and the button is
                        // disabled.
                        String syncLabel = ((Boolean) syncing.getValue()).booleanValue()
                                ? m0.i_2.v(composer, 257936271, R.string.welcome_syncing, composer, false)
                                : m0.i_2.v(composer, 257939408, R.string.welcome_btn_sync, composer, false);
                        boolean syncEnabled = !(Boolean) syncing.getValue();
                        h1.o_2 syncModifier = a2.b_2.O(modifier, 1.0F);
                        composer.W(257966195);
                        boolean syncInvalid = composer.h(viewModel) | composer.f(onSync);
                        Object syncCallback = composer.M();
                        if (syncInvalid || syncCallback == empty) {
                            syncCallback = new WelcomeAction(viewModel, onSync, 1);
                            composer.g0(syncCallback);
                        }
                        t9.a_2 onSyncClick = (t9.a_2) syncCallback;
                        composer.p(false);
                        // The sync button's content is a StreamRowContent over the view model,
                        // wrapped by d1.d_2.b.
                        p0.e_2.i(syncLabel, onSyncClick, syncModifier, false, syncEnabled, scale, d1.d_2.b(-1872035184, new StreamRowContent(5, viewModel), composer), composer, 1575936,
                                0);
                        // Closes the buttons row, so the add-playlist button below is a direct
                        // child of the outer column.
                        composer.p(true);
                        composer.W(-499659714);
                        String addLabel = a.a_2.U(R.string.welcome_btn_add_playlist, composer);
                        // The add-playlist button uses a width fraction of 0.6 and
                        // WelcomeComposables.addPlaylistIcon as its content.
                        h1.o_2 addModifier = androidx.compose.foundation.layout.c_2.e(modifier, 0.6F);
                        composer.W(-499645804);
                        boolean addInvalid = composer.h(viewModel) | composer.f(onAddPlaylist);
                        Object addCallback = composer.M();
                        if (addInvalid || addCallback == empty) {
                            addCallback = new WelcomeAction(viewModel, onAddPlaylist, 2);
                            composer.g0(addCallback);
                        }
                        t9.a_2 onAddClick = (t9.a_2) addCallback;
                        composer.p(false);
                        p0.e_2.i(addLabel, onAddClick, addModifier, false, false, scale, WelcomeComposables.addPlaylistIcon, composer, 1576320, 16);
                        composer.p(false);
                        // Closes the outer column that was opened at the start of this branch.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the stream list item body. enterVisible and enterShortcut go into first and second,
     * and the focus requester, click callback, stream, selection holder and dismiss holder go into
     * third through seventh, which is the layout case 1 casts back.
     */
    public HomeContentLambda(m1.n_2 focusRequester, t9.c_2 onStreamClick, Stream stream, t0_2 selectedState, b2_2 enterVisible, b2_2 enterShortcut, t0_2 dismissState) {
        kind = 1;
        third = focusRequester;
        fourth = onStreamClick;
        fifth = stream;
        sixth = selectedState;
        first = enterVisible;
        second = enterShortcut;
        seventh = dismissState;
    }

    /**
     * Builds the welcome screen body. trialDays goes into second and the view model into third,
     * which is the order the default branch casts back, not the parameter order.
     */
    public HomeContentLambda(b2_2 trialVisible, WelcomeViewModel viewModel, t9.a_2 onAddPlaylist, b2_2 trialDays, m1.n_2 focusRequester, t9.a_2 onEnter, t9.a_2 onSync) {
        kind = 3;
        first = trialVisible;
        third = viewModel;
        fourth = onAddPlaylist;
        second = trialDays;
        fifth = focusRequester;
        sixth = onEnter;
        seventh = onSync;
    }

    /**
     * Builds the animated background body. message is stored in seventh and progressOffset in
     * sixth, which is the layout case 0 reads back.
     */
    public HomeContentLambda(w.e0_2 glowScale, w.e0_2 glowAlpha, b2_2 logoOffset, b2_2 logoAlpha, b2_2 messageAlpha, String message, w.e0_2 progressOffset) {
        kind = 0;
        first = glowScale;
        second = glowAlpha;
        third = logoOffset;
        fourth = logoAlpha;
        fifth = messageAlpha;
        seventh = message;
        sixth = progressOffset;
    }
}
