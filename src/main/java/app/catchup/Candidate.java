/*
 * Immutable value describing one stream: its numeric stream id, an EPG channel id and a display
 * name. Equality, hashing and the text form are all derived from these three fields.
 */
package app.catchup;

import u9.Intrinsics;

public final class Candidate {
    public final String epgChannelId;
    public final String name;
    public final long streamId;

    /**
     * Both string arguments are passed to Intrinsics.f before being stored; streamId is a
     * primitive and goes straight into its field.
     */
    public Candidate(long streamId, String epgChannelId, String name) {
        Intrinsics.f(epgChannelId, "epgChannelId");
        Intrinsics.f(name, "name");
        this.streamId = streamId;
        this.epgChannelId = epgChannelId;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate other = (Candidate) obj;
        return this.streamId == other.streamId && Intrinsics.a(this.epgChannelId, other.epgChannelId) && Intrinsics.a(this.name, other.name);
    }

    public final int hashCode() {
        long id = this.streamId;
        // The long id is folded to an int by XORing its high and low halves, then mixed with the
        // other fields. For streamId 5 the result is (5 * 31 + epgChannelId.hashCode()) * 31 +
        // name.hashCode().
        return this.name.hashCode() + ((((int) (id ^ (id >>> 32))) * 31 + this.epgChannelId.hashCode()) * 31);
    }

    public final String toString() {
        long id = this.streamId;
        String channelId = this.epgChannelId;
        String channelName = this.name;
        StringBuilder sb = new StringBuilder("Candidate(streamId=");
        sb.append(id);
        sb.append(", epgChannelId=");
        sb.append(channelId);
        sb.append(", name=");
        sb.append(channelName);
        sb.append(")");
        return sb.toString();
    }
}
