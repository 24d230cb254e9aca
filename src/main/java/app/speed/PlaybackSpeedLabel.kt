/*
 * Holds three suspending overloads, and the last one chooses a speed label for the player to show.
 */
package app.speed

import app.crash.AppResources
import app.player2.PlayerViewModel
import com.evrino.pro.player.R
import kotlinx.coroutines.delay

private suspend fun PlaybackSpeedLabel(context: ComponentFactory, speed: Float) {
    p0.h_2.e(context.state, speed, w.d_2.o(7, null))
}

private suspend fun PlaybackSpeedLabel(taskHandle: m2.d_2, speed: Float): Float {
    @Suppress("UNCHECKED_CAST")
    val offset = taskHandle.a.d.d[n2.i_2.e] as (suspend (n1.c_2) -> n1.c_2)?
        ?: error("Required value was null.")
    val range = taskHandle.a.d.a(n2.q_2.p) as n2.h_2
    val upper = m5.h0_2.f(0.0f, speed)
    return n1.c_2.e(offset(n1.c_2(upper)).a)
}

private suspend fun PlaybackSpeedLabel(
    playerViewModel: PlayerViewModel,
    format: Float
) {
    // The label is chosen only if, after four seconds, the requested speed is still set and the
    // measured speed trails it by more than 0.6; for example, format 2.0 with a measured 1.3
    // passes, since 1.3 is below 1.4.
    delay(4_000L)
    if (playerViewModel.trackState.value.playbackSpeed == format && !(playerViewModel.measuredSpeed >= (format - 0.6))) {
        val buffered = playerViewModel.getBufferedDurationMs()
        val marker = playerViewModel.labelMarker
        val label = when {
            // A buffer of 0 to 2000 ms takes precedence, and the audio check comes only after it.
            buffered in 0L..2000L -> {
                val resources = AppResources.resources
                resources?.getString(R.string.p3_vitesse_source, format.toString()) ?: ""
            }
            // Any failure while reading the audio format counts as false, so the stream label is
            // used.
            runCatching {
                val mime = playerViewModel.exoPlayer.audioFormat?.sampleMimeType
                mime?.lowercase()?.let { m ->
                    m.contains("ac3") || m.contains("dts") || m.contains("truehd")
                } ?: false
            }.getOrDefault(false) -> {
                val desc = playerViewModel.getAudioFormatDescription()
                val resources = AppResources.resources
                resources?.getString(R.string.p3_vitesse_son, desc) ?: ""
            }
            else -> {
                val resources = AppResources.resources
                resources?.getString(R.string.p3_vitesse_flux, format.toString()) ?: ""
            }
        }
        // Missing resources leave an empty label.
        marker.value = label
    }
}
