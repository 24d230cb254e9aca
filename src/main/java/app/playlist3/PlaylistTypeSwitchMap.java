/*
 * Maps each PlaylistType ordinal to a dense case number: XTREAM to 1, M3U to 2, and any other
 * ordinal stays 0.
 */
package app.playlist3;

import com.evrino.player.domain.model.PlaylistType;

// Correspondance des ordinaux de PlaylistType utilisée par les switch sur ce type.
public abstract class PlaylistTypeSwitchMap {
    public static final int[] $SwitchMap$com$rstv$player$domain$model$PlaylistType;

    static {
        int[] ordinals = new int[PlaylistType.values().length];
        try {
            ordinals[PlaylistType.XTREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlaylistType.M3U.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rstv$player$domain$model$PlaylistType = ordinals;
    }
}
