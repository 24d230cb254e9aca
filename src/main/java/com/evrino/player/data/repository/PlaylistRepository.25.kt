package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamLiveStream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.StreamRadioClassifier
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

@Singleton
class PlaylistRepository @Inject constructor(
    private val streamDao: StreamDao
) {
    companion object {
        private const val TAG = "Repo"
        private const val DB_CHUNK = 500
    }

    // ── CHARGEMENT GLOBAL D'UN TYPE (téléchargement unique, tous les groupes) ──

    suspend fun downloadAndPersistAllGroups(
        type: StreamType,
        api: XtreamApi,
        user: String,
        pass: String,
        host: String,
        playlistId: Long,
        requestedCategoryId: String,
        categories: List<CategoryEntity>
    ): List<StreamEntity> {
        val catIdToName = categories.associate { it.categoryId to it.categoryName }
        // groupIndex keeps the server order of categories. With duplicate ids, the last entry wins
        // in both maps.
        val catIdToIndex = categories.withIndex().associate { (i, c) -> c.categoryId to i }

        val entities: List<StreamEntity> = when (type) {
            // LIVE and RADIO share the live endpoint, and every row is typed LIVE here. Catch-up
            // example: flag 1 with no duration gives 7 days, "timeshift"; duration 3 with flag 0
            // gives 3 days, "timeshift".
            StreamType.LIVE, StreamType.RADIO -> api.getLiveStreams(user, pass)
                .mapNotNull { stream ->
                    val catId = stream.category_id ?: return@mapNotNull null
                    // Les streams dont le groupe est inconnu sont ignorés
                    val groupName = catIdToName[catId] ?: return@mapNotNull null
                    StreamEntity(
                        playlistId           = playlistId,
                        name                 = stream.name ?: "Chaîne",
                        streamUrl            = host + "/live/" + user + "/" + pass + "/" + stream.stream_id + ".ts",
                        type                 = StreamType.LIVE,
                        contentType          = StreamType.LIVE,
                        group                = groupName,
                        groupIndex           = catIdToIndex[catId] ?: 0,
                        logoUrl              = stream.stream_icon ?: "",
                        epgChannelId         = stream.epg_channel_id ?: "",
                        channelNumber        = stream.num?.toIntOrNull() ?: 0,
                        // Sans durée d'archive explicite, 7 jours si l'archive est activée
                        catchupDays          = stream.tv_archive_duration
                            ?: if (stream.tv_archive == 1) 7 else 0,
                        catchupType          = if (stream.tv_archive == 1) "timeshift"
                                               else if ((stream.tv_archive_duration ?: 0) > 0) "timeshift"
                                               else ""
                    )
                }
            StreamType.VOD -> api.getVodStreams(user, pass)
                .mapNotNull { stream ->
                    val catId = stream.category_id ?: return@mapNotNull null
                    // Les films dont le groupe est inconnu sont ignorés
                    val groupName = catIdToName[catId] ?: return@mapNotNull null
                    StreamEntity(
                        playlistId    = playlistId,
                        name          = stream.name ?: "Film",
                        streamUrl     = host + "/movie/" + user + "/" + pass + "/" + stream.stream_id + "." + (stream.container_extension ?: "mp4"),
                        type          = StreamType.VOD,
                        contentType   = StreamType.VOD,
                        group         = groupName,
                        groupIndex    = catIdToIndex[catId] ?: 0,
                        logoUrl       = stream.stream_icon ?: "",
                        channelNumber = stream.num?.toIntOrNull() ?: 0,
                        rating        = stream.rating ?: ""
                    )
                }
            else -> emptyList()
        }

        // With nothing fetched, no rows are written and the repair is skipped.
        if (entities.isEmpty()) return emptyList()

        // Persistance en chunks
        entities.chunked(DB_CHUNK).forEach { chunk ->
            streamDao.insertStreamsPreservingUserState(playlistId, chunk)
            yield()
        }

        // The repair takes only the playlist id, so it runs after every chunk is persisted; LIVE
        // and RADIO rows are all first stored as LIVE.
        if (type == StreamType.LIVE || type == StreamType.RADIO) {
            fixMisclassifiedTvRadioStreams(playlistId)
        }

        Log.d(TAG, "Full download persisté : ${entities.size} streams sur ${catIdToName.size} groupes (type=$type)")

        // On retourne le sous-ensemble du groupe demandé
        val requestedGroupName = catIdToName[requestedCategoryId]
        return entities.filter { it.group == requestedGroupName }
    }

    // ── RÉPARATION DES STREAMS MIS EN MAUVAISE CATÉGORIE (TV/RADIO) ────

    // Without an id, the active playlist is used; nothing is done if there is none.
    suspend fun fixMisclassifiedTvRadioStreams(playlistId: Long? = null) {
        val pid = playlistId ?: getActivePlaylist()?.id ?: return
        // The repair runs on the IO dispatcher whatever the caller's context.
        withContext(Dispatchers.IO) {
            fixMisclassifiedTvRadioStreamsOnIo(pid)
        }
    }

    // A stream has an archive if it has a positive archive duration or the archive flag set.
    private fun isXtreamStreamRadio(
        stream: XtreamLiveStream,
        groupName: String,
        categoryIsRadio: Boolean
    ): Boolean {
        return StreamRadioClassifier.isRadioStream(
            name = stream.name ?: "",
            groupTitle = groupName,
            categoryIsRadio = categoryIsRadio,
            hasArchive = (stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1
        )
    }

}
