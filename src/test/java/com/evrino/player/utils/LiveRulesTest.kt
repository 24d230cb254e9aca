/*
 * Checks, with fixed inputs, four rules: radio detection from category and stream names, mapping
 * source EPG ids and names to known EPG keys, a server's UTC offset at a given instant, and the
 * choice and display of live group names.
 */
package com.evrino.player.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveRulesTest {
    @Test fun radioGroupsAndNamesAreRadioButKnownTvAndArchivesAreNot() {
        assertTrue(StreamRadioClassifier.isRadioCategory("Radios FM"))
        assertFalse(StreamRadioClassifier.isRadioCategory("Radio Maroc TV | tv"))
        assertTrue(StreamRadioClassifier.isRadioStream("Skyrock", "Radios", categoryIsRadio = false))
        assertTrue(StreamRadioClassifier.isRadioStream("Webradio Jazz", "Divers", categoryIsRadio = false))
        assertFalse(StreamRadioClassifier.isRadioStream("BFM TV", "Radios", categoryIsRadio = true))
        // A TV archive is enough to rule out radio, even for a radio name in a radio category.
        assertFalse(StreamRadioClassifier.isRadioStream("Nostalgie", "Radios", true, hasTvArchive = true))
    }

    @Test fun epgKeysAreInferredFromTheSourceIdsThenFromTheName() {
        val got = EpgChannelResolver.resolve(
            listOf(
                EpgChannelResolver.Candidate(1, "TF1HD.fr", "TF1"),
                EpgChannelResolver.Candidate(2, "", "France 2"),
                EpgChannelResolver.Candidate(3, "m6.fr", "M6"),
                EpgChannelResolver.Candidate(4, "x", "?")
            ),
            listOf("tf1.fr", "france2.fr", "m6.fr")
        )
        // TF1HD.fr resolves to tf1.fr, and France 2 is matched through its name because its id is
        // empty; m6.fr, already a known key, gets no entry, and the unmatched "?" is left out.
        assertEquals(mapOf(1L to "tf1.fr", 2L to "france2.fr"), got)
    }

    @Test fun serverClockUsesTheZoneAtTheInstantElseTheObservedOffset() {
        val winter = 1_767_225_600_000L // 2026-01-01T00:00Z
        val summer = 1_782_864_000_000L // 2026-07-01T00:00Z
        val paris = ServerClock(3600, "Europe/Paris")
        // Paris is UTC+1 in winter and UTC+2 in summer, so the zone decides and the given 3600
        // only matches in winter.
        assertEquals(3600, paris.offsetSecAt(winter))
        assertEquals(7200, paris.offsetSecAt(summer))
        // An unknown zone id falls back to the observed offset, half an hour behind UTC.
        assertEquals(-1800, ServerClock(-1800, "Not/AZone").offsetSecAt(summer))
        assertEquals(600, ServerClock(600).offsetSecAt(winter))
    }

    @Test fun liveGroupsSkipPlaceholdersAndShowTheLabelAfterThePrefix() {
        assertEquals("FR | Sport", GroupNames.firstRealGroup(listOf("", "Favoris", VirtualGroups.RECENT_WATCHED, "FR | Sport")))
        assertEquals(listOf("A", "B"), GroupNames.sanitize(listOf("A", " ", "B", "A")))
        assertEquals(GroupNameDisplay("FR || News", "FR", "News"), parseGroupDisplayName(" FR || News "))
        // A leading bar with nothing before it gives no prefix, and the whole name is kept as the
        // label.
        assertEquals(GroupNameDisplay("|Sport", null, "|Sport"), parseGroupDisplayName("|Sport"))
    }
}
