/*
 * Marks one playlist as loading in the view model's rail progress map, runs a save step on the IO
 * dispatcher, then launches a kind-0 run of this class that only collects a repository flow for
 * that playlist.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.playlist3.ProgressState
import app.search.PlaylistSaveBody
import app.update.EventDispatcher
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.pro.player.R
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistActionCoroutine(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val playlist: PlaylistEntity,
) {
    suspend fun run() {
        // Kind 0 only collects; any other kind does the progress and save steps first.
        if (kind == 0) {
            viewModel.repository.c0(playlist.id).collect(EventDispatcher(viewModel, playlist, 13))
            return
        }

        val mutable = viewModel.mutableHomeRail
        val value = mutable.value
        val id = playlist.id
        val key: Long = id
        val string = viewModel.context.getString(R.string.status_loading)

        val progress = ProgressState(0.0F, string)

        val map: Map<Long, ProgressState>
        // An empty map becomes a one-entry map; otherwise a copy gets this playlist's entry added
        // or overwritten, which leaves the map read above unchanged.
        if (value.isEmpty()) {
            map = Collections.singletonMap(key, progress)
        } else {
            val map1 = LinkedHashMap(value)
            map1[key] = progress
            map = map1
        }

        mutable.value = map

        val repository = viewModel.repository
        val id1 = playlist.id

        withContext(Dispatchers.IO, PlaylistSaveBody(repository, id1, null, 3))
        viewModel.viewModelScope.launch {
                PlaylistActionCoroutine(0, viewModel, playlist).run()
        }
    }
}
