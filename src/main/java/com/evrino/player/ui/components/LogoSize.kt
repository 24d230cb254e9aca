package com.evrino.player.ui.components

/**
 * Pre-defined sizes so the wordmark and icon scale together.
 *
 * @param mark   size of the mark in the icon
 * @param gap    gap between the icon and the wordmark
 * @param brandFontSize  wordmark font size
 * @param subFontSize    wordmark tagline size
 */
enum class LogoSize(
    val mark: Int,
    val brandFontSize: Int,
    val subFontSize: Int,
    val gap: Int,
) {
    /**
     * Arguments are positional in constructor order: mark, brandFontSize, subFontSize, gap.
     */
    SMALL(28, 16, 8, 8),
    MEDIUM(56, 28, 11, 12),
    LARGE(96, 44, 16, 18),
    XLARGE(140, 64, 20, 24),
}
