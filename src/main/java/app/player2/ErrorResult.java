/*
 * StreamResult variant carrying an error message. Its equality and hashing depend only on that
 * message.
 */
package app.player2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends StreamResult {
    public final String message;

    public ErrorResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Error(...) rather than with the class name.
        return "Error(message=" + this.message + ")";
    }
}
