/*
 * Runs one of four suspending actions, picked by an integer kind, with collaborators taken from
 * four untyped constructor slots and cast to the types that kind expects. Kind 1 checks a stream
 * against the active playlist, kind 2 loads a stream group from saved data or by syncing, kind 3
 * merges trending matches into the home state, and any other kind verifies a PIN. If the slots
 * hold the wrong types for the chosen kind, the casts throw ClassCastException. Only kind 3 reads
 * the invoke argument.
 */
package app.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.player.ui.ActionRunner
import app.player2.HomeViewModel
import app.player2.ParentalControlViewModel
import app.player2.PlaylistStreamSaver
import app.player2.StreamBrowseViewModel
import app.ui3.StateSetterAction
import com.evrino.player.MainActivity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.system.DemarrageAppareilReceiver
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Runs one of several suspending actions, chosen by [kind]; [input] is the value the action is invoked with. */
class ActionSuspendLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?) {
        when (this.kind) {
            1 -> {
                val viewModel = first as StreamBrowseViewModel
                val onResult = second as (Boolean) -> Unit
                val stream = third as Stream
                // With no active playlist the action ends without ever calling onResult.
                val playlist: PlaylistEntity = viewModel.repository.playlistDao.getActivePlaylist() ?: return
                // Any throwable from checkStream becomes null and is skipped, so onResult runs
                // only on a successful, non-null result.
                val result = try {
                    viewModel.repository.checkStream(stream.id, playlist.id)
                } catch (e: Throwable) {
                    null
                }
                if (result != null) {
                    onResult.invoke(result)
                }
            }
            2 -> {
                val set = first as MutableSet<String>
                val streamType = second as StreamType
                val group = third as String
                val viewModel = fourth as StreamBrowseViewModel
                // Both state holders are read before the delay, and the loading flag is cleared
                // only if this group is still the selected one when the work ends. A switch to
                // another group in the meantime leaves that group's flag untouched.
                val selectedGroup = viewModel.selectedGroup
                val groupLoading = viewModel.groupLoading
                delay(150L)
                val done = withContext(Dispatchers.IO) {
                    // This runs on the IO dispatcher and its result is cast to Boolean. True marks
                    // the group done without any sync.
                    PlaylistStreamSaver(viewModel, streamType, group, 1).invoke()
                } as Boolean
                if (done) {
                    set.add(group)
                    if (selectedGroup.value == group) {
                        groupLoading.value = false
                    }
                    return
                }
                // The loading flag is set only on the sync path.
                groupLoading.value = true
                try {
                    viewModel.repository.syncGroup(streamType, group)
                    set.add(group)
                    val groupSyncCount = viewModel.groupSyncCount
                    // The group is added and the counter bumped only after the sync succeeds. On
                    // failure the error is logged and the group stays out of the set, so a later
                    // call tries again.
                    groupSyncCount.value = groupSyncCount.value + 1
                } catch (e: Exception) {
                    Log.w("CategoryVM", "syncGroupFirst failed: " + group, e)
                } finally {
                    // Because this is in finally, the flag is cleared even when the sync throws.
                    if (selectedGroup.value == group) {
                        groupLoading.value = false
                    }
                }
            }
            3 -> {
                val pair = input as Pair<List<Any?>, Long>
                val homeViewModel = second as HomeViewModel
                val list = pair.first
                // An empty list or a zero count skips matching, e.g. (listOf(x), 0L) does nothing.
                if (list.isEmpty() || pair.second == 0L) {
                    return
                }
                try {
                    val matches = homeViewModel.homeFeedRepository.matchTrending(list)
                    // putAll overwrites matching keys and keeps earlier entries.
                    homeViewModel.trendingMatches.putAll(matches)
                    Log.d("HomeFeedViewModel", "Trending matches : " + matches.size + "/" + list.size + " dans la playlist")
                } catch (th: Throwable) {
                    val message: String? = th.message
                    Log.w("HomeFeedViewModel", "Trending match error: " + message)
                }
            }
            else -> {
                // Every kind other than 1 to 3 lands here, so an unknown kind is treated as a PIN
                // check (kind 0, the boot start, is BootStartAction).
                val parentalControlViewModel = first as ParentalControlViewModel
                val pin = second as String
                val onSuccess = third as ActionRunner
                val onFailure = fourth as StateSetterAction
                if (parentalControlViewModel.settingsStore.verifyPin(pin)) {
                    // Unlocked is set before onSuccess runs, so the callback already sees the
                    // unlocked state.
                    parentalControlViewModel.parentalState.unlocked.value = true
                    onSuccess.invoke()
                } else {
                    onFailure.invoke()
                }
            }
        }
    }

}
