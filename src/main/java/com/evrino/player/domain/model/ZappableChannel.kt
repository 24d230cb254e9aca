package com.evrino.player.domain.model

/** A live channel of the zapper with the programme airing now, if any. */
data class ZappableChannel(
    val stream: Stream,
    val currentProgram: EpgProgram? = null,
)
