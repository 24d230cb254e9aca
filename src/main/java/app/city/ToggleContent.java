/*
 * Function2 that draws TypefaceCompatBase.ActionButton with a checked flag, a click callback,
 * enabled and loading flags and an AccountLockViewModel, all captured at construction. invoke
 * unboxes and drops the int it receives, and always computes the changed flags from 1 through
 * updateChangedFlags.
 */
package app.city;

import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.common.TypefaceCompatBase;
import functions.ActionCallback;
import functions.Function2;
import lang.Unit;

public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final ActionCallback onClick;
    public final boolean enabled;
    public final boolean loading;
    public final AccountLockViewModel colors;

    public ToggleContent(boolean z, ActionCallback actionCallback, boolean z2, boolean z3, AccountLockViewModel accountLockViewModel, int i) {
        this.checked = z;
        this.onClick = actionCallback;
        this.enabled = z2;
        this.loading = z3;
        this.colors = accountLockViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TypefaceCompatBase.ActionButton(this.checked, this.onClick, this.enabled, this.loading, this.colors, composer, ComposeRuntimeKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
