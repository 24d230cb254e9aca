/*
 * Immutable snapshot of home UI state: a loading flag with progress and step text, an optional
 * error, device and activation strings, the active playlist's id, name and expiry, the playlist
 * list, network status, two navigation flags and the activation state. Changes go through the
 * static copy, which builds a new instance and uses a bit mask to decide, field by field, whether
 * to keep the old value or take the given one. equals, hashCode and toString cover all fourteen
 * fields in the constructor's parameter order.
 */
package app.player2;

import app.activation3.ActivationState;
import app.error.AppError;
import app.search.MessageBuilder;
import com.evrino.player.data.network.monitor.NetworkStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeUiState {

    public final ActivationState activationState;
    public final String activationToken;
    public final AppError error;
    public final boolean isLoading;
    public final String loadingStep;
    public final float loadingProgress;
    public final List playlists;
    public final long activePlaylistId;
    public final long activePlaylistExpiresAt;
    public final String macAddress;
    public final NetworkStatus networkStatus;
    public final String activePlaylistName;
    public final boolean navigateToHome;
    public final boolean navigateToActivation;

    /**
     * Parameters come in a different order from the field declarations; copy passes them in this
     * order, and equals, hashCode and toString follow it as well.
     */
    public HomeUiState(
            boolean isLoading,
            float loadingProgress,
            String loadingStep,
            AppError error,
            String macAddress,
            String activationToken,
            String activePlaylistName,
            long activePlaylistId,
            long activePlaylistExpiresAt,
            List playlists,
            NetworkStatus networkStatus,
            boolean navigateToHome,
            boolean navigateToActivation,
            ActivationState activationState) {
        this.isLoading = isLoading;
        this.loadingProgress = loadingProgress;
        this.loadingStep = loadingStep;
        this.error = error;
        this.macAddress = macAddress;
        this.activationToken = activationToken;
        this.activePlaylistName = activePlaylistName;
        this.activePlaylistId = activePlaylistId;
        this.activePlaylistExpiresAt = activePlaylistExpiresAt;
        this.playlists = playlists;
        this.networkStatus = networkStatus;
        this.navigateToHome = navigateToHome;
        this.navigateToActivation = navigateToActivation;
        this.activationState = activationState;
    }

    // Each bit of mask set keeps the current value of the matching field.
    public static HomeUiState copy(HomeUiState homeUiState, boolean isLoading, float loadingProgress, String loadingStep, AppError error, String macAddress, String activationToken, String activePlaylistName, long activePlaylistId, long activePlaylistExpiresAt, List playlists, NetworkStatus networkStatus, boolean navigateToHome, boolean navigateToActivation, ActivationState activationState, int mask) {
        // Bit value 1 selects isLoading, doubling up to 8192 for activationState; a set bit keeps
        // the old value. For example, mask 16383 sets all fourteen bits and gives a
        // field-for-field copy, while 16382 clears only bit value 1, so just isLoading comes from
        // the argument; mask 0 ignores homeUiState entirely.
        return new HomeUiState(
            (mask & 1) != 0 ? homeUiState.isLoading : isLoading,
            (mask & 2) != 0 ? homeUiState.loadingProgress : loadingProgress,
            (mask & 4) != 0 ? homeUiState.loadingStep : loadingStep,
            (mask & 8) != 0 ? homeUiState.error : error,
            (mask & 16) != 0 ? homeUiState.macAddress : macAddress,
            (mask & 32) != 0 ? homeUiState.activationToken : activationToken,
            (mask & 64) != 0 ? homeUiState.activePlaylistName : activePlaylistName,
            (mask & 128) != 0 ? homeUiState.activePlaylistId : activePlaylistId,
            (mask & 256) != 0 ? homeUiState.activePlaylistExpiresAt : activePlaylistExpiresAt,
            (mask & 512) != 0 ? homeUiState.playlists : playlists,
            (mask & 1024) != 0 ? homeUiState.networkStatus : networkStatus,
            (mask & 2048) != 0 ? homeUiState.navigateToHome : navigateToHome,
            (mask & 4096) != 0 ? homeUiState.navigateToActivation : navigateToActivation,
            (mask & 8192) != 0 ? homeUiState.activationState : activationState
        );
    }

    public final float getLoadingProgress() {
        return this.loadingProgress;
    }

    public final List getPlaylists() {
        return this.playlists;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState o = (HomeUiState) obj;
        if (this.isLoading != o.isLoading) {
            return false;
        }
        // Float.compare is used rather than ==, so two NaN progress values count as equal and 0.0f
        // differs from -0.0f, which keeps equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.loadingProgress, o.loadingProgress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingStep, o.loadingStep)) {
            return false;
        }
        // error is compared by reference identity with !=, not with equals.
        if (this.error != o.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, o.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activationToken, o.activationToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activePlaylistName, o.activePlaylistName)) {
            return false;
        }
        if (this.activePlaylistId != o.activePlaylistId) {
            return false;
        }
        if (this.activePlaylistExpiresAt != o.activePlaylistExpiresAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlists, o.playlists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkStatus, o.networkStatus)) {
            return false;
        }
        if (this.navigateToHome != o.navigateToHome) {
            return false;
        }
        if (this.navigateToActivation != o.navigateToActivation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activationState, o.activationState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses, and each step multiplies the running sum by 31 before adding the
        // next field.
        int result = (this.isLoading ? 1231 : 1237) * 31;
        // loadingStep is dereferenced without a null check, so it must be non-null whenever
        // hashCode runs.
        int withStep = (this.loadingStep.hashCode() + (Float.hashCode(this.loadingProgress) + result) * 31) * 31;
        AppError appError = this.error;
        // Only error gets a null guard here, with null adding 0; macAddress, activationToken and
        // activePlaylistName are dereferenced directly and must be non-null.
        int withStrings = (this.activePlaylistName.hashCode() + (this.activationToken.hashCode() + (this.macAddress.hashCode() + (withStep + (appError == null ? 0 : appError.hashCode())) * 31) * 31) * 31) * 31;
        long playlistId = this.activePlaylistId;
        long expiresAt = this.activePlaylistExpiresAt;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
        // for example, an id of 5 contributes 5, and 1L << 32 contributes 1. playlists must also
        // be non-null.
        int withPlaylists = (this.playlists.hashCode() + ((withStrings + (int) (playlistId ^ (playlistId >>> 32))) * 31 + (int) (expiresAt ^ (expiresAt >>> 32))) * 31) * 31;
        NetworkStatus networkStatus = this.networkStatus;
        // networkStatus may be null and then adds 0; the two navigation flags follow with the same
        // 1231/1237 mapping.
        int withFlags = (((withPlaylists + (networkStatus != null ? networkStatus.hashCode() : 0)) * 31 + (this.navigateToHome ? 1231 : 1237)) * 31 + (this.navigateToActivation ? 1231 : 1237)) * 31;
        // activationState is added last without another multiply, because withFlags already
        // carries the final factor of 31; it must be non-null.
        return this.activationState.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", loadingProgress=");
        sb.append(this.loadingProgress);
        sb.append(", loadingStep=");
        sb.append(this.loadingStep);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", activationToken=");
        sb.append(this.activationToken);
        sb.append(", activePlaylistName=");
        sb.append(this.activePlaylistName);
        sb.append(", activePlaylistId=");
        sb.append(this.activePlaylistId);
        MessageBuilder.L(sb, ", activePlaylistExpiresAt=", this.activePlaylistExpiresAt, ", playlists=");
        sb.append(this.playlists);
        sb.append(", networkStatus=");
        sb.append(this.networkStatus);
        sb.append(", navigateToHome=");
        sb.append(this.navigateToHome);
        sb.append(", navigateToActivation=");
        sb.append(this.navigateToActivation);
        sb.append(", activationState=");
        sb.append(this.activationState);
        sb.append(")");
        return sb.toString();
    }
}
