/*
 * Turns a row index into a content type by passing that index's stream to the given function.
 */
package com.evrino.player.ui.screen.category.layouts

import com.evrino.player.domain.model.Stream

private class LiveRecentChannelsRowContentType(
    private val contentType: (Any) -> Any,
    private val items: List<Stream>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
