/*
 * Refreshes parts of a detail view model for one given stream: variant 0 looks up related streams,
 * and any other variant enriches the shown stream with fetched metadata and a logo. It works from
 * the Stream passed in rather than re-reading the view model, and writes to currentStream only
 * while the ids still match. Most failures are swallowed, so a failed sync leaves earlier state in
 * place, except that a failed logo fetch clears the logo.
 */
package app.player2

import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType

internal class StreamDetailsSync(
    private val stream: Stream,
    private val viewModel: StreamDetailViewModel,
    private val streamId: Long,
    private val variant: Int,
) {
    /**
     * Only 0 selects the similar branch; every other value runs the details sync.
     */
    suspend fun run() {
        if (variant == 0) {
            syncSimilar()
        } else {
            syncDetails()
        }
    }

    private suspend fun syncSimilar() {
        try {
            val currentStream = stream
            val genres = currentStream.genres
            // Without genres similarState is untouched; only the first genre is used.
            if (genres.isEmpty()) return
            val genre = genres.first()
            // For anything that is not a series, the per-genre movie query is collected by
            // StreamRemovalCollector, and similarState is not written here.
            if (currentStream.type != StreamType.SERIES) {
                ia.i0_2(viewModel.streamDao.getMoviesByGenre(genre, currentStream.playlistId), 0)
                    .collect(StreamRemovalCollector(viewModel, streamId))
                return
            }

            val playlistId = currentStream.playlistId
            val currentSerieName = currentStream.seriesName ?: currentStream.name
            // The stream itself is dropped before take, so up to ten others remain; twelve results
            // including itself give eleven, then ten.
            val similar = viewModel.streamDao.getSeriesSimilaires(genre, playlistId, currentSerieName)
                .filter { it.id != streamId }
                .map { it.toStream() }
                .take(10)

            viewModel.similarState.value = similar
        } catch (e: Exception) {
            // Similar streams are optional; failures are ignored.
        }
    }

    private suspend fun syncDetails() {
        val logoState = viewModel.logoState
        val currentStream = viewModel.currentStream
        val tmdbRepository = viewModel.tmdbRepository
        val watchedState = viewModel.watchedState

        try {
            try {
                // A fetch runs when there is no tmdbId or the overview is under 50 characters; a
                // 40-character overview triggers it even with a tmdbId.
                val needsFetch = stream.tmdbId == null || stream.overview.length < 50
                if (needsFetch) {
                    val metadata = tmdbRepository.fetchMetadata(streamId)
                    if (metadata != null) {
                        val current = currentStream.value
                        // Skips the write if another stream was shown while the fetch ran.
                        if (current != null && current.id == streamId) {
                            val base = currentStream.value ?: stream
                            // Blank or unparsable fields fall back to the passed stream's values;
                            // rating "abc" keeps stream.rating, and genres "Drama, ,Crime" become
                            // Drama and Crime.
                            currentStream.value = base.copy(
                                tmdbId = metadata.tmdbId?.toIntOrNull() ?: stream.tmdbId,
                                overview = metadata.overview?.takeIf { value -> value.isNotBlank() } ?: stream.overview,
                                backdropUrl = metadata.backdropUrl?.takeIf { value -> value.isNotBlank() } ?: stream.backdropUrl,
                                logo = metadata.logo?.takeIf { value -> value.isNotBlank() } ?: stream.logo,
                                rating = metadata.rating?.toDoubleOrNull() ?: stream.rating,
                                releaseDate = metadata.releaseDate ?: stream.releaseDate,
                                genres = metadata.genres
                                    ?.takeIf { value -> value.isNotBlank() }
                                    ?.split(",")
                                    ?.map { value -> value.trim() }
                                    ?.filter { value -> value.isNotEmpty() }
                                    ?: stream.genres,
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Metadata enrichment is best effort; the logo is still fetched.
            }

            // The logo is fetched whether or not the metadata step ran or failed, and it is
            // written without an id check.
            val fetchedLogo = tmdbRepository.fetchLogo(streamId)
            logoState.value = fetchedLogo
        } catch (e: Exception) {
            logoState.value = null
        } finally {
            // Reset on every path, including failures.
            watchedState.value = false
        }
    }
}
