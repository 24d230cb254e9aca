package com.evrino.player.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.update.AppUpdateManager
import app.update.SharedState
import com.evrino.player.domain.update.UpdateDecision

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val updater: AppUpdateManager,
    private val settingsDataStore: SettingsDataStore,
) : ViewModel() {

    sealed class State {
        data object Idle : State()
        /** Vérification manuelle (bouton « Vérifier maintenant »). */
        data object Checking : State()
        /** Dernier contrôle manuel : à jour (sert de feedback — sinon rien ne change). */
        data object UpToDate : State()
        /** Dernier contrôle manuel a échoué (réseau …) — distinct d'« à jour » pour
         *  ne pas afficher un faux vert. */
        data class CheckFailed(val message: String) : State()
        data class Available(val info: AppUpdateManager.UpdateInfo) : State()
        data class Downloading(val pct: Int) : State()
        /** L'autorisation d'installer depuis l'app manque ; demandée avant tout téléchargement. */
        data class NeedPermission(val info: AppUpdateManager.UpdateInfo) : State()
        /** Téléchargement ou ouverture de l'installeur a échoué, sans message muet. */
        data class Failed(val message: String, val info: AppUpdateManager.UpdateInfo) : State()
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    /* Non persisté : masque bannière et popup globaux pour la session en cours. */
    private val _promptSuppressed = MutableStateFlow(false)
    val promptSuppressed: StateFlow<Boolean> = _promptSuppressed.asStateFlow()

    /**
     * The badge stays lit while an update is waiting for action: available, blocked by permission,
     * or failed. distinctUntilChanged avoids repeat emissions on progress.
     */
    val pendingBadge: StateFlow<Boolean> = _state.map {
        it is State.Available || it is State.NeedPermission || it is State.Failed
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Stays 0L until the DataStore emits its first value.
     */
    val lastCheck: StateFlow<Long> = settingsDataStore.updateLastCheckFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    /** Indique si la mise à jour in-app est prise en charge par cette installation. */
    val isSupported: Boolean get() = updater.isSupported

    /* Dernière UpdateInfo connue, conservée au-delà de _state (qui pourrait avoir
       été remplacé — ex. startUpdate vient juste d'installer). Sert à ré-afficher
       l'échec si l'install échoue alors que l'état ne porte plus d'info. */
    private var derniereInfo: AppUpdateManager.UpdateInfo? = null

    init {
        /* On revalide en réseau AVANT de restaurer le dernier état persisté ;
           le cache ne sert que si le contrôle échoue. */
        if (updater.isSupported) {
            viewModelScope.launch {
                revaliderPuisRestaurer()
            }
            /* Si l'installeur système revient avec un vrai échec, on le remonte sur
               cette bannière plutôt que de laisser l'état de téléchargement affiché. */
            viewModelScope.launch {
                SharedState.readOnlyState.collect { motif: Any? ->
                    if (motif == null) return@collect            // aucun échec
                    // While downloading, the state carries no UpdateInfo, so the failure falls
                    // back to derniereInfo. If neither source has an info, the failure is dropped.
                    val info = currentInfo() ?: derniereInfo ?: return@collect
                    _state.value = State.Failed(motif.toString(), info)
                    // A failed install must be visible even if the user had hidden the banner for
                    // this session.
                    _promptSuppressed.value = false
                }
            }
        }
    }

    private suspend fun revaliderPuisRestaurer() {
        when (val fraiche = updater.check()) {
            is AppUpdateManager.CheckResult.Failed -> restorePersisted()
            is AppUpdateManager.CheckResult.UpToDate -> {
                // Stores code 0 in place of the cached offer, so the next startup does not restore
                // an outdated update.
                settingsDataStore.saveUpdateAvailable(0)
                _promptSuppressed.value = false
                _state.value = State.Idle
            }
            is AppUpdateManager.CheckResult.Available -> {
                val info = fraiche.info
                val dismissed = settingsDataStore.updateDismissedCodeFlow.first()
                // The prompt is hidden when shouldPrompt says no, for example for a version
                // already dismissed. The state still becomes Available.
                _promptSuppressed.value = !UpdateDecision.shouldPrompt(
                    availableCode = info.versionCode,
                    currentCode = 57,
                    dismissedCode = dismissed,
                    mandatory = info.mandatory,
                )
                settingsDataStore.saveUpdateAvailable(
                    code = info.versionCode, name = info.versionName,
                    apkUrl = info.apkUrl, changelog = info.changelog, mandatory = info.mandatory,
                )
                derniereInfo = info
                _state.value = State.Available(info)
                // A mandatory update starts downloading on its own as soon as it is found. The
                // Downloading check stops a second download from starting if one is already
                // running.
                if (info.mandatory && _state.value !is State.Downloading) startUpdate()
            }
        }
    }

    private suspend fun restorePersisted() {
        /* Une release passée ou une dégradation ne doit jamais réactiver
           Mettre à jour / Auto-install au redémarrage. */
        val persistedUpdate = settingsDataStore.updateAvailableCodeFlow.first()
        // The current version is passed as 57. A cached code that is not pending compared with it
        // shows nothing.
        if (!UpdateDecision.isPending(persistedUpdate, 57)) return
        val dismissed = settingsDataStore.updateDismissedCodeFlow.first()
        val persistedMandatory = settingsDataStore.updateMandatoryFlow.first()
        _promptSuppressed.value = !UpdateDecision.shouldPrompt(
            availableCode = persistedUpdate,
            currentCode = 57,
            dismissedCode = dismissed,
            mandatory = persistedMandatory,
        )
        // Contrôle réseau échoué → on ré-affiche la mise à jour depuis le cache.
        val name = settingsDataStore.updateAvailableNameFlow.first()
        val url = settingsDataStore.updateApkUrlFlow.first()
        val changelog = settingsDataStore.updateChangelogFlow.first()
        val info = AppUpdateManager.UpdateInfo(persistedUpdate, name, url, changelog, persistedMandatory)
        _state.value = State.Available(info)
    }

    /** Bouton « Vérifier maintenant » : vrai appel réseau + feedback visible. */
    fun checkNow() {
        if (!updater.isSupported) return
        // Do not start a second check, and do not overwrite the progress of a running download.
        if (_state.value is State.Checking || _state.value is State.Downloading) return
        // Checking is only used for manual checks. The startup check in init never shows it.
        _state.value = State.Checking
        viewModelScope.launch {
            when (val result = updater.check()) {
                is AppUpdateManager.CheckResult.Failed ->
                    _state.value = State.CheckFailed(result.message)
                is AppUpdateManager.CheckResult.UpToDate -> {
                    settingsDataStore.saveUpdateAvailable(0)
                    _promptSuppressed.value = false
                    _state.value = State.UpToDate
                }
                is AppUpdateManager.CheckResult.Available -> {
                    val info = result.info
                    val dismissed = settingsDataStore.updateDismissedCodeFlow.first()
                    _promptSuppressed.value = !UpdateDecision.shouldPrompt(
                        availableCode = info.versionCode, currentCode = 57,
                        dismissedCode = dismissed, mandatory = info.mandatory,
                    )
                    settingsDataStore.saveUpdateAvailable(
                        code = info.versionCode, name = info.versionName,
                        apkUrl = info.apkUrl, changelog = info.changelog,
                        mandatory = info.mandatory,
                    )
                    // Unlike the startup path, a manual check never starts a mandatory update
                    // automatically.
                    _state.value = State.Available(info)
                }
            }
        }
    }

    /** UpdateInfo sous-jacente, quel que soit l'état qui la porte (Available, NeedPermission
     *  ou Failed) — sert à retenter install/permission. */
    private fun currentInfo(): AppUpdateManager.UpdateInfo? =
        when (val s = _state.value) {
            is State.Available -> s.info
            is State.NeedPermission -> s.info
            is State.Failed -> s.info
            else -> null
        }

    fun startUpdate() {
        val info = currentInfo() ?: return
        derniereInfo = info
        /* Vérifier l'autorisation AVANT tout téléchargement : inutile de récupérer
           l'APK avant de la demander. */
        if (!updater.canInstall()) {
            val echec = updater.openInstallPermissionSettings()
            // A null result means the settings screen opened, so we wait for the user to grant
            // permission. A message means it could not open, and we show that instead.
            _state.value = if (echec == null) State.NeedPermission(info)
                           else State.Failed(echec, info)
            return
        }
        viewModelScope.launch {
            updater.downloadApk(info.apkUrl, info.sha256, info.size).collect { d ->
                when (d) {
                    is AppUpdateManager.Download.Progress -> _state.value = State.Downloading(d.pct)
                    is AppUpdateManager.Download.Done -> {
                        val echec = updater.installApk(d.file)
                        // A successful install leaves the last Downloading state in place. Only a
                        // failure changes it.
                        if (echec != null) _state.value = State.Failed(echec, info)
                    }
                    is AppUpdateManager.Download.Failed ->
                        _state.value = State.Failed(d.message, info)
                }
            }
        }
    }

    fun dismiss() {
        val info = currentInfo()
        // A mandatory update cannot be dismissed: nothing is saved and the prompt stays.
        if (info?.mandatory == true) return
        info?.let {
            // Only this versionCode is marked dismissed. A higher version can prompt again.
            viewModelScope.launch { settingsDataStore.dismissUpdate(it.versionCode) }
        }
        _promptSuppressed.value = true
        // With an update still pending, the state stays as it is so pendingBadge stays lit. Only
        // the global prompt is hidden. With no update info, we return to Idle.
        if (info == null) _state.value = State.Idle
    }
}
