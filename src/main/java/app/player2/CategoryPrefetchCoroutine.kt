/*
 * Warms the cache for one stream type by loading its first three real categories in the
 * background. It polls the view model's category list until it looks filled, then loads each
 * unloaded name through the repository. Progress goes into a per-type set in loadedNames, and
 * loadCounter is bumped once at the end.
 */
package app.player2

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Collections

class CategoryPrefetchCoroutine(
    private val viewModel: StreamBrowseViewModel,
    private val streamType: StreamType,
) {

    suspend fun prefetch() {
        // Wait up to eight seconds for the category list to be filled
        var waited = 0
        // A list with one entry or none counts as unfilled; after 40 polls of 200 ms it goes on
        // with whatever the list holds.
        while (viewModel.categories.value.size <= 1 && waited < 8_000) {
            delay(200)
            waited += 200
        }

        // The set is made on first use and shared by later calls for the same type.
        val loaded = viewModel.loadedNames.getOrPut(streamType) {
            Collections.synchronizedSet(mutableSetOf())
        }
        val names = viewModel.categories.value
            .map { it.name }
            .filterNot {
                it == "Tous" || it == "All" || it == "Favoris" || it == "__recent_added__" || it == "__recent_watched__"
            }
            .take(3)
        for (name in names) {
            // The check runs before each load, so cancelling or switching type stops the rest.
            if (!currentCoroutineContext().isActive || viewModel.typeState.value != streamType) break
            if (name !in loaded) {
                runCatching {
                    viewModel.repository.loadCategory(streamType, name)
                }
                // A name is marked even if its load failed, so it is not retried.
                loaded.add(name)
                delay(200)
            }
        }
        viewModel.loadCounter.value += 1
    }
}
