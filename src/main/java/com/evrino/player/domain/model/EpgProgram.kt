package com.evrino.player.domain.model

/** One EPG programme of a channel, with times in epoch milliseconds. */
data class EpgProgram(
    val id: Long = 0,
    val channelId: String,
    val title: String,
    val description: String = "",
    val startTime: Long,
    val endTime: Long,
    val category: String = "",
    val iconUrl: String = "",
) {
    /** True while now lies in [startTime, endTime). */
    val isLive: Boolean
        get() = System.currentTimeMillis() in startTime until endTime

    /** Share of the programme already aired, 0 before it starts and 1 after it ends. */
    val progressPercent: Float
        get() {
            val duration = endTime - startTime
            if (duration <= 0) return 0f
            return ((System.currentTimeMillis() - startTime).toFloat() / duration).coerceIn(0f, 1f)
        }
}
