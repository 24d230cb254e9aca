/*
 * Immutable group entry with its raw name plus selected and focused flags, both false by default.
 */
package com.evrino.player.ui.screen.settings

internal data class DemoGroup(
    val rawName: String,
    val selected: Boolean = false,
    val focused: Boolean = false,
)
