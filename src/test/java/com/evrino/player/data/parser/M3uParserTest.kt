/*
 * Feeds M3U text to M3uParser.parseStreaming and collects what it reports. Each EPG URL found in a
 * header goes through the callback before the last one, and each stream goes through the last
 * callback. The sample playlist mixes a live channel with a relative URL, a film, an episode and a
 * radio entry. That mix lets the tests check type detection, attribute extraction and resolution
 * against a base URL. One test downloads the list from a local IptvProviderStandIn server; another
 * parses the M3U that server builds from a catalogue.
 */
package com.evrino.player.data.parser

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvProviderStandIn

@RunWith(RobolectricTestRunner::class)
class M3uParserTest {
    private val m3u = """
        #EXTM3U x-tvg-url="http://127.0.0.1/epg.xml"
        #EXTINF:-1 tvg-id="info.fr" tvg-logo="http://127.0.0.1/i.png" group-title="Infos" catchup-days="2",Info 24
        live/101.ts
        #EXTINF:-1 group-title="Films",Le Film (2020)
        http://127.0.0.1/movie/u/p/201.mkv
        #EXTINF:-1 group-title="Séries",La Série S01E02
        http://127.0.0.1/series/u/p/3012.mkv
        #EXTINF:-1 group-title="Radios" radio="true",Radio Une
        http://127.0.0.1/radio/1.mp3
    """.trimIndent()

    /**
     * Runs the parser with playlist id 5 and an optional base URL. It returns the streams and EPG
     * URLs in the order they were reported; the stream callback's second argument is ignored.
     */
    private fun parse(text: String, base: String = ""): Pair<List<StreamEntity>, List<String>> = runBlocking {
        val got = mutableListOf<StreamEntity>()
        val epg = mutableListOf<String>()
        M3uParser().parseStreaming(text.reader(), 5L, base, { epg += it }) { s, _ -> got += s }
        got to epg
    }

    @Test fun m3uFromAUrlGivesTypedStreamsAndItsEpgUrl() {
        IptvProviderStandIn(IptvProviderStandIn.Catalogue(m3uFiles = mapOf("/list.m3u" to m3u))).start().use { provider ->
            val url = provider.baseUrl + "/list.m3u"
            val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            // The list's own URL is passed as the base so that relative entries can be resolved.
            val (streams, epg) = parse(body, url)
            assertEquals(listOf("http://127.0.0.1/epg.xml"), epg)
            assertEquals(listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES, StreamType.RADIO), streams.map { it.type })
            val live = streams[0]
            // "live/101.ts" resolves against the directory of /list.m3u, giving baseUrl +
            // "/live/101.ts".
            assertEquals(provider.baseUrl + "/live/101.ts", live.url)
            assertEquals("info.fr", live.epgChannelId)
            assertEquals("Infos", live.group)
            assertEquals(2, live.catchupDays)
            // The id 201 is taken from the film URL's file name.
            assertEquals(201, streams[1].xtreamId)
            // "S01E02" at the end of the name gives season 1, episode 2.
            assertEquals(1 to 2, streams[2].season to streams[2].episode)
            // Every stream carries the playlist id passed to parse, 5.
            assertEquals(setOf(5L), streams.map { it.playlistId }.toSet())
        }
    }

    @Test fun catalogueM3uOfGetPhpParsesBack() {
        val cat = IptvProviderStandIn.Catalogue(
            liveCategories = listOf(IptvProviderStandIn.Category("1", "Infos")),
            live = listOf(IptvProviderStandIn.Live(101, "Info 24", "1", "info.fr")),
        )
        IptvProviderStandIn(cat).start().use { provider ->
            val (streams, epg) = parse(provider.m3uOfCatalogue())
            assertEquals(listOf("Info 24"), streams.map { it.name })
            // The EPG URL comes from the M3U header and points at xmltv.php with the same
            // credentials.
            assertEquals(provider.baseUrl + "/xmltv.php?username=user&password=pass", epg.single())
        }
    }

    @Test fun quotedAttributesKeepApostrophesAndCommasOutOfTheName() {
        val (streams, _) = parse("""
            #EXTINF:-1 tvg-name="Météo, Trafic" group-title="Chaînes d'info",Météo Live
            http://127.0.0.1/live/1.ts
            #EXTINF:-1 group-title="Séries",Le Show S02
            http://127.0.0.1/series/u/p/7.mkv
        """.trimIndent())
        // The comma inside the quoted tvg-name is not taken as the separator before the title.
        assertEquals("Météo Live", streams[0].name)
        assertEquals("Chaînes d'info", streams[0].group)
        // "S02" with no episode part gives season 2 and a null episode.
        assertEquals(2 to null, streams[1].season to streams[1].episode)
    }
}
