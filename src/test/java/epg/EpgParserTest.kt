/*
 * Runs EpgParser over a small inline XMLTV document under Robolectric, checks the entities it
 * hands out, then checks its date parsing on unreadable input.
 */
package epg

import com.evrino.player.data.database.EpgProgramEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.BufferedInputStream

@RunWith(RobolectricTestRunner::class)
class EpgParserTest {
    private val xmltv = """<?xml version="1.0" encoding="UTF-8"?>
<tv>
  <channel id="tf1.fr"><display-name>TF1</display-name></channel>
  <programme start="20261217200000 +0100" stop="20261217210000 +0100" channel="tf1.fr">
    <title>Journal</title><desc>Les nouvelles</desc><category>Info</category>
  </programme>
  <programme start="20261217210000 +0100" stop="20261217230000 +0100" channel="tf1.fr">
    <title>Film</title>
  </programme>
</tv>"""

    @Test fun parsesProgrammesInBatchesWithTheirTimes() = runBlocking {
        val got = mutableListOf<EpgProgramEntity>()
        // The callback receives each batch, the returned count is the total of programmes parsed,
        // and 7 is set on each one as its playlist id.
        val count = EpgParser().parseProgrammes(BufferedInputStream(xmltv.byteInputStream()), 7L) { got += it }
        assertEquals(2, count)
        assertEquals(listOf("Journal", "Film"), got.map { it.title })
        assertEquals("tf1.fr", got[0].channelId)
        assertEquals(7L, got[0].playlistId)
        assertEquals(3_600_000L, got[0].endTime - got[0].startTime)
        // 20:00 at +0100 is 19:00 UTC, so the start time is stored as a UTC instant.
        assertEquals(EpgParser().parseDate("20261217190000 +0000"), got[0].startTime)
    }

    @Test fun unreadableDatesGiveZero() {
        assertEquals(0L, EpgParser().parseDate(null))
        // Null and free text both give 0, which stands for no time.
        assertEquals(0L, EpgParser().parseDate("demain"))
    }
}
