package com.evrino.player.data.repository

import android.util.Log

import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.cancellation.CancellationException

// ─────────────────────────────────────────────────────────────────────
// Group-first sync : entités pour un groupe donné.
//
// Si la 1re tentative avec la catégorie locale retourne vide, on retente
// avec le vrai `category_id` Xtream obtenu par nom via un appel frais
// aux catégories, puis en dernier recours full download + persist de
// tous les groupes.
// ─────────────────────────────────────────────────────────────────────
internal suspend fun PlaylistRepository.syncGroupFirstEntities(
    type: StreamType,
    api: XtreamApi,
    user: String,
    pass: String,
    baseUrl: String,
    playlistId: Long,
    category: CategoryEntity,
    allCategories: List<CategoryEntity>,
    groupName: String
): List<StreamEntity> {
    // Tentative 1 : fetch direct avec la catégorie locale.
    val firstEntities = try {
        when (type) {
            StreamType.LIVE, StreamType.RADIO ->
                fetchLiveCategoryEntities(api, user, pass, baseUrl, playlistId, category, allCategories)
            StreamType.VOD ->
                fetchVodCategoryEntities(api, user, pass, baseUrl, playlistId, category, allCategories)
            StreamType.SERIES ->
                fetchSeriesCategoryEntities(api, user, pass, playlistId, category, allCategories)
            else -> emptyList()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.w("PlaylistRepository", "syncGroupFirst failed: $type/$groupName", e)
        // A thrown error ends the sync with an empty list. Only an empty result falls through to
        // the fallbacks.
        return emptyList()
    }

    if (firstEntities.isNotEmpty()) return firstEntities

    // Tentative 2 (fallback) : re-fetch de la vraie liste des catégories
    // Xtream + match par NOM.
    Log.d("Repo", "syncGroupFirst Tentative 1 vide pour '$groupName' → re-mapping via vraies catégories Xtream")

    // Any network or parsing error becomes null here rather than propagating.
    val realCategoryId: String? = runCatching {
        val remote = when (type) {
            StreamType.LIVE, StreamType.RADIO -> api.getLiveCategories(user, pass)
            StreamType.VOD                    -> api.getVodCategories(user, pass)
            StreamType.SERIES                 -> api.getSeriesCategories(user, pass)
            else                              -> emptyList()
        }
        // Match par nom (case-insensitive). Si plusieurs → on prend le 1er.
        remote.firstOrNull { (it.category_name ?: "").trim().equals(groupName, ignoreCase = true) }
            ?.category_id
    }.getOrNull()

    // No name match or a failed categories call gives null. An ID equal to the local one would
    // repeat attempt 1. Either way, go straight to attempt 3.
    if (!realCategoryId.isNullOrBlank() && realCategoryId != category.categoryId) {
        Log.d("Repo", "Re-mapping '$groupName' : ${category.categoryId} → $realCategoryId (vrai ID Xtream)")
        val cat2 = category.copy(categoryId = realCategoryId)
        val secondEntities = try {
            when (type) {
                StreamType.LIVE, StreamType.RADIO ->
                    fetchLiveCategoryEntities(api, user, pass, baseUrl, playlistId, cat2, allCategories)
                StreamType.VOD ->
                    fetchVodCategoryEntities(api, user, pass, baseUrl, playlistId, cat2, allCategories)
                StreamType.SERIES ->
                    fetchSeriesCategoryEntities(api, user, pass, playlistId, cat2, allCategories)
                else -> emptyList()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("PlaylistRepository", "syncGroupFirst failed: $type/$groupName", e)
            // As in attempt 1, an exception here skips attempt 3 entirely.
            return emptyList()
        }
        if (secondEntities.isNotEmpty()) {
            // Persiste le vrai category_id ; un échec est ignoré.
            runCatching {
                // A failure here is swallowed, and the fetched entities are returned anyway.
                streamDao.updateCategoryId(playlistId, type.name, groupName, realCategoryId)
            }
            return secondEntities
        }
    }

    // Tentative 3 : full download + persistance de tous les groupes,
    // une seule fois par playlist et type.
    return try {
        val flagKey = "$playlistId:${type.name}"
        // Key is playlist id plus type name, e.g. "12:LIVE". Once it is present, every later empty
        // group of that playlist and type returns empty with no network call.
        if (fullCatalogPersisted.contains(flagKey)) {
            // Full download déjà fait pour ce type → groupe considéré vide.
            Log.d("Repo", "Full download déjà fait pour $flagKey → skip (groupe '$groupName' probablement vide côté serveur)")
            emptyList()
        } else {
            Log.d("Repo", "category_id unsupported for $groupName → full download + persist ALL groups")
            // This passes the local category ID, not the remapped one.
            val all = downloadAndPersistAllGroups(type, api, user, pass, baseUrl, playlistId, category.categoryId, allCategories)
            // The flag is set only after a download that did not throw, so a failed full download
            // is retried on the next empty group.
            fullCatalogPersisted.add(flagKey)
            all
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.w("PlaylistRepository", "syncGroupFirst failed: $type/$groupName", e)
        emptyList()
    }
}
