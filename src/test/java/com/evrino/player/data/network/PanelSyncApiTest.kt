/*
 * Checks the ActivationApi Retrofit interface against a local server started from PanelStandIn.
 * The server is seeded with one favourite for one MAC address and one announcement. Each test
 * calls the interface as the app would, then reads both the decoded replies and the server's
 * recorded requests and state. A new server is started with each test instance and closed after
 * the test, so every test starts from the same seed data.
 */
package com.evrino.player.data.network

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.panel.PanelStandIn

@RunWith(RobolectricTestRunner::class)
class PanelSyncApiTest {
    private val mac = "00:1A:79:00:00:01"
    private val panel = PanelStandIn(PanelStandIn.PanelData(
        favourites = mapOf(mac to listOf(JSONObject().put("name", "Info 24").put("type", "LIVE").put("group", "Infos").put("xtreamId", 101))),
        announcements = listOf(JSONObject().put("id", 7).put("title", "Maintenance")),
    )).start()
    /**
     * These are the same Json settings XtreamApiTest uses. ignoreUnknownKeys lets replies carry
     * fields the data classes do not declare.
     */
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowStructuredMapKeys = true; coerceInputValues = true }
    /**
     * The base URL ends in "api/" so that the interface's relative paths resolve under it.
     * Retrofit refuses a base URL without the trailing slash.
     */
    private val api = Retrofit.Builder().baseUrl(panel.baseUrl + "api/").client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(ActivationApi::class.java)

    @After fun stop() = panel.close()

    @Test fun favouritesArePulledAndPushedForTheDevice() = runBlocking {
        assertEquals(listOf(FavoriteSyncItem("Info 24", "LIVE", "Infos", 101)), api.getFavorites(mac).data)
        // A device with no stored favourites gets an empty list, not an error.
        assertEquals(emptyList<FavoriteSyncItem>(), api.getFavorites("autre").data)
        // saved counts the items accepted in this push, here the single film.
        assertEquals(1, api.pushFavorites(mac, FavoritesPushBody(listOf(FavoriteSyncItem("Film", "VOD", "Films")))).saved)
        assertTrue(panel.requests.any { it.startsWith("POST /api/device/favorites/") })
    }

    @Test fun switchPlaylistIsRefusedToANonActivatedDevice() = runBlocking {
        // A non-2xx reply makes the suspend call throw HttpException. runCatching captures it so
        // the status code can be checked.
        val refused = runCatching { api.switchPlaylist(mac, "", SwitchPlaylistBody(2)) }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())
    }

    @Test fun announcementsAreMarkedRead() = runBlocking {
        assertTrue(api.markAnnouncementRead(mac, 7).ok)
        // Announcement 7 was the only one seeded, so once it is read nothing stays unread.
        assertEquals(emptyList<JSONObject>(), panel.unreadAnnouncements())
        // An id the server does not know is answered with 404.
        assertEquals(404, (runCatching { api.markAnnouncementRead(mac, 8) }.exceptionOrNull() as HttpException).code())
    }
}
