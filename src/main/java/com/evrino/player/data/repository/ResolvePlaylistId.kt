package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamUserState
import com.evrino.player.domain.model.PlaylistType
import kotlin.jvm.internal.Ref

/**
 * Resolves the playlist id for an M3U load: explicit `[existingPlaylistId]` first, then a URL
 * match, then a freshly inserted entity (active if no other active playlist exists). When reusing
 * an existing row, also stores the user-state snapshot in [preservedState] before its streams and
 * categories are deleted.
 */
internal suspend fun resolvePlaylistId(
    existingPlaylistId: Long?,
    repository: PlaylistRepository,
    url: String,
    name: String,
    preservedState: Ref.ObjectRef<List<StreamUserState>>,
): Long {
    // A given id whose row no longer exists also falls back to the URL lookup rather than
    // inserting a new row.
    val existing = existingPlaylistId?.let { repository.playlistDao.getPlaylistById(it) }
        ?: repository.playlistDao.getPlaylistByUrl(url)
    if (existing != null) {
        // The reused row keeps its id and active flag; only name and url are overwritten.
        repository.playlistDao.updatePlaylist(existing.copy(name = name, url = url))
        // Snapshot user state BEFORE we delete streams.
        preservedState.element = repository.streamDao.getUserStateSnapshot(existing.id)
        // Only this playlist's streams and categories are removed.
        repository.streamDao.deleteStreamsByPlaylist(existing.id)
        repository.streamDao.deleteCategoriesByPlaylist(existing.id)
        return existing.id
    }
    // The new row is active only when no playlist is active yet, so a current active playlist
    // stays as it is.
    val hasActive = repository.playlistDao.getActivePlaylist() != null
    if (!hasActive) repository.playlistDao.deactivateAll()
    return repository.playlistDao.insertPlaylist(
        PlaylistEntity(
            name = name,
            type = PlaylistType.M3U,
            url = url,
            isActive = !hasActive,
        ),
    )
}
