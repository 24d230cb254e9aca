/*
 * Runs one of three loading steps for a StreamBrowseViewModel and a stream type, chosen by mode.
 * Mode 0 returns the category names, mode 1 picks and applies a category, and any other value
 * feeds the stream sync flow into the view model. Modes other than 0 write failures into view
 * model state, and only cancellation escapes them.
 */
package app.player2

import android.util.Log
import com.evrino.player.domain.model.StreamType
import app.catchup.CategoryNames
import app.playlist3.ErrorState
import app.errors.AppError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class LoadCategoriesJob(
    private val viewModel: StreamBrowseViewModel,
    private val mode: Int,
    private val streamType: StreamType
) {
    suspend fun run(): Any? {
        return when (this.mode) {
            0 -> loadCategoryNames()
            1 -> loadGroupSelection()
            else -> loadStreamInfo()
        }
    }

    /**
     * Suspends until the repository emits a non-empty list, so it only returns once categories
     * exist.
     */
    private suspend fun loadCategoryNames(): List<String> {
        return this.viewModel.repository.categoryNamesFlow(this.streamType, false)
            .first { names -> names.isNotEmpty() }
    }

    private suspend fun loadGroupSelection() {
        try {
            val names = try {
                withTimeout(15000L) {
                    loadCategoryNames()
                }
            } catch (e: TimeoutCancellationException) {
                Log.w("CategoryViewModel", "aucune catégorie ${this.streamType} après 15 s")
                emptyList()
            }
            // If firstNonSmartName gives null, the first non-blank name is used, then "Tous".
            val selected = CategoryNames.firstNonSmartName(names, this.viewModel.savedCategory)
                ?: names.firstOrNull { name -> name.isNotBlank() }
                ?: "Tous"
            this.viewModel.selectedCategory.value = selected
            this.viewModel.displayedCategory.value = selected
            this.viewModel.categoryByType.put(this.streamType, selected)
            this.viewModel.selectGroup(selected)
        } catch (e: Exception) {
            // Other errors only set both fields to "Tous". They leave categoryByType unchanged and
            // never call selectGroup.
            if (e is CancellationException) throw e
            this.viewModel.selectedCategory.value = "Tous"
            this.viewModel.displayedCategory.value = "Tous"
        }
    }

    private suspend fun loadStreamInfo() {
        try {
            val flow = if (this.streamType == StreamType.LIVE || this.streamType == StreamType.RADIO) {
                this.viewModel.repository.liveStreamsFlow(this.streamType)
            } else {
                this.viewModel.repository.streamsFlow(this.streamType)
            }
            // A non-cancellation error ends collection and becomes an ErrorState built from
            // AppError.from and the exception text.
            flow.collect { event -> this.viewModel.onSyncEvent(event) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message
            Log.w("CategoryViewModel", "sync error ${this.streamType} : $message")
            this.viewModel.errorState.value = ErrorState(
                AppError.from(e),
                e.toString()
            )
        }
    }
}
