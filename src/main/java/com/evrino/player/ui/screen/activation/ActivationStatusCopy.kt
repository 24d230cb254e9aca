/*
 * Plain holder of three display strings, with data-class equality and copy.
 */
package com.evrino.player.ui.screen.activation

internal data class ActivationStatusCopy(
    val kind: String,
    val expireValue: String,
    val expireLabel: String,
)
