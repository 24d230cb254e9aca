/*
 * Defines three video scaling modes that map to media3 resize modes, cycle in a fixed order and
 * restore from a stored key.
 */
package com.evrino.player.utils

import com.evrino.player.R

/**
 * Three explicit video scaling modes, persisted by their storage key.
 */
enum class VideoScaleMode(val storageKey: String, val labelRes: Int) {
    FIT("FIT", R.string.video_scale_fit),
    ZOOM("ZOOM", R.string.video_scale_zoom),
    FILL("FILL", R.string.video_scale_fill);

    /** Matching AspectRatioFrameLayout resize mode. */
    fun toResizeMode(): Int = when (this) {
        FIT -> androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
        ZOOM -> androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        FILL -> androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    /**
     * Cycles FIT to ZOOM to FILL, then wraps back to FIT.
     */
    fun next(): VideoScaleMode = when (this) {
        FIT -> ZOOM
        ZOOM -> FILL
        FILL -> FIT
    }

    companion object {
        /**
         * Case-insensitive match, so "zoom" gives ZOOM; a null or unknown key falls back to FIT.
         */
        fun fromKey(key: String?): VideoScaleMode = entries.find { it.storageKey.equals(key, ignoreCase = true) } ?: FIT
    }
}
