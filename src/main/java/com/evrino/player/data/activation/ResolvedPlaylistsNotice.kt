package com.evrino.player.data.activation

/**
 * Ensures a demo playlist exists when the library is empty and records the playlist notice
 * ("none" when the panel returned no playlists, otherwise "failed").
 */
internal suspend fun MacActivationService.saveResolvedPlaylistsNotice(
    resolvedPlaylists: List<InjectedPlaylist>
) {
    // Each step is wrapped separately, so a failed demo insert still lets the notice be saved.
    runCatching { repository.ensureDemoPlaylistIfEmpty() }
    runCatching {
        val notice = if (resolvedPlaylists.isEmpty()) "none" else "failed"
        settingsDataStore.savePlaylistNotice(notice)
    }
}
