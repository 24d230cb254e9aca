/*
 * Reads the item at an index, then reports a null content type.
 */
package com.evrino.player.ui.screen.search

internal class ItemsIndexedContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
