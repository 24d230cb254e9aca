/*
 * Runs a FetchBlock built around this fetcher through withContext with an empty context, between
 * mutex.a() and c().
 */
package app.fetch

import app.room.RoomHandle
import app.util.FetchBlock
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class LockedRoomFetcher(
    val database: UnitMarker,
    val roomHandle: RoomHandle,
    val mutex: oa.i_2,
    val cacheLayer: WeatherRepository,
) : PlaybackPrefs {
    override suspend fun fetch(): FlowResult {
        mutex.a()
        try {
            // The cast throws ClassCastException if the block yields anything other than a
            // FlowResult.
            return withContext(
                EmptyCoroutineContext,
                androidx.room.e_2(FetchBlock(1, this), null, 2)
            ) as FlowResult
        } finally {
            (mutex as oa.h_2).c()
        }
    }
}
