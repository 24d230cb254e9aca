/*
 * Suspend extension helpers for the player UI layer. They cover a delayed action on error,
 * activation polling, playlist renaming, category and radio loading, switching to a demo playlist,
 * TMDB enrichment with bounded concurrency, EPG auto-update and catalogue loading. The functions
 * are independent of one another and share no state beyond the repositories and view models they
 * extend.
 */
package app.player.ui

import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.domain.model.StreamType
import app.catchup.ChannelClassifier
import app.playlist3.PlaylistRepository
import app.playlist3.EnrichmentRepository
import app.player2.HomeViewModel2
import app.player2.SearchViewModel
import app.coroutine3.InjectionPoller
import app.flow.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Acts only when an error is present: a null error returns at once without waiting, otherwise the
 * action runs after delayMillis.
 */
suspend fun runAfterDelay(error: AppError?, delayMillis: Long, action: () -> Unit) {
    if (error == null) return
    delay(delayMillis)
    action.invoke()
}

/**
 * The first poll passes initial = true, and every later poll passes false. While the scope stays
 * active this function does not return, because the last loop runs until cancellation.
 */
suspend fun CoroutineScope.pollInjection(poller: InjectionPoller) {
    poller.pollActivation(initial = true)

    // Fenêtre de persistance adaptative : après le premier appel, tant qu'aucune
    // playlist active n'est détectée, on sonde toutes les 90 s pendant 15 min au plus.
    // Une fois la playlist trouvée, on repasse en polling long (12 h).
    val deadline = System.currentTimeMillis() + 15 * 60 * 1000L
    // The active-playlist check comes before each 90 s wait, so the 15-minute window allows about
    // ten follow-up polls (900 s / 90 s).
    while (isActive && System.currentTimeMillis() < deadline) {
        if (poller.activationService.hasActivePlaylist()) break // playlist trouvée → fin de la fenêtre adaptative
        delay(90_000L)                                          // 90 s
        poller.pollActivation(initial = false)
    }

    // Polling de rafraîchissement long (12 h) — interruptible à l'annulation du scope.
    while (isActive) {
        // The interval is 12 × 3,600,000 ms = 43,200,000 ms, computed as a Long, which is the type
        // delay takes.
        delay(12 * 3_600_000L)
        poller.pollActivation(initial = false)
    }
}

suspend fun PlaylistRepository.renamePlaylist(playlistId: Long, name: String) {
    // Moves the DAO write onto Dispatchers.IO so the caller's dispatcher is not held during the
    // write.
    withContext(Dispatchers.IO) { playlistDao.renamePlaylist(playlistId, name) }
}

/**
 * Passes type.name, so categories are matched by the enum constant's name string.
 */
suspend fun PlaylistRepository.loadCategories(playlistId: Long, type: StreamType) =
    streamDao.getCategoryEntitiesByType(playlistId, type.name)

suspend fun PlaylistRepository.loadRadioStreams(playlistId: Long) {
    // Keeps only the streams ChannelClassifier accepts as radio, based on the stream name, its
    // group, whether the group is a radio category, and whether catchupDays is above zero.
    val radios = streamDao.getRadioStreamsSync(playlistId)
        .filter { ChannelClassifier.isRadioStream(
            name = it.name,
            categoryName = it.group,
            isCategoryRadio = ChannelClassifier.isRadioCategory(it.group),
            hasCatchup = it.catchupDays > 0
        ) }
    // When no stream passes the filter, no transaction is opened.
    if (radios.isNotEmpty()) database.withTransaction { streamDao.insertAll(radios) }
}

/**
 * Returns a triple: the id now active, the previously active id (-1 if none), and whether a new
 * demo playlist was created.
 */
suspend fun PlaylistRepository.activateFirstPlaylist(): Triple<Long, Long, Boolean> {
    val allPlaylists = playlistDao.getAllPlaylistsSync()
    val currentActiveId = allPlaylists.firstOrNull { it.isActive }?.id ?: -1L

    // A playlist is reused only if isDemoPlaylist accepts it and its name is exactly "Demo".
    val nextPlaylist = allPlaylists.firstOrNull { isDemoPlaylist(it) && it.name == "Demo" }

    if (nextPlaylist == null) {
        playlistDao.deactivateAll()
        return Triple(createDemoPlaylist(), currentActiveId, true)
    }

    // Deactivating all playlists and activating the chosen one share a single transaction, so the
    // switch commits as one step.
    database.withTransaction {
        playlistDao.deactivateAll()
        playlistDao.activatePlaylist(nextPlaylist.id)
    }

    return Triple(nextPlaylist.id, currentActiveId, false)
}

suspend fun EnrichmentRepository.enrichBatch(playlistId: Long) {
    try {
        val vodStreams    = streamDao.getStreamsByTypeSync(playlistId, "VOD")
        val seriesStreams = streamDao.getStreamsByTypeSync(playlistId, "SERIES")
        // Une seule entrée par série : nom de série s'il est renseigné, sinon nom du flux
        val uniqueSeries = seriesStreams.distinctBy { it.seriesName?.takeIf { s -> s.isNotBlank() } ?: it.name }
        // The VOD entries come first, followed by one entry per series.
        val all = vodStreams + uniqueSeries
        // Au plus 5 résolutions TMDB en parallèle
        val semaphore = Semaphore(5)
        var enriched = 0
        var failed = 0
        // coroutineScope waits for every launched child, so cache.save runs only after all
        // resolutions have finished.
        coroutineScope {
            all.forEach { stream ->
                launch {
                    semaphore.withPermit {
                        // Each failure is caught inside its own coroutine, so one failed
                        // resolution does not cancel the others.
                        try {
                            stream.resolveOnTmdb()
                            enriched++
                        } catch (e: Exception) {
                            failed++
                        }
                    }
                }
            }
        }
        cache.save()
    } catch (e: Exception) {
        Log.w("TmdbRepository", "Batch enrich error: ${e.message}")
    }
}

suspend fun HomeViewModel2.autoUpdateEpg(playlistId: Long) {
    // The ids 0 and -1 are treated as no playlist; -1 is also the "none active" value returned by
    // activateFirstPlaylist.
    if (playlistId != 0L && playlistId != -1L) {
        val hasData = epgDao.hasProgramsForDay(playlistId, System.currentTimeMillis())
        if (!hasData) settingsStore.updateEpg(playlistId)
        else Log.d("HomeViewModel", "EPG data already present for today, skipping auto-update")
    }
}

suspend fun SearchViewModel.loadCatalogue(playlistId: Long) {
    // runCatching discards both the result and any failure.
    runCatching {
        streamDao.loadCatalogue(playlistId)
    }
}
