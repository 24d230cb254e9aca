package com.evrino.player.data.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import com.evrino.player.data.player.PlaybackActivityTracker

/**
 * 🔧 Maintenance de la base Room.
 *
 * La purge Room (clearOldPrograms) ne libère pas les pages : elles passent en « freelist » que
 * SQLite réutilise mais ne rend pas au système, le fichier .db ne fait donc que grossir.
 *
 * Ce Worker :
 *   1. PURGE les textes EPG orphelins + les chaînes orphelines ;
 *   2. applique un checkpoint WAL (TRUNCATE) ;
 *   3. ne fait LE VACUUM que s'il récupérerait au moins 20 Mio ET que le stockage libre suffit.
 * Si une lecture est active (PlaybackActivityTracker.isBusy), il reporte via retry, au plus 5 tentatives.
 *
 * 🛡️ Robustesse : toute erreur est journalisée, le worker renvoie toujours success.
 */
@HiltWorker
class MaintenanceWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val database: AppDatabase,
    private val epgDao: EpgDao,
    private val playbackActivity: PlaybackActivityTracker
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // 🛡️ On attend si une lecture est en cours (VACUUM coûteux). Même politique
        // « Retry max 5 » que CatalogSyncWorker (cf. isBusy + retry).
        if (playbackActivity.isBusy() && runAttemptCount < 5) return Result.retry()

        // Every exception is logged and falls through to the final success. After the playback
        // check, this method returns neither retry nor failure.
        try {
            // ── 1. Purge des textes EPG orphelins + chaînes orphelines ──
            // Chaque purge est protégée : un échec vaut 0 ligne supprimée.
            val textes = runCatching { epgDao.purgerTextesOrphelins() }.getOrDefault(0)
            // A failure of the first purge does not prevent this one.
            val chaines = runCatching { epgDao.purgerChainesOrphelines() }.getOrDefault(0)
            Log.d(TAG, "🧹 Purge : $textes textes EPG, $chaines chaînes orphelins")

            // ── 2. Checkpoint WAL (TRUNCATE) : vide le journal ──
            val db = database.openHelper.writableDatabase
            runCatching { db.query("PRAGMA wal_checkpoint(TRUNCATE)").use { c -> c.moveToFirst() } }

            // ── 3. Taille & VACUUM conditionnel ──
            val pageSize = pragma(db, "PRAGMA page_size")
            val freePages = pragma(db, "PRAGMA freelist_count")
            val recuperable = pageSize * freePages
            val dbFile = fichierBase()
            val tailleAvant = dbFile?.length() ?: 0L
            // An error gives 0, which blocks VACUUM unless tailleAvant is also 0.
            val stockageLibre = runCatching { applicationContext.filesDir.usableSpace }.getOrDefault(0L)
            Log.d(TAG, "📊 Base: ${mo(tailleAvant)}, récupérable: ${mo(recuperable)}, stockage libre: ${mo(stockageLibre)}")
            if (recuperable < SEUIL_RECUPERABLE) {
                Log.d(TAG, "✅ Pas de VACUUM nécessaire (< ${mo(SEUIL_RECUPERABLE)} récupérable)")
                return Result.success()
            }
            // 🛡️ VACUUM écrit une copie COMPACTE de la base pendant l'opération : il faut donc la
            // place de CETTE nouvelle base. Espace requis estimé = tailleAvant + tailleAvant/10.
            // Si ça ne passe pas, on REPORTE.
            val espaceJuste = tailleAvant + tailleAvant / 10
            // With a 200 Mio file, this check needs 220 Mio free (the tenth is truncated to whole
            // bytes). If the file is not found, tailleAvant is 0 and the check always passes.
            if (stockageLibre < espaceJuste) {
                Log.w(TAG, "place insuffisante pour un VACUUM (il faut ${mo(tailleAvant)}) → reporté")
                return Result.success()
            }

            val debut = System.currentTimeMillis()
            // temp_store = FILE le temps du VACUUM, puis retour à MEMORY.
            db.execSQL("PRAGMA temp_store = FILE")
            // If VACUUM throws, the finally still restores MEMORY, and the exception reaches the
            // outer catch, which returns success.
            try {
                db.execSQL("VACUUM")
            } finally {
                // 🛡️ NE DOIT PAS LAISSER temp_store=FILE fuir vers Room/les autres opérations.
                runCatching { db.execSQL("PRAGMA temp_store = MEMORY") }
            }
            val tailleApres = fichierBase()?.length() ?: 0L
            val duree = System.currentTimeMillis() - debut
            Log.d(TAG, "✅ VACUUM terminé en ${duree}ms : ${mo(tailleAvant)} → ${mo(tailleApres)} (libéré ${mo(tailleAvant - tailleApres)})")
            return Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "maintenance échouée", e)
        }

        return Result.success()
    }

    /** Chemin du fichier de la base Room, ou null s'il est introuvable (jamais de throw). */
    private fun fichierBase(): File? {
        val chemin = runCatching { applicationContext.getDatabasePath(NOM_BASE) }.getOrNull()
        return chemin?.takeIf { it.isFile }
    }

    /**
     * Reads the first column of the first row. An empty result or any error gives 0.
     */
    private fun pragma(db: SupportSQLiteDatabase, sql: String): Long =
        runCatching { db.query(sql).use { c -> if (c.moveToFirst()) c.getLong(0) else 0L } }.getOrDefault(0L)

    /** Octets → chaîne lisible en Mo. */
    private fun mo(octets: Long): String = String.format("%.1f Mo", octets / (1024.0 * 1024.0))

    companion object {
        private const val TAG = "MaintenanceWorker"
        private const val NOM_BASE = "rstv_player.db"

        /** Le VACUUM ne tournera que si le gain de place le justifie. */
        private const val SEUIL_RECUPERABLE = 20L * 1024 * 1024
    }
}
