/*
 * Raises the player's volume from its current level to full in ten equal steps over about
 * durationMs. Each new volume is mirrored into the playback state flow so that observers can
 * follow the fade.
 */
package app.player2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class VolumeFader(private val host: PlayerViewModel, private val durationMs: Long) {

    suspend fun invoke(): Unit {
        val stateFlow = host.playbackState
        val player = host.exoPlayer
        val startVolume = player.volume

        val steps = 10
        // For example, a durationMs of 1000 and a start volume of 0.2 give ten steps of 100 ms,
        // each adding 0.08.
        val stepDuration = durationMs / steps
        val volumeStep = (1f - startVolume) / steps

        for (i in 1..steps) {
            player.volume = startVolume + volumeStep * i
            stateFlow.update { it.copy(volume = player.volume) }
            delay(stepDuration)
        }

        // Ensure fully unmuted
        player.volume = 1f
        stateFlow.update { it.copy(volume = 1f) }
    }
}
