/*
 * Supplies the composable content for two navigation routes and for an image header shown inside
 * AnimatedContent, picking one of three bodies by the branch field. Each instance fixes branch,
 * target and source when it is built, and i casts its four untyped arguments and the two fields to
 * the types that branch expects. The route bodies build CatchupSession and ResetStateAction
 * callbacks, store them with composer.g0 and pass them to ActivationScreen or HomeScreen. The
 * header branch lays out a filling box with the image and, when the state allows, a YoutubePlayer
 * over it.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.FillElement;

import androidx.navigation.NavBackStackEntry;

import app.player.ui.YoutubePlayerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.activation.ActivationScreens;
import app.activation3.MacActivationService;
import app.batch.BatchCollector;
import app.ui.common.ButtonLabel;
import app.ui.home.HomeScreenKt;
import app.ui2.ResetStateAction;
import app.util.HashUtils;

import app.store.b2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

public final class PlayerRouteContent implements t9.g_2 {
    // 0 and 1 render navigation routes, any other value renders the image header
    public final int branch;
    /**
     * Cast to the q4.d0_2 nav controller in branches 0 and 1, and to the nullable video source
     * string in the header branch.
     */
    public final Object target;
    /**
     * Read as t0_2 state in branch 0 and in the header, and as MacActivationService in branch 1.
     */
    public final Object source;

    /**
     * Branch is stored as given, so the caller must pass a target and state that match what that
     * branch casts them to.
     */
    public PlayerRouteContent(Object target, t0_2 state, int branch) {
        this.branch = branch;
        this.target = target;
        this.source = state;
    }

    /**
     * Always returns Unit.INSTANCE. The null checks on scope and argument throw if either is null.
     */
    @Override
    public final Object i(Object scope, Object argument, Object composerArg, Object changed) {
        int i = this.branch;
        Object sourceObject = this.source;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) scope;
                NavBackStackEntry it = (NavBackStackEntry) argument;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                composer.W(-1273011551);
                q4.d0_2 navController = (q4.d0_2) targetObject;
                boolean backChanged = composer.h(navController);
                Object backValue = composer.M();
                o0 empty = v0.l_2.a;
                // The value read by composer.M() is kept unless composer.h reports a change for
                // navController or the value is the v0.l_2.a sentinel. In either of those cases a
                // new CatchupSession is built and stored with g0. The forward and close callbacks
                // repeat this with indices 1 and 2.
                if (backChanged || backValue == empty) {
                    backValue = new CatchupSession(navController, 0);
                    composer.g0(backValue);
                }
                t9.a_2 onBack = (t9.a_2) backValue;
                // Unlike the back callback, the change check for this callback goes through
                // ButtonLabel.changedInNewGroup with its own key.
                boolean forwardChanged = ButtonLabel.changedInNewGroup(composer, false, -1273004011, navController);
                Object forwardValue = composer.M();
                if (forwardChanged || forwardValue == empty) {
                    forwardValue = new CatchupSession(navController, 1);
                    composer.g0(forwardValue);
                }
                t9.a_2 onForward = (t9.a_2) forwardValue;
                boolean closeChanged = ButtonLabel.changedInNewGroup(composer, false, -1272998874, navController);
                Object closeValue = composer.M();
                if (closeChanged || closeValue == empty) {
                    closeValue = new CatchupSession(navController, 2);
                    composer.g0(closeValue);
                }
                t9.a_2 onClose = (t9.a_2) closeValue;
                composer.p(false);
                composer.W(-1272992146);
                t0_2 state = (t0_2) sourceObject;
                Object resetValue = composer.M();
                // Only the sentinel triggers creation here, so a later call that carries a
                // different state still gets the stored ResetStateAction.
                if (resetValue == empty) {
                    resetValue = new ResetStateAction(state, 6);
                    composer.g0(resetValue);
                }
                t9.a_2 onReset = (t9.a_2) resetValue;
                composer.p(false);
                // Passes null as the first argument and the fixed flag value 24576.
                ActivationScreens.ActivationScreen(null, onBack, onForward, onClose, onReset, composer, 24576);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) scope;
                NavBackStackEntry it2 = (NavBackStackEntry) argument;
                v0.o_2 composer2 = (v0.o_2) composerArg;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                MacActivationService macActivationService = (MacActivationService) sourceObject;
                composer2.W(-1272960389);
                q4.d0_2 navController2 = (q4.d0_2) targetObject;
                boolean retryChanged = composer2.h(navController2);
                Object retryValue = composer2.M();
                o0 empty2 = v0.l_2.a;
                if (retryChanged || retryValue == empty2) {
                    // Uses index 18, where the activation route used indices 0 to 2.
                    retryValue = new CatchupSession(navController2, 18);
                    composer2.g0(retryValue);
                }
                t9.a_2 onRetry = (t9.a_2) retryValue;
                composer2.p(false);
                HomeScreenKt.HomeScreen(macActivationService, onRetry, composer2, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                String imageUrl = (String) argument;
                v0.o_2 composer3 = (v0.o_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                // The image box is built only when ca.o_2.z0 returns false for imageUrl. Otherwise
                // the else branch draws the colored background.
                if (!ca.o_2.z0(imageUrl)) {
                    // Box holding the image and, when enabled, the player on top of it
                    composer3.W(-1370342652);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    String videoSource = (String) targetObject;
                    b2_2 playerVisible = (t0_2) sourceObject;
                    e2.i0_2 measurePolicy = c0.p_2.e(h1.b_2.d, false);
                    int currentCompositeKeyHash = composer3.P;
                    d1_2 localMap = composer3.m();
                    h1.o_2 modifier = h1.a_2.c(fillElement, composer3);
                    g2.k.a.getClass();
                    g2.i_2 factory = g2.j_2.b;
                    composer3.a0();
                    // A node is created from factory when composer3.O is true, and j0 is called
                    // otherwise. The Y calls then apply the measure policy, the locals, the key
                    // hash and the modifier in that order.
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer3);
                    v0.d_2.Y(localMap, g2.j_2.e, composer3);
                    g2.h_2 hashSetter = g2.j_2.g;
                    // The composite key hash is written only when O is set or when the value read
                    // back differs from currentCompositeKeyHash.
                    if (composer3.O || !Intrinsics.areEqual(composer3.M(), Integer.valueOf(currentCompositeKeyHash))) {
                        HashUtils.setCompositeKeyHash(currentCompositeKeyHash, composer3, currentCompositeKeyHash, hashSetter);
                    }
                    v0.d_2.Y(modifier, g2.j_2.d, composer3);
                    // Takes bits 1 to 3 of changedFlags >> 3 and ORs them with a fixed mask. For
                    // example, changedFlags 48 gives 48 >> 3 = 6, then 6 & 14 = 6, then 6 |
                    // 1573296 = 1573302.
                    a6.m_2.a(imageUrl, null, fillElement, e2.j_2.a, 0.0f, composer3, (changedFlags >> 3) & 14 | 1573296, 1976);
                    composer3.W(-950535633);
                    // The player needs all three conditions: playerVisible true, videoSource
                    // non-null, and z0 false for it. A null videoSource skips the player without
                    // z0 ever being called.
                    if (((Boolean) playerVisible.getValue()).booleanValue() && videoSource != null && !ca.o_2.z0(videoSource)) {
                        YoutubePlayerKt.YoutubePlayer(videoSource, fillElement, false, composer3, 48);
                    }
                    // Runs after the player check whether or not the player was added.
                    BatchCollector.endGroups(composer3, false, true, false);
                } else {
                    // plain background while there is no image
                    composer3.W(-1369639138);
                    c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, o1.o0.d(4279900718L), o1.o0.a), composer3, 6);
                    composer3.p(false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for the home route. Branch is fixed to 1, so source is always the MacActivationService
     * that case 1 casts it to.
     */
    public PlayerRouteContent(MacActivationService source, q4.d0_2 target) {
        branch = 1;
        this.source = source;
        this.target = target;
    }
}
