/*
 * Drives the full SettingsScreen with view models built by hand over TestCatalogue's database,
 * repository and settings. The screen talks to local test servers: an IPTV provider serving one
 * M3U list, a weather and geo service that knows Lyon, and a panel started only by the account and
 * update tests. Each test opens a section by its French menu label and clicks as a user would. It
 * then polls the settings flows, the repository or view model state with until, because the writes
 * land asynchronously. After each test the view model scopes are cancelled, the DataStore is
 * cleared, and then the servers and the catalogue are closed, in that order.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi
import com.evrino.player.data.repository.HomeFeedRepository
import com.evrino.player.data.settings.dataStore
import com.evrino.player.data.update.AppUpdateManager
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.ParentalViewModel
import com.evrino.player.ui.viewmodel.TestCatalogue
import com.evrino.player.ui.viewmodel.UpdateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.iptv.IptvProviderStandIn
import stubs.panel.PanelStandIn
import stubs.weather.WeatherGeoStandIn
import stubs.weather.WeatherGeoStandIn.City

/** Each settings section as the route shows it: a click on the screen, the value in the program's stores. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2400dp")
class SettingsScreenTest {
    @get:Rule val rule = createComposeRule()
    /**
     * Supplies the context, database, repository and settings that everything below is built on.
     * It is closed last in stop.
     */
    private val c = TestCatalogue()
    // The sync and the update check ask the panel at LINK_API_BASE_URL (BuildConfig's port): only their tests start it.
    private val panel by lazy { PanelStandIn(PanelStandIn.PanelData(versionCode = 58, versionName = "1.2.45", apk = ByteArray(4096) { it.toByte() })).start(PanelStandIn.CONFIGURED_PORT) }
    /**
     * Set by each test that reads panel. Without this flag, stop would have to read panel to close
     * it, which would start the server.
     */
    private var panelStarted = false
    /**
     * The update test never reads these values; the weather test only checks Lyon's latitude,
     * 45.76, back from the stored override.
     */
    private val lyon = City("Lyon", "FR", 45.76, 4.84, 21.5, 3)
    private val weather = WeatherGeoStandIn(listOf(lyon)).start()
    /**
     * Two live entries in the groups News and Sport. The refresh test waits for exactly 2 LIVE
     * streams and later hides Sport.
     */
    private val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News 24\nhttp://127.0.0.1/live/1.ts\n" +
        "#EXTINF:-1 group-title=\"Sport\",Stade\nhttp://127.0.0.1/live/2.ts\n"
    private val provider = IptvProviderStandIn(IptvProviderStandIn.Catalogue(m3uFiles = mapOf("/list.m3u" to m3u))).start()
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    /**
     * Builds a Retrofit client for any interface at a base URL, using the lenient JSON converter
     * that ignores unknown keys.
     */
    private inline fun <reified T> api(base: String): T = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(T::class.java)
    /**
     * TMDB calls go to the catalogue's panel URL. Weather, geocoding and both IP lookups all go to
     * the one weather server.
     */
    private val feed = HomeFeedRepository(api<TmdbApiService>(c.panel.baseUrl + "api/tmdb/"), api<WeatherApi>(weather.baseUrl),
        api<WeatherGeocodingApi>(weather.baseUrl), api<IpGeoApi>(weather.baseUrl), api<IpWhoIsApi>(weather.baseUrl),
        c.db.streamDao(), c.db.streamMetadataDao(), c.db.epgDao(), c.db.playlistDao(), c.settings)
    /**
     * Uses a real NetworkMonitor and activation service, so key checks and account syncs go out
     * over OkHttp.
     */
    private val vm = SettingsViewModel(c.context, c.repository, feed, c.settings, NetworkMonitor(c.context),
        MacActivationService(c.repository, OkHttpClient(), c.settings, WatchReporter(OkHttpClient(), c.context), c.context))

    private val parental = ParentalViewModel(c.settings)
    private val updates = UpdateViewModel(AppUpdateManager(c.context, OkHttpClient()), c.settings)

    // The view models' work must not outlive the database and the stand-ins, nor the settings
    // written here (engine, PIN, key…) the next test class: the DataStore lives as long as the JVM.
    @After fun stop() {
        // Cancelling the scopes stops pending view model jobs before the database and servers
        // close under them.
        listOf(vm, parental, updates).forEach { it.viewModelScope.cancel() }
        runBlocking { c.context.dataStore.edit { it.clear() } }
        provider.close(); weather.close(); if (panelStarted) panel.close(); c.close()
    }

    /**
     * Shows the screen with no-op navigation callbacks and, when a menu label is given, opens that
     * section.
     */
    private fun show(menu: String? = null) {
        rule.setContent {
            SettingsScreen({}, {}, {}, {}, {}, {}, {}, vm, parental, updates)
        }
        menu?.let { rule.onNodeWithText(it).performClick() }
    }

    /**
     * New playlists start inactive; a test that needs an active one calls setActivePlaylist
     * itself.
     */
    private fun addPlaylist(name: String, url: String = "") =
        runBlocking { c.db.playlistDao().insertPlaylist(PlaylistEntity(name = name, url = url, isActive = false)) }

    /**
     * Reads a flow's first value while blocking, for use inside until conditions.
     */
    private fun <T> Flow<T>.now(): T = runBlocking { first() }

    /** Lets the main looper (view model, DataStore) and the UI settle until [cond] holds. */
    private fun until(ms: Long = 15_000, cond: () -> Boolean) {
        // Each round waits for Compose to go idle, tests cond, and sleeps 20 ms between rounds.
        // cond is always tested at least once.
        val end = System.currentTimeMillis() + ms
        while (true) {
            rule.waitForIdle()
            if (cond()) return
            // The deadline is checked only after cond, so a condition met in the last round still
            // passes.
            assertTrue("not reached in $ms ms", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * hasText without substring needs a node text equal to the whole string.
     */
    private fun await(text: String) = until { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun thePlayerEngineIsChosenPerSection() {
        show("Lecteur")
        // "VLC" shows in several sections; index 1 is the VOD one, as the vodPlayerTypeFlow check
        // confirms.
        rule.onAllNodesWithText("VLC")[1].performClick()
        until { c.settings.vodPlayerTypeFlow.now() == "VLC" }
        await("✓ VLC")
        // Two other sections still show Interne checked and the live player type is unchanged, so
        // the choice is stored per section.
        assertEquals(2, rule.onAllNodesWithText("✓ Interne").fetchSemanticsNodes().size)
        assertTrue(c.settings.playerTypeFlow.now() != "VLC")
    }

    @Test fun autostartIsSwitchedInThePlayerSection() {
        show("Lecteur")
        await("Démarrage automatique")
        // The section's first switch is the autostart's.
        rule.onAllNodesWithText("Désactivé")[0].performClick()
        until { c.settings.autostartBootFlow.now() }
        rule.onAllNodesWithText("Activé")[0].performClick()
        until { !c.settings.autostartBootFlow.now() }
    }

    @Test fun aPlaylistIsRenamedMadeDefaultAndDeleted() {
        val first = addPlaylist("Salon")
        val second = addPlaylist("Chambre")
        show()
        await("Salon")
        // Index 0 renames the first listed playlist; its text field is replaced with Maison.
        rule.onAllNodesWithText("Renommer")[0].performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Maison")
        rule.onNodeWithText("Enregistrer").performClick()
        until { c.repository.getAllPlaylists().now().let { l -> l.any { it.name == "Maison" } } }

        // Index 1 is the second card. Making it the default also makes it the repository's active
        // playlist, which is checked next.
        rule.onAllNodesWithText("Définir par défaut")[1].performClick()
        until { c.settings.defaultPlaylistIdFlow.now() == second }
        until { runBlocking { c.repository.getActivePlaylist()?.id } == second }

        // The first Supprimer opens a confirmation titled "Supprimer « …". The last Supprimer node
        // is that dialog's confirm button.
        rule.onAllNodesWithText("Supprimer")[0].performClick()
        rule.onNode(hasText("Supprimer « ", substring = true)).assertExists()
        rule.onAllNodesWithText("Supprimer").onLast().performClick()
        until { c.repository.getAllPlaylists().now().size == 1 }
    }

    @Test fun aProtectedPlaylistAsksItsPasswordBeforeTheRename() {
        addPlaylist("Sport")
        // The injected entry has the same name, Sport, as the stored playlist, and the test
        // expects its card to be locked behind Déverrouiller.
        runBlocking { c.settings.saveInjectedPlaylists("""[{"name":"Sport","type":"m3u","access_password":"s3cret"}]""") }
        show()
        await("Déverrouiller")
        rule.onNodeWithText("Déverrouiller").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("faux")
        rule.onNodeWithText("Valider").performClick()
        rule.onNodeWithText("Mot de passe incorrect").assertExists()
        // A wrong password keeps the rename dialog closed.
        rule.onNodeWithText("Renommer la playlist").assertDoesNotExist()
        rule.onNode(hasSetTextAction()).performTextReplacement("s3cret")
        rule.onNodeWithText("Valider").performClick()
        rule.onNodeWithText("Renommer la playlist").assertExists()
    }

    @Test fun aFailedRefreshShowsItsErrorOnThePlaylistCard() {
        // The provider server has no file at this path, so the refresh download fails.
        val id = addPlaylist("Salon", provider.baseUrl + "/missing.m3u")
        runBlocking { c.repository.setActivePlaylist(id) }
        show()
        await("Actualiser")
        rule.onNodeWithText("Actualiser").performClick()
        // Thirty seconds are allowed because the refresh downloads over HTTP before it reports.
        until(30_000) { rule.onAllNodes(hasText("⚠️ ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Its title, with the code after it, as the guide's refresh shows an error.
        rule.onNodeWithText("⚠️ Échec du chargement de la playlist (RSK-203)").assertExists()
    }

    @Test fun aRefreshLoadsThePlaylistAndItsGroupsCanBeHidden() {
        val id = addPlaylist("Salon", provider.baseUrl + "/list.m3u")
        runBlocking { c.repository.setActivePlaylist(id) }
        show()
        await("Actualiser")
        rule.onNodeWithText("Actualiser").performClick()
        // Both M3U entries are live, so 2 LIVE streams means the whole list was loaded.
        until(30_000) { runBlocking { c.db.streamDao().getStreamsByTypeSync(id, "LIVE") }.size == 2 }
        // The reset asks first, then clears the data and loads the list again.
        rule.onNodeWithText("Réinitialiser").performClick()
        rule.onNodeWithText("Réinitialiser Salon ?").assertExists()
        rule.onAllNodesWithText("Réinitialiser").onLast().performClick()
        // Two requests for the list, one from the refresh and one from the reset's reload.
        // Together with 2 LIVE streams again, this shows the reset both cleared and reloaded.
        until(30_000) { provider.requests.count { it.startsWith("/list.m3u") } == 2 &&
            runBlocking { c.db.streamDao().getStreamsByTypeSync(id, "LIVE") }.size == 2 }

        rule.onNodeWithText("Gérer les catégories").performClick()
        await("✓ Sport")
        // ✓ marks a visible group. Clicking it hides Sport for LIVE, and the mark flips to ✗.
        rule.onNodeWithText("✓ Sport").performClick()
        until { c.repository.getHiddenGroups(StreamType.LIVE).now() == listOf("Sport") }
        await("✗ Sport")
    }

    @Test fun theParentalPinIsCheckedBeforeSwitchingAndChanging() {
        // PIN 0000 with control off, so switching control on must go through the PIN keypad.
        runBlocking { c.settings.saveParentalPin("0000"); c.settings.saveParentalEnabled(false) }
        show("Contrôle parental")
        rule.onNodeWithText("Désactivé").performClick()
        // Four zeros fill the PIN and confirm it, which turns parental control on.
        repeat(4) { rule.onNodeWithText("0").performClick() }
        until { c.settings.parentalEnabledFlow.now() }

        // A wrong old PIN changes nothing and says so.
        rule.onNodeWithText("Changer le code PIN").performClick()
        // 1111 is not the saved PIN. After 2468 is typed the error shows, and 2468 is refused
        // afterwards.
        repeat(4) { rule.onNodeWithText("1").performClick() }
        for (k in "2468") rule.onNodeWithText("$k").performClick()
        await("Code PIN incorrect.")
        assertFalse(runBlocking { c.settings.verifyParentalPin("2468") })

        rule.onNodeWithText("Changer le code PIN").performClick()
        // With the right old PIN, 0000, the next four digits become the new PIN.
        repeat(4) { rule.onNodeWithText("0").performClick() }
        for (k in "2468") rule.onNodeWithText("$k").performClick()
        until { runBlocking { c.settings.verifyParentalPin("2468") } }
    }

    @Test fun textSizeAndWeatherCityAreSaved() {
        // Fixed starting values make both changes observable: text size normal, no city override.
        runBlocking { c.settings.saveGroupTextSize("normal"); c.settings.clearWeatherCityOverride() }
        show("Apparence")
        // The label Grande is stored as "grand".
        rule.onAllNodesWithText("Grande")[0].performClick()
        until { c.settings.groupTextSizeFlow.now() == "grand" }

        // The city typed here is looked up on the weather server. The stored name starts with Lyon
        // and the latitude matches 45.76 within 0.01.
        rule.onNode(hasSetTextAction()).performTextInput("Lyon")
        rule.onNodeWithText("Enregistrer").performClick()
        until { c.settings.weatherCityOverrideFlow.now().startsWith("Lyon") }
        assertEquals(45.76, c.settings.weatherLatOverrideFlow.now(), 0.01)
    }

    @Test fun theDefaultEpgAddressIsSavedAndAHandTypedKeyIsRefused() {
        show("Sources et API")
        // The first text field in this section is the default EPG address.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement(provider.baseUrl + "/xmltv.php")
        rule.onNodeWithText("Enregistrer").performClick()
        until { c.settings.defaultEpgUrlFlow.now() == provider.baseUrl + "/xmltv.php" }

        // A blank key sends nothing; a typed one is checked and refused, and nothing is activated.
        rule.onNodeWithText("Appliquer").performClick()
        // A blank key leaves the state Idle right after the click, with no waiting.
        assertEquals(SettingsViewModel.KeyApplyState.Idle, vm.keyApplyState.value)
        // The second text field takes the key; surrounding spaces are part of the input.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("  KEY-1234 ")
        rule.onNodeWithText("Appliquer").performClick()
        until { vm.keyApplyState.value is SettingsViewModel.KeyApplyState.Error }
        // The error's msg is shown after "✗ ".
        await("✗ " + (vm.keyApplyState.value as SettingsViewModel.KeyApplyState.Error).msg)
        assertTrue(c.settings.activationStatusFlow.now() != "active")
    }

    @Test fun myAccountShowsThePairingCodeAndTheRefusedSync() {
        // The key ABC123 is expected to show split in two halves as "ABC · 123".
        runBlocking { c.settings.saveDeviceKey("ABC123"); c.settings.saveActivationInfo("", 0L, -1, 0L, -1) }
        // Starts the panel server and records that stop must close it.
        panel.also { panelStarted = true }
        show()
        await("ABC · 123")
        rule.onNodeWithText("Activation requise").assertExists()
        rule.onNodeWithText("Recharger depuis le compte").performClick()
        until { vm.panelSyncStatus.value is SettingsViewModel.PanelSyncStatus.Error }
        val status = vm.panelSyncStatus.value
        await("⚠️ " + (status as SettingsViewModel.PanelSyncStatus.Error).message)
        // The sync asked the panel, since a request path containing check-mac reached it.
        assertTrue(panel.requests.any { it.contains("check-mac") })
    }

    @Test fun anUpdateCheckShowsTheOfferedVersion() {
        panel.also { panelStarted = true }
        show("Mises à jour")
        // Before any check the card reads Jamais vérifié.
        await("Jamais vérifié")
        rule.onNodeWithText("Vérifier maintenant").performClick()
        await("Version 1.2.45 disponible")
        // The update card shows the time of that check.
        until { rule.onAllNodes(hasText("Dernière vérification : ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The panel's offered versionCode, 58, is stored as the available update.
        assertEquals(58, c.settings.updateAvailableCodeFlow.now())
    }

    @Test fun advancedShowsTheCrashJournalAndClearsTheImageCache() {
        // Writes the crash log in filesDir that the Avancé section is expected to display.
        java.io.File(c.context.filesDir, "crashlog.txt").writeText("java.lang.IllegalStateException: boom")
        show("Avancé")
        await("java.lang.IllegalStateException: boom")
        rule.onNodeWithText("Vider le cache").performClick()
        // ✓ appears once the cache has been cleared.
        await("✓")
    }

    @Test fun theSidebarGroupPreviewSavesTheChosenVariant() {
        // Starting from SMART_RAIL makes the glass choice a real change; that label is saved as
        // GLASS_PANEL.
        runBlocking { c.settings.saveSidebarGroupDisplayMode("SMART_RAIL") }
        rule.setContent { SidebarGroupPreviewScreen({}, vm) }
        rule.onNodeWithText(c.context.getString(com.evrino.player.R.string.sidebar_mode_glass)).performClick()
        until { c.settings.sidebarGroupDisplayModeFlow.now() == "GLASS_PANEL" }
    }
}
