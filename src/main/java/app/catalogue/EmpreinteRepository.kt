/*
 * Caches the last catalogue built for a playlist behind a mutex. It asks the DAO for a fingerprint
 * on every call and rebuilds on the default dispatcher only when that fingerprint changes or the
 * soft-referenced result has been collected.
 */
package app.catalogue

import com.evrino.player.data.database.StreamDao
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EmpreinteRepository(private val streamDao: StreamDao) {

    private var lastKey: Triple<Long, Int, Long>? = null
    /**
     * The soft reference lets the garbage collector drop the result under memory pressure, and a
     * cleared reference forces a reload even when the key still matches.
     */
    private var cachedResult: SoftReference<CatalogueResult>? = null
    private val mutex = Mutex()

    // Reuses the cached result while the catalogue fingerprint (id, count, max id) is unchanged.
    suspend fun loadCatalogue(playlistId: Long): CatalogueResult =
        mutex.withLock {
            val empreinte = streamDao.empreinteCatalogue(playlistId)
            val key = Triple(playlistId, empreinte.n, empreinte.maxId)
            cachedResult?.get()?.let { cached ->
                if (lastKey == key) return@withLock cached
            }
            val result = withContext(Dispatchers.Default) {
                chargerDepuisRoom(playlistId, streamDao)
            }
            lastKey = key
            cachedResult = SoftReference(result)
            result
        }

}
