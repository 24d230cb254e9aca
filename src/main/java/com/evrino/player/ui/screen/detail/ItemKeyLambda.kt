/*
 * Turns an index into a key by calling key with that index and its stream.
 */
package com.evrino.player.ui.screen.detail

import com.evrino.player.domain.model.Stream

internal class ItemKeyLambda(private val key: (Int, Stream) -> Any, private val items: List<Stream>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
