/*
 * Picks the paged stream source for a category screen from one DataState snapshot. When no series
 * is selected, the reserved recent-added and recent-watched keys are checked first. Otherwise the
 * favorites, search and smart-genre flags decide which repository query runs and what group,
 * search and genre arguments it gets. emitCategoryStreams forwards each page emission of that
 * source to the collector.
 */
package com.evrino.player.ui.viewmodel

import androidx.paging.PagingData
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private fun CategoryViewModel.categoryStreamFlow(state: CategoryViewModel.DataState): Flow<PagingData<Stream>> = when {
    // The reserved keys only count while no series is selected; with a series chosen they fall
    // through to the later branches.
    state.seriesName == null && state.group == "__recent_added__" ->
        repository.getRecentlyAdded(state.type)

    state.seriesName == null && state.group == "__recent_watched__" ->
        repository.getRecentlyWatched(state.type)

    else -> {
        val isFavorites = state.group == "Favoris" || state.isFavoritesOnly
        val isSearch = state.query.isNotBlank()
        // Favorites-only or a non-blank search turns keyword matching off, and the group filter is
        // then dropped as well.
        val isSmartCategory = smartCategories.contains(state.group) && !state.isFavoritesOnly && !isSearch

        // Named smart categories have fixed keyword lists; any other smart category matches on its
        // own name, e.g. a smart group "Horreur" gives ["Horreur"].
        val matchKeywords = if (isSmartCategory) {
            when (state.group) {
                "Action & Aventure" -> listOf("action", "aventure", "adventure", "thriller", "combat")
                "Science-Fiction" -> listOf("sci-fi", "science-fiction", "fantastique", "fantasy")
                "Documentaires" -> listOf("documentaire", "doc", "documentary", "histoire", "nature")
                "Comédie" -> listOf("comédie", "comedy", "humour", "rire")
                "Thrillers Haletants" -> listOf("thriller", "suspense", "crime", "policier")
                "Animation & Manga" -> listOf("animation", "dessin animé", "cartoon", "anime", "manga")
                "Séries Policières" -> listOf("crime", "policier", "enquête", "detective")
                else -> listOf(state.group)
            }
        } else {
            null
        }

        // Null means no group restriction in the generic query: "Tous" with no search gives null,
        // while a non-smart "Sport" with favorites off and no search passes "Sport".
        val groupName = when {
            matchKeywords != null -> null
            isFavorites || isSearch -> null
            state.group.isBlank() || state.group == "Tous" -> null
            state.group == "All" -> null
            else -> state.group
        }

        // Smart mode already needs a blank search, so only a non-smart search yields a non-null
        // query.
        val query = when {
            isSmartCategory -> null
            state.query.isNotBlank() -> state.query
            else -> null
        }

        // Read only in the smart branch, where the keyword list is never empty, so the empty
        // fallback is not used there.
        val primaryGenre = matchKeywords?.firstOrNull() ?: ""

        when {
            // Séries en mode listing : 1 entrée par série (pas un doublon par épisode)
            state.type == StreamType.SERIES && state.seriesName == null -> {
                if (isSmartCategory) {
                    repository.getUniqueSeriesByGenre(matchKeywords?.firstOrNull(), isFavorites, state.query.ifBlank { null }, state.sortOrder)
                } else {
                    // Same null rules as groupName, except that "All" is passed on here as a group
                    // name.
                    repository.getUniqueSeriesByGroup(
                        group = if (isFavorites || isSearch || state.group.isBlank() || state.group == "Tous") null else state.group,
                        isFavoriteOnly = isFavorites,
                        query = query,
                        sortOrder = state.sortOrder
                    )
                }
            }
            // Séries en mode épisodes (série sélectionnée + saison)
            state.type == StreamType.SERIES && state.seriesName != null ->
                repository.getEpisodesForSeason(state.seriesName, state.season)
            // Only non-series types reach this branch: VOD uses the movie genre query and any
            // other type uses the series genre query.
            isSmartCategory -> {
                if (state.type == StreamType.VOD) {
                    repository.getMoviesByGenre(primaryGenre, isFavorites, state.query.ifBlank { null }, state.sortOrder)
                } else {
                    repository.getUniqueSeriesByGenre(primaryGenre, isFavorites, state.query.ifBlank { null }, state.sortOrder)
                }
            }
            else -> {
                repository.getAllStreamsByType(
                    type = state.type,
                    group = groupName,
                    isFavoriteOnly = isFavorites,
                    query = query,
                    sortOrder = state.sortOrder
                )
            }
        }
    }
}

internal suspend fun FlowCollector<PagingData<Stream>>.emitCategoryStreams(
    state: CategoryViewModel.DataState,
    model: CategoryViewModel,
) {
    emitAll(model.categoryStreamFlow(state))
}
