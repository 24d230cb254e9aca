/*
 * Exposes each colour of the active theme palette under a stable name, so screens never read the
 * palette object directly. Every getter is composable and reads LocalAppThemePalette.current when
 * it is called, so a screen gets whichever palette the nearest provider supplies and updates when
 * that palette changes. Several names are aliases that return the same palette slot as another
 * name.
 */
package com.evrino.player.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holds no state of its own; every value except GradientTransparent is looked up again from the
 * composition local on each read.
 */
object RSTVColors {
    /**
     * Because the getter is composable, it can only be read inside a composable function, not from
     * plain code such as a ViewModel.
     */
    val RedPrimary: Color
        @Composable get() = LocalAppThemePalette.current.redPrimary
    val RedDeep: Color
        @Composable get() = LocalAppThemePalette.current.redDeep
    val RedWarm: Color
        @Composable get() = LocalAppThemePalette.current.redWarm
    val RedGlow: Color
        @Composable get() = LocalAppThemePalette.current.redGlow

    val AmberPrimary: Color
        @Composable get() = LocalAppThemePalette.current.amberPrimary
    val AmberDeep: Color
        @Composable get() = LocalAppThemePalette.current.amberDeep
    val AmberGlow: Color
        @Composable get() = LocalAppThemePalette.current.amberGlow

    val Abyss: Color
        @Composable get() = LocalAppThemePalette.current.abyss
    val Black: Color
        @Composable get() = LocalAppThemePalette.current.black
    val Surface: Color
        @Composable get() = LocalAppThemePalette.current.surface
    val Elevated: Color
        @Composable get() = LocalAppThemePalette.current.elevated
    val Card: Color
        @Composable get() = LocalAppThemePalette.current.card

    val TextPrimary: Color
        @Composable get() = LocalAppThemePalette.current.textPrimary
    val TextSecondary: Color
        @Composable get() = LocalAppThemePalette.current.textSecondary
    val TextMuted: Color
        @Composable get() = LocalAppThemePalette.current.textMuted
    /**
     * Returns textMuted rather than a slot of its own, so hint text always matches muted text in
     * every palette.
     */
    val TextHint: Color
        @Composable get() = LocalAppThemePalette.current.textMuted

    val Cyan: Color
        @Composable get() = LocalAppThemePalette.current.cyan
    val Green: Color
        @Composable get() = LocalAppThemePalette.current.green
    val Blue: Color
        @Composable get() = LocalAppThemePalette.current.blue

    val Stroke1: Color
        @Composable get() = LocalAppThemePalette.current.stroke1
    val Stroke2: Color
        @Composable get() = LocalAppThemePalette.current.stroke2
    val StrokeBrand: Color
        @Composable get() = LocalAppThemePalette.current.strokeBrand

    val FocusBorder: Color
        @Composable get() = LocalAppThemePalette.current.focusBorder
    val FocusBg: Color
        @Composable get() = LocalAppThemePalette.current.focusBg

    /**
     * Meant to be paired with GradientTransparent as the two ends of a fade into the palette's
     * black.
     */
    val GradientBottom: Color
        @Composable get() = LocalAppThemePalette.current.black
    /**
     * Fixed rather than taken from the palette: the ARGB literal has alpha 00, so it draws fully
     * transparent in every theme.
     */
    val GradientTransparent: Color
        @Composable get() = Color(0x00050508)

    /**
     * BlackDeep, SurfaceVariant, Gold and RedDark add no colours: they return the abyss, elevated,
     * amberPrimary and redDeep slots, so changing those slots changes these names too.
     */
    val BlackDeep: Color
        @Composable get() = LocalAppThemePalette.current.abyss
    val SurfaceVariant: Color
        @Composable get() = LocalAppThemePalette.current.elevated
    val Gold: Color
        @Composable get() = LocalAppThemePalette.current.amberPrimary
    val RedDark: Color
        @Composable get() = LocalAppThemePalette.current.redDeep

    // Lower-case names, as the screens of the other version read them.
    @get:JvmName("redPrimaryLc") val redPrimary: Color @Composable get() = LocalAppThemePalette.current.redPrimary
    /**
     * Each lower-case property would compile to the same JVM getter name as its capitalised twin
     * (getRedDeep for both), which is a clash; the distinct JvmName keeps both names in the
     * object.
     */
    @get:JvmName("redDeepLc") val redDeep: Color @Composable get() = LocalAppThemePalette.current.redDeep
    @get:JvmName("redWarmLc") val redWarm: Color @Composable get() = LocalAppThemePalette.current.redWarm
    @get:JvmName("redGlowLc") val redGlow: Color @Composable get() = LocalAppThemePalette.current.redGlow
    @get:JvmName("amberPrimaryLc") val amberPrimary: Color @Composable get() = LocalAppThemePalette.current.amberPrimary
    @get:JvmName("amberDeepLc") val amberDeep: Color @Composable get() = LocalAppThemePalette.current.amberDeep
    @get:JvmName("amberGlowLc") val amberGlow: Color @Composable get() = LocalAppThemePalette.current.amberGlow
    @get:JvmName("abyssLc") val abyss: Color @Composable get() = LocalAppThemePalette.current.abyss
    @get:JvmName("blackLc") val black: Color @Composable get() = LocalAppThemePalette.current.black
    @get:JvmName("surfaceLc") val surface: Color @Composable get() = LocalAppThemePalette.current.surface
    @get:JvmName("elevatedLc") val elevated: Color @Composable get() = LocalAppThemePalette.current.elevated
    @get:JvmName("cardLc") val card: Color @Composable get() = LocalAppThemePalette.current.card
    @get:JvmName("textPrimaryLc") val textPrimary: Color @Composable get() = LocalAppThemePalette.current.textPrimary
    @get:JvmName("textSecondaryLc") val textSecondary: Color @Composable get() = LocalAppThemePalette.current.textSecondary
    @get:JvmName("textMutedLc") val textMuted: Color @Composable get() = LocalAppThemePalette.current.textMuted
    @get:JvmName("cyanLc") val cyan: Color @Composable get() = LocalAppThemePalette.current.cyan
    @get:JvmName("greenLc") val green: Color @Composable get() = LocalAppThemePalette.current.green
    @get:JvmName("blueLc") val blue: Color @Composable get() = LocalAppThemePalette.current.blue
    @get:JvmName("stroke1Lc") val stroke1: Color @Composable get() = LocalAppThemePalette.current.stroke1
    @get:JvmName("stroke2Lc") val stroke2: Color @Composable get() = LocalAppThemePalette.current.stroke2
    @get:JvmName("strokeBrandLc") val strokeBrand: Color @Composable get() = LocalAppThemePalette.current.strokeBrand
    @get:JvmName("focusBorderLc") val focusBorder: Color @Composable get() = LocalAppThemePalette.current.focusBorder
    @get:JvmName("focusBgLc") val focusBg: Color @Composable get() = LocalAppThemePalette.current.focusBg
    /**
     * Like the capitalised aliases, gold, darkBlue and accentLightBlue reuse the amberPrimary,
     * blue and cyan slots instead of defining new colours.
     */
    @get:JvmName("goldLc") val gold: Color @Composable get() = LocalAppThemePalette.current.amberPrimary
    @get:JvmName("darkBlueLc") val darkBlue: Color @Composable get() = LocalAppThemePalette.current.blue
    @get:JvmName("accentLightBlueLc") val accentLightBlue: Color @Composable get() = LocalAppThemePalette.current.cyan
}
