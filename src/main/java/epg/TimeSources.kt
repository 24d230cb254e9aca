package epg

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.utils.EpgIdMatcher

/**
 * Which programmes of an XMLTV guide are stored: those that overlap [fromMs, toMs] and, when
 * [channelKeys] is given, whose channel matches one of the playlist's live channels (by EPG id or
 * by name, compared in EpgIdMatcher's normalized form).
 */
class TimeSources(
    private val fromMs: Long,
    private val toMs: Long,
    private val channelKeys: Set<String>?,
) {
    fun accepts(program: EpgProgramEntity): Boolean =
        program.endTime >= fromMs && program.startTime <= toMs &&
            (channelKeys == null || EpgIdMatcher.normalize(program.channelId) in channelKeys)

    companion object {
        /** Normalized keys of each channel's (EPG id, name); blank ones are left out. */
        fun buildFilterSet(channels: List<Pair<String, String>>): Set<String> =
            channels.flatMap { (id, name) -> listOf(EpgIdMatcher.normalize(id), EpgIdMatcher.normalize(name)) }
                .filter { it.isNotEmpty() }
                .toHashSet()
    }
}
