/*
 * Builds a table indexed by StreamType ordinal that holds 1 to 4 for VOD, SERIES, RADIO and REPLAY
 * and 0 for every other constant.
 */
package app.player.ui;

import com.evrino.player.domain.model.StreamType;

public abstract class StreamTypeMapping {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    // Maps each StreamType ordinal to its switch case index.
    static {
        int[] map = new int[StreamType.values().length];
        // Each entry is guarded on its own, so a NoSuchFieldError for one constant leaves just
        // that slot at 0.
        try {
            map[StreamType.VOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.RADIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.REPLAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = map;
    }
}
