/*
 * Coroutine body that redirects to the home route, in three variants chosen by kind. Kind 0 sets
 * its Boolean state to FALSE, calls o on the controller and opens home only when o returns false.
 * Kinds 1 and 2 read a HomeUiState from the state and open home only when navigateToHome is true.
 * create copies the controller, state and kind into a fresh instance, and invoke builds one
 * through create and runs invokeSuspend on it at once. No branch has a suspension point, so the
 * whole redirect completes within that single invokeSuspend call.
 */
package app.navigation;

import app.player.ui.NavGraphActions;

import app.player2.HomeUiState;

import app.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.store.t0_2;

public final class StartupRedirect extends SuspendLambda implements Function2 {
    // Selects which redirect this instance performs.
    public final int kind;
    public final q4.d0_2 navController;
    /**
     * Holds a Boolean for kind 0 and a HomeUiState for kinds 1 and 2; the cast in invokeSuspend
     * fails if the kind and the state's value type do not match.
     */
    public final t0_2 state;

    public StartupRedirect(q4.d0_2 navController, t0_2 state, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.navController = navController;
        this.state = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 or 1 is recreated as kind 2, which matches how invoke and
        // invokeSuspend treat such kinds.
        switch (this.kind) {
            case 0:
                return new StartupRedirect(this.navController, this.state, continuation, 0);
            case 1:
                return new StartupRedirect(this.navController, this.state, continuation, 1);
            default:
                return new StartupRedirect(this.navController, this.state, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        fa.z_2 coroutineScope = (fa.z_2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The value returned by invokeSuspend is not passed on, so invoke returns Unit for
                // every kind.
                StartupRedirect startupRedirect = (StartupRedirect) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                startupRedirect.invokeSuspend(unit);
                return unit;
            case 1:
                StartupRedirect startupRedirect2 = (StartupRedirect) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                startupRedirect2.invokeSuspend(unit2);
                return unit2;
            default:
                StartupRedirect startupRedirect3 = (StartupRedirect) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                startupRedirect3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        q4.d0_2 navController = this.navController;
        t0_2 mutableState = this.state;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                // The flag is cleared before o is called, so it is FALSE even when the home route
                // is opened afterwards.
                mutableState.setValue(Boolean.FALSE);
                if (!navController.o()) {
                    // Home is opened with options from SettingsScreenKt.buildNavOptions over
                    // NavGraphActions 8, whereas kind 1 uses 12 and kind 2 uses 14.
                    q4.d0_2.n(navController, "home", SettingsScreenKt.buildNavOptions(new NavGraphActions(8)), 4);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                if (((HomeUiState) mutableState.getValue()).navigateToHome) {
                    NavGraphActions navGraphActions = new NavGraphActions(12);
                    navController.getClass();
                    q4.d0_2.n(navController, "home", SettingsScreenKt.buildNavOptions(navGraphActions), 4);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                if (((HomeUiState) mutableState.getValue()).navigateToHome) {
                    NavGraphActions navGraphActions2 = new NavGraphActions(14);
                    navController.getClass();
                    q4.d0_2.n(navController, "home", SettingsScreenKt.buildNavOptions(navGraphActions2), 4);
                }
                return unit;
        }
    }
}
