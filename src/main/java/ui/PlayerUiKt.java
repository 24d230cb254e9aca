/*
 * Jetpack Compose UI pieces for the player, together with plain helpers. The composables are a
 * channel list row, two text-input dialogs, a live-delay badge and the player screen shell. The
 * helpers format dates and durations, read and write boolean state, defer a focus request and
 * build a navigation controller. Each composable follows the same path: it folds the incoming
 * changed bits and composer comparisons into a dirty mask, then either takes the composer.Q()
 * branch or emits its UI. Afterwards it stores a matching Recompose object, built from its
 * original arguments, on the scope returned by composer.u(). The only state the methods share is
 * what they keep in the composer passed to them, such as the dialogs' remembered input text.
 */
package ui;

import app.search.l0_2;

import app.activation.m_2;
import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j0_2;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.s0_2;
import c0.x_2;
import c0.y_2;
import channels.ChannelRowRecompose;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import config.InputDialogConfig;
import device.DeviceInfo;
import device.LocalDeviceInfo;
import dialogs.DialogRecompose;

import e2.i0_2;

import f1.u_2;
import fa.z_2;
import focus.RequestFocusTask;
import forms.ConfirmInputDialogContent;

import h1.l_2;

import app.flow.x1_2;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import m1.n_2;

import app.ui.screens.h0_2;
import app.graphics.o0;
import app.graphics.v_2;

import player.InputDialogContent;
import player.LiveDelayLabelRecompose;
import player.PlayerScreenContent;
import player.PlayerScreenRecompose;

import q4.d0_2;

import s0.c0_2;
import s0.r2_2;

import theme.AppColors;
import theme.LocalAppColors;

import u2.s_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import viewmodel.ChannelItem;
import viewmodel.PlayerViewModel;

/**
 * Holds only static members, and because it is abstract it cannot be instantiated directly.
 */
public abstract class PlayerUiKt {
    public static u1.e_2 cachedIcon;
    public static u1.e_2 cachedIconSecond;
    public static u1.e_2 cachedIconThird;
    public static boolean reflectMethodResolved;
    public static Method reflectMethod;
    public static boolean reflectFieldResolved;
    public static Field reflectField;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Unboxes the state's value, so a non-Boolean value throws ClassCastException and a null value
     * throws NullPointerException.
     */
    public static final boolean readBoolean(b2_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws one channel entry. An outer row holds a full-width box, and the box holds an inner row
     * with the number, a spacer, the logo, another spacer, a weighted column with the name and
     * optional subtitle, and a favourite icon if the stream is a favourite. Tapping or
     * long-pressing the row reaches onSelect or onLongPress through a remembered gesture block.
     */
    public static final void ChannelRow(ChannelItem item, boolean selected, t9.c_2 onSelect, t9.a_2 onLongPress,
            o_2 composer, int changed) {
        composer.Y(-1702203172);
        int dirty;
        // Each parameter owns three bits of the mask, and 4 marks it as different while 2 marks it
        // as equal. The item is compared with composer.f or composer.h depending on bit 8 of
        // changed, and a group already filled in changed is kept as given.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLongPress) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low "equal" bit of each of the four groups, and 1170 is
        // 2|16|128|1024. For example, with changed = 0 and all four comparisons false, dirty is
        // 1170 and the composer.Q() branch is taken if composer.D() also holds.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            l_2 modifierCompanion = l_2.b;
            h1.o_2 fillModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F));
            float spacing = 12;
            h1.o_2 clippedModifier = h0_2.s(fillModifier, i0.e_2.b(spacing));
            composer.W(-282637588);
            // Selected rows use the theme accent passed through v_2.c with 0.9F, and all other
            // rows use v_2.l. The W/p(false) pair brackets this conditional read.
            long backgroundColor = selected
                    ? v_2.c(((AppColors) composer.k(LocalAppColors.LOCAL)).accent, 0.9F)
                    : v_2.l;
            composer.p(false);
            kb.k rectangleShape = o0.a;
            h1.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor,
                    rectangleShape);
            Stream stream = item.stream;
            Long streamId = stream.getId();
            composer.W(-282633509);
            // Gets 1 when the onLongPress group (0x1c00) equals 2048 or the onSelect group (0x380)
            // equals 256, that is, when either callback differs.
            int callbacksChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            int inputsChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(item)) ? 0 : 1)
                    | callbacksChanged;
            Object remembered = composer.M();
            // The gesture handler is rebuilt only when the item or a callback changed, or when the
            // slot still holds v0.l_2.a. Otherwise the stored block is reused, so its captured
            // item and callbacks stay as they were.
            if (inputsChanged != 0 || remembered == v0.l_2.a) {
                j0_2 gestureHandler = new j0_2(onLongPress, onSelect, item, null, 18);
                composer.g0(gestureHandler);
                remembered = gestureHandler;
            }
            t9.e_2 gestureBlock = (t9.e_2) remembered;
            composer.p(false);
            // The stream id is passed to l0_2.a together with the gesture block, and the padding
            // uses the 12 spacing and 10 as its two values.
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(
                    l0_2.a(backgroundModifier, streamId, gestureBlock), spacing, 10);
            h1.f_2 centerVertically = h1.b_2.n;
            s0_2 horizontalStart = c0.i_2.a;
            // Every nested layout here repeats one sequence. It reads composer.P and composer.m(),
            // materializes the modifier, branches on composer.O between l(nodeFactory) and j0(),
            // and then applies the policy, locals, key and modifier through the g2.j_2 setters.
            // These steps must stay in this order for each node.
            n1_2 rowPolicy = l1_2.b(horizontalStart, centerVertically, composer, 48);
            int compoundKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(rowModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            // The key setter runs only when composer.O is true or the value from composer.M()
            // differs from the current key.
            if (composer.O || !u9.j_2.a(composer.M(), compoundKey)) {
                m0.i_2.D(compoundKey, composer, compoundKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materializedModifier, setModifier, composer);
            // Full-width box, aligned with h1.b_2.d, that wraps the inner row.
            h1.o_2 boxModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int boxKey = composer.P;
            d1_2 boxLocalMap = composer.m();
            h1.o_2 boxMaterialized = h1.a_2.c(boxModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(boxLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), boxKey)) {
                m0.i_2.D(boxKey, composer, boxKey, setCompositeKey);
            }
            v0.d_2.Y(boxMaterialized, setModifier, composer);
            n1_2 innerRowPolicy = l1_2.b(horizontalStart, centerVertically, composer, 48);
            int innerRowKey = composer.P;
            d1_2 innerRowLocalMap = composer.m();
            h1.o_2 innerRowMaterialized = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(innerRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(innerRowLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), innerRowKey)) {
                m0.i_2.D(innerRowKey, composer, innerRowKey, setCompositeKey);
            }
            v0.d_2.Y(innerRowMaterialized, setModifier, composer);
            // Shows the channel number only when it is positive. Zero or negative numbers show an
            // en dash, and the text sits in a box 35 wide.
            String channelNumber = stream.getChannelNumber() > 0 ? String.valueOf(stream.getChannelNumber()) : "\u2013";
            h1.o_2 numberModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 35);
            long numberColor;
            // Selected rows draw the number in plain v_2.f, and other rows draw it passed through
            // v_2.c with 0.5F, the same factor used for an unselected subtitle.
            if (selected) {
                numberColor = v_2.f;
            } else {
                numberColor = v_2.c(v_2.f, 0.5F);
            }
            r2_2.b(channelNumber, numberModifier, numberColor, w9.a_2.z(14), s_2.n, null, 0L, new a3.i_2(6), 0L, 0,
                    false, 0, 0, null, composer, 199728, 0, 130512);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing), composer);
            // The logo URL or path goes straight to m_2.a. Its 44-sized box is rounded by 8,
            // backed by white passed through v_2.c with 0.1F, and padded by 4.
            String logo = stream.getLogo();
            h1.o_2 logoSizeModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 44);
            float logoCorner = 8;
            h1.o_2 logoModifier = h0_2.s(logoSizeModifier, i0.e_2.b(logoCorner));
            long white = v_2.f;
            m_2.a(logo, null,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(logoModifier,
                    v_2.c(white, 0.1F), rectangleShape), 4), e2.j_2.b, 0.0F, composer, 1572912, 1976);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing), composer);
            // A weight of 1.0F lets this column take the width left after the number and logo, so
            // it pushes the favourite icon to the row's end.
            h1.o_2 weightModifier = a2.b_2.O(modifierCompanion, 1.0F);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKey = composer.P;
            d1_2 columnLocalMap = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(weightModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKey)) {
                m0.i_2.D(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            r2_2.b(stream.getName(), null, white, w9.a_2.z(16), selected ? s_2.m : s_2.k, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 3456, 3120, 120786);
            composer.W(1178685730);
            String subtitle = item.subtitle;
            // A null subtitle emits nothing, and the W/p(false) pair around it keeps the
            // conditional group balanced whether or not the text is drawn.
            if (subtitle != null) {
                r2_2.b(subtitle, null, v_2.c(white, selected ? 0.9F : 0.5F), w9.a_2.z(12), null, null, 0L, null, 0L,
                        2, false, 1, 0, null, composer, 3072, 3120, 120818);
            }
            composer.p(false);
            // Closes the text column, so the favourite icon below is placed in the inner row
            // beside the column, not inside it.
            composer.p(true);
            composer.W(-2061045558);
            // The 16-sized icon is padded on one side by the logo corner value 8.
            if (stream.isFavorite()) {
                c0_2.b(android.support.v4.media.session.b_2.A(), null,
                        androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), 0.0F, 0.0F, logoCorner, 0.0F,
                        11), white, composer, 3504, 0);
            }
            composer.p(false);
            // These three closes end the inner row, the box and the outer row, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        // Runs on both branches and captures the incoming changed rather than dirty, so a repeat
        // call recomputes the comparisons itself.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChannelRowRecompose(item, selected, onSelect, onLongPress, changed);
        }
    }

    /**
     * The boolean is autoboxed before being handed to setValue.
     */
    public static final void writeBoolean(t0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Values of zero or less return an em dash. Other values are multiplied by 1000 and formatted
     * in the default locale and time zone. For example, 86400 becomes 86,400,000 ms and formats as
     * 02/01/1970 when the default zone is UTC.
     */
    public static final String formatDate(long epochSeconds) {
        if (epochSeconds <= 0L) {
            return "\u2014";
        }
        // The timestamp is in seconds.
        String formatted = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .format(new Date(epochSeconds * 1000L));
        return formatted;
    }

    /**
     * Shows the input dialog driven by config. The typed text lives in a remembered state that
     * ConfirmInputDialogContent receives together with enabled, config and both callbacks.
     */
    public static final void ConfirmInputDialog(t9.c_2 onConfirm, t9.a_2 onDismiss, InputDialogConfig config,
            boolean enabled, o_2 composer, int changed) {
        composer.Y(1184223249);
        // The onDismiss group is not compared here and comes only from changed, while onConfirm,
        // config and enabled are checked with composer.h, composer.f and composer.g.
        if ((((composer.h(onConfirm) ? 4 : 2) | changed | (composer.f(config) ? 256 : 128)
                | (composer.g(enabled) ? 2048 : 1024)) & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-2101572397);
            Object remembered = composer.M();
            // The text state is created once, with an empty initial value, the first time the slot
            // holds v0.l_2.a. It is then reused, so typed text survives later calls.
            if (remembered == v0.l_2.a) {
                remembered = v0.d_2.P("", v0.o0.i);
                composer.g0(remembered);
            }
            t0_2 inputState = (t0_2) remembered;
            composer.p(false);
            // onDismiss is passed first, and the content block is keyed by 1477011112 with the
            // constant flags 390.
            n5.s_2.f(onDismiss, null, d1.d_2.b(1477011112,
                    new ConfirmInputDialogContent(enabled, config, onConfirm, onDismiss, inputState, 1), composer),
                    composer, 390, 2);
        }
        // DialogRecompose receives config here, whereas TextInputDialog passes onSecondaryAction
        // in the same position.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogRecompose(onConfirm, onDismiss, config, enabled, changed);
        }
    }

    /**
     * Forwards to the settings version, inserting the constant 3120 in front of changed.
     */
    public static final void FocusableContainer(t9.a_2 onClick, n_2 focusRequester, d1.c_2 content, o_2 composer,
            int changed) {
        app.settings.SettingsScreenKt.FocusableContainer(onClick, focusRequester, content, composer, 3120, changed);
    }

    /**
     * Draws a pill-shaped label. It reads the live-on-air text for delays under one second, and
     * otherwise the delayed text with a minutes-and-seconds amount. On air, an accent dot precedes
     * the label.
     */
    public static final void LiveDelayLabel(long delayMs, o_2 composer, int changed) {
        composer.Y(-1222021682);
        // The delay takes the lowest group, 4 if composer.e reports a difference and 2 otherwise.
        // The composer.Q() branch needs (dirty & 3) == 2, so a changed delay gives 4 & 3 = 0 and
        // always redraws.
        if ((((changed & 6) == 0 ? changed | (composer.e(delayMs) ? 4 : 2) : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            int onAir;
            // Anything below 1000 ms counts as on air, including zero and negative delays.
            if (delayMs < 1000L) {
                onAir = 1;
            } else {
                onAir = 0;
            }
            String label;
            if (onAir != 0) {
                label = u_2.q(composer, 1347125137, R.string.live_on_air, composer, false);
            } else {
                composer.W(-1188748792);
                // Whole seconds are truncated, and minutes are split off only from 60 seconds up,
                // with no hour field. For example, 75,500 ms gives 75 s, which becomes "1 min
                // 15s", and 42,000 ms gives "42s".
                long seconds = delayMs / 1000L;
                StringBuilder builder;
                if (seconds >= 60L) {
                    long secondsPerMinute = 60;
                    long minutes = seconds / secondsPerMinute;
                    seconds %= secondsPerMinute;
                    builder = new StringBuilder();
                    builder.append(minutes);
                    builder.append(" min ");
                } else {
                    builder = new StringBuilder();
                }
                // The built amount is passed as the single format argument of the live_delayed
                // resource.
                label = a.a_2.V(R.string.live_delayed, new Object[]{builder.append(seconds).append("s").toString()},
                        composer);
                composer.p(false);
            }
            // The 6 radius shapes the pill. It is reused below as the spacer width after the dot,
            // and the background is white passed through v_2.c with 0.18F.
            float cornerRadius = 6;
            i0.d_2 shape = i0.e_2.b(cornerRadius);
            l_2 modifierCompanion = l_2.b;
            h1.o_2 clippedModifier = h0_2.s(modifierCompanion, shape);
            long white = v_2.f;
            long backgroundColor = v_2.c(white, 0.18F);
            kb.k rectangleShape = o0.a;
            h1.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor,
                    rectangleShape);
            float verticalPadding = 4;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(backgroundModifier, 10,
                    verticalPadding);
            h1.f_2 centerVertically = h1.b_2.n;
            n1_2 rowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int compoundKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compoundKey)) {
                m0.i_2.D(compoundKey, composer, compoundKey, setCompositeKey);
            }
            v0.d_2.Y(materializedModifier, g2.j_2.d, composer);
            composer.W(-1117185420);
            // The 8-sized accent dot, rounded with the 4 padding value, appears only on air,
            // inside its own W/p(false) group.
            if (onAir != 0) {
                p_2.a(androidx.compose.foundation.a_2.b(h0_2.s(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8), i0.e_2.b(verticalPadding)),
                        ((AppColors) composer.k(LocalAppColors.LOCAL)).accent, rectangleShape), composer, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, cornerRadius), composer);
            }
            composer.p(false);
            r2_2.b(label, null, white, w9.a_2.z(13), s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200064, 0, 131026);
            composer.p(true);
        }
        // Stores the original delay and changed for a repeat call.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LiveDelayLabelRecompose(delayMs, changed);
        }
    }

    /**
     * Once ready, the focus request is started directly, and pendingFocus is left untouched. A
     * null value in readyState throws on unboxing.
     */
    public static final void requestFocusWhenReady(z_2 scope, t0_2 readyState, t0_2 pendingFocus,
            n_2 focusRequester) {
        // Not laid out yet: keep the requester so focus can be requested later.
        if (!(Boolean) readyState.getValue()) {
            pendingFocus.setValue(focusRequester);
            return;
        }
        // RequestFocusTask wraps the requester and is passed to fa.c0_2.u together with the scope.
        fa.c0_2.u(scope, null, null, new RequestFocusTask(focusRequester, null, 6), 3);
    }

    /**
     * Like ConfirmInputDialog, but without a config. InputDialogContent also receives
     * onSecondaryAction.
     */
    public static final void TextInputDialog(t9.c_2 onConfirm, t9.a_2 onDismiss, boolean enabled,
            t9.a_2 onSecondaryAction, o_2 composer, int changed) {
        composer.Y(837732533);
        // onConfirm, onDismiss and enabled fill the three lowest groups. onSecondaryAction gets no
        // comparison of its own here.
        int dirty = (composer.h(onConfirm) ? 4 : 2) | changed | (composer.h(onDismiss) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-740409014);
            Object remembered = composer.M();
            // The input text is created once per call site and kept across calls, just as in
            // ConfirmInputDialog.
            if (remembered == v0.l_2.a) {
                remembered = v0.d_2.P("", v0.o0.i);
                composer.g0(remembered);
            }
            t0_2 inputState = (t0_2) remembered;
            composer.p(false);
            // Shifting by 3 moves the onDismiss group into the lowest slot for the callee. For
            // example, a changed onDismiss gives 32, which becomes 4 after the shift and the 0xe
            // mask, and 0x184 once 0x180 is added.
            n5.s_2.f(onDismiss, null, d1.d_2.b(1560227774,
                    new InputDialogContent(enabled, onSecondaryAction, onConfirm, onDismiss, inputState, 1),
                    composer), composer, dirty >> 3 & 0xe | 0x180, 2);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogRecompose(onConfirm, onDismiss, enabled, onSecondaryAction, changed);
        }
    }

    /**
     * Builds a controller for the context and registers three navigators on its provider v before
     * returning it.
     */
    public static final d0_2 createNavController(Context context) {
        d0_2 navController = new d0_2(context);
        q4.o0 navigatorProvider = navController.v;
        // The first navigator is constructed with the provider itself, so it must be registered
        // after the provider exists and before the controller is used.
        navigatorProvider.a(new r4.g_2(navigatorProvider));
        r4.i_2 composeNavigator = new r4.i_2();
        navController.v.a(composeNavigator);
        r4.n_2 dialogNavigator = new r4.n_2();
        navController.v.a(dialogNavigator);
        return navController;
    }

    /**
     * The player screen shell. It takes the device type and screen width to decide how compact the
     * layout is, then hands every state value, callback and focus requester to PlayerScreenContent
     * inside j6.g_2.q.
     */
    public static final void PlayerScreen(PlayerViewModel viewModel, x1_2 playerState, Stream stream,
            n_2 focusRequester, boolean showControls, String statusText, t9.a_2 onBack, t9.a_2 onPlayPause,
            t9.a_2 onSeekForward, t9.c_2 onSeek, t9.a_2 onSeekBackward, t9.a_2 onNext, t9.a_2 onPrevious,
            t9.a_2 onToggleFavorite, t9.a_2 onShowChannels, t9.a_2 onShowEpg, t9.a_2 onShowSettings,
            t9.a_2 onShowAudioTracks, t9.a_2 onShowSubtitles, t9.c_2 onSelectAspect, n_2 playFocusRequester,
            n_2 channelsFocusRequester, o_2 composer, int changed) {
        composer.Y(-1204781626);
        int dirty;
        // The first mask covers the first ten parameters in three-bit groups up to bit 29. Any
        // group already set in changed is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(playerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects composer.h over composer.f for the stream comparison,
            // as with the item in ChannelRow.
            dirty |= ((changed & 0x200) == 0 ? composer.f(stream) : composer.h(stream)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showControls) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(statusText) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onPlayPause) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onSeekForward) ? 67108864 : 33554432;
        }
        // onSeek fills the last group of the first mask, worth 536870912 if changed and 268435456
        // if not.
        int dirtyFirst = (changed & 0x30000000) == 0 ? dirty | (composer.h(onSeek) ? 536870912 : 268435456) : dirty;
        // The second mask is built from comparisons alone, ignoring changed, for onSeekBackward
        // through onSelectAspect. playFocusRequester and channelsFocusRequester appear in neither
        // mask.
        int dirtySecond = (composer.h(onSeekBackward) ? 4 : 2) | (composer.h(onNext) ? 32 : 16)
                | (composer.h(onPrevious) ? 256 : 128) | (composer.h(onToggleFavorite) ? 2048 : 1024)
                | (composer.h(onShowChannels) ? 16384 : 8192) | (composer.h(onShowEpg) ? 131072 : 65536)
                | (composer.h(onShowSettings) ? 1048576 : 524288) | (composer.h(onShowAudioTracks) ? 8388608 : 4194304)
                | (composer.h(onShowSubtitles) ? 67108864 : 33554432)
                | (composer.h(onSelectAspect) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the low bit of each of the ten groups, and 306783378 is that
        // pattern with bit 0 cleared. Both masks must show every group equal before the
        // composer.Q() branch is considered.
        if ((dirtyFirst & 0x12492493) == 306783378 && (dirtySecond & 0x12492493) == 306783378 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1317657386);
            Object remembered = composer.M();
            // Uses the requester stored in the slot, or creates one through u_2.t(composer) when
            // the slot holds v0.l_2.a.
            n_2 contentFocusRequester = (n_2) (remembered == v0.l_2.a ? u_2.t(composer) : remembered);
            composer.p(false);
            boolean isMobile = ((DeviceInfo) composer.k(LocalDeviceInfo.LOCAL)).isMobile();
            int screenWidthDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            boolean compact;
            // Compact only on a mobile device narrower than 600 dp. For example, a 411 dp phone is
            // compact and an 800 dp tablet is not, and a non-mobile device is never compact at any
            // width.
            if (isMobile && screenWidthDp < 600) {
                compact = true;
            } else {
                compact = false;
            }
            // Compact layouts pass 12 as the second argument, and all others pass 48.
            j6.g_2.q(null, compact ? 12 : 48,
                    d1.d_2.b(-26352629,
                    new PlayerScreenContent(playerState, showControls, statusText, isMobile, stream, onSeek,
                    onShowSettings, onSeekBackward, onPlayPause, compact, onPrevious, channelsFocusRequester,
                    focusRequester, onBack, onToggleFavorite, playFocusRequester, onSeekForward, onNext, viewModel,
                    contentFocusRequester, onSelectAspect, onShowAudioTracks, onShowSubtitles, onShowEpg,
                    onShowChannels), composer), composer, 384);
        }
        // Captures all twenty-two arguments plus changed for a repeat call.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlayerScreenRecompose(viewModel, playerState, stream, focusRequester, showControls,
                    statusText, onBack, onPlayPause, onSeekForward, onSeek, onSeekBackward, onNext, onPrevious,
                    onToggleFavorite, onShowChannels, onShowEpg, onShowSettings, onShowAudioTracks, onShowSubtitles,
                    onSelectAspect, playFocusRequester, channelsFocusRequester, changed);
        }
    }

    /**
     * Shows durations of one hour or more as h:mm:ss, and shorter ones as mm:ss.
     */
    public static final String formatDuration(long durationMs) {
        // Milliseconds are truncated to whole seconds, so 59,999 ms counts as 59 s.
        long totalSeconds = durationMs / 1000;
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long secondsInHour = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = secondsInHour / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        // For example, 3,725,000 ms gives 3725 s, which is 1 hour with 125 seconds left, giving 2
        // minutes and 5 seconds and the text "1:02:05".
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        // For example, 65,000 ms gives "01:05". Minutes are not capped at 60 here, because this
        // branch runs only when hours is zero.
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }
}
