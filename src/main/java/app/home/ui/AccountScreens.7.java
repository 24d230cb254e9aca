/*
 * Draws three account screens as composable functions: a withdrawal panel, a code-entry panel and
 * a TV code-entry panel. Each takes a state object and callbacks, and folds a change flag for each
 * argument into a $dirty mask. It skips its body when the mask shows nothing changed and
 * $composer.D() allows it. Both code panels keep the typed code in a holder that is built once
 * with an empty string. That holder is shared by the keyboard handler, the field's change handler
 * and the button-row content. Each panel ends by giving the object from $composer.u(), when it is
 * not null, a new object built from its original arguments and $changed.
 */
package app.home.ui;

import app.binding.BoundCallback;
import app.city.CodeEntryState;
import app.city.KeyboardActionHandler;
import app.city.LabelSlots;
import app.city.ScreenContent;
import app.city.TicketChoice;
import app.city.TvCodeEntryState;
import app.account.Device;
import app.account.Situation;
import app.content.ButtonRowContent;
import app.player.ui.ComposableDispatcher;
import app.relay.CallbackRelay;
import app.theme.AppThemePalette;
import app.theme.ThemeLocals;
import app.ui2.ActionContent;
import app.ui2.PlayerCallbacks;

import c0.i_2;
import c0.m0_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import f1.u_2;

import f9.q_2;

import g2.h_2;
import g2.k;

import app.player.stream.x0_2;
import java.util.ArrayList;

import m1.n_2;

import p2.k0_2;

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
 * Holds only static members: the three panels and a few static fields. Being abstract, it cannot
 * be instantiated directly.
 */
public abstract class AccountScreens {
    /**
     * Declared volatile, so a write made on one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile String cachedValue;
    public static u1.e_2 cachedVectorPrimary;
    public static u1.e_2 cachedVectorSecondary;
    public static u1.e_2 cachedVectorTertiary;
    public static u1.e_2 cachedVectorQuaternary;

    /**
     * Shows one button per device when the mode is "plein", or otherwise a single transfer button
     * named after a device. Below that come the remaining-withdrawal line, an optional message and
     * an exit button wired to onExit. Withdraw buttons are enabled only when ticketState.exhausted
     * is false and situation.remaining is above zero. For example, remaining 2 with exhausted
     * false enables them, while remaining 0 disables them whatever exhausted says.
     */
    public static final void showWithdrawalPanel(TicketChoice ticketState, t9.e_2 onWithdraw, t9.a_2 onExit, o_2 $composer, int $changed) {
        $composer.Y(-984078585);
        // Each argument gets its own bit band: ticketState uses 2 or 4, onWithdraw uses 16 or 32,
        // and onExit uses 128 or 256. The higher bit of each pair is set when the check reports
        // that argument as changed.
        int $dirty = $changed | ($composer.h(ticketState) ? 4 : 2) | ($composer.h(onWithdraw) ? 32 : 16) | ($composer.h(onExit) ? 256 : 128);
        // Mask 0x93 keeps the low bit plus each argument's band; a result of exactly 146 means
        // 2|16|128, all unchanged. If ticketState changed, its 4 replaces the 2, the masked value
        // becomes 144 and the body runs again.
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            n_2 initialFocus = rememberScreenState($composer);
            Situation situation = ticketState.situation;
            boolean exhausted = ticketState.exhausted;
            ArrayList devices = situation.devices;
            int remaining = situation.remaining;
            // The result may be null, which the branch below allows for instead of dereferencing
            // it.
            Device firstDevice = (Device) q_2.B0(devices);
            String firstName;
            if (firstDevice != null) {
                firstName = firstDevice.name;
            } else {
                firstName = null;
            }
            $composer.W(-1500434737);
            // Falls back to the cpt_autre string, so the transfer label and its help text always
            // have a name to format.
            String deviceName = firstName == null ? a.a_2.U(R.string.cpt_autre, $composer) : firstName;
            $composer.p(false);
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 columnModifier = p0.i_2.v(androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 900, 1), p0.i_2.t($composer));
            y_2 measurePolicy = x_2.a(i_2.c, h1.b_2.p, $composer, 0);
            int compositeKeyHash = $composer.P;
            d1_2 localMap = $composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, $composer);
            k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, $composer);
            v0.d_2.Y(localMap, g2.j_2.e, $composer);
            h_2 setCompositeKeyHash = g2.j_2.g;
            if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, $composer);
            // Calls equals on mode itself, so a null mode throws NullPointerException here rather
            // than choosing the transfer branch.
            boolean fullMode = situation.mode.equals("plein");
            // l_2.a is the sentinel compared against cached objects below; matching it means no
            // callback has been stored yet, so one must be built.
            o0 empty = l_2.a;
            if (fullMode) {
                // One button per registered device
                $composer.W(1766701478);
                String title = a.a_2.U(R.string.cpt_plein_titre, $composer);
                c2_2 palette = ThemeLocals.localPalette;
                r2_2.b(title, null, ((AppThemePalette) $composer.k(palette)).titleColor, w9.a_2.z(28), s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null,
                        $composer, 199680, 0, 131026);
                r2_2.b(u_2.n(modifier, 8, $composer, R.string.cpt_plein_aide, $composer), null, ((AppThemePalette) $composer.k(palette)).textColor, w9.a_2.z(19), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 18), $composer);
                ArrayList deviceList = situation.devices;
                int size = deviceList.size();
                int position = 0;
                int index = 0;
                // Walks the list by position while index counts the same steps; index only decides
                // which button gets the initial focus.
                while (position < size) {
                    Object element = deviceList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // Index starts at 0 and grows by one per element, so it turns negative only
                    // after int overflow; that path ends in throw null instead of drawing more
                    // buttons.
                    if (index < 0) {
                        f9.m_2.r0();
                        throw null;
                    }
                    Device device = (Device) element;
                    String name = device.name;
                    $composer.W(-1519999190);
                    // The cached click object is rebuilt when onWithdraw's band equals 32 or
                    // $composer.f(device) returns true. Otherwise the earlier object is kept, so
                    // an unchanged button keeps the same handler instance.
                    boolean invalid = ($dirty & 0x70) == 32 | $composer.f(device);
                    Object cachedClick = $composer.M();
                    if (invalid || cachedClick == empty) {
                        // Pairs onWithdraw with this particular device, so each button carries its
                        // own device instead of sharing one handler.
                        cachedClick = new BoundCallback(onWithdraw, device, 6);
                        $composer.g0(cachedClick);
                    }
                    t9.a_2 onClick = (t9.a_2) cachedClick;
                    $composer.p(false);
                    h1.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0F), 0.0F, 0.0F, 0.0F, 10, 7);
                    boolean enabled;
                    if (!exhausted && remaining > 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    n_2 focus;
                    // Only the first button, at index 0, is tied to initialFocus; every later
                    // button passes null.
                    if (index == 0) {
                        focus = initialFocus;
                    } else {
                        focus = null;
                    }
                    FavoriteToggle(name, onClick, buttonModifier, enabled, focus, false, $composer, 384, 32);
                    index = nextIndex;
                }
                $composer.p(false);
            } else {
                $composer.W(1767331584);
                String title = a.a_2.U(R.string.cpt_choix_titre, $composer);
                c2_2 palette = ThemeLocals.localPalette;
                r2_2.b(title, null, ((AppThemePalette) $composer.k(palette)).titleColor, w9.a_2.z(28), s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null,
                        $composer, 199680, 0, 131026);
                float gap = 18;
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), $composer);
                String transferLabel = a.a_2.V(R.string.cpt_choix_transfert, new Object[]{deviceName}, $composer);
                $composer.W(1996681130);
                // The transfer handler captures only onWithdraw, so its change band alone decides
                // whether the CallbackRelay is rebuilt.
                int withdrawInvalid = ($dirty & 0x70) == 32 ? 1 : 0;
                Object cachedClick = $composer.M();
                if (withdrawInvalid != 0 || cachedClick == empty) {
                    cachedClick = new CallbackRelay(7, onWithdraw);
                    $composer.g0(cachedClick);
                }
                t9.a_2 onTransfer = (t9.a_2) cachedClick;
                $composer.p(false);
                // Applies the same enabled rule inline, and attaches initialFocus to this single
                // button because no device list is drawn in this branch.
                FavoriteToggle(transferLabel, onTransfer, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), !exhausted && remaining > 0, initialFocus, false, $composer, 384, 32);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 8), $composer);
                r2_2.b(a.a_2.V(R.string.cpt_choix_transfert_aide, new Object[]{deviceName}, $composer), null, ((AppThemePalette) $composer.k(palette)).secondaryColor,
                        w9.a_2.z(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                r2_2.b(u_2.n(modifier, gap, $composer, R.string.cpt_choix_option, $composer), null, ((AppThemePalette) $composer.k(palette)).textColor, w9.a_2.z(18),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                $composer.p(false);
            }
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 14), $composer);
            String remainingText;
            // A positive count is formatted into cpt_retraits_restants; for example, remaining 3
            // passes 3 as the format argument. Zero or a negative count shows cpt_retraits_epuises
            // instead.
            if (remaining > 0) {
                $composer.W(1996698988);
                remainingText = a.a_2.V(R.string.cpt_retraits_restants, new Object[]{remaining}, $composer);
                $composer.p(false);
            } else {
                remainingText = u_2.q($composer, 1996701655, R.string.cpt_retraits_epuises, $composer, false);
            }
            r2_2.b(remainingText, null, ((AppThemePalette) $composer.k(ThemeLocals.localPalette)).secondaryColor, w9.a_2.z(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 3072, 0, 131058);
            // Passes the state's message resource as is, so NumberLabel decides what to draw for
            // each value, null included.
            NumberLabel(ticketState.messageRes, $composer, 0);
            // Shifting $dirty right by 3 and masking with 0x70 moves onExit's band into the
            // second-argument band of FavoriteToggle. For example, 256 becomes 32 and 128 becomes
            // 16, so a changed onExit is still reported as changed.
            FavoriteToggle(u_2.n(modifier, 22, $composer, R.string.cpt_btn_qr, $composer), onExit, null, false, null, false, $composer, $dirty >> 3 & 0x70, 60);
            $composer.p(true);
        }
        // Runs whether or not the body was skipped. The object stored uses the caller's $changed,
        // not $dirty, plus the tag 4 and the three arguments.
        v0.h1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposableDispatcher($changed, 4, ticketState, onWithdraw, onExit);
        }
    }

    /**
     * Shows a title, help text naming codeState.target, a text field for the code, the state's
     * message, and a button row built from all four callbacks. The typed text lives in a local
     * holder, not in codeState.
     */
    public static final void showCodePanel(CodeEntryState codeState, t9.c_2 onCodeChange, t9.a_2 onSubmit, t9.a_2 onCloseDialog, o_2 $composer, int $changed) {
        $composer.Y(1282291050);
        // Four bands here: codeState 2/4, onCodeChange 16/32, onSubmit 128/256, onCloseDialog
        // 1024/2048; codeState is checked with f rather than h.
        int $dirty = $changed | ($composer.f(codeState) ? 4 : 2) | ($composer.h(onCodeChange) ? 32 : 16) | ($composer.h(onSubmit) ? 256 : 128) | ($composer.h(onCloseDialog) ? 2048 : 1024);
        // 0x493 covers the four bands plus the low bit, and 1170 equals 2|16|128|1024, meaning all
        // four arguments are reported unchanged.
        if (($dirty & 0x493) == 1170 && $composer.D()) {
            $composer.Q();
        } else {
            $composer.W(789718234);
            Object cachedState = $composer.M();
            o0 empty = l_2.a;
            // The holder is built only when the cached object equals the sentinel, so later passes
            // keep the same holder and its text. A change to codeState alone does not reset it to
            // empty.
            if (cachedState == empty) {
                cachedState = v0.d_2.P("", o0.i);
                $composer.g0(cachedState);
            }
            t0_2 code = (t0_2) cachedState;
            $composer.p(false);
            n_2 initialFocus = rememberScreenState($composer);
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 columnModifier = p0.i_2.v(androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 760, 1), p0.i_2.t($composer));
            y_2 measurePolicy = x_2.a(i_2.c, h1.b_2.p, $composer, 0);
            int compositeKeyHash = $composer.P;
            d1_2 localMap = $composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, $composer);
            k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, $composer);
            v0.d_2.Y(localMap, g2.j_2.e, $composer);
            h_2 setCompositeKeyHash = g2.j_2.g;
            if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, $composer);
            String title = a.a_2.U(R.string.cpt_code_titre, $composer);
            c2_2 palette = ThemeLocals.localPalette;
            r2_2.b(title, null, ((AppThemePalette) $composer.k(palette)).titleColor, w9.a_2.z(28), s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    199680, 0, 131026);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 8), $composer);
            // Formats codeState.target into the help text, so the text follows whatever target the
            // state carries.
            r2_2.b(a.a_2.V(R.string.cpt_code_aide, new Object[]{codeState.target}, $composer), null, ((AppThemePalette) $composer.k(palette)).textColor, w9.a_2.z(19),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            float gap = 24;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), $composer);
            String value = (String) code.getValue();
            x0_2 keyboardOptions = new x0_2(8, 7, 115);
            $composer.W(-2122984371);
            int changedCallback = $dirty & 0x70;
            int callbackInvalid = changedCallback == 32 ? 1 : 0;
            Object cachedDone = $composer.M();
            // The done handler captures onCodeChange and the code holder, and is rebuilt only when
            // onCodeChange's band equals 32.
            if (callbackInvalid != 0 || cachedDone == empty) {
                cachedDone = new KeyboardActionHandler(onCodeChange, code, 0);
                $composer.g0(cachedDone);
            }
            t9.c_2 onDone = (t9.c_2) cachedDone;
            $composer.p(false);
            j0.w0_2 keyboardActions = new j0.w0_2(onDone, null, 62);
            Object defaultStyle = k0_2.d;
            long fontSize = w9.a_2.z(34);
            long letterSpacing = w9.a_2.z(10);
            u2.u_2 fontFamily = u2.i_2.f;
            // The field style passes 34 and 10 as the values named fontSize and letterSpacing, and
            // uses font family u2.i_2.f; the large final constant is passed unchanged.
            k0_2 textStyle = new k0_2(0L, fontSize, null, fontFamily, letterSpacing, 0, 0L, 16777053);
            n2_2 fieldColors = rememberFieldColors($composer);
            // Ties the field to initialFocus, so the panel's focus holder targets the code field;
            // 360 is passed along with the base modifier.
            h1.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(w9.a_2.G(modifier, 360), initialFocus);
            $composer.W(-2122998804);
            // Rebuilt if either onCodeChange changed (band equals 32) or codeState changed ((dirty
            // & 0xe) equals 4), because PlayerCallbacks captures both along with the holder.
            int fieldInvalid = (changedCallback == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object cachedChange = $composer.M();
            if (fieldInvalid != 0 || cachedChange == empty) {
                cachedChange = new PlayerCallbacks(codeState, onCodeChange, code, 2);
                $composer.g0(cachedChange);
            }
            t9.c_2 onValueChange = (t9.c_2) cachedChange;
            $composer.p(false);
            // The field shows the holder's current text and reports edits through onValueChange,
            // which was built above from the same holder.
            s0.s0_2.a(value, onValueChange, fieldModifier, false, textStyle, LabelSlots.codeLabel, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null,
                    fieldColors, $composer, 1572864, 12779520, 3964824);
            NumberLabel(codeState.messageRes, $composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), $composer);
            // The button row is given a ScreenContent that captures every callback, codeState and
            // the code holder, so its buttons can read the typed text.
            m0_2.a(null, i_2.g(16), i_2.g(12), 0, 0, null, d1.d_2.b(-1263615547, new ScreenContent(onCodeChange, codeState, onSubmit, onCloseDialog, code), $composer),
                    $composer, 1573296, 57);
            $composer.p(true);
        }
        v0.h1_2 scope = $composer.u();
        if (scope != null) {
            // Stores an ActionContent built from the four arguments and the caller's $changed, not
            // $dirty.
            scope.d = new ActionContent(codeState, onCodeChange, onSubmit, onCloseDialog, $changed);
        }
    }

    /**
     * TV variant of the code panel: it adds an effect keyed on tvState, uses onRefresh in its
     * button row, and prints the last entered code when the message marks the code as wrong.
     */
    public static final void showCodeTvPanel(TvCodeEntryState tvState, t9.c_2 onCodeChange, t9.a_2 onRefresh, o_2 $composer, int $changed) {
        // Read once before any drawing, because it later chooses between the general message and
        // the wrong-code line.
        Integer messageRes = tvState.messageRes;
        $composer.Y(1721036982);
        int $dirty = $changed | ($composer.f(tvState) ? 4 : 2) | ($composer.h(onCodeChange) ? 32 : 16) | ($composer.h(onRefresh) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            $composer.W(-1991721700);
            Object cachedState = $composer.M();
            o0 empty = l_2.a;
            if (cachedState == empty) {
                cachedState = v0.d_2.P("", o0.i);
                $composer.g0(cachedState);
            }
            t0_2 code = (t0_2) cachedState;
            $composer.p(false);
            n_2 initialFocus = rememberScreenState($composer);
            $composer.W(-1991719104);
            int changedState = $dirty & 0xe;
            int stateInvalid = changedState == 4 ? 1 : 0;
            Object cachedEffect = $composer.M();
            // The effect object captures tvState and the code holder and is rebuilt when tvState's
            // band equals 4. It is then passed to v0.d_2.h with tvState as the first argument.
            if (stateInvalid != 0 || cachedEffect == empty) {
                cachedEffect = new androidx.room.e_2(tvState, code, null, 5);
                $composer.g0(cachedEffect);
            }
            t9.e_2 stateEffect = (t9.e_2) cachedEffect;
            $composer.p(false);
            v0.d_2.h(tvState, stateEffect, $composer);
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 columnModifier = p0.i_2.v(androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 760, 1), p0.i_2.t($composer));
            y_2 measurePolicy = x_2.a(i_2.c, h1.b_2.p, $composer, 0);
            int compositeKeyHash = $composer.P;
            d1_2 localMap = $composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, $composer);
            k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, $composer);
            v0.d_2.Y(localMap, g2.j_2.e, $composer);
            h_2 setCompositeKeyHash = g2.j_2.g;
            if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, $composer);
            String title = a.a_2.U(R.string.cpt_codetv_titre, $composer);
            c2_2 palette = ThemeLocals.localPalette;
            r2_2.b(title, null, ((AppThemePalette) $composer.k(palette)).titleColor, w9.a_2.z(28), s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    199680, 0, 131026);
            r2_2.b(u_2.n(modifier, 8, $composer, R.string.cpt_codetv_aide, $composer), null, ((AppThemePalette) $composer.k(palette)).textColor, w9.a_2.z(19), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            float gap = 24;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), $composer);
            String value = (String) code.getValue();
            x0_2 keyboardOptions = new x0_2(8, 7, 115);
            $composer.W(331771951);
            int changedCallback = $dirty & 0x70;
            int callbackInvalid = changedCallback == 32 ? 1 : 0;
            Object cachedDone = $composer.M();
            if (callbackInvalid != 0 || cachedDone == empty) {
                // Same handler type as the code panel but with tag 2 instead of 0; everything else
                // here matches that panel.
                cachedDone = new KeyboardActionHandler(onCodeChange, code, 2);
                $composer.g0(cachedDone);
            }
            t9.c_2 onDone = (t9.c_2) cachedDone;
            $composer.p(false);
            j0.w0_2 keyboardActions = new j0.w0_2(onDone, null, 62);
            Object defaultStyle = k0_2.d;
            long fontSize = w9.a_2.z(34);
            long letterSpacing = w9.a_2.z(10);
            u2.u_2 fontFamily = u2.i_2.f;
            k0_2 textStyle = new k0_2(0L, fontSize, null, fontFamily, letterSpacing, 0, 0L, 16777053);
            n2_2 fieldColors = rememberFieldColors($composer);
            h1.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(w9.a_2.G(modifier, 360), initialFocus);
            $composer.W(331757518);
            // Rebuilt when onCodeChange or tvState is reported changed, since PlayerCallbacks
            // captures both with the holder.
            int fieldInvalid = (changedCallback == 32 ? 1 : 0) | (changedState == 4 ? 1 : 0);
            Object cachedChange = $composer.M();
            if (fieldInvalid != 0 || cachedChange == empty) {
                cachedChange = new PlayerCallbacks(tvState, onCodeChange, code, 3);
                $composer.g0(cachedChange);
            }
            t9.c_2 onValueChange = (t9.c_2) cachedChange;
            $composer.p(false);
            s0.s0_2.a(value, onValueChange, fieldModifier, false, textStyle, LabelSlots.tvCodeLabel, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null,
                    fieldColors, $composer, 1572864, 12779520, 3964824);
            // A null messageRes, or any resource other than cpt_codetv_faux, goes to NumberLabel.
            // Only an exact match shows the error line formatted with tvState.lastCode in
            // errorColor, after a gap of 10.
            if (messageRes == null || messageRes.intValue() != R.string.cpt_codetv_faux) {
                $composer.W(331788236);
                NumberLabel(messageRes, $composer, 0);
                $composer.p(false);
            } else {
                // A wrong code is shown together with the code that was entered
                $composer.W(1695327064);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 10), $composer);
                r2_2.b(a.a_2.V(R.string.cpt_codetv_faux, new Object[]{tvState.lastCode}, $composer), null, ((AppThemePalette) $composer.k(palette)).errorColor,
                        w9.a_2.z(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                $composer.p(false);
            }
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), $composer);
            // ButtonRowContent, tagged 1, captures onCodeChange, tvState, onRefresh and the code
            // holder for the row's buttons.
            m0_2.a(null, i_2.g(16), i_2.g(12), 0, 0, null, d1.d_2.b(2078317905, new ButtonRowContent(onCodeChange, tvState, onRefresh, code, 1), $composer),
                    $composer, 1573296, 57);
            $composer.p(true);
        }
        v0.h1_2 scope = $composer.u();
        if (scope != null) {
            // Uses the same ComposableDispatcher as the withdrawal panel but with tag 3 instead of
            // 4, together with the three arguments and $changed.
            scope.d = new ComposableDispatcher($changed, 3, tvState, onCodeChange, onRefresh);
        }
    }
}
