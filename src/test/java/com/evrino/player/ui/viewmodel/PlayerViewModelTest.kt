/*
 * Exercises PlayerViewModel end to end under Robolectric with a real ExoPlayer, an in-memory Room
 * catalogue and the program's real repositories and player helpers, all built in setUp. Tests
 * either call the view model directly or drive PlayerScreen through the compose rule with remote
 * keys. They then poll the main looper until a state flow, the database or the player reaches the
 * expected value. Stream URLs point at port 9 on the loopback address, so loads fail while URLs,
 * state and EPG logic stay checkable. tearDown cancels the view model's scope before closing the
 * player and database.
 */
package com.evrino.player.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.BuildConfig
import com.evrino.player.data.account.AccountRepository
import com.evrino.player.data.account.StreamLock
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.data.injection.InjectionPoller
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.player.AutoNextManager
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.player.PlaybackDiagnostics
import com.evrino.player.data.player.PlayerSurfaceCoordinator
import com.evrino.player.data.player.StreamOptimizer
import com.evrino.player.data.player.SubtitleSideloader
import com.evrino.player.data.repository.CatalogPrefetchProgress
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.repository.TmdbRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.update.AppUpdateManager
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.player.data.activation.MacActivationService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import com.evrino.player.di.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import com.evrino.player.ui.screen.player.PlayerScreen
import com.evrino.player.util.PrivacyConsent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.videolan.libvlc.LibVLC
import retrofit2.Retrofit
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import stubs.iptv.IptvProviderStandIn

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val compose = createComposeRule()
    private lateinit var db: AppDatabase
    private lateinit var exo: ExoPlayer
    private lateinit var vm: PlayerViewModel
    /**
     * Captured once per test instance; the EPG rows in setUp and the future programme in the last
     * test are placed relative to it.
     */
    private val now = System.currentTimeMillis()

    /**
     * Live channel numbered [n] in the FR group, with a three-day catch-up window; its URL follows
     * the /live/user/password/id form that catch-up turns into a timeshift URL, as the replay
     * tests check.
     */
    private fun live(n: Int, name: String, epg: String = "") = StreamEntity(
        id = n.toLong(), playlistId = 1, name = name, url = "http://127.0.0.1:9/live/u/p/$n.ts", type = StreamType.LIVE,
        group = "FR", channelNumber = n, epgChannelId = epg, catchupDays = 3
    )

    /** Runs the main looper until [done] holds; Room and the repository answer on their own threads. */
    private fun await(done: () -> Boolean) {
        // At most 200 rounds of 15 ms sleep, roughly three seconds, before one last idle and the
        // assertion.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(15)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not reached", done())
    }

    private val entities = listOf(
        live(1, "Un", "un.fr"), live(2, "Deux"), live(3, "Trois"),
        StreamEntity(id = 40, playlistId = 1, name = "Jazz FM", url = "http://127.0.0.1:9/jazz.mp3", type = StreamType.RADIO, group = "Radios", channelNumber = 40),
        StreamEntity(id = 50, playlistId = 1, name = "Film", url = "http://127.0.0.1:9/film.mp4", type = StreamType.VOD, group = "Films", watchPosition = 120_000, watchDuration = 5_400_000),
        StreamEntity(id = 61, playlistId = 1, name = "S01E01", url = "http://127.0.0.1:9/e1.mp4", type = StreamType.SERIES, group = "Show", seriesName = "Show", season = 1, episode = 1),
        StreamEntity(id = 62, playlistId = 1, name = "S01E02", url = "http://127.0.0.1:9/e2.mp4", type = StreamType.SERIES, group = "Show", seriesName = "Show", season = 1, episode = 2),
        StreamEntity(id = 60, playlistId = 1, name = "Show", url = "xtream://series/6", type = StreamType.SERIES, group = "Show", seriesName = "Show"),
    )

    private fun stream(name: String) = entities.first { it.name == name }.toDomain()

    @Before fun setUp() = runBlocking {
        // allowMainThreadQueries lets the test's runBlocking calls and main-thread checks read the
        // database directly.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        db.playlistDao().insertPlaylist(PlaylistEntity(id = 1, name = "Maison", type = PlaylistType.M3U, isActive = true))
        db.streamDao().insertStreams(entities)
        // Programmes for un.fr: Avant ended an hour ago, Journal runs from an hour ago to ten
        // minutes ahead, and Film du soir follows it, so Journal is on air and Avant is
        // replayable.
        db.epgDao().insertPrograms(
            listOf(
                EpgProgramEntity(playlistId = 1, channelId = "un.fr", title = "Avant", startTime = now - 7_200_000, endTime = now - 3_600_000),
                EpgProgramEntity(playlistId = 1, channelId = "un.fr", title = "Journal", startTime = now - 3_600_000, endTime = now + 600_000),
                EpgProgramEntity(playlistId = 1, channelId = "un.fr", title = "Film du soir", startTime = now + 600_000, endTime = now + 6_000_000),
            )
        )
        val http = OkHttpClient()
        val json = NetworkModule.provideJson()
        // No converter factory is added; this instance only serves to create the API interfaces
        // passed to the repositories.
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.LINK_API_BASE_URL + "api/").client(http).build()
        val settings = SettingsDataStore(app)
        val repository = PlaylistRepository(
            db, db.playlistDao(), db.streamDao(), db.epgDao(), db.watchlistDao(), http, app,
            TmdbRepository(retrofit.create(TmdbApiService::class.java), db.streamDao(), db.streamMetadataDao()),
            retrofit.create(ActivationApi::class.java), XtreamApiWrapper(http, json), settings, CatalogPrefetchProgress()
        )
        val watchReporter = WatchReporter(http, app)
        val tracker = PlaybackActivityTracker()
        exo = ExoPlayer.Builder(app).build()
        // The view model is built through PlayerViewModel_Factory with the same ExoPlayer passed
        // both directly and to PlayerSurfaceCoordinator, and one PlaybackActivityTracker shared
        // with the InjectionPoller.
        vm = PlayerViewModel_Factory.newInstance(
            app, repository, exo, AutoNextManager(db.streamDao()), settings, StreamOptimizer(app, http),
            PlayerSurfaceCoordinator(exo), SubtitleSideloader(app, http), tracker, PlaybackDiagnostics(), watchReporter,
            InjectionPoller(MacActivationService(repository, http, settings, watchReporter, app), AppUpdateManager(app, http), tracker),
            NetworkMonitor(app), StreamLock(AccountRepository(http, settings, repository, app)),
        )
    }

    @After fun tearDown() {
        // Cancelling first stops the view model's coroutines; the idle and short sleep let pending
        // work finish before the player is released and the database closed under it.
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        exo.release()
        db.close()
        // WatchReporter binds the process-wide consent holder to this test's application; unbind it.
        listOf("prefs", "suivi").forEach { name ->
            PrivacyConsent::class.java.getDeclaredField(name).apply { isAccessible = true }.set(PrivacyConsent, null)
        }
    }

    @Test fun remoteKeysOnThePlayerScreenZapAndOpenTheGuideThatReplaysAPastProgramme() {
        // A second playlist's guide names the same channel: its programme starts when "Journal" does.
        runBlocking { db.epgDao().insertPrograms(listOf(EpgProgramEntity(playlistId = 2, channelId = "un.fr", title = "Journal", startTime = now - 3_600_000, endTime = now + 600_000))) }
        compose.setContent { PlayerScreen(stream("Trois"), vm) {} }
        await { vm.zapperState.value.channels.size == 3 }
        // From Trois, the last of the three, channel up wraps to Un.
        compose.onRoot().performKeyInput { pressKey(Key.ChannelUp) }
        compose.waitForIdle()
        assertEquals("Un", vm.uiState.value.currentStream?.name)
        await { vm.programs.value.size == 4 }
        // The green programme key opens the guide; clicking the Avant entry then starts its
        // replay.
        compose.onRoot().performKeyInput { pressKey(Key(KeyEvent.KEYCODE_PROG_GREEN)) }
        compose.waitForIdle()
        assertTrue(vm.showEpg.value)
        compose.onNodeWithText("Avant", substring = true).performClick()
        await { vm.uiState.value.currentStream?.type == StreamType.REPLAY }
    }

    @Test fun holdingOkInTheZapperMakesTheChannelAFavouriteOnceAndZapsNowhere() {
        compose.setContent { PlayerScreen(stream("Un"), vm) {} }
        await { vm.zapperState.value.channels.size == 3 }
        compose.onRoot().performKeyInput { pressKey(Key.DirectionDown) }
        compose.waitForIdle()
        // The zapper's highlighted channel after one step down, read before the long press.
        val target = vm.zapperState.value.let { it.channels[it.selectedIndex].stream }
        assertTrue(vm.zapperState.value.visible && target.name != "Un")
        // Held for 20 repeats (the first after 500 ms, then one each 50 ms), then released.
        compose.onRoot().performKeyInput { keyDown(Key.DirectionCenter); advanceEventTime(1_470); keyUp(Key.DirectionCenter) }
        compose.waitForIdle()
        await { runBlocking { db.streamDao().getStreamById(target.id) }?.isFavorite == true }
        // The long press only marked the favourite: playback stayed on Un.
        assertEquals("Un", vm.uiState.value.currentStream?.name)
        // The list comes back with the favourite; the zapper keeps its pick, which a short OK plays.
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        assertEquals(target.name, vm.uiState.value.currentStream?.name)
    }

    @Test fun infoShowsThePlaybackDiagnosticsOverThePlayerAndHidesThemAgain() {
        // Without attach the diagnostics would never see the player's load errors.
        vm.diagnostics.attach(exo) // as PlayerModule does
        compose.setContent { PlayerScreen(stream("Deux"), vm) {} }
        // Nothing answers on port 9: the diagnostics count the failed load.
        await { vm.diagnostics.stats.value.loadErrorCount > 0 }
        // Info toggles the overlay: the first press shows the load-error line and the failure
        // text, the second hides them.
        compose.onRoot().performKeyInput { pressKey(Key.Info) }
        compose.onNodeWithText("Erreurs de chargement : ", substring = true).assertExists()
        compose.onNodeWithText("Chargement échoué", substring = true).assertExists()
        compose.onRoot().performKeyInput { pressKey(Key.Info) }
        compose.onNodeWithText("Erreurs de chargement : ", substring = true).assertDoesNotExist()
    }

    @Test fun zapsByNumberAndByNextAndPreviousInTheGroup() {
        vm.play(stream("Un"))
        await { vm.zapperState.value.channels.size == 3 }
        // Adjacent zapping steps through the group in channel-number order: +1 from Un gives Deux,
        // and -1 twice goes from Deux to Un, then wraps to Trois.
        vm.zapAdjacentChannel(1)
        assertEquals("Deux", vm.uiState.value.currentStream?.name)
        vm.zapAdjacentChannel(-1)
        vm.zapAdjacentChannel(-1)
        assertEquals("Trois", vm.uiState.value.currentStream?.name)
        // The zap loads the new URL into ExoPlayer, not only into the UI state.
        assertEquals("http://127.0.0.1:9/live/u/p/3.ts", exo.currentMediaItem?.localConfiguration?.uri.toString())
        vm.onRemoteDigit('2')
        // The typed digit is resolved only after the looper clock moves on; 1.6 s of it is enough
        // here, and channel number 2 is Deux.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600))
        await { vm.resolvedByNumber.value != null }
        assertEquals("Deux", vm.resolvedByNumber.value?.name)
    }

    @Test fun liveChannelShowsNowAndNextFromTheEpgAndReplaysAPastProgramme() {
        vm.play(stream("Un"))
        await { vm.programs.value.size == 3 }
        // Journal spans now and Film du soir starts after it, so they are the now and next pair.
        val (onAir, next) = vm.nowAndNext()
        assertEquals("Journal", onAir?.title)
        assertEquals("Film du soir", next?.title)
        vm.toggleEpg()
        assertTrue(vm.showEpg.value)
        val past = vm.programs.value.first()
        vm.playCatchup(past)
        await { vm.uiState.value.currentStream?.type == StreamType.REPLAY }
        // Avant lasted 3 600 000 ms, so the timeshift URL carries a 60 minute duration after the
        // user and password taken from the live URL.
        assertTrue(vm.uiState.value.currentUrl!!.startsWith("http://127.0.0.1:9/timeshift/u/p/60/"))
        assertEquals("Un", vm.uiState.value.replayLiveSource?.name)
        // goToLive switches back to the live source remembered in replayLiveSource.
        vm.goToLive()
        assertEquals("http://127.0.0.1:9/live/u/p/1.ts", vm.uiState.value.currentUrl)
    }

    @Test fun filmResumesSeeksAndChangesSpeed() {
        vm.play(stream("Film"))
        // The saved watch position of 120 000 ms raises the resume prompt.
        assertTrue(vm.uiState.value.showResumePrompt)
        vm.resumeFromSavedPosition()
        assertEquals(120_000L, exo.currentPosition)
        // Seeks forward by 10 s, from 120 000 to 130 000, and records the step for the on-screen
        // feedback.
        vm.seekWithFeedback(10_000)
        assertEquals(130_000L, exo.currentPosition)
        assertEquals(10_000L, vm.uiState.value.seekFeedbackMs)
        vm.setPlaybackSpeed(1.5f)
        assertEquals(1.5f, exo.playbackParameters.speed)
        // Speed is applied to ExoPlayer and mirrored in playerState.
        assertEquals(1.5f, vm.playerState.value.playbackSpeed)
        vm.toggleTracks()
        assertTrue(vm.showTracks.value)
    }

    @Test fun aFilmPlaysInVlcWhenTheSettingsChooseVlcForFilms() {
        // A second SettingsDataStore on the same app; the view model sees the change through its
        // own store, hence the wait on vodPlayerType.
        val settings = SettingsDataStore(app)
        try {
            runBlocking { settings.saveVodPlayerType("VLC") }
            awaitCondition(what = { vm.vodPlayerType }) { vm.vodPlayerType == "VLC" }
            vm.play(stream("Film"))
            awaitCondition(what = { vm.uiState.value }) { vm.uiState.value.useVlc }
            // ExoPlayer is left empty: the player screen draws the VLC view over the film's URL.
            assertEquals(0 to "http://127.0.0.1:9/film.mp4", exo.mediaItemCount to vm.uiState.value.currentUrl)
            vm.play(stream("Jazz FM"))
            // The VOD setting does not apply to radio, which goes back to ExoPlayer.
            assertEquals(false to 1, vm.uiState.value.useVlc to exo.mediaItemCount)
        } finally {
            // Reset in finally because the settings file outlives the test's application.
            runBlocking { settings.saveVodPlayerType("") }
        }
    }

    @Test fun episodesVlcCannotLoadPlayOnTheInternalPlayerAndTheEndStillCountsDownToTheNext() {
        val settings = SettingsDataStore(app)
        try {
            runBlocking { settings.saveSeriesPlayerType("VLC") }
            awaitCondition(what = { vm.seriesPlayerType }) { vm.seriesPlayerType == "VLC" }
            // libVLC can't load here: with its loader marked done (see VlcPlayerViewTest), the screen's VLC view reports VLC_UNAVAILABLE.
            LibVLC::class.java.getDeclaredField("sLoaded").apply { isAccessible = true }.setBoolean(null, true)
            compose.setContent { PlayerScreen(stream("S01E01"), vm) {} }
            // Gives ExoPlayer's current URI only while the state is not on VLC, otherwise null, so
            // the waits pass only once playback is on the internal player.
            val exoUrl = { exo.currentMediaItem?.localConfiguration?.uri.toString().takeIf { !vm.uiState.value.useVlc } }
            await { exoUrl() == "http://127.0.0.1:9/e1.mp4" }
            // VLC's end, sent by hand, counts down to the next episode, which tries VLC again and goes on in the internal player.
            vm.onVlcEnded()
            await { vm.autoNextStream.value?.name == "S01E02" }
            vm.confirmAutoNext()
            compose.waitForIdle()
            await { exoUrl() == "http://127.0.0.1:9/e2.mp4" }
        } finally {
            runBlocking { settings.saveSeriesPlayerType("") }
        }
    }

    @Test fun episodePlaysTheNextEpisodeAndRadioPlaysAsLive() {
        vm.play(stream("S01E01"))
        // Next and previous move by episode number within Show's season 1.
        vm.playNext()
        await { vm.uiState.value.currentStream?.name == "S01E02" }
        vm.playPrevious()
        await { vm.uiState.value.currentStream?.name == "S01E01" }
        // The first episode has none before it: the series' own record is not played.
        vm.playPrevious()
        // Enough idling for any playback started by the call to reach the state before the check.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(15) }
        assertEquals("S01E01", vm.uiState.value.currentStream?.name)
        vm.play(stream("Jazz FM"))
        // Radio counts as live and plays its URL in ExoPlayer.
        assertTrue(vm.isCurrentLive())
        assertEquals("http://127.0.0.1:9/jazz.mp3", exo.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test fun catchupOnAnXtreamPlaylistIsAskedAtTheServersWallTime() {
        IptvProviderStandIn(IptvProviderStandIn.Catalogue(username = "u", password = "p", timezone = "Asia/Tokyo")).start().use { iptv ->
            runBlocking { db.playlistDao().updatePlaylist(PlaylistEntity(id = 1, name = "Maison", type = PlaylistType.XTREAM,
                xtreamHost = iptv.baseUrl, xtreamUser = "u", xtreamPassword = "p", isActive = true)) }
            vm.play(stream("Un"))
            await { vm.programs.value.size == 3 }
            val past = vm.programs.value.first()
            vm.playCatchup(past)
            await { vm.uiState.value.currentStream?.type == StreamType.REPLAY }
            // The replay start is expected as Avant's start rendered in Tokyo's wall time, not UTC
            // or the device zone.
            val tokyo = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").format(Instant.ofEpochMilli(past.startTime).atZone(ZoneId.of("Asia/Tokyo")))
            // Host and port still come from the channel's own URL, with the 60 minute duration
            // before the time.
            assertEquals("http://127.0.0.1:9/timeshift/u/p/60/$tokyo/1.ts", vm.uiState.value.currentUrl)
        }
    }

    /** 20 silent AAC frames (ADTS, 44.1 kHz stereo), about half a second, as a data: URI. */
    private val clip = "data:audio/aac;base64," + java.util.Base64.getEncoder().encodeToString(ByteArray(20 * 15) { i ->
        byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x01, 0xFF.toByte(), 0xFC.toByte(), 0, 0, 0, 0, 0, 0, 0, 0)[i % 15]
    })

    @Test fun anEpisodeThatEndsCountsDownToTheNextOne() {
        // The episode's URL is swapped for the short silent clip so ExoPlayer really reaches its
        // end.
        vm.play(stream("S01E01").copy(url = clip))
        val end = System.currentTimeMillis() + 30_000
        // Up to 30 s of real time, advancing the looper clock 10 ms at a time, until the end is
        // noticed and S01E02 is offered.
        while (vm.autoNextStream.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        assertEquals("S01E02", vm.autoNextStream.value?.name)
        assertEquals(PlayerViewModel.AUTO_NEXT_SECONDS, vm.autoNextCountdown.value)
        // Running the clock for the full countdown starts the next episode and clears the offer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PlayerViewModel.AUTO_NEXT_SECONDS.toLong()))
        assertEquals("S01E02", vm.uiState.value.currentStream?.name)
        assertNull(vm.autoNextStream.value)
    }

    @Test fun blankUrlsAndFutureProgrammesAreRefused() {
        // A URL of one space is refused before playback.
        vm.play(stream("Un").copy(url = " "))
        assertEquals(AppError.STREAM_URL_INVALID, vm.uiState.value.error)
        vm.play(stream("Un"))
        // A programme starting a day ahead cannot be replayed, and the error leaves the live
        // channel playing.
        vm.playCatchup(EpgProgram(channelId = "un.fr", title = "Demain", startTime = now + 86_400_000, endTime = now + 90_000_000))
        assertEquals(AppError.CATCHUP_NOT_STARTED, vm.uiState.value.error)
        assertEquals(StreamType.LIVE, vm.uiState.value.currentStream?.type)
    }
}
