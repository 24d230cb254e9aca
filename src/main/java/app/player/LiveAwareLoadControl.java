/*
 * Wraps a DefaultLoadControl and changes only the decision about when playback may start or
 * resume. For each shouldStartPlayback(Parameters) call it reads the timeline window being loaded
 * to get the item's URI and whether it looks live. It then asks OutageCheck for a RetryWindow. If
 * that window gives a value for the current case, the value replaces the delegate's buffer test
 * with its own threshold. Lookups are cached in static fields that every instance shares, so
 * repeated calls for the same URI within five seconds reuse the previous result.
 */
package app.player;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

import kotlin.jvm.internal.Intrinsics;

public final class LiveAwareLoadControl implements LoadControl {
    /**
     * These hold the last URI looked up, its result (which may be null) and the wall-clock time of
     * that lookup. Being static, they are read and overwritten by every instance.
     */
    public static volatile String lastUri;
    public static volatile RetryWindow lastRetryWindow;
    public static volatile long lastLookupMs;
    /**
     * Receives the calls this class does not decide itself, including shouldStartPlayback whenever
     * no retry value applies.
     */
    public final DefaultLoadControl delegate;
    /**
     * Scratch objects reused by each shouldStartPlayback call; their contents are overwritten
     * every time, so they hold nothing between calls.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;

    public LiveAwareLoadControl(DefaultLoadControl defaultLoadControl) {
        this.delegate = defaultLoadControl;
        this.window = new Timeline.Window();
        this.period = new Timeline.Period();
    }

    /**
     * Hands out the delegate's allocator, so sample memory comes from DefaultLoadControl.
     */
    public final Allocator getAllocator() {
        Allocator allocator = this.delegate.getAllocator();
        Intrinsics.checkNotNullExpressionValue(allocator, "getAllocator(...)");
        return allocator;
    }

    /**
     * This overload, and the others that call LoadControl.super, run the interface's default
     * implementation rather than the delegate.
     */
    public final long getBackBufferDurationUs() {
        return LoadControl.super.getBackBufferDurationUs();
    }

    public final void onPrepared() {
        LoadControl.super.onPrepared();
    }

    public final void onReleased() {
        LoadControl.super.onReleased();
    }

    public final void onStopped() {
        LoadControl.super.onStopped();
    }

    public final void onTracksSelected(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, Renderer[] rendererArr, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        LoadControl.super.onTracksSelected(timeline, mediaPeriodId, rendererArr, trackGroupArray, exoTrackSelectionArr);
    }

    public final boolean retainBackBufferFromKeyframe() {
        return LoadControl.super.retainBackBufferFromKeyframe();
    }

    public final boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        return LoadControl.super.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed);
    }

    public final boolean shouldContinuePreloading(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long bufferedDurationUs) {
        return LoadControl.super.shouldContinuePreloading(timeline, mediaPeriodId, bufferedDurationUs);
    }

    public final boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        return LoadControl.super.shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
    }

    /**
     * Forwards to the delegate after the Kotlin null check, which throws if playerId is null.
     */
    public final long getBackBufferDurationUs(PlayerId playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        return this.delegate.getBackBufferDurationUs(playerId);
    }

    public final void onPrepared(PlayerId playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.delegate.onPrepared(playerId);
    }

    public final void onReleased(PlayerId playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.delegate.onReleased(playerId);
    }

    public final void onStopped(PlayerId playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.delegate.onStopped(playerId);
    }

    /**
     * Unlike the neighbouring PlayerId overloads, this one goes through LoadControl's default
     * implementation, not the delegate.
     */
    public final void onTracksSelected(PlayerId playerId, Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, Renderer[] rendererArr, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        LoadControl.super.onTracksSelected(playerId, timeline, mediaPeriodId, rendererArr, trackGroupArray, exoTrackSelectionArr);
    }

    public final boolean retainBackBufferFromKeyframe(PlayerId playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        return this.delegate.retainBackBufferFromKeyframe(playerId);
    }

    public final boolean shouldStartPlayback(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        return LoadControl.super.shouldStartPlayback(timeline, mediaPeriodId, bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
    }

    public final void onTracksSelected(Renderer[] rendererArr, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        LoadControl.super.onTracksSelected(rendererArr, trackGroupArray, exoTrackSelectionArr);
    }

    /**
     * Loading decisions are left entirely to the delegate; only starting playback is customised.
     */
    public final boolean shouldContinueLoading(Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.delegate.shouldContinueLoading(parameters);
    }

    public final void onTracksSelected(Parameters parameters, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(trackGroupArray, "trackGroups");
        Intrinsics.checkNotNullParameter(exoTrackSelectionArr, "trackSelections");
        this.delegate.onTracksSelected(parameters, trackGroupArray, exoTrackSelectionArr);
    }

    /**
     * Returns whether enough media is buffered to begin or resume playback. It uses the retry
     * window's threshold when one applies and the delegate's rule otherwise.
     */
    public final boolean shouldStartPlayback(Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Timeline.Window window = this.window;
        String mediaUri;
        Boolean liveLike;
        try {
            Timeline timeline = parameters.timeline;
            Intrinsics.checkNotNullExpressionValue(timeline, "timeline");
            // An empty timeline has no window to inspect, so it counts as live with no URI. That
            // skips the lookup and falls through to the delegate.
            if (timeline.isEmpty()) {
                Boolean bool = Boolean.TRUE;
                mediaUri = null;
                liveLike = bool;
            } else {
                // Maps the period being loaded to its window index, then fills the reused window
                // with that window's data.
                timeline.getWindow(timeline.getPeriodByUid(parameters.mediaPeriodId.periodUid, this.period).windowIndex, window);
                MediaItem.LocalConfiguration localConfiguration = window.mediaItem.localConfiguration;
                Uri localUri;
                // The URI stays null when the media item has no local configuration.
                String uri = (localConfiguration == null || (localUri = localConfiguration.uri) == null) ? null : localUri.toString();
                Boolean bool2 = Boolean.TRUE;
                // A window counts as live-like if it is dynamic, live, or has an unknown duration
                // (C.TIME_UNSET). Only a static window with a known duration is treated as
                // on-demand.
                if (window.isDynamic || window.isLive() || window.durationUs == -9223372036854775807L) {
                    mediaUri = uri;
                    liveLike = bool2;
                } else {
                    mediaUri = uri;
                    liveLike = Boolean.FALSE;
                }
            }
        } catch (Exception e) {
            // Any failure while reading the timeline is handled like an empty timeline: live-like
            // and with no URI.
            Boolean bool3 = Boolean.TRUE;
            mediaUri = null;
            liveLike = bool3;
        }
        boolean live = liveLike.booleanValue();
        RetryWindow retryWindow;
        // Without a non-empty URI there is nothing to look up, so the default start policy is
        // used.
        if (mediaUri != null && mediaUri.length() != 0) {
            long now = System.currentTimeMillis();
            // Reuse the last lookup for the same URI for up to 5 seconds.
            if (mediaUri.equals(lastUri) && now - lastLookupMs < 5000L) {
                retryWindow = lastRetryWindow;
            } else {
                retryWindow = null;
                try {
                    retryWindow = OutageCheck.resolve(PlaybackSettings.cachedConfig, mediaUri, live, PlaybackSettings.state, now);
                } catch (Exception e) {
                    // A failed lookup falls back to the default start policy.
                }
                // The result is cached even when it is null, so a failed lookup is not retried for
                // five seconds. PlaybackSettings.activeRetryWindow is updated only here, not when
                // the cached result is reused.
                lastUri = mediaUri;
                lastRetryWindow = retryWindow;
                lastLookupMs = now;
                PlaybackSettings.activeRetryWindow = retryWindow;
            }
        } else {
            retryWindow = null;
        }
        // Picks rebufferingSeconds while recovering from a stall and normalSeconds otherwise. A
        // null window, or a null value for the current case, hands the decision to the delegate.
        Long seconds = retryWindow != null ? parameters.rebuffering ? retryWindow.rebufferingSeconds : retryWindow.normalSeconds : null;
        if (seconds == null) {
            return this.delegate.shouldStartPlayback(parameters);
        }
        // Example: a value of 4 gives 4000; a target live offset of 6000 caps that at 3000; at
        // speed 2.0, playback can start once 1500 is buffered.
        long minBufferUs = seconds * 1000;
        // When a target live offset is set, the threshold is capped at half of it. An unset offset
        // (C.TIME_UNSET) leaves the threshold unchanged.
        if (parameters.targetLiveOffsetUs != -9223372036854775807L) {
            minBufferUs = Math.min(minBufferUs, parameters.targetLiveOffsetUs / 2);
        }
        float speed = parameters.playbackSpeed;
        // The negated comparison also catches NaN, so zero, negative or NaN speeds fall back to
        // 1.0 and the division below never divides by zero.
        if (!(speed > 0.0f)) {
            speed = 1.0f;
        }
        // Higher speeds lower the required buffered duration in proportion.
        return parameters.bufferedDurationUs >= ((long) (((float) minBufferUs) / speed));
    }
}
