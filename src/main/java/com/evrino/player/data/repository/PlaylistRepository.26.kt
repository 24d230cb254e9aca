package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.data.network.XtreamLiveStream
import com.evrino.player.data.network.XtreamVodStream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.StreamRadioClassifier
import javax.inject.Singleton

@Singleton
class PlaylistRepository {

    // ─── Helpers internes ────────────────────────────────────────────────

    /**
     * Identifiants des catégories classées radio (type RADIO ou nom reconnu comme radio).
     */
    private fun radioCategoryIdsFromEntities(categories: List<CategoryEntity>): Set<String> =
        categories.filter { cat ->
            cat.type == StreamType.RADIO ||
                StreamRadioClassifier.isRadioCategory(cat.categoryName)
        }.map { it.categoryId }.toSet()

    /**
     * Construction des entités live.
     * Les flux radio gardent leur direct_source HTTP s'il existe, les autres l'URL Xtream.
     */
    private fun buildLiveEntities(
        streams: List<XtreamLiveStream>,
        categories: List<XtreamCategory>,
        playlistId: Long,
        host: String, user: String, pass: String
    ): List<StreamEntity> {
        // A null stream category_id is never in this set, so only the stream's own data can mark
        // it as radio.
        val radioCategoryIdsXtream = categories
            .filter { StreamRadioClassifier.isRadioCategory(it.category_name ?: "") }
            .mapNotNull { it.category_id }
            .toSet()
        // Index des catégories et de leur position par identifiant
        val catById = HashMap<String, XtreamCategory>(categories.size * 2)
        val idxById = HashMap<String, Int>(categories.size * 2)
        // Categories without an id are skipped; with a duplicate id, the later category and its
        // position win.
        categories.forEachIndexed { i, c -> c.category_id?.let { catById[it] = c; idxById[it] = i } }

        // A missing or non-numeric num falls back to the 1-based position, so the third stream
        // gets 3. An unknown category gets order 999, which sorts it last.
        return streams.mapIndexed { index, stream ->
            val cat      = stream.category_id?.let { catById[it] }
            val catName  = cat?.category_name ?: "Live"
            val isRadio  = isXtreamStreamRadio(
                stream = stream,
                groupName = catName,
                categoryIsRadio = stream.category_id in radioCategoryIdsXtream
            )
            // For example, stream_id 42 gives "<host>/live/<user>/<pass>/42.ts".
            val defaultUrl = "$host/live/$user/$pass/${stream.stream_id}.ts"
            val directSrc  = stream.direct_source?.trim()
            // Only radio streams use this resolved URL; live channels always get the default URL.
            val resolvedUrl = when {
                // A literal "null" string counts as absent, and a value not starting with "http"
                // also falls back to the Xtream URL.
                directSrc.isNullOrEmpty() || directSrc == "null" -> defaultUrl
                directSrc.startsWith("http") -> directSrc
                else -> defaultUrl
            }
            // catchupDays takes tv_archive_duration when present; otherwise tv_archive == 1 gives
            // 7 and anything else gives 0.
            StreamEntity(
                playlistId      = playlistId,
                name            = stream.name ?: "Chaîne",
                url             = if (isRadio) resolvedUrl else defaultUrl,
                type            = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                contentType     = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                categoryName    = catName,
                categoryOrder   = stream.category_id?.let { idxById[it] } ?: 999,
                logoUrl         = stream.stream_icon ?: "",
                epgChannelId    = stream.epg_channel_id ?: "",
                num             = stream.num?.toIntOrNull() ?: (index + 1),
                catchupDays      = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                catchupSource    = if ((stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1) {
                    // Radio streams never get a "timeshift" source, even when the stream has an
                    // archive.
                    if (isRadio) "" else "timeshift"
                } else ""
            )
        }
    }

    /**
     * Construction des entités VOD.
     */
    private fun buildVodEntities(
        streams: List<XtreamVodStream>,
        categories: List<XtreamCategory>,
        playlistId: Long,
        host: String, user: String, pass: String
    ): List<StreamEntity> {
        // Index des catégories et de leur position par identifiant
        val catById = HashMap<String, XtreamCategory>(categories.size * 2)
        val idxById = HashMap<String, Int>(categories.size * 2)
        categories.forEachIndexed { i, c -> c.category_id?.let { catById[it] = c; idxById[it] = i } }

        // A missing container_extension gives a ".mp4" URL, and an unknown category files the
        // stream under "Films" with order 999.
        return streams.mapIndexed { index, stream ->
            val cat = stream.category_id?.let { catById[it] }
            StreamEntity(
                playlistId    = playlistId,
                name          = stream.name ?: "Film",
                url           = "$host/movie/$user/$pass/${stream.stream_id}.${stream.container_extension ?: "mp4"}",
                type          = StreamType.VOD,
                contentType   = StreamType.VOD,
                categoryName  = cat?.category_name ?: "Films",
                categoryOrder = stream.category_id?.let { idxById[it] } ?: 999,
                logoUrl       = stream.stream_icon ?: "",
                rating        = stream.rating ?: "",
                num           = stream.num?.toIntOrNull() ?: (index + 1)
            )
        }
    }

}
