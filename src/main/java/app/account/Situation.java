/*
 * Value made of a decision string, a list of appareils and a count, retraitsRestants. Connexion
 * embeds it, so these three fields also decide Connexion equality and hashing.
 */
package app.account;

import java.util.ArrayList;

public final class Situation {
    public final ArrayList appareils;
    public final String decision;
    public final int retraitsRestants;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Situation) {
                Situation situation = (Situation) other;
                // decision is checked first, so a null decision throws NullPointerException before
                // the lists are compared. The lists must match element by element in order.
                if (this.decision.equals(situation.decision) && this.appareils.equals(situation.appareils) && this.retraitsRestants == situation.retraitsRestants) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (decision hash * 31 + list hash) * 31 + count. For example, hashes 1 and 1 with
        // a count of 2 give (31 + 1) * 31 + 2 = 994.
        return Integer.hashCode(this.retraitsRestants) + ((this.appareils.hashCode() + (this.decision.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Situation(decision=");
        sb2.append(this.decision);
        sb2.append(", appareils=");
        sb2.append(this.appareils);
        sb2.append(", retraitsRestants=");
        return m0.i_2.t(sb2, this.retraitsRestants, ")");
    }

    public Situation(String decision, ArrayList appareils, int retraitsRestants) {
        this.decision = decision;
        this.appareils = appareils;
        this.retraitsRestants = retraitsRestants;
    }
}
