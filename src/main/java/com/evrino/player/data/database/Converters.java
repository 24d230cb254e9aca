/*
 * Stores the PlaylistType and StreamType enums as their constant names and reads them back.
 * Reading tolerates a name with no matching constant by returning a default instead of throwing.
 */
package com.evrino.player.data.database;

import com.evrino.player.domain.model.PlaylistType;
import com.evrino.player.domain.model.StreamType;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    public static final int $stable = 0;

    public final String fromPlaylistType(PlaylistType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public final String fromStreamType(StreamType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public final PlaylistType toPlaylistType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            return PlaylistType.valueOf(value);
        } catch (Exception e) {
            return PlaylistType.M3U;
        }
    }

    public final StreamType toStreamType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            return StreamType.valueOf(value);
        } catch (Exception e) {
            return StreamType.UNKNOWN;
        }
    }
}
