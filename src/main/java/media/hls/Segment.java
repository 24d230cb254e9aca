package media.hls;

import java.util.Objects;

/**
 * Un segment d'une playlist HLS live, pour le « retour en arrière ».
 *
 * @property index      numéro de séquence du segment.
 * @property uri        URI absolue du segment.
 * @property durationMs durée du segment, en millisecondes.
 * @property discontinuity une discontinuité (#EXT-X-DISCONTINUITY) précède le segment.
 */
public final class Segment {
    /**
     * This is the absolute media sequence number. The loader compares it with lastSequence to pick
     * new segments.
     */
    public final long index;
    public final String uri;
    /**
     * This comes from #EXTINF, or from the target duration when that tag is absent. It is 0 when
     * #EXTINF is unparsable.
     */
    public final long durationMs;
    public final boolean discontinuity;

    public Segment(long index, String uri, long durationMs, boolean discontinuity) {
        this.index = index;
        this.uri = uri;
        this.durationMs = durationMs;
        this.discontinuity = discontinuity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        if (this.index != segment.index || !Objects.equals(this.uri, segment.uri) || this.durationMs != segment.durationMs || this.discontinuity != segment.discontinuity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long index = this.index;
        int hash = (int) (index ^ (index >>> 32));
        String uri = this.uri;
        long durationMs = this.durationMs;
        // It combines the same four fields as equals. The long fields are folded like
        // Long.hashCode and the boolean gives 1231/1237 like Boolean.hashCode.
        return (((((hash * 31) + uri.hashCode()) * 31) + ((int) (durationMs ^ (durationMs >>> 32)))) * 31) + (this.discontinuity ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long index = this.index;
        String uri = this.uri;
        long durationMs = this.durationMs;
        boolean discontinuity = this.discontinuity;
        StringBuilder sb = new StringBuilder("Segment(numero=");
        sb.append(index);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", dureeMs=");
        sb.append(durationMs);
        sb.append(", discontinuite=");
        sb.append(discontinuity);
        sb.append(")");
        return sb.toString();
    }
}
