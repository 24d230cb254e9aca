package app.settings;

import app.player.ui.ComposableRestarter;
import app.player.ui.TextLabelContent;
import app.player.ui.journal.JournalKt_VodDailyStats_results_1;
import app.settings2.FocusChangeHandler;
import app.settings2.KeyEventHandler;
import app.settings2.TextFieldKeyHandler;
import app.theme.AppThemeLocals;
import app.theme.AppThemePalette;
import app.ui.home.ProgressPercentProvider;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.pro.player.R;

import e2.i0_2;

import f1.u_2;

import h1.l_2;
import h2.s2_2;

import app.ui.screens.h0_2;
import app.graphics.v_2;
import s0.n2_2;
import s0.r2_2;

import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

public abstract class SettingsScreenKt {

    public static u1.e_2 _visibility;

    // -------------------------------------------------------------------------
    // Activation key text field
    // -------------------------------------------------------------------------

    public static final void ActivationKeyField(v2.b0_2 value, t9.c_2 onValueChange, h1.o_2 modifier, String enterHint,
            boolean isError, boolean autoFocus, o_2 composer, int changed, int defaults) {
        v0.o0 policy = v0.o0.i;
        u9.j_2.f(value, "value");
        u9.j_2.f(onValueChange, "onValueChange");
        composer.Y(115840955);
        int dirtyBase = (composer.f(value) ? 4 : 2) | changed;
        // The modifier bits are probed only when changed leaves 0x180 clear; otherwise the
        // caller's bits stand.
        int dirtyWithHint = ((changed & 0x180) == 0 ? dirtyBase | (composer.f(modifier) ? 256 : 128) : dirtyBase)
                | (composer.f(enterHint) ? 2048 : 1024);
        // 0x6000 is OR-ed in unconditionally, so the isError slot never counts as changed.
        int dirty = dirtyWithHint | 0x6000;
        int autoFocusDefault = defaults & 0x20;
        if (autoFocusDefault != 0) {
            // With autoFocus defaulted, 0x36000 masks to 0x30000 in its slot, which is not the
            // changed code 131072. The argument itself is replaced by true below.
            dirty = 0x36000 | dirtyWithHint;
        } else if ((0x30000 & changed) == 0) {
            // 131072 means autoFocus changed and 65536 means it did not. These bits are only
            // probed when changed leaves 0x30000 clear.
            dirty |= composer.g(autoFocus) ? 131072 : 65536;
        }
        // The body is skipped only when every masked slot matches 0x12492 and D() returns true.
        // Value, modifier and hint reach that only with their codes 2, 128 and 1024. The isError
        // bit 0x2000 always comes from the forced 0x6000, while the 0x10 bit for onValueChange can
        // only come from changed.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            if (autoFocusDefault != 0) {
                autoFocus = true;
            }
            composer.W(1894635865);
            Object hintState = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (hintState == empty) {
                hintState = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(hintState);
            }
            t0_2 keyboardHintShown = (t0_2) hintState;
            // The focus flag is created only when the slot is still empty. It takes autoFocus as
            // its start value then and ignores later changes to autoFocus.
            Object focusedState = m0.i_2.o(1894637671, composer, false);
            if (focusedState == empty) {
                focusedState = v0.d_2.P(autoFocus, policy);
                composer.g0(focusedState);
            }
            t0_2 fieldFocused = (t0_2) focusedState;
            composer.p(false);
            s2_2 focusManager = (s2_2) composer.k(h2.m1_2.n);
            m1.g_2 textToolbar = (m1.g_2) composer.k(h2.m1_2.g);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKey = composer.P;
            d1_2 columnLocals = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(modifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(columnLocals, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), columnKey)) {
                m0.i_2.D(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.Y(columnModifier, g2.j_2.d, composer);
            // The field is enabled only while autoFocus is false and the focus flag is false.
            boolean fieldEnabled = !autoFocus && !isStateTrue(fieldFocused);
            s0.i0_2 textFieldDefaults = s0.i0_2.a;
            long focusedTextColor = EpgMapper.contentColor(composer);
            long unfocusedTextColor = EpgMapper.contentColor(composer);
            long primary = EpgMapper.primaryColor(composer);
            long dimmedContent = v_2.c(EpgMapper.contentColor(composer), 0.25F);
            n2_2 colors = s0.i0_2.c(focusedTextColor, unfocusedTextColor, EpgMapper.primaryColor(composer), primary,
                    dimmedContent, 0L, 0L, 0L, composer, 2147477244);
            l_2 companion = l_2.b;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.W(-788330129);
            // Every handler below captures autoFocus, so each is rebuilt when its slot reports
            // 131072 or focusManager changes.
            int autoFocusBits = 0x70000 & dirty;
            boolean focusCallbackChanged = autoFocusBits == 131072 | composer.f(focusManager);
            Object focusCallback = composer.M();
            if (focusCallbackChanged || focusCallback == empty) {
                focusCallback = new FocusChangeHandler(autoFocus, focusManager, keyboardHintShown, fieldFocused);
                composer.g0(focusCallback);
            }
            h1.o_2 focusModifier = u_2.i(composer, false, fullWidth, (t9.c_2) focusCallback, -788319906);
            // This handler also captures textToolbar, so a new toolbar rebuilds it too.
            boolean previewKeyChanged = composer.f(focusManager) | composer.h(textToolbar) | autoFocusBits == 131072;
            Object previewKeyCallback = composer.M();
            if (previewKeyChanged || previewKeyCallback == empty) {
                KeyEventHandler keyEventHandler = new KeyEventHandler(focusManager, textToolbar, autoFocus,
                        keyboardHintShown, fieldFocused);
                composer.g0(keyEventHandler);
                previewKeyCallback = keyEventHandler;
            }
            t9.c_2 previewKeyHandler = (t9.c_2) previewKeyCallback;
            composer.p(false);
            h1.o_2 previewKeyModifier = androidx.compose.ui.input.key.a_2.b(focusModifier, previewKeyHandler);
            composer.W(-788275834);
            // valueBits == 4 means value changed. Only TextFieldKeyHandler captures value, so only
            // its rebuild depends on this bit.
            int valueBits = dirty & 0xe;
            boolean keyCallbackChanged = autoFocusBits == 131072 | valueBits == 4 | composer.f(focusManager);
            Object keyCallback = composer.M();
            if (keyCallbackChanged || keyCallback == empty) {
                TextFieldKeyHandler textFieldKeyHandler = new TextFieldKeyHandler(autoFocus, value, onValueChange,
                        focusManager, keyboardHintShown, fieldFocused);
                composer.g0(textFieldKeyHandler);
                keyCallback = textFieldKeyHandler;
            }
            t9.c_2 keyHandler = (t9.c_2) keyCallback;
            composer.p(false);
            s0.s0_2.b(value, onValueChange, androidx.compose.ui.input.key.a_2.a(previewKeyModifier, keyHandler), false,
                    fieldEnabled, null, d1.d_2.b(-99171030, new TextLabelContent(enterHint, 10), composer), null, null,
                    null, true, 0, 0, null, colors, composer, valueBits | 0xc00030, 12582912);
            composer.W(-788236682);
            // Hint shown once the key was entered and the field lost focus
            if (!autoFocus && (Boolean) keyboardHintShown.getValue() && !isStateTrue(fieldFocused)) {
                String okHint = a.a_2.U(R.string.settings_activation_key_ok_hint, composer);
                long hintSize = w9.a_2.z(11);
                long hintColor = v_2.c(EpgMapper.contentColor(composer), 0.35F);
                r2_2.b(okHint, androidx.compose.foundation.layout.a_2.o(companion, 0.0F, 4, 0.0F, 0.0F, 13), hintColor,
                        hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            }
            composer.p(false);
            composer.p(true);
            isError = true;
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restarter keeps the original changed and defaults bits, so a defaulted autoFocus
            // is set to true again on every rerun.
            scope.d = new JournalKt_VodDailyStats_results_1(value, onValueChange, modifier, enterHint, isError,
                    autoFocus, changed, defaults);
        }
    }

    // -------------------------------------------------------------------------
    // Current program card: progress bar, title and remaining minutes
    // -------------------------------------------------------------------------

    public static final void ProgramCard(EpgProgram epgProgram, String fallbackTitle, h1.o_2 modifier, o_2 composer,
            int changed) {
        composer.Y(-202996208);
        int dirtyBase = changed | (composer.f(epgProgram) ? 4 : 2);
        int dirty = dirtyBase | (composer.f(fallbackTitle) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // The body is skipped only when program, title and modifier all report their unchanged
        // codes and D() returns true: 2 | 16 | 128 = 146.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The title falls back to fallbackTitle when there is no program or the program's
            // title is null.
            String title = epgProgram != null ? epgProgram.getTitle() : null;
            if (title == null) {
                title = fallbackTitle;
            }
            String remaining = null;
            if (epgProgram != null) {
                // Whole minutes left, truncated by integer division. For example, 150000 ms before
                // the end gives 2, which shows as the prefix character followed by "2min".
                long endTime = (epgProgram.getEndTime() - System.currentTimeMillis()) / 60000;
                StringBuilder sb = new StringBuilder();
                sb.append((char) 8722);
                // A program already past its end shows 0 rather than a negative count.
                if (endTime < 0) {
                    endTime = 0;
                }
                sb.append(endTime);
                sb.append("min");
                remaining = sb.toString();
            }
            // Without a program this is empty, and the remaining-time label below is then not
            // drawn.
            String remainingText = remaining == null ? "" : remaining;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            long startColor = v_2.l;
            v_2 gradientStart = new v_2(startColor);
            long endColor = v_2.c(v_2.b, 0.65F);
            h1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(fullWidth,
                    kb.k.N(f9.m_2.n0(new v_2[]{gradientStart, new v_2(endColor)})), null, 6), 24, 8);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int boxKey = composer.P;
            d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(cardModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(boxLocals, setLocals, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKey)) {
                m0.i_2.D(boxKey, composer, boxKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            h1.f_2 verticalAlignment = h1.b_2.n;
            n1_2 rowPolicy = l1_2.b(c0.i_2.g(12), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            d1_2 rowLocals = composer.m();
            l_2 companion = l_2.b;
            h1.o_2 rowModifier = h1.a_2.c(companion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(rowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), rowKey)) {
                m0.i_2.D(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.Y(rowModifier, setModifier, composer);
            composer.W(378455284);
            if (epgProgram != null) {
                composer.W(378458010);
                // The progress provider is rebuilt only when the program slot reports changed
                // (code 4) or nothing is cached yet.
                boolean programChanged = (dirty & 0xe) == 4;
                Object progress = composer.M();
                if (programChanged || progress == v0.l_2.a) {
                    progress = new ProgressPercentProvider(epgProgram, 1);
                    composer.g0(progress);
                }
                t9.a_2 progressProvider = (t9.a_2) progress;
                composer.p(false);
                s0.h1_2.c(progressProvider,
                        h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(companion, 3),
                        28), i0.e_2.b(2)), ((AppThemePalette) composer.k(AppThemeLocals.localPalette)).redPrimary,
                        v_2.c(v_2.f, 0.15F), 0, 0.0F, null, composer, 3072);
            }
            composer.p(false);
            long white = v_2.f;
            long titleColor = v_2.c(white, 0.85F);
            long titleSize = w9.a_2.z(13);
            r2_2.b(title, a2.b_2.O(companion, 1.0F), titleColor, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 3456, 3120, 120816);
            composer.W(378471834);
            if (remainingText.length() > 0) {
                r2_2.b(remainingText, null, v_2.c(white, 0.5F), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3456, 0, 131058);
            }
            a2.b_2.M(composer, false, true, true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestarter(epgProgram, fallbackTitle, modifier, changed, 13, false);
        }
    }

    /**
     * Unboxes the stored value, so a state holding null throws NullPointerException.
     */
    public static final boolean isStateTrue(t0_2 state) {
        return (Boolean) state.getValue();
    }
}
