/*
 * An Availability case carrying a failure message, equal to another CheckFailed exactly when the
 * two messages are equal.
 */
package app.player2;

import app.search.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class CheckFailed extends Availability {
    public final String message;

    public CheckFailed(String message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((CheckFailed) obj).message);
    }

    @Override
    public final int hashCode() {
        // message is dereferenced without a null check here, so it must be non-null whenever the
        // object is hashed.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return MessageBuilder.B("CheckFailed(message=", this.message, ")");
    }
}
