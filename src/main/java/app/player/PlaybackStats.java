/*
 * Holds a snapshot of playback counters, error messages and an event list in final fields. Changes
 * are made by building new instances. copy$default chooses, field by field, between an existing
 * value and a new one using a bit mask. Equality, hashing and the string form cover all twelve
 * fields.
 */
package app.player;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStats {
    public final int rebufferCount;
    public final long totalRebufferMs;
    public final long lastRebufferMs;
    public final int loadErrorCount;
    /**
     * May be null, like lastPlayerError; equals and hashCode both handle a null here.
     */
    public final String lastLoadError;
    public final int droppedFrames;
    public final int audioUnderruns;
    public final long bitrateEstimateBps;
    public final long lastSegmentKbps;
    public final int playerErrorCount;
    public final String lastPlayerError;
    /**
     * Raw List compared with List.equals in equals. It must not be null, because hashCode calls
     * events.hashCode() without a check.
     */
    public final List events;

    /**
     * Stores the arguments as given, with no validation, so the events list is the same object the
     * caller passed.
     */
    public PlaybackStats(int rebufferCount, long totalRebufferMs, long lastRebufferMs, int loadErrorCount, String lastLoadError, int droppedFrames, int audioUnderruns, long bitrateEstimateBps, long lastSegmentKbps, int playerErrorCount, String lastPlayerError, List events) {
        this.rebufferCount = rebufferCount;
        this.totalRebufferMs = totalRebufferMs;
        this.lastRebufferMs = lastRebufferMs;
        this.loadErrorCount = loadErrorCount;
        this.lastLoadError = lastLoadError;
        this.droppedFrames = droppedFrames;
        this.audioUnderruns = audioUnderruns;
        this.bitrateEstimateBps = bitrateEstimateBps;
        this.lastSegmentKbps = lastSegmentKbps;
        this.playerErrorCount = playerErrorCount;
        this.lastPlayerError = lastPlayerError;
        this.events = events;
    }

    /**
     * Starting state: every counter and figure is zero, both messages are null, and events is an
     * empty list, so hashCode works on a fresh instance.
     */
    public PlaybackStats() {
        this(0, 0L, 0L, 0, null, 0, 0, 0L, 0L, 0, null, CollectionsKt.emptyList());
    }

    /**
     * Each set bit in mask keeps that field from playerStats, and each clear bit takes the
     * matching argument, in field order from bit 1 (rebufferCount) to bit 2048 (events). Example:
     * mask 2047 keeps the first eleven fields and replaces only events, while mask 0 uses every
     * argument.
     */
    public static PlaybackStats copy$default(PlaybackStats playerStats, int rebufferCount, long totalRebufferMs, long lastRebufferMs, int loadErrorCount, String lastLoadError, int droppedFrames, int audioUnderruns, long bitrateEstimateBps, long lastSegmentKbps, int playerErrorCount, String lastPlayerError, List events, int mask) {
        return new PlaybackStats((mask & 1) != 0 ? playerStats.rebufferCount : rebufferCount, (mask & 2) != 0 ? playerStats.totalRebufferMs : totalRebufferMs, (mask & 4) != 0 ? playerStats.lastRebufferMs : lastRebufferMs, (mask & 8) != 0 ? playerStats.loadErrorCount : loadErrorCount, (mask & 16) != 0 ? playerStats.lastLoadError : lastLoadError, (mask & 32) != 0 ? playerStats.droppedFrames : droppedFrames, (mask & 64) != 0 ? playerStats.audioUnderruns : audioUnderruns, (mask & 128) != 0 ? playerStats.bitrateEstimateBps : bitrateEstimateBps, (mask & 256) != 0 ? playerStats.lastSegmentKbps : lastSegmentKbps, (mask & 512) != 0 ? playerStats.playerErrorCount : playerErrorCount, (mask & 1024) != 0 ? playerStats.lastPlayerError : lastPlayerError, (mask & 2048) != 0 ? playerStats.events : events);
    }

    /**
     * Two instances are equal only when all twelve fields match. Strings and the list use
     * null-safe equality, so two null messages count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackStats)) {
            return false;
        }
        PlaybackStats playerStats = (PlaybackStats) obj;
        return this.rebufferCount == playerStats.rebufferCount && this.totalRebufferMs == playerStats.totalRebufferMs && this.lastRebufferMs == playerStats.lastRebufferMs && this.loadErrorCount == playerStats.loadErrorCount && Intrinsics.areEqual(this.lastLoadError, playerStats.lastLoadError) && this.droppedFrames == playerStats.droppedFrames && this.audioUnderruns == playerStats.audioUnderruns && this.bitrateEstimateBps == playerStats.bitrateEstimateBps && this.lastSegmentKbps == playerStats.lastSegmentKbps && this.playerErrorCount == playerStats.playerErrorCount && Intrinsics.areEqual(this.lastPlayerError, playerStats.lastPlayerError) && Intrinsics.areEqual(this.events, playerStats.events);
    }

    /**
     * Combines the fields in declaration order with multiplier 31. Each long is folded into an int
     * by XORing its high and low halves, and a null string hashes as 0, so equal instances always
     * get equal hashes.
     */
    public final int hashCode() {
        int result = this.rebufferCount * 31;
        long total = this.totalRebufferMs;
        long last = this.lastRebufferMs;
        result = (((result + ((int) (total ^ (total >>> 32)))) * 31 + ((int) (last ^ (last >>> 32)))) * 31 + this.loadErrorCount) * 31;
        String loadError = this.lastLoadError;
        result = (((result + (loadError == null ? 0 : loadError.hashCode())) * 31 + this.droppedFrames) * 31 + this.audioUnderruns) * 31;
        long bitrate = this.bitrateEstimateBps;
        long segment = this.lastSegmentKbps;
        result = (((result + ((int) (bitrate ^ (bitrate >>> 32)))) * 31 + ((int) (segment ^ (segment >>> 32)))) * 31 + this.playerErrorCount) * 31;
        String playerError = this.lastPlayerError;
        result = (result + (playerError != null ? playerError.hashCode() : 0)) * 31;
        return this.events.hashCode() + result;
    }

    /**
     * Prints every field as name=value inside Stats(...), labelling playerErrorCount as
     * playerErrors; null messages print as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stats(rebufferCount=");
        sb.append(this.rebufferCount);
        sb.append(", totalRebufferMs=");
        sb.append(this.totalRebufferMs);
        sb.append(", lastRebufferMs=");
        sb.append(this.lastRebufferMs);
        sb.append(", loadErrorCount=");
        sb.append(this.loadErrorCount);
        sb.append(", lastLoadError=");
        sb.append(this.lastLoadError);
        sb.append(", droppedFrames=");
        sb.append(this.droppedFrames);
        sb.append(", audioUnderruns=");
        sb.append(this.audioUnderruns);
        sb.append(", bitrateEstimateBps=");
        sb.append(this.bitrateEstimateBps);
        sb.append(", lastSegmentKbps=");
        sb.append(this.lastSegmentKbps);
        sb.append(", playerErrors=");
        sb.append(this.playerErrorCount);
        sb.append(", lastPlayerError=");
        sb.append(this.lastPlayerError);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(")");
        return sb.toString();
    }
}
