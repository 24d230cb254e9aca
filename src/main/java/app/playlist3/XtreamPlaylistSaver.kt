/*
 * Saves an Xtream login as a playlist row, reusing a stored row when one matches. Lookup tries the
 * given id, then server URL plus username, then username alone; with no match a new row is
 * inserted, otherwise the stored URL, password and expiry are refreshed and completionFlag is
 * raised.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import kotlin.jvm.internal.Ref
import java.net.URLEncoder

class XtreamPlaylistSaver(
    private val playlistId: Long?,
    private val repository: PlaylistRepository,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val expiresAt: Long,
    private val completionFlag: Ref.BooleanRef,
    private val playlistName: String
) {
    // Updates the matching Xtream playlist or inserts a new one, and returns its id.
    suspend operator fun invoke(): Long {
        val dao = repository.playlistDao
        val existing = playlistId?.let { dao.getPlaylistById(it) }
            ?: dao.getPlaylistByXtream(baseUrl, username)
            ?: dao.getPlaylistByXtreamUser(username)

        return if (existing == null) {
            // The new row is active only when no playlist is active yet, and deactivateAll runs
            // only in that case, before the insert.
            val isFirst = dao.getActivePlaylist() == null
            if (isFirst) dao.deactivateAll()
            // The URL is baseUrl/get.php with form-encoded credentials, so a username "a b"
            // becomes username=a+b.
            val entity = PlaylistEntity(
                name = playlistName,
                type = PlaylistType.XTREAM,
                url = "$baseUrl/get.php?username=${URLEncoder.encode(username, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}",
                serverUrl = baseUrl,
                username = username,
                password = password,
                isActive = isFirst,
                expiresAt = expiresAt
            )
            dao.insertPlaylist(entity)
        } else {
            // A blank stored name takes playlistName, and an expiresAt of 0 or less keeps the
            // stored expiry.
            val resolvedName = if (existing.name.isBlank()) playlistName else existing.name
            val resolvedExpiresAt = if (expiresAt > 0) expiresAt else existing.expiresAt
            val updated = existing.copy(
                name = resolvedName,
                url = "$baseUrl/get.php?username=${URLEncoder.encode(username, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}",
                serverUrl = baseUrl,
                password = password,
                expiresAt = resolvedExpiresAt
            )
            dao.updatePlaylist(updated)
            // Only the update path sets the flag; an insert leaves it untouched.
            completionFlag.element = true
            existing.id
        }
    }
}
