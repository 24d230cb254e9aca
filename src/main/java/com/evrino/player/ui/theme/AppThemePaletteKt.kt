/*
 * Provides the current palette to composables, defaulting to ThemePalettes.Original when none is
 * provided.
 */
@file:JvmName("AppThemePaletteKt")

package com.evrino.player.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppThemePalette = staticCompositionLocalOf<AppThemePalette> { ThemePalettes.Original }
