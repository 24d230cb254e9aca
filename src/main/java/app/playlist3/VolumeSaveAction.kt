/*
 * Saves the volume for the stream type, then runs the supplied follow-up with the same volume and
 * playlist id.
 */
package app.playlist3

import com.evrino.player.domain.model.StreamType

class VolumeSaveAction(
    private val repository: PlaylistRepository,
    private val streamType: StreamType,
    private val next: suspend (Float, String) -> Unit
) {
    suspend operator fun invoke(volume: Float, playlistId: String): Unit {
        // This call sits outside runCatching, so if it fails, the exception propagates and next
        // never runs.
        repository.volumeStore.saveVolume(streamType, volume)
        // Failures of the follow-up action are ignored
        runCatching {
            next(volume, playlistId)
        }
    }
}
