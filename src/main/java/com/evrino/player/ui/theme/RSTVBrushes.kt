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

    // Lower-case names, as the screens of the other version read them.
    @get:JvmName("brandLc") val brand: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.brandBrush
    @get:JvmName("focusStrokeLc") val focusStroke: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.focusStrokeBrush
    @get:JvmName("goldLc") val gold: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.goldBrush
    @get:JvmName("posterOverlayLc") val posterOverlay: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.posterOverlayBrush
    @get:JvmName("heroBgLc") val heroBg: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.heroBgBrush
    @get:JvmName("brandGlowLc") val brandGlow: Brush @Composable @ReadOnlyComposable get() = LocalAppThemePalette.current.brandGlowBrush
}
