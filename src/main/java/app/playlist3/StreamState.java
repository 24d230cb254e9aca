/*
 * Value holder for three floats named live, vod and series and a non-null set named echecs. It has
 * a masked copy helper and value-based equals, hashCode and toString.
 */
package app.playlist3;

import hash.HashUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import jvm.Intrinsics;

public final class StreamState {

    public final float live;
    public final float vod;
    public final float series;
    public final Set echecs;

    public StreamState(float live, float vod, float series, Set echecs) {
        Intrinsics.checkNotNullParameter(echecs, "echecs");
        this.live = live;
        this.vod = vod;
        this.series = series;
        this.echecs = echecs;
    }

    /**
     * Each set mask bit keeps the source field instead of the argument: 1 live, 2 vod, 4 series, 8
     * echecs. For example, mask 13 (1+4+8) keeps live, series and echecs from source and takes vod
     * from the argument.
     */
    public static StreamState copy(StreamState source, float live, float vod, float series, LinkedHashSet echecs, int mask) {
        Set echecsSet = echecs;
        if ((mask & 1) != 0) live = source.live;
        if ((mask & 2) != 0) vod = source.vod;
        if ((mask & 4) != 0) series = source.series;
        if ((mask & 8) != 0) echecsSet = source.echecs;

        Intrinsics.checkNotNullParameter(echecsSet, "echecs");
        return new StreamState(live, vod, series, echecsSet);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamState)) return false;

        StreamState state = (StreamState) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // the floatToIntBits used in hashCode.
        if (Float.compare(live, state.live) != 0) return false;
        if (Float.compare(vod, state.vod) != 0) return false;
        if (Float.compare(series, state.series) != 0) return false;
        if (!Intrinsics.areEqual(echecs, state.echecs)) return false;

        return true;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(live);
        int l = HashUtils.combine(vod, result * 31, 31);
        result = HashUtils.combine(series, l, 31);
        return echecs.hashCode() + result;
    }

    public final String toString() {
        return "State(live=" + live + ", vod=" + vod + ", series=" + series + ", echecs=" + echecs + ")";
    }
}
