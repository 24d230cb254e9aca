/*
 * Checks that Converters round-trips the enums and that unknown stored names fall back: "direct"
 * to StreamType.UNKNOWN and "stalker" to PlaylistType.M3U.
 */
package com.evrino.player.data.database

import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {
    @Test fun storedNamesThatMatchNoConstantReadBackAsTheFallback() {
        val c = Converters()
        assertEquals(StreamType.RADIO, c.toStreamType(c.fromStreamType(StreamType.RADIO)))
        assertEquals(StreamType.UNKNOWN, c.toStreamType("direct"))
        assertEquals(PlaylistType.M3U, c.toPlaylistType("stalker"))
    }
}
