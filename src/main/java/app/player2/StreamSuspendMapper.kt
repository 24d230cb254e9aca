/*
 * Turns each collected value into a derived value and emits it downstream: the active playlist id,
 * mapped stream lists, a cleaned category list, flags and counts from playback stats, and fields
 * from UI state. The mode is fixed at construction, so one instance always applies the same
 * mapping. No state is kept between emits, and any mode above 14 reads the value as Availability.
 */
package app.player2

import app.mappers.toStream
import app.parsing.ParsedValue
import app.player.PlaybackStats
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms each collected value according to [mode] and forwards the result to [downstream].
 */
class StreamSuspendMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * The casts are checked only at runtime, and list element types are not checked at all, so a
     * mismatched element fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // An empty list, or one with no active playlist, emits 0L.
            0 -> { val v = value as List<PlaylistEntity>; downstream.emit(v.firstOrNull { it.isActive }?.id ?: 0L) }
            1 -> { val v = value as List<StreamEntity>; downstream.emit(v.filter { it.type == StreamType.LIVE }.map { it.toStream() }) }
            2 -> { val v = value as List<StreamEntity>; downstream.emit(v.map { it.toStream() }) }
            3 -> { val v = value as List<StreamEntity>; downstream.emit(v.map { it.toStream() }) }
            4 -> { val v = value as List<StreamEntity>; downstream.emit(v.map { it.toStream() }) }
            // Each remove drops only the first match, and "Tous" is then put first. For example,
            // ["All","News"," ","Tous"] becomes ["Tous","News"].
            5 -> { val v = (value as List<String>).filterNot { it.isBlank() }; val result = v.toMutableList().also { l -> l.remove("Tous"); l.remove("Favoris"); l.remove("All"); l.add(0, "Tous") }; downstream.emit(result) }
            6 -> { val v = value as HomeUiState; downstream.emit(v.activePlaylistId) }
            7 -> { val v = value as String; downstream.emit(v == "0000") }
            8 -> { val v = value as PlaybackStats; downstream.emit(v.loadErrorCount) }
            // Zero, negative and anything above 2.5 Mbps give false. For example, 800_000 gives
            // true and 3_000_000 gives false.
            9 -> { val v = value as PlaybackStats; downstream.emit(v.bitrateEstimateBps in 1L..2_500_000L) }
            // getOrNull makes an out-of-range selected index emit null.
            10 -> { val v = value as LogoFetchState; downstream.emit(v.items.getOrNull(v.selectedIndex)?.stream) }
            // Any other status string emits null.
            11 -> { val v = value as String; downstream.emit(if (v == "expired" || v == "blocked") v else null) }
            12 -> { val v = value as PlayerUiState; downstream.emit(v.error) }
            13 -> { val v = value as String; downstream.emit(ParsedValue.parse(v)) }
            14 -> { val v = value as PlayerUiState; downstream.emit(v.currentStreamId) }
            else -> { val v = value as Availability; downstream.emit(v is Available || v is PermissionRequired || v is Failed) }
        }
    }
}
