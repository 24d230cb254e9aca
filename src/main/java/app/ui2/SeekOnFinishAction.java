/*
 * Finishes a seek: a pending fraction held in valueState becomes a millisecond position passed to
 * onSeek, then the state is cleared and upstream is called.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekOnFinishAction implements Function0 {
    public final Function0 upstream;
    public final MutableState valueState;
    public final Function1 onSeek;
    public final long durationMs;

    public SeekOnFinishAction(Function0 upstream, MutableState valueState, Function1 onSeek, long durationMs) {
        this.upstream = upstream;
        this.valueState = valueState;
        this.onSeek = onSeek;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        Float value = (Float) this.valueState.getValue();
        if (value != null) {
            float floatValue = value.floatValue();
            long duration = this.durationMs;
            // A non-positive duration or a NaN fraction seeks to 0. Before the coerceIn calls, 0.25 of
            // 120000 ms gives 30000.
            this.onSeek.invoke((duration > 0 && !Float.isNaN(floatValue)) ? kotlin.ranges.RangesKt.coerceIn((long) (((double) duration) * ((double) kotlin.ranges.RangesKt.coerceIn(floatValue, 0.0f, 1.0f))), 0, duration) : 0L);
        }
        // Cleared after the seek, so a later call without a new fraction skips onSeek; upstream
        // still runs when no fraction was pending.
        this.valueState.setValue(null);
        this.upstream.invoke();
        return Unit.INSTANCE;
    }
}
