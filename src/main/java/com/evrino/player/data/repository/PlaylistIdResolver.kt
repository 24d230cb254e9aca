/*
 * Finds the database playlist to reuse for an Xtream account, or creates one, and returns its id.
 * A matching playlist is refreshed with the new name, host and credentials, and its categories are
 * cleared. Otherwise a new XTREAM playlist is inserted.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.utils.IptvUrlSupport

/** Résout l'id de playlist DB (existing, ou insertion nouvelle). */
internal class PlaylistIdResolver(
    private val existingPlaylistId: Long?,
    private val repository: PlaylistRepository,
    private val host: String,
    private val user: String,
    private val playlistName: String,
    private val pass: String,
    private val subExpiresAt: Long,
) {
    suspend operator fun invoke(): Long {
        // Lookup falls back in order: the given id, then host plus user, then user alone, so a
        // changed host still finds the same account.
        var existing = existingPlaylistId?.let { repository.playlistDao.getPlaylistById(it) }
        if (existing == null)
            existing = repository.playlistDao.getPlaylistByXtream(host, user)
        if (existing == null)
            existing = repository.playlistDao.getPlaylistByXtreamUser(user)

        if (existing != null) {
            // A non-positive subExpiresAt keeps the stored expiry, so a 0 never erases it. The
            // stored URL is rebuilt only when it embeds other credentials.
            repository.playlistDao.updatePlaylist(existing.copy(
                name = playlistName, xtreamHost = host, xtreamUser = user, xtreamPassword = pass,
                url = if (IptvUrlSupport.extractXtreamCredentials(existing.url)?.let { it.second != user || it.third != pass } == true)
                    "$host/get.php?username=$user&password=$pass" else existing.url,
                expiresAt = if (subExpiresAt > 0) subExpiresAt else existing.expiresAt))
            // The reused playlist's categories are deleted before its id is returned.
            repository.streamDao.deleteCategoriesByPlaylist(existing.id)
            return existing.id
        }

        // A new playlist is made active only when no playlist is active yet; otherwise it is
        // stored inactive and the current active one stays as it is.
        val hasActive = repository.playlistDao.getActivePlaylist() != null
        if (!hasActive) repository.playlistDao.deactivateAll()
        return repository.playlistDao.insertPlaylist(PlaylistEntity(
            name = playlistName, type = PlaylistType.XTREAM,
            url = "$host/get.php?username=$user&password=$pass",
            xtreamHost = host, xtreamUser = user, xtreamPassword = pass,
            isActive = !hasActive, expiresAt = subExpiresAt))
    }
}
