/*
 * Holds the home screen state in one HomeUiState flow fed by the MAC address lookup, network
 * status, active playlist id and playlist list, plus derived flows for the playlist summary, a
 * featured stream, live groups and the visible streams. The active playlist drives the summary
 * directly and the stream query through activePlaylistId, so switching playlist restarts both.
 * Activation results move the UI between loading, error and navigate-home states and, on success,
 * enqueue a catalog sync through WorkManager. When the active playlist cannot be reached, a
 * fallback path switches to another playlist, notifies the user and forces a resync.
 */
package app.player2

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.activation3.Idle
import app.activation3.MacActivationService
import app.crash.AppResources
import app.playlist3.ApiResult
import app.playlist3.ErrorState
import app.playlist3.IdleState
import app.playlist3.PlaylistRepository
import app.playlist3.ProgressState
import app.settings3.SettingsStore
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.worker.CatalogSyncWorker
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class HomeViewModel2 @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val repository: PlaylistRepository,
    private val streamDao: StreamDao?,
    private val epgDao: EpgDao,
    private val networkMonitor: NetworkMonitor,
    private val activationService: MacActivationService,
    private val settingsDataStore: SettingsStore,
    private val listes: StreamGroupManager
) : ViewModel() {

    private var catalogJob: Job? = null

    @Volatile private var isFirstLaunchForActivePlaylist = false

    private var fallbackJob: Job? = null

    /**
     * Starts idle with no error, and -1L in the playlist slot, the same value used below for no
     * active playlist.
     */
    private val _uiState = MutableStateFlow(
        HomeUiState(false, 0f, "", null, "", "", "", -1L, 0L, emptyList(), null, false, false, Idle)
    )
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    val themeState       = settingsDataStore.theme
    val autoSubtitles    = settingsDataStore.autoSubtitles
    val defaultAudioLang = settingsDataStore.defaultAudioLang
    val defaultSubLang   = settingsDataStore.defaultSubLang
    val hardwareDecoder  = settingsDataStore.hardwareDecoder

    /** Playlist active, réémise uniquement quand son identifiant change. */
    val activePlaylist: StateFlow<PlaylistEntity?> = repository.playlistDao.getAllPlaylists()
        .map { repository.getActivePlaylist() }
        .distinctUntilChanged { old, new -> old?.id == new?.id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // The MAC address is read off the main thread and stored once.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(macAddress = activationService.getMacAddress()) }
        }
        // The empty handler absorbs any exception from this collector, which then stops without
        // failing the scope.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            networkMonitor.status.collect { status ->
                _uiState.update { it.copy(networkStatus = status) }
            }
        }
        viewModelScope.launch {
            activePlaylist.collect { playlist ->
                _uiState.update { it.copy(activePlaylistId = playlist?.id ?: -1L) }
            }
        }
        viewModelScope.launch {
            repository.playlistDao.getAllPlaylists().collect { playlists ->
                _uiState.update { it.copy(playlists = playlists) }
            }
        }
        viewModelScope.launch {
            // Uses the current time as the cut-off, once per ViewModel creation.
            epgDao.deleteOlderThan(System.currentTimeMillis())
        }
    }

    /**
     * mapLatest cancels a summary still being computed when the playlist changes;
     * WhileSubscribed(5_000) keeps the upstream alive for 5 seconds after the last subscriber
     * leaves.
     */
    val playlistSummary: StateFlow<PlaylistSummary> = activePlaylist
        .mapLatest { playlist ->
            if (playlist == null) PlaylistSummary() else repository.getPlaylistSummary(playlist.id)
        }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PlaylistSummary())

    val featuredStream: StateFlow<Stream?> = playlistSummary
        .mapLatest { summary -> repository.getFeaturedStream(summary) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    init {
        // État créé puis jamais conservé
        MutableStateFlow(emptyList<Stream>())
    }

    /**
     * "Tous" stands for all groups; selectGroup never records it as recent.
     */
    private val _selectedGroup = MutableStateFlow("Tous")

    /**
     * Public and writable, so the screen sets the tab directly; each change restarts the stream
     * query.
     */
    val selectedTabIndex = MutableStateFlow(0)

    val selectedGroup: StateFlow<String> = _selectedGroup.asStateFlow()

    /** Groupes du direct, « Tous » toujours en tête. */
    val groups: StateFlow<List<String>> = repository.getGroups(StreamType.LIVE, false)
        .map { groups -> listOf("Tous") + groups }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf("Tous"))

    private val _showFavoritesOnly = MutableStateFlow(false)
    val showFavoritesOnly: StateFlow<Boolean> = _showFavoritesOnly.asStateFlow()

    /**
     * Only the playlist id is taken from uiState, so updates to network status or loading progress
     * do not restart the query; flatMapLatest drops the previous observation when group, playlist
     * or tab changes.
     */
    val visibleStreams: StateFlow<List<Stream>> = combine(
        _selectedGroup,
        _uiState.map { it.activePlaylistId }.distinctUntilChanged(),
        selectedTabIndex
    ) { group, playlistId, tab -> Triple(group, playlistId, tab) }
        .flatMapLatest { (group, playlistId, tab) -> repository.observeStreams(playlistId, group, tab) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Bascule sur la playlist [fallbackId] quand la playlist active [current] est injoignable.
     * Renvoie `true` si la bascule a eu lieu.
     */
    suspend fun fallbackToPlaylist(current: PlaylistEntity, fallbackId: Long): Boolean {
        // Rejects ids of zero or below and a fallback equal to the current playlist, e.g.
        // fallbackId 0 returns false.
        if (fallbackId <= 0L || fallbackId == current.id) {
            return false
        }
        // If another playlist became active in the meantime, the switch is skipped.
        if (_uiState.value.activePlaylistId != current.id) {
            return false
        }
        // A fallback id with no stored playlist also returns false.
        val fallback = repository.playlistDao.getPlaylistById(fallbackId) ?: return false
        Log.w(
            "HomeViewModel",
            "Playlist \u00ab " + current.name + " \u00bb injoignable \u2014 retour sur \u00ab " + fallback.name + " \u00bb"
        )
        // The new id is persisted first, then the UI leaves its loading or error state.
        repository.setActivePlaylist(fallbackId)
        _uiState.update { it.copy(isLoading = false, error = null, activePlaylistId = fallbackId) }
        val res = AppResources.resources
        // Without resources the toast shows an empty text.
        val text = if (res == null) "" else res.getString(R.string.pl_fallback, current.name, fallback.name)
        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show()
        selectPlaylist(fallbackId)
        // true forces the sync, replacing any queued one for the new playlist.
        scheduleCatalogSync(true)
        return true
    }

    /** Dernière chaîne regardée, seulement si la reprise est activée dans les réglages. */
    suspend fun loadCurrentStream(): Stream? {
        // A failure reading the setting counts as disabled.
        val enabled = runCatching { settingsDataStore.resumeLastStream.first() }.getOrDefault(false)
        if (!enabled) return null
        // Any repository failure yields null instead of propagating.
        return runCatching { repository.getLastWatchedStream() }.getOrNull()
    }

    suspend fun getStream(id: Long): Stream? {
        return runCatching { repository.getStreamById(id) }.getOrNull()
    }

    /** Adapte un Result d'activation → état UI. */
    fun onActivationResult(result: ApiResult<Unit>, force: Boolean) {
        when (result) {
            is ProgressState -> _uiState.update {
                // Progress clears any earlier error while keeping the screen in loading.
                it.copy(isLoading = true, loadingProgress = result.progress, loadingStep = result.step, error = null)
            }
            is IdleState -> {
                // Success sets navigateToHome, which stays set until onNavigatedHome clears it,
                // then schedules the sync.
                viewModelScope.launch {
                    _uiState.update { it.copy(isLoading = false, error = null, navigateToHome = true) }
                    scheduleCatalogSync(force)
                }
            }
            is ErrorState -> _uiState.update {
                // Loading stops; the last progress and step values stay as they were.
                it.copy(isLoading = false, error = result.error)
            }
        }
    }

    fun selectPlaylist(newPlaylistId: Long?) {
        viewModelScope.launch {
            // A null id leaves the repository untouched and only sets -1L in the state.
            if (newPlaylistId != null) {
                repository.setActivePlaylist(newPlaylistId)
            }
            _uiState.update { it.copy(activePlaylistId = newPlaylistId ?: -1L) }
        }
    }

    fun onNavigatedHome() {
        _uiState.update { it.copy(navigateToHome = false) }
    }

    /** Planifie la synchro du catalogue ; `force` remplace une synchro déjà en file. */
    fun scheduleCatalogSync(force: Boolean) {
        // Runs only with a network connection, as expedited work when quota allows and otherwise
        // as normal work, retrying with exponential backoff starting at 30 seconds.
        val request = OneTimeWorkRequestBuilder<CatalogSyncWorker>()
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .setInputData(workDataOf("force" to force))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("catalog_prefetch")
            .build()
        val wm = WorkManager.getInstance(appContext)
        // Under one unique name, REPLACE cancels a pending or running sync and enqueues this one,
        // while KEEP leaves an existing one and drops this request.
        wm.enqueueUniqueWork(
            "CatalogSyncPrefetch",
            if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            request
        )
    }

    fun selectGroup(group: String) {
        _selectedGroup.value = group
        if (group != "Tous") {
            viewModelScope.launch { listes.markRecent(group) }
        }
    }
}
