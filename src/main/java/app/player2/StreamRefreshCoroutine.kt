/*
 * Refreshes and prefetches category data for a StreamBrowseViewModel. refreshStream forces a
 * repository refresh of one category. It then reloads the streams only if the user still has the
 * same type and group selected. prefetchEpgChannels loads the current category and the one after
 * it, then hands the non-blank EPG channel ids from getStreams to prefetchChannels.
 */
package app.player2

import androidx.lifecycle.viewModelScope
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StreamRefreshCoroutine {

    suspend fun refreshStream(viewModel: StreamBrowseViewModel, streamType: StreamType, categoryName: String) {
        runCatching {
            // A failed refresh is ignored, and the selection check still runs.
            viewModel.repository.refreshCategory(streamType, categoryName, false)
        }
        // Only reload when the user is still looking at the same type and group
        if (viewModel.typeState.value == streamType && viewModel.selectedGroup.value == categoryName) {
            // The reload runs in viewModelScope, so it lives with the view model rather than with
            // this call.
            viewModel.viewModelScope.launch {
                viewModel.loadStreams(streamType)
            }
        }
    }

    open suspend fun prefetchEpgChannels(viewModel: StreamBrowseViewModel, categoryName: String) {
        try {
            delay(80)
            val streamType = viewModel.typeState.value
            viewModel.repository.loadCategory(streamType, categoryName)
            viewModel.loadCounter.value += 1
            // Also warm up the category that follows the current one
            val names = viewModel.categories.value.map { it.name }
            // If the name is not in the list, indexOf gives -1, so the first entry becomes the
            // candidate.
            val nextName = names.getOrNull(names.indexOf(categoryName) + 1)
            if (nextName != null && nextName != categoryName && nextName != "Tous" && nextName != "All" &&
                nextName != "Favoris" && nextName != "__recent_added__" && nextName != "__recent_watched__"
            ) {
                runCatching {
                    viewModel.repository.loadCategory(streamType, nextName)
                }
            }
            // When no stream has an EPG id, prefetchChannels is not called.
            viewModel.repository.getStreams(streamType, categoryName, 12)
                .mapNotNull { it.epgChannelId.takeUnless { id -> id.isBlank() } }
                .takeIf { it.isNotEmpty() }
                ?.let(viewModel::prefetchChannels)
        } catch (e: Exception) {
            // A failed prefetch is silently skipped
        }
    }
}
