/*
 * Turns values from several player-related flows into changes on one PlayerViewModel, with the
 * integer kind fixed at construction choosing how emit reads each value. Most kinds write a field
 * or update the uiState, trackState or channelListState flows. Others start or stop playback, lock
 * content, report errors or persist normalized language tags. Many calls are wrapped in
 * runCatching, so a failure there is dropped and collection of the upstream flow goes on.
 */
package app.player2

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.account.PlayerAction
import app.activation3.ActivationState
import app.catchup.AppError
import app.catchup.LanguageUtils
import app.player.OutageEvent
import app.settings3.SettingsDataStore
import app.settings3.dataStore
import com.evrino.player.domain.model.SubtitleTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PlayerViewModelAction(val arg: PlayerViewModel, private val kind: Int) : FlowCollector<Any?> {

    /**
     * The scope argument is accepted but not stored or used.
     */
    constructor(scope: CoroutineScope, arg: PlayerViewModel, kind: Int) : this(arg, kind)

    /**
     * Any exception from handleQualityChange is swallowed and its result discarded.
     */
    suspend fun handleState(event: OutageEvent) {
        runCatching {
            PlayerViewModel.handleQualityChange(arg, event)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Ordinal 0 pauses and 1 plays. Any other ordinal throws
                // NoWhenBranchMatchedException, which escapes emit because it is outside
                // runCatching.
                when ((value as PlayerAction).ordinal) {
                    0 -> runCatching {
                        arg.pause()
                    }
                    1 -> runCatching {
                        arg.play()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> arg.defaultAudioMode = value as String?
            2 -> arg.defaultVodAudioMode = value as String?
            3 -> arg.defaultLiveAudioMode = value as String?
            4 -> arg.defaultSeriesAudioMode = value as Boolean
            5 -> {
                // The fallback fires only for live or radio content with a count of 2 or more. For
                // example, 1 does nothing, while 2 and every later count each call
                // tryHlsToTsFallback again.
                val errorCount = (value as Number).toInt()
                if (errorCount >= 2 && arg.isLiveOrRadio()) {
                    PlayerViewModel.tryHlsToTsFallback(arg, "$errorCount chargements refusés")
                }
            }
            6 -> {
                val active = value as Boolean
                val uiState = arg.uiState
                // Deactivation cancels any running notice job and hides the notice, whatever its
                // timing state.
                if (!active) {
                    arg.noticeJob?.cancel()
                    uiState.update { it.copy(noticeVisible = false) }
                } else if (!uiState.value.noticeVisible) {
                    val now = System.currentTimeMillis()
                    val startedAt = arg.sessionStartMs
                    // Show the notice once 8 s have passed since start, at most once a minute
                    if (startedAt != 0L && now - startedAt >= 8000L && now - arg.lastNoticeMs >= 60000L) {
                        arg.lastNoticeMs = now
                        uiState.update { it.copy(noticeVisible = true) }
                        // The job is kept so that a later false value can cancel it.
                        arg.noticeJob = arg.viewModelScope.launch { arg.runNotice() }
                    }
                }
            }
            7 -> arg.playerOverlayLabel = value as String?
            8 -> arg.epgOverlayLabel = value as String?
            9 -> {
                val state = value as ActivationState
                if (state is ActivationState.Expired || state is ActivationState.Blocked) {
                    // If isPlaying throws, playback is treated as stopped and nothing is torn
                    // down.
                    if (runCatching { arg.isPlaying() }.getOrDefault(false)) {
                        Log.w("PlayerViewModel", "Accès retiré en séance — arrêt de la lecture")
                        arg.leaveLiveCategory()
                        arg.stopHomePreview(keepStream = true)
                    }
                }
            }
            10 -> {
                val uiState = arg.uiState
                val stream = uiState.value.currentStream
                // The emitted value is ignored. The lock is applied only when a current stream
                // exists, no lock is already set and the parental control restricts it.
                if (stream != null && uiState.value.lockedContent == null && arg.parentalControl.isRestricted(stream)) {
                    arg.applyParentalLock(stream, arg.previewActive)
                }
            }
            11 -> {
                val blockedKey = value as String?
                arg.lastBlockedKey = blockedKey
                if (blockedKey != null) {
                    arg.leaveLiveCategory()
                    arg.stopHomePreview(keepStream = true)
                }
            }
            12 -> {
                this.handleState(value as OutageEvent)
            }
            13 -> {
                val error = value as AppError?
                if (error != null) {
                    runCatching {
                        arg.watchReporter.reportError(error, arg.uiState.value.currentStream?.name ?: "")
                    }
                }
            }
            14 -> {
                val tag = value as String?
                val trackState = arg.trackState
                // normalizedTag is non-null only when normalization changes the tag, for example a
                // raw tag normalized to a different spelling. Such a tag is written back to the
                // store instead of being applied, and a null result from normalizeTag is written
                // as an empty string.
                val normalizedTag = if (tag != null) {
                    val normalized = LanguageUtils.normalizeTag(tag) ?: ""
                    if (normalized == tag) null else normalized
                } else null
                if (normalizedTag == null) {
                    val language = LanguageUtils.normalizeTag(tag)
                    val tracks = trackState.value
                    val subtitleTracks = tracks.subtitleTracks
                    val selectedIndex = tracks.selectedSubtitleIndex
                    // getOrNull returns null for a selected index of -1 or one past the list,
                    // leaving selectedLanguage null.
                    val selectedTrack = subtitleTracks.getOrNull(selectedIndex) as SubtitleTrack?
                    val selectedLanguage = selectedTrack?.language
                    // The applied flag is cleared when the wanted language is null or differs from
                    // the selected track's language, so matchPreferredSubtitle can choose again.
                    if (arg.subtitleTrackApplied) {
                        val wantedLanguage = LanguageUtils.normalizeTag(language)
                        if (wantedLanguage == null || LanguageUtils.normalizeTag(selectedLanguage) != wantedLanguage) {
                            arg.subtitleTrackApplied = false
                        }
                    }
                    arg.preferredSubtitleLanguage = language
                    PlayerViewModel.matchPreferredSubtitle(arg, trackState.value.subtitleTracks)
                } else {
                    // Store the normalized tag; the stored value is collected again afterwards
                    runCatching {
                        arg.settingsDataStore.appContext.dataStore.edit { prefs ->
                            prefs[SettingsDataStore.SUBTITLE_LANGUAGE] = normalizedTag
                        }
                    }
                }
            }
            15 -> {
                val tag = value as String?
                val normalizedTag = tag?.let { rawTag ->
                    val normalized = LanguageUtils.normalizeTag(rawTag) ?: ""
                    if (normalized == rawTag) null else normalized
                }
                if (normalizedTag == null) {
                    arg.preferredAudioLanguage = LanguageUtils.normalizeTag(tag)
                    // Unlike subtitles, the audio applied flag is always reset before matching.
                    arg.audioTrackApplied = false
                    PlayerViewModel.matchPreferredAudio(arg, arg.trackState.value.audioTracks)
                } else {
                    // A failed DataStore write is swallowed, and the preference keeps its
                    // unnormalized value.
                    runCatching {
                        arg.settingsDataStore.appContext.dataStore.edit { prefs ->
                            prefs[SettingsDataStore.AUDIO_LANGUAGE] = normalizedTag
                        }
                    }
                }
            }
            16 -> arg.resumePositionMs = (value as Number).toLong()
            else -> {
                // This branch serves every kind not matched above, including negative ones.
                val channels = value as List<ZapperChannel>
                val channelListState = arg.channelListState
                channelListState.update { it.copy(channels = channels) }
                // When currentStreamId is null no channel matches and selectedIndex keeps its
                // previous value, even though the channel list was replaced.
                val index = channels.indexOfFirst {
                    val currentStreamId = arg.uiState.value.currentStreamId
                    currentStreamId != null && it.stream.id == currentStreamId
                }
                if (index != -1) {
                    channelListState.update { it.copy(selectedIndex = index) }
                }
            }
        }
    }
}
