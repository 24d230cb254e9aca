/*
 * Seeds an active M3U playlist with three live channels in two groups, plus EPG programmes timed
 * around now. It then drives CategoryViewModel through the group rail, the channel list, the
 * on-air and upcoming programmes, and the guide grid. Programme times are offsets from now, which
 * is captured once when the instance is built.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live screen's group rail, the channels of the confirmed group and their now/next from the EPG. */
@RunWith(RobolectricTestRunner::class)
class LiveBrowseTest {
    private val c = TestCatalogue()
    private val vm = CategoryViewModel(c.repository, c.settings, c.context)
    private val now = System.currentTimeMillis()

    init {
        runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", type = PlaylistType.M3U, isActive = true))
            c.repository.setActivePlaylist(pid)
            fun ch(n: Int, name: String, group: String, epg: String) = StreamEntity(playlistId = pid, name = name,
                url = "http://127.0.0.1:9/$n.ts", type = StreamType.LIVE, group = group, channelNumber = n, epgChannelId = epg)
            c.db.streamDao().insertStreams(listOf(ch(1, "TF1", "FR | Général", "tf1.fr"), ch(2, "France 2", "FR | Général", "f2.fr"),
                ch(3, "Eurosport", "FR | Sport", "euro.fr")))
            fun prog(ch: String, title: String, from: Long, to: Long) =
                EpgProgramEntity(playlistId = pid, channelId = ch, title = title, startTime = now + from, endTime = now + to)
            // On TF1, Journal runs from ten minutes ago to ten minutes ahead and Météo follows
            // until fifteen minutes ahead. The other two programmes run from one minute before now
            // to one minute after, so every channel has one programme on air.
            c.db.epgDao().insertPrograms(listOf(prog("tf1.fr", "Journal", -600_000, 600_000), prog("tf1.fr", "Météo", 600_000, 900_000),
                prog("f2.fr", "Télématin", -60_000, 60_000), prog("euro.fr", "Tennis", -60_000, 60_000)))
        }
    }

    @After fun stop() = c.close()

    @Test fun aGroupListsItsChannelsWithNowAndNext() {
        vm.setCategory(StreamType.LIVE)
        // Live groups have two leading entries, favourites and recently watched, before the
        // playlist's own groups.
        assertEquals(listOf("Favoris", "__recent_watched__", "FR | Général", "FR | Sport"), vm.groups.awaitValue { it.size == 4 }.map { it.name })
        vm.confirmLiveGroupAndShowChannels("FR | Général")
        // The flag is already set when the confirm call returns, so no wait is needed.
        assertTrue(vm.isShowingChannels.value)
        vm.pagedStreams.names(listOf("TF1", "France 2"))
        // Focusing a group in the rail loads the programmes on air for its first channels.
        vm.prefetchGroup("FR | Général")
        // Two entries, keyed by EPG channel id; Eurosport is in the other group and is not
        // prefetched.
        val onAir = vm.currentEpgMap.awaitValue { it.size == 2 }
        assertEquals(mapOf("tf1.fr" to "Journal", "f2.fr" to "Télématin"), onAir.mapValues { it.value.title })
        // What comes next: the programmes that start after now.
        assertEquals(listOf("Météo"), vm.getUpcomingPrograms("tf1.fr").awaitValue { it.isNotEmpty() }.map { it.title })
    }

    @Test fun withNoPlaylistFlaggedActiveTheFirstOneIsBrowsed() {
        runBlocking { c.db.playlistDao().deactivateAll() }
        vm.setCategory(StreamType.LIVE)
        // With no playlist flagged active, the same groups still appear.
        assertEquals(listOf("Favoris", "__recent_watched__", "FR | Général", "FR | Sport"), vm.groups.awaitValue { it.size == 4 }.map { it.name })
    }

    @Test fun theGuideGridListsEachChannelWithItsProgrammes() {
        vm.setCategory(StreamType.LIVE)
        vm.setShowingEpg(true)
        // One row per channel across every group, three in all, each with its programmes in start
        // order.
        val grid = vm.epgTimeline.awaitValue { it.size == 3 }
        assertEquals(listOf("Journal", "Météo"), grid.first { it.stream.name == "TF1" }.programs.map { it.title })
        assertEquals(listOf("Tennis"), grid.first { it.stream.name == "Eurosport" }.programs.map { it.title })
    }
}
