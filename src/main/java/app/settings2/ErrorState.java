/*
 * Sync UI state that carries an error message; the constructor passes message and its name to
 * u9.j_2.f before super(), and equality and hashing depend only on the message.
 */
package app.settings2;

public final class ErrorState extends SyncUiState {
    public final String message;

    public ErrorState(String message) {
        u9.j_2.f(message, "message");
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!u9.j_2.a(this.message, ((ErrorState) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal messages give equal hashes, which matches equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return a2.b_2.B("Error(message=", this.message, ")");
    }
}
