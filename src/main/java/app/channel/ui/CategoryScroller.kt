package app.channel.ui

import animation.AnimationHost
import com.evrino.player.domain.model.Category

internal class CategoryScroller(
    private val variant: Int,
    private val categories: List<Category>,
    private val listState: AnimationHost,
    private val categoryName: String
) {
    // Suspends to scroll the list to the category with the given name.
    // variant=0 scrolls to index+1 whenever the category is found; variant=1 scrolls
    // to index-2 only when the index is greater than 2.
    suspend fun scroll() {
        // Yields -1 when no name matches. With duplicate names, the first match wins.
        val idx = categories.indexOfFirst { it.name == categoryName }
        if (variant == 0) {
            if (idx >= 0) {
                // For example, idx 0 scrolls to item 1.
                listState.animateScrollToItem(idx + 1)
            }
        } else {
            // For example, idx 5 scrolls to item 3. Indices 0 to 2 and -1 never scroll.
            if (idx > 2) listState.animateScrollToItem(idx - 2)
        }
    }
}
