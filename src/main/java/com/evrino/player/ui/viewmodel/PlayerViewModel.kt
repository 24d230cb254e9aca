package com.evrino.player.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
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
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.SubtitleTrack
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The one player of the app (ExoPlayer), shared by the full-screen player, the live list preview
 * and the home preview. [play] starts a stream; a VOD or episode resumes at its saved position and
 * its progress is saved when playback stops.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val application: Application,
    internal val repository: PlaylistRepository,
    internal val exoPlayer: ExoPlayer,
    private val autoNextManager: AutoNextManager,
    private val settingsDataStore: SettingsDataStore,
    private val streamOptimizer: StreamOptimizer,
    private val surfaceCoordinator: PlayerSurfaceCoordinator,
    internal val subtitleSideloader: SubtitleSideloader,
    private val playbackActivity: PlaybackActivityTracker,
    private val diagnostics: PlaybackDiagnostics,
    internal val watchReporter: WatchReporter,
    private val injectionPoller: InjectionPoller,
    private val networkMonitor: NetworkMonitor,
    private val streamLock: StreamLock,
) : ViewModel() {

    /** A track of the current media: its group in [Tracks] and its index there. */
    data class TrackRef(val groupIndex: Int, val trackIndex: Int)

    /** A request to show the channel list again after full screen, on [stream]. */
    data class ChannelListRestore(val stream: Stream, val forceGroup: Boolean = false)

    internal val _uiState = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()
    internal val _playerState = MutableStateFlow(PlayerState())
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()
    internal val _zapperState = MutableStateFlow(ZapperState())
    val zapperState: StateFlow<ZapperState> = _zapperState.asStateFlow()
    private val _controlsVisible = MutableStateFlow(true)
    val controlsVisible: StateFlow<Boolean> = _controlsVisible.asStateFlow()
    private val _showEpg = MutableStateFlow(false)
    val showEpg: StateFlow<Boolean> = _showEpg.asStateFlow()
    private val _showTracks = MutableStateFlow(false)
    val showTracks: StateFlow<Boolean> = _showTracks.asStateFlow()
    private val _showSpeedPicker = MutableStateFlow(false)
    val showSpeedPicker: StateFlow<Boolean> = _showSpeedPicker.asStateFlow()
    private val _autoNextStream = MutableStateFlow<Stream?>(null)
    val autoNextStream: StateFlow<Stream?> = _autoNextStream.asStateFlow()
    internal val _channelInput = MutableStateFlow("")
    val channelInput: StateFlow<String> = _channelInput.asStateFlow()
    internal val _channelPreview = MutableStateFlow<String?>(null)
    val channelPreview: StateFlow<String?> = _channelPreview.asStateFlow()
    internal val _resolvedByNumber = MutableStateFlow<Stream?>(null)
    val resolvedByNumber: StateFlow<Stream?> = _resolvedByNumber.asStateFlow()
    private val _channelListRestoreEvents = MutableSharedFlow<Stream>(extraBufferCapacity = 1)
    val channelListRestoreEvents: SharedFlow<Stream> = _channelListRestoreEvents.asSharedFlow()

    /** The engine the screens attach their views to. */
    val player: ExoPlayer get() = exoPlayer

    internal var preferredAudioLanguage: String? = null
    internal var preferredSubtitleLanguage: String? = null
    internal var manualSubtitleChoice = false
    internal var livePlayerType = ""
    internal var vodPlayerType = ""
    internal var seriesPlayerType = ""
    internal var zapperDwellMs = 0L
    internal var liveReconnectAttempts = 0
    internal var subtitleDelayMs = 0L
    internal val LIVE_STABLE_RESET_MS = 30_000L
    internal val CHANNEL_INPUT_DEBOUNCE_MS = 1_500L

    private var isHomePreviewActive = false
    private var isLivePreview = false
    private var pendingChannelListRestore: Stream? = null
    private var pendingCategoryPreview: Stream? = null
    private var liveChannelList: List<Stream> = emptyList()
    private var digitJob: Job? = null
    private var progressJob: Job? = null

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            _playerState.update {
                it.copy(
                    isPlaying = player.isPlaying,
                    playbackState = player.playbackState,
                    volume = player.volume,
                    videoHeight = player.videoSize.height,
                    playbackSpeed = player.playbackParameters.speed,
                )
            }
            if (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED) {
                _uiState.update { it.copy(isLoading = false) }
            }
            if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && player.playbackState == Player.STATE_ENDED) onEnded()
        }

        override fun onTracksChanged(tracks: Tracks) = readTracks(tracks)

        override fun onPlayerError(error: PlaybackException) {
            Log.w("PlayerViewModel", "Playback error ${error.errorCodeName}", error)
            _uiState.update { it.copy(isLoading = false, error = AppError.PLAYBACK_FAILED) }
            if (isCurrentLive()) viewModelScope.launch { liveReconnectAfter(2_000L) }
        }
    }

    init {
        exoPlayer.addListener(listener)
        viewModelScope.launch { settingsDataStore.audioLanguageFlow.collect(AudioLanguageCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.subtitleLanguageFlow.collect(SubtitleLanguageCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.playerTypeFlow.collect(LivePlayerTypeCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.vodPlayerTypeFlow.collect(VodPlayerTypeCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.seriesPlayerTypeFlow.collect(SeriesPlayerTypeCollector(this@PlayerViewModel)) }
        viewModelScope.launch { settingsDataStore.zapperDwellMsFlow.collect(ZapperDwellCollector(this@PlayerViewModel)) }
    }

    // ── Playback ─────────────────────────────────────────────────────────

    /** Plays [stream] full screen; a VOD or episode resumes at its saved position. */
    fun play(stream: Stream) = start(stream, preview = false)

    private fun start(stream: Stream, preview: Boolean) {
        val previous = _uiState.value.currentStream
        if (previous != null && previous.id != stream.id) saveProgress(previous)
        isLivePreview = preview
        val resumeFrom = if (!preview && (stream.type == StreamType.VOD || stream.type == StreamType.SERIES) &&
            stream.watchDuration > 0 && stream.watchPosition < stream.watchDuration - END_OF_MEDIA_MARGIN_MS
        ) stream.watchPosition else 0L
        _uiState.update {
            it.copy(currentStream = stream, currentStreamId = stream.id, currentUrl = stream.url, isLoading = true, error = null,
                resumeFromMs = resumeFrom, showResumePrompt = false, reconnectAttempt = 0)
        }
        _autoNextStream.value = null
        if (stream.url.isBlank()) {
            _uiState.update { it.copy(isLoading = false, error = AppError.STREAM_URL_INVALID) }
            return
        }
        diagnostics.reset(stream.name)
        val item = streamOptimizer.getPrefetchedMediaItem(stream.id) ?: MediaItem.Builder()
            .setUri(stream.url).setMediaId(stream.id.toString()).apply { mimeTypeFor(stream)?.let { setMimeType(it) } }.build()
        runCatching {
            exoPlayer.setMediaItem(item, resumeFrom)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }.onFailure { _uiState.update { s -> s.copy(isLoading = false, error = AppError.PLAYBACK_FAILED) } }
        playbackActivity.setPlaying(!preview)
        if (!preview) runCatching { watchReporter.onPlay(stream, isPreview = false) }
        startProgressSaver()
    }

    private fun mimeTypeFor(stream: Stream): String? = when {
        stream.url.contains(".m3u8", ignoreCase = true) -> MimeTypes.APPLICATION_M3U8
        stream.type == StreamType.LIVE && stream.url.endsWith(".ts", ignoreCase = true) -> MimeTypes.VIDEO_MP2T
        else -> null
    }

    private fun startProgressSaver() {
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            while (true) {
                delay(10_000L)
                _uiState.value.currentStream?.let { saveProgress(it) }
            }
        }
    }

    /** Saves the watch position of a VOD or an episode; live streams have none. */
    private fun saveProgress(stream: Stream) {
        if (stream.type != StreamType.VOD && stream.type != StreamType.SERIES) return
        viewModelScope.launch { runFinalProgressSave(null, stream) }
    }

    internal fun enginePosition(): Long = exoPlayer.currentPosition
    internal fun engineDuration(): Long = exoPlayer.duration.coerceAtLeast(0L)
    internal fun engineIsPlaying(): Boolean = exoPlayer.isPlaying
    internal fun isCurrentLive(): Boolean = _uiState.value.currentStream?.type.let { it == StreamType.LIVE || it == StreamType.RADIO }

    internal fun relaunchCurrentLiveStream() {
        val stream = _uiState.value.currentStream ?: return
        liveReconnectAttempts++
        _uiState.update { it.copy(reconnectAttempt = liveReconnectAttempts, reconnectUrl = stream.url) }
        start(stream, isLivePreview)
    }

    private fun onEnded() {
        val stream = _uiState.value.currentStream ?: return
        if (stream.type == StreamType.SERIES) {
            viewModelScope.launch {
                runFinalProgressSave(100, stream)
                _autoNextStream.value = runCatching { autoNextManager.getNextEpisode(stream) }.getOrNull()
            }
        } else if (isCurrentLive()) {
            viewModelScope.launch { liveReconnectAfter(1_000L) }
        }
    }

    /** Stops playback, saving the progress, and forgets the current stream. */
    fun stopAndReset() {
        _uiState.value.currentStream?.let { saveProgress(it) }
        progressJob?.cancel()
        runCatching { exoPlayer.stop(); exoPlayer.clearMediaItems() }
        playbackActivity.setPlaying(false)
        runCatching { watchReporter.onStop() }
        _uiState.value = PlayerUiState()
    }

    fun pausePlayback() = exoPlayer.pause()
    fun seekTo(positionMs: Long) = exoPlayer.seekTo(positionMs.coerceAtLeast(0L))

    /** Seeks by [deltaMs] and shows the offset as feedback. */
    fun seekWithFeedback(deltaMs: Long) {
        seekTo(exoPlayer.currentPosition + deltaMs)
        _uiState.update { it.copy(seekFeedbackMs = it.seekFeedbackMs + deltaMs) }
    }

    fun setPlaybackSpeed(speed: Float) = exoPlayer.setPlaybackSpeed(speed)
    fun setMute(mute: Boolean) { exoPlayer.volume = if (mute) 0f else 1f }
    fun goToLive() = exoPlayer.seekToDefaultPosition()
    fun dismissResumePrompt() = _uiState.update { it.copy(showResumePrompt = false) }
    fun resumeFromSavedPosition() { seekTo(_uiState.value.resumeFromMs); dismissResumePrompt() }
    fun masquerAlerteDebit() = _uiState.update { it.copy(lowBandwidthAlert = false) }
    fun showControls() { _controlsVisible.value = true }
    fun hideControls() { _controlsVisible.value = false }
    fun toggleEpg() { _showEpg.value = !_showEpg.value }
    fun toggleTracks() { _showTracks.value = !_showTracks.value }
    fun toggleSpeedPicker() { _showSpeedPicker.value = !_showSpeedPicker.value }

    fun toggleFavorite(stream: Stream) {
        viewModelScope.launch { runCatching { repository.toggleFavorite(stream.id, !stream.isFavorite) } }
    }

    // ── Series: next / previous episode ──────────────────────────────────

    fun playNext() {
        val current = _uiState.value.currentStream ?: return
        viewModelScope.launch { runCatching { autoNextManager.getNextEpisode(current) }.getOrNull()?.let { play(it) } }
    }

    fun playPrevious() {
        val current = _uiState.value.currentStream ?: return
        viewModelScope.launch { runCatching { autoNextManager.getPreviousEpisode(current) }.getOrNull()?.let { play(it) } }
    }

    fun confirmAutoNext() { _autoNextStream.value?.let { play(it) } }
    fun cancelAutoNext() { _autoNextStream.value = null }

    // ── Live: list preview, zapper, channel numbers ──────────────────────

    internal fun liveChannels(): List<Stream> = liveChannelList

    /** The live channels that the zapper and the channel keys walk through. */
    fun setLiveChannels(channels: List<Stream>) {
        liveChannelList = channels
        _zapperState.update { it.copy(channels = channels.map { s -> ZapperChannel(s) }) }
    }

    fun enterLiveCategoryScreen() { isHomePreviewActive = false }

    fun shouldQueueCategoryPreview(stream: Stream): Boolean =
        !(isLivePreview && _uiState.value.currentStreamId == stream.id && exoPlayer.playbackState != Player.STATE_IDLE)

    fun queueCategoryPreview(stream: Stream) {
        pendingCategoryPreview = stream
        start(stream, preview = true)
    }

    fun resumeLiveListPreview(stream: Stream) {
        if (_uiState.value.currentStreamId != stream.id) start(stream, preview = true) else isLivePreview = true
    }

    fun stopLivePreview() {
        if (isLivePreview) stopAndReset()
        isLivePreview = false
        pendingCategoryPreview = null
    }

    fun stopHomePreview(force: Boolean = false) {
        if (isHomePreviewActive || force) {
            isHomePreviewActive = false
            if (isLivePreview || force) stopAndReset()
        }
    }

    /** The preview goes full screen: same stream, no reload. */
    fun promotePreviewToFullscreen(stream: Stream) {
        if (_uiState.value.currentStreamId == stream.id && exoPlayer.playbackState != Player.STATE_IDLE) {
            isLivePreview = false
            playbackActivity.setPlaying(true)
        } else play(stream)
    }

    /** Leaving full screen on [stream] shows the channel list again, aligned on it. */
    fun markReturnToChannelList(stream: Stream, returnToHomeLive: Boolean = false) {
        pendingChannelListRestore = stream
        isHomePreviewActive = returnToHomeLive
        _channelListRestoreEvents.tryEmit(stream)
    }

    fun consumePendingChannelListRestore(): Stream? = pendingChannelListRestore.also { pendingChannelListRestore = null }

    fun cancelPreBuffer() { pendingCategoryPreview = null }

    fun zapAdjacentChannel(step: Int) {
        val channels = liveChannelList.ifEmpty { return }
        val index = channels.indexOfFirst { it.id == _uiState.value.currentStreamId }
        play(channels[((index + step) % channels.size + channels.size) % channels.size])
    }

    /** Opens the zapper (0) or moves its selection by [step]. */
    fun navigateZapper(step: Int) {
        _zapperState.update {
            if (!it.visible) {
                val current = it.channels.indexOfFirst { c -> c.stream.id == _uiState.value.currentStreamId }.coerceAtLeast(0)
                it.copy(visible = true, selectedIndex = current)
            } else if (it.channels.isEmpty()) it
            else it.copy(selectedIndex = ((it.selectedIndex + step) % it.channels.size + it.channels.size) % it.channels.size)
        }
    }

    fun confirmZapper() {
        val state = _zapperState.value
        _zapperState.update { it.copy(visible = false) }
        state.channels.getOrNull(state.selectedIndex)?.let { play(it.stream) }
    }

    fun dismissZapper() = _zapperState.update { it.copy(visible = false) }

    /** A digit of a channel number; after a short pause the typed number resolves to a channel. */
    fun onRemoteDigit(digit: Char) {
        _channelInput.value = (_channelInput.value + digit).takeLast(4)
        digitJob?.cancel()
        digitJob = viewModelScope.launch { handleRemoteDigit(_channelInput.value) }
    }

    // ── Tracks ────────────────────────────────────────────────────────────

    private fun readTracks(tracks: Tracks) {
        val audio = mutableListOf<AudioTrack>()
        val subs = mutableListOf<SubtitleTrack>()
        var selectedAudio = -1
        var selectedSub = -1
        tracks.groups.forEachIndexed { g, group ->
            for (t in 0 until group.length) {
                val format = group.getTrackFormat(t)
                val ref = g * 1000 + t
                val label = format.label ?: format.language ?: "#${audio.size + subs.size + 1}"
                when (group.type) {
                    C.TRACK_TYPE_AUDIO -> { if (group.isTrackSelected(t)) selectedAudio = audio.size; audio += AudioTrack(ref, format.language ?: "", label) }
                    C.TRACK_TYPE_TEXT -> { if (group.isTrackSelected(t)) selectedSub = subs.size; subs += SubtitleTrack(ref, format.language ?: "", label) }
                }
            }
        }
        _playerState.update { it.copy(audioTracks = audio, subtitleTracks = subs, selectedAudioIndex = selectedAudio, selectedSubtitleIndex = selectedSub) }
        applySavedAudioIfNeeded(audio)
        applySavedSubtitleIfNeeded(subs)
    }

    private fun selectTrack(index: Int) {
        val group = exoPlayer.currentTracks.groups.getOrNull(index / 1000) ?: return
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index % 1000)).build()
    }

    /** Selects the audio track of the preferred language, when the media has one. */
    internal fun applySavedAudioIfNeeded(tracks: List<AudioTrack>) {
        val lang = preferredAudioLanguage ?: return
        tracks.firstOrNull { it.language.equals(lang, ignoreCase = true) }?.let { selectTrack(it.index) }
    }

    /** Selects the subtitles of the preferred language unless the user chose others. */
    internal fun applySavedSubtitleIfNeeded(tracks: List<SubtitleTrack>) {
        if (manualSubtitleChoice) return
        val lang = preferredSubtitleLanguage ?: return
        tracks.firstOrNull { it.language.equals(lang, ignoreCase = true) }?.let { selectTrack(it.index) }
    }

    /** Plays [file] as the subtitles of the current media, in [language]. */
    internal fun applyExternalSubtitleFile(file: File, language: String) {
        val current = exoPlayer.currentMediaItem ?: return
        val sub = MediaItem.SubtitleConfiguration.Builder(android.net.Uri.fromFile(file))
            .setMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage(language).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        val position = exoPlayer.currentPosition
        exoPlayer.setMediaItem(current.buildUpon().setSubtitleConfigurations(listOf(sub)).build(), position)
        exoPlayer.prepare()
        manualSubtitleChoice = true
    }

    override fun onCleared() {
        _uiState.value.currentStream?.let { saveProgress(it) }
        exoPlayer.removeListener(listener)
        super.onCleared()
    }

    internal companion object {
        /** A VOD watched to within this margin of its end counts as finished and starts over. */
        const val END_OF_MEDIA_MARGIN_MS = 30_000L
    }
}
