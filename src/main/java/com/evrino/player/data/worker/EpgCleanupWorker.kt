package com.evrino.player.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evrino.player.data.database.EpgDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Nettoyage du Guide TV (EPG) : supprime les émissions terminées depuis
 * plus de « joursRattrapageMax » jours (borné à 1..14).
 * Ceci maintient la base légère, tout en préservant l'historique
 * nécessaire pour la fonctionnalité Archives / Catch-up.
 */
@HiltWorker
class EpgCleanupWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val epgDao: EpgDao
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // On supprime les programmes terminés depuis plus de la fenêtre archives (jours).
            val now = System.currentTimeMillis()
            // 🛡️ [jours] est BORNÉ à [1..14] : une valeur nulle ou négative placerait le cutoff
            // à maintenant ou dans le futur et purgerait tout l'historique EPG.
            val jours = epgDao.joursRattrapageMax().coerceIn(1, 14)
            // The arithmetic is in Long throughout. With jours = 7, the cutoff is now minus
            // 604,800,000 ms.
            val cutoff = now - (jours * 24L * 60L * 60L * 1000L)
            epgDao.clearOldPrograms(cutoff)
            Result.success()
        } catch (e: Exception) {
            // Runs 0 to 2 return retry. The fourth failing run returns failure, so there are at
            // most four runs.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }
}
