package app.coroutine3

import android.util.Log

import app.activation3.ActivationState
import app.activation3.MacActivationService
import app.player.CacheWindow
import app.playlist3.PlaylistRepository
import app.update.UpdateInstaller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InjectionPoller(
    val activationService: MacActivationService,
    private val updater: UpdateInstaller,
    val playbackActivity: CacheWindow,
    private val playlistRepository: PlaylistRepository,
) {
    private var pollJob: Job? = null
    private var reloadJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val activationStatus = MutableStateFlow<ActivationState?>(null)

    // Vue en lecture seule de activationStatus.
    val activationStatusView: StateFlow<ActivationState?> = activationStatus
    // Dernier instant d'un rechargement demandé par le panel : sert à l'anti-boucle.
    @Volatile
    private var lastReloadTime = 0L

    suspend fun pollActivation(showBlockingUi: Boolean) {
        var retryCount = 0
        while (true) {
            val state = activationService.refreshActivation(showBlockingUi)
            activationStatus.value = state

            // Mise à jour de l'app poussée par le panel : lancée hors du cycle d'activation.
            // Un message non nul (ou une erreur) signale une poussée non appliquée.
            if (state is ActivationState.Activated && state.pushAppUpdate) {
                scope.launch {
                    // A thrown error becomes its message, or a fixed text, so failure is null only
                    // on a returned null.
                    val failure = runCatching { updater.installPushedUpdate() }
                        .getOrElse { it.message ?: "erreur inattendue" }
                    if (failure != null) {
                        Log.w("InjectionPoller", "Poussée non appliquée : $failure")
                    }
                }
            }

            // Rechargement complet de la playlist demandé par le panel, au plus une fois
            // toutes les 10 minutes (anti-boucle).
            if (state is ActivationState.Activated && state.forceUpdate) {
                val now = System.currentTimeMillis()
                // lastReloadTime starts at 0, so the first forced reload always passes. After a
                // reload at t, the next one is accepted only after t + 600000 ms.
                if (now - lastReloadTime > 600_000L) {
                    lastReloadTime = now
                    scope.launch {
                        // collect drains the flow so the reload runs to its end. A failure is
                        // logged and does not cancel the scope.
                        runCatching { playlistRepository.reload().collect { } }
                            .onFailure { Log.w("InjectionPoller", "Rechargement demandé par le panel en échec", it) }
                    }
                }
            }

            // Idle : nouvel essai après 30 s, trois tentatives au plus.
            if (state is ActivationState.Idle && retryCount < 2) {
                retryCount++
                delay(30_000L)
            } else {
                break
            }
        }
    }

}
