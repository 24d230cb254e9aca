/*
 * Maps every item to a null key, ignoring the item.
 */
package com.evrino.player.ui.screen.settings

object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
