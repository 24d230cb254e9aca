/*
 * Supplies a new null-filled array with one slot per flow.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.Flow

class CombineArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
