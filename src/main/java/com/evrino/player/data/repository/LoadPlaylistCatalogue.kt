/*
 * Loads a playlist's catalogue into the calling flow, using credentials from the playlist's
 * columns or else from its URL. Without a full host, user and password, it downloads the
 * normalized URL as plain M3U. Otherwise it marks the row as Xtream, tries the Xtream API, then
 * tries each candidate M3U URL in turn. In the Xtream path, inner Success statuses are held back,
 * so the collector sees one final Success or Error.
 */
package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.utils.IptvUrlSupport
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Charge le catalogue après insertion de la playlist.
 *
 * **M3U simple** ([PlaylistRepository.downloadAndSaveM3uDirect]) : téléchargement direct de l'URL.
 *
 * **Xtream Codes** : API Xtream, puis repli sur les URL M3U candidates en cas d'échec.
 */
internal suspend fun FlowCollector<LoadingStatus>.loadPlaylistCatalogue(
    playlist: PlaylistEntity,
    repository: PlaylistRepository,
) {
    // Identifiants Xtream : colonnes de la playlist, sinon paramètres extraits de l'URL
    val urlCreds = IptvUrlSupport.extractXtreamCredentials(playlist.url)
    val host = playlist.xtreamHost.ifBlank { urlCreds?.first.orEmpty() }
    val user = playlist.xtreamUser.ifBlank { urlCreds?.second.orEmpty() }
    val pass = playlist.xtreamPassword.ifBlank { urlCreds?.third.orEmpty() }

    // All three values must be non-blank. A URL that yields only some of them takes the plain M3U
    // path.
    val hasXtreamApi = host.isNotBlank() && user.isNotBlank() && pass.isNotBlank()
    if (!hasXtreamApi) {
        // M3U direct
        val m3uUrl = IptvUrlSupport.normalizeInput(playlist.url)
        if (m3uUrl.isBlank()) {
            emit(LoadingStatus.Error(AppError.PLAYLIST_URL_MISSING))
            return
        }
        // emitAll forwards every status, including the download's own Success or Error.
        emitAll(repository.downloadAndSaveM3uDirect(playlist.name, m3uUrl, playlist.id))
        return
    }

    // Synchroniser les colonnes + basculer le type si la ligne n'est pas déjà une playlist Xtream complète
    val alreadyXtream =
        playlist.type == PlaylistType.XTREAM && playlist.xtreamHost.isNotBlank() && playlist.xtreamUser.isNotBlank()
    // The password column is not checked, so a row that lacks only its password is not rewritten.
    if (!alreadyXtream) {
        val resolvedUrl = if (playlist.url.isNotBlank()) {
            playlist.url
        } else {
            // With an empty URL, the first fallback URL is stored. If none is returned, a get.php
            // URL is built from the credentials.
            IptvUrlSupport.buildM3uFallbackUrls(host, user, pass, 1).firstOrNull()
                ?: "$host/get.php?username=$user&password=$pass&type=m3u_plus&output=ts"
        }
        repository.playlistDao.updatePlaylist(
            playlist.copy(
                type = PlaylistType.XTREAM,
                url = resolvedUrl,
                xtreamHost = host,
                xtreamUser = user,
                xtreamPassword = pass,
            ),
        )
        Log.i("PlaylistRepository", "Playlist reclassée XTREAM : ${playlist.name}")
    }

    // This is a mutable holder that the collect lambda below can set.
    val xtreamOk = Ref.BooleanRef()
    repository.downloadAndSaveXtreamAutoPort(
        host = host,
        user = user,
        pass = pass,
        name = playlist.name,
        existingPlaylistId = playlist.id,
    ).collect { status ->
        if (status is LoadingStatus.Success) {
            // Success is not emitted here, so that it can be emitted exactly once after collect
            // returns.
            xtreamOk.element = true
        } else {
            emit(status)
        }
    }

    if (xtreamOk.element) {
        emit(LoadingStatus.Success)
        return
    }

    // This point is reached only when the Xtream flow ended without a Success.
    emit(
        LoadingStatus.Progress(
            0.12f,
            "API Xtream indisponible → M3U direct…",
        ),
    )

    // Construire la liste dédupliquée des URL candidates
    val candidates = buildList {
        // The stored URL is tried first. distinct() removes generated URLs that duplicate it.
        if (playlist.url.isNotBlank()) add(playlist.url)
        addAll(IptvUrlSupport.buildM3uFallbackUrls(host, user, pass, 4))
    }.distinct()

    // The first candidate that yields Success ends the loop. Statuses from earlier candidates have
    // already been emitted.
    for (m3uUrl in candidates) {
        var m3uOk = false
        repository.downloadAndSaveM3uDirect(
            name = playlist.name,
            url = m3uUrl,
            existingPlaylistId = playlist.id,
        ).collect { status ->
            if (status is LoadingStatus.Success) {
                m3uOk = true
            } else {
                emit(status)
            }
        }
        if (m3uOk) {
            emit(LoadingStatus.Success)
            return
        }
    }

    // This point is also reached when there are no candidates.
    emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED))
}
