/*
 * Bridges the loading screen to the repository: the screen reads shared prefetch state while this
 * class guards the single launch of the prefetch job.
 */
package com.evrino.player.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.repository.CatalogPrefetchProgress
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Drives the loading screen.
 *
 * Exposes [PlaylistRepository.catalogPrefetchState] as [progress] and starts
 * [PlaylistRepository.prefetchCatalogs] at most once, from `viewModelScope`.
 */
@HiltViewModel
class CatalogLoadingViewModel @Inject constructor(
    private val repository: PlaylistRepository,
) : ViewModel() {

    /**
     * The repository's own flow is exposed as is, so the screen sees whatever state the repository
     * emits.
     */
    val progress: StateFlow<CatalogPrefetchProgress.State> = repository.catalogPrefetchState

    private val started = AtomicBoolean(false)

    fun startLoading(types: List<StreamType>) {
        // The atomic false-to-true swap lets only the first caller continue; later calls return at
        // once, even with different types.
        if (!started.compareAndSet(false, true)) return
        // The job is cancelled when the view model is cleared; after a failure, started stays
        // true, so the prefetch is not retried.
        viewModelScope.launch {
            // Failures are caught and ignored here.
            runCatching { repository.prefetchCatalogs(types) }
        }
    }
}
