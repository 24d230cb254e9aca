/*
 * Fetches missing metadata and a trailer key for a focused stream, writing both into the view
 * model's shared focus state. Metadata is merged only when tmdbId is null or 0. Every write first
 * checks that the stream is still the focused one, so a result that arrives after the focus has
 * moved is dropped.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Stream

// Fills in missing metadata of the focused stream, then loads its trailer key.
suspend fun CategoryViewModel.enrichFocusedStream(stream: Stream) {
    try {
        if (stream.tmdbId == null || stream.tmdbId == 0) {
            val enriched = repository.enrichStream(stream.id)
            // Focus can change during the suspending call, and writing then would replace the
            // newer stream.
            if (enriched != null && _focusedStream.value?.id == stream.id) {
                // Unparseable tmdbId or rating values and blank strings keep the original. For
                // example, genres "Drama, ,Crime" become [Drama, Crime].
                val finalStream = stream.copy(
                    tmdbId = enriched.tmdbId.toIntOrNull() ?: stream.tmdbId,
                    overview = enriched.overview.takeIf { it.isNotBlank() } ?: stream.overview,
                    backdropUrl = enriched.backdropUrl.takeIf { it.isNotBlank() } ?: stream.backdropUrl,
                    logo = enriched.logo.takeIf { it.isNotBlank() } ?: stream.logo,
                    rating = enriched.rating.toDoubleOrNull() ?: stream.rating,
                    releaseDate = enriched.releaseDate ?: stream.releaseDate,
                    genres = if (enriched.genres.isNotBlank())
                        enriched.genres.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                    else stream.genres,
                )
                _focusedStream.value = finalStream
            }
        }

        val key = repository.getTrailer(stream.id)
        if (_focusedStream.value?.id == stream.id) _heroTrailerKey.value = key
    } catch (e: Exception) {
        // Any failure, including enrichment, clears the trailer key of the stream still focused.
        if (_focusedStream.value?.id == stream.id) _heroTrailerKey.value = null
    }
}
