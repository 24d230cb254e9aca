/*
 * Filled once in the static initializer, sized to the runtime count of StreamType constants. LIVE,
 * VOD and SERIES get 1, 2 and 3, and every other slot stays 0.
 */
package app.settings2;

import com.evrino.player.domain.model.StreamType;

// Switch table from StreamType ordinals to case indices
public abstract class StreamTypeMapping {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        int[] mapping = new int[StreamType.values().length];
        // Each store is wrapped so that a constant missing at runtime raises NoSuchFieldError,
        // which is skipped and leaves that slot at 0.
        try {
            mapping[StreamType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreamType.VOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreamType.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = mapping;
    }
}
