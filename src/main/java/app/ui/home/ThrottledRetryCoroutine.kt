/*
 * Runs an auto-refresh step only when autoRefresh is on, playlists exist and the skip flag is
 * false. It first waits 180 ms, then calls the primary handle up to six times, 60 ms apart, and
 * uses the fallback handle when retries are disabled or every attempt fails.
 */
package app.ui.home

import app.store.MutableState
import app.player2.HomeUiState
import kotlinx.coroutines.delay

internal class ThrottledRetryCoroutine(
    private val autoRefresh: Boolean,
    private val retryEnabled: Boolean,
    private val loadingState: MutableState<HomeUiState>,
    private val skipFlag: MutableState<Boolean>,
    private val primaryAction: PlayerHandle,
    private val fallbackAction: PlayerHandle,
) {
    suspend operator fun invoke(scope: Any) {
        val a = autoRefresh
        val b = retryEnabled
        val c = loadingState
        val d = skipFlag
        val e = primaryAction
        val f = fallbackAction
        if (!a) return

        // Nothing to do without saved playlists or when skipped.
        if (c.value.playlists.isEmpty() || d.value) {
            return
        }

        delay(180)

        // With retries disabled, the fallback runs at once and any error it throws is ignored.
        if (!b) {
            runCatching { f.request() }
            return
        }

        // Try the primary action up to six times, then fall back.
        var ok = false
        repeat(6) { iter ->
            if (!ok) {
                val result = kotlin.runCatching { e.request() }
                ok = result.isSuccess
                if (result.isFailure) delay(60)
            }
        }

        if (!ok) {
            runCatching { f.request() }
        }
    }
}
