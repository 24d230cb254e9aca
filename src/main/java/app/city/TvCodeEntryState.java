/*
 * Immutable value for a TV code-entry step: an optional error number, a remaining count and a busy
 * flag, with equality and hashing over all three.
 */
package app.city;

import u9.j_2;

public final class TvCodeEntryState extends ChannelHolder {
    public final Integer error;
    public final int remaining;
    public final boolean busy;

    /**
     * Defaulting constructor: bit 1 of i2 drops num to null, bit 2 replaces i with 0, and busy is
     * always false. Example: i2 = 3 gives (null, 0, false).
     */
    public TvCodeEntryState(Integer num, int i, int i2) {
        this((i2 & 1) != 0 ? null : num, (i2 & 2) != 0 ? 0 : i, false);
    }

    public TvCodeEntryState(Integer num, int i, boolean z) {
        this.error = num;
        this.remaining = i;
        this.busy = z;
    }

    /**
     * Keeps the source's remaining count and takes num as the error even when it is null; busy
     * becomes true unless bit 4 of i is set, in which case the source's flag is kept.
     */
    public static TvCodeEntryState copy(TvCodeEntryState tvCodeEntryState, Integer num, int i) {
        int i2 = tvCodeEntryState.remaining;
        boolean z = true;
        if ((i & 4) != 0) {
            z = tvCodeEntryState.busy;
        }
        return new TvCodeEntryState(num, i2, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvCodeEntryState)) {
            return false;
        }
        TvCodeEntryState tvCodeEntryState = (TvCodeEntryState) obj;
        if (!j_2.a(this.error, tvCodeEntryState.error)) {
            return false;
        }
        if (this.remaining != tvCodeEntryState.remaining) {
            return false;
        }
        if (this.busy != tvCodeEntryState.busy) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.error;
        // Example: error null, remaining 3 and busy false give (0 * 31 + 3) * 31 + 1237 = 1330.
        return ((((num == null ? 0 : num.hashCode()) * 31) + this.remaining) * 31) + (this.busy ? 1231 : 1237);
    }

    public final String toString() {
        return "SaisieCodeTv(erreur=" + this.error + ", restants=" + this.remaining + ", occupe=" + this.busy + ")";
    }
}
