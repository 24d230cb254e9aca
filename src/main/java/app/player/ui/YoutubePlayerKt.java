/*
 * Composable function that lays out a node over the given modifier and fades its content in with
 * an animated alpha driven by a remembered boolean state keyed on the string. It remembers the
 * state, then a PlayerCallbacks built from the lifecycle owner, key and state, then a keyless
 * ErrorStatus, and passes both objects to androidx.compose.ui.viewinterop.a_2.a. When the dirty
 * test and composer.D() both pass, only composer.Q() runs. Either way it ends by attaching a
 * SyncedStatus built from its arguments to the object composer.u() returns.
 */
package app.player.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import app.ui2.PlayerCallbacks;
import app.ui.helpers.IptvComposables;
import app.ui.screens.DialogComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class YoutubePlayerKt {
    public static final void YoutubePlayer(String str, h1.o_2 modifier, boolean autoplay, v0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(str, "youtubeKey");
        composer.Y(-79109271);
        // The skip test needs dirty & 0x93 to equal 0x92. 0x180 always supplies 0x80, so changed
        // must carry 0x10 and lack 0x1, and bit 0x2 comes from composer.f(str) being false or from
        // changed. Example: changed 0x10 and f false give dirty 0x192, which passes.
        int dirty = (composer.f(str) ? 4 : 2) | changed | 0x180;
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(1428813555);
            // True only when composer.f(str) is true and changed sets neither 0x2 nor 0x8; with
            // changed 0 and f true, dirty & 14 is 4.
            boolean keyChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.M();
            v0.o0 emptyMarker = v0.l_2.a;
            if (keyChanged || rememberedValue == emptyMarker) {
                // The state starts FALSE, so the fade target stays 0 until this state turns true;
                // the same state object is handed to PlayerCallbacks below.
                rememberedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedValue);
            }
            v0.b2_2 mutableState = (v0.t0_2) rememberedValue;
            composer.p(false);
            // Fades the player in once the state flag turns true
            v0.b2_2 fadeAlpha = w.e_2.b(((Boolean) mutableState.getValue()).booleanValue() ? 0.92F : 0.0F, w.d_2.p(2000, 6, null), "youtubeFade", composer, 3120, 20);
            h1.o_2 background = androidx.compose.foundation.a_2.b(modifier, o1.v_2.b, o1.o0.a);
            e2.i0_2 measurePolicy = c0.p_2.e(h1.b_2.d, false);
            int currentCompositeKeyHash = composer.P;
            v0.d1_2 compositionLocalScope = composer.m();
            h1.o_2 materialize = h1.a_2.c(background, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(compositionLocalScope, g2.j_2.e, composer);
            g2.h_2 nodeSetter = g2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
                m0.i_2.D(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
            }
            v0.d_2.Y(materialize, g2.j_2.d, composer);
            h1.o_2 applyAlpha = IptvComposables.applyAlpha(DialogComposables.scale(androidx.compose.foundation.layout.c_2.c, 1.15F), ((Number) fadeAlpha.getValue()).floatValue());
            composer.W(-225141446);
            // A new PlayerCallbacks is built when composer.h(lifecycleOwner), keyChanged or
            // composer.f(mutableState) is true, or when composer.M() returns v0.l_2.a; otherwise
            // the earlier one is reused.
            boolean factoryChanged = composer.h(lifecycleOwner) | keyChanged | composer.f(mutableState);
            Object rememberedValue2 = composer.M();
            if (factoryChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PlayerCallbacks(lifecycleOwner, str, mutableState, 1);
                composer.g0(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            Object rememberCachedLambda = m0.i_2.o(-225097222, composer, false);
            // ErrorStatus(0) depends on no inputs, so it is built only when the cached value
            // equals v0.l_2.a.
            if (rememberCachedLambda == emptyMarker) {
                rememberCachedLambda = new ErrorStatus(0);
                composer.g0(rememberCachedLambda);
            }
            Function1 function12 = (Function1) rememberCachedLambda;
            composer.p(false);
            androidx.compose.ui.viewinterop.a_2.a(function1, applyAlpha, function12, null, composer, 3072, 20);
            autoplay = true;
            composer.p(true);
        }
        v0.h1_2 endRestartGroup = composer.u();
        // composer.u() may return null, in which case no SyncedStatus is attached.
        if (endRestartGroup != null) {
            endRestartGroup.d = new SyncedStatus(str, modifier, autoplay, changed);
        }
    }
}
