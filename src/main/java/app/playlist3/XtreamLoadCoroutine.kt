/*
 * Runs one Xtream playlist import as a series of emissions to a SyncUiState collector: progress
 * first, then an auth error, a failure state or the success marker. It fetches account info, then
 * creates or updates the playlist row in one Room transaction. Next it builds category rows,
 * either from the API results through fillFromFetched or from the caller's panel entries. A second
 * transaction writes those rows. The playlistId and wasNew values from the first transaction
 * decide how the second one filters them, and any Exception along the way becomes one ErrorState.
 */
package app.playlist3

import android.util.Log
import androidx.room.withTransaction
import app.catchup.ChannelClassifier
import app.crash.AppResources
import app.ui.common.ProgressState
import app.ui.common.SyncUiState
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Loads an Xtream playlist. It calls the Xtream API, saves the playlist and
 * then its category rows in transactions, and emits progress through
 * ProgressState, the bare UnitMarker for success, and ErrorState for
 * failures. Two sub-paths:
 *  - if [panelCategories] is non-null and non-empty, the category requests
 *    are skipped and [CategoryEntity] rows are built from the panel directly.
 *  - otherwise the live, VOD and series categories are fetched from the API.
 */
internal suspend fun FlowCollector<SyncUiState>.loadXtreamPlaylist(
    existingPlaylistId: Long?,
    serverUrl: String,
    playlistName: String,
    username: String,
    password: String,
    panelCategories: List<StreamEntry>?,
    repository: PlaylistRepository
) {
    // This progress is emitted before the try block, so the collector sees it even if API creation
    // fails.
    emit(ProgressState(0.05f, repository.context.getString(R.string.status_auth_xtream)))
    try {
        val api = repository.apiFactory.createApi(serverUrl)

        // Authenticate
        val accountInfo = withContext(Dispatchers.IO) {
            api.getAccountInfo(username, password)
        }
        // Only an explicit "0" stops the import; a missing user_info or any other auth value lets
        // it go on.
        if (accountInfo.user_info?.auth == "0") {
            emit(ErrorState(AppError.AUTH))
            return
        }

        // Parse the account expiry date if available
        val expTimestamp = accountInfo.user_info?.exp_date
            ?.trim()?.toLongOrNull()
            ?.takeIf { expDate ->
                expDate > 0
            }?.let { expDate ->
                expDate * 1000L // Convert seconds to millis
            } ?: 0L

        // Use playlist name or generate a meaningful name
        val serverHost = serverUrl
            .removePrefix("http://")
            .removePrefix("https://")
            .substringBefore("/")
            .substringBefore(":")
            .take(20)
        // finalName is used only when a new row is inserted, because the update branch copies the
        // existing entity and keeps its stored name.
        val finalName = when {
            !playlistName.isBlank() -> playlistName
            // serverHost drops the scheme, any path and any port, then keeps at most 20
            // characters.
            username.isNotBlank() -> "$username ($serverHost)"
            else -> AppResources.resources?.getString(
                R.string.p3_ma_playlist,
            ).orEmpty().ifBlank { "Playlist" }
        }

        // This is set inside the transaction lambda and read by the category transaction below to
        // choose between a full insert and a delta insert.
        var wasNew = false
        val playlistId = repository.database.withTransaction {
            if (existingPlaylistId != null && existingPlaylistId > 0) {
                // If the id is not found, error() throws inside the transaction, so nothing is
                // written and the outer catch emits ErrorState.
                val existing = repository.database.playlistDao().getPlaylistById(existingPlaylistId)
                    ?: error("Xtream: existing playlist $existingPlaylistId not found in DB")
                // expirationTime is exp_date seconds times 1000, so 3600 becomes 3600000, or 0
                // when the value is missing, unparsable or not positive.
                repository.database.playlistDao().updatePlaylist(
                    existing.copy(
                        url = serverUrl,
                        username = username,
                        password = password,
                        expirationTime = expTimestamp,
                    )
                )
                wasNew = false
                existingPlaylistId
            } else {
                val newId = repository.database.playlistDao().insertPlaylist(
                    PlaylistEntity(
                        name = finalName,
                        url = serverUrl,
                        username = username,
                        password = password,
                        type = PlaylistType.XTREAM,
                        expirationTime = expTimestamp
                    )
                )
                // When the DAO returns -1, wasNew stays false, so the later category write takes
                // the delta path against this id.
                wasNew = newId != -1L
                newId
            }
        }

        // Build categories
        val categories = ArrayList<CategoryEntity>()

        if (panelCategories.isNullOrEmpty()) {
            // Fetch categories from the Xtream API
            emit(
                ProgressState(
                    0.2f,
                    AppResources.resources?.getString(
                        R.string.ld_loading_categories,
                    ).orEmpty()
                )
            )
            // coroutineScope lets the three category requests run concurrently, and a failure in
            // one cancels the others and rethrows into the outer catch.
            val fetched = coroutineScope {
                val live = async { api.getLiveCategories(username, password) }
                val vod = async { api.getVodCategories(username, password) }
                val series = async { api.getSeriesCategories(username, password) }
                Triple(live.await(), vod.await(), series.await())
            }
            categories.fillFromFetched(fetched, playlistId)
        } else {
            // Build categories from panel data
            emit(
                ProgressState(
                    0.3f,
                    "Préchargement panel : ${panelCategories.size} catégories"
                )
            )
            // Each stream type keeps its own sortOrder counter, so panel types live, vod, live
            // give sortOrders 0, 0, 1.
            val counterMap = mutableMapOf<StreamType, Int>()
            for (cat in panelCategories) {
                // Type strings are matched case-insensitively, and any unlisted type falls back to
                // classifying the category by its name.
                val type = when (cat.type.lowercase()) {
                    "movie", "movies", "vod" -> StreamType.VOD
                    "series", "tv-series", "show" -> StreamType.SERIES
                    "radio" -> StreamType.RADIO
                    else -> {
                        if (ChannelClassifier.isRadioCategory(cat.name)) StreamType.RADIO
                        else StreamType.LIVE
                    }
                }
                val counter = counterMap.getOrDefault(type, 0)
                counterMap[type] = counter + 1
                categories.add(
                    CategoryEntity(
                        playlistId = playlistId,
                        id = cat.id,
                        name = cat.name,
                        type = type,
                        sortOrder = counter
                    )
                )
            }
            val msg = "Auto-load: ${categories.size} cats from panel " +
                "(skipped Xtream get_*_categories)"
            Log.d("PlaylistRepository", msg)
        }

        val categoriesCopy = categories
        repository.database.withTransaction {
            // A new playlist gets every built category as it is; an existing one gets only the
            // categories whose ids are not stored yet.
            val catsToInsert = if (wasNew) {
                categoriesCopy
            } else {
                try {
                    val existing = repository.database.categoryDao().snapshotAll(playlistId)
                    val existingIds = existing
                        .map { it.id }
                        .toHashSet()
                    // With no stored rows the base is -1, so appended rows start at sortOrder 0.
                    val sortOrderBase = existing.maxOfOrNull { it.sortOrder } ?: -1
                    categoriesCopy
                        .mapIndexedNotNull { index, entity ->
                            if (entity.id.lowercase() == "all") return@mapIndexedNotNull null
                            // Ids equal to "all" in any letter case are also left out on this
                            // path.
                            if (entity.id in existingIds) return@mapIndexedNotNull null
                            // The index counts every entry, including skipped ones, so with a
                            // stored maximum of 4 the entry at index 2 gets sortOrder 7 even when
                            // an earlier entry was skipped.
                            entity.copy(sortOrder = sortOrderBase + 1 + index)
                        }
                } catch (t: Throwable) {
                    // If the snapshot fails, the error is logged and the full list is inserted, as
                    // for a new playlist.
                    Log.w("PlaylistRepository", "Xtream delta snapshot failed: ${t.message}", t)
                    categoriesCopy
                }
            }
            // The insert is skipped when the delta leaves nothing to add.
            if (catsToInsert.isNotEmpty()) {
                repository.database.categoryDao().insertAll(catsToInsert)
            }
            Unit
        }

        // Success is emitted only after both transactions have completed without throwing.
        emit(UnitMarker)

    } catch (e: Exception) {
        Log.e("PlaylistRepository", "Xtream error", e)
        // Network, database and lookup exceptions all end here and are turned into an AppError,
        // with the exception's string form attached as detail.
        val appErr = AppError.fromException(e)
        emit(ErrorState(appErr, e.toString()))
    }
}

/**
 * Helper: build [CategoryEntity] rows from the fetched live, VOD and series
 * categories. Live categories are checked by name to switch type to RADIO,
 * vod and series are direct mappings, and every category gets the same
 * [playlistId].
 */
private fun MutableList<CategoryEntity>.fillFromFetched(
    fetched: Triple<List<XtreamCategory>, List<XtreamCategory>, List<XtreamCategory>>,
    playlistId: Long
) {
    // Each of the three lists numbers its own sortOrder from 0, so live, VOD and series rows can
    // share the same sortOrder values.
    fetched.first.forEachIndexed { index, xc ->
        val rawName = xc.category_name.orEmpty()
        val clean = rawName.trim()
        // Only live category names are trimmed before they are classified and stored; VOD and
        // series names are stored unchanged.
        val type = if (ChannelClassifier.isRadioCategory(clean)) StreamType.RADIO else StreamType.LIVE
        add(
            CategoryEntity(
                playlistId = playlistId,
                id = xc.category_id.orEmpty(),
                name = clean,
                type = type,
                sortOrder = index
            )
        )
    }
    // VOD rows skip name classification, so a radio-like name here still gets type VOD.
    fetched.second.forEachIndexed { index, xc ->
        add(
            CategoryEntity(
                playlistId = playlistId,
                id = xc.category_id.orEmpty(),
                name = xc.category_name.orEmpty(),
                type = StreamType.VOD,
                sortOrder = index
            )
        )
    }
    fetched.third.forEachIndexed { index, xc ->
        add(
            CategoryEntity(
                playlistId = playlistId,
                id = xc.category_id.orEmpty(),
                name = xc.category_name.orEmpty(),
                type = StreamType.SERIES,
                sortOrder = index
            )
        )
    }
}
