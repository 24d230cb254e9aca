/*
 * Key function that ignores its item and always returns null.
 */
package com.evrino.player.ui.screen.detail

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
