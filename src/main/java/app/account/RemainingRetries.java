/*
 * Value holding a remaining count, restants. Equality and hashing use only that int, so the hash
 * is the count itself; for example, 3 hashes to 3. The text form is built from "Faux(restants=",
 * the count and ")".
 */
package app.account;

public final class RemainingRetries extends CategoryFlowCollector {
    public final int restants;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemainingRetries)) {
            return false;
        }
        if (this.restants == ((RemainingRetries) other).restants) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.restants;
    }

    public final String toString() {
        return a2.b_2.z(this.restants, "Faux(restants=", ")");
    }

    public RemainingRetries(int restants) {
        this.restants = restants;
    }
}
