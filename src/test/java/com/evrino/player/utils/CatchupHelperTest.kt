/*
 * Checks CatchupHelper's URL and clock logic on one 90 minute programme. Xtream /live/ URLs become
 * timeshift URLs at the server's wall time, and other forms get utc parameters. Server time
 * strings are turned into an observed offset and an optional zone.
 */
package com.evrino.player.utils

import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatchupHelperTest {
    private val start = 1_781_092_800_000L // 2026-06-10T12:00Z
    private val program = EpgProgram(channelId = "tf1.fr", title = "Journal", startTime = start, endTime = start + 90 * 60_000L)
    private fun live(url: String, catchupType: String = "") =
        Stream(name = "TF1", url = url, type = StreamType.LIVE, hasCatchup = true, catchupDays = 7, catchupType = catchupType)

    @Test fun xtreamLiveUrlBecomesATimeshiftUrlAtServerWallTime() {
        // An offset of 7200 s moves the 12:00 UTC start to 14-00; user, password and stream id are
        // kept, and 90 is the length in minutes.
        val url = CatchupHelper.buildXtreamCatchupUrl(live("http://127.0.0.1:8080/live/bob/secret/123.ts"), program, 7200)
        assertEquals("http://127.0.0.1:8080/timeshift/bob/secret/90/2026-06-10:14-00/123.ts", url)
    }

    @Test fun appendTypeAndOtherUrlsGetUtcParameters() {
        val append = CatchupHelper.buildXtreamCatchupUrl(live("http://127.0.0.1/live/u/p/5.m3u8?token=1", "append"), program, 7200)
        // The append catch-up type keeps the live URL and its query, adding utc as the start in
        // epoch seconds, then lutc.
        assertTrue(append, append.startsWith("http://127.0.0.1/live/u/p/5.m3u8?token=1&utc=${start / 1000}&lutc="))
        assertEquals("http://127.0.0.1/ch/5.m3u8?utc=${start / 1000}", CatchupHelper.buildXtreamCatchupUrl(live("http://127.0.0.1/ch/5.m3u8"), program))
        // Too few path parts after /live/: the plain ?utc= form.
        assertEquals("http://127.0.0.1/live/5.ts?utc=${start / 1000}", CatchupHelper.buildXtreamCatchupUrl(live("http://127.0.0.1/live/5.ts"), program))
    }

    @Test fun shortOrInvertedProgrammesLastAtLeastOneMinute() {
        val odd = program.copy(endTime = program.startTime - 1)
        val url = CatchupHelper.buildXtreamCatchupUrl(live("http://127.0.0.1/live/u/p/9.ts"), odd, 0)
        // Offset 0 keeps the 12-00 UTC start, and the negative length is raised to 1 minute.
        assertEquals("http://127.0.0.1/timeshift/u/p/1/2026-06-10:12-00/9.ts", url)
    }

    @Test fun serverClockIsReadFromWallTimeAndTimestamp() {
        val ts = (start / 1000).toString()
        // The wall time is 2 h 5 s ahead of the timestamp; the offset comes out as 7200, without
        // the 5 s.
        val clock = CatchupHelper.readServerClock("2026-06-10 14:00:05", ts, "Europe/Paris")!!
        assertEquals(7200, clock.observedOffsetSec)
        assertEquals("Europe/Paris", clock.zoneId)
        // A zone that disagrees with the observed offset is dropped; ISO form is accepted.
        val tokyo = CatchupHelper.readServerClock("2026-06-10T14:00:00Z", ts, "Asia/Tokyo")!!
        assertEquals(7200, tokyo.observedOffsetSec)
        assertNull(tokyo.zoneId)
    }

    @Test fun missingOrImplausibleServerTimesGiveNoClock() {
        val ts = (start / 1000).toString()
        // Each call fails one way: no wall time, a zero timestamp, a month of 13, and a wall time
        // 16 h ahead.
        assertNull(CatchupHelper.readServerClock(null, ts, null))
        assertNull(CatchupHelper.readServerClock("2026-06-10 12:00", "0", null))
        assertNull(CatchupHelper.readServerClock("2026-13-10 12:00", ts, null))
        assertNull(CatchupHelper.readServerClock("2026-06-11 04:00", ts, null))
    }
}
