/*
 * Turns a row index into an item key by passing that index's stream to the given key function.
 */
package com.evrino.player.ui.screen.category.layouts

import com.evrino.player.domain.model.Stream

private class LiveRecentChannelsRowKey(
    private val key: (Any) -> Any,
    private val items: List<Stream>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
