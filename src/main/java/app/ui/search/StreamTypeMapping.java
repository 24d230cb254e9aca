/*
 * Builds a table from each StreamType ordinal to a small case number: LIVE maps to 1, VOD to 2 and
 * SERIES to 3, and any other ordinal stays 0.
 */
package app.ui.search;

import com.evrino.player.domain.model.StreamType;

public abstract class StreamTypeMapping {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        int[] mapping = new int[StreamType.values().length];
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
