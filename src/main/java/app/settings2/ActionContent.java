/*
 * Adapts an input row to a two-argument composable call. invoke casts its first argument to
 * Composer and ignores the second. It forwards text, onClick and enabled to
 * SettingsScreenKt.InputRow when variant is 0, and to InlineInputRow for any other value.
 */
package app.settings2;

import app.core.Unit;
import app.functions.Function1;
import app.functions.Function2;
import app.settings.SettingsScreenKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;

public final class ActionContent implements Function2 {

    public final Function1 onClick;
    public final boolean enabled;
    public final String text;
    public final int variant;
    public final int changedBits;

    public ActionContent(String text, Function1 onClick, boolean enabled, int changedBits, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before updateChangedFlags, so the callee gets a flag word built from
        // changedBits with that bit set. For example, changedBits 6 becomes 7.
        int changedFlags = ComposeRuntimeKt.updateChangedFlags(this.changedBits | 1);
        switch (i) {
            case 0:
                SettingsScreenKt.InputRow(this.text, this.onClick, this.enabled, composer, changedFlags);
                break;
            default:
                SettingsScreenKt.InlineInputRow(this.text, this.onClick, this.enabled, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
