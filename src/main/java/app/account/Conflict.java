/*
 * Value pairing a list, enCoursSur, with a proposerOption flag. Equality needs the same flag and
 * an equal list, compared element by element in order.
 */
package app.account;

import java.util.ArrayList;

public final class Conflict {
    public final ArrayList enCoursSur;
    public final boolean proposerOption;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Conflict) {
                Conflict conflict = (Conflict) other;
                if (this.enCoursSur.equals(conflict.enCoursSur) && this.proposerOption == conflict.proposerOption) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, an
        // empty list (hash 1) with true hashes to 31 + 1231 = 1262.
        return (this.enCoursSur.hashCode() * 31) + (this.proposerOption ? 1231 : 1237);
    }

    public final String toString() {
        return "Conflit(enCoursSur=" + this.enCoursSur + ", proposerOption=" + this.proposerOption + ")";
    }

    public Conflict(ArrayList enCoursSur, boolean proposerOption) {
        this.enCoursSur = enCoursSur;
        this.proposerOption = proposerOption;
    }
}
