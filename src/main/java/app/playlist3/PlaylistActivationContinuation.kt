/*
 * Switches which playlist is active or clears one playlist's stored catalog, depending on the
 * index. Index 1 clears the catalog, and every other index makes the given playlist the only
 * active one.
 */
package app.playlist3

internal suspend fun PlaylistRepository.applyActivation(index: Int, playlistId: Long) {
    val targetPlaylistId = playlistId
    when (index) {
        0 -> {
            playlistDao.deactivateAll()
            playlistDao.setActive(targetPlaylistId)
        }
        // Index 1 leaves the active flag alone and removes this playlist's streams, categories and
        // programs.
        1 -> {
            streamDao.deleteStreamsSaufEtatUtilisateur(targetPlaylistId)
            streamDao.deleteCategoriesByPlaylist(targetPlaylistId)
            epgDao.deleteProgramsByPlaylist(targetPlaylistId)
        }
        else -> {
            // Same as index 0: every playlist is deactivated first, so the target ends up the only
            // active one.
            playlistDao.deactivateAll()
            playlistDao.setActive(targetPlaylistId)
        }
    }
}
