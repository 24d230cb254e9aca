package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClockTicker(private val clockState: MutableState<Long?>) {
    // Met l'heure courante à jour chaque seconde, sans fin.
    suspend fun runClock() { while (true) { clockState.value = System.currentTimeMillis(); delay(1_000L) } }
    /**
     * Sets null after 2.5 s; a running runClock refills it within 1 s.
     */
    suspend fun clearAfterDelay() { delay(2_500L); clockState.value = null }
}
