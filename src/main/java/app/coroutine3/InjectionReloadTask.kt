package app.coroutine3

import android.util.Log

import app.activation3.ActivationState
import app.player.CacheWindow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class InjectionReloadTask(private val poller: InjectionPoller) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The first check runs only 240000 ms (4 min) after start; cancelling the scope ends
            // this wait, so the loop stops with no further refresh.
            delay(240_000L)
            // Toutes les 4 minutes, revérifie l'activation quand CacheWindow.isFresh l'autorise.
            if (CacheWindow.isFresh(poller.playbackActivity)) {
                val state = poller.activationService.refreshActivation(showBlockingUi = false)
                // Writes the same flow as pollActivation, so whichever writes last wins.
                poller.activationStatus.value = state
                if (state is ActivationState.Expired || state is ActivationState.Blocked) {
                    // Abonnement coupé en séance : rien n'arrête la lecture en cours, on
                    // journalise seulement.
                    Log.w("InjectionPoller", "Abonnement coupé en séance : $state")
                }
            }
        }
    }

}
