/*
 * Runs three HomeViewModel start-up tasks as suspend functions. One feeds combined playlist and
 * settings state into restoreState, one forwards each update state to onUpdateState, and one loads
 * channels while toggling isRefreshing, then starts an EPG refresh.
 */
package app.player2

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private class FlowRestorer(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    private suspend fun restoreFlows(scope: CoroutineScope) {
        // Any exception from the flows or from restoreState is logged and ends the collection
        // instead of propagating.
        try {
            // combine first emits only after all three flows have emitted, then on any change,
            // with the latest value of each.
            combine(
                viewModel.repository.playlistDao.getAllPlaylists(),
                viewModel.settingsStore.isPipMode,
                viewModel.settingsStore.isEpgAutoSyncOnStartup,
            ) { playlists, pipMode, epgEnabled ->
                Triple(playlists, pipMode, epgEnabled)
            }.collect { state ->
                viewModel.restoreState(scope, state)
            }
        } catch (e: Exception) {
            Log.e("HomeViewModel", "Flow restoration crash (catchée) : " + e.message, e)
        }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        restoreFlows(scope)
    }
}

private class UpdateStateObserver(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // --- Observe Update State ---
        viewModel.updateState.collect { state ->
            viewModel.onUpdateState(scope, state)
        }
    }
}

private class InitialDataLoader(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // --- Load Initial Data ---
        viewModel.isRefreshing.value = true
        // runCatching discards fetch failures, so the tab reset and the isRefreshing reset below
        // always run; the fetched value is dropped.
        runCatching {
            val repository = viewModel.repository
            flow { emit(repository.fetchChannels()) }
                .flowOn(Dispatchers.IO)
                .collect { }
        }
        viewModel.selectedTabIndex.value = 0
        viewModel.isRefreshing.value = false
        // Launched in viewModelScope, so invoke returns without waiting for the EPG refresh.
        viewModel.viewModelScope.launch {
            viewModel.refreshEpg()
        }
    }
}
