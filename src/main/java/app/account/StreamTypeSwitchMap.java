/*
 * Table from StreamType ordinal to case number: LIVE maps to 1, RADIO to 2 and SERIES to 3, while
 * every other constant keeps 0. Each store sits in its own try block, so a constant missing at run
 * time leaves its slot at 0 instead of failing class initialization.
 */
package app.account;

import com.evrino.player.domain.model.StreamType;

public abstract class StreamTypeSwitchMap {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        int[] mapping = new int[StreamType.values().length];
        try {
            mapping[StreamType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreamType.RADIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreamType.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = mapping;
    }
}
