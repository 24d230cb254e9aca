/*
 * Resolves a stream to its series and starts saving that series' episodes in the producer scope.
 * It refreshes series info once when the conditions below hold, then keeps the producer open until
 * its collector closes, cancelling the episode job.
 */
package app.playlist3

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class SeriesInfoRefreshCoroutine(private val repository: PlaylistRepository, private val streamId: Long) {
    suspend fun run(producerScope: ProducerScope<*>) {
        val streamEntity = this.repository.streamDao.getStreamById(this.streamId) ?: return
        val playlistId = streamEntity.playlistId
        // An episode is replaced by the stored record with its series name; the name then falls
        // back from that record's seriesName to the stream's, then to its name.
        val streamEntityGetStreamBySeriesName = if (streamEntity.episode == null) {
            streamEntity
        } else {
            val seriesName = streamEntity.seriesName ?: ""
            this.repository.streamDao.getStreamBySeriesName(seriesName, playlistId)
        }
        val str = streamEntityGetStreamBySeriesName?.seriesName ?: streamEntity.seriesName ?: streamEntity.name
        val xtreamId = streamEntityGetStreamBySeriesName?.xtreamId ?: 0
        val job = producerScope.launch {
            repository.fetchAndSaveEpisodes(str, playlistId, producerScope)
        }
        val episodesCount = this.repository.streamDao.getEpisodesCountForSeries(str, playlistId)
        val playlistById = this.repository.playlistDao.getPlaylistById(playlistId)
        // Series info is only refreshed while at most one episode is stored locally
        if (!(episodesCount > 1 || playlistById == null || playlistById.xtreamHost.isBlank() || xtreamId <= 0)) {
            try {
                PlaylistRepository.refreshSeriesInfo(this.repository, xtreamId, playlistById, str)
            } catch (e: Exception) {
                Log.e("PlaylistRepository", "Error refreshing series info", e)
            }
        }
        producerScope.awaitClose { job.cancel() }
    }
}
