/*
 * Writes a fixed Boolean into flagState: false for variant 0 and true for any other variant.
 * Repeated calls do not toggle the flag; they leave the same value.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.store.MutableState;

public final class SetFlagAction implements Function0 {
    public final int variant;
    public final MutableState flagState;

    public SetFlagAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
