/*
 * Performs one verification step chosen by kind. Kind 0 emits 0.2 progress and then a verification
 * failure. Kind 1 saves a MAC override and emits nothing. Other kinds stream the active playlist's
 * load states, or emit a no-active-playlist error.
 */
package app.playlist3

import app.error.AppError
import com.evrino.pro.player.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaylistVerifyTask(
    private val kind: Int,
    private val repo: PlaylistRepository,
){
    suspend fun runStep(collector: FlowCollector<Any?>){
        when(kind){
            0 -> {
                val text = repo.context.getString(R.string.status_verifying)

                collector.emit(ProgressState(0.2f, text))
                collector.emit(ErrorState(AppError.VERIFICATION_FAILED))
            }
            1 -> {
                // Errors from saving are discarded.
                runCatching { repo.settingsStore.saveMacOverride() }
            }
            else -> {
                val entity = repo.playlistDao.getActivePlaylist()

                if (entity == null) {
                    collector.emit(ErrorState(AppError.NO_ACTIVE_PLAYLIST))
                } else {
                    collector.emitAll(repo.loadPlaylist(entity.id))
                }
            }
        }
    }
}
