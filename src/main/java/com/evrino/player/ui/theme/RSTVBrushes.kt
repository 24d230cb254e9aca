package com.evrino.player.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush

/**
 * Dégradés centralisés, lus depuis la palette du thème courant ([LocalAppThemePalette]).
 * Centralized gradients, read from the current theme palette.
 */
object RSTVBrushes {

    // ── Brand (thème-aware / theme-aware) ──
    val Brand: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.brandBrush

    // ── Focus stroke ──
    val FocusStroke: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.focusStrokeBrush

    // ── Gold / premium ──
    val Gold: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.goldBrush

    // ── Scrim poster ──
    val PosterOverlay: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.posterOverlayBrush

    // ── Fond hero ──
    val HeroBg: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.heroBgBrush

    // ── Brand glow (pour halo d'ambiance) ──
    val BrandGlow: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.brandGlowBrush
}
