/*
 * Re-runs StatusChip with a captured text, enabled flag and alpha. invoke drops the int it
 * receives, passes the captured changed flags with the low bit set through updateChangedFlags, and
 * forwards defaultFlags unchanged.
 */
package app.city;

import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.common.TypefaceCompatBase;
import functions.Function2;
import lang.Unit;

public final class TextContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final float alpha;
    public final int changed;
    public final int defaultFlags;

    public TextContent(String str, boolean z, float f, int i, int i2) {
        this.text = str;
        this.enabled = z;
        this.alpha = f;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TypefaceCompatBase.StatusChip(this.text, this.enabled, this.alpha, composer, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
