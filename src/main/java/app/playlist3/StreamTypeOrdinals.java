/*
 * Builds a table from each StreamType ordinal to a fixed case number: LIVE 1, RADIO 2, VOD 3,
 * SERIES 4, and every other constant 0. Each store is guarded, so a constant missing at run time
 * leaves its slot at 0.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

public abstract class StreamTypeOrdinals {

    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        // Sized by values().length, so every constant's ordinal has a slot.
        int[] values = new int[StreamType.values().length];
        try {
            values[StreamType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[StreamType.RADIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[StreamType.VOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[StreamType.SERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = values;
    }
}
