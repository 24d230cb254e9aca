package com.evrino.player.util

import android.content.Context
import java.io.File

/**
 * Lecture du stockage de l'application : taille de la base (avec ses fichiers WAL/SHM),
 * taille du cache applicatif, espace libre résiduel.
 *
 * Calcul lourd (I/O disque) → résultat mis en cache 1 h. Robuste : tout ce qui plante ici
 * renvoie une chaîne vide.
 */
object StorageProbe {

    @Volatile private var dernierFragment: String = ""
    @Volatile private var derniereMesure: Long = 0L
    private const val PERIODE_MS = 60L * 60L * 1000L
    private const val NOM_BASE = "rstv_player.db"

    /**
     * Fragment GET prêt à concaténer (commence par `&`), mesuré au plus une fois / heure.
     * Vide si la mesure a échoué.
     */
    fun fragment(context: Context): String {
        val maintenant = System.currentTimeMillis()
        val cache = dernierFragment
        // The cached fragment is reused only if it is non-empty and less than one hour old. An
        // empty result is never stored, so after a failure the next call measures again instead of
        // waiting an hour.
        if (cache.isNotEmpty() && (maintenant - derniereMesure) < PERIODE_MS) return cache
        val frag = runCatching { mesurer(context) }.getOrDefault("")
        if (frag.isNotEmpty()) {
            dernierFragment = frag
            // The age is counted from when the call started, not from when the disk scan finished.
            derniereMesure = maintenant
        }
        return frag
    }

    private fun mesurer(context: Context): String {
        val base = tailleBase(context)
        val cache = tailleDossier(context.cacheDir)
        val libre = runCatching { context.filesDir.usableSpace }.getOrDefault(0L)
        // All three values are in bytes, for example "&st_db=4096&st_cache=0&st_free=1048576". A
        // value that could not be read appears as 0.
        return "&st_db=$base&st_cache=$cache&st_free=$libre"
    }

    /** Taille du fichier de base + ses sidecars WAL/SHM. */
    private fun tailleBase(context: Context): Long {
        val principal = runCatching { context.getDatabasePath(NOM_BASE) }.getOrNull() ?: return 0L
        val dossier = principal.parentFile ?: return taille(principal)
        return taille(principal) +
            taille(File(dossier, "$NOM_BASE-wal")) +
            taille(File(dossier, "$NOM_BASE-shm"))
    }

    private fun taille(f: File): Long = runCatching { if (f.isFile) f.length() else 0L }.getOrDefault(0L)

    /** Somme récursive bornée en profondeur (évite un scan explosif sur un gros cache). */
    private fun tailleDossier(racine: File?, profondeur: Int = 0): Long {
        if (racine == null || profondeur > 6) return 0L
        var total = 0L
        var vus = 0
        val fichiers = runCatching { racine.listFiles() }.getOrNull() ?: return 0L
        for (f in fichiers) {
            // The 20,000-entry limit applies to each directory listing, not to the whole tree.
            // Depth beyond 6 adds nothing.
            if (++vus > 20_000) break // borne dure : pas de scan infini du stockage
            total += if (f.isDirectory) tailleDossier(f, profondeur + 1) else taille(f)
        }
        return total
    }
}
