/*
 * An immutable value that carries an outage decision, the reported URL and a live flag for whoever
 * collects OutageReporter's event flow. Equality, hash and text form are all built from these
 * three fields, so events with equal parts compare equal.
 */
package app.player;

import checks.Intrinsics;
import hashing.HashUtils;

/**
 * Événement de coupure publié par {@link OutageReporter}.
 */
public final class OutageEvent {
    public final OutageDecision interruption;
    public final String url;
    public final boolean live;

    public OutageEvent(OutageDecision outageDecision, String str, boolean z10) {
        this.interruption = outageDecision;
        this.url = str;
        this.live = z10;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutageEvent)) {
            return false;
        }
        OutageEvent outageEvent = (OutageEvent) other;
        return Intrinsics.areEqual(this.interruption, outageEvent.interruption) && Intrinsics.areEqual(this.url, outageEvent.url) && this.live == outageEvent.live;
    }

    @Override
    public final int hashCode() {
        // The boolean adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        // interruption is dereferenced directly here, so hashing needs it non-null even though
        // equals accepts null.
        return HashUtils.combine(this.interruption.hashCode() * 31, 31, this.url) + (this.live ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Evenement(coupure=" + this.interruption + ", url=" + this.url + ", live=" + this.live + ")";
    }
}
