/*
 * Maps StreamType ordinals to switch case numbers: LIVE 1, RADIO 2, VOD 3, SERIES 4 and REPLAY 5.
 * Any other type stays at 0, which matches no case.
 */
package app.player2;

import com.evrino.player.domain.model.StreamType;

/**
 * StreamType 的 switch 映射表（LIVE、RADIO、VOD、SERIES、REPLAY）。
 */
public abstract class StreamTypeRank {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

    static {
        int[] map = new int[StreamType.values().length];
        // Each entry is guarded separately, so a constant that is absent at run time leaves only
        // its own entry unset.
        try {
            map[StreamType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.RADIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.VOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.SERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamType.REPLAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$StreamType = map;
    }
}
