/*
 * An Availability case pairing a failure message with an UpdateInfo; two Failed values are equal
 * only when both the message and the info are equal.
 */
package app.player2;

import app.update.UpdateInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Failed extends Availability {
    public final String message;
    public final UpdateInfo info;

    public Failed(String message, UpdateInfo info) {
        super();
        this.message = message;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Intrinsics.areEqual(this.message, failed.message) || !Intrinsics.areEqual(this.info, failed.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.message.hashCode();
        // The hash is 31 times the message hash plus the info hash, following the field order that
        // equals checks; neither field is null-checked here, so both must be non-null.
        return this.info.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", info=" + this.info + ")";
    }
}
