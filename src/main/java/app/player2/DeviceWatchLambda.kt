/*
 * Keeps the view model's loaded content in step with the current stream. Variant 0 reloads VOD
 * info in the background, and any other variant reloads the episodes for the stream and season
 * pair. collectLatest cancels a load that is still running when a new value arrives.
 */
package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class DeviceWatchLambda(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val manager: StreamDetailViewModel,
) {

    suspend fun run() = when (variant) {
        0 -> {
            // Null streams are skipped, and a repeat of the same stream does not start a reload.
            manager.currentStream.filterNotNull().distinctUntilChanged().collectLatest { stream ->
                manager.loadVodInfoInternal(scope, stream, background = true)
            }
        }
        else -> {
            // Either input changing emits a new pair. The outer distinctUntilChanged drops pairs
            // equal to the previous one, so the episodes are not reloaded for them.
            combine(
                manager.currentStream.filterNotNull().distinctUntilChanged(),
                manager.seasonNumber,
            ) { stream, season ->
                stream to season
            }.distinctUntilChanged().collectLatest { (stream, season) ->
                manager.loadSeasonEpisodesInternal(
                    scope,
                    stream,
                    season,
                )
            }
        }
    }
}
