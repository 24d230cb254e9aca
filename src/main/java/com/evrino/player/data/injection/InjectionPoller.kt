/*
 * Keeps a published activation state up to date by querying the activation service on a timed
 * schedule. start launches one polling coroutine that checks at once with force, then re-checks
 * every 90 seconds until a local playlist exists or 15 minutes pass, then every 12 hours. start
 * also launches a heartbeat that checks every 4 minutes, but only while playback is busy. Polling
 * checks and forceCheck go through checkWithRetry, which retries while offline and applies a
 * pushed app update in the background. stop cancels both loops.
 */
package com.evrino.player.data.injection

import android.util.Log
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.update.AppUpdateManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Polling périodique d'activation.
 *
 * 1. Vérifie l'activation au démarrage du polling
 * 2. RE-vérifie toutes les [POLL_INTERVAL_HOURS] heures (nominal)
 * 3. Boucle courte ([FAST_POLL_INTERVAL_MS] pendant [FAST_POLL_TOTAL_MS])
 *    tant qu'aucune playlist locale n'est détectée
 * 4. Heartbeat léger toutes les [HEARTBEAT_INTERVAL_MS] pendant la lecture
 */
@Singleton
class InjectionPoller @Inject constructor(
    private val activationService: MacActivationService,
    private val updater: AppUpdateManager,
    private val playbackActivity: PlaybackActivityTracker,
) {
    /**
     * SupervisorJob keeps a failing child, such as a pushed-update job, from cancelling the
     * polling and heartbeat loops.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var pollingJob: Job? = null
    private var heartbeatJob: Job? = null

    /**
     * Stays null until the first check finishes; every check, heartbeat ones included, overwrites
     * it with the latest state.
     */
    private val _activationState = MutableStateFlow<ActivationState?>(null)
    val activationState: StateFlow<ActivationState?> = _activationState

    fun start() {
        // Calling start again while polling runs returns early, so the loops are not duplicated.
        if (pollingJob?.isActive == true) return

        Log.d(TAG, "Starting activation polling (fast then every ${POLL_INTERVAL_HOURS}h)")
        pollingJob = scope.launch {
            // Premier check immédiat (forcé)
            checkWithRetry(force = true)

            // Boucle courte jusqu'à détecter la playlist locale (max 15 min)
            val fastPollEnd = System.currentTimeMillis() + FAST_POLL_TOTAL_MS
            var sawPlaylist = false
            // The playlist is tested before each wait, so a playlist already present skips the
            // fast phase; each turn takes at least 90 seconds plus its check, so at most about ten
            // fast checks fit in 15 minutes.
            while (isActive && System.currentTimeMillis() < fastPollEnd) {
                if (activationService.hasLocalPlaylist()) {
                    sawPlaylist = true
                    break
                }
                delay(FAST_POLL_INTERVAL_MS)
                checkWithRetry(force = false)
            }
            if (sawPlaylist) {
                Log.d(TAG, "Local playlist detected, switching to nominal 12h polling")
            }

            // Boucle périodique normale
            while (isActive) {
                // 12 × 60 × 60 × 1000 = 43,200,000 ms between nominal checks.
                delay(POLL_INTERVAL_HOURS * 60 * 60 * 1000L)
                checkWithRetry(force = false)
            }
        }
        startHeartbeat()
    }

    /** Synchronisation fine pendant la lecture (ne spamme pas si inactif). */
    private fun startHeartbeat() {
        if (heartbeatJob?.isActive == true) return
        heartbeatJob = scope.launch {
            while (isActive) {
                delay(HEARTBEAT_INTERVAL_MS) // pas au lancement
                // When playback is idle the loop only sleeps; a busy turn runs a single check
                // without retries.
                if (playbackActivity.isBusy()) {
                    val state = activationService.checkActivationStatus(force = false)
                    _activationState.value = state
                    if (state is ActivationState.Expired || state is ActivationState.Blocked) {
                        Log.w(TAG, "Abonnement coupé en séance : $state")
                    }
                }
            }
        }
    }

    /**
     * Only the jobs are cancelled, not the scope, so start can launch fresh loops afterwards.
     */
    fun stop() {
        pollingJob?.cancel()
        pollingJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        Log.d(TAG, "Polling stopped")
    }

    /**
     * Force un check immédiat.
     */
    suspend fun forceCheck() {
        // Suspends the caller for the whole retry sequence, about a minute of waiting if the
        // service stays offline.
        checkWithRetry(force = true)
    }

    private suspend fun checkWithRetry(force: Boolean) {
        var attempt = 0

        // Si offline, réessaie (MAX_RETRIES tentatives au total)
        while (attempt < MAX_RETRIES) {
            val state = activationService.checkActivationStatus(force)
            _activationState.value = state
            Log.d(TAG, "Activation state${if (force) " (forced)" else ""}: $state")

            // Mise à jour poussée par le panel : appliquée immédiatement,
            // en tâche de fond.
            if (state is ActivationState.Activated && state.pushAppUpdate) {
                Log.i(TAG, "Mise à jour poussée par le panel — application immédiate")
                scope.launch {
                    // A thrown exception becomes its message, or the fallback text when it has
                    // none; any non-null result is logged as a failure.
                    val echec = runCatching { updater.appliquerPoussee() }
                        .getOrElse { it.message ?: "erreur inattendue" }
                    if (echec != null) {
                        Log.w(TAG, "Poussée non appliquée : $echec")
                    }
                }
            }

            // Returns on any non-Offline state; with MAX_RETRIES = 3, attempts 0, 1 and 2 run, so
            // there are at most three checks and two 30-second waits.
            if (state !is ActivationState.Offline || attempt >= MAX_RETRIES - 1) return
            attempt++
            Log.d(TAG, "Offline — retry $attempt/$MAX_RETRIES in ${RETRY_DELAY_MS / 1000}s")
            delay(RETRY_DELAY_MS)
        }
    }

    companion object {
        private const val TAG = "InjectionPoller"
        private const val POLL_INTERVAL_HOURS = 12L
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 30_000L
        private const val FAST_POLL_INTERVAL_MS = 90_000L
        private const val FAST_POLL_TOTAL_MS = 15 * 60 * 1000L
        private const val HEARTBEAT_INTERVAL_MS = 4 * 60 * 1000L
    }
}
