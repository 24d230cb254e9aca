/*
 * Wraps activation checks and a delayed catalogue prefetch so that exceptions are logged and
 * absorbed instead of reaching the caller. refreshInBackground forces a check and discards its
 * result. checkActivation returns a state either way. prefetchVodAndSeries warms the repository's
 * VOD and then SERIES streams on a fixed schedule.
 */
package app.navigation

import android.util.Log
import app.activation3.ActivationState
import app.activation3.ErrorStatus
import app.activation3.MacActivationService
import com.evrino.player.domain.model.StreamType
import errors.ErrorMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class BackgroundActivationTask(private val activationManager: MacActivationService) {
    suspend fun refreshInBackground() {
        try {
            activationManager.refreshActivation(forceCheck = true)
        } catch (e: Exception) {
            android.util.Log.w("RSTVNavHost", "Background force-check failed (will retry via InjectionPoller)", e)
        }
    }

    suspend fun checkActivation(): ActivationState {
        return try {
            activationManager.refreshActivation(forceCheck = false)
        } catch (e: Exception) {
            Log.e("RSTVNavHost", "Error checking activation status", e)
            // A thrown exception becomes an ErrorStatus holding the mapped error and the exception
            // text, so a failed check still returns an ActivationState.
            ErrorStatus(ErrorMapper.map(e), e.toString())
        }
    }

    suspend fun prefetchVodAndSeries() {
        val repository = activationManager.repository
        // Waits 30 s before the VOD fetch and another 10 s before SERIES. Each flow is collected
        // to completion just to fill the repository, and a VOD failure does not stop the SERIES
        // fetch.
        delay(30_000L)
        try {
            repository.fetchStreams(StreamType.VOD).collect()
        } catch (e: Exception) {
            android.util.Log.w("MacActivationService", "Background VOD prefetch error", e)
        }
        delay(10_000L)
        try {
            repository.fetchStreams(StreamType.SERIES).collect()
        } catch (e: Exception) {
            android.util.Log.w("MacActivationService", "Background SERIES prefetch error", e)
        }
    }
}
