/*
 * Failure variant of ApiResult that pairs an AppError with a message string. Two instances are
 * equal when both fields match. The one-argument constructor takes its message from the error
 * itself.
 */
package app.playlist3;

import errors.AppError;

public final class ErrorState extends ApiResult {
    public final AppError error;
    public final String message;

    public ErrorState(AppError erreur, String message) {
        super();
        u9.j_2.f(erreur, "error");
        u9.j_2.f(message, "message");
        this.error = erreur;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        // The error is compared with != (identity), so two distinct AppError objects with equal
        // contents give unequal states.
        if (this.error != that.error || !u9.j_2.a(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals, with the error's hash weighted by 31.
        return this.message.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ", message=" + this.message + ")";
    }

    public ErrorState(AppError erreur) {
        this(erreur, erreur.message);
    }
}
