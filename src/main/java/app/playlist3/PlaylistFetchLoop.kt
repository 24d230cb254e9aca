/*
 * Emits playlist loading states into a FlowCollector in a fixed order: first a progress step, then
 * server resolution, then one Xtream attempt per resolved server, then M3U attempts over candidate
 * URLs per server, and finally an error state. The collectors passed to each fetch share a
 * cancellation flag and a last-error holder with this loop.
 */
package app.playlist3

import android.util.Log
import app.catchup.PlaylistUrls
import app.crash.AppResources
import app.crash.UrlRedactor
import app.error.AppError
import app.error.ErrorMapper
import app.player.stream.ItemCollector
import app.util.BooleanFlag
import app.util.ValueHolder
import com.evrino.pro.player.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * S’occupe de charger une playlist en essayant plusieurs méthodes
 * (comme une API Xtream ou une playlist M3U) puis envoie la progression,
 * les résultats ou les erreurs au fur et à mesure.
 */
class PlaylistFetchLoop(
    private val api: PlaylistRepository,
    private val host: String,
    private val username: String,
    private val password: String,
    private val outputFormat: String,
    private val ports: List<String>,
    private val timeout: Long?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<PlaylistState>,
    ) {

        //0. Signale le début de la recherche du serveur
        collector.emit(ProgressState(0.03f,
            AppResources.resources?.getString(R.string.ld_finding_server) ?: ""))
        // 1. Résolution réseau
        val apis = api.resolveServers(host)
        Objects.toString(apis)

        // This flag is shared with the collectors below and checked before each attempt. Once it
        // is set, no further fetch starts and no error state is emitted.
        val cancelled = BooleanFlag()
        // This holder starts empty. If no attempt records a failure, the final state falls back to
        // NO_RESPONSE.
        val lastError = ValueHolder<AppError>(null)

        // 2. Xtream
        for(port in apis){
            if (cancelled.value) return
            collector.emit(
                ProgressState(0.05f,
                    AppResources.resources?.getString(R.string.ld_xtream_connecting, port) ?: "")
            )
            try {
                api.fetchXtream(
                    baseUrl = port,
                    username = username,
                    password = password,
                    output = outputFormat,
                    formats = ports,
                    timeoutMs = timeout,
                ).collect(
                    ItemCollector(cancelled, port, collector, lastError)
                )
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not recorded as a load failure and
                // does not move the loop on to the next server.
                throw e
            } catch (e: Exception) {
                // Only Xtream failures are caught here. An exception from the M3U fetches below
                // propagates out of this method.
                lastError.value = ErrorMapper.fromException(e)
                Log.w("PlaylistRepository", "✗ Xtream exception $port", e)
            }
        }

        if (cancelled.value) return

        // 3. M3U fallback
        Log.w("PlaylistRepository", "player_api.php KO sur tous les ports → fallback M3U get.php")
        collector.emit(
            ProgressState(0.05f,
                AppResources.resources?.getString(R.string.ld_api_down_m3u) ?: "")
        )
        // This loop runs only after every resolved server has been tried through Xtream without
        // the flag being set.
        outer@for(hosts in apis ) {
            if (cancelled.value) break@outer
            val urls = PlaylistUrls.buildCandidateUrls(4, hosts, username, password)
            for (url in urls) {
                // The labelled break leaves both loops at once, so the remaining hosts are skipped
                // as well.
                if (cancelled.value) break@outer
                UrlRedactor.safeRedactUrl(url)
                api.fetchM3u(
                    output = outputFormat,
                    url = url,
                    timeoutMs = timeout
                ).collect(
                    BatchCollector(cancelled, collector, lastError)
                )
            }
        }

        if (cancelled.value) return

        // 4. Erreur finale
        val error = lastError.value ?: AppError.NO_RESPONSE
        // This is reached only when no attempt set the flag. The message names the original host
        // rather than a resolved server.
        collector.emit(
            ErrorState(error,
                AppResources.resources?.getString(R.string.ld_server_no_answer, host) ?: ""
            )
        )
    }
}
