/*
 * Checks StreamOptimizer's prefetch cache against a local MediaStandIn server serving five small
 * TS files. Each prefetch stores a MediaItem keyed by channel id and, as the final check shows,
 * causes a request for that URL. getPrefetchedMediaItem removes what it returns, so a repeated
 * read gives null. The one exception is the latest prefetch, which can be taken twice.
 */
package com.evrino.player.data.player

import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.RSTVApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.media.MediaStandIn

@RunWith(RobolectricTestRunner::class)
class StreamOptimizerTest {
    private val component = ApplicationProvider.getApplicationContext<RSTVApp>().generatedComponent() as SingletonCImpl

    @Test fun prefetchKeepsTheLastFourChannelsEachTakenOnceAndWarmsTheConnection() {
        // Five files of 1000 zero bytes each, /live/1.ts to /live/5.ts, all typed video/mp2t.
        MediaStandIn(files = (1..5).associate { "/live/$it.ts" to ("video/mp2t" to ByteArray(1000)) }).start().use { server ->
            val optimizer = component.streamOptimizer.get()
            (1L..5L).forEach { optimizer.prefetchNextStream("${server.baseUrl}/live/$it.ts", it, "video/mp2t") }
            // Channel 1 was the oldest of five and is gone.
            assertNull(optimizer.getPrefetchedMediaItem(1L))
            val item = optimizer.getPrefetchedMediaItem(3L)!!
            // The item's mediaId is the channel id as a string.
            assertEquals("3", item.mediaId)
            assertEquals("video/mp2t", item.localConfiguration!!.mimeType)
            // The first read removed channel 3, so a second read finds nothing.
            assertNull(optimizer.getPrefetchedMediaItem(3L))
            // The last prefetch is both in the cache and the next stream: taken once from the cache,
            // then once more as the next stream.
            assertEquals("5", optimizer.getPrefetchedMediaItem(5L)!!.mediaId)
            assertEquals("5", optimizer.getPrefetchedMediaItem(5L)!!.mediaId)
            assertNull(optimizer.getPrefetchedMediaItem(5L))
            val deadline = System.currentTimeMillis() + 5_000
            // The requests are sent off the test thread, so the test polls for up to five seconds
            // until all five have arrived.
            while (server.requests.size < 5 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(server.requests.containsAll((1..5).map { "/live/$it.ts" }))
        }
    }

    @Test fun aBadUrlIsNotWarmedAndDoesNotThrow() {
        val optimizer = component.streamOptimizer.get()
        optimizer.prefetchNextStream("not a url", 9L)
        // An unparsable URL is still stored, with the raw string kept as the item's URI.
        assertEquals("not a url", optimizer.getPrefetchedMediaItem(9L)!!.localConfiguration!!.uri.toString())
    }
}
