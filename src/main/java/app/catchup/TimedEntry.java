/*
 * Value pairing a string with a long timestamp. Equality, hash and text form cover both fields.
 */
package app.catchup;

public final class TimedEntry {

    public final String value;
    public final long timestamp;

    /**
     * The value is passed to a check under the label valeur. The timestamp has no range rule and
     * is stored as given.
     */
    public TimedEntry(String str, long j) {
        u9.j_2.f(str, "valeur");
        this.value = str;
        this.timestamp = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedEntry)) {
            return false;
        }
        TimedEntry timedEntry = (TimedEntry) obj;
        return u9.j_2.a(this.value, timedEntry.value) && this.timestamp == timedEntry.timestamp;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the timestamp together. The result is
        // added to 31 times the value hash.
        return (this.value.hashCode() * 31) + Long.hashCode(this.timestamp);
    }

    public String toString() {
        return "Entree(valeur=" + this.value + "" + this.timestamp + ")";
    }
}
