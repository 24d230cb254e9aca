package com.evrino.player.data.repository

import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tracks catalog prefetch progress separately per category so the
 * loading checklist icons can reflect real readiness instead of a
 * single aggregated bar — Live/Radio, VOD, and Series can finish at
 * very different times.
 *
 * Each category's reported progress never moves backward within a single
 * session; the monotonic-max guard in [report] ignores stale lower values.
 */
@Singleton
class CatalogPrefetchProgress @Inject constructor() {

    data class State(
        val live: Float = 0f,
        val vod: Float = 0f,
        val series: Float = 0f
    ) {
        /**
         * Plain average of the three, e.g. live 1, vod 0.5, series 0 gives 0.5.
         */
        val overall: Float get() = ((live + vod + series) / 3f).coerceIn(0f, 1f)
        /**
         * Each category must report exactly 1f, since report clamps values to at most 1.
         */
        val allDone: Boolean get() = live >= 1f && vod >= 1f && series >= 1f
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Report progress (0f..1f) for one category. Clamped, and never lets
     * the value for that category move backward within the current session.
     */
    fun report(type: StreamType, progress: Float) {
        val clamped = progress.coerceIn(0f, 1f)
        // update retries on concurrent writes, so the max check holds across threads.
        _state.update { current ->
            when (type) {
                // LIVE and RADIO share the live slot, so whichever reports higher wins, and a
                // finished RADIO prefetch marks live as done even if LIVE still lags.
                StreamType.LIVE, StreamType.RADIO -> current.copy(live = max(current.live, clamped))
                StreamType.VOD -> current.copy(vod = max(current.vod, clamped))
                StreamType.SERIES -> current.copy(series = max(current.series, clamped))
                else -> current
            }
        }
    }

    /**
     * Reset back to 0 for [type] so the next prefetch session for that
     * category can re-report its progress from scratch.
     */
    fun beginSession(type: StreamType) {
        // Only this resets a category to 0, because report keeps the max and would ignore a lower
        // value from a new session.
        _state.update { current -> current.withType(type) { 0f } }
    }

    /** Reset all categories at once. */
    fun reset() { _state.value = State() }

    private inline fun State.withType(type: StreamType, transform: (Float) -> Float): State =
        when (type) {
            StreamType.LIVE, StreamType.RADIO -> copy(live = transform(live))
            StreamType.VOD -> copy(vod = transform(vod))
            StreamType.SERIES -> copy(series = transform(series))
            else -> this
        }
}
