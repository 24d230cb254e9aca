/*
 * Holds whether the zapper is visible, its channel entries and the selected index, which starts at
 * zero.
 */
package com.evrino.player.ui.viewmodel

data class ZapperState(
    val visible: Boolean = false,
    val channels: List<ZapperChannel> = emptyList(),
    val selectedIndex: Int = 0
)
