package app.player.ui

import androidx.compose.runtime.mutableStateOf
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class VideoPlayerListenerTest {
    @Test fun theTrailerStartsMutedFromTheBeginningAndLoops() {
        val calls = mutableListOf<String>()
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().joinToString(",", "(", ")")
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as YouTubePlayer
        val playing = mutableStateOf(false)
        val listener = VideoPlayerListener("dQw4w9WgXcQ", playing)
        listener.onReady(player)
        assertEquals(listOf("mute()", "loadVideo(dQw4w9WgXcQ,0.0)"), calls)
        listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING)
        assertTrue(playing.value)
        calls.clear()
        listener.onStateChange(player, PlayerConstants.PlayerState.ENDED)
        assertEquals(listOf("seekTo(0.0)", "play()"), calls)
        assertTrue(playing.value)
    }
}
