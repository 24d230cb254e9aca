/*
 * Exercises the database that the singleton component of RSTVApp provides, opened the way the
 * program opens it. The tests cover catalogue rows, EPG programmes, watchlist state, paging, and a
 * migration from a version 10 file built by hand. Each test opens the database through open(),
 * which records it so the @After hook closes it.
 */
package com.evrino.player.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.RSTVApp
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set by open(). It stays null if a test fails before opening, and close() then skips it.
     */
    private var db: AppDatabase? = null

    /** Created by the program's own provider: the singleton component of RSTVApp (app/di SwitchProvider, case 2). */
    private fun open(): AppDatabase =
        ((context as RSTVApp).generatedComponent() as SingletonCImpl).appDatabase.get().also { db = it }

    @After fun close() { db?.close() }

    @Test fun newInstallStoresAndReadsBackTheCatalogue() = runBlocking {
        val db = open()
        // insertPlaylist returns the new row id, which the streams below reference.
        val playlistId = db.playlistDao().insertPlaylist(PlaylistEntity(name = "Maison", type = PlaylistType.XTREAM))
        db.streamDao().insertStreams(listOf(
            StreamEntity(playlistId = playlistId, name = "TF1", url = "http://h/1.ts", type = StreamType.LIVE, group = "FR", channelNumber = 1),
            StreamEntity(playlistId = playlistId, name = "Film", url = "http://h/2.mp4", type = StreamType.VOD),
        ))
        // The type filter takes the enum's name as a string. Only the LIVE row comes back, and its
        // actualType reads back as LIVE.
        val live = db.streamDao().getStreamsByTypeFlow(playlistId, "LIVE").first()
        assertEquals(listOf("TF1"), live.map { it.name })
        assertEquals(StreamType.LIVE, live[0].actualType)
        assertEquals(PlaylistType.XTREAM, db.playlistDao().getPlaylistById(playlistId)!!.type)
    }

    @Test fun epgProgrammesAreStoredWithSharedTextsAndReadBack() = runBlocking {
        val db = open()
        db.epgDao().insertPrograms(listOf(
            EpgProgramEntity(playlistId = 3, channelId = "tf1.fr", title = "Journal", description = "Info", startTime = 1_000, endTime = 2_000),
            EpgProgramEntity(playlistId = 3, channelId = "tf1.fr", title = "Journal", description = "Info", startTime = 2_000, endTime = 3_000),
        ))
        // Both programmes come back with their title restored from the shared text rows.
        val got = db.epgDao().getProgramsForChannel("tf1.fr").first()
        assertEquals(listOf(1_000L, 2_000L), got.map { it.startTime })
        assertEquals(listOf("Journal", "Journal"), got.map { it.title })
        // One row per distinct text: the title, the description and the empty category/icon.
        assertEquals(3, db.query("SELECT COUNT(*) FROM epg_txt", null).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test fun watchlistAndUserStateAreStored() = runBlocking {
        val db = open()
        db.streamDao().insertStreams(listOf(StreamEntity(playlistId = 1, name = "Film", url = "u", type = StreamType.VOD)))
        val id = db.streamDao().getStreamsByTypeFlow(1, "VOD").first().single().id
        db.watchlistDao().add(WatchlistEntryEntity(streamId = id, playlistId = 1))
        db.streamDao().updateFavoriteStatus(id, true)
        // The first value passed here reads back as watchPosition below.
        db.streamDao().updateWatchProgress(id, 60_000, 600_000, 5)
        assertTrue(db.watchlistDao().isInWatchlist(id))
        // The watchlist query's result is cast here. Its single element is a StreamEntity that
        // carries the favourite and progress state set above.
        val saved = (db.watchlistDao().getWatchlistStreams(1).first() as List<*>).single() as StreamEntity
        assertTrue(saved.isFavorite)
        assertEquals(60_000L, saved.watchPosition)
        db.watchlistDao().remove(id)
        // Removing by stream id brings the count for playlist 1 down to 0.
        assertEquals(0, db.watchlistDao().countForPlaylist(1).first())
    }

    @Test fun aGroupIsBrowsedPageByPage() = runBlocking {
        val db = open()
        // Channel numbers run opposite to the names (C1 gets 3, C3 gets 1), so the order below
        // shows that NAME_ASC sorts by name.
        db.streamDao().insertStreams((1..3).map {
            StreamEntity(playlistId = 1, name = "C$it", url = "u$it", type = StreamType.LIVE, group = "FR", channelNumber = 4 - it)
        })
        val source = db.streamDao().getStreamsByTypeAndGroupPaged("LIVE", "FR", 1, false, null, "NAME_ASC", false)
        // A refresh with no key and a load size of 2 returns C1 and C2. The append from nextKey
        // returns C3, and its null nextKey ends the list.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("C1", "C2"), first.data.map { it.name })
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("C3"), next.data.map { it.name })
        assertEquals(null, next.nextKey)
    }

    @Test fun aVersion10DatabaseMigratesKeepingItsRows() = runBlocking {
        // Writes the file under the name the program's provider opens. The databases directory is
        // created first because it may not exist yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("rstv_player.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE playlists (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, type TEXT NOT NULL, url TEXT NOT NULL, xtreamHost TEXT NOT NULL, xtreamUser TEXT NOT NULL, xtreamPassword TEXT NOT NULL, macAddress TEXT NOT NULL, epgUrl TEXT NOT NULL, lastSync INTEGER NOT NULL, isActive INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE streams (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, playlistId INTEGER NOT NULL, name TEXT NOT NULL, url TEXT NOT NULL, type TEXT NOT NULL, `group` TEXT NOT NULL, seriesName TEXT, channelNumber INTEGER NOT NULL, isFavorite INTEGER NOT NULL)")
            it.execSQL("INSERT INTO playlists VALUES (1, 'Maison', 'M3U', 'http://h/get.php', '', '', '', '', '', 0, 1)")
            // Rows 1 and 2 share playlist 1 and one url, and only the first is a favourite.
            it.execSQL("INSERT INTO streams VALUES (1, 1, 'Radio', 'http://h/r.mp3', 'RADIO', 'Musique', NULL, 4, 1)")
            it.execSQL("INSERT INTO streams VALUES (2, 1, 'Radio bis', 'http://h/r.mp3', 'RADIO', 'Musique', NULL, 5, 0)")
            // Setting the SQLite user version makes Room run the migrations from version 10 when
            // open() follows.
            it.version = 10
        }
        val db = open()
        val rows = db.streamDao().getStreamsByTypeFlow(1, "RADIO").first()
        // The duplicate (playlistId, url) row goes (reconcileToV16); the first one stays with its state.
        assertEquals(listOf("Radio"), rows.map { it.name })
        assertEquals(StreamType.RADIO, rows[0].type)
        assertTrue(rows[0].isFavorite)
        // A playlist column that the version 10 table lacks reads 0 after the migration.
        assertEquals(0L, db.playlistDao().getPlaylistById(1)!!.expiresAt)
        assertEquals(23, db.openHelper.readableDatabase.version)
    }
}
