/*
 * Holds the browse-screen state for one stream type at a time, such as LIVE, RADIO, VOD, SERIES or
 * REPLAY, and exposes it to the UI as StateFlows. UI calls go through onEvent, the selection
 * methods and selectType, which update selectedStream, focusedStream, isLoading and
 * selectedStreamId together. When the type changes, the old type's group and selection are saved
 * as a TypeSession in savedStates and restored when the user comes back. pagedStreams is rebuilt
 * whenever any of seven flows changes: type, group title, season, filter, search text, sort order
 * or filter visibility. Coroutine jobs kept in fields are cancelled before they are replaced, so
 * at most one of each runs.
 */
package app.player2

import android.content.Context
import android.util.LruCache
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.events.BrowseEvent
import app.playlist3.PlaylistRepository
import app.settings.SettingsDataStore
import app.ui.BackAction
import app.ui.ClosePlayer
import app.ui.OpenChannel
import app.ui.PlayStream
import app.ui.ShowChannels
import app.ui.StartSection
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The starting type is read from the SavedStateHandle key "type" and compared with the StreamType
 * names using exact, case-sensitive equality. For example, "VOD" gives VOD, while "vod" or a
 * missing key gives LIVE.
 */
@HiltViewModel
class StreamBrowseViewModel @Inject constructor(
    private val repository: PlaylistRepository,
    private val settingsDataStore: SettingsDataStore,
    @ApplicationContext private val context: Context,
    private val listes: StreamListManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // ─── State ────────────────────────────────────────────────────────────────
    private val currentType: StreamType = savedStateHandle.get<String>("type")
        ?.let { t -> StreamType.entries.find { it.name == t } ?: StreamType.LIVE }
        ?: StreamType.LIVE

    /**
     * Drives visibleStreams, categories and pagedStreams. selectType is the only method that
     * writes it.
     */
    private val typeState = MutableStateFlow(currentType)
    /**
     * Entries are only ever added. Every type passed to selectType is added, so it ends up holding
     * each type that has been shown.
     */
    private val visitedTypes = mutableSetOf<StreamType>()
    /**
     * Set to true the first time LIVE or REPLAY is selected, and never reset. The IO launch in
     * selectType therefore happens at most once per ViewModel.
     */
    private var initialLoadDone = false

    // ─── Smart Rail (persisted) ───────────────────────────────────────────────
    val smartRail: StateFlow<StartSection> = settingsDataStore.smartRailFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), StartSection.SMART_RAIL)

    // ─── Per-Type state ──────────────────────────────────────────────────────
    private val selectedGroup = MutableStateFlow(listes.getCurrentGroup(currentType) ?: "Tous")
    /**
     * Starts from the group the list manager remembers for the starting type, or "Tous" if there
     * is none. Later changes pass through the 500 ms debounce in the second init block.
     */
    val selectedGroupFlow = selectedGroup.asStateFlow()
    private val pendingGroup = MutableStateFlow<String?>(null)
    /**
     * Differs from selectedGroup only at startup and on a type change. A non-RADIO type with no
     * remembered group gets the fixed marker string instead of "Tous". pagedStreams keys on this
     * title, not on selectedGroup.
     */
    private val groupTitle = MutableStateFlow(
        listes.getCurrentGroup(currentType) ?: if (currentType == StreamType.RADIO) "Tous" else "\u0000en_attente"
    )
    private val selectedGroupByType = mutableMapOf<StreamType, String>()
    private var groupJob: Job? = null
    /**
     * Holds one TypeSession per type, overwritten by buildSavedState on a type switch, a LIVE or
     * RADIO group change, OpenChannel and clearSelection. selectType reads it back.
     */
    private val savedStates = mutableMapOf<StreamType, TypeSession>()
    private var groupLoadJob: Job? = null
    private var typeJob: Job? = null

    // ─── Series ──────────────────────────────────────────────────────────────
    private val selectedSeason = MutableStateFlow<String?>(null)
    /**
     * Feeds seriesEpisodes. onStreamSelected sets it for a SERIES stream while no season is
     * chosen, and selectType clears it on a type change.
     */
    private val selectedSeriesId = MutableStateFlow<Long?>(null)
    private val selectedEpisode = MutableStateFlow<String?>(null)

    // ─── Current Playing Media (preview) ─────────────────────────────────────
    private val selectedStream = MutableStateFlow<Stream?>(null)
    val selectedStreamFlow = selectedStream.asStateFlow()
    /**
     * selectedStream is the stream that was chosen; focusedStream is the preview under the cursor.
     * loadStreamInfo uses focusedStream first, so clearing it changes which stream gets loaded.
     */
    private val focusedStream = MutableStateFlow<Stream?>(null)
    val focusedStreamFlow = focusedStream.asStateFlow()
    private var imageJob: Job? = null

    // ─── Channel Zapping ─────────────────────────────────────────────────────
    val visibleStreams: StateFlow<List<Stream>> = typeState
        .transformLatest<StreamType, List<Stream>> { }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    private var lastRequestId = -1L

    private val detailStream = MutableStateFlow<Stream?>(null)
    val detailStreamFlow = detailStream.asStateFlow()
    private var detailJob: Job? = null
    /**
     * Changed only when onStreamSelected receives an index other than -1. It is saved as the
     * session's lastFocusedIndex.
     */
    private val streamIndex = MutableStateFlow(0)
    val streamIndexFlow = streamIndex.asStateFlow()
    private val groupLoading = MutableStateFlow(false)
    val groupLoadingFlow = groupLoading.asStateFlow()

    // ─── Background Color ────────────────────────────────────────────────────
    private val backgroundColor = MutableStateFlow(Color(0xFFE50914))
    /**
     * Starts at a fixed opaque color, and loadBackdrop returns to that same color when given a
     * blank URL.
     */
    val backgroundColorFlow = backgroundColor.asStateFlow()
    private val showSearch = MutableStateFlow(false)
    private val heroStream = MutableStateFlow<Stream?>(null)
    val heroStreamFlow = heroStream.asStateFlow()

    // ─── Event / Detail Channels ─────────────────────────────────────────────
    private val streamList = MutableStateFlow<List<Stream>>(emptyList())
    val streamListFlow = streamList.asStateFlow()
    private val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()
    private var channelsJob: Job? = null
    private var refreshJob: Job? = null
    private val selectedStreamId = MutableStateFlow<Long?>(null)
    val selectedStreamIdFlow = selectedStreamId.asStateFlow()
    private val exitRail = MutableStateFlow(false)
    val exitRailFlow = exitRail.asStateFlow()

    /**
     * Holds EXIT_SECTION until the settings store emits. WhileSubscribed(5_000) keeps the upstream
     * running for five seconds after the last collector leaves, so a brief resubscription does not
     * restart it.
     */
    val backAction: StateFlow<BackAction> = settingsDataStore.backActionFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BackAction.EXIT_SECTION)
    /**
     * Eagerly starts collecting when the ViewModel is created, so the stored value is there before
     * any UI subscribes. It reads false only until the first emission.
     */
    val autoPlayEnabled: StateFlow<Boolean> = settingsDataStore.autoPlayFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * With one slot of extra buffer, a tryEmit still succeeds when no collector is active, as long
     * as the buffer is not already full.
     */
    private val uiEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val refreshing = MutableStateFlow(false)
    val refreshingFlow = refreshing.asStateFlow()
    private var vodJob: Job? = null

    // ─── Filters + Search ─────────────────────────────────────────────────────
    private val filterState = MutableStateFlow<List<Stream>?>(null)
    private val searchText = MutableStateFlow("")
    val searchTextFlow = searchText.asStateFlow()
    private val sortOrder = MutableStateFlow(SortOrder.DEFAULT)
    val sortOrderFlow = sortOrder.asStateFlow()
    private val filtersVisible = MutableStateFlow(false)
    val filtersVisibleFlow = filtersVisible.asStateFlow()

    init {
        viewModelScope.launch { }
    }

    // ─── Error handling ──────────────────────────────────────────────────────
    private val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow = errorState.asStateFlow()

    // ─── Image cache ─────────────────────────────────────────────────────────
    private val imageSizeCache = LruCache<String, Int>(200)

    // ─── Featured rails ──────────────────────────────────────────────────────
    private val featuredState = MutableStateFlow(emptyMap<String, List<Stream>>())
    val featuredStateFlow = featuredState.asStateFlow()

    /**
     * A fixed list of seven rail titles, independent of the current type.
     */
    val featuredCategories = listOf(
        "Action & Aventure", "Thrillers Haletants", "S\u00e9ries Polici\u00e8res",
        "Science-Fiction", "Animation & Manga", "Com\u00e9die", "Documentaires"
    )

    val categories: StateFlow<List<String>> = typeState
        .transformLatest<StreamType, List<String>> { }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val pageIndex = MutableStateFlow(0)

    /**
     * Recomputed whenever the category list or pageIndex changes. transformLatest cancels the work
     * for the previous pair as soon as a new pair arrives.
     */
    val categoryRails: StateFlow<Map<String, List<Stream>>> = combine(categories, pageIndex) { list, count -> list to count }
        .transformLatest<Pair<List<String>, Int>, Map<String, List<Stream>>> { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    /**
     * Tracks selectedSeriesId. distinctUntilChanged drops an episode list equal to the previous
     * one.
     */
    private val seriesEpisodes: StateFlow<List<Stream>> = selectedSeriesId
        .transformLatest<Long?, List<Stream>> { }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        viewModelScope.launch { }
        // Only a group value that stays unchanged for 500 ms reaches onEach. Quick switches such
        // as A, B, C within half a second produce one emission, for C.
        selectedGroup.debounce(500L).onEach { }.launchIn(viewModelScope)
    }

    // ─── Paged streams ───────────────────────────────────────────────────────
    val pagedStreams: Flow<PagingData<Stream>> = combine<Any?, List<Any?>>(
        typeState, groupTitle, selectedSeason, filterState, searchText, sortOrder, filtersVisible
    ) { values -> values.toList() }
        .distinctUntilChanged { old, new -> old == new }
        .onEach { }
        .transformLatest<List<Any?>, PagingData<Stream>> { }
        .cachedIn(viewModelScope)

    private val showRecents = MutableStateFlow(false)
    val showRecentsFlow = showRecents.asStateFlow()

    // ─── Supporting ──────────────────────────────────────────────────────────
    private val groupsByType = ConcurrentHashMap<StreamType, MutableSet<String>>()

    /**
     * Cancels these three jobs explicitly. Every job here is launched in viewModelScope, which is
     * cancelled when the ViewModel is cleared anyway.
     */
    override fun onCleared() {
        groupJob?.cancel()
        vodJob?.cancel()
        groupLoadJob?.cancel()
    }

    // ─── Group selection ─────────────────────────────────────────────────────

    fun onGroupSelected(groupName: String) = selectGroup(groupName).also {
        // Only LIVE and RADIO continue after selectGroup. The focused stream is kept if the group
        // is special or the stream belongs to it; otherwise the selected stream is kept under the
        // same test. For example, focus in "Sports" with a selection in "News" and "News" chosen
        // keeps the selection. If neither matches, the selection becomes null and the id becomes
        // -1.
        if (typeState.value == StreamType.LIVE || typeState.value == StreamType.RADIO) {
            isLoading.value = true
            val specialGroups = listOf("Tous", "All", "Favoris", "__recent_added__", "__recent_watched__")
            val isSpecial = groupName in specialGroups
            val focused = focusedStream.value
            val streamToSet = if (focused != null && (isSpecial || focused.group == groupName)) focused
            else selectedStream.value?.takeIf { it.group == groupName || isSpecial }
            selectedStream.value = streamToSet
            setSelectedId(streamToSet?.id ?: -1L)
            // Saved after the selection is adjusted, so returning to this type restores the new
            // group and stream.
            savedStates[typeState.value] = buildSavedState()
        }
    }

    // ─── Search + Filters ────────────────────────────────────────────────────

    fun setSortOrder(order: SortOrder) {
        sortOrder.value = order
        viewModelScope.launch { }
    }

    fun setRefreshing(refreshing: Boolean) {
        // Each refresh cancels the previous refresh job, so only the latest one runs. Passing
        // false only updates the flag and leaves a running job alone.
        this.refreshing.value = refreshing
        if (refreshing) { refreshJob?.cancel(); refreshJob = viewModelScope.launch { } }
    }

    // ─── Events ──────────────────────────────────────────────────────────────

    fun onEvent(event: BrowseEvent) {
        when (event) {
            is PlayStream -> {
                // Focus is cleared first because loadStreamInfo prefers focusedStream. Without
                // this, it would load the previewed stream instead of the one being played.
                focusedStream.value = null
                selectedStream.value = event.stream
                isLoading.value = true
                loadStreamInfo()
                selectDefaultStream(event.stream)
            }
            is OpenChannel -> {
                val stream = event.stream
                // The channel's own group is applied only when forced or when the current group is
                // not special. For example, a channel opened from "Favoris" keeps "Favoris" unless
                // forceGroup is set. A blank group, or the group already selected, is never
                // reselected.
                if (event.forceGroup || !isSpecialGroup(selectedGroup.value)) {
                    val group = stream.group.takeIf { it.isNotBlank() }
                    if (group != null && group != selectedGroup.value) selectGroup(group)
                }
                isLoading.value = true
                selectedStream.value = stream
                focusedStream.value = stream
                setSelectedId(stream.id)
                // The session is stored under the current type.
                savedStates[typeState.value] = buildSavedState()
                loadStreamInfo()
            }
            ClosePlayer -> clearSelection()
            ShowChannels -> playSelected()
        }
    }

    // ─── Type Switching ──────────────────────────────────────────────────────

    fun selectType(type: StreamType) {
        val oldType = typeState.value
        if (oldType != type) savedStates[oldType] = buildSavedState()
        typeState.value = type
        // True only when the same type is selected again after it was already visited. Going LIVE,
        // then VOD, then LIVE counts the second LIVE as not visited, so its saved session is
        // restored.
        val alreadyVisited = oldType == type && visitedTypes.contains(type)
        visitedTypes.add(type)
        if (oldType != type) {
            // Group title, season, series, filter and episode are reset only on a real change, so
            // reselecting the same type keeps its filters.
            groupTitle.value = listes.getCurrentGroup(type) ?: if (type == StreamType.RADIO) "Tous" else "\u0000en_attente"
            selectedSeason.value = null
            selectedSeriesId.value = null
            filterState.value = null
            selectedEpisode.value = null
        }
        typeJob?.cancel()
        typeJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { }
        vodJob?.cancel()
        if (type == StreamType.VOD || type == StreamType.SERIES) vodJob = viewModelScope.launch { }
        // RADIO returns before the LIVE and REPLAY load. A saved group is reapplied through
        // selectGroup. Without a saved session, or with a session that has no group, the group
        // falls back to "Tous".
        if (type == StreamType.RADIO) {
            if (!alreadyVisited) {
                val saved = savedStates[type]
                if (saved != null) {
                    restoreState(saved, type)
                    val group = saved.group
                    if (group != null) {
                        selectGroup(group)
                        return
                    }
                }
                selectedGroup.value = "Tous"
                groupTitle.value = "Tous"
                selectedGroupByType[type] = "Tous"
            }
            return
        }
        // For other types, a saved session is restored and its group is reapplied through
        // selectGroup, so the group loading logic runs again.
        if (!alreadyVisited) {
            val saved = savedStates[type]
            if (saved != null) {
                restoreState(saved, type)
                saved.group?.let { selectGroup(it) }
            } else {
                viewModelScope.launch { }
            }
        }
        // The first time LIVE or REPLAY is shown, one IO coroutine is launched. initialLoadDone
        // keeps it from being launched again.
        if (type == StreamType.LIVE || type == StreamType.REPLAY) {
            if (!initialLoadDone) {
                initialLoadDone = true
                viewModelScope.launch(Dispatchers.IO) { }
            }
        }
    }

    // ─── Stream Selection ────────────────────────────────────────────────────

    fun onStreamSelected(stream: Stream?, index: Int = -1) {
        // A null stream is ignored. The index is stored before the same-id check, so reselecting
        // the current stream still updates streamIndex.
        if (stream == null) return
        if (index != -1) streamIndex.value = index
        val current = selectedStream.value
        // Reselecting the same id returns early, leaving isLoading, detailStream and the backdrop
        // unchanged.
        if (current?.id == stream.id) return
        if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) isLoading.value = true
        selectedStream.value = stream
        detailStream.value = null
        val focused = focusedStream.value
        if (focused == null && (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO)) {
            viewModelScope.launch { }
        }
        // Falls back to the logo when the backdrop URL is blank. Only VOD and SERIES streams
        // change the background.
        val backdropUrl = stream.backdropUrl.ifBlank { stream.logo }
        if (backdropUrl.isNotBlank() && (stream.type == StreamType.VOD || stream.type == StreamType.SERIES)) {
            loadBackdrop(backdropUrl)
        }
        if (stream.type == StreamType.VOD || stream.type == StreamType.SERIES) {
            detailJob?.cancel()
            detailJob = viewModelScope.launch { }
        }
        // The series id is set only while no season is chosen, so a season already picked is not
        // overridden.
        if (stream.type == StreamType.SERIES && selectedSeason.value == null) {
            selectedSeriesId.value = stream.id
        }
    }

    fun updateFocusedStream(stream: Stream?) {
        // Returns early when the ids match, including when both are null. Passing null clears the
        // focus without starting a load.
        if (focusedStream.value?.id == stream?.id) return
        focusedStream.value = stream
        if (stream != null) {
            isLoading.value = true
            loadStreamInfo()
        }
    }

    fun onStreamAction(stream: Stream) {
        viewModelScope.launch { }
    }

    fun playSelected() {
        // Does nothing outside LIVE and RADIO. The target is the selected stream first and the
        // focused stream second.
        if (typeState.value != StreamType.LIVE && typeState.value != StreamType.RADIO) return
        isLoading.value = true
        val target = selectedStream.value ?: focusedStream.value
        selectDefaultStream(target)
    }

    // ─── Selection + Loading ─────────────────────────────────────────────────

    fun setSelectedId(id: Long) { selectedStreamId.value = id }

    /**
     * Only the id is cleared; selectedStream is kept. exitRail is set to true, and the session is
     * saved with isLoading now false.
     */
    fun clearSelection() {
        selectedStreamId.value = null
        isLoading.value = false
        exitRail.value = true
        savedStates[typeState.value] = buildSavedState()
    }

    /**
     * selectedGroup, groupTitle and the per-type map are updated first. Special groups stop there
     * and start no load.
     */
    fun selectGroup(groupName: String) {
        selectedGroup.value = groupName
        groupTitle.value = groupName
        val type = typeState.value
        selectedGroupByType[type] = groupName
        val specialGroups = listOf("Tous", "All", "Favoris", "__recent_added__", "__recent_watched__")
        if (groupName in specialGroups) return
        // ConcurrentHashMap.getOrPut together with a synchronized set lets the group sets be read
        // and created from coroutines on different threads.
        val groups = groupsByType.getOrPut(type) { Collections.synchronizedSet(mutableSetOf()) }
        // A group already known for this type cancels the pending group job and clears
        // groupLoading. An unknown group cancels both load jobs and starts a new one.
        if (groups.contains(groupName)) {
            groupJob?.cancel()
            val selected = selectedGroup.value
            if (selected != groupName) return
            groupLoading.value = false
            return
        }
        groupLoadJob?.cancel()
        groupJob?.cancel()
        groupJob = viewModelScope.launch { }
    }

    // ─── Prefetching + Image Loading ─────────────────────────────────────────

    fun prefetchGroup(groupName: String) {
        // Special and blank group names are skipped. A new prefetch replaces the previous one.
        if (isSpecialGroup(groupName) || groupName.isBlank()) return
        groupLoadJob?.cancel()
        groupLoadJob = viewModelScope.launch { }
    }

    fun prefetchChannels(channelIds: List<Long>) {
        channelsJob?.cancel()
        channelsJob = viewModelScope.launch(Dispatchers.IO) { }
    }

    /**
     * Resolves the background in three steps: a blank URL resets it to the default color, a cached
     * value is applied with alpha forced to 1, and otherwise a new IO job replaces the previous
     * image job.
     */
    private fun loadBackdrop(imageUrl: String) {
        if (imageUrl.isBlank()) {
            backgroundColor.value = Color(0xFFE50914)
            return
        }
        val cached = imageSizeCache[imageUrl]
        if (cached != null) {
            backgroundColor.value = Color(cached).copy(alpha = 1f)
            return
        }
        imageJob?.cancel()
        imageJob = viewModelScope.launch(Dispatchers.IO) { }
    }

    // ─── Detail Loading ──────────────────────────────────────────────────────

    fun loadStreamDetails(stream: Stream) {
        viewModelScope.launch { }
        viewModelScope.launch { }
    }

    private fun loadStreamInfo() {
        // Uses the focused stream, then the selected stream. If both are null, nothing is
        // launched.
        val target = focusedStream.value ?: selectedStream.value ?: return
        viewModelScope.launch { }
    }

    // ─── Group Loading ───────────────────────────────────────────────────────

    fun loadGroupStreams(type: StreamType, groupe: String) {
        viewModelScope.launch { }
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    private fun selectDefaultStream(stream: Stream?) {
        // The id is chosen in priority order: the argument, then selectedStream, then
        // focusedStream, then -1. For example, a null argument with a null selection and a focused
        // stream of id 7 sets the id to 7.
        if (stream != null) { setSelectedId(stream.id); return }
        val fallback = selectedStream.value
        if (fallback != null) { setSelectedId(fallback.id); return }
        val focused = focusedStream.value
        if (focused != null) { setSelectedId(focused.id); return }
        setSelectedId(-1L)
    }

    /**
     * Checks the same five names as the lists in onGroupSelected and selectGroup, so all three
     * must be changed together.
     */
    private fun isSpecialGroup(groupName: String): Boolean =
        groupName == "Tous" || groupName == "All" || groupName == "Favoris" ||
            groupName == "__recent_added__" || groupName == "__recent_watched__"

    // Special groups are always available; otherwise the group must exist for the type (or no groups are known yet).
    private suspend fun isGroupAvailable(type: StreamType, groupName: String): Boolean {
        // Takes the first emission of the group list for the type. An empty list counts as
        // available, so any name is accepted until groups are known.
        if (isSpecialGroup(groupName)) return true
        val cats = repository.getGroups(type, false).first()
        return cats.isEmpty() || cats.contains(groupName)
    }

    // ─── Session Save/Restore ────────────────────────────────────────────────

    private fun buildSavedState(): TypeSession = TypeSession(
        group = selectedGroup.value.takeIf { it.isNotBlank() },
        focusedStream = selectedStream.value,
        previewStream = focusedStream.value,
        lastFocusedIndex = streamIndex.value,
        isShowingChannels = isLoading.value
    )

    /**
     * Reverses buildSavedState's mapping: the session's focusedStream holds selectedStream,
     * previewStream holds focusedStream, and isShowingChannels holds isLoading. A group saved as
     * blank becomes null, which leaves the current group unchanged.
     */
    private fun restoreState(session: TypeSession, type: StreamType) {
        session.group?.let {
            selectedGroup.value = it
            groupTitle.value = it
            selectedGroupByType[type] = it
        }
        selectedStream.value = session.focusedStream
        focusedStream.value = session.previewStream
        streamIndex.value = session.lastFocusedIndex
        isLoading.value = session.isShowingChannels
        // For LIVE or RADIO sessions saved while loading, the selected id is set again, preferring
        // the saved selected stream over the preview.
        if ((type == StreamType.LIVE || type == StreamType.RADIO) && session.isShowingChannels) {
            selectDefaultStream(session.focusedStream ?: session.previewStream)
        }
    }

    // ─── Watchlist ───────────────────────────────────────────────────────────

    private suspend fun isInWatchlist(stream: Stream): Boolean =
        runCatching { repository.watchlistDao.isInWatchlistFlow(stream.id).first() }.getOrDefault(false)
}
