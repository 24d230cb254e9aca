/*
 * Exercises HomeFeedRepository's weather and trending features through real Retrofit clients
 * pointed at servers started in the test. Each call to repository() starts a WeatherGeoStandIn
 * server, which answers the forecast, geocoding and both IP-location APIs. It also starts a
 * PanelStandIn server whose TMDB answers each test supplies. Both servers go into servers and are
 * closed after the test, together with the in-memory Room database. The repository reads streams
 * and playlists from that database, so matching trending titles to streams only needs rows
 * inserted through the DAOs.
 */
package com.evrino.player.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.panel.PanelStandIn
import stubs.weather.WeatherGeoStandIn
import stubs.weather.WeatherGeoStandIn.City
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeFeedRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The fifth and sixth values come back as the current temperature and weather code: Lyon's
     * 21.5 is reported as 22, and Paris's 8.4 as 8.
     */
    private val lyon = City("Lyon", "FR", 45.76, 4.84, 21.5, 3)
    private val paris = City("Paris", "FR", 48.86, 2.35, 8.4, 61)
    private val servers = mutableListOf<AutoCloseable>()
    /**
     * Lenient decoding that skips unknown keys and coerces unusable values to their defaults, so
     * partial JSON from the servers still maps onto the API models.
     */
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowStructuredMapKeys = true; coerceInputValues = true }

    @After fun stop() { servers.forEach { it.close() }; db.close() }

    /**
     * Builds a Retrofit service of type T on the given base URL with the shared Json converter;
     * Retrofit requires that base URL to end with a slash.
     */
    private inline fun <reified T> api(base: String): T = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(T::class.java)

    private fun repository(ipapiWorks: Boolean = true, tmdb: Map<String, JSONObject> = emptyMap()): HomeFeedRepository {
        // Lyon is both a searchable city and the one the IP lookup reports; ipapiWorks = false
        // makes the first IP lookup fail, so the fallback has to answer.
        val weather = WeatherGeoStandIn(listOf(lyon, paris), lyon, ipapiWorks).start().also { servers += it }
        val panel = PanelStandIn(PanelStandIn.PanelData(tmdb = tmdb)).start().also { servers += it }
        val w = weather.baseUrl
        // The DataStore file outlives a test: start without a chosen city.
        val settings = SettingsDataStore(context).also { runBlocking { it.saveWeatherCityOverride("", 0.0, 0.0) } }
        // One weather base URL serves all four weather and location APIs, while TMDB requests go
        // under api/tmdb/ on the panel server.
        return HomeFeedRepository(api<TmdbApiService>(panel.baseUrl + "api/tmdb/"), api<WeatherApi>(w), api<WeatherGeocodingApi>(w),
            api<IpGeoApi>(w), api<IpWhoIsApi>(w), db.streamDao(), db.streamMetadataDao(), db.epgDao(), db.playlistDao(), settings)
    }

    @Test fun weatherOfTheCallersIpLocation() = runBlocking {
        val snap = repository().fetchWeather()!!
        assertEquals("Lyon", snap.cityName)
        assertEquals(22, snap.currentTempC)
        assertEquals(3, snap.currentCode)
        // The hourly list covers the rest of the current day, at most six hours: at 20:00 it holds
        // 4 entries, and at 09:00 it holds 6.
        assertEquals(minOf(6, 24 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), snap.hourly.size)
    }

    @Test fun ipWhoIsIsTheFallbackWhenIpapiFails() = runBlocking {
        assertEquals("Lyon", repository(ipapiWorks = false).fetchWeather()!!.cityName)
    }

    @Test fun aCityChosenByNameOverridesTheIpLocation() = runBlocking {
        val repo = repository()
        // A prefix is enough: "Par" resolves to Paris, and the returned name carries the country.
        assertEquals("Paris, FR", repo.setWeatherCityByName("Par"))
        val snap = repo.fetchWeather(force = true)!!
        assertEquals("Paris, FR" to 8, snap.cityName to snap.currentTempC)
        // A name that matches no city returns null.
        assertEquals(null, repo.setWeatherCityByName("Atlantide"))
    }

    @Test fun trendingIsMergedAndMatchedToThePlaylistsStreams() = runBlocking {
        fun results(vararg items: JSONObject) = JSONObject().put("results", JSONArray(items.toList()))
        val repo = repository(tmdb = mapOf(
            "movie/now_playing" to results(JSONObject().put("id", 1).put("title", "Le Grand Voyage").put("poster_path", "/a.jpg"),
                JSONObject().put("id", 3).put("title", "Sans affiche")),
            "trending/all/week" to results(JSONObject().put("id", 1).put("title", "Le Grand Voyage").put("poster_path", "/a.jpg"),
                JSONObject().put("id", 2).put("name", "La Série").put("poster_path", "/b.jpg").put("media_type", "tv")),
        ))
        val trending = repo.fetchTrending()
        // Id 1 is in both TMDB lists but appears once, and id 3, the only item without a
        // poster_path, is left out.
        assertEquals(listOf(1, 2), trending.map { it.tmdbId })
        // The poster URL is the TMDB image base with the w500 size placed before poster_path.
        assertEquals("https://image.tmdb.org/t/p/w500/a.jpg", trending[0].posterUrl)
        // Matching needs rows in the database: an active playlist and a VOD stream whose name
        // equals the trending title.
        val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", type = PlaylistType.M3U, isActive = true))
        db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Le Grand Voyage", url = "http://h/m/1.mp4", type = StreamType.VOD)))
        val matches = repo.findStreamsForTrending(trending)
        // Results are keyed by TMDB id: id 1 maps to the matching stream, and id 2, which has no
        // stream, has no entry.
        assertEquals(listOf("Le Grand Voyage"), matches[1]?.map { it.name })
        assertEquals(null, matches[2])
    }
}
