package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity

// ─── Helper: bundle playlists with the default and last selected ids ─────────

internal class RestoreSelectionLambda {
    /**
     * Only packs the three values, in this order, for PlaylistRestoreCollector to destructure.
     */
    suspend operator fun invoke(
        playlists: List<PlaylistEntity>,
        defaultId: Long,
        lastId: Long
    ): Triple<List<PlaylistEntity>, Long, Long> = Triple(playlists, defaultId, lastId)
}
