/*
 * Restores the last group and stream of one stream type from persisted settings and pushes that
 * choice into a StreamBrowseViewModel. selectStream reads the active playlist, the saved group and
 * the saved stream id, and resolves a final group through ordered fallbacks. It then either
 * selects that group or starts a category load, and finishes with type-specific restore steps.
 * selectStreamById plays or opens a stream looked up by id.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.catchup.RestoreFromPersisted
import app.player2.HomeViewModel2
import app.player2.LoadCategoriesJob
import app.player2.PlayerViewModel
import app.player2.StreamBrowseViewModel
import app.settings3.DataStoreHolder
import app.settings3.TimedFlowWrapper
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles the logic for selecting an initial stream and its associated group.
 */
class StreamSelector(
    private val viewModel: StreamBrowseViewModel,
    private val kind: StreamType
) {
    suspend fun selectStream() {
        // With no active playlist, the method returns without changing any view model state.
        val playlist = viewModel.repository.playlistDao.getActivePlaylist() ?: return
        val playlistId = playlist.id

        val savedGroup = viewModel.settingsDataStore.newBackoffTimer(playlistId, kind.name).first()
        // "Tous" / "All" count as no saved group, except for radio
        val targetGroup = if (savedGroup == null || (savedGroup == "Tous" || savedGroup == "All") && kind != StreamType.RADIO) null else savedGroup
        val settings = viewModel.settingsDataStore
        val type = kind.name
        // The saved stream id is read as a string. A missing or non-numeric value gives null, so
        // no stream is looked up.
        val savedIdStr = TimedFlowWrapper(DataStoreHolder.getDataStore(settings.context).data, playlistId, type, 1).first()
        val savedId = savedIdStr?.toLongOrNull()
        val targetStream = if (savedId != null) viewModel.repository.getStreamById(savedId) else null

        var finalGroup: String? = null

        // 1. Try targetStream's group
        if (targetStream != null && !targetStream.group.isNullOrBlank()) {
            if (targetGroup == null || targetGroup.isBlank()) {
                finalGroup = targetStream.group
            } else if (viewModel.isSpecialGroup(targetGroup)) {
                finalGroup = targetStream.group
            } else {
                finalGroup = targetGroup
            }
        } else if (targetGroup != null && !targetGroup.isBlank()) {
            // 2. Try saved targetGroup
            finalGroup = targetGroup
        }

        // 3. Fall back to targetStream's group while no group is set
        if (finalGroup == null || finalGroup.isBlank()) {
            finalGroup = if (targetStream != null && !targetStream.group.isNullOrBlank()) targetStream.group else null
        }

        // 4. Drop a group that isn't available for this type
        if (finalGroup != null && !viewModel.isGroupAvailable(kind, finalGroup)) {
            finalGroup = null
        }

        if (finalGroup != null) {
            viewModel.selectedGroup.value = finalGroup
            viewModel.groupTitle.value = finalGroup
            viewModel.selectedGroupByType[kind] = finalGroup
            viewModel.selectGroup(finalGroup)
        } else {
            // The load is launched in the view model's scope, so selectStream does not wait for
            // the categories.
            viewModel.viewModelScope.launch { LoadCategoriesJob(kind, viewModel).run() }
        }

        if (targetStream != null) {
            viewModel.selectedStream.value = targetStream
            // pendingGroup gets the stream id as text, and it is reset to null when no stream was
            // restored.
            viewModel.pendingGroup.value = targetStream.id.toString()
            when (kind) {
                StreamType.RADIO, StreamType.LIVE -> {
                    viewModel.onEvent(RestoreFromPersisted(targetStream, finalGroup))
                }
                StreamType.VOD, StreamType.SERIES -> {
                    viewModel.isLoading.value = false
                    // The backdrop falls back to the logo when backdropUrl is blank. If both are
                    // blank, nothing is loaded.
                    val backdrop = targetStream.backdropUrl.let { if (it.isBlank()) targetStream.logo else it }
                    if (!backdrop.isBlank()) {
                        viewModel.loadBackdrop(backdrop)
                    }
                }
                StreamType.REPLAY -> {
                    viewModel.isLoading.value = true
                    viewModel.selectDefaultStream(targetStream)
                }
                else -> {}
            }
        } else {
            viewModel.pendingGroup.value = null
            // Only LIVE and REPLAY clear the loading flag when there is no stream to restore.
            if (kind == StreamType.LIVE || kind == StreamType.REPLAY) {
                viewModel.isLoading.value = false
            }
        }
    }

    /**
     * needsPlayer is used as a stream id, and an unknown id changes nothing. On the "player"
     * screen the stream plays directly if a player view model exists; otherwise the app navigates
     * to "player".
     */
    suspend fun selectStreamById(homeViewModel: HomeViewModel2, screen: String, navController: NavController, selectedStream: MutableState<Stream?>, playerViewModel: MutableState<PlayerViewModel?>, needsPlayer: Long) {
        val streamById = homeViewModel.getStreamById(needsPlayer)
        if (streamById != null) {
            selectedStream.value = streamById
            if (screen == "player") {
                playerViewModel.value?.playStream(streamById, false, false)
            } else {
                navController.navigate("player")
            }
        }
    }
}
