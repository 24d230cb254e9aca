/*
 * Stores a playlist as inactive unless an equivalent one already exists. M3U matches by URL only;
 * Xtream matches by host and user, then by user alone, then by a non-blank URL, and a match
 * lacking Xtream details is upgraded in place. Every branch ends by returning a log call's result.
 */
package app.playlist3

import android.util.Log
import app.search2.safeRedactUrl
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType

suspend fun PlaylistRepository.registerPlaylistPassive(
    type: PlaylistType,
    name: String,
    url: String,
    xtreamHost: String,
    xtreamUser: String,
    xtreamPassword: String
): Int {
    when (type) {
        PlaylistType.M3U -> {
            // A stored row with this URL ends the call without writing anything.
            db.getPlaylistByUrl(url)?.let {
                return Log.d("PlaylistRepository", "Passive registration skipped (already exists): $name")
            }
            db.insertPlaylist(PlaylistEntity(name = name, type = PlaylistType.M3U, url = url, isActive = false))
            return Log.d("PlaylistRepository", "Passive registration (M3U): $name @ ${url.safeRedactUrl()}")
        }
        PlaylistType.XTREAM -> {
            // Look up by host and user, then by user alone, then by URL
            val existing = db.getPlaylistByXtream(xtreamHost, xtreamUser)
                ?: db.getPlaylistByXtreamUser(xtreamUser)
                ?: url.takeIf<String> { it.isNotBlank() }?.let { db.getPlaylistByUrl(it) }
            if (existing != null) {
                // Only an Xtream row with host and user both set counts as a duplicate; anything
                // else found here is upgraded below.
                if (existing.type == PlaylistType.XTREAM &&
                    existing.xtreamHost.isNotBlank() &&
                    existing.xtreamUser.isNotBlank()
                ) {
                    return Log.d("PlaylistRepository", "Passive registration skipped (already exists): $name")
                }
                // Host and user are replaced; the stored name survives unless blank, while URL and
                // password take the new values unless those are blank. isActive keeps its stored
                // value.
                db.updatePlaylist(
                    existing.copy(
                        name = existing.name.ifBlank { name },
                        type = PlaylistType.XTREAM,
                        url = url.ifBlank { existing.url },
                        xtreamHost = xtreamHost,
                        xtreamUser = xtreamUser,
                        xtreamPassword = xtreamPassword.ifBlank { existing.xtreamPassword }
                    )
                )
                return Log.d("PlaylistRepository", "Passive registration upgraded to Xtream: $name")
            }
            // No match, so a new inactive Xtream row is inserted.
            db.insertPlaylist(
                PlaylistEntity(
                    name = name,
                    type = PlaylistType.XTREAM,
                    url = url,
                    xtreamHost = xtreamHost,
                    xtreamUser = xtreamUser,
                    xtreamPassword = xtreamPassword,
                    isActive = false
                )
            )
            return Log.d("PlaylistRepository", "Passive registration (Xtream): $name @ $xtreamHost")
        }
        else -> return Log.w("PlaylistRepository", "registerPlaylistPassive: unsupported type $type")
    }
}
