/*
 * Turns a per-item key function into one that takes an index into items.
 */
package com.evrino.player.ui.screen.settings

class MonComptePanelItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
