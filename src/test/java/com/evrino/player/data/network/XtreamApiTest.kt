/*
 * Exercises the Xtream player API client built by XtreamApiWrapper against a local server started
 * from IptvProviderStandIn. The server holds a small catalogue: three live channels in two
 * categories, one film, one series with three episodes over two seasons, and one programme. The
 * tests cover the account and catalogue calls and the batched decoding of a whole stream list
 * through parLots. They also cover the serializers that accept loosely typed JSON and the
 * behaviour of XtreamRetryInterceptor on 503 replies. The server is started per instance and
 * closed after each test.
 */
package com.evrino.player.data.network

import com.evrino.player.data.network.LectureFluxXtream.parLots
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Episode
import stubs.iptv.IptvProviderStandIn.Live
import stubs.iptv.IptvProviderStandIn.Programme
import stubs.iptv.IptvProviderStandIn.Series
import stubs.iptv.IptvProviderStandIn.Vod

@RunWith(RobolectricTestRunner::class)
class XtreamApiTest {
    private val provider = IptvProviderStandIn(IptvProviderStandIn.Catalogue(
        expiresSec = 1_900_000_000,
        liveCategories = listOf(Category("1", "Infos"), Category("2", "Sport")),
        vodCategories = listOf(Category("10", "Films")),
        seriesCategories = listOf(Category("20", "Séries")),
        live = listOf(Live(101, "Info 24", "1", "info.fr", archiveDays = 3), Live(102, "Sport 1", "2"), Live(103, "Sport 2", "2")),
        vod = listOf(Vod(201, "Le Film", "10", "mkv")),
        series = listOf(Series(301, "La Série", "20", listOf(Episode(3011, 1, 1, "Pilote"), Episode(3012, 1, 2, "Suite"), Episode(3021, 2, 1, "Retour")))),
        programmes = listOf(Programme("info.fr", 1_800_000_000, 1_800_003_600, "Le journal")),
    )).start()
    // The shared Json the app's Retrofit converters use.
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowStructuredMapKeys = true; coerceInputValues = true }
    /**
     * createApi binds the interface to the server's base URL. The plain OkHttpClient here carries
     * no interceptors of its own.
     */
    private val api = XtreamApiWrapper(OkHttpClient(), json).createApi(provider.baseUrl)

    @After fun stop() = provider.close()

    @Test fun loginCategoriesStreamsAndSeriesThroughPlayerApi() = runBlocking {
        val account = api.getAccountInfo("user", "pass")
        assertEquals("1", account.user_info?.auth)
        // expiresSec is sent back and decoded as text, so the number compares as a string.
        assertEquals("1900000000", account.user_info?.exp_date)
        assertEquals("UTC", account.server_info?.timezone)
        assertEquals(listOf("Infos", "Sport"), api.getLiveCategories("user", "pass").map { it.category_name })
        // Filtering on category "2" keeps only the two Sport channels, and their ids come back as
        // strings.
        assertEquals(listOf("102", "103"), api.getLiveStreams("user", "pass", "2").map { it.stream_id })
        val all = api.getLiveStreams("user", "pass")
        assertEquals(3, all.size)
        // Info 24 is listed first and was seeded with archiveDays = 3, which is read back as
        // tv_archive_duration.
        assertEquals(3, all[0].tv_archive_duration)
        assertEquals("mkv", api.getVodStreams("user", "pass").single().container_extension)
        val info = api.getSeriesInfo("user", "pass", 301)
        // Episodes are grouped under their season number as a string. 3011 and 3012 fall under "1"
        // and 3021 under "2".
        assertEquals(setOf("1", "2"), info.episodes?.keys)
        assertEquals(listOf("Pilote", "Suite"), info.episodes!!["1"]!!.map { it.title })
        // Only one programme is seeded for "info.fr", the EPG id of channel 101.
        assertEquals(1, api.getShortEpg("user", "pass", "101")["epg_listings"]!!.jsonArray.size)
    }

    @Test fun wrongPasswordGivesAuthZero() = runBlocking {
        assertEquals("0", api.getAccountInfo("user", "faux").user_info?.auth)
    }

    @Test fun wholeCatalogueStreamsInBatches() = runBlocking {
        val batches = mutableListOf<Pair<Int, List<String?>>>()
        // use closes the response body once parLots returns or throws.
        val total = api.getLiveStreamsFlux("user", "pass").use { body ->
            json.parLots(body.byteStream(), XtreamLiveStreamSerializer.INSTANCE, tailleLot = 2) { lot, debut ->
                batches += debut to lot.map { it.name }
            }
        }
        assertEquals(3, total)
        assertEquals(listOf(0 to listOf("Info 24", "Sport 1"), 2 to listOf("Sport 2")), batches)
    }

    @Test fun panelQuirksAreNormalizedBeforeDecoding() {
        // Numbers become strings and an empty "episodes" array (no episodes yet) is dropped.
        val info = json.decodeFromString(XtreamSeriesInfoResponseSerializer.INSTANCE, """{"seasons":[],"episodes":[],"info":{"name":"X"}}""")
        assertEquals(XtreamSeriesInfoResponse(seasons = null, info = XtreamSeries(name = "X"), episodes = null), info)
        // A bare array where an object is expected decodes to the all-default response.
        assertEquals(XtreamSeriesInfoResponse(), json.decodeFromString(XtreamSeriesInfoResponseSerializer.INSTANCE, "[]"))
        // The numeric stream_id is read as "7", and the empty array given for rating does not stop
        // decoding.
        assertEquals("7", json.decodeFromString(XtreamVodStreamSerializer.INSTANCE, """{"stream_id":7,"rating":[]}""").stream_id)
    }

    @Test fun serverErrorsAreRetriedThenReturned() {
        // Counts how often the second interceptor runs, which is once per attempt that reaches the
        // network.
        val calls = java.util.concurrent.atomic.AtomicInteger()
        val client = OkHttpClient.Builder()
            .addInterceptor(XtreamApiWrapper.XtreamRetryInterceptor(1))
            .addInterceptor { chain -> calls.incrementAndGet(); chain.proceed(chain.request().newBuilder().url(provider.baseUrl + "/player_api.php?username=user&password=pass").build()).newBuilder().code(503).build() }
            .build()
        val response = client.newCall(okhttp3.Request.Builder().url(provider.baseUrl + "/").build()).execute()
        assertEquals(503, response.code)
        // Two attempts were made: the first one and a single retry.
        assertEquals(2, calls.get())
        // Only rewritten URLs reached the server; the original "/" request was never sent as is.
        assertTrue(provider.requests.all { it.startsWith("/player_api.php") })
        response.close()
    }

    @Test fun aServerErrorWhoseRetryWaitIsInterruptedFailsInsteadOfReturningAClosedResponse() {
        val client = OkHttpClient.Builder()
            .addInterceptor(XtreamApiWrapper.XtreamRetryInterceptor(1))
            .addInterceptor { chain -> chain.proceed(chain.request()).newBuilder().code(503).build().also { Thread.currentThread().interrupt() } }
            .build()
        val request = okhttp3.Request.Builder().url(provider.baseUrl + "/player_api.php?username=user&password=pass").build()
        try {
            // The interrupted wait must surface as an IOException, either from execute or from
            // reading the body.
            assertThrows(java.io.IOException::class.java) { client.newCall(request).execute().body!!.string() }
        } finally {
            // Clears the interrupt flag so it does not carry over into later tests on the same
            // thread.
            Thread.interrupted()
        }
    }
}
