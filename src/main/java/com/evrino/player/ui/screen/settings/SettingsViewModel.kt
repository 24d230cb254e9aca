/*
 * Backs the settings screen by exposing persisted preferences from SettingsDataStore, playlists,
 * network state and activation data as StateFlows that stay active while observed and for five
 * seconds after the last collector leaves. UI actions become coroutines on viewModelScope that
 * write to the store or the repository. Short-lived operations each publish their own status flow
 * for the UI: choosing a default playlist, looking up a weather city, syncing with the panel,
 * applying a key and refreshing the EPG. Several of these statuses go back to idle after a fixed
 * delay. Activating a playlist records the previously active one, downloads the catalogue if
 * needed, checks that the server is reachable and switches back on failure.
 */
package com.evrino.player.ui.screen.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.InjectedPlaylist
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.XtreamAccountResponse
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.network.monitor.NetworkStatus
import com.evrino.player.data.repository.HomeFeedRepository
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.theme.TailleTexte
import com.evrino.player.util.Txt
import com.evrino.player.utils.LiveBackBehavior
import com.evrino.player.utils.SidebarGroupDisplayMode
import com.evrino.player.utils.VideoScaleMode
import com.evrino.player.utils.ZapperDwellOption
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt injects the application context, which is used for strings, toasts, the image loader and
 * starting the Wi-Fi settings activity. context and repository are internal rather than private,
 * so code elsewhere in the module can reach them through this instance.
 */
class SettingsViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val repository: PlaylistRepository,
    private val homeFeedRepository: HomeFeedRepository,
    private val settingsDataStore: SettingsDataStore,
    private val networkMonitor: NetworkMonitor,
    private val activationService: MacActivationService
) : ViewModel() {

    /**
     * Statut de la tentative de définition d'une playlist par défaut.
     * Affiche un feedback utilisateur (enregistrement / succès / erreur).
     */
    sealed class SetDefaultStatus {
        object Idle : SetDefaultStatus()
        object Saving : SetDefaultStatus()
        object Success : SetDefaultStatus()
        /**
         * The message is already user-facing text: the repository's exception message, or a
         * fallback string when that is null.
         */
        data class Error(val message: String) : SetDefaultStatus()
    }

    // État local pour l'écran : indexé par index de playlist (non par id)
    private val _setDefaultStatus = MutableStateFlow<Map<Int, SetDefaultStatus>>(emptyMap())
    /**
     * Keys are positions in the current playlists list, not playlist ids. An entry is added as
     * Saving, replaced by the outcome, then removed four seconds later.
     */
    val setDefaultStatus: StateFlow<Map<Int, SetDefaultStatus>> = _setDefaultStatus.asStateFlow()

    /**
     * Playlist par défaut persistée (DataStore). 0 si aucune n'est définie.
     */
    val defaultPlaylistIdFlow: StateFlow<Long> = settingsDataStore.defaultPlaylistIdFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    /**
     * Until the repository's first emission this holds an empty list, so setDefaultPlaylist called
     * that early finds no local playlist for any index.
     */
    val playlists: StateFlow<List<PlaylistEntity>> = repository.getAllPlaylists()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * Null means the monitor has not emitted yet, which is distinct from any real NetworkStatus.
     */
    val networkStatus: StateFlow<NetworkStatus?> = networkMonitor.status
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Keyed by playlist id, unlike the index-keyed default status map. It is internal, so writers
     * outside this class in the module can update it; resetPlaylist writes an initial progress
     * entry here.
     */
    internal val _loadingStatus = MutableStateFlow<Map<Long, LoadingStatus>>(emptyMap())
    val loadingStatus: StateFlow<Map<Long, LoadingStatus>> = _loadingStatus.asStateFlow()

    /**
     * Like every stateIn below, the third argument is only what the UI sees before the DataStore's
     * first emission. It is not a stored default.
     */
    val currentLanguage = settingsDataStore.languageFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "fr")

    val currentTheme = settingsDataStore.themeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "original")

    /**
     * Player types are kept as raw strings; "INTERNAL" is just the value shown before the store
     * emits.
     */
    val currentPlayerType = settingsDataStore.playerTypeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "INTERNAL")

    val currentVodPlayerType = settingsDataStore.vodPlayerTypeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "INTERNAL")

    val currentSeriesPlayerType = settingsDataStore.seriesPlayerTypeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "INTERNAL")
        
    // Auto Frame Rate (désactivé par défaut).
    val currentAfrEnabled = settingsDataStore.afrEnabledFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Stays false until the stored value arrives; setAutoBackfillGroups writes the new value.
     */
    val currentAutoBackfillGroups = settingsDataStore.autoBackfillGroupsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // URL EPG par défaut persistée.
    val currentDefaultEpgUrl = settingsDataStore.defaultEpgUrlFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Null means no EPG message is shown. refreshEpgNow sets a loading text, and the field is
     * internal so it can be written from outside the class.
     */
    internal val _epgRefreshStatus = MutableStateFlow<String?>(null)
    val epgRefreshStatus: StateFlow<String?> = _epgRefreshStatus.asStateFlow()
    /**
     * Holds the running refresh so refreshEpgNow can ignore taps while one is still active.
     */
    private var epgRefreshJob: Job? = null

    // Mode d'affichage / timing (lecteur vidéo + guide TV)
    val currentVideoScaleMode = settingsDataStore.videoScaleModeFlow
        .map { VideoScaleMode.fromKey(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), VideoScaleMode.FIT)

    /**
     * Shown as visible until the stored preference is read.
     */
    val liveInfoStripVisible = settingsDataStore.liveInfoStripVisibleFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * The store holds a millisecond value, which is matched against each option's ms. A stored
     * value that matches no entry falls back to ZapperDwellOption.DEFAULT instead of failing.
     */
    val currentZapperDwell = settingsDataStore.zapperDwellMsFlow
        .map { ms -> ZapperDwellOption.entries.firstOrNull { it.ms == ms } ?: ZapperDwellOption.DEFAULT }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ZapperDwellOption.DEFAULT)

    /**
     * The stored key is turned into an enum by LiveBackBehavior.fromKey; EXIT_SECTION only covers
     * the time before the first emission.
     */
    val currentLiveBackBehavior = settingsDataStore.liveBackBehaviorFlow
        .map { LiveBackBehavior.fromKey(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LiveBackBehavior.EXIT_SECTION)

    // "Un clic = fullscreen"
    val liveSingleOkFullscreen = settingsDataStore.liveSingleOkFullscreenFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // Visibilité du badge d'essai de bienvenue, désactivable depuis Paramètres.
    val welcomeTrialBadgeVisible = settingsDataStore.welcomeTrialBadgeVisibleFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    // Langues par défaut globales : "" = automatique
    val currentSubtitleLanguage = settingsDataStore.subtitleLanguageFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    /**
     * An empty string stands for automatic selection, the same as for subtitles above.
     */
    val currentAudioLanguage = settingsDataStore.audioLanguageFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    // Ville manuelle pour la météo de l'accueil.
    val weatherCityOverride: StateFlow<String> = settingsDataStore.weatherCityOverrideFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Statut de la recherche de ville.
     * Idle / Working / Success(displayName) / Error(message).
     */
    sealed class GeocodeStatus {
        object Idle : GeocodeStatus()
        object Working : GeocodeStatus()
        data class Success(val displayName: String) : GeocodeStatus()
        data class Error(val message: String) : GeocodeStatus()
    }
    /**
     * Starts Idle. resolveAndSaveWeatherCity moves it through Working to Success or Error, then
     * back to Idle.
     */
    private val _geocodeStatus = MutableStateFlow<GeocodeStatus>(GeocodeStatus.Idle)
    val geocodeStatus: StateFlow<GeocodeStatus> = _geocodeStatus.asStateFlow()

    /**
     * Résout un nom de ville et l'enregistre comme ville manuelle pour la météo
     * de l'accueil. Le statut est mis à jour pour l'UI.
     */
    fun resolveAndSaveWeatherCity(query: String) {
        // A blank query returns immediately: no lookup is made and the status does not change.
        if (query.isBlank()) return
        viewModelScope.launch {
            // Set before the suspending lookup so the UI can show progress while it runs.
            _geocodeStatus.value = GeocodeStatus.Working
            val match = homeFeedRepository.geocodeCity(query)
            // A null result from geocodeCity is treated as "city not found", and nothing is saved.
            if (match == null) {
                _geocodeStatus.value = GeocodeStatus.Error(Txt.s(R.string.set_city_not_found))
            } else {
                // The match is destructured into three components, and all three are passed to the
                // store.
                val (displayName, lat, lon) = match
                settingsDataStore.saveWeatherCityOverride(displayName, lat, lon)
                _geocodeStatus.value = GeocodeStatus.Success(displayName)
            }
            // Auto-clear du statut après 4s.
            delay(4_000)
            // Runs after both outcomes, so success and error messages each stay visible for four
            // seconds.
            _geocodeStatus.value = GeocodeStatus.Idle
        }
    }

    /** Efface la ville manuelle. */
    fun clearWeatherCity() {
        // Only clears the stored override; the geocode status is left as it is.
        viewModelScope.launch {
            settingsDataStore.clearWeatherCityOverride()
        }
    }
    // Mode d'affichage de la liste des groupes dans le Guide TV (défaut SMART_RAIL).
    val currentSidebarGroupMode = settingsDataStore.sidebarGroupDisplayModeFlow
        .map { SidebarGroupDisplayMode.fromKey(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SidebarGroupDisplayMode.SMART_RAIL)

    // ───────────────────────────────────────────────────────────────────────
    // Tailles de police dans le guide TV.
    // ───────────────────────────────────────────────────────────────────────
    val currentTailleGroupes: StateFlow<TailleTexte> = settingsDataStore.groupTextSizeFlow
        .map { TailleTexte.fromKey(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TailleTexte.NORMAL)

    /**
     * Channel text size is stored and mapped the same way as group size, through
     * TailleTexte.fromKey with NORMAL before the first emission.
     */
    val currentTailleChaines: StateFlow<TailleTexte> = settingsDataStore.channelTextSizeFlow
        .map { TailleTexte.fromKey(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TailleTexte.NORMAL)

    /**
     * Null until a fetch completes. It can also become null again if the repository returns null
     * on a later fetch.
     */
    private val _xtreamAccountInfo = MutableStateFlow<XtreamAccountResponse?>(null)
    val xtreamAccountInfo: StateFlow<XtreamAccountResponse?> = _xtreamAccountInfo.asStateFlow()

    /**
     * The screen opens on MON_COMPTE until selectMenu is called.
     */
    private val _selectedMenu = MutableStateFlow(SettingsMenu.MON_COMPTE)
    val selectedMenu: StateFlow<SettingsMenu> = _selectedMenu.asStateFlow()

    /**
     * Init blocks and property initializers run in declaration order, so _xtreamAccountInfo and
     * repository are already set when this launches the first account fetch. Flows declared
     * further down are not initialized yet at this point.
     */
    init {
        fetchXtreamInfo()
    }

    // Activation Remote
    val activationDiagnostics = activationService.diagnostics
    /**
     * "unknown" is only the placeholder before the stored activation status is read.
     */
    val activationStatus = settingsDataStore.activationStatusFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "unknown")
    val expiresAt = settingsDataStore.expiresAtFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)
    /**
     * -1 is the value before the store emits, which keeps it apart from a real count of zero days.
     */
    val daysRemaining = settingsDataStore.daysRemainingFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)
    val subExpiresAt = settingsDataStore.subExpiresAtFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)
    val subDaysRemaining = settingsDataStore.subDaysFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)
    val deviceKey = settingsDataStore.deviceKeyFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    /**
     * Shows an empty list until the wrapped flow emits.
     */
    val injectedPlaylists = PlaylistsFlow(settingsDataStore.injectedPlaylistsFlow)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun selectMenu(menu: SettingsMenu) {
        _selectedMenu.value = menu
    }

    /** Ouvre l'écran système des réglages Wi-Fi Android. */
    fun openSystemNetworkSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-Activity
        // context, such as the application context.
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Overwrites the cached account info with whatever the repository returns, null included. It
     * is called once from init and again after each panel sync that does not throw.
     */
    fun fetchXtreamInfo() {
        viewModelScope.launch {
            _xtreamAccountInfo.value = repository.getXtreamAccountInfo()
        }
    }

    /**
     * Delegates to the repository on each call; nothing is cached here.
     */
    fun getMacAddress(): String = repository.getMacAddress()

    // ─── Synchronisation panneau ─────────────────────────────────────────────
    // État de la dernière synchronisation manuelle ("Synchroniser maintenant")
    sealed class PanelSyncStatus {
        object Idle : PanelSyncStatus()
        object Syncing : PanelSyncStatus()
        data class Success(val status: String, val playlistsInjected: Int) : PanelSyncStatus()
        data class Error(val message: String) : PanelSyncStatus()
    }
    /**
     * Unlike the geocode and default-playlist statuses, this one is not cleared by a timer;
     * resetPanelSyncStatus returns it to Idle.
     */
    private val _panelSyncStatus = MutableStateFlow<PanelSyncStatus>(PanelSyncStatus.Idle)
    val panelSyncStatus: StateFlow<PanelSyncStatus> = _panelSyncStatus.asStateFlow()

    /**
     * Force une synchronisation immédiate avec le panneau.
     */
    fun syncWithPanel() {
        viewModelScope.launch {
            // Syncing is published before the suspending activation check so the UI can show it at
            // once.
            _panelSyncStatus.value = PanelSyncStatus.Syncing
            try {
                val state = activationService.checkActivationStatus()
                // Each activation state becomes a status. Activated gives Success with the number
                // of playlists it carries, Expired, Blocked and Offline give fixed AppError
                // titles, and Error gives its title followed by its code in parentheses, as in
                // "Title (code)". Any other state is reported as AppError.UNKNOWN.
                _panelSyncStatus.value = when (state) {
                    is ActivationState.Activated -> PanelSyncStatus.Success(
                        status = state.status,
                        playlistsInjected = state.playlists.size
                    )
                    is ActivationState.Expired -> PanelSyncStatus.Error(
                        context.getString(AppError.SUBSCRIPTION_EXPIRED.titleRes)
                    )
                    is ActivationState.Blocked -> PanelSyncStatus.Error(
                        context.getString(AppError.ACCESS_BLOCKED.titleRes)
                    )
                    is ActivationState.Offline -> PanelSyncStatus.Error(
                        context.getString(AppError.NO_INTERNET.titleRes)
                    )
                    is ActivationState.Error -> PanelSyncStatus.Error(
                        context.getString(state.error.titleRes) + " (${state.error.code})"
                    )
                    else -> PanelSyncStatus.Error(
                        context.getString(AppError.UNKNOWN.titleRes)
                    )
                }
                // Account info is refreshed after every state handled above, errors included, but
                // not when the check throws.
                fetchXtreamInfo()
            } catch (e: Exception) {
                // A thrown exception becomes an Error status; its message is used, or a localized
                // fallback when it has none.
                _panelSyncStatus.value = PanelSyncStatus.Error(e.message ?: Txt.s(R.string.set_sync_error))
            }
        }
    }

    /** Réinitialise le statut de sync. */
    fun resetPanelSyncStatus() {
        // Sets the status back to Idle; callers use this once a sync result has been shown.
        _panelSyncStatus.value = PanelSyncStatus.Idle
    }

    /**
     * Définit une playlist comme playlist par défaut.
     * Utilise l'index dans la liste locale (plIndex) pour identifier l'item.
     */
    fun setDefaultPlaylist(plIndex: Int) {
        viewModelScope.launch {
            // Adding a pair creates a new map. A StateFlow only emits when the new value differs
            // from the old one, so copying the map is what makes the change visible.
            _setDefaultStatus.value = _setDefaultStatus.value + (plIndex to SetDefaultStatus.Saving)

            // getOrNull returns null instead of throwing when the index is outside the current
            // list.
            val localPlaylist = playlists.value.getOrNull(plIndex)

            // Persistance locale (DataStore), puis activation de la playlist.
            if (localPlaylist != null) {
                // The id is saved as the default first and then made active. Both happen only when
                // the index matched a local playlist.
                settingsDataStore.saveDefaultPlaylistId(localPlaylist.id)
                repository.setActivePlaylist(localPlaylist.id)
                Log.d("SettingsViewModel", "Playlist par défaut épinglée ET activée : '${localPlaylist.name}' (id=${localPlaylist.id})")
            }

            // Appel panel (best-effort).
            val apiResult = repository.setDefaultPlaylist(plIndex)
            // The result is Success if the panel call succeeded, or if it failed but local
            // persistence happened. It is Error only when the index had no local playlist and the
            // panel call failed too; for example, index 5 in a three-item list with a failed panel
            // call gives Error.
            _setDefaultStatus.value = _setDefaultStatus.value + (
                plIndex to when {
                    apiResult.isSuccess -> SetDefaultStatus.Success
                    localPlaylist != null -> {
                        // La persistance locale a réussi ; on ne bloque pas l'UI pour un échec panel.
                        Log.w("SettingsViewModel", "Panel échec mais persistance locale OK : ${apiResult.exceptionOrNull()?.message}")
                        SetDefaultStatus.Success
                    }
                    else -> SetDefaultStatus.Error(apiResult.exceptionOrNull()?.message ?: Txt.s(R.string.set_unknown_error))
                }
            )
            // Auto-clear après 4s.
            kotlinx.coroutines.delay(4_000)
            // Removes this index's entry four seconds after the result.
            _setDefaultStatus.value = _setDefaultStatus.value - plIndex
        }
    }

    /**
     * Retire la définition de playlist par défaut (id = 0 => "aucune").
     */
    fun clearDefaultPlaylist() {
        viewModelScope.launch {
            // 0 means "no default", the same value defaultPlaylistIdFlow shows before it reads the
            // store.
            settingsDataStore.saveDefaultPlaylistId(0L)
            Log.d("SettingsViewModel", "Playlist par défaut retirée")
        }
    }

    /**
     * Saves the URL as given; there is no validation or trimming here.
     */
    fun setDefaultEpgUrl(url: String) {
        viewModelScope.launch { settingsDataStore.setDefaultEpgUrl(url) }
    }

    fun refreshEpgNow() {
        // A second tap while a refresh is running is ignored, so there is only one refresh job at
        // a time.
        if (epgRefreshJob?.isActive == true) return
        epgRefreshJob = viewModelScope.launch {
            _epgRefreshStatus.value = Txt.s(R.string.set_epg_loading)
            // collect suspends until the refresh flow completes, and each emission goes to a
            // collector that holds this view model. The final message is then kept for five
            // seconds before it is cleared.
            repository.refreshEpgForActive().collect(RefreshEpgNowCollector(this@SettingsViewModel))
            delay(5000)
            _epgRefreshStatus.value = null
        }
    }

    fun clearImageCache() {
        // Runs on Dispatchers.IO because clearing the disk cache does file work. The safe calls
        // skip any cache the image loader does not have.
        viewModelScope.launch(Dispatchers.IO) {
            SingletonImageLoader.get(context).diskCache?.clear()
            SingletonImageLoader.get(context).memoryCache?.clear()
        }
    }

    /**
     * Read from the repository on each call, like getMacAddress.
     */
    fun getIpAddress(): String = repository.getIpAddress()

    /**
     * Retourne le code de jumelage :
     * - Si une deviceKey est disponible → la renvoyer telle quelle
     * - Sinon → les 6 derniers hex de l'adresse MAC (fallback)
     */
    suspend fun getPairingCode(): String {
        // first() reads the stored key once; it does not keep observing it.
        val key = settingsDataStore.deviceKeyFlow.first()
        // Falls back to the MAC address when the key is blank. For example, "aa:bb:cc:dd:ee:ff"
        // loses its colons, is uppercased to "AABBCCDDEEFF" and is cut to its last six characters,
        // "DDEEFF".
        return key.ifBlank { repository.getMacAddress().replace(":", "").uppercase().takeLast(6) }
    }

    /**
     * Renomme une playlist.
     */
    fun renamePlaylist(id: Long, newName: String) {
        viewModelScope.launch {
            repository.renamePlaylist(id, newName)
        }
    }

    // État de la dernière tentative manuelle d'injection de clé
    sealed class KeyApplyState {
        object Idle : KeyApplyState()
        object Loading : KeyApplyState()
        object Success : KeyApplyState()
        data class Error(val msg: String) : KeyApplyState()
    }
    /**
     * Internal so that writers outside this class in the module can set the result of a key
     * attempt.
     */
    internal val _keyApplyState = MutableStateFlow<KeyApplyState>(KeyApplyState.Idle)
    val keyApplyState: StateFlow<KeyApplyState> = _keyApplyState.asStateFlow()

    /**
     * Applique une clé d'activation saisie manuellement par l'utilisateur.
     * Appelle le panel via le repository et met à jour l'état de l'UI.
     */
    fun applyActivationKey(token: String) {
        // A blank token is ignored and no Loading state is set. Otherwise the token is trimmed
        // before it is sent.
        if (token.isBlank()) return
        viewModelScope.launch {
            _keyApplyState.value = KeyApplyState.Loading
            // The state goes to Loading first; later states depend on the collector that is given
            // this view model.
            repository.checkRemoteInjection(token.trim()).collect(ApplyActivationKeyCollector(this@SettingsViewModel))
        }
    }

    /** Réinitialise l'état après une tentative. */
    fun resetKeyApplyState() { _keyApplyState.value = KeyApplyState.Idle }

    /**
     * LIVE is the type first used by allGroups, hiddenGroups and toggleGroupVisibility.
     */
    private val _filteringType = MutableStateFlow(StreamType.LIVE)
    val filteringType: StateFlow<StreamType> = _filteringType.asStateFlow()

    /**
     * flatMapLatest cancels the group query for the previous type whenever setFilteringType
     * changes it, so the list always follows the latest type.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val allGroups: StateFlow<List<String>> = _filteringType
        .flatMapLatest { type -> repository.getGroupsByType(type, true) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    // Groupes effectivement masqués pour le type courant
    @OptIn(ExperimentalCoroutinesApi::class)
    val hiddenGroups: StateFlow<List<String>> = _filteringType
        .flatMapLatest { type -> repository.getHiddenGroups(type) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Deletion runs in the repository; the playlists flow shows the change when the repository
     * emits again.
     */
    fun deletePlaylist(id: Long) {
        viewModelScope.launch {
            repository.deletePlaylist(id)
        }
    }

    /**
     * The new playlist is made active at once. A catalogue download is run only when the
     * repository says one is needed. If that download fails, or the server cannot be reached, the
     * previous playlist becomes active again.
     */
    fun setActivePlaylist(id: Long) {
        viewModelScope.launch {
            // On note la playlist active avant de basculer, pour pouvoir REVENIR dessus
            // si la playlist sélectionnée est défectueuse.
            val ancienne = repository.getActivePlaylist()?.id ?: -1L

            // On bascule immédiatement pour que l'UI réagisse (sélection visuelle).
            repository.setActivePlaylist(id)

            // If the id no longer exists, the coroutine stops with that id still set as active,
            // and no reachability check is made.
            val playlist = repository.getPlaylistById(id) ?: return@launch

            // Première sélection d'une playlist jamais téléchargée : on déclenche
            // le téléchargement complet du catalogue.
            val doitTelecharger = repository.needsInitialCatalogueDownload(playlist)

            // BooleanRef is a mutable holder shared with the collector. Its value is read only
            // after collect returns, when the refresh flow has finished.
            if (doitTelecharger) {
                // `échec` = le refresh a signalé une erreur.
                val échec = kotlin.jvm.internal.Ref.BooleanRef()
                // Statuses are keyed by the playlist id; an error stays on its card.
                repository.refreshExistingPlaylist(playlist.id).collect(SetActivePlaylistCollector(échec, this@SettingsViewModel, playlist))
                // Téléchargement raté : on revient sur la précédente.
                if (échec.element) {
                    // After a failed download the reachability check below is skipped, and the
                    // coroutine ends after the fallback.
                    revenirSurPrecedente(playlist, ancienne)
                    return@launch
                }
            }

            // Test d'accessibilité du serveur : s'il ne répond pas, on RETOURNE
            // sur la playlist précédente.
            if (!repository.isPlaylistReachable(playlist)) {
                // Also covers playlists that needed no download. A reachable playlist simply stays
                // active.
                revenirSurPrecedente(playlist, ancienne)
            }
        }
    }

    /**
     * Si la playlist qui vient d'être activée est en panne, on repasse sur la
     * précédente + toast explicite.
     * No-op s'il n'y a pas de playlist précédente différente, si la playlist en
     * panne n'est plus active, ou si la précédente a été supprimée entre-temps.
     */
    private suspend fun revenirSurPrecedente(echouee: PlaylistEntity, ancienne: Long) {
        // There is nothing to go back to when no playlist was active before (stored as -1) or when
        // the failed playlist was also the previous one.
        if (ancienne <= 0 || ancienne == echouee.id) return
        // The user may have picked another playlist while this one was loading; only the failed
        // playlist, if it is still active, is replaced.
        if (repository.getActivePlaylist()?.id != echouee.id) return
        // If the previous playlist was deleted in the meantime, no switch is made and no toast is
        // shown.
        val retour = repository.getPlaylistById(ancienne) ?: return
        repository.setActivePlaylist(ancienne)
        // viewModelScope runs on the main dispatcher, so the toast is created on the main thread,
        // using the application context.
        android.widget.Toast.makeText(
            context,
            Txt.s(R.string.pl_fallback, echouee.name, retour.name),
            android.widget.Toast.LENGTH_LONG
        ).show()
    }

    fun refreshPlaylist(playlist: PlaylistEntity) {
        viewModelScope.launch {
            // Collection runs until the playlist's refresh flow completes; each emission is
            // handled by a collector given this view model and the playlist.
            repository.refreshExistingPlaylist(playlist.id).collect(RefreshPlaylistCollector(this@SettingsViewModel, playlist))
        }
    }

    /** Réinitialisation complète : supprime les données puis re-télécharge sous le même id de playlist. */
    fun resetPlaylist(playlist: PlaylistEntity) {
        // Progress 0 is shown under the playlist's id before the suspending reset, so the card
        // reacts before the data is deleted.
        viewModelScope.launch {
            // Feedback visuel immédiat (le refresh re-saisit juste après).
            _loadingStatus.value = _loadingStatus.value +
                (playlist.id to LoadingStatus.Progress(0f, context.getString(R.string.status_loading)))
            // Deletion finishes before the refresh starts, so the download does not mix with the
            // old data.
            repository.resetPlaylistData(playlist.id)
            // refreshPlaylist launches its own coroutine, so this one ends without waiting for the
            // download.
            refreshPlaylist(playlist)
        }
    }

    /**
     * Each setter from here on only launches a DataStore write; the matching current flow above
     * shows the new value when the store emits it.
     */
    fun setLanguage(langCode: String) {
        viewModelScope.launch {
            settingsDataStore.saveLanguage(langCode)
        }
    }

    fun setTheme(themeKey: String) {
        viewModelScope.launch {
            settingsDataStore.saveTheme(themeKey)
        }
    }

    fun setPlayerType(type: String) {
        viewModelScope.launch {
            settingsDataStore.savePlayerType(type)
        }
    }

    fun setVodPlayerType(type: String) {
        viewModelScope.launch {
            settingsDataStore.saveVodPlayerType(type)
        }
    }

    fun setSeriesPlayerType(type: String) {
        viewModelScope.launch {
            settingsDataStore.saveSeriesPlayerType(type)
        }
    }

    fun setAfrEnabled(enabled: Boolean) {
        viewModelScope.launch {
            settingsDataStore.saveAfrEnabled(enabled)
        }
    }

    fun setAutoBackfillGroups(enabled: Boolean) {
        viewModelScope.launch {
            settingsDataStore.saveAutoBackfillGroups(enabled)
        }
    }

    /**
     * Enum settings are saved by storageKey, the same key their fromKey readers above turn back
     * into values.
     */
    fun setSidebarGroupDisplayMode(mode: SidebarGroupDisplayMode) {
        viewModelScope.launch { settingsDataStore.saveSidebarGroupDisplayMode(mode.storageKey) }
    }

    fun setTailleGroupes(t: TailleTexte) {
        viewModelScope.launch { settingsDataStore.saveGroupTextSize(t.storageKey) }
    }

    fun setTailleChaines(t: TailleTexte) {
        viewModelScope.launch { settingsDataStore.saveChannelTextSize(t.storageKey) }
    }

    fun setVideoScaleMode(mode: VideoScaleMode) {
        viewModelScope.launch { settingsDataStore.saveVideoScaleMode(mode.storageKey) }
    }

    fun setLiveInfoStripVisible(visible: Boolean) {
        viewModelScope.launch { settingsDataStore.saveLiveInfoStripVisible(visible) }
    }

    fun setZapperDwell(option: ZapperDwellOption) {
        // Saved as milliseconds, which currentZapperDwell matches back to an option by ms.
        viewModelScope.launch { settingsDataStore.saveZapperDwellMs(option.ms) }
    }

    fun setLiveBackBehavior(behavior: LiveBackBehavior) {
        viewModelScope.launch { settingsDataStore.saveLiveBackBehavior(behavior.storageKey) }
    }

    // Mode TV (Leanback).
    val currentTvMode: StateFlow<Boolean> = settingsDataStore.tvModeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Saves the TV mode flag read by currentTvMode.
     */
    fun setTvMode(enabled: Boolean) {
        viewModelScope.launch { settingsDataStore.saveTvMode(enabled) }
    }

    // Démarrage automatique au boot de l'appareil.
    val currentAutostartBoot: StateFlow<Boolean> = settingsDataStore.autostartBootFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Only stores the flag read by currentAutostartBoot.
     */
    fun setAutostartBoot(enabled: Boolean) {
        viewModelScope.launch { settingsDataStore.saveAutostartBoot(enabled) }
    }

    fun setLiveSingleOkFullscreen(enabled: Boolean) {
        viewModelScope.launch { settingsDataStore.saveLiveSingleOkFullscreen(enabled) }
    }

    fun setWelcomeTrialBadgeVisible(visible: Boolean) {
        viewModelScope.launch { settingsDataStore.saveWelcomeTrialBadgeVisible(visible) }
    }

    fun setDefaultSubtitleLanguage(code: String) {
        viewModelScope.launch { settingsDataStore.saveSubtitleLanguage(code) }
    }

    fun setDefaultAudioLanguage(code: String) {
        viewModelScope.launch { settingsDataStore.saveAudioLanguage(code) }
    }

    /**
     * Changing the type switches both allGroups and hiddenGroups to the new type's queries.
     */
    fun setFilteringType(type: StreamType) {
        _filteringType.value = type
    }

    fun toggleGroupVisibility(group: String, isVisible: Boolean) {
        viewModelScope.launch {
            // Uses the filtering type at the time of the call, so a toggle always applies to the
            // type currently shown.
            repository.toggleGroupVisibility(_filteringType.value, group, isVisible)
        }
    }
}
