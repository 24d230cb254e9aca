/*
 * Result of a successful sync: a non-null status and a count of injected playlists, with equality,
 * hash and text all built from both fields.
 */
package app.settings2;

import u9.Intrinsics;

public final class SuccessState extends SyncUiState {
    public final String status;
    public final int playlistsInjected;

    public SuccessState(String str, int playlistsInjected) {
        super();
        // A null status throws here, so hashCode never meets a null.
        Intrinsics.checkNotNullParameter(str, "status");
        this.status = str;
        this.playlistsInjected = playlistsInjected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessState)) return false;
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.status, successState.status)) return false;
        if (this.playlistsInjected != successState.playlistsInjected) return false;
        return true;
    }

    public final int hashCode() {
        // For example, status "ok" with 3 gives "ok".hashCode() * 31 + 3; any overflow wraps as
        // int arithmetic.
        return (this.status.hashCode() * 31) + this.playlistsInjected;
    }

    public final String toString() {
        return "Success(status=" + this.status + ", playlistsInjected=" + this.playlistsInjected + ")";
    }
}
