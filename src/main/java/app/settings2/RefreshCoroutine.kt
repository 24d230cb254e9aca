/*
 * Writes freshly loaded values into two of the home view model's mutable holders; the reloads are
 * independent.
 */
package app.settings2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads state flows of the home view model.
 */
internal class RefreshCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun refreshFavorites() {
        // Only the lookup runs on IO; the assignment follows once withContext returns.
        viewModel.mutableSelectedStream.value = withContext(Dispatchers.IO) {
            viewModel.getCurrentPlaylistIdWithFallback()
        }
    }

    suspend fun refreshHomeRail() {
        viewModel.mutableHomeRail.value = viewModel.repository.refreshRail()
    }
}
