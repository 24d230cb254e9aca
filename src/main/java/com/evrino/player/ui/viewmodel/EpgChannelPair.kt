/*
 * Returns the given group and pid together as a Pair, group first.
 */
package com.evrino.player.ui.viewmodel

internal class EpgChannelPair {
    suspend operator fun invoke(group: String, pid: Long) = group to pid
}
