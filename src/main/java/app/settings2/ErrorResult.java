/*
 * A search state that carries an error message and compares by that message alone. A null message
 * is allowed: two null messages are equal, and a null message hashes to 0.
 */
package app.settings2;

import app.search.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends SearchState {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        if (!Intrinsics.areEqual(this.message, errorResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For example, ErrorResult("timeout") prints as Error(message=timeout), and a null message
        // prints as Error(message=null).
        return MessageBuilder.concat("Error(message=", this.message, ")");
    }
}
