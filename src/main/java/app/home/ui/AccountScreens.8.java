/*
 * Draws three account screens and supplies key and content-type lookups for a list split into
 * intervals. Each screen method folds per-argument change bits into its incoming flags and skips
 * its body through composer.Q() when nothing changed and composer.D() allows. Otherwise it builds
 * layout nodes in a fixed order and reuses values kept in the composer's slots on later passes.
 * EmailContent keeps an editable copy of the email in remembered state, InfoContent shows a
 * message above a button row, and AccountContent shows licence, multi-device and device details in
 * two columns. getKey and getContentType map a global index to an interval from getIntervals() and
 * query that interval with a local index.
 */
package app.home.ui;

import androidx.compose.foundation.layout.FillElement;

import app.account.AccountSummary;
import app.account.Device;
import app.city.ConnectedState;
import app.city.EmailInputState;
import app.city.KeyboardActionHandler;
import app.city.LabelSlots;
import app.city.PlaylistSwitchContent;
import app.city.ScreenContent;
import app.player.ui.ComposableDispatcher;
import app.player.ui.MultiCaseComposable;
import app.player.ui.NavGraphActions;
import app.player.ui.RouteLambda;
import app.player.ui.ScreenBlock;
import app.navigation.PlayerLambda;
import app.ui2.StateUpdater;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import c0.i_2;
import c0.l1_2;
import c0.m0_2;
import c0.n1_2;
import c0.s0_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import f1.u_2;

import g2.h_2;
import g2.k;

import app.player.stream.x0_2;

import java.util.List;

import m1.n_2;

import p2.k0_2;

import s0.j2_2;
import s0.n2_2;
import s0.r2_2;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.l_2;
import app.store.o0;
import app.store.o_2;
import app.store.t0_2;

/**
 * Combines static screen functions with instance lookups whose interval data comes from subclasses
 * through getIntervals().
 */
public abstract class AccountScreens {
    /**
     * Declared volatile, so a write from one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile String cachedText;
    public static u1.e_2 primaryIcon;
    public static u1.e_2 secondaryIcon;
    public static u1.e_2 tertiaryIcon;
    public static u1.e_2 quaternaryIcon;

    /**
     * Renders the email entry screen: a title, a help line, a text field backed by a local copy of
     * the email, the number label and a row of buttons.
     */
    public static final void EmailContent(EmailInputState emailInput, t9.c_2 onEmailChange, t9.a_2 onBack, o_2 composer, int i) {
        composer.Y(354029142);
        // Two bits are set per argument, chosen by the composer's check: emailInput gives 4 or 2,
        // onEmailChange 32 or 16, onBack 256 or 128. For example, if all three report unchanged,
        // this adds 2 | 16 | 128 = 146.
        int i2 = i | (composer.f(emailInput) ? 4 : 2) | (composer.h(onEmailChange) ? 32 : 16) | (composer.h(onBack) ? 256 : 128);
        // 147 masks the three low choice bits plus bit 1. The body is skipped only when the result
        // is exactly 146, meaning every argument reported unchanged and bit 1 is clear, and
        // composer.D() also agrees.
        if ((i2 & 147) != 146 || !composer.D()) {
            composer.W(404600370);
            Object remembered = composer.M();
            o0 empty = l_2.a;
            // l_2.a marks an empty slot, so the value is built and stored with g0 only on the
            // first pass and read back afterwards.
            if (remembered == empty) {
                // Seeded from emailInput.email only when the slot is empty, so a later emailInput
                // with a different email does not reset text the user has typed.
                remembered = v0.d_2.P(emailInput.email, o0.i);
                composer.g0(remembered);
            }
            t0_2 mutableState = (t0_2) remembered;
            composer.p(false);
            n_2 focusRequester = rememberScreenState(composer);
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 scrollModifier = p0.i_2.v(androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0f, 760, 1), p0.i_2.t(composer));
            y_2 columnPolicy = x_2.a(i_2.c, h1.b_2.p, composer, 0);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(scrollModifier, composer);
            k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            // With composer.O set, a new node is made from the factory. Otherwise the existing
            // node is reused, and the calls below apply the policy, local map, key hash and
            // modifier to it.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            h_2 setKeyHash = g2.j_2.g;
            // The key hash is written on a new node, or when the stored value differs from
            // composer.P, which avoids rewriting an unchanged value.
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            String title = a.a_2.U(R.string.cpt_email_titre, composer);
            c2_2 palette = PaletteIcons.paletteIcons;
            r2_2.b(title, null, ((AppThemePalette) composer.k(palette)).textPrimary, w9.a_2.z(28), s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            r2_2.b(u_2.n(modifierCompanion, 8, composer, R.string.cpt_email_aide, composer), null, ((AppThemePalette) composer.k(palette)).textSecondary, w9.a_2.z(19), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            float spacing = 24;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing), composer);
            // The field shows the remembered copy, not emailInput.email, so edits stay local until
            // a handler passes them on.
            String str = (String) mutableState.getValue();
            x0_2 keyboardOptions = new x0_2(6, 7, 115);
            composer.W(1234905537);
            // The keyboard action is rebuilt when the change callback differs
            boolean z5 = (i2 & 112) == 32;
            Object remembered2 = composer.M();
            // The slot is also filled when it is still empty, so the first pass always gets a
            // handler that shares mutableState with the field and the buttons.
            if (z5 || remembered2 == empty) {
                remembered2 = new KeyboardActionHandler(onEmailChange, mutableState, 1);
                composer.g0(remembered2);
            }
            t9.c_2 keyboardAction = (t9.c_2) remembered2;
            composer.p(false);
            j0.w0_2 keyboardActions = new j0.w0_2(keyboardAction, null, 62);
            k0_2 inputTextStyle = new k0_2(0L, w9.a_2.z(22), null, null, 0L, 0, 0L, 16777213);
            n2_2 rememberColorScheme = rememberColorScheme(composer);
            h1.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), focusRequester);
            composer.W(1234896517);
            Object remembered3 = composer.M();
            // Built once with no dependency on the arguments, because it only touches
            // mutableState, and that state keeps its identity across passes.
            if (remembered3 == empty) {
                remembered3 = new StateUpdater(mutableState, 11);
                composer.g0(remembered3);
            }
            t9.c_2 valueChange = (t9.c_2) remembered3;
            composer.p(false);
            s0.s0_2.a(str, valueChange, fieldModifier, false, inputTextStyle, LabelSlots.a, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, rememberColorScheme, composer, 1769520, 12779520, 3964824);
            // The number label sits between the field and the button row and reads
            // emailInput.number directly, not a remembered copy.
            NumberLabel(emailInput.number, composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing), composer);
            // The button content receives the callbacks, the input and the same mutableState, so
            // it works on the text as currently typed.
            m0_2.a(null, i_2.g(16), i_2.g(12), 0, 0, null, d1.d_2.b(-686938703, new PlayerLambda(onEmailChange, emailInput, onBack, mutableState, 2), composer), composer, 1573296, 57);
            composer.p(true);
        } else {
            // composer.Q() runs only on the skip path, where no child nodes are emitted.
            composer.Q();
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // The scope object holds the original flags i and all three arguments, so later work
            // on this scope has the same inputs as this call.
            scope.d = new ComposableDispatcher(i, 6, emailInput, onEmailChange, onBack);
        }
    }

    /**
     * Renders a message above a button row. The button content gets the label, both actions and
     * the focus requester from rememberScreenState.
     */
    public static final void InfoContent(String message, String actionLabel, t9.a_2 primaryAction, t9.a_2 secondaryAction, o_2 composer, int i) {
        composer.Y(1038652136);
        int i2;
        // When the caller already set bits in a slot's range (6 for the first argument), those
        // bits are kept and the composer is not asked again.
        if ((i & 6) == 0) {
            i2 = (composer.f(message) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(actionLabel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(primaryAction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(secondaryAction) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024, covering the unchanged bit of all four arguments plus
        // bit 1. The result is 1170 only when message, label and both actions all report
        // unchanged.
        if ((i2 & 1171) != 1170 || !composer.D()) {
            n_2 focusRequester = rememberScreenState(composer);
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 scrollModifier = p0.i_2.v(androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0f, 760, 1), p0.i_2.t(composer));
            y_2 columnPolicy = x_2.a(i_2.c, h1.b_2.p, composer, 0);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(scrollModifier, composer);
            k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // (i2 & 14) passes on the two bits gathered for message, so the text call can use the
            // same changed or unchanged result.
            r2_2.b(message, null, ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textSecondary, w9.a_2.z(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (i2 & 14) | 3072, 0, 131058);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 24), composer);
            m0_2.a(null, i_2.g(16), i_2.g(12), 0, 0, null, d1.d_2.b(788235459, new PlaylistSwitchContent(actionLabel, primaryAction, focusRequester, secondaryAction, 0), composer), composer, 1573296, 57);
            composer.p(true);
        } else {
            composer.Q();
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MultiCaseComposable(message, actionLabel, primaryAction, secondaryAction, i, 3);
        }
    }

    /**
     * Renders the signed-in screen: a scrolling detail column with title, email, licence,
     * multi-device info and action buttons, then a second column that lists each device as a card.
     */
    public static final void AccountContent(ConnectedState state, t9.a_2 onShowEmail, t9.a_2 onDisconnect, o_2 composer, int i) {
        // One policy object is shared by the two boolean states created further down.
        o0 policy = o0.i;
        composer.Y(2026862347);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.h(state) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(onShowEmail) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(onDisconnect) ? 256 : 128;
        }
        if ((i2 & 147) != 146 || !composer.D()) {
            AccountSummary accountSummary = state.summary;
            List<Device> list = state.devices;
            n_2 focusRequester = rememberScreenState(composer);
            // The formatter is made once and used both for the licence end date and for every
            // device card below.
            composer.W(867929691);
            Object remembered = composer.M();
            o0 empty = l_2.a;
            if (remembered == empty) {
                remembered = new NavGraphActions(27);
                composer.g0(remembered);
            }
            t9.c_2 dateFormatter = (t9.c_2) remembered;
            composer.p(false);
            String licenceType = accountSummary.licenceType;
            int maxDevices = accountSummary.maxDevices;
            // Licence label: "lifetime", "expired", "active" (with end date), anything else counts as none
            int hashCode = licenceType.hashCode();
            String string;
            // Each hash constant is paired with an equals check, so a string with a colliding hash
            // still falls through to the no-licence text.
            if (hashCode != -1422950650) {
                if (hashCode != -1309235419) {
                    if (hashCode == 960570313 && licenceType.equals("lifetime")) {
                        string = u_2.q(composer, 867935185, R.string.cpt_licence_vie, composer, false);
                    } else {
                        string = u_2.q(composer, 867941876, R.string.cpt_licence_aucune, composer, false);
                    }
                } else if (licenceType.equals("expired")) {
                    string = u_2.q(composer, 867939925, R.string.cpt_licence_expiree, composer, false);
                } else {
                    string = u_2.q(composer, 867941876, R.string.cpt_licence_aucune, composer, false);
                }
            } else if (licenceType.equals("active")) {
                composer.W(867937162);
                // Only the active case adds an argument: accountSummary.licenceEnd is passed
                // through the remembered formatter and placed into the cpt_licence_jusqu string.
                string = a.a_2.V(R.string.cpt_licence_jusqu, new Object[]{dateFormatter.invoke(accountSummary.licenceEnd)}, composer);
                composer.p(false);
            } else {
                string = u_2.q(composer, 867941876, R.string.cpt_licence_aucune, composer, false);
            }
            // The outer row uses the filling modifier and holds both columns, so the two blocks
            // sit side by side.
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
            n1_2 rowPolicy = l1_2.b(i_2.a, h1.b_2.m, composer, 0);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(fillModifier, composer);
            k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 scrollModifier = p0.i_2.v(a2.b_2.O(modifierCompanion, 1.0f), p0.i_2.t(composer));
            s0_2 topArrangement = i_2.c;
            h1.e_2 startAlignment = h1.b_2.p;
            y_2 columnPolicy = x_2.a(topArrangement, startAlignment, composer, 0);
            int keyHash2 = composer.P;
            d1_2 localMap2 = composer.m();
            h1.o_2 materialized2 = h1.a_2.c(scrollModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(localMap2, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), keyHash2)) {
                m0.i_2.D(keyHash2, composer, keyHash2, setKeyHash);
            }
            v0.d_2.Y(materialized2, setModifier, composer);
            String title = a.a_2.U(R.string.cpt_connecte_titre, composer);
            c2_2 palette = PaletteIcons.paletteIcons;
            long accentColor = ((AppThemePalette) composer.k(palette)).accent;
            long titleSize = w9.a_2.z(18);
            s_2 bold = s_2.k;
            r2_2.b(title, null, accentColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 6), composer);
            r2_2.b(accountSummary.email, null, ((AppThemePalette) composer.k(palette)).textPrimary, w9.a_2.z(30), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            TitleWithSubtitle(u_2.n(modifierCompanion, 26, composer, R.string.cpt_licence, composer), string, composer, 0);
            String string2 = a.a_2.U(R.string.cpt_multi, composer);
            String multiValue;
            // When multiDevice is true, the text takes two arguments in order: maxDevices, then
            // multiDeviceDetail. Otherwise a fixed string is used.
            if (accountSummary.multiDevice) {
                composer.W(-1430473844);
                multiValue = a.a_2.V(R.string.cpt_multi_oui, new Object[]{maxDevices, accountSummary.multiDeviceDetail}, composer);
                composer.p(false);
            } else {
                multiValue = u_2.q(composer, -1430470963, R.string.cpt_multi_non, composer, false);
            }
            TitleWithSubtitle(string2, multiValue, composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 30), composer);
            // Both booleans start false and are stored in slots, so their values survive later
            // passes. Only the first one is read here, and both go to the button content.
            composer.W(-1430465143);
            Object remembered2 = composer.M();
            if (remembered2 == empty) {
                remembered2 = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(remembered2);
            }
            t0_2 mutableState = (t0_2) remembered2;
            Object remembered3 = m0.i_2.o(-1430463159, composer, false);
            if (remembered3 == empty) {
                remembered3 = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(remembered3);
            }
            t0_2 mutableState2 = (t0_2) remembered3;
            composer.p(false);
            composer.W(-1430461504);
            // The group opened just above is closed after the if on both paths, so the slot layout
            // stays the same whether or not the help text appears.
            if ((Boolean) mutableState.getValue()) {
                r2_2.b(a.a_2.U(R.string.cpt_deco_aide, composer), null, ((AppThemePalette) composer.k(palette)).textSecondary, w9.a_2.z(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 14), composer);
            }
            composer.p(false);
            c0.f_2 buttonSpacing = i_2.g(16);
            float rowSpacing = 12;
            // ScreenContent receives onDisconnect, the focus requester, onShowEmail and both
            // boolean states, which links the buttons to the help text shown above.
            m0_2.a(null, buttonSpacing, i_2.g(rowSpacing), 0, 0, null, d1.d_2.b(-1385900662, new ScreenContent(onDisconnect, focusRequester, onShowEmail, mutableState, mutableState2), composer), composer, 1573296, 57);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 48), composer);
            h1.o_2 scrollModifier2 = p0.i_2.v(a2.b_2.O(modifierCompanion, 1.0f), p0.i_2.t(composer));
            y_2 columnPolicy2 = x_2.a(topArrangement, startAlignment, composer, 0);
            int keyHash3 = composer.P;
            d1_2 localMap3 = composer.m();
            h1.o_2 materialized3 = h1.a_2.c(scrollModifier2, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy2, setMeasurePolicy, composer);
            v0.d_2.Y(localMap3, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), keyHash3)) {
                m0.i_2.D(keyHash3, composer, keyHash3, setKeyHash);
            }
            v0.d_2.Y(materialized3, setModifier, composer);
            // The heading adds the device count over the licence limit. For example, 2 devices
            // with maxDevices 3 gives the heading text followed by "  (2/3)".
            r2_2.b(a.a_2.U(R.string.cpt_appareils, composer) + "  (" + list.size() + "/" + maxDevices + ")", null, ((AppThemePalette) composer.k(palette)).textSecondary, w9.a_2.z(18), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, rowSpacing), composer);
            composer.W(-1430426373);
            // One bordered card per registered device
            for (Device device : list) {
                c2_2 devicePalette = PaletteIcons.paletteIcons;
                long surfaceColor = ((AppThemePalette) composer.k(devicePalette)).surface;
                float cardPadding = 10;
                i0.d_2 shape = i0.e_2.b(cardPadding);
                x.m_2 border = p0.e_2.d(((AppThemePalette) composer.k(devicePalette)).border, 1);
                j2_2.a(androidx.compose.foundation.f_2.c(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, cardPadding, 7), null, 3), shape, surfaceColor, 0L, 0.0f, 0.0f, border, d1.d_2.b(1141995606, new ScreenBlock(device, dateFormatter, 1), composer), composer, 12582918, 56);
            }
            a2.b_2.M(composer, false, true, true);
        } else {
            composer.Q();
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // The scope object keeps the original flags with the state and both callbacks, like
            // the other two screen methods.
            scope.d = new RouteLambda(i, 1, state, onShowEmail, onDisconnect);
        }
    }

    /**
     * Finds the interval that holds the global index and asks its type function about the offset
     * inside it. For example, with an interval starting at 10, index 13 queries local index 3.
     */
    public Object getContentType(int index) {
        f0.h_2 interval = getIntervals().h(index);
        int localIndex = index - interval.a;
        return interval.c.getType().invoke(localIndex);
    }

    /**
     * Keys come from the interval's own key function, called with the local offset, the same way
     * as the content type.
     */
    public Object getKey(int index) {
        f0.h_2 interval = getIntervals().h(index);
        int localIndex = index - interval.a;
        t9.c_2 key = interval.c.getKey();
        // A missing key function and a function that returns null both lead to the position-based
        // key below, and that key uses the global index, not the local one.
        if (key != null) {
            Object value = key.invoke(localIndex);
            if (value != null) {
                return value;
            }
        }
        // Falls back to a key derived from the position
        return new f0.f_2(index);
    }

    public abstract List filterList(String query, List items);

    /**
     * Both index lookups rely on this, and its h(index) must return the interval whose start a is
     * at or before the index.
     */
    public abstract a2.g0_2 getIntervals();
}
