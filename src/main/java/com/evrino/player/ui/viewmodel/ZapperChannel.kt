/*
 * Pairs a stream with an optional program title and a progress value.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Stream

data class ZapperChannel(
    val stream: Stream,
    val currentProgram: String? = null,
    val progressPercent: Float = 0f
)
