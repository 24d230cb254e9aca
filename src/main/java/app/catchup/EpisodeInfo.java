/*
 * Immutable value holding an episode's id, its optional season and episode numbers, and its
 * playback position and duration, with equality, hashing and text built from all five fields.
 */
package app.catchup;

import u9.Intrinsics;

public final class EpisodeInfo {

    public final long id;
    public final Integer season;
    public final Integer episode;
    public final long position;
    public final long duration;

    /**
     * season and episode may be null; position and duration are stored as given, with no range
     * checks.
     */
    public EpisodeInfo(long id, Integer season, Integer episode, long position, long duration) {
        this.id = id;
        this.season = season;
        this.episode = episode;
        this.position = position;
        this.duration = duration;
    }

    /**
     * Two instances are equal only when all five fields match, and a null season or episode equals
     * only null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeInfo)) {
            return false;
        }
        EpisodeInfo other = (EpisodeInfo) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, other.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, other.episode)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts a null season or episode
     * as 0, so equal instances always hash alike.
     */
    public final int hashCode() {
        int result;
        int result2 = ((Long.hashCode(this.id) * 31) + (this.season == null ? 0 : this.season.hashCode())) * 31;
        if (this.episode != null) {
            result = this.episode.hashCode();
        } else {
            result = 0;
        }
        int result3 = (((result2 + result) * 31) + Long.hashCode(this.position)) * 31;
        return result3 + Long.hashCode(this.duration);
    }

    /**
     * The labels are in French: saison for season, duree for duration.
     */
    public final String toString() {
        long j = this.id;
        Integer num = this.season;
        Integer num2 = this.episode;
        long j2 = this.position;
        long j3 = this.duration;
        return "Ep(id=" + j + ", saison=" + num + ", episode=" + num2 + ", position=" + j2 + ", duree=" + j3 + ")";
    }
}
