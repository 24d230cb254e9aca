/*
 * Handles one drag step. After a() is called on the change, delta is divided by the int in the
 * upper 32 bits of seekScale.y and added to the stored progress, or to fallback when none is
 * stored. The sum goes to W with bounds 0 and 1, is stored, and onChange runs; progress 0.2, delta
 * 50 and 500 give 0.3.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderDragHandler implements Function2 {
    public final float fallback;
    public final a2.s0_2 seekScale;
    public final Function0 onChange;
    public final MutableState progress;

    public SliderDragHandler(float fallback, a2.s0_2 seekScale, Function0 onChange, MutableState progress) {
        this.fallback = fallback;
        this.seekScale = seekScale;
        this.onChange = onChange;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a2.y_2 dragChange = (a2.y_2) obj;
        float delta = (Float) obj2;
        dragChange.a();
        Float f = (Float) this.progress.getValue();
        // Drag distance is converted to a fraction of the packed width
        this.progress.setValue(Float.valueOf(p0.k.W(((f != null ? f.floatValue() : this.fallback) + (delta / ((float) ((int) (this.seekScale.y >> 32))))), 0.0f, 1.0f)));
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
