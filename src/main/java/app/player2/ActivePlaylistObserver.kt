/*
 * Wraps three CategoryViewModel operations as suspend functions: rerunning refresh whenever the
 * active-playlist flow emits, loading streams for the currently selected type, and reloading the
 * repository.
 */
package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivePlaylistObserver(
    private val viewModel: CategoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a refresh that is still suspended when a newer playlist emission
        // arrives.
        viewModel.repository.playlistDao.getActivePlaylistFlow().collectLatest {
            viewModel.refresh()
        }
    }
}

class SelectedTypeStreamsLoader(
    private val viewModel: CategoryViewModel,
) : suspend (List<*>) -> Any? {

    /**
     * The list argument is ignored, and selectedType is read at call time.
     */
    override suspend operator fun invoke(list: List<*>): Any? =
        viewModel.repository.getStreams(viewModel.selectedType.value)
}

class RepositoryReloader(
    private val viewModel: CategoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.reload(null)
    }
}
