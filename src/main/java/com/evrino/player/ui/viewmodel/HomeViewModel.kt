package com.evrino.player.ui.viewmodel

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
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.worker.CatalogSyncWorker
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.Txt
import com.evrino.player.utils.IptvUrlSupport
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    internal val repository: PlaylistRepository,
    internal val streamDao: StreamDao,
    internal val epgDao: EpgDao,
    private val networkMonitor: NetworkMonitor,
    internal val activationService: MacActivationService,
    private val settingsDataStore: SettingsDataStore,
) : ViewModel() {

    // Coroutines annulables pour les opérations longues
    private var epgGuideRefreshJob: Job? = null
    private var playlistPollingJob: Job? = null

    /** Passe à `true` une fois la playlist cible restaurée au démarrage. */
    @Volatile
    internal var playlistRestored = false

    internal val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    val languageFlow = settingsDataStore.languageFlow
    val playlistNoticeFlow: Flow<String?> = settingsDataStore.playlistNoticeFlow

    val deviceKeyFlow: Flow<String?> = settingsDataStore.deviceKeyFlow

    /**
     * Playlist active réactive — dérivée du flow de toutes les playlists, que
     * [ActivePlaylistCollector] recopie aussi dans [HomeUiState.playlists].
     * Mise à jour dès que Room détecte un changement (insertion, suppression, swap isActive).
     */
    private val activePlaylist: StateFlow<PlaylistEntity?> =
        ActivePlaylistFlow(repository.getAllPlaylists(), this)
            // distinctUntilChanged par ID : ne réémet que si l'id actif change
            .distinctUntilChanged { a, b -> a?.id == b?.id }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // ── Identité appareil stable (MAC) ───────────────────────────────────
        // On la lit une fois et on la place dans l'UiState.
        viewModelScope.launch(Dispatchers.IO) {
            // Example: "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and the suffix is "DDEEFF". A
            // value shorter than 6 characters is kept whole.
            val mac = repository.getMacAddress()
            val cleaned = mac.replace(":", "").uppercase()
            val suffix = cleaned.takeLast(6)
            _uiState.update { it.copy(macAddress = mac, macSuffix = suffix) }

            // Observer le deviceKeyFlow pour garder deviceKey à jour dans l'UiState
            settingsDataStore.deviceKeyFlow.collect { deviceKey ->
                _uiState.update { it.copy(deviceKey = deviceKey) }
            }
        }

        // ── Flow de démarrage ────────────────────────────────────────────────
        // Auto-restauration au démarrage : s'assure que l'ID sauvegardé dans
        // le SettingsDataStore est bien celle active en base de données.
        // Un CoroutineExceptionHandler évite qu'une erreur non interceptée
        // ferme l'application.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e("HomeViewModel", "Flow restoration crash (catché) : ${throwable.message}", throwable)
        }

        // The try/catch logs errors thrown while collecting. The handler logs anything that still
        // escapes, so neither takes the scope down.
        viewModelScope.launch(exceptionHandler) {
            try {
                // The target is restored once (PlaylistRestoreCollector), so a later switch is not
                // undone by a setting that is saved after the database.
                combine(
                    repository.getAllPlaylists(),
                    settingsDataStore.defaultPlaylistIdFlow,
                    settingsDataStore.lastSelectedPlaylistIdFlow
                ) { list, defId, lastId -> RestoreSelectionLambda()(list, defId, lastId) }
                    .collect { (list, defaultId, lastId) ->
                        PlaylistRestoreCollector(this@HomeViewModel, this).emit(Triple(list, defaultId, lastId))
                        if (list.isNotEmpty()) {
                            val concreteActive = list.find { it.isActive }
                            
                            // Utiliser l'ID sauvegardé par défaut s'il existe, sinon la dernière sélectionnée
                            val targetIdToRestore = if (defaultId > 0) defaultId else lastId
                            

                            // The newest playlist is chosen only when nothing is active and no
                            // target is set. If a target is set but missing from the list, nothing
                            // is activated here.
                            if (concreteActive == null && targetIdToRestore <= 0) {
                                // Securite : aucune active -> activer la plus recemment ajoutee
                                val fallbackToUse = list.maxByOrNull { it.id }
                                if (fallbackToUse != null) {
                                    Log.w("HomeViewModel", "Aucune playlist active -> activation auto de ${fallbackToUse.id}")
                                    repository.setActivePlaylist(fallbackToUse.id)
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Flow restoration crash (catché) : ${e.message}", e)
            }
        }

        // ── Statut réseau ────────────────────────────────────────────────────
        viewModelScope.launch {
            networkMonitor.status.collect(NetworkStatusCollector(this@HomeViewModel))
        }

        // ── Statut d'activation ──────────────────────────────────────────────
        viewModelScope.launch {
            settingsDataStore.activationStatusFlow
                .combine(settingsDataStore.daysRemainingFlow) { status, days -> status to days }
                .collect { (status, days) ->
                    _uiState.update { it.copy(activationStatus = status, daysRemaining = days) }
                    ActivationStatusCollector(this@HomeViewModel).emit(status to days)
                }
        }

        // ── Playlist active ──────────────────────────────────────────────────
        viewModelScope.launch {
            activePlaylist.collect { pl ->
                _uiState.update { it.copy(activePlaylistId = pl?.id ?: -1L, activePlaylistName = pl?.name ?: "") }
                PlaylistEntityCollector(this@HomeViewModel, this).emit(pl)
            }
        }
    }

    /** État du hub d'accueil pour la playlist active. */
    val hubState: StateFlow<HomeHubState> =
        activePlaylist
            .flatMapLatest { pl ->
                flow { emitPlaylistHub(this, pl) }
            }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), HomeHubState())

    /** Programme en cours sur la chaîne live mise en avant par le hub. */
    val nowLiveProgram: StateFlow<EpgProgram?> = hubState
        .flatMapLatest { hub ->
            val channelId = hub.nowLive?.epgChannelId
            // The current time is read once, when this flow is built. The "current" program is
            // therefore matched against that moment, and the flow is rebuilt only when the hub
            // emits again.
            if (channelId.isNullOrEmpty()) flowOf(null) else getCurrentProgramForStream(channelId)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** États exposés à l'UI pour l'EPG Timeline */
    private val _epgTimeline = MutableStateFlow<List<ChannelWithPrograms>>(emptyList())
    val epgTimeline: StateFlow<List<ChannelWithPrograms>> = _epgTimeline.asStateFlow()

    /** Groupe de la grille TV filtrée par les chips de l'écran TV */
    private val _epgGroup = MutableStateFlow("Tous")
    val epgGroup: StateFlow<String> = _epgGroup.asStateFlow()

    /**
     * Liste RÉACTIVE des groupes LIVE de la playlist active, précédée de « Tous » —
     * pour remplir les chips de la grille TV.
     */
    val epgGroups: StateFlow<List<String>> =
        repository.getGroupsByType(StreamType.LIVE, false)
            .let { StringListFlow(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf("Tous"))

    private val _epgRefreshing = MutableStateFlow(false)
    val epgRefreshing: StateFlow<Boolean> = _epgRefreshing.asStateFlow()

    /** Chaînes et programmes du groupe EPG sélectionné pour la playlist active. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val epgChannels: StateFlow<List<ChannelWithPrograms>> =
        combine(
            _epgGroup,
            _uiState.map { it.activePlaylistId }.distinctUntilChanged(),
        ) { group, playlistId -> group to playlistId }
            .flatMapLatest { (group, playlistId) ->
                if (playlistId <= 0L) flowOf(emptyList())
                else {
                    val now = System.currentTimeMillis()
                    EpgChannelsFlow(epgDao.getProgramsInRange(now - 2 * 60 * 60_000L, now + 24 * 60 * 60_000L), group, this, playlistId)
                }
            }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // ── Langue ───────────────────────────────────────────────────────────────

    fun setLanguage(langCode: String) {
        viewModelScope.launch { settingsDataStore.saveLanguage(langCode) }
    }

    /**
     * Démarre le polling automatique de vérification d'activation.
     *
     * Tant qu'aucune playlist n'est chargée, vérifie toutes les 60 s l'état d'activation.
     * Le polling s'arrête sans rappel si une playlist locale existe déjà. Si la clé est
     * activée et qu'une playlist locale est présente, positionne
     * [HomeUiState.navigateOnSuccess] et appelle [onPlaylistReady].
     *
     * Un second appel pendant un polling actif est ignoré.
     * [stopPlaylistPolling] annule le job.
     *
     * @param onPlaylistReady  Callback déclenché une fois la playlist importée et prête.
     */
    fun startPlaylistPolling(onPlaylistReady: () -> Unit) {
        // A second call while the job is running returns without replacing onPlaylistReady.
        if (playlistPollingJob?.isActive == true) return   // évite les doublons

        playlistPollingJob = viewModelScope.launch {
            try {
                // The playlists condition is checked only at the top of each pass. A playlist
                // added during the wait is seen up to 60 s later.
                while (currentCoroutineContext().isActive && _uiState.value.playlists.isEmpty()) {
                    // Playlist déjà présente en Room : rien à attendre
                    if (activationService.hasLocalPlaylist()) break

                    // Vérifier l'état de la clé côté serveur
                    val state = activationService.checkActivationStatus()

                    // Activation alone is not enough. The callback fires only once a local
                    // playlist also exists.
                    if (state is ActivationState.Activated && activationService.hasLocalPlaylist()) {
                        // Mettre à jour le flag de navigation dans l'UI
                        _uiState.update { it.copy(navigateToHome = true) }
                        onPlaylistReady()
                        break
                    }

                    // Attendre avant le prochain appel au serveur (60s)
                    delay(60_000L)
                }
            } catch (e: Exception) {
                // Échec silencieux : le polling s'arrête
            } finally {
                if (playlistPollingJob === currentCoroutineContext()[Job]) playlistPollingJob = null
            }
        }
    }

    fun stopPlaylistPolling() {
        playlistPollingJob?.cancel()
        playlistPollingJob = null
    }

    /**
     * Chaîne à lancer en mode TV : la dernière chaîne live regardée.
     * Retourne `null` si le mode TV est désactivé ou en cas d'erreur.
     */
    suspend fun chaineModeTv(): Stream? {
        // If the setting cannot be read, TV mode is treated as off.
        val actif = runCatching { settingsDataStore.tvModeFlow.first() }.getOrDefault(false)
        if (!actif) return null
        return runCatching { repository.lastWatchedLiveStream() }.getOrNull()
    }

    /**
     * Planifie un [CatalogSyncWorker] unique (réseau requis).
     * Avec [force], remplace un travail déjà en file ; sinon le conserve.
     */
    internal fun schedulePrefetch(force: Boolean = false) {
        // The input flag tells the worker whether this was a forced run. A connected network is
        // required before it starts.
        val request = OneTimeWorkRequestBuilder<CatalogSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(workDataOf("force" to force))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("catalog_prefetch")
            .build()
        // One shared unique name for every prefetch. With KEEP, a request that is already queued
        // wins and the new one is dropped.
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            "CatalogSyncPrefetch",
            if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            request
        )
    }

    // ── EPG Timeline ─────────────────────────────────────────────────────────

    /**
     * Charge (ou recharge) la grille Timeline : sélectionne le 1er groupe LIVE réel
     * si « Tous » est actif, sinon resélectionne le groupe courant.
     */
    fun loadEpgTimeline() {
        viewModelScope.launch {
            // 1er groupe réel parmi les groupes actuellement connus
            val firstRealGroup = epgGroups.value.firstOrNull { it != "Tous" }
            if (_epgGroup.value == "Tous" && firstRealGroup != null) {
                selectEpgGroup(firstRealGroup)
            } else {
                // Reselecting the current group starts its EPG sync again.
                selectEpgGroup(_epgGroup.value)
            }
        }
    }

    /**
     * Sélectionne un groupe et lance en arrière-plan la synchronisation EPG
     * prioritaire de ce groupe (sauf pour « Tous »).
     */
    fun selectEpgGroup(group: String) {
        // Mettre à jour le groupe visible IMMÉDIATEMENT (optimiste)
        _epgGroup.value = group

        // "Tous" never starts a targeted sync.
        if (group != "Tous") {
            // EPG First : synchroniser l'EPG du groupe en arrière-plan,
            // sans bloquer l'affichage du groupe ni de la timeline
            viewModelScope.launch {
                runCatching { repository.syncGroupFirst(StreamType.LIVE, group) }
            }
        }
    }

    /**
     * Rafraîchit l'EPG complet de la playlist active, puis recharge la timeline.
     * Un second appel pendant un rafraîchissement en cours est ignoré.
     */
    fun refreshEpgGuide() {
        if (epgGuideRefreshJob?.isActive == true) return

        epgGuideRefreshJob = viewModelScope.launch {
            _epgRefreshing.value = true
            // runCatching makes sure the refreshing flag is reset even when the refresh throws.
            // The empty collect only drains the flow to completion and ignores its progress
            // statuses.
            runCatching {
                repository.refreshEpgForActive().collect { }
            }
            _epgRefreshing.value = false
            // Recharger la timeline avec les données EPG fraîches
            loadEpgTimeline()
        }
    }

    // ── EPG automatique ──────────────────────────────────────────────────────

    /**
     * Lance une synchronisation EPG en tâche de fond pour [playlistId]
     * (ou la playlist active si null).
     */
    fun initEpgSync(playlistId: Long? = null) {
        viewModelScope.launch {
            // EpgSyncBlock falls back to the active id and, when today has no guide, schedules the
            // guide's worker (which derives an Xtream account's xmltv address itself).
            runCatching { EpgSyncBlock(playlistId, this@HomeViewModel).run() }
        }
    }

    // ── Playlist ─────────────────────────────────────────────────────────────

    /**
     * Bascule l'application sur une autre playlist existante (changement explicite par l'utilisateur).
     * Télécharge le catalogue s'il n'a jamais été chargé et revient sur la précédente
     * si la nouvelle échoue ou est injoignable.
     */
    fun switchPlaylist(playlistId: Long) {
        if (playlistId == _uiState.value.activePlaylistId) return
        // Mémoriser la playlist précédente AVANT tout changement : c'est le filet de
        // sécurité si la nouvelle est injoignable.
        val previousPlaylistId = _uiState.value.activePlaylistId

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, loadingStep = Txt.s(R.string.ld_loading), error = null) }
            
            // 1. Activer la playlist en base de données immédiatement
            repository.setActivePlaylist(playlistId)
            
            // 2. Mettre à jour l'état UI local pour naviguer instantanément
            _uiState.update { it.copy(activePlaylistId = playlistId) }

            // 3. Si la playlist n'a jamais été chargée, la télécharger avant
            //    d'initialiser l'EPG et les prefetches.
            val newPlaylist = repository.getPlaylistById(playlistId)
            // Only a playlist that has never been downloaded goes through the download and its
            // error fallback. A missing entity goes straight to the else branch.
            if (newPlaylist != null && repository.needsInitialCatalogueDownload(newPlaylist)) {
                // Suivi du téléchargement : on retient la dernière erreur reçue.
                var lastError: LoadingStatus.Error? = null
                // A Success clears the remembered error, so only an Error that comes after the
                // last Success triggers the fallback. Every status is also shown live through
                // handleLoadingStatus.
                repository.refreshExistingPlaylist(playlistId).collect { status ->
                    when (status) {
                        is LoadingStatus.Success -> lastError = null
                        is LoadingStatus.Error -> lastError = status
                        else -> Unit
                    }
                    handleLoadingStatus(status, navigateOnSuccess = false)
                }
                val failed = lastError
                if (failed != null) {
                    // Filet de sécurité : revenir automatiquement sur la précédente.
                    if (revenirSurPrecedente(newPlaylist, previousPlaylistId)) return@launch
                    // Aucune playlist de repli : remonter l'erreur visible.
                    handleLoadingStatus(failed, navigateOnSuccess = false)
                }
            } else {
                // Without a download, the loading overlay opened above is closed right away.
                _uiState.update { it.copy(isLoading = false, activePlaylistId = playlistId) }
            }

            // 4. Relancer la synchronisation EPG pour la nouvelle playlist (non bloquant pour la navigation)
            initEpgSync(playlistId)

            // 5. Déclencher un prefetch catalogue forcé pour la nouvelle playlist.
            schedulePrefetch(force = true)

            // 6. Si la playlist est injoignable, revenir sur la précédente.
            if (newPlaylist == null) return@launch
            // The reachability check runs only after the EPG sync and prefetch have been started
            // for the new playlist. A switch back then starts them again for the fallback.
            if (!repository.isPlaylistReachable(newPlaylist)) {
                revenirSurPrecedente(newPlaylist, previousPlaylistId)
            }
        }
    }

    /**
     * Filet de sécurité « connexion échouée » : si [failed] est la playlist
     * actuellement active, on revient automatiquement sur [fallbackId] (la précédente,
     * supposée fonctionnelle).
     *
     * Retourne `true` si le retour a été effectué (l'appelant doit alors interrompre le
     * flux de bascule). Ne fait rien et retourne `false` si [failed] n'était pas active
     * ou s'il n'y a pas de fallback valable.
     */
    private suspend fun revenirSurPrecedente(failed: PlaylistEntity, fallbackId: Long): Boolean {
        if (fallbackId <= 0L || fallbackId == failed.id) return false
        // If the user has switched again in the meantime, the failed playlist is no longer active.
        // In that case we do not switch back over the user's newer choice.
        if (_uiState.value.activePlaylistId != failed.id) return false // plus active
        val fallback = repository.getPlaylistById(fallbackId) ?: return false
        Log.w("HomeViewModel", "Playlist « ${failed.name} » injoignable — retour sur « ${fallback.name} »")
        repository.setActivePlaylist(fallbackId)
        _uiState.update { it.copy(isLoading = false, error = null, activePlaylistId = fallbackId) }
        // Toast must be shown on the main thread. viewModelScope runs on the main dispatcher
        // unless another one is given.
        Toast.makeText(
            appContext,
            Txt.s(R.string.pl_fallback, failed.name, fallback.name),
            Toast.LENGTH_LONG
        ).show()
        // Resynchroniser l'EPG et le catalogue sur la playlist de repli.
        initEpgSync(fallbackId)
        // force = true uses REPLACE, so it swaps out the prefetch just queued for the failed
        // playlist.
        schedulePrefetch(force = true)
        return true
    }

    /**
     * Définit la playlist par défaut (préférée) sauvegardée en DataStore.
     * Active également cette playlist pour que la sélection soit instantanée.
     * Si [playlistId] est <= 0, retire le favori — la prochaine ouverture reprendra la dernière utilisée.
     */
    fun setDefaultPlaylist(playlistId: Long) {
        viewModelScope.launch {
            // The id is saved before activation. A value of 0 or less clears the pin, and the
            // active playlist stays as it is.
            settingsDataStore.saveDefaultPlaylistId(playlistId)
            if (playlistId > 0L) {
                repository.setActivePlaylist(playlistId)
                Log.d("HomeViewModel", "Playlist par défaut épinglée ET activée : id=$playlistId")
            } else {
                Log.d("HomeViewModel", "Playlist par défaut retirée — boot reprendra la dernière utilisée")
            }
        }
    }

    // ── Watchlist & Favoris ──────────────────────────────────────────────────

    fun toggleWatchlist(stream: Stream) {
        viewModelScope.launch {
            val pid = _uiState.value.activePlaylistId
            // Watchlist entries are keyed by playlist, so nothing is recorded while no playlist is
            // active.
            if (pid <= 0) return@launch
            runCatching { repository.toggleWatchlist(stream.id, pid) }
        }
    }

    fun toggleFavorite(stream: Stream) {
        viewModelScope.launch {
            try {
                // The new value is the negation of this Stream snapshot. Two calls with the same
                // stale object both write the same value.
                repository.toggleFavorite(stream.id, !stream.isFavorite)
            } catch (e: Exception) {
                // Échec ignoré
            }
        }
    }

    /** Récupère le programme EPG actuellement en cours pour un channel donné (Flow Room réactif) */
    fun getCurrentProgramForStream(epgChannelId: String): Flow<EpgProgram?> =
        epgDao.getCurrentProgram(epgChannelId, System.currentTimeMillis())
            .map { it?.toDomain() }

    // ── Chargement M3U depuis URL ─────────────────────────────────────────────

    /**
     * Ajoute une playlist M3U depuis une URL et la sauvegarde en base locale.
     * Convertit les erreurs en AppError typé pour un affichage Compose direct.
     */
    fun loadFromUrl(url: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    loadingProgress = 0.01f,
                    loadingStep = Txt.s(R.string.ld_loading),
                    error = null,
                    navigateToHome = false
                )
            }
            try {
                // Every URL import is saved under this same fixed name.
                val name = "Ma Playlist"
                // The download uses the normalized URL, not the raw input.
                val effectiveUrl = IptvUrlSupport.normalizeInput(url)
                repository.downloadAndSavePlaylist(name, effectiveUrl).collect { status ->
                    handleLoadingStatus(status, true)
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = AppError.fromThrowable(e)) }
            }
        }
    }

    // ── Chargement depuis token ───────────────────────────────────────────────

    fun loadFromToken(token: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    loadingProgress = 0.05f,
                    loadingStep = Txt.s(R.string.ld_checking),
                    error = null,
                    navigateToHome = false
                )
            }
            try {
                repository.checkRemoteInjection(token).collect { status ->
                    handleLoadingStatus(status, true)
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = AppError.fromThrowable(e)) }
            }
        }
    }

    // ── Xtream ────────────────────────────────────────────────────────────────

    /**
     * @param host  URL du serveur
     * @param user  Nom d'utilisateur Xtream
     * @param pass  Mot de passe Xtream
     * @param name  Nom personnalisé pour la playlist (optionnel)
     */
    fun loadXtream(host: String, user: String, pass: String, name: String = "") {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    loadingProgress = 0.01f,
                    loadingStep = "Authentification Xtream...",
                    error = null,
                    navigateToHome = false
                )
            }
            try {
                repository.downloadAndSaveXtreamAutoPort(
                    host = host, user = user, pass = pass, name = name, preFetchedCats = null, existingPlaylistId = null
                ).collect { status ->
                    handleLoadingStatus(status, true)
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = AppError.fromThrowable(e)) }
            }
        }
    }

    // ── Helpers privés ────────────────────────────────────────────────────────

    /**
     * Applique un [LoadingStatus] reçu d'une opération réseau sur [_uiState].
     * @param navigateOnSuccess Si `true`, positionne [HomeUiState.navigateOnSuccess] à `true`
     *   une fois le téléchargement terminé. Passer `false` pour les chargements en
     *   arrière-plan (ex : [refreshPlaylist]).
     */
    private fun handleLoadingStatus(status: LoadingStatus, navigateOnSuccess: Boolean = true) {
        when (status) {
            is LoadingStatus.Progress -> _uiState.update {
                it.copy(isLoading = true, loadingProgress = status.progress, loadingStep = status.step, error = null)
            }
            is LoadingStatus.Success -> {
                // The delay runs in its own coroutine, so the caller's collect is not held up. The
                // 100 % step stays on screen for about 800 ms before isLoading drops and the
                // navigation flag is set.
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(loadingProgress = 1f, loadingStep = Txt.s(R.string.ld_refresh_done), error = null)
                    }
                    delay(800)
                    _uiState.update {
                        it.copy(isLoading = false, navigateToHome = navigateOnSuccess)
                    }
                }
            }
            is LoadingStatus.Error -> _uiState.update {
                it.copy(isLoading = false, error = status.error)
            }
        }
    }

    // ── Suppression ───────────────────────────────────────────────────────────

    fun deletePlaylist(playlistId: Long) {
        viewModelScope.launch {
            try {
                repository.deletePlaylist(playlistId)
            } catch (e: Exception) {
                // Échec ignoré
            }
        }
    }

    // ── Rafraîchissement ──────────────────────────────────────────────────────

    fun refreshPlaylist() {
        viewModelScope.launch {
            // The step is blank until the first Progress status arrives.
            _uiState.update { it.copy(isLoading = true, loadingProgress = 0f, loadingStep = "", error = null) }
            try {
                repository.refreshActivePlaylist().collect { status ->
                    // Pas de navigation forcée après un rafraîchissement.
                    handleLoadingStatus(status, navigateOnSuccess = false)
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = AppError.fromThrowable(e)) }
            }
        }
    }

    // ── Gestion du chargement ─────────────────────────────────────────────────

    /** Force l'arrêt de l'overlay de chargement (ex : utilisateur clique sur "Retour"). */
    fun dismissLoading() {
        // No running operation is cancelled. A later Progress status sets isLoading back to true
        // and shows the overlay again.
        _uiState.update { it.copy(isLoading = false, loadingProgress = 0f, loadingStep = "") }
    }

    // ── EPG ───────────────────────────────────────────────────────────────────

    /**
     * Rafraîchit l'EPG de la playlist active avec mécanisme de retry automatique.
     *
     * En cas d'échec, retente jusqu'à 3 tentatives au total.
     */
    fun refreshEpg() {
        viewModelScope.launch {
            val pid = _uiState.value.activePlaylistId
            // Only the -1 "no active playlist" value stops here.
            if (pid == -1L) return@launch

            val maxRetries = 3
            var attempt = 0
            var success = false

            // Only an Error increments attempt and only a Success ends the loop, so a run that
            // ends with an Error is retried, up to 3 runs in total. The step label counts from 1:
            // the second run shows "(2/3)" and the third "(3/3)".
            while (attempt < maxRetries && !success) {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        loadingProgress = 0f,
                        loadingStep = if (attempt == 0) Txt.s(R.string.ld_updating_epg)
                               else "Reconnexion EPG... (${attempt + 1}/$maxRetries)"
                    )
                }

                repository.updateEpg(pid).collect { status ->
                    when (status) {
                        is LoadingStatus.Success -> {
                            _uiState.update {
                                it.copy(isLoading = false, loadingProgress = 0f, loadingStep = "")
                            }
                            success = true
                        }
                        is LoadingStatus.Progress -> {
                            _uiState.update {
                                it.copy(isLoading = true, loadingProgress = status.progress, loadingStep = status.step)
                            }
                        }
                        is LoadingStatus.Error -> {
                            // The next pass sets isLoading back to true, so the overlay hides only
                            // briefly between attempts. After the third error it stays hidden.
                            success = false
                            attempt++
                            _uiState.update { it.copy(isLoading = false) }
                        }
                    }
                }
            }
        }
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    /**
     * Réinitialise [HomeUiState.navigateOnSuccess] après que la navigation a été déclenchée,
     * pour éviter toute double-navigation lors d'une recomposition.
     */
    fun onNavigationHandled() {
        // This must be called after the navigation has run. Otherwise the flag stays true and the
        // next collection navigates again.
        _uiState.update { it.copy(navigateToHome = false) }
    }
}
