/*
 * Immutable snapshot of the player screen: the shown stream, its id and URL, loading and error
 * state, player choice, seek and resume positions, reconnect data and locked content. An instance
 * is never changed. Callers build a new one with copy$default, whose bit mask says which fields
 * are kept from the old state. ResumePreviewLambda, for example, passes 16359 to reset only
 * isLoading and error. equals and hashCode cover all fourteen fields.
 */
package app.player2;

import app.error.AppError;
import com.evrino.player.domain.model.Stream;
import kotlin.jvm.internal.Intrinsics;

/**
 * État de l'interface utilisateur pour le lecteur
 */
public final class PlayerUiState {
    public final Stream currentStream;
    /**
     * ResumePreviewLambda compares this boxed id with Stream.getId() to tell whether the requested
     * stream is already loaded, and a null id matches no stream.
     */
    public final Long currentStreamId;
    public final String currentUrl;
    public final boolean isLoading;
    public final AppError error;
    /**
     * When true, ResumePreviewLambda does not resume an already loaded live stream in place and
     * calls playStreamWithDefaults instead.
     */
    public final boolean useVlc;
    public final boolean lowBandwidthAlert;
    public final Stream replayLiveSource;
    public final long seekFeedbackMs;
    /**
     * resumeFromMs, showResumePrompt, currentUrl and currentStreamId have no getter, so they are
     * read through the public fields.
     */
    public final long resumeFromMs;
    public final boolean showResumePrompt;
    public final int reconnectAttempt;
    public final String reconnectUrl;
    public final Stream lockedContent;

    /**
     * Starting state: every reference is null, every flag false and every number zero.
     */
    public PlayerUiState() {
        this(null, null, null, false, null, false, false, null, 0L, 0L, false, 0, null, null);
    }
    public PlayerUiState(final Stream currentStream, final Long currentStreamId,
                         final String currentUrl, final boolean isLoading,
                         final AppError error, final boolean useVlc,
                         final boolean lowBandwidthAlert, final Stream replayLiveSource,
                         final long seekFeedbackMs, final long resumeFromMs, final boolean showResumePrompt,
                         final int reconnectAttempt, final String reconnectUrl, final Stream lockedContent) {
        this.currentStream = currentStream;
        this.currentStreamId = currentStreamId;
        this.currentUrl = currentUrl;
        this.isLoading = isLoading;
        this.error = error;
        this.useVlc = useVlc;
        this.lowBandwidthAlert = lowBandwidthAlert;
        this.replayLiveSource = replayLiveSource;
        this.seekFeedbackMs = seekFeedbackMs;
        this.resumeFromMs = resumeFromMs;
        this.showResumePrompt = showResumePrompt;
        this.reconnectAttempt = reconnectAttempt;
        this.reconnectUrl = reconnectUrl;
        this.lockedContent = lockedContent;
    }

    /** Returns the value of property contenuVerrouille. */
    public final Stream getLockedContent() {
        return lockedContent;
    }
    /** Returns the value of property currentStream. */
    public final Stream getCurrentStream() {
        return currentStream;
    }
    /** Returns the value of property error. */
    public final AppError getError() {
        return error;
    }
    /** Returns the value of property lowBandwidthAlert. */
    public final boolean getLowBandwidthAlert() {
        return lowBandwidthAlert;
    }
    /** Returns the value of property reconnectAttempt. */
    public final int getReconnectAttempt() {
        return reconnectAttempt;
    }
    /** Returns the value of property reconnectUrl. */
    public final String getReconnectUrl() {
        return reconnectUrl;
    }
    /** Returns the value of property replayLiveSource. */
    public final Stream getReplayLiveSource() {
        return replayLiveSource;
    }
    /** Returns the value of property seekFeedbackMs. */
    public final long getSeekFeedbackMs() {
        return seekFeedbackMs;
    }
    /** Returns the value of property useVlc. */
    public final boolean getUseVlc() {
        return useVlc;
    }
    /** Returns the value of property isLoading. */
    public final boolean isLoading() {
        return isLoading;
    }

    /** Copies state; each set bit of mask keeps the matching field of state. */
    public static PlayerUiState copy$default(PlayerUiState state, Stream currentStream, Long currentStreamId, String currentUrl, boolean isLoading, AppError error, boolean useVlc, boolean lowBandwidthAlert, Stream replayLiveSource, long seekFeedbackMs, long resumeFromMs, boolean showResumePrompt, int reconnectAttempt, String reconnectUrl, Stream lockedContent, int mask) {
        // Bits 0 to 13 map to the fourteen fields in constructor order: 1 currentStream, 2
        // currentStreamId, 4 currentUrl, 8 isLoading, 16 error, 32 useVlc, 64 lowBandwidthAlert,
        // 128 replayLiveSource, 256 seekFeedbackMs, 512 resumeFromMs, 1024 showResumePrompt, 2048
        // reconnectAttempt, 4096 reconnectUrl, 8192 lockedContent. Example: 16359 is 16383 minus 8
        // and 16, so only isLoading and error come from the arguments. Higher bits are ignored.
        Stream finalStream = (mask & 1) != 0 ? state.currentStream : currentStream;
        Long finalId = (mask & 2) != 0 ? state.currentStreamId : currentStreamId;
        String finalUrl = (mask & 4) != 0 ? state.currentUrl : currentUrl;
        boolean finalLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        AppError finalError = (mask & 16) != 0 ? state.error : error;
        boolean finalVlc = (mask & 32) != 0 ? state.useVlc : useVlc;
        boolean finalLowBw = (mask & 64) != 0 ? state.lowBandwidthAlert : lowBandwidthAlert;
        Stream finalReplaySource = (mask & 128) != 0 ? state.replayLiveSource : replayLiveSource;
        long finalSeekMs = (mask & 256) != 0 ? state.seekFeedbackMs : seekFeedbackMs;
        long finalResumeMs = (mask & 512) != 0 ? state.resumeFromMs : resumeFromMs;
        boolean finalShowResume = (mask & 1024) != 0 ? state.showResumePrompt : showResumePrompt;
        int finalReconnectAttempt = (mask & 2048) != 0 ? state.reconnectAttempt : reconnectAttempt;
        String finalReconnectUrl = (mask & 4096) != 0 ? state.reconnectUrl : reconnectUrl;
        Stream finalLockedContent = (mask & 8192) != 0 ? state.lockedContent : lockedContent;
        // The source state is only read, and the merged values go into a new instance.
        return new PlayerUiState(finalStream, finalId, finalUrl, finalLoading, finalError, finalVlc, finalLowBw, finalReplaySource, finalSeekMs, finalResumeMs, finalShowResume, finalReconnectAttempt, finalReconnectUrl, finalLockedContent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState otherState = (PlayerUiState) other;
        if (!Intrinsics.areEqual(this.currentStream, otherState.currentStream)) {
            return false;
        } else if (!Intrinsics.areEqual(this.currentStreamId, otherState.currentStreamId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.currentUrl, otherState.currentUrl)) {
            return false;
        } else if (this.isLoading != otherState.isLoading) {
            // error is compared with != (identity), unlike the other reference fields, which go
            // through null-tolerant areEqual.
            return false;
        } else if (this.error != otherState.error) {
            return false;
        } else if (this.useVlc != otherState.useVlc) {
            return false;
        } else if (this.lowBandwidthAlert != otherState.lowBandwidthAlert) {
            return false;
        } else if (!Intrinsics.areEqual(this.replayLiveSource, otherState.replayLiveSource)) {
            return false;
        } else if (this.seekFeedbackMs != otherState.seekFeedbackMs) {
            return false;
        } else if (this.resumeFromMs != otherState.resumeFromMs) {
            return false;
        } else if (this.showResumePrompt != otherState.showResumePrompt) {
            return false;
        } else if (this.reconnectAttempt != otherState.reconnectAttempt) {
            return false;
        } else if (!Intrinsics.areEqual(this.reconnectUrl, otherState.reconnectUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lockedContent, otherState.lockedContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order as result = result * 31 + fieldHash. Null
        // references give 0, booleans give 1231 or 1237, and reconnectAttempt is added as it is.
        int currentStreamHash = currentStream == null ? 0 : currentStream.hashCode();
        int result = currentStreamHash * 31;
        Long streamIdHash = currentStreamId;
        int idHash = streamIdHash == null ? 0 : streamIdHash.hashCode();
        result += idHash;
        result *= 31;
        String url = currentUrl;
        int urlHash = url == null ? 0 : url.hashCode();
        result += urlHash;
        result = (result * 31) + (this.isLoading ? 1231 : 1237);
        AppError err = this.error;
        int errHash = err == null ? 0 : err.hashCode();
        result = (result * 31) + errHash;
        result = (result * 31) + (this.useVlc ? 1231 : 1237);
        result = (result * 31) + (this.lowBandwidthAlert ? 1231 : 1237);
        Stream replaySrc = this.replayLiveSource;
        int rsrcHash = replaySrc == null ? 0 : replaySrc.hashCode();
        result = (result * 31) + rsrcHash;
        // Because >>> binds tighter than ^, this is v ^ (v >>> 32) cast to int, the same as
        // Long.hashCode. For example, 5000 gives 5000 and -1 gives 0.
        result = (result * 31) + ((int) (this.seekFeedbackMs ^ this.seekFeedbackMs >>> 32));
        result = (result * 31) + ((int) (this.resumeFromMs ^ this.resumeFromMs >>> 32));
        result = (result * 31) + (this.showResumePrompt ? 1231 : 1237);
        result = (result * 31) + this.reconnectAttempt;
        int retryUrlHash = this.reconnectUrl == null ? 0 : this.reconnectUrl.hashCode();
        result = (result * 31) + retryUrlHash;
        // The multiply comes before lockedContent's hash is added, keeping the same pattern as the
        // other fields.
        result *= 31;
        Stream locked = this.lockedContent;
        int lockedHash = locked == null ? 0 : locked.hashCode();
        return result + lockedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerUiState(currentStream=");
        sb.append(this.currentStream);
        sb.append(", currentStreamId=");
        sb.append(this.currentStreamId);
        sb.append(", currentUrl=");
        sb.append(this.currentUrl);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", useVlc=");
        sb.append(this.useVlc);
        sb.append(", lowBandwidthAlert=");
        sb.append(this.lowBandwidthAlert);
        sb.append(", replayLiveSource=");
        sb.append(this.replayLiveSource);
        sb.append(", seekFeedbackMs=");
        sb.append(this.seekFeedbackMs);
        sb.append(", resumeFromMs=");
        sb.append(this.resumeFromMs);
        sb.append(", showResumePrompt=");
        sb.append(this.showResumePrompt);
        sb.append(", reconnectAttempt=");
        sb.append(this.reconnectAttempt);
        sb.append(", reconnectUrl=");
        sb.append(this.reconnectUrl);
        // The label here is contenuVerrouille, not lockedContent, so logs show that name for this
        // field.
        sb.append(", contenuVerrouille=");
        sb.append(this.lockedContent);
        sb.append(')');
        return sb.toString();
    }
}
