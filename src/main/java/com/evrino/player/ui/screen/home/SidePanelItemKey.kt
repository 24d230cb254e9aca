/*
 * Builds a lazy-list key for a position by passing the index and the playlist at that index to the
 * supplied key function.
 */
package com.evrino.player.ui.screen.home

import com.evrino.player.data.database.PlaylistEntity

internal class SidePanelItemKey(

    private val key: (index: Int, item: PlaylistEntity) -> Any,

    private val items: List<PlaylistEntity>

) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
