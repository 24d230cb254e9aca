/*
 * Builds, once at class load, a table indexed by PlayerConstants.PlayerState ordinal: PLAYING
 * gives 1, BUFFERING 2, UNSTARTED 3 and ENDED 4. Every other state keeps the default 0.
 */
package app.detail.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public abstract class PlayerStateMapping {
    public static final int[] labelByOrdinal;

    static {
        int[] ordinals = new int[PlayerConstants.PlayerState.values().length];
        // NoSuchFieldError is thrown if the runtime enum lacks that constant; catching it for each
        // entry lets the remaining entries still be filled.
        try {
            ordinals[PlayerConstants.PlayerState.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PlayerConstants.PlayerState.UNSTARTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PlayerConstants.PlayerState.ENDED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        labelByOrdinal = ordinals;
    }
}
