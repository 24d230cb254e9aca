/*
 * Wraps one Connexion and takes its equality, hash and text only from it, so two Choice objects
 * match exactly when their connexions are equal. hashCode throws NullPointerException when
 * connexion is null.
 */
package app.account;

import u9.Intrinsics;

public final class Choice extends CategoryFlowCollector {
    public final Connexion connexion;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) other;
        if (!Intrinsics.areEqual(this.connexion, choice.connexion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.connexion.hashCode();
    }

    public final String toString() {
        return "Choix(connexion=" + this.connexion + ")";
    }

    public Choice(Connexion connexion) {
        this.connexion = connexion;
    }
}
