/*
 * Wraps another collector and, depending on the integer stage fixed at construction, casts each
 * incoming value to the type that stage expects, converts or filters it, and forwards the result
 * downstream. The value's runtime type must match what the chosen stage casts to, or emit throws a
 * ClassCastException. Some stages drop values instead of forwarding them. Any stage number not
 * listed reads an activation status from Preferences, or "unknown" when it is absent.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.activation3.InjectedPlaylist
import app.catchup.Category2
import app.catchup.Codec
import app.catchup.Format2
import app.catchup.SortMode
import app.media.model.Envelope
import app.media.model.PagerFlow
import app.media.model.mapItems
import app.parsing.fillMissingFields
import app.parsing.parseAccount
import app.player.stream2.StreamSource
import app.playlist3.ApiResult
import app.settings.toEpgProgram
import app.settings.toStream
import app.settings3.DatastoreKeys
import app.streams.ActiveState
import app.theme.Locale2
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONArray
import org.json.JSONObject

// Each stage maps or filters the value before forwarding it to [downstream].
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val stage: Int,
) : FlowCollector<Any?> {
    /**
     * Suspends until downstream.emit returns, so backpressure from the downstream collector passes
     * straight through.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            // Drops nulls; everything else is forwarded unchanged.
            0 -> value?.let { downstream.emit(it) }
            // Blank strings become null, and JSON or parsing failures are caught by runCatching
            // and also become null, so this stage emits exactly once per value.
            1 -> downstream.emit(
                (value as String)
                    .takeUnless { it.isBlank() }
                    ?.runCatching { parseAccount(JSONObject(this)) }
                    ?.getOrNull(),
            )
            2, 3 -> {
                // Unchecked cast. The whole pair is forwarded only when loading has finished and
                // the size is positive: (3, false) passes, while (0, false) and (5, true) are
                // dropped.
                val (size, isLoading) = value as Pair<Number, Boolean>
                if (!isLoading && size.toInt() > 0) downstream.emit(value)
            }
            4 -> downstream.emit(
                if (value as Boolean) ActiveState.ACTIF else ActiveState.INACTIF,
            )
            5 -> {
                val pager = value as PagerFlow
                // onStart calls onCollectStart when collection begins, and onCompletion calls
                // onCollectEnd when it ends normally, with an error or by cancellation. The
                // snapshot lambda is not run here; it runs only when invoked.
                downstream.emit(
                    Envelope(
                        (pager.state.value as Flow<Any?>)
                            .onStart { pager.onCollectStart() }
                            .onCompletion { pager.onCollectEnd() },
                        pager.parent.repository,
                        pager.parent.settings,
                        { pager.snapshot() },
                    ),
                )
            }
            // Only the second component is forwarded, and a null second component is dropped.
            6 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }
            7 -> downstream.emit(Codec.toCodec(value as String))
            // Ids are compared as Long; when no mode matches, SortMode.fallback is emitted
            // instead.
            8 -> downstream.emit(
                SortMode.all
                    .firstOrNull { it.id == (value as Number).toLong() }
                    ?: SortMode.fallback,
            )
            9 -> downstream.emit(Format2.toFormat(value as String))
            10 -> downstream.emit(Category2.toCategory(value as String))
            11, 12 -> downstream.emit(Locale2.parseLocale(value as String))
            13 -> {
                val json = value as String
                downstream.emit(
                    try {
                        // Malformed JSON reaches the catch below and yields an empty list. Entries
                        // that are not objects are skipped by mapNotNull, and a missing name
                        // defaults to the 1-based position, so the third entry becomes "Playlist
                        // 3".
                        val ja = JSONArray(json)
                        (0 until ja.length()).mapNotNull { i ->
                            ja.optJSONObject(i)?.let { o ->
                                InjectedPlaylist(
                                    name = o.optString("name", "Playlist ${i + 1}"),
                                    type = o.optString("type", "m3u"),
                                    xtreamHost = o.optString("xtream_host", ""),
                                    xtreamUser = o.optString("xtream_user", ""),
                                    xtreamPass = o.optString("xtream_pass", ""),
                                    playlistUrl = o.optString("playlist_url", ""),
                                    epgUrl = o.optString("epg_url", ""),
                                    password = o.optString("access_password", ""),
                                ).fillMissingFields()
                            }
                        }
                    } catch (e: Exception) {
                        emptyList<InjectedPlaylist>()
                    },
                )
            }
            14 -> downstream.emit(
                (value as List<EpgProgramEntity>).map { it.toEpgProgram() },
            )
            // Stages 15 through 22 all perform the same mapping, casting every item to
            // StreamEntity.
            15, 16 -> downstream.emit(
                (value as Envelope).mapItems { (it as StreamEntity).toStream() },
            )
            17, 18 -> downstream.emit(
                (value as Envelope).mapItems { (it as StreamEntity).toStream() },
            )
            19, 20 -> downstream.emit(
                (value as Envelope).mapItems { (it as StreamEntity).toStream() },
            )
            21, 22 -> downstream.emit(
                (value as Envelope).mapItems { (it as StreamEntity).toStream() },
            )
            23 -> downstream.emit(value as ApiResult)
            // Emits the id of the first active playlist, otherwise the id of the last playlist,
            // otherwise -1: ids [4, 7] with none active gives 7.
            24 -> downstream.emit(
                (value as List<PlaylistEntity>)
                    .firstOrNull { it.isActive }
                    ?.id
                    ?: (value.lastOrNull()?.id ?: -1L),
            )
            25 -> downstream.emit(
                (value as List<StreamEntity>).map { it.toStream() },
            )
            // The safe cast silently drops any value that is not a StreamSource.
            26 -> (value as? StreamSource)?.let { downstream.emit(it) }
            // A missing key yields an empty string.
            27 -> downstream.emit((value as Preferences)[DatastoreKeys.defaultEpgUrlKey].orEmpty())
            // The comparison ignores case, so "vlc" gives "VLC". A missing key makes the
            // comparison false, which gives "INTERNAL".
            28 -> downstream.emit(
                if ((value as Preferences)[DatastoreKeys.playerTypeKey].equals("VLC", ignoreCase = true)) "VLC" else "INTERNAL",
            )
            else -> downstream.emit((value as Preferences)[DatastoreKeys.activationStatusKey] ?: "unknown")
        }
    }
}
