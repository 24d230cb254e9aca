/*
 * Builds zapper entries by pairing each stream with one EPG program looked up by the stream's EPG
 * channel id. Each entry gets that program's title and a 0 to 1 progress fraction measured against
 * the supplied now timestamp.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.ui.viewmodel.ZapperChannel

internal fun buildZapperChannels(
    streams: List<StreamEntity>,
    programs: List<EpgProgramEntity>,
    now: Long,
): List<ZapperChannel> {
    // Only the first program per channel id is kept, in input order, and rows with null or blank
    // ids are dropped.
    val byChannel = programs.asSequence()
        .filter { !it.channelId.isNullOrBlank() }
        .groupBy { it.channelId }
        .mapValues { it.value.first() }
    return streams.map { entity ->
        val epg = entity.epgChannelId?.let { byChannel[it] }
        // An empty or inverted time span gives 0. For example, start 100, end 200 and now 150 give
        // 0.5, while now 250 clamps to 1.
        val progress = if (epg == null || epg.endTime <= epg.startTime) {
            0f
        } else {
            ((now - epg.startTime).toFloat() / (epg.endTime - epg.startTime).toFloat()).coerceIn(0f, 1f)
        }
        ZapperChannel(
            stream = entity.toDomain(),
            currentProgram = epg?.title,
            progressPercent = progress,
        )
    }
}
