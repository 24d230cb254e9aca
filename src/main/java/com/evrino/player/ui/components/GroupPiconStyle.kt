/*
 * Holds a group tile's visual: an icon or an initial over a gradient, with white tint by default.
 */
package com.evrino.player.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class GroupPiconStyle(
    val icon: ImageVector? = null,
    val initial: Char? = null,
    val gradient: List<Color>,
    val iconTint: Color = Color.White
)
