/*
 * Checks that a TimeSources filter accepts a programme only when it overlaps the window and its
 * channel is among the playlist's keys, or any channel when the key set is null.
 */
package epg

import com.evrino.player.data.database.EpgProgramEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeSourcesTest {
    private fun prog(channel: String, start: Long, end: Long) =
        EpgProgramEntity(playlistId = 1, channelId = channel, title = "t", description = "", startTime = start, endTime = end)

    @Test fun keepsTheWindowAndThePlaylistsChannels() {
        // France 2, which has no id, is matched as france2 through its name.
        val keys = TimeSources.buildFilterSet(listOf("tf1.fr" to "TF1", "" to "France 2", "" to " "))
        val filter = TimeSources(1_000, 2_000, keys)
        // TF1.fr is accepted, so keys compare without case, and a programme that starts before the
        // window but ends inside it still counts.
        assertEquals(true, filter.accepts(prog("TF1.fr", 900, 1_100)))
        assertEquals(true, filter.accepts(prog("france2", 1_500, 1_600)))
        assertEquals(false, filter.accepts(prog("arte.fr", 1_500, 1_600)))
        assertEquals(false, filter.accepts(prog("tf1.fr", 2_001, 2_500)))
        assertEquals(false, filter.accepts(prog("tf1.fr", 100, 999)))
        assertEquals(true, TimeSources(1_000, 2_000, null).accepts(prog("arte.fr", 1_500, 1_600)))
    }
}
