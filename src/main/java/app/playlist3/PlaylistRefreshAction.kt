/*
 * Applies a fetched item list to one playlist by running ChannelHolder inside a single Room
 * transaction, passing along the refresh settings.
 */
package app.playlist3

import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase

class PlaylistRefreshAction(
    private val repository: PlaylistRepository,
    private val replaceExisting: Boolean,
    private val playlistId: Long,
    private val playlistEntity: SupportSQLiteDatabase,
    private val url: String,
    private val fetchedAt: Long
) {
    suspend operator fun invoke(`items`: List<Any?>): Unit {
        // An empty list returns at once, without opening a transaction, so ChannelHolder is not
        // called even when replaceExisting is true.
        if (!`items`.isEmpty()) repository.database.withTransaction { ChannelHolder(replaceExisting, items, repository, playlistId, playlistEntity, url, fetchedAt)() }
    }
}
