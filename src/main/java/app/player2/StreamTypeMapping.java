/*
 * Maps StreamType ordinals to switch case numbers: VOD to 1, SERIES to 2, and every other type to
 * 0.
 */
package app.player2;

import com.evrino.player.domain.model.StreamType;

/**
 * StreamType 的 switch 映射表（VOD、SERIES）。
 */
public abstract class StreamTypeMapping {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        int[] map = new int[StreamType.values().length];
        // Each entry is guarded on its own, so a constant missing from StreamType at run time
        // skips only that entry.
        try {
            map[StreamType.VOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = map;
    }
}
