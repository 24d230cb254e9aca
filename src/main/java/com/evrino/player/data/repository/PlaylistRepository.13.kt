package com.evrino.player.data.repository

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.R
import com.evrino.player.data.activation.AutoLoadCategory
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.Txt
import com.evrino.player.utils.StreamRadioClassifier
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val context: Context,
    private val xtreamApiWrapper: XtreamApiWrapper
) {

    fun downloadAndSaveXtream(
        host: String,
        user: String,
        pass: String,
        name: String,
        preFetchedCats: List<AutoLoadCategory>? = null,
        existingPlaylistId: Long? = null
    ): Flow<LoadingStatus> = flow {
        try {
            emit(LoadingStatus.Progress(0.05f, context.getString(R.string.status_auth_xtream)))

            val api = xtreamApiWrapper.createApi(host)
            val account = withContext(Dispatchers.IO) {
                api.getAccount(user, pass)
            }

            // Only an explicit "0" is rejected. A null user_info or any other value goes on to the
            // next steps.
            if (account.user_info?.auth == "0") {
                emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED))
                return@flow
            }

            val expDate = account.user_info?.exp_date?.trim()?.toLongOrNull()
            // exp_date is in seconds and is stored in milliseconds, so "1700000000" becomes
            // 1700000000000. A missing, non-numeric, zero or negative value is stored as 0.
            val expiresAt = if (expDate != null && expDate > 0) expDate * 1000L else 0L

            // The scheme, path and port are stripped and the result is capped at 20 characters for
            // the fallback name.
            val hostName = host
                .removePrefix("http://").removePrefix("https://")
                .substringBefore("/").substringBefore(":").take(20)
            val nameToSave = when {
                name.isNotBlank() -> name
                user.isNotBlank() -> "$user ($hostName)"
                else -> "Ma Playlist"
            }

            // The playlist row is saved first because every CategoryEntity below needs the
            // returned playlistId.
            val playlistId = database.withTransaction {
                savePlaylist(existingPlaylistId, database, host, user, nameToSave, pass, expiresAt)
            }

            val allCategories = mutableListOf<CategoryEntity>()

            if (!preFetchedCats.isNullOrEmpty()) {
                // ─── AUTO-LOAD PANEL : les catégories sont déjà fournies ───
                // On les convertit directement sans appeler l'API Xtream
                // (évite get_live_categories, get_vod_categories, get_series_categories)
                emit(LoadingStatus.Progress(0.30f, "Préchargement panel : ${preFetchedCats.size} catégories"))
                // Préserver l'ordre d'affichage fourni, avec un index propre à chaque type
                val autoOrderByType = mutableMapOf<StreamType, Int>()
                for (cat in preFetchedCats) {
                    // The type is matched case-insensitively. Unknown types become LIVE unless the
                    // category name looks like radio.
                    val type = when (cat.type.lowercase()) {
                        "series", "tv-series", "show" -> StreamType.SERIES
                        "movies", "vod", "movie"      -> StreamType.VOD
                        "radio"                        -> StreamType.RADIO
                        else                           -> if (StreamRadioClassifier.isRadioCategory(cat.categoryName)) StreamType.RADIO else StreamType.LIVE
                    }
                    // Each type keeps its own counter, so the sequence LIVE, VOD, LIVE gets the
                    // orders 0, 0, 1.
                    val order = autoOrderByType.getOrDefault(type, 0)
                    autoOrderByType[type] = order + 1
                    allCategories.add(
                        CategoryEntity(playlistId, cat.categoryId, cat.categoryName, type, order)
                    )
                }
                Log.d("PlaylistRepository", "Auto-load: ${allCategories.size} cats from panel (skipped Xtream get_*_categories)")
            } else {
                // ─── PLAYLIST MANUELLE : on appelle l'API Xtream normalement ───
                emit(LoadingStatus.Progress(0.20f, Txt.s(R.string.ld_loading_categories)))

                val (liveCategories, vodCategories, seriesCategories) = coroutineScope {
                    fetchAllCategories(api, user, pass)
                }

                // Radio categories taken from the live list keep their index in that list, so LIVE
                // and RADIO orders can have gaps.
                liveCategories.forEachIndexed { i, c ->
                    val catName = c.category_name?.trim() ?: ""
                    val type    = if (StreamRadioClassifier.isRadioCategory(catName)) StreamType.RADIO else StreamType.LIVE
                    // A missing category_id is stored as an empty string.
                    allCategories.add(CategoryEntity(playlistId, c.category_id ?: "", catName, type, i))
                }
                vodCategories.forEachIndexed { i, c ->
                    allCategories.add(
                        CategoryEntity(playlistId, c.category_id ?: "", c.category_name ?: "", StreamType.VOD, i)
                    )
                }
                seriesCategories.forEachIndexed { i, c ->
                    allCategories.add(
                        CategoryEntity(playlistId, c.category_id ?: "", c.category_name ?: "", StreamType.SERIES, i)
                    )
                }
            }

            // Sauvegarder les catégories dans une transaction.
            database.withTransaction {
                saveCategories(database, allCategories)
            }

            // This is built from the host exactly as given and only written if the playlist row
            // still exists.
            val epgUrl = "$host/xmltv.php?username=$user&password=$pass"
            val existing = playlistDao.getPlaylistById(playlistId)
            if (existing != null) {
                playlistDao.updatePlaylist(existing.copy(epgUrl = epgUrl))
            }

            emit(LoadingStatus.Success)

        } catch (e: Exception) {
            Log.e("PlaylistRepository", "Xtream error", e)
            emit(LoadingStatus.Error(AppError.fromThrowable(e), e.toString()))
        }
    }
}
