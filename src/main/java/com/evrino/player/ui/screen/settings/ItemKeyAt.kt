package com.evrino.player.ui.screen.settings

/** Lazy-list key for the item at the given index. */
class ItemKeyAt(private val key: Function1<Any?, Any?>,
                private val items: Array<Any?>) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the array access throws.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
