package com.evrino.player.ui.screen.integrity

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Sizing values for the integrity screens. A layout scale covers spacing and shapes, and a
 * separate text scale covers typography.
 */
private data class IntegrityDimens(
    val layoutScale: Float,
    val textScale: Float,
    val stack: Boolean,
    // geometry
    val contentMaxWidth: Dp,   // row path
    val cardMaxWidth: Dp,      // stack (narrow) path caps the column
    val padH: Dp,
    val padV: Dp,
    val gutter: Dp,
    val sectionGap: Dp,
    val tightGap: Dp,
    val logo: Dp,
    val seal: Dp,
    val rule: Dp,
    val qr: Dp,
    val qrPad: Dp,
    val qrCorner: Dp,
    val cardCorner: Dp,
    val cardPadH: Dp,
    val cardPadV: Dp,
    val btnH: Dp,
    val btnCorner: Dp,
    val btnGap: Dp,
    val btnMinWidth: Dp,
    // typography
    val brandWord: TextUnit,
    val eyebrow: TextUnit,
    val title: TextUnit,
    val titleLine: TextUnit,
    val body: TextUnit,
    val bodyLine: TextUnit,
    val caption: TextUnit,
    val captionLine: TextUnit,
    val label: TextUnit,
    val mono: TextUnit,
    val btnText: TextUnit,
    val glowRadius: Float,
)
