package com.evrino.player.ui.viewmodel

import android.app.Activity
import android.app.Application
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Build
import android.util.Rational
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.streams.StreamGate
import com.evrino.player.data.account.StreamLock
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.injection.InjectionPoller
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.player.AutoNextManager
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.player.PlaybackDiagnostics
import com.evrino.player.data.player.PlayerSurfaceCoordinator
import com.evrino.player.data.player.StreamOptimizer
import com.evrino.player.data.player.SubtitleSideloader
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.AudioTrack
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.SubtitleTrack
import com.evrino.player.utils.CatchupHelper
import com.evrino.player.utils.TrackNaming
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.videolan.libvlc.MediaPlayer

/** Pause after the last digit of a channel number before it resolves. */
internal const val CHANNEL_INPUT_DEBOUNCE_MS = 1_500L

/** A film or episode watched to within this margin of its end counts as finished. */
internal const val END_OF_MEDIA_MARGIN_MS = 30_000L

/**
 * Player of the app: one ExoPlayer shared by the player screen, the live lists and the previews.
 * Plays live channels, radio, films, episodes and catch-up programmes, and drives the zapper, the
 * EPG overlay, tracks, speed and auto-next of the player screen.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    application: Application,
    val repository: PlaylistRepository,
    val exoPlayer: ExoPlayer,
    private val autoNextManager: AutoNextManager,
    val settingsDataStore: SettingsDataStore,
    internal val streamOptimizer: StreamOptimizer,
    private val surfaceCoordinator: PlayerSurfaceCoordinator,
    internal val subtitleSideloader: SubtitleSideloader,
    private val playbackActivity: PlaybackActivityTracker,
    internal val diagnostics: PlaybackDiagnostics,
    val watchReporter: WatchReporter,
    private val injectionPoller: InjectionPoller,
    private val networkMonitor: NetworkMonitor,
    private val streamLock: StreamLock,
) : AndroidViewModel(application) {

    /** Identifies one audio or subtitle track of the player: its group and its index there. */
    data class TrackRef(val groupIndex: Int, val trackIndex: Int)

    internal val _uiState = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    internal val _playerState = MutableStateFlow(PlayerState())
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    private val _position = MutableStateFlow(PlaybackPosition())
    val playbackPosition: StateFlow<PlaybackPosition> = _position.asStateFlow()

    internal val _zapperState = MutableStateFlow(ZapperState())
    val zapperState: StateFlow<ZapperState> = _zapperState.asStateFlow()

    private val _controlsVisible = MutableStateFlow(false)
    val controlsVisible: StateFlow<Boolean> = _controlsVisible.asStateFlow()

    private val _showEpg = MutableStateFlow(false)
    val showEpg: StateFlow<Boolean> = _showEpg.asStateFlow()

    private val _showTracks = MutableStateFlow(false)
    val showTracks: StateFlow<Boolean> = _showTracks.asStateFlow()

    private val _showSpeedPicker = MutableStateFlow(false)
    val showSpeedPicker: StateFlow<Boolean> = _showSpeedPicker.asStateFlow()

    /** Programmes of the playing channel's EPG, in start order (the EPG overlay and now/next). */
    private val _programs = MutableStateFlow<List<EpgProgram>>(emptyList())
    val programs: StateFlow<List<EpgProgram>> = _programs.asStateFlow()

    private val _autoNextStream = MutableStateFlow<Stream?>(null)
    val autoNextStream: StateFlow<Stream?> = _autoNextStream.asStateFlow()

    private val _autoNextCountdown = MutableStateFlow(0)
    val autoNextCountdown: StateFlow<Int> = _autoNextCountdown.asStateFlow()

    internal val _channelInput = MutableStateFlow("")
    val channelInput: StateFlow<String> = _channelInput.asStateFlow()

    internal val _channelPreview = MutableStateFlow<String?>(null)
    val channelPreview: StateFlow<String?> = _channelPreview.asStateFlow()

    /** Channel found by its number; the player screen plays it. */
    internal val _resolvedByNumber = MutableStateFlow<Stream?>(null)
    val resolvedByNumber: StateFlow<Stream?> = _resolvedByNumber.asStateFlow()

    internal val playerGeneration = AtomicInteger(0)
    internal val playerMutex = Mutex()
    internal var pendingResumePosition = 0L
    private val _subtitleDelay = MutableStateFlow(0L)
    /** Delay of the subtitles in ms (> 0 shows them later): external files are shifted, VLC delays its own. */
    val subtitleDelay: StateFlow<Long> = _subtitleDelay.asStateFlow()
    internal val subtitleDelayMs: Long get() = _subtitleDelay.value
    private var externalSubtitleSearched = false
    internal var preferredAudioLanguage: String? = null
    internal var preferredSubtitleLanguage: String? = null
    internal var manualSubtitleChoice = false
    internal var livePlayerType = ""
    internal var vodPlayerType = ""
    internal var seriesPlayerType = ""
    internal var zapperDwellMs = 0L
    internal var liveReconnectAttempts = 0
    internal val LIVE_STABLE_RESET_MS = 30_000L

    private var digitJob: Job? = null
    private var epgJob: Job? = null
    private var zapperJob: Job? = null
    private var autoNextJob: Job? = null
    private var reconnectJob: Job? = null
    private var feedbackJob: Job? = null
    private var zapperGroup: String? = null
    private var returnToChannelList: Stream? = null
    private var previewJob: Job? = null
    private var fullscreen = false

    /** MainActivity's parental gate, handed in by the screens that start streams: a stream it holds back is not played. */
    internal var gate: StreamGate? = null

    /** The VLC player of the player screen while the settings choose VLC for the stream; null with ExoPlayer. */
    internal var vlcPlayer: MediaPlayer? = null
    private var vlcTrackIds: Pair<List<Int>, List<Int>> = emptyList<Int>() to emptyList()

    private val _channelListRestoreEvents = MutableSharedFlow<Stream>(extraBufferCapacity = 1)
    /** Live streams to select again in a channel list that is already shown. */
    val channelListRestoreEvents: SharedFlow<Stream> = _channelListRestoreEvents.asSharedFlow()
    private var trackRefs: Pair<List<TrackRef>, List<TrackRef>> = emptyList<TrackRef>() to emptyList()

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            _playerState.update { it.copy(playbackState = playbackState) }
            when (playbackState) {
                Player.STATE_READY -> {
                    _uiState.update { it.copy(isLoading = false, error = null) }
                    if (isCurrentLive() && liveReconnectAttempts > 0) {
                        viewModelScope.launch { PlaybackStableResetAction(this@PlayerViewModel)() }
                    }
                }
                Player.STATE_ENDED -> onEnded()
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            _playerState.update { it.copy(isPlaying = isPlaying) }
            playbackActivity.setPlaying(isPlaying)
        }

        override fun onTracksChanged(tracks: Tracks) = publishTracks(tracks)

        override fun onPlayerError(error: PlaybackException) {
            Log.w(TAG, "Playback error ${error.errorCodeName}")
            val code = if (error.errorCode == PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED) {
                AppError.PLAYBACK_UNSUPPORTED
            } else {
                AppError.PLAYBACK_FAILED
            }
            onPlaybackError(code)
        }
    }

    private fun onPlaybackError(code: AppError) {
        _uiState.update { it.copy(isLoading = false, error = code) }
        // A live channel that drops is relaunched a few times, later each time.
        if (isCurrentLive() && liveReconnectAttempts < MAX_LIVE_RECONNECTS) {
            liveReconnectAttempts++
            reconnectJob?.cancel()
            reconnectJob = viewModelScope.launch { liveReconnectAfter(2_000L * liveReconnectAttempts) }
        }
    }

    init {
        exoPlayer.addListener(listener)
        viewModelScope.launch { settingsDataStore.zapperDwellMsFlow.collect(ZapperDwellCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.audioLanguageFlow.collect(AudioLanguageCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.subtitleLanguageFlow.collect(SubtitleLanguageCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.playerTypeFlow.collect(LivePlayerTypeCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.vodPlayerTypeFlow.collect(VodPlayerTypeCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.seriesPlayerTypeFlow.collect(SeriesPlayerTypeCollector(this@PlayerViewModel)) }
        viewModelScope.launch {
            _uiState.map { it.error }.distinctUntilChanged().collect(WatchErrorReporter(this, this@PlayerViewModel))
        }
        // The activation polling this view model listens to (a second start while it runs does nothing).
        injectionPoller.start()
        viewModelScope.launch {
            injectionPoller.activationState.filterNotNull().collect(ActivationStateCollector(this, this@PlayerViewModel))
        }
        // The account's stream lock pauses the player on a conflict and plays it again once this device takes over.
        viewModelScope.launch {
            streamLock.commandes.collect { if (it == StreamLock.Commande.PAUSE) pausePlayback() else resumePlayback() }
        }
    }

    // ─── Lecture ───

    /** Plays [stream] in the player: a channel, a radio, a film, an episode or a catch-up programme. */
    fun play(stream: Stream, replayLiveSource: Stream? = null, internal: Boolean = false) {
        // A stream the parental gate holds back does not play: the player screen asks the PIN for it.
        if (gate?.isStreamPlayable(stream) == true) return stopAndReset()
        val previous = _uiState.value.currentStream
        // The position of the item played until now is saved before the new one replaces it.
        if (previous != null && previous.id != stream.id) viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { saveProgress(previous) }
        playerGeneration.incrementAndGet()
        val url = stream.url.trim()
        cancelAutoNext()
        externalSubtitleSearched = false
        if (url.isBlank()) {
            _uiState.update { it.copy(currentStream = stream, currentStreamId = stream.id, currentUrl = url, isLoading = false, error = AppError.STREAM_URL_INVALID) }
            return
        }
        val finished = stream.watchDuration > 0 && stream.watchPosition >= stream.watchDuration - END_OF_MEDIA_MARGIN_MS
        val resumeAt = if ((stream.type == StreamType.VOD || stream.type == StreamType.SERIES) && !finished) stream.watchPosition else 0L
        pendingResumePosition = resumeAt
        diagnostics.reset(stream.name)
        _uiState.update {
            it.copy(
                currentStream = stream,
                currentStreamId = stream.id,
                currentUrl = url,
                isLoading = true,
                error = null,
                replayLiveSource = replayLiveSource,
                seekFeedbackMs = 0L,
                resumeFromMs = resumeAt,
                showResumePrompt = resumeAt > 0L,
            )
        }
        // A live channel or a radio has no speed to choose: it plays at normal speed, on either engine.
        if (isCurrentLive()) setPlaybackSpeed(1f)
        // The engine chosen in the settings for this kind of stream: with VLC, ExoPlayer is emptied and
        // the player screen draws the VLC view over the same URL.
        val engine = when (stream.type) {
            StreamType.LIVE, StreamType.RADIO -> livePlayerType
            StreamType.SERIES -> seriesPlayerType
            else -> vodPlayerType
        }
        if (!internal && engine.equals("VLC", ignoreCase = true)) {
            viewModelScope.launch { VlcFallbackStopAction(this@PlayerViewModel)() }
            loadPrograms(stream)
            return
        }
        _uiState.update { it.copy(useVlc = false) }
        if (previous?.id != stream.id || previous.url != stream.url || exoPlayer.mediaItemCount == 0) {
            val item = streamOptimizer.getPrefetchedMediaItem(stream.id)?.takeIf { stream.type != StreamType.REPLAY }
                ?: MediaItem.Builder().setUri(url).setMediaId(stream.id.toString()).build()
            exoPlayer.setMediaItem(item)
            exoPlayer.prepare()
        }
        exoPlayer.playWhenReady = true
        if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) watchLiveGroup(stream)
        loadPrograms(stream)
        // A preview (the live list's, home's) asks nothing: the player asks once it goes full screen.
        reportPlay(stream, isPreview = !fullscreen)
        viewModelScope.launch {
            runCatching { repository.markStreamAccessed(stream.id) }
        }
    }

    /** Tells the watch reporter and the account's lock that [stream] plays; both skip a preview. */
    private fun reportPlay(stream: Stream, isPreview: Boolean) {
        runCatching { watchReporter.onPlay(stream, isPreview) }
        runCatching { streamLock.onPlay(isPreview) }
    }

    /** Live or radio: the kinds that zap, show the zapper and have no seek bar. */
    fun isCurrentLive(): Boolean = _uiState.value.currentStream?.type.let { it == StreamType.LIVE || it == StreamType.RADIO }

    internal fun relaunchCurrentLiveStream() {
        val current = _uiState.value.currentStream ?: return
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        play(current)
    }

    fun engineIsPlaying(): Boolean = vlcPlayer?.isPlaying ?: exoPlayer.isPlaying

    internal fun enginePosition(): Long = vlcPlayer?.time ?: exoPlayer.currentPosition

    internal fun engineDuration(): Long = vlcPlayer?.length ?: exoPlayer.duration

    fun pausePlayback() {
        vlcPlayer?.pause() ?: exoPlayer.pause()
    }

    fun resumePlayback() {
        vlcPlayer?.play() ?: exoPlayer.play()
    }

    // ─── VLC: the events of the player screen's VLC view, as ExoPlayer's listener handles its own ───

    fun onVlcPlayerCreated(player: MediaPlayer) {
        vlcPlayer = player
        // A new VLC player takes the shown speed, which ExoPlayer has too (a live channel's 1.0 set before it).
        player.rate = _playerState.value.playbackSpeed
    }

    fun onVlcPlaying() {
        _uiState.update { it.copy(isLoading = false, error = null) }
        _playerState.update { it.copy(isPlaying = true) }
    }

    /** LibVLC that can't load (VLC_UNAVAILABLE) or VLC failing the stream: the current stream plays on the internal player. */
    fun onVlcError(message: String) {
        Log.w(TAG, "VLC error $message")
        val current = _uiState.value.currentStream ?: return onPlaybackError(AppError.PLAYBACK_FAILED)
        play(current, _uiState.value.replayLiveSource, internal = true)
    }

    fun onVlcEnded() = onEnded()

    /** Publishes VLC's audio and subtitle tracks (its "disable" entries, id -1, left out). */
    fun onVlcTracksChanged() {
        val vlc = vlcPlayer ?: return
        val audio = vlc.audioTracks.orEmpty().filter { it.id >= 0 }
        val subs = vlc.spuTracks.orEmpty().filter { it.id >= 0 }
        vlcTrackIds = audio.map { it.id } to subs.map { it.id }
        _playerState.update {
            it.copy(
                audioTracks = audio.mapIndexed { i, t -> AudioTrack(i, "", t.name) },
                subtitleTracks = subs.mapIndexed { i, t -> SubtitleTrack(i, "", t.name) },
                selectedAudioIndex = audio.indexOfFirst { t -> t.id == vlc.audioTrack },
                selectedSubtitleIndex = subs.indexOfFirst { t -> t.id == vlc.spuTrack },
            )
        }
    }

    /** The VLC view leaves: the position of a film or episode is saved while its player still answers. */
    fun onVlcReleased() {
        val current = _uiState.value.currentStream
        if (vlcPlayer != null && current != null) viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { saveProgress(current) }
        vlcPlayer = null
        vlcTrackIds = emptyList<Int>() to emptyList()
    }

    fun stopAndReset() {
        playerGeneration.incrementAndGet()
        reconnectJob?.cancel()
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        runCatching { streamLock.onStop() }
        runCatching { watchReporter.onStop() }
        cancelAutoNext()
        _uiState.value = PlayerUiState()
        _programs.value = emptyList()
    }

    /** The player that the live list previews draw. */
    val player: ExoPlayer get() = exoPlayer

    fun setMute(muted: Boolean) {
        val volume = if (muted) 0f else 1f
        exoPlayer.volume = volume
        _playerState.update { it.copy(volume = volume) }
    }

    /** Stops the home preview; with [force] even while the full player shows it. */
    fun stopHomePreview(force: Boolean = false) {
        if (force || !fullscreen) stopAndReset()
    }

    /** The live list's preview goes full screen: same stream, sound on, no reload. */
    fun promotePreviewToFullscreen(stream: Stream) {
        val preview = !fullscreen
        fullscreen = true
        cancelPreBuffer()
        setMute(false)
        if (_uiState.value.currentStreamId != stream.id || exoPlayer.mediaItemCount == 0) play(stream)
        else if (preview) reportPlay(stream, isPreview = false)
    }

    fun enterLiveCategoryScreen() {
        fullscreen = false
        cancelPreBuffer()
    }

    /** Previews [stream] in the live list again after the full player closed. */
    fun resumeLiveListPreview(stream: Stream) {
        fullscreen = false
        if (_uiState.value.currentStreamId != stream.id || exoPlayer.mediaItemCount == 0) play(stream)
    }

    fun shouldQueueCategoryPreview(stream: Stream): Boolean =
        _uiState.value.currentStreamId != stream.id || exoPlayer.mediaItemCount == 0

    /** Previews the focused channel once focus rests on it for the zapper dwell time. */
    fun queueCategoryPreview(stream: Stream) {
        previewJob?.cancel()
        previewJob = viewModelScope.launch {
            delay(zapperDwellMs.coerceAtLeast(0L))
            play(stream)
        }
    }

    fun cancelPreBuffer() {
        previewJob?.cancel()
        previewJob = null
    }

    /** Leaving the live list stops its preview, unless the preview went full screen. */
    fun stopLivePreview() {
        cancelPreBuffer()
        if (!fullscreen && isCurrentLive()) stopAndReset()
    }

    /** Remembers the live stream to select in the channel list when the player closes. */
    fun markReturnToChannelList(stream: Stream?, returnToHomeLive: Boolean = false) {
        fullscreen = false
        returnToChannelList = stream
        if (stream != null) _channelListRestoreEvents.tryEmit(stream)
    }

    fun consumePendingChannelListRestore(): Stream? = returnToChannelList.also { returnToChannelList = null }

    fun resumeFromSavedPosition() {
        val at = _uiState.value.resumeFromMs
        if (at > 0) vlcPlayer?.setTime(at) ?: exoPlayer.seekTo(at)
        dismissResumePrompt()
    }

    fun dismissResumePrompt() {
        _uiState.update { it.copy(showResumePrompt = false) }
    }

    fun masquerAlerteDebit() {
        _uiState.update { it.copy(lowBandwidthAlert = false) }
    }

    // ─── Seek et vitesse ───

    fun seekTo(positionMs: Long) {
        val duration = engineDuration()
        val target = if (duration > 0) positionMs.coerceIn(0L, duration) else positionMs.coerceAtLeast(0L)
        vlcPlayer?.setTime(target) ?: exoPlayer.seekTo(target)
        _position.value = PlaybackPosition(target, duration.coerceAtLeast(0L))
    }

    /** Seeks by [offsetMs] and shows the summed offset of quick successive seeks for 1.5 s. */
    fun seekWithFeedback(offsetMs: Long) {
        seekTo(enginePosition() + offsetMs)
        _uiState.update { it.copy(seekFeedbackMs = it.seekFeedbackMs + offsetMs) }
        feedbackJob?.cancel()
        feedbackJob = viewModelScope.launch {
            delay(1_500L)
            _uiState.update { it.copy(seekFeedbackMs = 0L) }
        }
    }

    /** The position the controls bar shows, read from the engine each second while the bar shows. */
    fun trackPlaybackPosition() {
        _position.value = PlaybackPosition(enginePosition().coerceAtLeast(0L), engineDuration().coerceAtLeast(0L))
    }

    /** The controls bar's play/pause: VLC tells no pause, so its state follows here; playing again asks the account's lock as [play] does. */
    fun togglePlayPause() {
        val playing = engineIsPlaying()
        if (playing) pausePlayback() else { resumePlayback(); runCatching { streamLock.onPlay(false) } }
        if (vlcPlayer != null) _playerState.update { it.copy(isPlaying = !playing) }
    }

    /** Both engines take the speed: the VLC view of the last stream may still stand while the next starts on ExoPlayer. */
    fun setPlaybackSpeed(speed: Float) {
        vlcPlayer?.setRate(speed)
        exoPlayer.setPlaybackSpeed(speed)
        _playerState.update { it.copy(playbackSpeed = speed) }
        _showSpeedPicker.value = false
    }

    fun toggleSpeedPicker() {
        _showSpeedPicker.update { !it }
    }

    /** Back to the live channel of a catch-up programme. */
    fun goToLive() {
        val live = _uiState.value.replayLiveSource ?: return
        play(live)
    }

    // ─── Pistes ───

    fun toggleTracks() {
        _showTracks.update { !it }
    }

    /**
     * Publishes the audio and subtitle tracks under the [TrackNaming] labels, the device language
     * first, then applies the saved language choices.
     */
    private fun publishTracks(tracks: Tracks) {
        val audio = mutableListOf<TrackCandidate>()
        val subs = mutableListOf<TrackCandidate>()
        val selected = mutableSetOf<TrackRef>()
        tracks.groups.forEachIndexed { g, group ->
            val type = group.type
            if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT) return@forEachIndexed
            for (t in 0 until group.length) {
                val format = group.getTrackFormat(t)
                val target = if (type == C.TRACK_TYPE_AUDIO) audio else subs
                val parsed = TrackNaming.parse(
                    format.language,
                    format.label,
                    format.selectionFlags and C.SELECTION_FLAG_FORCED != 0,
                    format.roleFlags and C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND != 0,
                    format.roleFlags and C.ROLE_FLAG_DESCRIBES_VIDEO != 0,
                    target.size + 1,
                    if (type == C.TRACK_TYPE_AUDIO) "Audio" else "Sub",
                )
                val ref = TrackRef(g, t)
                target += TrackCandidate(parsed, format.language ?: "", ref)
                if (group.isTrackSelected(t)) selected += ref
            }
        }
        val ui = Locale.getDefault().language
        val audioSorted = audio.sortedWith(TrackCandidateComparator(ui))
        val subsSorted = subs.sortedWith(TrackCandidateComparator(ui))
        val audioLabels = TrackNaming.render(audioSorted.map { it.parsed })
        val subLabels = TrackNaming.render(subsSorted.map { it.parsed })
        trackRefs = audioSorted.map { it.ref } to subsSorted.map { it.ref }
        val audioTracks = audioSorted.mapIndexed { i, c -> AudioTrack(i, c.language, audioLabels[i]) }
        val subtitleTracks = subsSorted.mapIndexed { i, c -> SubtitleTrack(i, c.language, subLabels[i]) }
        _playerState.update {
            it.copy(
                audioTracks = audioTracks,
                subtitleTracks = subtitleTracks,
                selectedAudioIndex = audioSorted.indexOfFirst { c -> c.ref in selected },
                selectedSubtitleIndex = subsSorted.indexOfFirst { c -> c.ref in selected },
            )
        }
        applySavedAudioIfNeeded(audioTracks)
        applySavedSubtitleIfNeeded(subtitleTracks)
    }

    fun selectAudioTrack(index: Int) {
        vlcPlayer?.let { vlc -> vlcTrackIds.first.getOrNull(index)?.let { vlc.setAudioTrack(it) }; return onVlcTracksChanged() }
        val ref = trackRefs.first.getOrNull(index) ?: return
        selectTrack(ref, C.TRACK_TYPE_AUDIO)
        _playerState.update { it.copy(selectedAudioIndex = index) }
    }

    /** Selects subtitle [index]; -1 turns subtitles off. */
    fun selectSubtitleTrack(index: Int) {
        manualSubtitleChoice = true
        vlcPlayer?.let { vlc -> vlc.setSpuTrack(vlcTrackIds.second.getOrNull(index) ?: -1); return onVlcTracksChanged() }
        if (index < 0) {
            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
            _playerState.update { it.copy(selectedSubtitleIndex = -1) }
            return
        }
        val ref = trackRefs.second.getOrNull(index) ?: return
        selectTrack(ref, C.TRACK_TYPE_TEXT)
        _playerState.update { it.copy(selectedSubtitleIndex = index) }
    }

    private fun selectTrack(ref: TrackRef, type: Int) {
        val group = exoPlayer.currentTracks.groups.getOrNull(ref.groupIndex) ?: return
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(type, false)
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, ref.trackIndex))
            .build()
    }

    internal fun applySavedAudioIfNeeded(tracks: List<AudioTrack>) {
        val lang = preferredAudioLanguage ?: return
        val index = tracks.indexOfFirst { it.language.equals(lang, ignoreCase = true) }
        if (index >= 0 && index != _playerState.value.selectedAudioIndex) selectAudioTrack(index)
    }

    internal fun applySavedSubtitleIfNeeded(tracks: List<SubtitleTrack>) {
        if (manualSubtitleChoice) return
        val lang = preferredSubtitleLanguage ?: return
        val index = tracks.indexOfFirst { it.language.equals(lang, ignoreCase = true) }
        if (index >= 0 && index != _playerState.value.selectedSubtitleIndex) {
            selectSubtitleTrack(index)
            manualSubtitleChoice = false
        }
    }

    internal fun applyExternalSubtitleFile(file: File, language: String) {
        val current = exoPlayer.currentMediaItem ?: return
        val sub = MediaItem.SubtitleConfiguration.Builder(android.net.Uri.fromFile(file))
            .setMimeType(androidx.media3.common.MimeTypes.APPLICATION_SUBRIP)
            .setLanguage(language)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
        val position = exoPlayer.currentPosition
        exoPlayer.setMediaItem(current.buildUpon().setSubtitleConfigurations(listOf(sub)).build(), position)
        exoPlayer.prepare()
    }

    /**
     * Looks for a subtitle file beside the stream (`<url without extension>.<lang>.srt`, the preferred
     * language first, then `.srt` / `.vtt`, then fr, en, es, ar, tr) and plays the first one found.
     */
    fun searchExternalSubtitle() {
        val base = _uiState.value.currentUrl?.substringBeforeLast('.', "") ?: return
        val lang = preferredSubtitleLanguage?.lowercase(Locale.ROOT)
        val candidates = buildList {
            if (lang != null) { add("$base.$lang.srt" to lang); add("$base.$lang.vtt" to lang) }
            add("$base.srt" to "und"); add("$base.vtt" to "und")
            listOf("fr", "en", "es", "ar", "tr").filter { it != lang }.forEach { add("$base.$it.srt" to it) }
        }
        externalSubtitleSearched = true
        viewModelScope.launch { findExternalSubtitle(if (base.isBlank()) emptyList() else candidates, base) }
    }

    /** Sets the subtitle delay: VLC delays its subtitles, an external file is prepared again shifted by it. */
    fun setSubtitleDelay(delayMs: Long) {
        _subtitleDelay.value = delayMs
        vlcPlayer?.let { it.spuDelay = delayMs * 1_000L; return }
        if (externalSubtitleSearched) searchExternalSubtitle()
    }

    // ─── EPG ───

    fun toggleEpg() {
        _showEpg.update { !it }
    }

    private fun loadPrograms(stream: Stream) {
        epgJob?.cancel()
        _programs.value = emptyList()
        val channelId = stream.epgChannelId
        if (channelId.isBlank() || (stream.type != StreamType.LIVE && stream.type != StreamType.RADIO)) return
        epgJob = viewModelScope.launch {
            repository.getProgramsForChannel(channelId).collect { list -> _programs.value = list.sortedBy { it.startTime } }
        }
    }

    /** The programme on air at [now] and the one after it, from the playing channel's EPG. */
    fun nowAndNext(now: Long = System.currentTimeMillis()): Pair<EpgProgram?, EpgProgram?> {
        val list = _programs.value
        val index = list.indexOfFirst { now >= it.startTime && now < it.endTime }
        if (index < 0) return null to list.firstOrNull { it.startTime > now }
        return list[index] to list.getOrNull(index + 1)
    }

    /**
     * Replays a past [program] of the playing live channel: the catch-up URL comes from
     * [CatchupHelper] with the Xtream server's clock offset at the programme's start. The replay
     * list names its [channel]; the player replays from the one it plays.
     */
    fun playCatchup(program: EpgProgram, channel: Stream? = null) {
        val live = channel ?: _uiState.value.replayLiveSource ?: _uiState.value.currentStream ?: return
        if (program.startTime > System.currentTimeMillis()) {
            _uiState.update { it.copy(error = AppError.CATCHUP_NOT_STARTED) }
            return
        }
        viewModelScope.launch {
            val offset = runCatching { repository.xtreamServerClock() }.getOrNull()?.offsetSecAt(program.startTime) ?: 0
            val url = CatchupHelper.buildXtreamCatchupUrl(live, program, offset)
            play(live.copy(name = program.title, url = url, type = StreamType.REPLAY, actualType = StreamType.REPLAY), live)
        }
    }

    // ─── Zapper et numéros ───

    /** Live channels of the group being zapped, in channel order. */
    fun liveChannels(): List<Stream> = _zapperState.value.channels.map { it.stream }

    private fun watchLiveGroup(stream: Stream) {
        if (zapperGroup == stream.group && zapperJob != null) {
            syncZapperIndex(stream)
            return
        }
        zapperGroup = stream.group
        zapperJob?.cancel()
        zapperJob = viewModelScope.launch {
            repository.getZapperChannels(stream.group).collect { channels ->
                _zapperState.update { it.copy(channels = channels) }
                // An open zapper keeps the user's pick (a favourite toggled in it sends the list again).
                if (!_zapperState.value.visible) _uiState.value.currentStream?.let { syncZapperIndex(it) }
            }
        }
    }

    private fun syncZapperIndex(stream: Stream) {
        val index = liveChannels().indexOfFirst { it.id == stream.id }
        if (index >= 0) _zapperState.update { it.copy(selectedIndex = index) }
    }

    /** Opens the zapper (or moves its selection by [delta], wrapping round the group). */
    fun navigateZapper(delta: Int) {
        val size = _zapperState.value.channels.size
        if (size == 0) return
        _zapperState.update {
            it.copy(visible = true, selectedIndex = Math.floorMod(it.selectedIndex + delta, size))
        }
    }

    fun confirmZapper() {
        val state = _zapperState.value
        _zapperState.update { it.copy(visible = false) }
        val target = state.channels.getOrNull(state.selectedIndex)?.stream ?: return
        if (target.id != _uiState.value.currentStreamId) zapTo(target)
    }

    /** A zap from the player: a stream the parental gate holds back goes to the player screen's PIN prompt, as one typed by its number. */
    private fun zapTo(stream: Stream) {
        if (gate?.isStreamPlayable(stream) == true) _resolvedByNumber.value = stream else play(stream)
    }

    fun dismissZapper() {
        _zapperState.update { it.copy(visible = false) }
        _uiState.value.currentStream?.let { syncZapperIndex(it) }
    }

    /** P+ / P-: plays the next ([delta] 1) or previous (-1) channel of the group, wrapping round. */
    fun zapAdjacentChannel(delta: Int) {
        val channels = liveChannels()
        if (channels.isEmpty()) return
        val current = channels.indexOfFirst { it.id == _uiState.value.currentStreamId }
        val next = channels[Math.floorMod((if (current < 0) 0 else current) + delta, channels.size)]
        zapTo(next)
    }

    /** Next channel, or next episode for a series. */
    fun playNext() {
        val current = _uiState.value.currentStream ?: return
        if (current.type == StreamType.SERIES) {
            viewModelScope.launch { autoNextManager.getNextEpisode(current)?.let { zapTo(it) } }
        } else {
            zapAdjacentChannel(1)
        }
    }

    fun playPrevious() {
        val current = _uiState.value.currentStream ?: return
        if (current.type == StreamType.SERIES) {
            viewModelScope.launch { autoNextManager.getPreviousEpisode(current)?.let { zapTo(it) } }
        } else {
            zapAdjacentChannel(-1)
        }
    }

    /** One digit of a channel number from the remote; the number resolves after a short pause. */
    fun onRemoteDigit(digit: Char) {
        if (!digit.isDigit()) return
        val input = (_channelInput.value + digit).takeLast(4)
        _channelInput.value = input
        digitJob?.cancel()
        digitJob = viewModelScope.launch { handleRemoteDigit(input) }
    }

    fun consumeResolvedByNumber(): Stream? = _resolvedByNumber.value.also { _resolvedByNumber.value = null }

    fun toggleFavorite(stream: Stream) {
        viewModelScope.launch {
            val fresh = runCatching { repository.getStreamById(stream.id) }.getOrNull() ?: stream
            repository.toggleFavorite(stream.id, !fresh.isFavorite)
            val current = _uiState.value.currentStream
            if (current?.id == stream.id) {
                _uiState.update { it.copy(currentStream = current.copy(isFavorite = !fresh.isFavorite)) }
            }
        }
    }

    // ─── Contrôles ───

    fun showControls() {
        _controlsVisible.value = true
    }

    fun hideControls() {
        _controlsVisible.value = false
    }

    // ─── Auto-next ───

    private fun onEnded() {
        val current = _uiState.value.currentStream ?: return
        viewModelScope.launch {
            runFinalProgressSave(100, current)
            if (current.type != StreamType.SERIES) return@launch
            val next = autoNextManager.getNextEpisode(current) ?: return@launch
            _autoNextStream.value = next
            autoNextJob?.cancel()
            autoNextJob = viewModelScope.launch {
                for (left in AUTO_NEXT_SECONDS downTo 1) {
                    _autoNextCountdown.value = left
                    delay(1_000L)
                }
                confirmAutoNext()
            }
        }
    }

    fun confirmAutoNext() {
        val next = _autoNextStream.value ?: return
        cancelAutoNext()
        zapTo(next)
    }

    fun cancelAutoNext() {
        autoNextJob?.cancel()
        autoNextJob = null
        _autoNextStream.value = null
        _autoNextCountdown.value = 0
    }

    // ─── Progression ───

    private suspend fun saveProgress(stream: Stream) {
        if (stream.type == StreamType.VOD || stream.type == StreamType.SERIES) runFinalProgressSave(null, stream)
    }

    override fun onCleared() {
        exoPlayer.removeListener(listener)
        runCatching { streamLock.onStop() }
        runCatching { watchReporter.onStop() }
        super.onCleared()
    }

    companion object {
        private const val TAG = "PlayerViewModel"
        const val AUTO_NEXT_SECONDS = 10
        private const val MAX_LIVE_RECONNECTS = 3

        /**
         * Sets the activity's picture-in-picture (16:9) for the stream on screen: from API 31 the
         * system enters it on its own when the user leaves the app, for live channels only.
         */
        @JvmStatic
        fun enterPictureInPicture(activity: Activity, live: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                !activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return
            val params = PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) params.setAutoEnterEnabled(live)
            activity.setPictureInPictureParams(params.build())
        }
    }
}
