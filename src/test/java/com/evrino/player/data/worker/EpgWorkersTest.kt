/*
 * Covers the EPG workers, with programme data served through xmltv.php by one IptvProviderStandIn
 * server and stored in one in-memory Room database; both are closed after each test. Three
 * programmes for channel info.fr sit 20 days ago, 2 days ago and one hour from now, so a 3-day
 * catch-up window keeps exactly the last two. downloadEpg stores all three by calling EpgParser
 * directly. That gives EpgCleanupWorker and MaintenanceWorker a guide to work on without running
 * EpgUpdateWorker.
 */
package com.evrino.player.data.worker

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import epg.EpgParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Programme

@RunWith(RobolectricTestRunner::class)
class EpgWorkersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * In seconds, matching the programme start and stop times below; 86,400 is the number of
     * seconds in a day.
     */
    private val now = System.currentTimeMillis() / 1000
    private val provider = IptvProviderStandIn(IptvProviderStandIn.Catalogue(programmes = listOf(
        Programme("info.fr", now - 20 * 86_400, now - 20 * 86_400 + 3600, "Vieux journal"),
        Programme("info.fr", now - 2 * 86_400, now - 2 * 86_400 + 3600, "Journal d'avant-hier"),
        Programme("info.fr", now + 3600, now + 7200, "Journal de ce soir"),
    ))).start()

    @After fun stop() { provider.close(); db.close() }

    /** xmltv.php of the provider, parsed by the program's EpgParser and stored through EpgDao. */
    private fun downloadEpg() = runBlocking {
        val url = provider.baseUrl + "/xmltv.php?username=user&password=pass"
        // The response body is streamed into the parser, which hands batches of programmes to
        // insertPrograms under playlist id 1. The parser's result, 3 here, is what downloadEpg
        // returns.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            EpgParser().parseProgrammes(response.body!!.byteStream().buffered(), 1L) { db.epgDao().insertPrograms(it) }
        }
    }

    /**
     * Titles of info.fr's programmes, taken from the first value of the DAO's flow.
     */
    private fun titles() = runBlocking { db.epgDao().getProgramsForChannel("info.fr").first().map { it.title } }

    @Test fun theUpdateWorkerDownloadsTheActiveXtreamPlaylistsGuideWithinItsCatchUpWindow() = runBlocking {
        // The worker reaches the guide through the playlist's Xtream host and credentials.
        val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", type = PlaylistType.XTREAM,
            xtreamHost = provider.baseUrl, xtreamUser = "user", xtreamPassword = "pass"))
        db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Info 24", url = "u", type = StreamType.LIVE,
            epgChannelId = "info.fr", catchupDays = 3)))
        val worker = EpgUpdateWorker(context, workerParams(), db.playlistDao(), db.epgDao(), db.streamDao(), OkHttpClient(),
            SettingsDataStore(context), PlaybackActivityTracker())
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // xmltv.php of the provider, parsed and stored; the 20-day-old programme lies outside the 3-day window.
        assertEquals(listOf("Journal d'avant-hier", "Journal de ce soir"), titles())
        // A successful run also records a sync time on the playlist.
        assertEquals(true, db.playlistDao().getPlaylistById(pid)!!.lastSync > 0)
    }

    @Test fun epgIsDownloadedParsedStoredThenCleanedByTheWorker() = runBlocking {
        // All three programmes are stored, the old one included, before any cleanup runs.
        assertEquals(3, downloadEpg())
        assertEquals(3, titles().size)
        // The window kept is the longest catch-up of the streams (3 days here), within 1..14 days.
        val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", type = PlaylistType.XTREAM))
        // Only catchupDays sets the window here; this playlist has no host.
        db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Info 24", url = "u", type = StreamType.LIVE, catchupDays = 3)))
        val result = EpgCleanupWorker(context, workerParams(), db.epgDao()).doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("Journal d'avant-hier", "Journal de ce soir"), titles())
    }

    @Test fun maintenanceWaitsWhilePlaybackIsActiveThenRuns() = runBlocking {
        downloadEpg()
        val playing = PlaybackActivityTracker().apply { setPlaying(true) }
        // With playback active on the first attempt, maintenance asks to be retried.
        assertEquals(ListenableWorker.Result.retry(), MaintenanceWorker(context, workerParams(), db, db.epgDao(), playing).doWork())
        // After five attempts it runs anyway, and it always ends in success.
        assertEquals(ListenableWorker.Result.success(), MaintenanceWorker(context, workerParams(5), db, db.epgDao(), playing).doWork())
        // Maintenance leaves the guide as it was: even the 20-day-old programme is still stored.
        assertEquals(3, titles().size)
    }
}
