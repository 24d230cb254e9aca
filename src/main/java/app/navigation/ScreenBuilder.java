/*
 * Builds one of two screens for a navigation destination: kind 0 gives the playlist panel and any
 * other kind gives the Xtream import screen. Both branches follow the same order. They build the
 * screen's callbacks and call the screen, then collect the view model's uiStateView and pass its
 * navigateToHome flag, together with a StartupRedirect, to v0.d_2.h. The redirect reads the flag
 * again from the collected state and, when it is true, calls q4.d0_2.n with the home route.
 * Callbacks reuse the value from composer.M unless a change check reports a change or the stored
 * value is the v0.l_2.a marker.
 */
package app.navigation;

import app.player2.HomeUiState;
import app.player2.HomeViewModel2;

import app.settings.InfoScreenKt;
import app.settings.StreamUiHelpers;

import f1.ButtonLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.store.o0;
import app.store.t0_2;

public final class ScreenBuilder implements Function4 {
    // Selects which screen this instance builds.
    public final int kind;
    public final q4.d0_2 navController;
    public final HomeViewModel2 viewModel;

    public ScreenBuilder(q4.d0_2 navController, HomeViewModel2 homeViewModel2, int i) {
        this.kind = i;
        this.navController = navController;
        this.viewModel = homeViewModel2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                v.h_2 composableScope = (v.h_2) obj;
                q4.k navBackStackEntry = (q4.k) obj2;
                v0.o_2 composer = (v0.o_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                composer.W(-1272604591);
                composer.p(false);
                composer.W(-1272589422);
                HomeViewModel2 homeViewModel2 = this.viewModel;
                boolean zChanged = composer.h(homeViewModel2);
                Object objRememberedValue = composer.M();
                o0 emptyState = v0.l_2.a;
                if (zChanged || objRememberedValue == emptyState) {
                    // ActionCallback kind 0 takes a url and kind 1 a token, each building a
                    // PlaylistCodeCoroutine variant on this view model; both are rebuilt only when
                    // the view model changes or nothing usable is stored.
                    objRememberedValue = new ActionCallback(homeViewModel2, 0);
                    composer.g0(objRememberedValue);
                }
                Function1 function1 = (Function1) objRememberedValue;
                composer.p(false);
                composer.W(-1272585032);
                boolean zChanged2 = composer.h(homeViewModel2);
                Object objRememberedValue2 = composer.M();
                if (zChanged2 || objRememberedValue2 == emptyState) {
                    objRememberedValue2 = new ActionCallback(homeViewModel2, 1);
                    composer.g0(objRememberedValue2);
                }
                Function1 function12 = (Function1) objRememberedValue2;
                q4.d0_2 navController = this.navController;
                boolean zChangedWithKey = ButtonLabel.changedWithKey(composer, false, -1272580466, navController);
                Object objRememberedValue3 = composer.M();
                if (zChangedWithKey || objRememberedValue3 == emptyState) {
                    // NavigationAction kind 3 calls o when i returns a value and otherwise opens
                    // home with NavGraphActions 10.
                    objRememberedValue3 = new NavigationAction(navController, 3);
                    composer.g0(objRememberedValue3);
                }
                Function0 actionCallback = (Function0) objRememberedValue3;
                composer.p(false);
                StreamUiHelpers.playlistPanel(function1, function12, actionCallback, homeViewModel2, composer, 4096);
                // The state is collected after the panel call, so the flag read here is the value
                // at this call. Whether the redirect is rebuilt depends on composer.f applied to
                // the collected state object (not its value) together with the controller check.
                t0_2 mutableStateCollectState = v0.d_2.x(homeViewModel2.uiStateView, composer);
                Boolean valueOf = Boolean.valueOf(((HomeUiState) mutableStateCollectState.getValue()).navigateToHome);
                composer.W(-1272563487);
                boolean zChangedInstance = composer.f(mutableStateCollectState) | composer.h(navController);
                Object objRememberedValue4 = composer.M();
                if (zChangedInstance || objRememberedValue4 == emptyState) {
                    // StartupRedirect kind 1 uses NavGraphActions 12 when it opens home, while
                    // kind 2 below uses 14, so the two screens differ in the options passed.
                    objRememberedValue4 = new StartupRedirect(navController, mutableStateCollectState, null, 1);
                    composer.g0(objRememberedValue4);
                }
                Function2 function2 = (Function2) objRememberedValue4;
                composer.p(false);
                v0.d_2.h(valueOf, function2, composer);
                return Unit.INSTANCE;
            default:
                v.h_2 composableScope2 = (v.h_2) obj;
                q4.k navBackStackEntry2 = (q4.k) obj2;
                v0.o_2 composer2 = (v0.o_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composableScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.W(-1272547983);
                composer2.p(false);
                composer2.W(-1272532649);
                HomeViewModel2 homeViewModel22 = this.viewModel;
                boolean zChanged3 = composer2.h(homeViewModel22);
                Object objRememberedValue5 = composer2.M();
                o0 emptyState2 = v0.l_2.a;
                if (zChanged3 || objRememberedValue5 == emptyState2) {
                    // CredentialsSubmitter takes host, user, pass and name from the import screen
                    // and hands them to a view model task. It is rebuilt only when the view model
                    // changes or nothing usable is stored.
                    objRememberedValue5 = new CredentialsSubmitter(homeViewModel22);
                    composer2.g0(objRememberedValue5);
                }
                Function4 function4 = (Function4) objRememberedValue5;
                q4.d0_2 navController2 = this.navController;
                boolean zChangedWithKey2 = ButtonLabel.changedWithKey(composer2, false, -1272527477, navController2);
                Object objRememberedValue6 = composer2.M();
                if (zChangedWithKey2 || objRememberedValue6 == emptyState2) {
                    // NavigationAction kind 4 only calls o on the controller.
                    objRememberedValue6 = new NavigationAction(navController2, 4);
                    composer2.g0(objRememberedValue6);
                }
                Function0 actionCallback2 = (Function0) objRememberedValue6;
                composer2.p(false);
                // XtreamImportScreen receives the view model itself as well as the two callbacks
                // built from it.
                InfoScreenKt.XtreamImportScreen(function4, actionCallback2, homeViewModel22, composer2, 512);
                t0_2 mutableStateCollectState2 = v0.d_2.x(homeViewModel22.uiStateView, composer2);
                Boolean valueOf2 = Boolean.valueOf(((HomeUiState) mutableStateCollectState2.getValue()).navigateToHome);
                composer2.W(-1272520866);
                boolean zChangedInstance2 = composer2.f(mutableStateCollectState2) | composer2.h(navController2);
                Object objRememberedValue7 = composer2.M();
                if (zChangedInstance2 || objRememberedValue7 == emptyState2) {
                    // Built like the playlist branch's redirect but as kind 2, which checks
                    // navigateToHome in the collected state and opens home with NavGraphActions 14
                    // when it is true.
                    objRememberedValue7 = new StartupRedirect(navController2, mutableStateCollectState2, null, 2);
                    composer2.g0(objRememberedValue7);
                }
                Function2 function22 = (Function2) objRememberedValue7;
                composer2.p(false);
                v0.d_2.h(valueOf2, function22, composer2);
                return Unit.INSTANCE;
        }
    }
}
