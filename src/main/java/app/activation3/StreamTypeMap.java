/*
 * Maps each StreamType ordinal to a fixed case number: LIVE 1, VOD 2, SERIES 3 and RADIO 4, with 0
 * for any other constant.
 */
package app.activation3;

import com.evrino.player.domain.model.StreamType;

/**
 * Ordinal lookup table for switches over StreamType.
 */
public abstract class StreamTypeMap {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        int[] table = new int[StreamType.values().length];
        // Each NoSuchFieldError is caught, so a constant that is absent at run time leaves its
        // slot at 0 instead of failing class setup.
        try {
            table[StreamType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[StreamType.VOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[StreamType.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[StreamType.RADIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = table;
    }
}
