/*
 * Immutable reminder for a program on a stream: stream id, start and end in milliseconds, title
 * and channel name, compared and hashed on all five fields.
 */
package app.catchup;

import m0.HashUtils;
import u9.Intrinsics;

public final class Reminder {

    public final long streamId;
    public final long startMs;
    public final long endMs;
    public final String title;
    public final String channel;

    /**
     * Title and channel must not be null; the checks throw before any field is set.
     */
    public Reminder(long streamId, long startMs, long endMs, String titre, String chaine) {
        Intrinsics.checkNotNullParameter(titre, "titre");
        Intrinsics.checkNotNullParameter(chaine, "chaine");
        this.streamId = streamId;
        this.startMs = startMs;
        this.endMs = endMs;
        this.title = titre;
        this.channel = chaine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder other = (Reminder) obj;
        if (this.streamId != other.streamId) {
            return false;
        }
        if (this.startMs != other.startMs) {
            return false;
        }
        if (this.endMs != other.endMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, other.channel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the three longs with multiplier 31, then mixes in title and channel; it reads
        // only the fields equals compares, so equal reminders share a hash.
        int result = HashUtils.mixHash(((((Long.hashCode(this.streamId) * 31) + Long.hashCode(this.startMs)) * 31) + Long.hashCode(this.endMs)) * 31, 31, this.title) + this.channel.hashCode();
        return result;
    }

    public final String toString() {
        long j = this.streamId;
        long startMs = this.startMs;
        long endMs = this.endMs;
        // The labels are in French: debutMs for start, finMs for end, titre for title and chaine
        // for channel.
        return "Rappel(streamId=" + j + ", debutMs=" + startMs + ", finMs=" + endMs + ", titre=" + this.title + ", chaine=" + this.channel + ")";
    }
}
