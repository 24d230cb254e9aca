package app.playlist3

import com.evrino.player.data.network.TmdbApiService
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.panel.PanelStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr")
class TmdbMetadataRepositoryTest {
    private fun logo(path: String, lang: String?) = JSONObject().put("file_path", path).put("iso_639_1", lang ?: JSONObject.NULL)
    private val panel = PanelStandIn(PanelStandIn.PanelData(tmdb = mapOf(
        "movie/10/images" to JSONObject().put("logos", JSONArray(listOf(logo("/en.png", "en"), logo("/fr.svg", "fr"), logo("/fr.png", "fr")))),
        "tv/20/images" to JSONObject().put("logos", JSONArray(listOf(logo("/de.png", "de"), logo("/none.png", null)))),
        "movie/30/images" to JSONObject().put("logos", JSONArray()),
        "tv/20/season/1" to JSONObject().put("episodes", JSONArray(listOf(
            JSONObject().put("episode_number", 1).put("name", "Pilote").put("still_path", "/s1.jpg").put("runtime", 42).put("air_date", "2020-01-01"),
            JSONObject().put("episode_number", 2).put("name", "Suite")))),
    ))).start()
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    private val api = Retrofit.Builder().baseUrl(panel.baseUrl + "api/tmdb/").client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(TmdbApiService::class.java)
    private val repo = TmdbMetadataRepository(api)

    @After fun stop() = panel.close()

    @Test fun logoInTheDeviceLanguageThenEnglishThenWithoutLanguage() = runBlocking {
        assertEquals("https://image.tmdb.org/t/p/w500/fr.png", repo.getLogoUrl(10, isTvShow = false))
        assertEquals("https://image.tmdb.org/t/p/w500/none.png", repo.getLogoUrl(20, isTvShow = true))
        assertEquals(null, repo.getLogoUrl(30, isTvShow = false))
        // Found and missing logos are both cached: no second request.
        repo.getLogoUrl(30, isTvShow = false)
        assertEquals(1, panel.requests.count { it.contains("movie/30/images") })
    }

    @Test fun seasonEpisodesByNumber() = runBlocking {
        val eps = repo.getSeasonEpisodes(20, 1)
        assertEquals(EpisodeDetails("Pilote", "", "https://image.tmdb.org/t/p/w500/s1.jpg", 42, "2020-01-01"), eps[1])
        assertEquals("Suite", eps[2]!!.nom)
    }
}
