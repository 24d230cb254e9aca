/*
 * Adapts an ItemContent to the lazy layout item-provider contract. Counts, content types and
 * composed items come from the content, keys prefer the cached KeyIndexMap window and key-to-index
 * lookups go only to the map. Each item is wrapped so it can be pinned through the scroll state's
 * pinned item list.
 */
package app.lazy.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import app.lazy.layout.KeyIndexMap

@OptIn(ExperimentalFoundationApi::class)
internal class LazyItemProvider(
    val state: LazyListScrollState,
    val content: ItemContent,
    val scope: ItemScope,
    val keyIndexMap: KeyIndexMap,
) : LazyLayoutItemProvider {

    override val itemCount: Int
        get() = content.intervals.size

    /**
     * For example, with keysStartIndex 10 and three cached keys, index 11 reads cached key 1,
     * while index 5 gives offset -5, getOrNull yields null and the content key is used.
     */
    override fun getKey(index: Int): Any {
        // Keys cached for the nearest range win over the keys of the content itself.
        return keyIndexMap.keys.getOrNull(index - keyIndexMap.keysStartIndex)
            ?: content.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return content.getContentType(index)
    }

    override fun getIndex(key: Any): Int {
        return keyIndexMap.getIndex(key)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, state.remeasureSignal) {
            content.Item(scope, index)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only content takes part, so providers with the same content but different state, scope
        // or map compare equal, and hashCode matches that rule.
        return this === other || (other is LazyItemProvider && content == other.content)
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }
}
