/*
 * Turns ExoPlayer analytics callbacks into playback diagnostics. A few events update the
 * PlaybackStats held in the PlaybackLog's stateFlow and append a one-line log message, while every
 * other callback only forwards to the interface default. Each stats update reads the current
 * PlaybackStats, builds a new one with PlaybackStats.copy, and passes it to updateState. Stall
 * detection relies on flags kept on the PlaybackLog and set across several callbacks:
 * onRenderedFirstFrame sets hasPrepared, a seek discontinuity sets isBuffering, entering BUFFERING
 * stamps lastPosition with the wall-clock time and computes isEnded, and reaching READY measures
 * the gap from that stamp. Log text comes from a string resource formatted with the event values,
 * with a French literal used when no text is produced.
 */
package app.player;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import app.crash.AppResources;
import app.flow.StateHolder;
import app.search.MessageBuilder;
import app.search2.StringUtils;
import app.label.ButtonLabel;

import com.evrino.pro.player.R;

import java.io.IOException;
import java.util.List;

/**
 * The callbacks that carry logic return nothing and work only by reading and writing the
 * PlaybackLog, so their effect depends on the order in which ExoPlayer fires them.
 */
public final class PlayerDiagnosticsListener implements AnalyticsListener {
    /**
     * Receives every side effect: stateFlow holds the current PlaybackStats, appendLog receives
     * messages, and the hasPrepared, isBuffering, isEnded and lastPosition fields carry
     * stall-tracking state from one callback to the next.
     */
    public final PlaybackLog viewModel;
    /**
     * Queried only in the READY branch of onPlaybackStateChanged, to read the current item's URI,
     * whether an ad is playing, and whether the item is live or has an unknown duration.
     */
    public final ExoPlayer player;

    public PlayerDiagnosticsListener(PlaybackLog viewModel, ExoPlayer player) {
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final void onAudioAttributesChanged(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        // AnalyticsListener's default methods are empty, so forwarding to super, here and in every
        // other override that does nothing else, leaves the event ignored.
        AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
    }

    @Override
    public final void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onAudioCodecError(eventTime, exception);
    }

    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, str, j);
    }

    @Override
    public final void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String str) {
        AnalyticsListener.super.onAudioDecoderReleased(eventTime, str);
    }

    @Override
    public final void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
    }

    @Override
    public final void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
    }

    @Override
    public final void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public final void onAudioPositionAdvancing(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onAudioPositionAdvancing(eventTime, j);
    }

    @Override
    public final void onAudioSessionIdChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onAudioSessionIdChanged(eventTime, i);
    }

    @Override
    public final void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onAudioSinkError(eventTime, exception);
    }

    @Override
    public final void onAudioTrackInitialized(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        AnalyticsListener.super.onAudioTrackInitialized(eventTime, audioTrackConfig);
    }

    @Override
    public final void onAudioTrackReleased(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        AnalyticsListener.super.onAudioTrackReleased(eventTime, audioTrackConfig);
    }

    @Override
    public final void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        // j2 is the time since the audio sink was last fed, in ms. Only the underrun counter
        // changes, growing by one per call, and j2 is used only in the log line.
        StateHolder stateHolder = this.viewModel.stateFlow;
        // The final argument 4031 is 4095 with bit 6 (value 64) cleared, and slot 6 is the only
        // slot given a real value, audioUnderruns + 1. Every stats update in this class clears
        // exactly the bits of the slots it fills, so keep the mask matched to the filled slots
        // when editing.
        PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), 0, 0L, 0L, 0, null, 0, ((PlaybackStats) this.viewModel.stateFlow.getValue()).audioUnderruns + 1, 0L, 0L, 0, null, null, 4031);
        stateHolder.updateState(null, stats);
        // ButtonLabel.formatString takes the format values as an Object[] followed by their count,
        // which is 1 here.
        Object[] args = {j2};
        Resources resources = AppResources.resources;
        String message;
        // AppResources.resources is a static field that can be null. The empty string then forces
        // the literal fallback below.
        if (resources == null) {
            message = "";
        } else {
            message = ButtonLabel.formatString(args, 1, resources, R.string.d1265_diag_coupure_audio, "getString(...)");
        }
        // Fall back to the built-in French text when no localized string is available
        this.viewModel.appendLog(StringUtils.isBlank(message) ? "♪ Coupure audio (" + j2 + " ms sans données)" : message);
    }

    @Override
    public final void onAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
        AnalyticsListener.super.onAvailableCommandsChanged(eventTime, commands);
    }

    @Override
    public final void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        // j2 is the bandwidth estimate in bits per second. It replaces the stored value in slot 7
        // (mask 3967 = 4095 − 128) rather than adding to it, and nothing is logged.
        StateHolder stateHolder = this.viewModel.stateFlow;
        PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), 0, 0L, 0L, 0, null, 0, 0, j2, 0L, 0, null, null, 3967);
        stateHolder.updateState(null, stats);
    }

    @Override
    public final void onCues(AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
        AnalyticsListener.super.onCues(eventTime, cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
        AnalyticsListener.super.onDeviceInfoChanged(eventTime, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        AnalyticsListener.super.onDeviceVolumeChanged(eventTime, i, z);
    }

    @Override
    public final void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    @Override
    public final void onDrmKeysLoaded(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysLoaded(eventTime);
    }

    @Override
    public final void onDrmKeysRemoved(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRemoved(eventTime);
    }

    @Override
    public final void onDrmKeysRestored(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRestored(eventTime);
    }

    @Override
    public final void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime);
    }

    @Override
    public final void onDrmSessionManagerError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onDrmSessionManagerError(eventTime, exception);
    }

    @Override
    public final void onDrmSessionReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionReleased(eventTime);
    }

    @Override
    public final void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int i, long j) {
        // i counts the frames dropped since the previous report, so it is added to the running
        // total. For example, a stored 40 plus a report of 30 gives 70.
        int i2 = ((PlaybackStats) this.viewModel.stateFlow.getValue()).droppedFrames + i;
        StateHolder stateHolder = this.viewModel.stateFlow;
        PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), 0, 0L, 0L, 0, null, i2, 0, 0L, 0L, 0, null, null, 4063);
        stateHolder.updateState(null, stats);
        // Every batch is added to the total, but only batches above 25 are logged. A report of 30
        // frames writes a line, while 25 or fewer stays silent.
        if (i <= 25) {
            return;
        }
        Object[] args = {i};
        Resources resources = AppResources.resources;
        String message;
        if (resources == null) {
            message = "";
        } else {
            message = ButtonLabel.formatString(args, 1, resources, R.string.d1265_diag_images, "getString(...)");
        }
        this.viewModel.appendLog(StringUtils.isBlank(message) ? MessageBuilder.buildCountMessage(i, "▼ ", " images perdues") : message);
    }

    @Override
    public final void onEvents(Player player, AnalyticsListener.Events events) {
        AnalyticsListener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onIsLoadingChanged(eventTime, z);
    }

    @Override
    public final void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, z);
    }

    @Override
    public final void onLoadCanceled(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // Loads with zero or negative duration or byte count return early. This also keeps the
        // rate calculation below from dividing by zero.
        long j = loadEventInfo.loadDurationMs;
        if (j <= 0) {
            return;
        }
        long j2 = loadEventInfo.bytesLoaded;
        if (j2 <= 0) {
            return;
        }
        // bits per millisecond, i.e. kbps
        long j3 = (8 * j2) / j;
        // Example: 500,000 bytes in 2,000 ms gives 4,000,000 / 2,000 = 2,000 kbps, stored in slot
        // 8 (mask 3839 = 4095 − 256). Integer division truncates any fraction.
        StateHolder stateHolder = this.viewModel.stateFlow;
        PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), 0, 0L, 0L, 0, null, 0, 0, 0L, j3, 0, null, null, 3839);
        stateHolder.updateState(null, stats);
        // Warns only when a single load took over 4 s and averaged under 3000 kbps. 1,500,000
        // bytes in 5,000 ms gives 2,400 kbps and logs a line, while 3,000,000 bytes in 5,000 ms
        // gives 4,800 kbps and does not.
        if (j > 4000 && j3 < 3000) {
            // The format values are duration first, then rate, with a count of 2.
            Object[] args = {j, j3};
            Resources resources = AppResources.resources;
            String message;
            if (resources == null) {
                message = "";
            } else {
                message = ButtonLabel.formatString(args, 2, resources, R.string.d1265_diag_chargement_lent, "getString(...)");
            }
            this.viewModel.appendLog(StringUtils.isBlank(message) ? MessageBuilder.buildRateMessage(j3, " kbps", ButtonLabel.concatWithNumber(j, "⚠ Chargement lent : ", " ms à seulement ")) : message);
        }
    }

    @Override
    public final void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        // z is the wasCanceled flag, so cancelled loads are neither counted nor logged.
        if (z) {
            return;
        }
        String errorMessage = iOException.getMessage();
        // Builds "SimpleClassName: message", with the message passed to StringUtils.truncate with
        // 90 and a null message shown as "?". The same text is stored as the last load error and
        // used in the log line.
        String str = ButtonLabel.concat(iOException.getClass().getSimpleName(), ": ", errorMessage != null ? StringUtils.truncate(90, errorMessage) : "?");
        StateHolder stateHolder = this.viewModel.stateFlow;
        // Slots 3 and 4 receive the incremented loadErrorCount and the error text, and 4071 is
        // 4095 − 8 − 16.
        PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), 0, 0L, 0L, ((PlaybackStats) this.viewModel.stateFlow.getValue()).loadErrorCount + 1, str, 0, 0, 0L, 0L, 0, null, null, 4071);
        stateHolder.updateState(null, stats);
        Object[] args = {str};
        Resources resources = AppResources.resources;
        String message;
        if (resources == null) {
            message = "";
        } else {
            message = ButtonLabel.formatString(args, 1, resources, R.string.d1265_diag_chargement_echoue, "getString(...)");
        }
        this.viewModel.appendLog(StringUtils.isBlank(message) ? ButtonLabel.prefixed("✖ Chargement échoué — ", str) : message);
    }

    @Override
    public final void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadingChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onLoadingChanged(eventTime, z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onMaxSeekToPreviousPositionChanged(eventTime, j);
    }

    @Override
    public final void onMediaItemTransition(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        // A new item has not rendered yet, so buffering before its first frame gets isEnded false
        // in the BUFFERING branch.
        this.viewModel.hasPrepared = false;
    }

    @Override
    public final void onMediaMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    @Override
    public final void onMetadata(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        AnalyticsListener.super.onMetadata(eventTime, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        AnalyticsListener.super.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int i) {
        // States follow Player: 1 (IDLE) and 4 (ENDED) fall through to the reset at the bottom, 2
        // (BUFFERING) starts a timing, 3 (READY) ends it, and any other value returns at once.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                } else {
                    // Cleared on every READY, including the early returns below, so the seek flag
                    // set by onPositionDiscontinuity lasts only until the next READY.
                    this.viewModel.isBuffering = false;
                    // A stamp of zero or less means READY was reached with no recorded BUFFERING,
                    // or the stamp was already used. Returning here also leaves isEnded as it was.
                    if (this.viewModel.lastPosition <= 0) {
                        return;
                    }
                    // lastPosition holds the System.currentTimeMillis() stamp taken on BUFFERING,
                    // so this difference is the stall length in ms.
                    long currentTimeMillis = System.currentTimeMillis() - this.viewModel.lastPosition;
                    // Zeroed at once, so a second READY without a new BUFFERING cannot count the
                    // same stall twice.
                    this.viewModel.lastPosition = 0L;
                    // Reports an outage only for a stall over 1 s that interrupted rendered
                    // playback (isEnded) and only when no ad is playing. For example, a 1,500 ms
                    // stall qualifies and an 800 ms stall does not.
                    if (currentTimeMillis > 1000 && this.viewModel.isEnded && !this.player.isPlayingAd()) {
                        MediaItem currentMediaItem = this.player.getCurrentMediaItem();
                        MediaItem.LocalConfiguration localConfiguration;
                        Uri uri;
                        // Null when there is no current item, no local configuration, or no URI.
                        String url = (currentMediaItem == null || (localConfiguration = currentMediaItem.localConfiguration) == null || (uri = localConfiguration.uri) == null) ? null : uri.toString();
                        SharedPreferences preferences = OutageReporter.preferences;
                        // The second argument is true for live items, or when getDuration returns
                        // C.TIME_UNSET, the value -9223372036854775807 that Media3 uses for an
                        // unknown duration.
                        OutageReporter.report(url, this.player.isCurrentMediaItemLive() || this.player.getDuration() == -9223372036854775807L);
                    }
                    this.viewModel.isEnded = false;
                    // Stalls of 300 ms or less are left out of stats and log. Stalls from 301 to
                    // 1000 ms are counted but never reported as outages.
                    if (currentTimeMillis <= 300) {
                        return;
                    }
                    StateHolder stateHolder = this.viewModel.stateFlow;
                    // Slots 0 to 2 receive rebufferCount + 1, totalRebufferMs plus this stall, and
                    // this stall as the last length, and 4088 is 4095 − 7. For example, an 800 ms
                    // stall on a stored total of 1,200 gives 2,000.
                    PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), ((PlaybackStats) this.viewModel.stateFlow.getValue()).rebufferCount + 1, ((PlaybackStats) this.viewModel.stateFlow.getValue()).totalRebufferMs + currentTimeMillis, currentTimeMillis, 0, null, 0, 0, 0L, 0L, 0, null, null, 4088);
                    stateHolder.updateState(null, stats);
                    Object[] args = {currentTimeMillis};
                    Resources resources = AppResources.resources;
                    String message;
                    if (resources == null) {
                        message = "";
                    } else {
                        message = ButtonLabel.formatString(args, 1, resources, R.string.d1265_diag_rebuffer, "getString(...)");
                    }
                    this.viewModel.appendLog(StringUtils.isBlank(message) ? "⏸ Rebuffer " + currentTimeMillis + " ms" : message);
                    return;
                }
            } else {
                // Buffering started: remember when, and whether it interrupts playback that had already rendered without a seek
                this.viewModel.lastPosition = System.currentTimeMillis();
                // hasPrepared comes from onRenderedFirstFrame and isBuffering from a seek
                // discontinuity. Buffering before the first frame or right after a seek therefore
                // gets isEnded false.
                this.viewModel.isEnded = this.viewModel.hasPrepared && !this.viewModel.isBuffering;
                return;
            }
        }
        // IDLE and ENDED clear the render and interruption flags, but lastPosition is left as it
        // is, so a stamp from an unfinished BUFFERING is still measured at the next READY.
        this.viewModel.hasPrepared = false;
        this.viewModel.isEnded = false;
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, i);
    }

    @Override
    public final void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        String errorMessage = playbackException.getMessage();
        // Same "name: message" shape as load errors, but the prefix is the PlaybackException error
        // code name.
        String str = ButtonLabel.concat(playbackException.getErrorCodeName(), ": ", errorMessage != null ? StringUtils.truncate(90, errorMessage) : "?");
        StateHolder stateHolder = this.viewModel.stateFlow;
        // Slots 9 and 10 receive playerErrorCount + 1 and the error text, and 2559 is 4095 − 512 −
        // 1024. Every call is counted, with no filtering.
        PlaybackStats stats = PlaybackStats.copy((PlaybackStats) stateHolder.getValue(), 0, 0L, 0L, 0, null, 0, 0, 0L, 0L, ((PlaybackStats) this.viewModel.stateFlow.getValue()).playerErrorCount + 1, str, null, 2559);
        stateHolder.updateState(null, stats);
        Object[] args = {str};
        Resources resources = AppResources.resources;
        String message;
        if (resources == null) {
            message = "";
        } else {
            message = ButtonLabel.formatString(args, 1, resources, R.string.d1265_diag_erreur, "getString(...)");
        }
        this.viewModel.appendLog(StringUtils.isBlank(message) ? ButtonLabel.prefixed("✖✖ Erreur lecteur — ", str) : message);
    }

    @Override
    public final void onPlayerErrorChanged(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        // Only onPlayerError updates error stats. This change notification, which Media3 also
        // sends when the error clears, is ignored.
        AnalyticsListener.super.onPlayerErrorChanged(eventTime, playbackException);
    }

    @Override
    public final void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onPlayerReleased(eventTime);
    }

    @Override
    public final void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        // The older combined state callback is ignored, so state tracking depends only on
        // onPlaybackStateChanged.
        AnalyticsListener.super.onPlayerStateChanged(eventTime, z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onPlaylistMetadataChanged(eventTime, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, int i) {
        // The two-argument form is ignored. Seek tracking uses only the overload below, which
        // receives the old and new positions.
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, i);
    }

    @Override
    public final void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // Reasons 1 and 2 are Player.DISCONTINUITY_REASON_SEEK and
        // DISCONTINUITY_REASON_SEEK_ADJUSTMENT. Automatic transitions, skips, removals and
        // internal jumps leave isBuffering as it was.
        if (i != 1) {
            if (i != 2) {
                return;
            }
        }
        // Marks the next BUFFERING as caused by a seek, which keeps isEnded false there. READY
        // clears the flag.
        this.viewModel.isBuffering = true;
    }

    @Override
    public final void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        // From here, a BUFFERING not caused by a seek counts as interrupting playback, until an
        // item transition, IDLE or ENDED clears the flag.
        this.viewModel.hasPrepared = true;
    }

    @Override
    public final void onRendererReadyChanged(AnalyticsListener.EventTime eventTime, int i, int i2, boolean z) {
        AnalyticsListener.super.onRendererReadyChanged(eventTime, i, i2, z);
    }

    @Override
    public final void onRepeatModeChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onRepeatModeChanged(eventTime, i);
    }

    @Override
    public final void onSeekBackIncrementChanged(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onSeekBackIncrementChanged(eventTime, j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onSeekForwardIncrementChanged(eventTime, j);
    }

    @Override
    public final void onSeekStarted(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onSeekStarted(eventTime);
    }

    @Override
    public final void onShuffleModeChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onShuffleModeChanged(eventTime, z);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, z);
    }

    @Override
    public final void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int i, int i2) {
        AnalyticsListener.super.onSurfaceSizeChanged(eventTime, i, i2);
    }

    @Override
    public final void onTimelineChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onTimelineChanged(eventTime, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        AnalyticsListener.super.onTracksChanged(eventTime, tracks);
    }

    @Override
    public final void onUpstreamDiscarded(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
    }

    @Override
    public final void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onVideoCodecError(eventTime, exception);
    }

    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, str, j);
    }

    @Override
    public final void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String str) {
        AnalyticsListener.super.onVideoDecoderReleased(eventTime, str);
    }

    @Override
    public final void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
    }

    @Override
    public final void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
    }

    @Override
    public final void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long j, int i) {
        AnalyticsListener.super.onVideoFrameProcessingOffset(eventTime, j, i);
    }

    @Override
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public final void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, i, i2, i3, f);
    }

    @Override
    public final void onVolumeChanged(AnalyticsListener.EventTime eventTime, float f) {
        AnalyticsListener.super.onVolumeChanged(eventTime, f);
    }

    /**
     * AnalyticsListener also declares older overloads, such as this one with an extra timing
     * argument, and they are forwarded too. Among the overloaded names, only the four-argument
     * onPositionDiscontinuity carries logic.
     */
    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, str, j, j2);
    }

    @Override
    public final void onCues(AnalyticsListener.EventTime eventTime, List list) {
        AnalyticsListener.super.onCues(eventTime, list);
    }

    @Override
    public final void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime, i);
    }

    /**
     * The retry-count variant of load start is ignored, like the three-argument one. Only load
     * completions and load errors feed the stats.
     */
    @Override
    public final void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData, i);
    }

    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, str, j, j2);
    }

    @Override
    public final void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        // Video size is not part of these diagnostics, so both size overloads are ignored.
        AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
    }
}
