/*
 * Fetches the live, VOD and series catalogs from the Xtream API concurrently and returns all three
 * together for search.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamLiveStream
import com.evrino.player.data.network.XtreamSeries
import com.evrino.player.data.network.XtreamVodStream
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun PlaylistRepository.loadCatalogForSearch(
    api: XtreamApi, user: String, pass: String
): Triple<List<XtreamLiveStream>, List<XtreamVodStream>, List<XtreamSeries>> = coroutineScope {
    val liveDeferred = async { api.getLiveStreams(user, pass) }
    val vodDeferred = async {
        // A VOD failure becomes an empty list, so search still gets live and series; a failure in
        // either other call propagates out of the coroutine scope.
        try { api.getVodStreams(user, pass) } catch (e: Throwable) { emptyList<XtreamVodStream>() }
    }
    val seriesDeferred = async { api.getSeries(user, pass) }
    Triple(liveDeferred.await(), vodDeferred.await(), seriesDeferred.await())
}
