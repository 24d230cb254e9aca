/*
 * Turns a per-item content-type function into one that takes an index into items.
 */
package com.evrino.player.ui.screen.settings

class MonComptePanelItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
