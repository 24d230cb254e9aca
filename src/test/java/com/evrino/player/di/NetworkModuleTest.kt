/*
 * Builds the TMDB Retrofit service the way NetworkModule provides it and points it at a
 * PanelStandIn panel serving three titles. It then reads the panel's recorded request lines to
 * check the path and language of each call. The language the caller passes is replaced by one
 * taken from SettingsDataStore at request time.
 */
package com.evrino.player.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.settings.SettingsDataStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.panel.PanelStandIn

/** TMDB goes through the panel's proxy (BuildConfig.LINK_API_BASE_URL), in the language of the settings. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun tmdbRequestsGoThroughThePanelInTheSettingsLanguage() = runBlocking {
        // Entry 8 has name instead of title. The search for bleu is expected to return it together
        // with 7 and leave out 9.
        val titles = listOf(
            JSONObject().put("id", 7).put("title", "Le Grand Bleu"),
            JSONObject().put("id", 8).put("name", "Bleu Blanc"),
            JSONObject().put("id", 9).put("title", "Heat"),
        )
        PanelStandIn(PanelStandIn.PanelData(tmdbTitles = titles)).start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            val settings = SettingsDataStore(context)
            settings.saveLanguage("fr")
            val retrofit = NetworkModule.provideTmdbRetrofit(OkHttpClient(), NetworkModule.provideJson(), settings)
            val api = NetworkModule.provideTmdbApiService(retrofit)

            assertEquals(listOf(7, 8), api.searchMovie("bleu").results.map { it.id })
            // The caller asks for xx, but the settings hold fr, so the recorded URL carries fr-FR.
            assertEquals(3, api.getTrendingWeek(language = "xx").results.size)
            // The language changes after the service was built, and the next call picks it up, so
            // the language is read on each request.
            settings.saveLanguage("pt")
            api.getTrendingWeek(language = "fr")

            val (search, trendingFr, trendingOther) = panel.requests
            assertTrue(search, search.startsWith("GET /api/tmdb/search/movie?query=bleu"))
            // A request without a language keeps its URL as it is.
            assertFalse(search, search.contains("language="))
            assertTrue(trendingFr, trendingFr.endsWith("/api/tmdb/trending/all/week?language=fr-FR"))
            // A language that TMDB's list does not hold falls back to en-US, whatever was asked.
            assertTrue(trendingOther, trendingOther.endsWith("?language=en-US"))
        }
    }
}
