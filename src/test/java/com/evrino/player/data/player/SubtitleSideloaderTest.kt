/*
 * Checks that the subtitle sideloader fetches a subtitle over HTTP or from a local file, decodes
 * it, shifts every cue time by a delay and writes the result as a UTF-8 .srt file under the cache
 * directory. The sideloader comes from the application's singleton component. Each HTTP case
 * serves its file from a MediaStandIn server, which is closed when its use block ends.
 */
package com.evrino.player.data.player

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.RSTVApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.media.MediaStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SubtitleSideloaderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = ApplicationProvider.getApplicationContext<RSTVApp>().generatedComponent() as SingletonCImpl
    /**
     * The end time has a dot before the milliseconds while the start has a comma; the expected
     * outputs show both written back with a comma. The accented text makes the charset decoding
     * matter.
     */
    private val srt = "1\n00:00:01,000 --> 00:00:02.500\nCafé crème\n"

    @Test fun anHttpSubtitleIsDecodedShiftedAndCachedAsUtf8() = runBlocking {
        // Latin-1 bytes are not valid UTF-8, so the next candidate that decodes strictly is taken.
        MediaStandIn(files = mapOf("/subs/film.srt" to ("application/x-subrip" to srt.toByteArray(Charsets.ISO_8859_1))))
            .start().use { server ->
                val file = component.subtitleSideloader.get().prepare("${server.baseUrl}/subs/film.srt", delayMs = 1_500)!!
                // Both cue times move by 1500 ms: the start goes from 1000 to 2500 and the end
                // from 2500 to 4000.
                assertEquals("1\n00:00:02,500 --> 00:00:04,000\nCafé crème\n", file.readText(Charsets.UTF_8))
                assertEquals(File(context.cacheDir, "subtitles"), file.parentFile)
                assertEquals("srt", file.extension)
            }
    }

    @Test fun aUrlWithoutExtensionBehindADottedSegmentIsCachedAsSrt() = runBlocking {
        MediaStandIn(files = mapOf("/api/v1.2/subtitles/42" to ("application/x-subrip" to srt.toByteArray())))
            .start().use { server ->
                val file = component.subtitleSideloader.get().prepare("${server.baseUrl}/api/v1.2/subtitles/42?lang=fr")!!
                assertEquals("srt", file.extension)
            }
    }

    @Test fun aNegativeDelayStopsAtZeroAndAMissingSourceGivesNull() = runBlocking {
        val local = File(context.filesDir, "local.srt").apply { writeText(srt) }
        val sideloader = component.subtitleSideloader.get()
        // The second argument names the charset. With -2000 ms the start, 1000, would become -1000
        // and is held at zero, while the end, 2500, becomes 500.
        val file = sideloader.prepare("file://" + local.path, "UTF-8", -2_000)!!
        assertEquals("1\n00:00:00,000 --> 00:00:00,500\nCafé crème\n", file.readText())
        // A plain path to a file that does not exist yields null rather than an exception.
        assertNull(sideloader.prepare(File(context.filesDir, "absent.srt").path))
    }
}
