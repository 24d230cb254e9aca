/*
 * Holds two composable bodies in one class, chosen by the class id given at construction. Id 0
 * places PrivacyConsentContent inside a filled container, and any other id lays out the full
 * privacy consent screen. The generic fields are cast differently for each id, so a caller must
 * pass the types the chosen branch expects. The full screen is a row node split into two parts.
 * The left node holds the logo, the texts and the link buttons. The right node holds two consent
 * cards and a buttons row.
 */
package app.ui.home;

import androidx.compose.foundation.layout.FillElement;

import app.settings.StreamUiHelpers;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;

import com.evrino.pro.player.R;

import s0.r2_2;

public final class PrivacyConsentScreen implements t9.e_2 {
    /**
     * 0 runs the container branch. Every other value, not just 1, runs the full screen.
     */
    public final int $r8$classId;
    public final boolean $showQuitButton;
    public final t9.a_2 val$onQuit;
    /**
     * Holds the title String for id 0, and for other ids the v0.t0_2 used by the policy link. A
     * wrong type fails at the cast inside invoke.
     */
    public final Object account;
    /**
     * Holds a String body for id 0, and for other ids the m1.n_2 applied to the essential button.
     */
    public final Object $second;
    /**
     * Holds a String action for id 0, and for other ids the t9.a_2 run by the essential button.
     */
    public final Object $third;
    /**
     * Cast to t9.c_2 for id 0 and to t9.a_2 for the accept button otherwise.
     * PremiumAtmosphereBackground passes its onClick here with id 0.
     */
    public final e9.e_2 $callback;

    public PrivacyConsentScreen(boolean showQuitButton, t9.a_2 onQuit, Object account, Object second, Object third,
            e9.e_2 callback, int classId) {
        this.$r8$classId = classId;
        this.$showQuitButton = showQuitButton;
        this.val$onQuit = onQuit;
        this.account = account;
        this.$second = second;
        this.$third = third;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        e9.b0_2 unit = e9.b0_2.a;
        e9.e_2 callback = this.$callback;
        Object third = this.$third;
        Object second = this.$second;
        Object account = this.account;
        // The class id selects which of the merged composable bodies runs.
        switch (classId) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    // When the low two mask bits equal 2 and composer.D() is true, only
                    // composer.Q() runs.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        h1.g_2 contentAlignment = h1.b_2.h;
                        String title = (String) account;
                        String body = (String) second;
                        String action = (String) third;
                        t9.c_2 onAction = (t9.c_2) callback;
                        boolean showQuit = $showQuitButton;
                        t9.a_2 onQuit = val$onQuit;
                        // All six values, including the quit flag and its callback, go unchanged
                        // into PrivacyConsentContent. The fixed key and the composer are passed
                        // with them to d1.d_2.b.
                        c0.c_2.a(fillElement, contentAlignment, d1.d_2.b(1412785987,
                                new PrivacyConsentContent(showQuit, onQuit, title, body, action, onAction), composer),
                                composer, 3126, 4);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // 56 and 34 go to a_2.l after the fill element, and the row places its
                        // children 44 apart through columnsSpacing.
                        h1.o_2 screenModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.c, 56, 34);
                        c0.f_2 columnsSpacing = c0.i_2.g(44);
                        v0.t0_2 policyState = (v0.t0_2) account;
                        m1.n_2 focusRequester = (m1.n_2) second;
                        t9.a_2 onEssential = (t9.a_2) third;
                        t9.a_2 onAccept = (t9.a_2) callback;
                        h1.f_2 rowAlignment = h1.b_2.m;
                        // rowAlignment is reused for the buttons node further down, so both row
                        // nodes share it.
                        c0.n1_2 rowPolicy = c0.l1_2.b(columnsSpacing, rowAlignment, composer, 6);
                        int rowKeyHash = composer.P;
                        v0.d1_2 rowLocals = composer.m();
                        h1.o_2 rowModifier = h1.a_2.c(screenModifier, composer);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setMeasurePolicy = g2.j_2.f;
                        v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(rowLocals, setLocals, composer);
                        g2.h_2 setKeyHash = g2.j_2.g;
                        // The hash write is skipped when composer.O is false and composer.M()
                        // already equals rowKeyHash. The same test guards each node below.
                        if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                            m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(rowModifier, setModifier, composer);
                        h1.l_2 modifier = h1.l_2.b;
                        // The left node gets 0.4 and the right node 0.6 through a2.b_2.O, which
                        // sum to 1.0 across the row.
                        h1.o_2 leftModifier = androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier, 0.4F), 1.0F);
                        c0.s0_2 leftArrangement = c0.i_2.c;
                        h1.e_2 columnAlignment = h1.b_2.p;
                        c0.y_2 leftPolicy = c0.x_2.a(leftArrangement, columnAlignment, composer, 0);
                        int leftKeyHash = composer.P;
                        v0.d1_2 leftLocals = composer.m();
                        h1.o_2 leftMaterialized = h1.a_2.c(leftModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(leftPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(leftLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), leftKeyHash)) {
                            m0.i_2.D(leftKeyHash, composer, leftKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(leftMaterialized, setModifier, composer);
                        t1.b_2 logo = w9.a_2.N(R.drawable.rsk_logo_sidebar, composer);
                        h1.g_2 logoAlignment = h1.b_2.g;
                        p0.h_2.b(logo, null,
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(modifier,
                                72), 1.0F), logoAlignment, e2.j_2.b, 0.0F, composer, 28080, 96);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 22), composer);
                        ComposeScreens.SectionHeader(a.a_2.U(R.string.settings_privacy, composer), composer, 0);
                        // smallGap 10 sits between the section header and the title, and again
                        // between the intro and the change-later text.
                        float smallGap = 10;
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composer);
                        String title = a.a_2.U(R.string.privacy_title, composer);
                        // titleColor is also the base for the change-later text, which passes it
                        // through o1.v_2.c with 0.45F.
                        long titleColor = o1.v_2.f;
                        long titleSize = w9.a_2.z(36);
                        long titleLineHeight = w9.a_2.z(42);
                        r2_2.b(title, null, titleColor, titleSize, u2.s_2.l, null, 0L, null, titleLineHeight, 0, false, 0,
                                0, null, composer, 200064, 6, 130002);
                        // gap 14 follows the title and also sets the spacing of the right node and
                        // the buttons row, so changing it affects all three.
                        float gap = 14;
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer);
                        // Text sizes and line heights step down: 36/42 for the title, 17/24 for
                        // the intro, 14/20 for the change-later text. The intro color needs
                        // LocalPalette to hold an AppThemePalette.
                        r2_2.b(a.a_2.U(R.string.privacy_intro, composer), null,
                                ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textSecondary, w9.a_2.z(17),
                                null, null, 0L, null, w9.a_2.z(24), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composer);
                        r2_2.b(a.a_2.U(R.string.privacy_change_later, composer), null, o1.v_2.c(titleColor, 0.45F),
                                w9.a_2.z(14), null, null, 0L, null, w9.a_2.z(20), 0, false, 0, 0, null, composer, 3456,
                                6, 130034);
                        c0.c_2.b(a2.b_2.N(modifier), composer);
                        String policyLabel = a.a_2.U(R.string.privacy_btn_policy, composer);
                        // Both link buttons share this -14 value through a_2.i with 0.0F and 2.
                        float linkOffset = -14;
                        h1.o_2 policyModifier = androidx.compose.foundation.layout.a_2.i(modifier, linkOffset, 0.0F, 2);
                        composer.W(-1179356657);
                        // The policy action is created only when the slot holds v0.l_2.a and is
                        // then stored with g0. Later passes reuse the stored StreamUiHelpers
                        // without comparing policyState.
                        Object remembered = composer.M();
                        if (remembered == v0.l_2.a) {
                            remembered = new StreamUiHelpers(policyState, 12);
                            composer.g0(remembered);
                        }
                        t9.a_2 onPolicy = (t9.a_2) remembered;
                        composer.p(false);
                        ComposeScreens.TextLinkButton(policyLabel, policyModifier, onPolicy, composer, 432);
                        // This group opens before the flag test and closes after it, so the W and
                        // p(false) pair runs whether or not the quit button is shown.
                        composer.W(-1179354880);
                        // The quit button appears only when $showQuitButton is true. It calls
                        // val$onQuit directly, with no remembered wrapper.
                        if ($showQuitButton) {
                            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 4), composer);
                            ComposeScreens.TextLinkButton(a.a_2.U(R.string.privacy_btn_quit, composer),
                                    androidx.compose.foundation.layout.a_2.i(modifier, linkOffset, 0.0F, 2), val$onQuit,
                                    composer, 48);
                        }
                        composer.p(false);
                        // Closes the left node, while the outer row stays open for the right node.
                        composer.p(true);
                        h1.o_2 rightModifier = androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier, 0.6F), 1.0F);
                        c0.y_2 rightPolicy = c0.x_2.a(c0.i_2.g(gap), columnAlignment, composer, 6);
                        int rightKeyHash = composer.P;
                        v0.d1_2 rightLocals = composer.m();
                        h1.o_2 rightMaterialized = h1.a_2.c(rightModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(rightPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(rightLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), rightKeyHash)) {
                            m0.i_2.D(rightKeyHash, composer, rightKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(rightMaterialized, setModifier, composer);
                        // Each card takes a title string, a body string and a value from
                        // p0.f_2.f() or p0.i_2.q().
                        ComposeScreens.ConsentCard(a.a_2.U(R.string.privacy_essential_title, composer),
                                a.a_2.U(R.string.privacy_essential_body, composer), p0.f_2.f(), composer, 0, 0);
                        ComposeScreens.ConsentCard(a.a_2.U(R.string.privacy_optional_title, composer),
                                a.a_2.U(R.string.privacy_optional_body, composer), p0.i_2.q(), composer, 0, 0);
                        c0.c_2.b(a2.b_2.N(modifier), composer);
                        c0.n1_2 buttonsPolicy = c0.l1_2.b(c0.i_2.g(gap), rowAlignment, composer, 6);
                        int buttonsKeyHash = composer.P;
                        v0.d1_2 buttonsLocals = composer.m();
                        h1.o_2 buttonsMaterialized = h1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(buttonsPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(buttonsLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), buttonsKeyHash)) {
                            m0.i_2.D(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(buttonsMaterialized, setModifier, composer);
                        // Only the essential button's modifier is combined with focusRequester.
                        // Both buttons get 1.0F through a2.b_2.O.
                        ComposeScreens.ConsentButton(a.a_2.U(R.string.privacy_btn_essential, composer),
                                androidx.compose.ui.focus.a_2.b(a2.b_2.O(modifier, 1.0F), focusRequester), onEssential,
                                composer, 0, 0);
                        ComposeScreens.ConsentButton(a.a_2.U(R.string.privacy_btn_accept, composer),
                                a2.b_2.O(modifier, 1.0F), onAccept, composer, 0, 0);
                        // Passes three true values, matching the three nodes still open at this
                        // point: the buttons node, the right node and the outer row.
                        a2.b_2.M(composer, true, true, true);
                    }
                    return unit;
                }
        }
    }
}
