/*
 * Backs the category browsing screens for live, radio, replay, VOD and series content. It keeps
 * the current type, group, focused and preview streams, series, season, search, sort and
 * favourites filter as StateFlows for the UI, and combines several of them into one paged stream
 * list. setCategory is the entry point whenever a type opens. It snapshots the type being left
 * into sessions, starts a background sync, and restores the new type either from its in-memory
 * session or from the last group and media saved in SettingsDataStore. selectGroup syncs groups
 * through the repository and records synced groups per type in loadedGroupsByType; live and radio
 * navigation (OK presses, sidebar versus channel list, one-shot focus requests) goes through
 * applyLiveNavIntent and its helpers. Each background job lives in its own Job field and is
 * cancelled before that field is launched again.
 */
package com.evrino.player.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.util.LruCache
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.palette.graphics.Palette
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.LiveBackBehavior
import com.evrino.player.utils.LiveNavIntent
import com.evrino.player.utils.SidebarGroupDisplayMode
import com.evrino.player.utils.VirtualGroups
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * State is held in MutableStateFlows exposed read-only. Several of them are internal, so the rest
 * of the module can reach them, and ApplyDefaultGroup and emitCategoryStreams receive this
 * instance. Most writes happen on viewModelScope's main dispatcher; extractDominantColor and
 * refreshVisibleEpg switch to IO.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class CategoryViewModel @Inject constructor(
    internal val repository: PlaylistRepository,
    private val settingsDataStore: SettingsDataStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Starts as LIVE and is written only by setCategory. Flows such as groups, recentLiveChannels
     * and pagedStreams switch over with flatMapLatest whenever it changes.
     */
    private val _currentType = MutableStateFlow(StreamType.LIVE)
    val currentType: StateFlow<StreamType> = _currentType.asStateFlow()

    /**
     * Holds the types setCategory has opened at least once. On the very first setCategory(LIVE),
     * previous == type but LIVE is not yet in the set, so the state is restored. A second
     * setCategory(LIVE) counts as a re-entry and restores nothing.
     */
    private val initializedTypes = mutableSetOf<StreamType>()

    /** Mode d’affichage des groupes dans la barre latérale. */
    val sidebarGroupDisplayMode: StateFlow<SidebarGroupDisplayMode> =
        settingsDataStore.sidebarGroupDisplayModeFlow
            .let { SidebarGroupDisplayModeFlow(it) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                SidebarGroupDisplayMode.SMART_RAIL,
            )

    /**
     * "Tous" is the aggregate marker group. This holds the raw selection; the debounce in the
     * second init block only uses it to decide what to persist.
     */
    internal val _selectedGroup = MutableStateFlow("Tous")
    val selectedGroup: StateFlow<String> = _selectedGroup.asStateFlow()

    /** Dernier média restauré (id persisté). */
    private val _lastMediaId = MutableStateFlow<String?>(null)
    /**
     * Holds the id as a string. It is set only when restoreFromPersisted finds the saved stream,
     * and reset to null when it finds none.
     */
    val lastMediaId: StateFlow<String?> = _lastMediaId.asStateFlow()

    /**
     * Every shown write sets this together with _selectedGroup, in the same step. pagedStreams
     * reads this flow, not _selectedGroup.
     */
    internal val _debouncedGroup = MutableStateFlow("Tous")
    val debouncedGroup: StateFlow<String> = _debouncedGroup.asStateFlow()

    /** Dernier groupe choisi pour chaque type de contenu. */
    internal val lastSelectedGroups = mutableMapOf<StreamType, String>()

    /** État UI + focus mémorisés par type de contenu. */
    private data class TypeSession(
        val group: String? = null,
        val focusedStream: Stream? = null,
        val previewStream: Stream? = null,
        val lastFocusedIndex: Int = 0,
        val isShowingChannels: Boolean = false,
        val liveOkPressCount: Int = 0,
        val liveOkChannelId: Long? = null,
    )

    /**
     * One snapshot per type. It is stored when setCategory leaves a type and on several live
     * transitions, and it is cleared when the active playlist changes to another one.
     */
    private val sessions = mutableMapOf<StreamType, TypeSession>()

    /**
     * A blank group is stored as null, so applySession later keeps whatever group is current
     * instead of applying an empty name.
     */
    private fun snapshotSession(): TypeSession = TypeSession(
        group = _selectedGroup.value.takeIf { it.isNotBlank() },
        focusedStream = _focusedStream.value,
        previewStream = _previewStream.value,
        lastFocusedIndex = _lastFocusedIndex.value,
        isShowingChannels = _isShowingChannels.value,
        liveOkPressCount = liveOkPressCount,
        liveOkChannelId = liveOkChannelId,
    )

    /**
     * The group is applied only when the session has one; stream, index, list visibility and
     * OK-press state are always overwritten. For LIVE and RADIO with the channel list open, focus
     * is queued on the focused stream, or else on the preview.
     */
    private fun applySession(session: TypeSession, type: StreamType) {
        session.group?.let { g ->
            _selectedGroup.value = g
            _debouncedGroup.value = g
            lastSelectedGroups[type] = g
        }
        _focusedStream.value = session.focusedStream
        _previewStream.value = session.previewStream
        _lastFocusedIndex.value = session.lastFocusedIndex
        _isShowingChannels.value = session.isShowingChannels
        liveOkPressCount = session.liveOkPressCount
        liveOkChannelId = session.liveOkChannelId
        if ((type == StreamType.LIVE || type == StreamType.RADIO) && session.isShowingChannels) {
            requestChannelFocus(session.focusedStream ?: session.previewStream)
        }
    }

    /**
     * Runs asynchronously and does nothing without an active playlist. Example: for LIVE the saved
     * group "Tous" becomes null; if the saved media id "42" loads a stream in "Sports", lastGroup
     * becomes "Sports" and selectGroup("Sports") runs. For RADIO "Tous" is kept, but it is still
     * replaced by the stream's group, because it counts as an aggregate group.
     */
    private fun restoreFromPersisted(type: StreamType) {
        viewModelScope.launch {
            val playlist = repository.getActivePlaylist() ?: return@launch
            val playlistId = playlist.id
            var lastGroup = settingsDataStore.lastGroupFlow(playlistId, type.name).firstOrNull()
            val isAllGroup = lastGroup == "Tous" || lastGroup == "All"
            if (isAllGroup && type != StreamType.RADIO) lastGroup = null
            // A saved value that is not a number yields null and is treated as no saved media.
            val lastStreamId = settingsDataStore.lastMediaFlow(playlistId, type.name).firstOrNull()?.toLongOrNull()
            val lastStream = if (lastStreamId != null) {
                repository.getStreamById(lastStreamId)
            } else {
                null
            }

            // Remplacer un groupe marqueur ("Tous") par le vrai groupe du média sauvegardé
            if (lastStream?.group?.isNotBlank() == true &&
                (lastGroup.isNullOrBlank() || isAggregateGroup(lastGroup))
            ) {
                // Reached when lastGroup was null, blank or an aggregate group such as "Favoris",
                // and the stream has a non-blank group of its own.
                lastGroup = lastStream.group
            } else if (lastGroup.isNullOrBlank()) {
                lastGroup = null
            }

            // Groupe restauré, sinon groupe par défaut du type
            lastGroup?.let { group ->
                _selectedGroup.value = group
                // The flows and lastSelectedGroups are set before selectGroup, which sets them
                // again and starts the group sync. When no group survives,
                // applyDefaultGroupForType chooses one instead.
                _debouncedGroup.value = group
                lastSelectedGroups[type] = group
                selectGroup(group)
            } ?: applyDefaultGroupForType(type)

            // LIVE and RADIO go through the RestoreFromPersisted intent. VOD and SERIES hide the
            // channel list and recolour the screen from the backdrop, or else the logo. REPLAY
            // opens the channel list and focuses the stream.
            if (lastStream != null) {
                _focusedStream.value = lastStream
                _lastMediaId.value = lastStream.id.toString()
                when (type) {
                    StreamType.LIVE, StreamType.RADIO -> {
                        applyLiveNavIntent(LiveNavIntent.RestoreFromPersisted(lastStream, lastGroup))
                    }
                    StreamType.VOD, StreamType.SERIES -> {
                        _isShowingChannels.value = false
                        val coverUrl = lastStream.backdropUrl.takeIf { !it.isNullOrBlank() } ?: lastStream.logo
                        if (!coverUrl.isNullOrBlank()) {
                            extractDominantColor(coverUrl)
                        }
                    }
                    StreamType.REPLAY -> {
                        _isShowingChannels.value = true
                        requestChannelFocus(lastStream)
                    }
                    else -> {}
                }
            } else {
                // No saved stream: LIVE and REPLAY fall back to the group sidebar. RADIO, VOD and
                // SERIES keep their current list visibility.
                _lastMediaId.value = null
                if (type == StreamType.LIVE || type == StreamType.REPLAY) {
                    _isShowingChannels.value = false
                }
            }
        }
    }

    /**
     * The preview wins over the focused stream; with neither, nothing is written. The type name is
     * read inside the coroutine, after the playlist lookup.
     */
    private fun persistLastStream() {
        val stream = _previewStream.value ?: _focusedStream.value ?: return
        viewModelScope.launch {
            val playlist = repository.getActivePlaylist() ?: return@launch
            settingsDataStore.saveLastMedia(playlist.id, _currentType.value.name, stream.id.toString())
        }
    }

    private val _selectedSeriesName = MutableStateFlow<String?>(null)
    val selectedSeriesName: StateFlow<String?> = _selectedSeriesName.asStateFlow()
    /**
     * Feeds seasons. setFocusedStream sets it for a focused series only while no series name is
     * selected, and setCategory clears it when the type changes.
     */
    private val _selectedSeriesId = MutableStateFlow<Long?>(null)
    private val _selectedStream = MutableStateFlow<Stream?>(null)
    val selectedStream: StateFlow<Stream?> = _selectedStream.asStateFlow()

    /** Flux survolé (liste / grille) — ne lance pas la lecture. */
    internal val _focusedStream = MutableStateFlow<Stream?>(null)
    val focusedStream: StateFlow<Stream?> = _focusedStream.asStateFlow()

    private val _previewStream = MutableStateFlow<Stream?>(null)
    val previewStream: StateFlow<Stream?> = _previewStream.asStateFlow()

    /**
     * Same id means no-op; this includes null when the preview is already null. A non-null stream
     * opens the channel list and is persisted. Null only clears the preview.
     */
    fun setPreviewStream(stream: Stream?) {
        if (_previewStream.value?.id == stream?.id) return
        _previewStream.value = stream
        if (stream != null) {
            _isShowingChannels.value = true
            persistLastStream()
        }
    }

    /**
     * Also clears the OK-press stage, so the next OK on any channel starts again at the preview
     * step.
     */
    fun resetLivePreviewForEntry() {
        resetLiveOkStage()
        _previewStream.value = null
    }

    /**
     * Plein écran live : renvoie la chaîne **survolée** si c’est aussi celle en aperçu,
     * sinon null.
     */
    fun tryConfirmLiveFullscreen(): Stream? {
        // Both must be set and share an id. Example: focused 5 and preview 5 returns stream 5;
        // focused 5 and preview 3 returns null.
        val focused = _focusedStream.value ?: return null
        val preview = _previewStream.value ?: return null
        return when (focused.id) {
            preview.id -> focused
            else -> null
        }
    }

    /** Groupes agrégés ou virtuels : ne pas les aligner sur une chaîne individuelle. */
    private fun isAggregateGroup(group: String): Boolean =
        group == "Tous" ||
            group == "All" ||
            group == "Favoris" ||
            VirtualGroups.isVirtual(group)

    /**
     * Example: with "Favoris" selected and a stream in "News", nothing changes unless force is
     * true, which switches to "News". A stream with a blank group, or one already in the selected
     * group, never triggers selectGroup.
     */
    private fun alignGroupWithStream(stream: Stream, force: Boolean = false) {
        if (!force && isAggregateGroup(_selectedGroup.value)) return
        val streamGroup = stream.group.ifBlank { null } ?: return
        if (streamGroup == _selectedGroup.value) return
        selectGroup(streamGroup)
    }

    /**
     * The group is aligned first so its sync starts before the stream is shown. setPreviewStream
     * also opens the list and persists. The pending focus id is kept until the UI calls
     * consumePendingChannelFocus. The access mark is launched separately and is not awaited.
     */
    fun selectRecentChannel(stream: Stream) {
        alignGroupWithStream(stream)
        resetLiveOkStage()
        _focusedStream.value = stream
        _isShowingChannels.value = true
        setPreviewStream(stream)
        scheduleChannelFocus(stream.id)
        viewModelScope.launch { repository.markStreamAccessed(stream.id) }
    }

    /**
     * Empty for every type but LIVE and while there is no active playlist. Switching type or
     * playlist drops the previous repository flow.
     */
    val recentLiveChannels: StateFlow<List<Stream>> = _currentType
        .flatMapLatest { type ->
            if (type != StreamType.LIVE) {
                flowOf(emptyList())
            } else {
                repository.getActivePlaylistFlow().flatMapLatest { playlist ->
                    if (playlist == null) {
                        flowOf(emptyList())
                    } else {
                        repository.getRecentLiveChannels()
                    }
                }
            }
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * -1 never matches a real id, so the first non-null playlist is always tracked; a later one
     * restores the current type.
     */
    private var trackedPlaylistId: Long = -1L

    /**
     * setFocusedStream resets this to null whenever a different stream is focused.
     */
    internal val _heroTrailerKey = MutableStateFlow<String?>(null)
    val heroTrailerKey: StateFlow<String?> = _heroTrailerKey.asStateFlow()
    
    private val _lastFocusedIndex = MutableStateFlow(0)
    val lastFocusedIndex: StateFlow<Int> = _lastFocusedIndex.asStateFlow()
    
    /**
     * Set true by selectGroup's sync job. It is cleared by that job's finally block (only while
     * its group is still selected), by selectGroup for aggregate or already loaded groups, and by
     * setCategory's exception handler.
     */
    private val _isSyncingGroup = MutableStateFlow(false)
    val isSyncingGroup = _isSyncingGroup.asStateFlow()

    /**
     * Holds the fallback colour until extractDominantColor produces one. The same constant is used
     * for blank URLs and failures.
     */
    private val _dominantColor = MutableStateFlow(Color(0xFFE50914))
    val dominantColor: StateFlow<Color> = _dominantColor.asStateFlow()

    private val _isFetchingEpisodes = MutableStateFlow(false)
    val isFetchingEpisodes = _isFetchingEpisodes.asStateFlow()

    /**
     * Mirrors each status emitted by refreshActivePlaylist; clearRefreshStatus sets it back to
     * null.
     */
    internal val _refreshStatus = MutableStateFlow<LoadingStatus?>(null)
    val refreshStatus: StateFlow<LoadingStatus?> = _refreshStatus.asStateFlow()

    /**
     * Written only by loadEpgTimeline, with the latest timeline emitted by the repository.
     */
    private val _epgTimeline = MutableStateFlow<List<ChannelWithPrograms>>(emptyList())
    val epgTimeline: StateFlow<List<ChannelWithPrograms>> = _epgTimeline.asStateFlow()

    /**
     * toggleLiveLayoutMode flips between exactly these two strings.
     */
    private val _liveLayoutMode = MutableStateFlow("CLASSIC") // "CLASSIC" or "PRO"
    val liveLayoutMode: StateFlow<String> = _liveLayoutMode.asStateFlow()

    /**
     * For live and radio, true means the channel list is shown and false means the group sidebar
     * is shown.
     */
    private val _isShowingChannels = MutableStateFlow(false)
    val isShowingChannels: StateFlow<Boolean> = _isShowingChannels.asStateFlow()

    /** Chaîne du live à focaliser dans la liste. */
    private val _pendingChannelFocusId = MutableStateFlow<Long?>(null)
    /**
     * A one-shot request that the UI clears with consumePendingChannelFocus. -1L is queued when no
     * particular stream is targeted.
     */
    val pendingChannelFocusId: StateFlow<Long?> = _pendingChannelFocusId.asStateFlow()

    /** Demande de focus sur la sidebar des catégories (TV). */
    private val _pendingSidebarFocus = MutableStateFlow(false)
    /**
     * Raised by showGroupSidebar and lowered by consumePendingSidebarFocus.
     */
    val pendingSidebarFocus: StateFlow<Boolean> = _pendingSidebarFocus.asStateFlow()

    /**
     * Reads EXIT_SECTION until the settings flow emits, and again after five seconds without
     * subscribers.
     */
    val liveBackBehavior: StateFlow<LiveBackBehavior> =
        LiveBackBehaviorFlow(settingsDataStore.liveBackBehaviorFlow)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                LiveBackBehavior.EXIT_SECTION,
            )

    /**
     * handleLiveChannelOk reads .value. With WhileSubscribed, that reflects the stored setting
     * only while something collects this flow; otherwise it stays at the initial false.
     */
    val liveSingleOkFullscreen: StateFlow<Boolean> =
        settingsDataStore.liveSingleOkFullscreenFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val _liveOkHint = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val liveOkHint: SharedFlow<Unit> = _liveOkHint.asSharedFlow()

    /** Synchronise groupe et focus sur le flux en lecture. */
    fun alignLiveWithPlayingStream(stream: Stream) {
        // Streams other than LIVE and RADIO are ignored. The preview is replaced and persisted
        // only when its id differs, and the snapshot is always stored under LIVE, whatever the
        // stream's type.
        if (stream.type != StreamType.LIVE && stream.type != StreamType.RADIO) return
        alignGroupWithStream(stream)
        _focusedStream.value = stream
        _isShowingChannels.value = true
        if (_previewStream.value?.id != stream.id) {
            _previewStream.value = stream
            persistLastStream()
        }
        requestChannelFocus(stream)
        sessions[StreamType.LIVE] = snapshotSession()
    }

    /**
     * Assigning the same id again emits nothing new, because StateFlow skips equal values.
     */
    private fun scheduleChannelFocus(streamId: Long) {
        _pendingChannelFocusId.value = streamId
    }

    /**
     * Called by the UI once it has moved focus, so the same request is not applied twice.
     */
    fun consumePendingChannelFocus() {
        _pendingChannelFocusId.value = null
    }

    fun consumePendingSidebarFocus() {
        _pendingSidebarFocus.value = false
    }

    /**
     * These two fields are also saved in and restored from TypeSession, so each type keeps its own
     * OK stage.
     */
    private fun resetLiveOkStage() {
        liveOkPressCount = 0
        liveOkChannelId = null
    }

    /**
     * Priority: explicit stream, then indexHint 0 (-1L), then focused, then preview, else -1L.
     * Example: stream null, hint -1, focused null, preview id 7 queues 7.
     */
    private fun requestChannelFocus(stream: Stream?, indexHint: Int = -1) {
        when {
            stream != null -> scheduleChannelFocus(stream.id)
            indexHint == 0 -> scheduleChannelFocus(-1L)
            _focusedStream.value != null -> scheduleChannelFocus(_focusedStream.value!!.id)
            _previewStream.value != null -> scheduleChannelFocus(_previewStream.value!!.id)
            else -> scheduleChannelFocus(-1L)
        }
    }

    /**
     * OK live selon le réglage [liveSingleOkFullscreen].
     * OFF : 1er OK = miniature PiP, 2e OK = plein écran.
     * ON : 1 seul OK = plein écran.
     * @return l'action à effectuer (aperçu ou plein écran).
     */
    fun handleLiveChannelOk(stream: Stream): LiveChannelOkAction {
        // Two-step example: preview 3, OK on 5 makes 5 the preview and returns Preview; a second
        // OK on 5 finds the preview matches and returns Fullscreen. In single-OK mode the preview
        // is set if needed and Fullscreen is returned at once.
        _isShowingChannels.value = true
        if (_focusedStream.value?.id != stream.id) {
            _focusedStream.value = stream
        }

        if (liveSingleOkFullscreen.value) {
            if (_previewStream.value?.id != stream.id) {
                setPreviewStream(stream)
            }
            return LiveChannelOkAction.Fullscreen
        }

        // Mode 2 étapes : toujours passer par le PiP avant le plein écran.
        if (_previewStream.value?.id == stream.id) {
            return LiveChannelOkAction.Fullscreen
        }
        setPreviewStream(stream)
        return LiveChannelOkAction.Preview
    }

    /** Masque la liste des chaînes et donne le focus à la colonne des groupes. */
    fun showGroupSidebar() {
        // Any queued channel focus is dropped before the sidebar request is raised, and the
        // resulting state is snapshotted for the current type.
        resetLiveOkStage()
        consumePendingChannelFocus()
        _isShowingChannels.value = false
        _pendingSidebarFocus.value = true
        sessions[_currentType.value] = snapshotSession()
    }

    fun toggleGroupSidebar() {
        // Flips on the list's visibility: an open list goes to the sidebar, and the sidebar goes
        // to the channel list.
        if (_isShowingChannels.value) {
            showGroupSidebar()
        } else {
            requestChannelListFocus()
        }
    }

    /**
     * Centralise les transitions de navigation du live.
     */
    fun applyLiveNavIntent(intent: LiveNavIntent) {
        // The single entry point that maps each live navigation intent to the matching method.
        when (intent) {
            is LiveNavIntent.RestoreFromPersisted -> {
                // The preview is cleared first, so persistLastStream saves the restored focused
                // stream rather than an older preview.
                resetLiveOkStage()
                _previewStream.value = null
                _focusedStream.value = intent.stream
                _isShowingChannels.value = true
                persistLastStream()
                requestChannelFocus(intent.stream)
            }
            is LiveNavIntent.AlignWithPlaying -> alignLiveWithPlayingStream(intent.stream)
            is LiveNavIntent.GroupConfirmed -> confirmLiveGroupAndShowChannels(intent.groupName)
            LiveNavIntent.ShowChannelList -> requestChannelListFocus()
            LiveNavIntent.ShowSidebar -> showGroupSidebar()
            is LiveNavIntent.ReturnFromFullscreen ->
                restoreLiveListFocus(intent.stream, intent.forceGroup)
        }
    }

    /** Aligne la sidebar sur la chaîne en lecture après retour plein écran. */
    fun restoreLiveListFocus(stream: Stream, forceGroup: Boolean = false) {
        // Unlike alignLiveWithPlayingStream, this sets the preview and persists without checking
        // the stream's type or whether the preview already matches. forceGroup lets it leave an
        // aggregate group.
        resetLiveOkStage()
        alignGroupWithStream(stream, force = forceGroup)
        _isShowingChannels.value = true
        _focusedStream.value = stream
        _previewStream.value = stream
        scheduleChannelFocus(stream.id)
        sessions[StreamType.LIVE] = snapshotSession()
        persistLastStream()
    }

    /** Mémorise le dernier index focalisé (ignoré s'il est négatif). */
    fun updateLastFocusedIndex(index: Int) {
        // Negative values, such as the -1 default used elsewhere, are ignored.
        if (index >= 0) _lastFocusedIndex.value = index
    }

    fun cycleSortOrder() {
        // The cycle is DEFAULT → ALPHABETICAL → ALPHABETICAL_DESC → DEFAULT; any other SortOrder
        // also goes back to DEFAULT.
        val next = when (_sortOrder.value) {
            SortOrder.DEFAULT -> SortOrder.ALPHABETICAL
            SortOrder.ALPHABETICAL -> SortOrder.ALPHABETICAL_DESC
            else -> SortOrder.DEFAULT
        }
        setSortOrder(next)
    }

    fun setSortOrder(order: SortOrder) {
        // The in-memory order changes at once and the key is saved through saveLiveSort, whatever
        // the current type. Example: ALPHABETICAL_DESC is saved as "za"; the first init block maps
        // it back.
        _sortOrder.value = order
        viewModelScope.launch {
            val key = when (order) {
                SortOrder.ALPHABETICAL -> "az"
                SortOrder.ALPHABETICAL_DESC -> "za"
                else -> "num"
            }
            settingsDataStore.saveLiveSort(key)
        }
    }

    fun toggleFavoritesOnly() {
        _isFavoritesOnly.value = !_isFavoritesOnly.value
    }

    fun setFavoritesOnly(only: Boolean) {
        _isFavoritesOnly.value = only
    }

    /**
     * Keyed by each program's channelId and replaced as a whole on every refresh.
     */
    private val _currentEpgMap = MutableStateFlow<Map<String, EpgProgram>>(emptyMap())
    val currentEpgMap: StateFlow<Map<String, EpgProgram>> = _currentEpgMap.asStateFlow()

    private var epgRefreshJob: Job? = null

    /**
     * Cancels the previous loop, so only the latest id list is polled. It queries the programs
     * current at the moment of each pass, every 60 s on IO, until cancelled or viewModelScope
     * ends.
     */
    fun refreshVisibleEpg(channelIds: List<String>) {
        epgRefreshJob?.cancel()
        epgRefreshJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                val currentTime = System.currentTimeMillis()
                val programs = repository.getCurrentProgramsForChannels(channelIds, currentTime)
                _currentEpgMap.value = programs.associateBy { it.channelId }
                delay(60_000)
            }
        }
    }

    /**
     * A null stream is ignored. The index is recorded even when the same stream is re-focused, and
     * only then does the method return early.
     */
    fun setFocusedStream(stream: Stream?, index: Int = -1) {
        if (stream == null) return
        if (index != -1) {
            _lastFocusedIndex.value = index
        }
        if (_focusedStream.value?.id == stream.id) return

        // The OK stage survives only when focus lands on the channel it is tracking.
        if (liveOkChannelId != stream.id) {
            resetLiveOkStage()
        }
        if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) {
            _isShowingChannels.value = true
        }

        _focusedStream.value = stream
        _heroTrailerKey.value = null

        // Persiste uniquement si aucun flux n'est lu (aperçu live). La lecture est persistée via setPreviewStream.
        if (_previewStream.value == null && (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO)) {
            viewModelScope.launch {
                val playlist = repository.getActivePlaylist() ?: return@launch
                settingsDataStore.saveLastMedia(playlist.id, _currentType.value.name, stream.id.toString())
            }
        }

        val coverUrl = stream.backdropUrl.takeIf { !it.isNullOrBlank() } ?: stream.logo
        if (!coverUrl.isNullOrBlank() && (stream.type == StreamType.VOD || stream.type == StreamType.SERIES)) {
            extractDominantColor(coverUrl)
        }

        // Each newly focused VOD or series stream cancels the previous enrichment job before
        // starting its own.
        if (stream.type == StreamType.VOD || stream.type == StreamType.SERIES) {
            heroTrailerJob?.cancel()
            heroTrailerJob = viewModelScope.launch {
                enrichFocusedStream(stream)
            }
        }

        // Feeds seasons for the focused series only while no series is opened by name.
        if (stream.type == StreamType.SERIES && _selectedSeriesName.value == null) {
            _selectedSeriesId.value = stream.id
        }
    }

    private val _isShowingEpg = MutableStateFlow(false)
    val isShowingEpg: StateFlow<Boolean> = _isShowingEpg.asStateFlow()

    private val _selectedSeason = MutableStateFlow<Int?>(null)
    val selectedSeason: StateFlow<Int?> = _selectedSeason.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _sortOrder = MutableStateFlow(SortOrder.DEFAULT)
    val sortOrder: StateFlow<SortOrder> = _sortOrder.asStateFlow()

    private val _isFavoritesOnly = MutableStateFlow(false)
    val isFavoritesOnly: StateFlow<Boolean> = _isFavoritesOnly.asStateFlow()

    init {
        // Charger le mode de tri depuis DataStore au démarrage
        viewModelScope.launch {
            val saved = settingsDataStore.liveSortFlow.first()
            _sortOrder.value = when (saved) {
                "az" -> SortOrder.ALPHABETICAL
                "za" -> SortOrder.ALPHABETICAL_DESC
                else -> SortOrder.DEFAULT
            }
        }
    }

    private val _selectedReplayDate = MutableStateFlow<Long?>(null)
    val selectedReplayDate: StateFlow<Long?> = _selectedReplayDate.asStateFlow()

    // Cache des couleurs dominantes par image
    private val colorCache = LruCache<String, Int>(200)

    /**
     * A null date is stored as is.
     */
    fun setSelectedReplayDate(date: Long?) {
        _selectedReplayDate.value = date
    }

    /**
     * Showing the EPG starts loading the timeline; hiding it does not cancel epgTimelineJob.
     */
    fun setShowingEpg(isShowing: Boolean) {
        _isShowingEpg.value = isShowing
        if (isShowing) {
            loadEpgTimeline()
        }
    }

    private var epgTimelineJob: Job? = null
    /**
     * Cancels the previous collection. For each timeline, polling restarts with the channels' EPG
     * ids, falling back to the stream id as a string. An empty timeline is still published, but it
     * leaves the previous polling loop running.
     */
    fun loadEpgTimeline() {
        epgTimelineJob?.cancel()
        epgTimelineJob = viewModelScope.launch {
            repository.getEpgTimeline().collectLatest { timeline ->
                val streamIds = timeline.mapNotNull { it.stream.epgChannelId ?: it.stream.id.toString() }
                if (streamIds.isNotEmpty()) {
                    refreshVisibleEpg(streamIds)
                }
                _epgTimeline.value = timeline
            }
        }
    }

    /**
     * Closing the list resets the OK stage. Focus is requested only on a false→true transition for
     * LIVE or RADIO, so reopening an already open list queues nothing.
     */
    fun setShowingChannels(isShowing: Boolean) {
        val wasShowing = _isShowingChannels.value
        _isShowingChannels.value = isShowing
        if (!isShowing) {
            resetLiveOkStage()
        }
        // Ouverture de la liste TV : toujours remettre le focus sur la dernière chaîne.
        if (isShowing && !wasShowing &&
            (_currentType.value == StreamType.LIVE || _currentType.value == StreamType.RADIO)
        ) {
            requestChannelFocus(_focusedStream.value ?: _previewStream.value)
        }
    }

    /** Valide un groupe live et ouvre la liste des chaînes. */
    fun confirmLiveGroupAndShowChannels(groupName: String) {
        // selectGroup runs for every type; the channel list logic below applies only to LIVE and
        // RADIO.
        selectGroup(groupName)
        if (_currentType.value != StreamType.LIVE && _currentType.value != StreamType.RADIO) return

        resetLiveOkStage()
        _isShowingChannels.value = true

        // This repeats the check made by isAggregateGroup.
        val isAggregateGroup = groupName == "Tous" ||
            groupName == "All" ||
            groupName == "Favoris" ||
            VirtualGroups.isVirtual(groupName)

        // Example: group "News" with the preview in "Sports" and the focused stream in "News"
        // picks the focused stream. If neither matches, the focused stream becomes null and -1L is
        // queued.
        val preview = _previewStream.value
        val preferredStream = when {
            preview != null && (isAggregateGroup || preview.group == groupName) -> preview
            _focusedStream.value != null &&
                (_focusedStream.value!!.group == groupName || isAggregateGroup) ->
                _focusedStream.value
            else -> null
        }

        _focusedStream.value = preferredStream
        if (preferredStream != null) {
            scheduleChannelFocus(preferredStream.id)
        } else {
            scheduleChannelFocus(-1L)
        }

        sessions[_currentType.value] = snapshotSession()
    }

    /** Focus dans la liste des chaînes. */
    fun requestChannelListFocus() {
        // Ignored outside LIVE and RADIO. It targets the focused stream, or else the preview.
        if (_currentType.value != StreamType.LIVE && _currentType.value != StreamType.RADIO) return
        _isShowingChannels.value = true
        val targetStream = _focusedStream.value ?: _previewStream.value
        requestChannelFocus(targetStream)
    }

    fun toggleLiveLayoutMode() {
        _liveLayoutMode.value = if (_liveLayoutMode.value == "CLASSIC") "PRO" else "CLASSIC"
    }

    fun getCurrentProgram(channelId: String): Flow<EpgProgram?> {
        return repository.getCurrentProgram(channelId)
    }

    fun getUpcomingPrograms(channelId: String): Flow<List<EpgProgram>> {
        return repository.getUpcomingPrograms(channelId)
    }

    /** Tous les programmes de la chaîne. */
    fun getProgramsForChannel(channelId: String): Flow<List<EpgProgram>> =
        repository.getProgramsForChannel(channelId)

    /** Programmes catch-up pour une chaîne. */
    fun getCatchupProgramsForChannel(channel: Stream): Flow<List<EpgProgram>> =
        repository.getCatchupProgramsForChannel(channel.id, channel.epgChannelId)

    private val _catchupEpgLoading = MutableStateFlow(false)
    val catchupEpgLoading: StateFlow<Boolean> = _catchupEpgLoading.asStateFlow()

    /**
     * Déclenche le téléchargement de l'EPG complète pour cette chaîne.
     */
    fun loadCatchupEpg(channel: Stream) {
        // The loading flag is cleared in finally, whether the fetch succeeds or fails.
        viewModelScope.launch {
            _catchupEpgLoading.value = true
            try {
                repository.fetchFullEpgForStream(channel.id)
            } catch (_: Exception) {
                // échec ignoré
            } finally {
                _catchupEpgLoading.value = false
            }
        }
        // Récupère en parallèle l'heure du serveur ; le résultat est ignoré ici.
        viewModelScope.launch {
            runCatching { repository.xtreamServerClock() }
        }
    }

    fun toggleFavorite(stream: Stream) {
        viewModelScope.launch {
            // The new value is the negation of the isFavorite carried by the passed Stream object,
            // not a fresh read from the repository.
            repository.toggleFavorite(stream.id, !stream.isFavorite)
        }
    }

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    /**
     * Blank URL: the fallback colour is used. Cached URL: the cached colour is used, and any
     * in-flight extraction is cancelled so it cannot overwrite it. colorCache keeps up to 200
     * URLs.
     */
    fun extractDominantColor(imageUrl: String) {
        if (imageUrl.isBlank()) {
            _dominantColor.value = Color(0xFFE50914)
            return
        }
        colorCache.get(imageUrl)?.let {
            paletteJob?.cancel()
            _dominantColor.value = Color(it).copy(alpha = 1f)
            return
        }
        paletteJob?.cancel()
        paletteJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // A 128×128 request is enough for a dominant colour. Hardware bitmaps are disabled
                // because Palette has to read pixels.
                val loader = ImageLoader(context)
                val result = loader.execute(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .allowHardware(false)
                        .size(128, 128)
                        .build()
                )
                // No image means the coroutine returns and keeps the current colour.
                val bitmap = result.image?.toBitmap()?.copy(Bitmap.Config.ARGB_8888, false) ?: return@launch
                val palette = Palette.from(bitmap).generate()
                // getDominantColor returns the fallback when the palette has no swatch; the result
                // is cached and shown with alpha forced to 1.
                val colorInt = palette.getDominantColor(0xFFE50914.toInt())
                colorCache.put(imageUrl, colorInt)
                withContext(Dispatchers.Main) {
                    _dominantColor.value = Color(colorInt).copy(alpha = 1f)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _dominantColor.value = Color(0xFFE50914)
                }
            }
        }
    }
    
    val smartCategories = listOf(
        "Action & Aventure",
        "Thrillers Haletants",
        "Séries Policières",
        "Science-Fiction",
        "Animation & Manga",
        "Comédie",
        "Documentaires"
    )

    /**
     * The sidebar's groups: Favoris first (then Tous for radio and the recent lists), then the visible
     * groups of the current type in the active playlist; hidden groups are left out.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val groups: StateFlow<List<Category>> = _currentType
        .flatMapLatest { type ->
            GroupsFlow(repository.getGroupsByType(type, showHidden = false), type)
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Compteurs de chaînes par groupe, recalculés à chaque changement de la liste des groupes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val groupCounts: StateFlow<Map<String, Int>> = groups
        .mapLatest { repository.countStreamsByGroup(_currentType.value) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * Empty when no series id is selected; otherwise it follows the repository's seasons for that
     * series.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val seasons: StateFlow<List<Int>> = _selectedSeriesId
        .flatMapLatest { seriesId ->
            if (seriesId != null) repository.getSeasonsForSeries(seriesId)
            else flowOf(emptyList())
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // Suivi de la playlist active : restaure l'état du type courant à chaque changement de playlist.
        viewModelScope.launch {
            // collectLatest drops a restore still in progress when a newer playlist arrives. Null
            // playlists and re-emissions of the tracked id are ignored.
            repository.getActivePlaylistFlow().collectLatest { playlist ->
                val playlistId = playlist?.id ?: return@collectLatest
                if (playlistId == trackedPlaylistId) return@collectLatest
                val firstPlaylist = trackedPlaylistId == -1L
                trackedPlaylistId = playlistId
                // The screen's setCategory restores the type it opens: a restore on the first playlist
                // too would undo a group chosen meanwhile, or write another type's group into it.
                if (firstPlaylist) return@collectLatest
                // Sessions hold streams from the previous playlist, so they are dropped and state
                // is rebuilt from what was persisted for the new one.
                sessions.clear()
                restoreFromPersisted(_currentType.value)
            }
        }

        // Traitement différé (500 ms) du groupe sélectionné.
        _selectedGroup.debounce(500).onEach { group ->
            val type = _currentType.value
            // Example: selecting A, B and C within 500 ms saves only C. The type is read when the
            // value is emitted, not when the group was chosen.
            val isAll = group == "Tous" || group == "All"
            // "Tous" est ignoré, sauf pour RADIO.
            if (isAll && type != StreamType.RADIO) return@onEach
            viewModelScope.launch {
                val playlist = repository.getActivePlaylist() ?: return@launch
                settingsDataStore.saveLastGroup(playlist.id, type.name, group)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The tuple that pagedStreams compares and passes to emitCategoryStreams.
     */
    internal data class DataState(
        val type: StreamType,
        val group: String,
        val seriesName: String?,
        val season: Int?,
        val query: String,
        val sortOrder: SortOrder,
        val isFavoritesOnly: Boolean
    )

    /** Synchronisation de la catégorie courante, lancée en arrière-plan. */
    private var syncJob: Job? = null

    /**
     * A snapshot is taken only when the type really changes; series, season and selected stream
     * are cleared in that case only.
     */
    fun setCategory(type: StreamType) {
        val previous = _currentType.value
        if (previous != type) {
            sessions[previous] = snapshotSession()
        }
        _currentType.value = type
        val switchingContent = previous != type
        val isReentrySameType = previous == type && type in initializedTypes
        initializedTypes.add(type)

        if (switchingContent) {
            _selectedSeriesName.value = null
            _selectedSeriesId.value = null
            _selectedSeason.value = null
            _selectedStream.value = null
        }

        syncJob?.cancel()
        // A failed sync is logged and the spinner is cleared. Sync and backfill run one after the
        // other in the same job, which the next setCategory cancels.
        val syncHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e("CategoryViewModel", "Sync échouée pour $type", throwable)
            _isSyncingGroup.value = false
        }
        syncJob = viewModelScope.launch(syncHandler) {
            setCategorySync(type)
            maybeStartGroupBackfill(type)
        }
        prefetchInitialGroups(type)

        // RADIO: a session with a group is applied and selected, then the method returns;
        // otherwise the session is still applied and the group falls back to "Tous". A same-type
        // re-entry changes nothing.
        if (type == StreamType.RADIO) {
            if (!isReentrySameType) {
                val session = sessions[type]
                if (session != null) {
                    applySession(session, type)
                    session.group?.let {
                        selectGroup(it)
                        return
                    }
                }
                _selectedGroup.value = "Tous"
                _debouncedGroup.value = "Tous"
                lastSelectedGroups[type] = "Tous"
            }
            return
        }

        // Other types restore from the in-memory session when one exists, else from persisted
        // settings.
        if (!isReentrySameType) {
            val session = sessions[type]
            if (session != null) {
                applySession(session, type)
                session.group?.let { selectGroup(it) }
            } else {
                restoreFromPersisted(type)
            }
        }

        // Corrige les radios mal classées dans le cache local.
        if ((type == StreamType.LIVE || type == StreamType.REPLAY) && !radioClassificationFixed) {
            // The flag is set before launching, so the fix runs at most once per ViewModel,
            // whatever its outcome.
            radioClassificationFixed = true
            viewModelScope.launch(Dispatchers.IO) {
                repository.fixMisclassifiedTvRadioStreams()
            }
        }
    }

    /** Applique le groupe par défaut selon le type si rien d'autre n'est sauvegardé. */
    private fun applyDefaultGroupForType(type: StreamType) {
        // The first real group of the type, else "Tous".
        viewModelScope.launch { ApplyDefaultGroup(type, this@CategoryViewModel).invoke(this) }
    }

    /**
     * Aggregate and virtual groups only cancel any load and clear the spinner, because there is
     * nothing to sync.
     */
    fun selectGroup(groupName: String) {
        _selectedGroup.value = groupName
        _debouncedGroup.value = groupName
        lastSelectedGroups[_currentType.value] = groupName
        if (groupName == "Tous" || groupName == "All" || groupName == "Favoris" ||
            VirtualGroups.isVirtual(groupName)
        ) {
            groupLoadJob?.cancel()
            _isSyncingGroup.value = false
            return
        }
        val type = _currentType.value
        val loaded = loadedGroupsByType.getOrPut(type) { Collections.synchronizedSet(mutableSetOf()) }
        // Groups already synced for this type start no new sync.
        if (loaded.contains(groupName)) {
            // Déjà chargé : annuler tout groupLoadJob en vol qui pourrait écraser _isSyncingGroup.
            groupLoadJob?.cancel()
            // Ne jamais laisser un spinner bloqué si l'UI est déjà synchronisée.
            if (_selectedGroup.value == groupName) {
                _isSyncingGroup.value = false
            }
            return
        }
        // Cancels the hover prefetch and any earlier load, so only this group syncs now.
        prefetchJob?.cancel()
        groupLoadJob?.cancel()
        groupLoadJob = viewModelScope.launch {
            try {
                _isSyncingGroup.value = true
                // withTimeoutOrNull gives up after 15 s without throwing, so loaded.add still
                // runs; only a thrown error leaves the group unmarked.
                withTimeoutOrNull(15000) {
                    repository.syncGroupFirst(type, groupName)
                }
                loaded.add(groupName)
            } catch (_: Throwable) {
                // ignoré
            } finally {
                // Garde-fou : si _selectedGroup a changé depuis le lancement, un autre
                // job a pris le relais — ne pas écraser son état.
                if (_selectedGroup.value == groupName) {
                    _isSyncingGroup.value = false
                }
            }
        }
    }

    /**
     * Précharge les premiers groupes (VOD / Séries uniquement), un par un,
     * une fois la liste des groupes disponible.
     */
    private fun prefetchInitialGroups(type: StreamType, count: Int = 3) {
        // Any earlier run is cancelled even when the new type is not VOD or SERIES.
        initialPrefetchJob?.cancel()
        if (type != StreamType.VOD && type != StreamType.SERIES) return
        initialPrefetchJob = viewModelScope.launch {
            // Attend que la liste des groupes soit disponible (max ~8 s).
            var waited = 0
            // Polls every 200 ms until more than one group is listed, or 8000 ms have passed, then
            // carries on with whatever is listed.
            while (groups.value.size <= 1 && waited < 8000) {
                delay(200L)
                waited += 200
            }
            val loaded = loadedGroupsByType.getOrPut(type) {
                Collections.synchronizedSet(mutableSetOf())
            }
            // Example: [Favoris, Action, Drama, Kids, News] with count 3 yields Action, Drama and
            // Kids.
            val candidates = groups.value
                .map { it.name }
                .filter {
                    it != "Tous" && it != "All" && it != "Favoris" &&
                        !VirtualGroups.isVirtual(it)
                }
                .take(count)
            for (g in candidates) {
                // Stops as soon as the type changes. Only a successful sync marks the group as
                // loaded.
                if (!isActive || _currentType.value != type) break
                if (g in loaded) continue
                if (runCatching { repository.syncGroupFirst(type, g) }.isSuccess) loaded.add(g)
                delay(200)
            }
            Log.d("CategoryVM", "Prefetch initial $type : ${candidates.size} groupes")
        }
    }

    /**
     * selectGroup cancels this job before starting its own sync.
     */
    private var prefetchJob: Job? = null

    /** Précharge un groupe, son voisin suivant et l'EPG de ses premières chaînes. */
    fun prefetchGroup(groupName: String) {
        // Blank, aggregate and virtual names are ignored. The 80 ms delay lets a quick series of
        // calls cancel each other, so only the last name is synced. This path does not check or
        // update loadedGroupsByType.
        if (groupName.isBlank() || groupName == "Tous" || groupName == "All" ||
            groupName == "Favoris" || VirtualGroups.isVirtual(groupName)
        ) return
        prefetchJob?.cancel()
        prefetchJob = viewModelScope.launch {
            try {
                delay(80)
                val type = _currentType.value
                repository.syncGroupFirst(type, groupName)

                // Prefetch best-effort du groupe suivant
                val allGroups = groups.value.map { it.name }
                // Only the next group in the list is synced. A name not in the list gives index
                // -1, so getOrNull(0) picks the first group unless the filter drops it.
                val idx = allGroups.indexOf(groupName)
                listOfNotNull(allGroups.getOrNull(idx + 1))
                    .filter { it != groupName && it != "Tous" && it != "All" && it != "Favoris" && !VirtualGroups.isVirtual(it) }
                    .forEach { neighbor ->
                        try { repository.syncGroupFirst(type, neighbor) } catch (_: Throwable) {}
                    }

                // Pré-charge EPG des premières chaînes visibles
                val head = repository.getFirstStreamsInGroup(type, groupName, limit = 12)
                // Up to 12 streams; their non-blank EPG ids replace the ids being polled by
                // refreshVisibleEpg.
                val epgIds = head.mapNotNull { it.epgChannelId }.filter { it.isNotBlank() }
                if (epgIds.isNotEmpty()) {
                    refreshVisibleEpg(epgIds)
                }
            } catch (_: Exception) {
                // best-effort
            }
        }
    }

    /** Rafraîchit manuellement la playlist active. */
    fun refreshPlaylist() {
        // Each call starts a new collection that mirrors statuses into refreshStatus until the
        // repository flow completes.
        viewModelScope.launch {
            repository.refreshActivePlaylist().collect { status ->
                _refreshStatus.value = status
            }
        }
    }

    fun clearRefreshStatus() {
        _refreshStatus.value = null
    }

    /**
     * The seven-flow combine uses the array overload, so the casts rely on this exact argument
     * order.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedStreams: Flow<PagingData<Stream>> = combine(
        _currentType, _debouncedGroup, _selectedSeriesName, _selectedSeason, _searchQuery, _sortOrder, _isFavoritesOnly
    ) { args ->
        DataState(
            type = args[0] as StreamType,
            group = args[1] as String,
            seriesName = args[2] as String?,
            season = args[3] as Int?,
            query = args[4] as String,
            sortOrder = args[5] as SortOrder,
            isFavoritesOnly = args[6] as Boolean
        )
    }
    .distinctUntilChanged { old, new ->
        // Hors navigation dans une série, la saison est ignorée dans la comparaison
        if (old.seriesName == null && new.seriesName == null) {
            // Outside series navigation the season is ignored. Example: with no series name, a
            // season change from 1 to 2 does not rebuild the paged list.
            old.type == new.type && old.group == new.group && old.query == new.query && old.sortOrder == new.sortOrder && old.isFavoritesOnly == new.isFavoritesOnly
        } else {
            // Inside a series every field counts, including the season.
            old == new
        }
    }
    .flatMapLatest { state -> flow { emitCategoryStreams(state, this@CategoryViewModel) } }.cachedIn(viewModelScope)
    /**
     * These fields are initialised after the init blocks and the flows above, so those
     * initialisers must not call code that reads them.
     */
    private val loadedGroupsByType = ConcurrentHashMap<StreamType, MutableSet<String>>()
    private var groupLoadJob: Job? = null
    private var initialPrefetchJob: Job? = null
    private var backfillJob: Job? = null
    private var paletteJob: Job? = null
    private var heroTrailerJob: Job? = null
    private var liveOkPressCount = 0
    private var liveOkChannelId: Long? = null
    private var radioClassificationFixed = false

    /**
     * Not for LIVE, and only when auto-backfill is enabled. It waits 2.5 s, then up to 5 s more
     * for groups to appear, and syncs each non-aggregate group every 300 ms, ignoring failures. It
     * stops when the type changes and marks nothing as loaded.
     */
    private fun maybeStartGroupBackfill(type: StreamType) {
        backfillJob?.cancel()
        if (type == StreamType.LIVE) return
        backfillJob = viewModelScope.launch {
            if (!settingsDataStore.autoBackfillGroupsFlow.first()) return@launch
            delay(2500)
            var waited = 0
            while (groups.value.isEmpty() && waited < 5000) {
                delay(250)
                waited += 250
            }
            val targets = groups.value
                .map { it.name }
                .filter { it != "Tous" && it != "All" && it != "Favoris" }
            for (g in targets) {
                if (!isActive || _currentType.value != type) break
                runCatching { repository.syncGroupFirst(type, g) }
                delay(300)
            }
            Log.d("CategoryVM", "Backfill $type terminé (${targets.size} groupes)")
        }
    }

    /**
     * viewModelScope is itself cancelled when the ViewModel is cleared, which also ends the jobs
     * not listed here.
     */
    override fun onCleared() {
        super.onCleared()
        backfillJob?.cancel()
        groupLoadJob?.cancel()
        initialPrefetchJob?.cancel()
        prefetchJob?.cancel()
    }

    /**
     * The result of handleLiveChannelOk: Preview for a first OK in two-step mode, otherwise
     * Fullscreen.
     */
    sealed class LiveChannelOkAction {
        data object Fullscreen : LiveChannelOkAction()
        data object Preview : LiveChannelOkAction()
    }
}
