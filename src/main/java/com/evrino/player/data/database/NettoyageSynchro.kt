package com.evrino.player.data.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nettoyage des flux et catégories d'un compte après une synchronisation, à l'aide
 * d'une table temporaire des URL vues pendant la synchro.
 */
object NettoyageSynchro {

    /**
     * Temp tables live per SQLite connection, so marking, purging and counting must use the
     * connection that ran ouvrir.
     */
    private const val TABLE = "temp.rsk_sync_vus"

    /** Nombre de flux du compte, restreint aux types donnés s'il y en a. */
    fun enBase(
        db: SupportSQLiteDatabase,
        playlistId: Long,
        types: List<String> = emptyList(),
    ): Long {
        // With no types, all streams of the account are counted.
        val sql = buildString {
            append("SELECT COUNT(*) FROM streams WHERE playlistId = ?")
            if (types.isNotEmpty()) {
                append(" AND type IN (").append(types.joinToString(",") { "?" }).append(")")
            }
        }
        return db.compileStatement(sql).use { s ->
            var i = 1
            s.bindLong(i++, playlistId)
            types.forEach { t -> s.bindString(i++, t) }
            s.simpleQueryForLong()
        }
    }

    /**
     * Supprime les catégories du type dont l'id n'est pas dans [ids] ; ne fait rien
     * si [ids] est vide ou dépasse 900 éléments.
     */
    fun purgerCategories(
        db: SupportSQLiteDatabase,
        playlistId: Long,
        type: String,
        ids: List<String>,
    ): Int {
        // An empty list would delete every category of the type; 900 ids plus the two fixed
        // parameters stay under SQLite's parameter limit.
        if (ids.isEmpty() || ids.size > 900) return 0
        val sql = "DELETE FROM categories WHERE playlistId = ? AND type = ? AND categoryId NOT IN (" +
                ids.joinToString(",") { "?" } + ")"
        return db.compileStatement(sql).use { s ->
            var i = 1
            s.bindLong(i++, playlistId); s.bindString(i++, type)
            ids.forEach { id -> s.bindString(i++, id) }
            s.executeUpdateDelete()
        }
    }

    /** Crée la table temporaire si besoin et efface les URL marquées pour cette clé. */
    fun ouvrir(db: SupportSQLiteDatabase, cle: String) {
        db.execSQL(
            "CREATE TEMP TABLE IF NOT EXISTS rsk_sync_vus(" +
                "cle TEXT NOT NULL, url TEXT NOT NULL, PRIMARY KEY(cle, url))",
        )
        // Clears marks left under this key by an earlier run, so stale URLs cannot shield streams
        // from purger.
        db.execSQL("DELETE FROM $TABLE WHERE cle = ?", arrayOf(cle))
    }

    /** Crée la table temporaire si besoin et efface les URL marquées pour cette clé. */
    fun fermer(db: SupportSQLiteDatabase, cle: String) {
        db.execSQL(
            "CREATE TEMP TABLE IF NOT EXISTS rsk_sync_vus(" +
                "cle TEXT NOT NULL, url TEXT NOT NULL, PRIMARY KEY(cle, url))",
        )
        db.execSQL("DELETE FROM $TABLE WHERE cle = ?", arrayOf(cle))
    }

    /** Vrai si [recus] est positif et vaut au moins la moitié de [total]. */
    fun purgeSure(recus: Long, total: Long): Boolean = recus > 0 && recus * 2 >= total

    /** Marque les URL vues pendant la synchro pour cette clé. */
    fun marquer(db: SupportSQLiteDatabase, cle: String, urls: List<String>) {
        if (urls.isEmpty()) return
        // SQLite limite le nombre de paramètres (~999) : un lot de 400 urls
        // (2 paramètres par url, cle et url = 800 liés) reste sous la limite.
        for (lot in urls.chunked(400)) {
            // OR IGNORE skips URLs already marked under this key, relying on the (cle, url)
            // primary key.
            val sql = "INSERT OR IGNORE INTO $TABLE(cle, url) VALUES " +
                lot.joinToString(",") { "(?,?)" }
            db.compileStatement(sql).use { s ->
                var i = 1
                lot.forEach { u -> s.bindString(i++, cle); s.bindString(i++, u) }
                s.executeInsert()
            }
        }
    }

    /**
     * Supprime les flux du compte des types donnés qui n'ont pas été marqués pour cette
     * clé, hors favoris, flux commencés, déjà regardés ou dans la watchlist.
     */
    fun purger(
        db: SupportSQLiteDatabase,
        cle: String,
        playlistId: Long,
        types: List<String>,
        exclureSeries: Boolean = true,
    ): Int {
        // Without types the IN list would be empty; nothing is deleted.
        if (types.isEmpty()) return 0
        val whereType = "type IN (" + types.joinToString(",") { "?" } + ")"
        // If nothing was marked for this key, every unprotected stream of these types is deleted.
        val sql = "DELETE FROM streams WHERE playlistId = ? AND $whereType AND isFavorite = 0 " +
            "AND watchPosition = 0 AND lastWatched = 0 " +
            "AND id NOT IN (SELECT streamId FROM watchlist) " +
            (if (exclureSeries) "AND episode IS NULL " else "") +
            "AND url NOT IN (SELECT url FROM $TABLE WHERE cle = ?)"
        return db.compileStatement(sql).use { s ->
            var i = 1
            s.bindLong(i++, playlistId)
            types.forEach { t -> s.bindString(i++, t) }
            // The key binds last, matching the final placeholder in the subquery.
            s.bindString(i, cle)
            s.executeUpdateDelete()
        }
    }

    /** Nombre d'URL marquées pour cette clé. */
    fun vus(db: SupportSQLiteDatabase, cle: String): Long =
        db.compileStatement("SELECT COUNT(*) FROM $TABLE WHERE cle = ?").use { s ->
            s.bindString(1, cle)
            s.simpleQueryForLong()
        }
}
