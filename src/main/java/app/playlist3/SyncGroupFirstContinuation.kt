/*
 * Fetches the streams of one category group for a playlist and returns them, or an empty list. A
 * group is skipped when its key is already in the repository's shared synced-group set and the
 * playlist has synced. Otherwise it tries three fetches in order: the given category, then a
 * category id looked up again by name from the provider, then a generic fetch. Some paths add the
 * group key to that shared set, so a later call for the same group ends early.
 */
package app.playlist3

import android.util.Log
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.cancellation.CancellationException

suspend fun syncGroupFirst(
    repository: PlaylistRepository,
    playlistId: String,
    groupKey: String,
    streamType: StreamType,
    api: XtreamApi,
    username: String,
    password: String,
    playlistRowId: Long,
    category: CategoryEntity,
    streams: List<CategoryEntity>,
    categoryName: String,
): List<StreamEntity> {
    // Picks the repository fetch by streamType: LIVE and RADIO share the live fetch, and SERIES is
    // the only one called without playlistId. Any other type gives an empty list.
    suspend fun fetchStreamsForType(category: CategoryEntity): List<StreamEntity> =
        when (streamType) {
            StreamType.LIVE, StreamType.RADIO -> repository.fetchLive(api, username, password, playlistId, playlistRowId, category, streams)
            StreamType.VOD -> repository.fetchVod(api, username, password, playlistId, playlistRowId, category, streams)
            StreamType.SERIES -> repository.fetchSeries(api, username, password, playlistRowId, category, streams)
            else -> emptyList()
        }

    // Looks up the provider's category id by (trimmed, case-insensitive) name; any failure yields null.
    suspend fun findCategoryId(): String? =
        runCatching {
            val categories = when (streamType) {
                StreamType.LIVE, StreamType.RADIO -> api.getLiveCategories(username, password)
                StreamType.VOD -> api.getVodCategories(username, password)
                StreamType.SERIES -> api.getSeriesCategories(username, password)
                else -> emptyList()
            }

            categories.firstOrNull { cat ->
                (cat.category_name ?: "").trim().equals(categoryName, ignoreCase = true)
            }?.category_id
        }.getOrNull()

    try {
        val syncedGroups = repository.syncedGroupKeys
        // Both conditions must hold. A key already in the set does not cause a skip here until the
        // playlist as a whole has synced.
        if (repository.hasSyncedPlaylist(playlistId) && syncedGroups.contains(groupKey)) {
            return emptyList()
        }

        // 1) Try current categoryId.
        val primary = fetchStreamsForType(category)
        if (primary.isNotEmpty()) {
            // Marks the group only when some returned stream's group differs from categoryName.
            // For example, a stream grouped "News HD" under category "News" marks it; if every
            // group matches, the key is not added here.
            val mismatch = primary.any { it.group != categoryName }
            if (mismatch) {
                syncedGroups.add(groupKey)
            }
            return primary
        }

        // 2) Try resolved categoryId by name.
        val resolvedId = findCategoryId()
        // A null or blank id, or one equal to the current id, skips the retry, since that would
        // only repeat step 1.
        if (!resolvedId.isNullOrBlank() && resolvedId != category.categoryId) {
            val updatedCategory = category.copy(categoryId = resolvedId)
            val alt = fetchStreamsForType(updatedCategory)
            if (alt.isNotEmpty()) {
                // Persist the resolved categoryId for this playlistRowId/type/categoryName; failures are ignored.
                runCatching {
                    repository.streamDao.updateCategoryId(playlistRowId, streamType.name, categoryName, resolvedId)
                }
                return alt
            }
        }

        // 3) Group already synced: nothing more to fetch.
        if (syncedGroups.contains(groupKey)) {
            return emptyList()
        }

        // 4) Last resort: fallback fetch, then mark the group as synced.
        val fallback = repository.fetchStreams(
            streamType,
            api,
            username,
            password,
            playlistId,
            playlistRowId,
            category.categoryId,
            streams,
        )
        // The key is added even when fallback is empty, so a later call for the same key stops at
        // step 3 without fetching again.
        syncedGroups.add(groupKey)
        return fallback
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the general catch below does not swallow coroutine
        // cancellation.
        throw e
    } catch (e: Exception) {
        // Every other Exception ends here, so callers get an empty list rather than an error.
        Log.w("PlaylistRepository", "syncGroupFirst failed: $streamType/$categoryName", e)
    }
    return emptyList()
}
