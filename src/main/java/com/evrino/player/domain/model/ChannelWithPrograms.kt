package com.evrino.player.domain.model

/** Une chaîne avec ses programmes. */
data class ChannelWithPrograms(
    val stream: Stream,
    val programs: List<EpgProgram>,
)
