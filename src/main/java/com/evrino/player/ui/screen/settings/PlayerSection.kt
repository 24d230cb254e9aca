/*
 * Enumerates three player sections, whose ordinal order is LIVE, VOD, SERIES.
 */
package com.evrino.player.ui.screen.settings

internal enum class PlayerSection {
    LIVE,
    VOD,
    SERIES,
}
