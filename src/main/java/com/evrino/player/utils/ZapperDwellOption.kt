/*
 * Offers five zapper dwell durations in milliseconds, each with label and description strings, and
 * restores a stored value only by exact millisecond match.
 */
package com.evrino.player.utils

import com.evrino.player.R

enum class ZapperDwellOption(val ms: Long, val labelRes: Int, val descRes: Int) {
    FAST(800L, R.string.zapper_dwell_fast, R.string.zapper_dwell_fast_desc),
    NORMAL(1000L, R.string.zapper_dwell_normal, R.string.zapper_dwell_normal_desc),
    RELAXED(1500L, R.string.zapper_dwell_relaxed, R.string.zapper_dwell_relaxed_desc),
    CLASSIC(3000L, R.string.zapper_dwell_classic, R.string.zapper_dwell_classic_desc),
    LEGACY(5000L, R.string.zapper_dwell_legacy, R.string.zapper_dwell_legacy_desc);

    companion object {
        val DEFAULT: ZapperDwellOption = NORMAL

        /**
         * No rounding to the nearest entry: 1200 matches nothing and yields NORMAL (1000 ms).
         */
        fun fromMs(ms: Long): ZapperDwellOption =
            entries.firstOrNull { it.ms == ms } ?: DEFAULT
    }
}
