package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.PlaylistType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class PlaylistRepository @Inject constructor(
    private val playlistDao: PlaylistDao,
    private val settingsDataStore: SettingsDataStore
) {

    // Lädt das EPG der aktiven Playlist und reicht den Fortschritt von updateEpg weiter.
    fun refreshEpgForActive(): Flow<LoadingStatus> {
        return flow {
            // Without an active playlist the flow emits one Error and completes without emitting
            // anything else.
            val playlist = getActivePlaylist() ?: run {
                emit(LoadingStatus.Error(AppError.NO_ACTIVE_PLAYLIST))
                return@flow
            }

            // Priorität: die in der Playlist hinterlegte Quelle (epgUrl) hat Vorrang.
            // Bringt eine Xtream-Playlist keine epgUrl mit, wird die xmltv-URL aus
            // Host/User/Passwort abgeleitet. Die Standard-EPG-Quelle dient als Fallback.
            var epgUrl = playlist.epgUrl
            if (epgUrl.isBlank() && playlist.type == PlaylistType.XTREAM
                && playlist.xtreamHost.isNotBlank() && playlist.xtreamUser.isNotBlank()
            ) {
                epgUrl = "${playlist.xtreamHost.trimEnd('/')}/xmltv.php?username=" +
                    "${playlist.xtreamUser}&password=${playlist.xtreamPassword}"
            }
            if (epgUrl.isBlank()) {
                epgUrl = settingsDataStore.getDefaultEpgUrl()
            }
            if (epgUrl.isBlank()) {
                emit(LoadingStatus.Error(AppError.EPG_NO_SOURCE))
                return@flow
            }
            // Once saved, a derived or default URL counts as the playlist's own epgUrl, so later
            // calls skip derivation and the default.
            if (playlist.epgUrl != epgUrl) {
                // Die ermittelte Quelle in der Playlist speichern.
                playlistDao.updatePlaylist(playlist.copy(epgUrl = epgUrl))
            }

            updateEpg(playlist.id).collect { status -> emit(status) }
        }.flowOn(Dispatchers.IO)
    }
}
