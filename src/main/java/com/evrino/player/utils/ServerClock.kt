package com.evrino.player.utils

/**
 * 服务器时钟上下文。
 */
data class ServerClock(
    /** 观测到的偏移（秒） */
    val observedOffsetSec: Int,
    /** 服务器时区 ID（如 "Asia/Shanghai"） */
    val zoneId: String? = null
) {
    /** 按时刻取偏移。有可识别 zoneId 时取该时区在该时刻的偏移；
     *  否则退回数值偏移 */
    fun offsetSecAt(instantMs: Long): Int {
        val tz = knownTimeZone(zoneId) ?: return observedOffsetSec
        // getOffset returns milliseconds, including daylight saving at that instant; for example,
        // 28,800,000 ms becomes 28800 s.
        return tz.getOffset(instantMs) / 1000
    }
}
