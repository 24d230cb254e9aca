package com.evrino.player.ui.screen.detail

import com.evrino.player.domain.model.Stream

internal class ContentTypeLambda(private val items: List<Stream>) : Function1<Int, Any?> {
    // No content type is given; the item is only looked up
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list.
        items[index]
        return null
    }
}
