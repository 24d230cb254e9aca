/*
 * Bundles every size used by the activation screen into one immutable value: the breakpoint,
 * stacking flags, Dp spacing, TextUnit text sizes and raw Float factors.
 */
package com.evrino.player.ui.screen.activation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class it compares by value, and copy() can change single fields while keeping the
 * rest.
 */
internal data class ActivationDimens(
    val breakpoint: ActivationBreakpoint,
    val layoutScale: Float,
    val textScale: Float,
    val stackHeader: Boolean,
    val stackFooter: Boolean,
    val contentMaxWidth: Dp,
    val footerWeightLeft: Float,
    val footerWeightRight: Float,
    val padH: Dp,
    val padV: Dp,
    val endGutter: Dp,
    val logo: Dp,
    val brandWord: TextUnit,
    val brandSub: TextUnit,
    val title: TextUnit,
    val titleLine: TextUnit,
    val tagline: TextUnit,
    val taglineLine: TextUnit,
    val body: TextUnit,
    val bodyLine: TextUnit,
    val caption: TextUnit,
    val captionLine: TextUnit,
    val label: TextUnit,
    val fieldValue: TextUnit,
    val statusPadH: Dp,
    val statusPadV: Dp,
    val colSpacing: Dp,
    val sectionGap: Dp,
    val btnH: Dp,
    val btnText: TextUnit,
    val icon: Dp,
    val statusCorner: Dp,
    val borderFocus: Dp,
    val instructionCardCorner: Dp,
    val footerFieldCorner: Dp,
    val qrSmall: Dp,
    val glowRadius: Float,
) {
    /**
     * Alias with no backing field, so it always returns layoutScale and never reflects textScale.
     */
    val scale: Float get() = layoutScale
}
