/*
 * Turns a pointer offset into a position between 0 and maxValue. It always runs callback first,
 * then scales the offset by the layout size and reports the result through onValueChange as a
 * boxed Long.
 */
package app.ui2;

import app.settings.ListUtils;
import t9.Function0;
import t9.Function1;

public final class ProgressTracker implements Function1 {
        public final Function0 callback;
        public final Function1 onValueChange;
        public final a2.s0_2 layoutState;
        public final long maxValue;

        public ProgressTracker(Function0 callback, Function1 onValueChange, a2.s0_2 layoutState, long maxValue) {
            this.callback = callback;
            this.onValueChange = onValueChange;
            this.layoutState = layoutState;
            this.maxValue = maxValue;
        }

        @Override public Object invoke(Object p) {
            n1.c_2 offset = (n1.c_2)p;
            callback.invoke();
            // Horizontal position relative to the layout width, mapped onto 0..maxValue.
            float progress = n1.c_2.d(offset.a) / (int)(layoutState.y >> 32);
            long newPos = 0L;
            // A non-positive maxValue or a NaN ratio, such as zero over zero, reports 0; with
            // maxValue 1000, a ratio of 0.25 gives 250 and a ratio of 1.3 is clamped to 1000.
            if(maxValue > 0L && !Float.isNaN(progress)) {
                float clamped = ListUtils.clampFloat(progress, 0.0f, 1.0f);
                newPos = ListUtils.clampLong((long)((double)maxValue * (double)clamped), 0L, maxValue);
            }
            onValueChange.invoke(Long.valueOf(newPos));
            return e9.Unit.INSTANCE;
        }
    }
