/*
 * Turns a stored zero-argument callback into a two-argument composable body. invoke takes the
 * Composer, picks one of six screen functions by kind, and passes each one the callback, the
 * composer and a flags value built by ComposeRuntimeKt.updateChangedFlags.
 */
package app.navigation;

import app.common.Intimacy;
import app.common.PerformanceProfile;
import app.onboarding.ActivationPanel;
import app.ui.common.UiSupport;
import app.store.ComposeRuntimeKt;
import app.store.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    /**
     * Chooses the screen: 0 to 4 each have their own case, and any other value falls through to
     * Intimacy.IntegrityRecheckSeal.
     */
    public final int kind;
    public final Function0 action;

    public ActionInvoker(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each branch uses a fixed flags constant rather than the incoming number: cases 0, 3 and
        // 4 use 7, while 1, 2 and the default use 1. Every branch returns Unit.INSTANCE, so
        // callers get nothing back from the screen.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int disclaimerFlags = ComposeRuntimeKt.updateChangedFlags(7);
                UiSupport.DisclaimerScreen(this.action, composer, disclaimerFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int activationFlags = ComposeRuntimeKt.updateChangedFlags(1);
                ActivationPanel.ActivationScreen(this.action, composer, activationFlags);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                int profileFlags = ComposeRuntimeKt.updateChangedFlags(1);
                PerformanceProfile.invoke(this.action, composer, profileFlags);
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                int emptyCategoryFlags = ComposeRuntimeKt.updateChangedFlags(7);
                Intimacy.EmptyCategoryMessage(this.action, composer, emptyCategoryFlags);
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                int homeServersFlags = ComposeRuntimeKt.updateChangedFlags(7);
                PerformanceProfile.HomeServersSection(this.action, composer, homeServersFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int recheckFlags = ComposeRuntimeKt.updateChangedFlags(1);
                Intimacy.IntegrityRecheckSeal(this.action, composer, recheckFlags);
                return Unit.INSTANCE;
        }
    }
}
