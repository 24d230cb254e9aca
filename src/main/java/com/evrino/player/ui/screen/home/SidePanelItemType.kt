package com.evrino.player.ui.screen.home

import com.evrino.player.data.database.PlaylistEntity

internal class SidePanelItemType(

    private val items: List<PlaylistEntity>

) : (Int) -> Any? {
    // İçerik türü kullanılmaz; öğeye erişilir ama her zaman null döner.
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, as in the key lookup.
        items[index]
        return null
    }
}
