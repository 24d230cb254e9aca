/*
 * Backs the welcome screen. On creation it loads the device MAC on the IO dispatcher and, in
 * parallel, runs a forced activation check. The device key, remaining trial days and badge
 * visibility come from settings flows. Compose reads macAddress and isSyncing as snapshot state.
 * syncWithPanel and markWelcomeSeen both persist the welcome-seen flag through the activation
 * service before calling the caller's callback.
 */
package com.evrino.player.ui.screen.welcome

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Présente l'adresse MAC de l'appareil, la clé d'appareil, les jours d'essai
 * restants, le badge d'essai et la synchronisation avec le panel.
 */
@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val repository: PlaylistRepository,
    private val activationService: MacActivationService,
    settingsDataStore: SettingsDataStore
) : ViewModel() {

    var macAddress by mutableStateOf("—")
        private set

    var isSyncing by mutableStateOf(false)
        private set

    /**
     * Each flow stays collected for 5 s after the last subscriber leaves, so a quick recomposition
     * or rotation does not restart the settings read; until the first emission the screen shows
     * these initial values.
     */
    val deviceKey: StateFlow<String> =
        settingsDataStore.deviceKeyFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    val daysRemaining: StateFlow<Int> =
        settingsDataStore.daysRemainingFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 7)

    val trialBadgeVisible: StateFlow<Boolean> =
        settingsDataStore.welcomeTrialBadgeVisibleFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    init {
        viewModelScope.launch {
            val mac = withContext(Dispatchers.IO) {
                repository.getMacAddress()
            }
            // A blank result falls back to the same dash placeholder shown before loading
            // finishes.
            macAddress = mac.ifBlank { "—" }
        }

        viewModelScope.launch {
            try {
                activationService.checkActivationStatus(force = true)
            } catch (e: Exception) {
                Log.w("WelcomeScreen", "Auto check-mac au chargement a échoué (l'utilisateur peut réessayer via Synchroniser)", e)
            }
        }
    }

    fun markWelcomeSeen(onDone: () -> Unit = {}) {
        viewModelScope.launch {
            activationService.markWelcomeSeen()
            // onDone runs only after markWelcomeSeen returns, so any navigation it triggers
            // happens after the flag is saved.
            onDone()
        }
    }

    /**
     * Déclenche un check-mac et, si une playlist locale est disponible,
     * marque l'écran vu puis appelle [onPlaylistReady].
     */
    fun syncWithPanel(onPlaylistReady: () -> Unit) {
        if (isSyncing) return
        viewModelScope.launch {
            isSyncing = true
            // Unlike in init, an exception from the check is not caught here, but finally still
            // clears isSyncing.
            try {
                activationService.checkActivationStatus(force = true)
                if (activationService.hasLocalPlaylist()) {
                    activationService.markWelcomeSeen()
                    onPlaylistReady()
                }
            } finally {
                isSyncing = false
            }
        }
    }
}
