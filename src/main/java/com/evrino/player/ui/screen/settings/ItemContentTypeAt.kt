package com.evrino.player.ui.screen.settings

/** Lazy-list content type for the item at the given index. */
class ItemContentTypeAt(private val contentType: Function1<Any?, Any?>,
                        private val items: Array<Any?>) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the array access throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
