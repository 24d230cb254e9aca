/*
 * Holds one theme's named colors and derives gradient brushes from them, so composables can read
 * one palette object for all theme colors.
 */
package com.evrino.player.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class AppThemePalette(
    val id: AppThemeId,
    val redPrimary: Color,
    val redDeep: Color,
    val redWarm: Color,
    val redGlow: Color,
    val amberPrimary: Color,
    val amberDeep: Color,
    val amberGlow: Color,
    val abyss: Color,
    val black: Color,
    val surface: Color,
    val elevated: Color,
    val card: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textMuted: Color,
    val cyan: Color,
    val green: Color,
    val blue: Color,
    val stroke1: Color,
    val stroke2: Color,
    val strokeBrand: Color,
    val focusBorder: Color,
    val focusBg: Color,
) {
    /**
     * Each brush getter builds a new Brush on every access, and the list order sets the gradient's
     * direction.
     */
    val brandBrush: Brush
        get() = Brush.linearGradient(listOf(redPrimary, redWarm, amberPrimary))

    val focusStrokeBrush: Brush
        get() = Brush.linearGradient(listOf(redPrimary, amberPrimary))

    val goldBrush: Brush
        get() = Brush.linearGradient(listOf(amberPrimary, amberDeep))

    /**
     * These are fixed blacks whatever the theme; four evenly spread stops keep the top third
     * clear, then alpha rises to 0xCC and 0xEE.
     */
    val posterOverlayBrush: Brush
        get() = Brush.verticalGradient(
            listOf(
                Color.Transparent,
                Color.Transparent,
                Color(0xCC000000),
                Color(0xEE000000),
            )
        )

    val heroBgBrush: Brush
        get() = Brush.verticalGradient(listOf(black, abyss))

    /**
     * Fades from redGlow to transparent over a fixed 400-pixel radius, centered on the drawn area
     * by default.
     */
    val brandGlowBrush: Brush
        get() = Brush.radialGradient(
            colors = listOf(redGlow, Color.Transparent),
            radius = 400f,
        )
}
