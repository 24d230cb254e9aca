/*
 * Value returned by CatchupHelper.parseServerClock: a server's offset from UTC in seconds, rounded
 * there to whole minutes, plus a zone ID kept only when it matched that offset. Equality and
 * hashing cover both fields.
 */
package app.catchup;

import u9.Intrinsics;

/**
 * Décalage horaire SERVEUR observé (en secondes) + son fuseau (facultatif).
 *  - observedOffsetSec : décalage observé.
 *  - zoneId           : identifiant du fuseau (ex. "Europe/Paris") s'il concorde avec le
 *    décalage observé, sinon null.
 */
public final class ServerClock {

    public final int observedOffsetSec;
    public final String zoneId;

    /**
     * observedOffsetSec may be negative, and a null zoneId means no matching zone was found.
     */
    public ServerClock(int observedOffsetSec, String zoneId) {
        this.observedOffsetSec = observedOffsetSec;
        this.zoneId = zoneId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerClock)) {
            return false;
        }
        ServerClock that = (ServerClock) other;
        if (this.observedOffsetSec != that.observedOffsetSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneId, that.zoneId)) {
            return false;
        }
        return true;
    }

    /**
     * A null zoneId adds nothing to the hash, which fits equals treating two nulls as equal.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.observedOffsetSec) * 31;
        if (this.zoneId != null) {
            result += this.zoneId.hashCode();
        }
        return result;
    }

    public final String toString() {
        int i = this.observedOffsetSec;
        String str = this.zoneId;
        return "ServerClock(observedOffsetSec=" + i + ", zoneId=" + str + ")";
    }
}
