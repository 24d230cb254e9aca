package com.evrino.player.data.repository

import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.StreamRadioClassifier
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase
) {
    private companion object DemoNoms

    /**
     * Fetches the live streams of one category, marks radio entries and stores
     * the resulting stream entities in a single transaction. A stream's direct
     * source is only used for radio entries; live channels always use the
     * Xtream live URL.
     */
    private suspend fun syncSingleLiveCategory(
        api: XtreamApi,
        user: String,
        pass: String,
        host: String,
        playlistId: Long,
        category: CategoryEntity,
        allCategories: List<CategoryEntity>
    ) {
        val streams = api.getLiveStreams(user, pass, category.categoryId)
        // An empty category returns before the transaction, so nothing is written for it.
        if (streams.isEmpty()) return
        
        val radioCatIds = radioCategoryIdsFromEntities(allCategories)
        val categoryIsRadio = category.type == StreamType.RADIO ||
            category.categoryId in radioCatIds ||
            StreamRadioClassifier.isRadioCategory(category.categoryName)
        
        val liveStreams = streams.mapIndexed { index, stream ->
            val isRadio = isXtreamStreamRadio(stream, category.categoryName, categoryIsRadio)
            // For stream_id 42 this gives "$host/live/$user/$pass/42.ts".
            val fallbackUrl = "$host/live/$user/$pass/${stream.stream_id}.ts"
            val directUrl = stream.direct_source?.trim()
            // A direct source replaces the live URL only for radio entries, and only when it is
            // non-blank, is not the literal text "null" and starts with "http".
            val finalStreamUrl = if (isRadio && !directUrl.isNullOrEmpty() && directUrl != "null" && directUrl.startsWith("http")) {
                directUrl
            } else {
                fallbackUrl
            }
            
            // categoryId holds the category's position in allCategories, or 999 when it is absent.
            // channelNumber falls back to the 1-based list index. hasArchive falls back to 7 when
            // tv_archive is 1.
            StreamEntity(
                playlistId = playlistId,
                title = stream.name ?: "Chaîne",
                streamUrl = finalStreamUrl,
                type = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                contentKind = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                groupName = category.categoryName,
                categoryId = allCategories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it != -1 } ?: 999,
                logoUrl = stream.stream_icon ?: "",
                epgChannelId = stream.epg_channel_id ?: "",
                channelNumber = stream.num?.toIntOrNull() ?: (index + 1),
                hasArchive = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                catchupSource = if ((stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1) {
                    // Radio entries never get timeshift catch-up, even when the stream reports an
                    // archive.
                    if (!isRadio) "timeshift" else ""
                } else {
                    ""
                }
            )
        }
        
        database.withTransaction {
            database.streamDao().insertStreams(liveStreams)
        }
    }
    
}
