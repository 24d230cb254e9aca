/*
 * Syncs the playlist at a list position and reports it in the view model's status map, keyed by
 * that position: syncing first, then synced or an error, and the entry is removed 4 seconds later.
 * A found playlist has its id written to the preferences and passed to the repository, and its
 * panel position is looked up by cache key in the channel list.
 */
package app.settings2

import android.content.res.Resources
import android.util.Log
import app.settings3.DataStoreHolder
import app.crash.AppResources
import app.settings3.LongPrefWriter
import app.ui.common.StatusChip
import app.ui.screens.sendRequest
import com.evrino.pro.player.R
import kotlinx.coroutines.delay

class PlaylistSyncCoroutine(
    private val index: Int,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val status = viewModel.mutableStatus
        val value = status.value

        val integer: Int = index

        status.value = value + (integer to SyncingStatus)

        val list = viewModel.playlists.value
        val playlist = list.getOrNull(index)

        if (playlist != null) {
            val id = playlist.id
            sendRequest(dataStore = DataStoreHolder.getDataStore2(viewModel.settingsDataStore.appContext),
                prefsFactory = LongPrefWriter(id, 1, null)
            )
            viewModel.repository.j0(id)
            playlist.name
            playlist.id
        }

        val channels = viewModel.channelList.value
        val keys = ArrayList(channels.map { StatusChip.buildCacheKey(it.host, it.user, it.url) })
        // found is the playlist's position in the channel key list, e.g. keys [A, B, C] with
        // playlist key B gives 1; an out-of-range index, a blank key or no match gives null.
        val found = if (playlist == null) {
            null
        } else {
            val s =
                StatusChip.buildCacheKey(playlist.xtreamHost, playlist.xtreamUser, playlist.url)
            if (!s.isBlank()) {
                val indexOf = keys.indexOf(s)

                if (indexOf < 0) null else indexOf
            } else {
                null
            }
        }

        val result: Result<*>

        if (found != null) {
                result = viewModel.repository.k0(found)
            } else {
            val message = "playlist locale, hors panel"
            result = Result.failure<Any?>(Exception(message))
        }

        val hm = viewModel.mutableStatus
        val hvalue = hm.value
        val a1: Int = index

        var newValue = hvalue + (a1 to SyncedStatus)

        // A failure with a known playlist is only logged and the entry stays synced; only a
        // missing playlist shows an error, falling back from the exception message to the
        // set_unknown_error string to an empty string.
        if (result.isFailure) {
            if (playlist != null) {
                val e1 = result.exceptionOrNull()
                Log.w("SettingsViewModel", "Panel échec mais persistance locale OK : ${e1?.message}")
            } else {
                val e1 = result.exceptionOrNull()

                val message: String = e1?.message ?: run {
                    val b: Resources? = AppResources.resources
                    if (b == null) {
                        ""
                    } else {
                        b.getString(R.string.set_unknown_error)
                    }
                }
                newValue = hvalue + (a1 to ErrorStatus(message))
            }
        }

        hm.value = newValue
        delay(4000L)
        // The map is read again after the delay, so entries changed meanwhile are kept and only
        // this index is dropped.
        val map = hm.value.toMutableMap()
        map.remove(a1)
        hm.value = map
    }
}
