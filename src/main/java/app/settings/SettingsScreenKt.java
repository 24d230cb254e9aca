package app.settings;

import c0.p_2;

import composeutil.HashUtils;

import e2.i0_2;

import focusutil.FocusRequesters;

import h1.l_2;

import app.player.ui.FlagInvokeLambda;
import app.player.ui.RouteLambda;

import m1.n_2;

import app.ui.screens.h0_2;

import modifiers.FocusModifiers;

import app.graphics.o0;
import app.graphics.u0_2;
import app.graphics.v_2;
import app.graphics.w0_2;

import app.ui.home.ValueUpdateLambda;

import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

public abstract class SettingsScreenKt {

    // Clickable box that tracks its own focus state, tints its background and scales while focused.
    public static final void FocusableContainer(t9.a_2 onClick, n_2 handle, d1.c_2 content, o_2 composer, int levelMask, int version) {
        n_2 targetFocusHandle;
        composer.Y(1869168581);
        // The low bits record whether onClick changed since the last composition: 4 if it changed,
        // 2 if not. The click lambda below relies on this.
        int sourceControlFlag = levelMask | (composer.h(onClick) ? 4 : 2);
        // Bit 4 of version marks handle as not supplied, so the handle is treated as unchanged
        // (0x180).
        int handleMask = version & 4;
        if (handleMask != 0) {
            sourceControlFlag |= 0x180;
            targetFocusHandle = handle;
        } else {
            targetFocusHandle = handle;
            sourceControlFlag |= composer.f(handle) ? 256 : 128;
        }
        // The body is skipped only when no argument changed and the composer allows skipping.
        if ((sourceControlFlag & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (handleMask != 0) {
                // An unsupplied handle is nulled here, so the locally remembered requester is used
                // instead.
                targetFocusHandle = null;
            }
            composer.W(1241044974);
            Object valObj = composer.M();
            // Each remembered value is created only when its slot still holds this marker. Later
            // compositions reuse the stored object.
            v0.o0 emptyMarker = v0.l_2.a;
            if (valObj == emptyMarker) {
                // Focus state starts false and is changed only by the focus-change callback.
                valObj = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(valObj);
            }
            t0_2 focusActiveState = (t0_2) valObj;
            Object localFocusObj = HashUtils.nextRememberedValue(1241046729, composer, false);
            if (localFocusObj == emptyMarker) {
                localFocusObj = FocusRequesters.rememberNew(composer);
            }
            composer.p(false);
            // A caller-supplied requester takes precedence over the local one.
            n_2 activeRequester = targetFocusHandle != null ? targetFocusHandle : (n_2) localFocusObj;
            i0.d_2 boxShape = i0.e_2.a();
            h1.o_2 requesterModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.a_2.b(h0_2.s(androidx.compose.foundation.layout.c_2.m(l_2.b,
                    52), boxShape), ((Boolean) focusActiveState.getValue()).booleanValue() ? v_2.c(v_2.f, 0.15F) : v_2.l, o0.a), activeRequester);

            composer.W(1241057766);
            Object focusChangeObj = composer.M();
            if (focusChangeObj == emptyMarker) {
                // Created once, because it captures only the remembered focus state, which never
                // changes identity.
                focusChangeObj = new ValueUpdateLambda(focusActiveState, 22);
                composer.g0(focusChangeObj);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangeObj;
            composer.p(false);
            h1.o_2 focusableModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(requesterModifier, onFocusChanged), null, 3);

            // The click lambda is recreated whenever onClick changed.
            composer.W(1241060153);
            boolean clickChanged = (sourceControlFlag & 0xe) == 4;
            Object clickObj = composer.M();
            if (clickChanged || clickObj == emptyMarker) {
                clickObj = new FlagInvokeLambda(onClick, 23);
                composer.g0(clickObj);
            }
            t9.a_2 clickIntent = (t9.a_2) clickObj;
            composer.p(false);

            // Scales the box to 1.1 while the focus state is true.
            h1.o_2 compoundUpdateChain = FocusModifiers.focusHighlight(androidx.compose.foundation.a_2.e(focusableModifier, false, null, clickIntent, 7),
                    (Boolean) focusActiveState.getValue(), boxShape, 1.1F, composer, 8);

            i0_2 layoutPolicy = p_2.e(h1.b_2.h, false);
            int hashValue = composer.P;
            d1_2 currentComposerMap = composer.m();
            h1.o_2 originalModifierElement = h1.a_2.c(compoundUpdateChain, composer);
            g2.i_2 nodePushFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodePushFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(layoutPolicy, g2.j_2.f, composer);
            v0.d_2.Y(currentComposerMap, g2.j_2.e, composer);
            g2.h_2 hashSetterFlow = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), hashValue)) {
                HashUtils.applyCompositeKeyHash(hashValue, composer, hashValue, hashSetterFlow);
            }
            v0.d_2.Y(originalModifierElement, g2.j_2.d, composer);
            content.invoke(composer, 6);
            composer.p(true);
        }
        h1_2 finalProcessor = composer.u();
        if (finalProcessor != null) {
            // Re-invocation reuses the original levelMask and version, so the handle default bit
            // still applies.
            finalProcessor.d = new RouteLambda(levelMask, version, 8, onClick, targetFocusHandle, content);
        }
    }

    // Wraps the color in a solid brush and delegates to withBorderModifier.
    public static final h1.o_2 FocusableContainerColor(h1.o_2 baseModifier, float borderSize, long borderTargetColor, u0_2 shapeFactory) {
        w0_2 rawBrush = new w0_2(borderTargetColor);
        return withBorderModifier(baseModifier, borderSize, rawBrush, shapeFactory);
    }
}
