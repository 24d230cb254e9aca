/*
 * Holds the activation screen's Compose-observed state and runs checks against the activation
 * service. At creation it reads the MAC address on the IO dispatcher and derives a token from it,
 * while any non-blank device key from settings replaces that token. A one-second ticker combined
 * with the stored backoff deadline yields a whole-second countdown. startPolling repeats a status
 * check every 30 seconds until activation, skipping turns while checkNow holds isChecking, and
 * both paths call onActivated on an Activated result.
 */
package com.evrino.player.ui.screen.activation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivationViewModel @Inject constructor(
    private val repository: PlaylistRepository,
    private val activationService: MacActivationService,
    private val settingsDataStore: SettingsDataStore
) : ViewModel() {

    var macAddress by mutableStateOf("—")
        private set

    var token by mutableStateOf("—")
        private set

    init {
        viewModelScope.launch {
            macAddress = withContext(Dispatchers.IO) {
                repository.getMacAddress()
            }
            // Token derivado de la MAC solo si todavía no hay un deviceKey
            val derivedToken = macAddress.replace(":", "").uppercase().takeLast(6)
            // Fills the token only if the device key collector has not set one already, so a
            // stored key wins whichever finishes first; for example, AA:BB:CC:DD:EE:FF gives
            // DDEEFF.
            if (token == "—" || token.isBlank()) {
                token = derivedToken
            }
        }

        settingsDataStore.deviceKeyFlow.onEach { deviceKey ->
            if (deviceKey.isNotBlank()) {
                // Blank keys are ignored, so they never erase the MAC-derived token.
                token = deviceKey
            }
        }.launchIn(viewModelScope)
    }

    // Estado de activación expuesto a la pantalla
    var activationState by mutableStateOf<ActivationState>(ActivationState.NotActivated)
        private set

    var isChecking by mutableStateOf(false)
        private set

    
    // Usamos un Flow ticker para forzar recomposición cada segundo
    private val tickerFlow = flow {
        // This loop never ends on its own and runs only while secondsUntilRetry is collected.
        while (true) {
            emit(System.currentTimeMillis())
            delay(1000)
        }
    }

    /**
     * The flow stays shared while collected, stays alive 5 s after the last collector leaves, and
     * starts at 0. Remaining milliseconds round up to whole seconds: 1500 ms gives 2, and 1 ms
     * gives 1. A deadline at or before now gives 0.
     */
    private val secondsUntilRetry = combine(
        settingsDataStore.backoffUntilFlow,
        tickerFlow
    ) { backoffUntil, currentTime ->
        if (backoffUntil > currentTime) {
            (backoffUntil - currentTime + 999) / 1000
        } else {
            0L
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)
    
    fun getSecondsUntilRetry(): StateFlow<Long> {
        return secondsUntilRetry
    }

    /**
     * Inicia el polling de activación cada 30 segundos
     */
    fun startPolling(onActivated: () -> Unit) {
        viewModelScope.launch {
            while (isActive) {
                // Si el usuario está forzando un check o ya se está verificando, no saltamos otro
                if (!isChecking) {
                    val result = activationService.checkActivationStatus()
                    activationState = result
                    if (result is ActivationState.Activated) {
                        onActivated()
                        // Ends the polling loop after the callback, so no further checks run.
                        return@launch
                    }
                }
                // Also reached when a turn is skipped, so the next automatic check comes 30 s
                // later.
                delay(30_000L) // 30 segundos
            }
        }
    }

    /**
     * Verifica manualmente el estado de activación
     */
    fun checkNow(onActivated: () -> Unit) {
        if (isChecking) return
        viewModelScope.launch {
            isChecking = true
            // Passes true, where the polling loop uses the default argument.
            val result = activationService.checkActivationStatus(true)
            activationState = result
            isChecking = false
            
            if (result is ActivationState.Activated) {
                onActivated()
            }
        }
    }
}
