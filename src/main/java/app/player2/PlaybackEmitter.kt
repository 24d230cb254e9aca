/*
 * Acts as a flow collector: each emitted string refreshes trendingMovies (kind 0) or errorMutable
 * (any other kind) from the repository, and the string itself is ignored.
 */
package app.player2

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackEmitter(private val kind: Int, private val owner: HomeViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        loadAndPublish(value)
    }
    suspend fun loadAndPublish(value: String) {
        when (kind) {
            // runCatching swallows failures, so the previously published value stays.
            0 -> { runCatching { owner.trendingMovies.value = owner.repository.fetchTrendingMovies(true) } }
            else -> { runCatching { owner.errorMutable.value = owner.repository.fetchWeather() } }
        }
    }
}
