/*
 * Value pairing a ticket string with a Situation. Equality compares the ticket first, then the
 * situation, and both fields take part in hashCode and toString.
 */
package app.account;

import u9.Intrinsics;

public final class Connexion {
    public final Situation situation;
    public final String ticket;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Connexion)) {
            return false;
        }
        Connexion connexion = (Connexion) other;
        if (!Intrinsics.areEqual(this.ticket, connexion.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.situation, connexion.situation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the ticket hash times 31 plus the situation hash; for example, hashes 2 and
        // 5 give 2 * 31 + 5 = 67. A null in either field throws NullPointerException.
        return this.situation.hashCode() + (this.ticket.hashCode() * 31);
    }

    public final String toString() {
        return "Connexion(ticket=" + this.ticket + ", situation=" + this.situation + ")";
    }

    public Connexion(String ticket, Situation situation) {
        this.ticket = ticket;
        this.situation = situation;
    }
}
