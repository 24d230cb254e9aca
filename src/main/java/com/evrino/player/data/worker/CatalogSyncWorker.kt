package com.evrino.player.data.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evrino.player.domain.model.StreamType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.repository.PlaylistRepository

/**
 * Pré-chargement en arrière-plan des catalogues : d'abord le Direct, puis Films et Séries.
 *
 * Comportement :
 *   • Si une lecture est active (PlaybackActivityTracker.isBusy), il reporte via retry,
 *     au plus 5 tentatives ; ensuite la synchronisation est faite malgré tout.
 *   • Si la synchronisation du Direct échoue, il reporte via retry.
 *   • Un échec sur Films ou Séries est ignoré ; le worker renvoie alors success.
 */
@HiltWorker
class CatalogSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: PlaylistRepository,
    private val playbackActivity: PlaybackActivityTracker
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // 🛡️ ne pas polluer le buffer si l'utilisateur regarde déjà un contenu
        if (playbackActivity.isBusy() && runAttemptCount < 5) {
            Log.d(TAG, "Lecture active → report (tentative $runAttemptCount)")
            // Retries while runAttemptCount is 0 to 4. From the sixth run on, playback no longer
            // blocks the sync.
            return Result.retry()
        }

        // A missing KEY_FORCE reads as false.
        val force = inputData.getBoolean(KEY_FORCE, false)

        // ── PHASE 1 : le Direct ; un échec reporte tout le prefetch ──
        val directOuvert =
            try {
                repository.syncCatalogForTypeInBackground(StreamType.LIVE, force)
            } catch (e: Exception) {
                Log.w(TAG, "Prefetch Direct échoué: ${e.message}")
                false
            }
        // A false result and a thrown exception end the same way. VOD and SERIES are skipped, and
        // the next run starts again from the Direct.
        if (!directOuvert) return Result.retry()

        // ── PHASE 2 : Films puis Séries, un échec est simplement ignoré ──
        for (t in listOf(StreamType.VOD, StreamType.SERIES)) {
            // A throw counts as false. It is only logged and never changes the worker's result.
            val ok = runCatching { repository.syncCatalogForTypeInBackground(t, force) }.getOrDefault(false)
            Log.d(TAG, "  → sync $t : $ok")
        }
        return Result.success()
    }

    companion object {
        const val TAG = "CatalogSyncWorker"
        const val UNIQUE_NAME = "CatalogSyncPrefetch"
        const val KEY_FORCE = "force"
    }
}
