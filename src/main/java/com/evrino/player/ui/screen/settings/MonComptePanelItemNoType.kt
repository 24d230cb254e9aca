/*
 * A function object that ignores its argument and always returns null.
 */
package com.evrino.player.ui.screen.settings

object MonComptePanelItemNoType : (Any?) -> Nothing? {
    
    override fun invoke(item: Any?): Nothing? = null
}
