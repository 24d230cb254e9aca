/*
 * Returns the supplied key function's result for an index and the item stored there.
 */
package com.evrino.player.ui.screen.search

internal class ItemsIndexedKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
