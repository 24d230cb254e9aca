/*
 * An Availability case carrying a download percentage: two instances are equal exactly when
 * percent matches, and hashCode returns percent itself, so Downloading(40) hashes to 40.
 */
package app.player2;

import app.search.MessageBuilder;

public final class Downloading extends Availability {
    public final int percent;

    public Downloading(int percent) {
        super();
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        return this.percent == ((Downloading) obj).percent;
    }

    @Override
    public final int hashCode() {
        return this.percent;
    }

    @Override
    public final String toString() {
        return MessageBuilder.z(this.percent, "Downloading(pct=", ")");
    }
}
