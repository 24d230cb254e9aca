/*
 * Picks between offline and activation content inside a BoxWithConstraints scope, sizing either
 * one by a scale computed from scope.a(). When the flag f$5 is set, OfflineContent receives only
 * the scale and the action f$0. Otherwise ActivationContent receives the three strings, f$4, the
 * action and the scale.
 */
package app.ui.home;

import c0.BoxWithConstraintsScope;
import e9.Unit;
import t9.Function0;
import t9.Function1;
import t9.Function3;
import u9.Intrinsics;

public final class ResponsiveContent implements Function3 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ boolean f$5;

    public ResponsiveContent(boolean z, Function0 actionCallback, String str, String str2, String str3, Function1 function1) {
        this.f$5 = z;
        this.f$0 = actionCallback;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = function1;
    }

    @Override // t9.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When neither bit of mask 6 is set, this adds 4 if f(scope) returns true and 2 otherwise,
        // so the later test sees a value for the scope.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            // With scope.a() at 1000, mediumSpace is 40 and the ratio is (1000 − 80) / 390 ≈ 2.36.
            // At 390, the ratio is (390 − 31.2) / 390 = 0.92.
            float mediumSpace = scope.a() * 0.04f;
            // Scale relative to a 390-wide reference layout, bounded to [0.6, 1.4]
            float wScale = p0.k.W((scope.a() - mediumSpace * 2.0f) / 390.0f, 0.6f, 1.4f);
            if (this.f$5) {
                composer.W(-1840544402);
                Function0 onAction = this.f$0;
                ActivationScreenKt.OfflineContent(wScale, 0, onAction, composer);
                composer.p(false);
            } else {
                composer.W(-1840443993);
                Function0 action = this.f$0;
                ActivationScreenKt.ActivationContent(this.f$1, this.f$2, this.f$3, this.f$4, action, wScale, composer, 0);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
