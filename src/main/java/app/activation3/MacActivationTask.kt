package app.activation3

import android.util.Log
import app.common.PlaylistKeys
import app.settings3.DataStoreHolder
import app.settings3.SettingsStore
import app.ui.helpers.IptvComposables
import app.ui.screens.PlayerUiUtils
import com.evrino.player.data.network.XtreamAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activation pipeline for a playlist.
 * Checks the locally registered set to decide whether the primary playlist needs
 * injection or only access verification, registers passive entries for the other
 * playlists, refreshes the repository, stores the Xtream account expiry and
 * restarts the service's background job.
 */
internal class MacActivationTask(
    private val playlist: InjectedPlaylist,
    private val service: MacActivationService,
    private val categories: List<CategoryItem>,
    private val playlists: List<InjectedPlaylist>,
    private val serverUrl: String,
    private val accountId: Long,
    private val sourceId: Int,
    private val playlistOffset: Int,
    private val includeCategories: Boolean
) {
    /**
     * Steps run in a fixed order: read the registered set, register or verify the primary
     * playlist, record the outcome, register the other playlists passively, reload and refresh the
     * repository, then store the account expiry and restart the background job.
     */
    suspend fun run() {
        val xtreamHost = playlist.xtreamHost
        val settingsDataStore = service.settingsDataStore
        val repository = service.repository

        // Keys of playlists already registered; empty if the store cannot be read.
        val registered: Set<String> = runCatching {
            // Any failure reading the store yields an empty set, so every playlist, the primary
            // included, is then treated as unregistered.
            DataStoreHolder.getDataStore2(settingsDataStore.appContext).data
                .map { prefs -> settingsDataStore.registeredPlaylistKeys(prefs) }
                .first()
        }.getOrDefault(emptySet())

        // The same key is rebuilt for each other entry in the loop below, so both checks match on
        // host, user and URL.
        val key = PlaylistKeys.registrationKey(
            xtreamHost, playlist.xtreamUser, playlist.playlistUrl
        )

        // An already registered playlist counts as successful whatever verifyAccess does, because
        // its result and any exception are discarded.
        val ok: Boolean = if (registered.contains(key)) {
            runCatching { repository.verifyAccess() }
            true
        } else {
            // A blank accessPassword falls back to a one-based label, so playlistOffset 2 gives
            // "Playlist 3".
            val displayName = if (playlist.accessPassword.isBlank())
                "Playlist ${playlistOffset + 1}"
            else
                playlist.accessPassword

            // The Boolean returned here becomes ok, and live categories are passed only when
            // includeCategories is set.
            service.injectPlaylist(
                domain = displayName,
                playlistUrl = playlist.playlistUrl,
                xtreamUrl = xtreamHost,
                user = playlist.xtreamUser,
                pass = playlist.xtreamPass,
                type = playlist.type,
                liveCategories = if (includeCategories) categories else null
            )
        }

        // Success stores an empty value and failure stores "failed", after one more access check;
        // exceptions from every one of these calls are swallowed.
        if (ok) {
            runCatching { settingsDataStore.saveHlsRejectedHosts("") }
        } else {
            runCatching { repository.verifyAccess() }
            runCatching { settingsDataStore.saveHlsRejectedHosts("failed") }
        }

        // The registered snapshot was read before the primary injection, so that injection does
        // not affect which entries are skipped here.
        playlists.forEachIndexed { index, entry ->
            val position = index + 1
            // The primary's index is skipped, as are entries without credentials or with an
            // already registered key.
            if (index != playlistOffset &&
                IptvComposables.hasCredentials(entry) &&
                !registered.contains(
                    PlaylistKeys.registrationKey(
                        entry.xtreamHost,
                        entry.xtreamUser,
                        entry.playlistUrl
                    )
                )
            ) {
                // A failing entry is logged and the loop continues with the next one.
                try {
                    var name = entry.accessPassword
                    if (name.isBlank()) name = "Playlist $position"
                    service.injectPassive(name, entry)
                } catch (e: Exception) {
                    Log.w(
                        "MacActivationService",
                        "Passive registration failed playlists[$index]: ${entry.accessPassword}",
                        e
                    )
                }
            }
        }

        // The reload runs on the IO dispatcher and finishes before refreshPlaylists runs on the
        // caller's context.
        withContext(Dispatchers.IO) {
            repository.reloadLocalPlaylists()
        }
        repository.refreshPlaylists()

        val type = playlist.type

        // This early return also skips the background job restart at the end.
        if (type != "xtream" || xtreamHost.isBlank()) return

        try {
            val accountResponse: XtreamAccountResponse? = repository.fetchXtreamAccount()
            val expDateStr = accountResponse?.user_info?.exp_date
            if (expDateStr != null &&
                !expDateStr.isBlank() &&
                expDateStr != "null"
            ) {
                // A non-numeric expiry becomes 0 and is ignored like a missing one.
                val epochSec = expDateStr.toLongOrNull() ?: 0L
                if (epochSec > 0L) {
                    // Integer division truncates partial days, so an expiry 3 days and 5 hours
                    // away gives 3, and a past expiry clamps to 0.
                    val daysRemaining = maxOf(
                        0,
                        ((epochSec - System.currentTimeMillis() / 1000L) / 86400L).toInt()
                    )
                    PlayerUiUtils.sendRequest(
                        DataStoreHolder.getDataStore2(settingsDataStore.appContext)
                    ) { prefs ->
                        SettingsStore.writeAccountExpiry(
                            prefs,
                            serverUrl,
                            accountId,
                            sourceId,
                            epochSec,
                            daysRemaining
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A failed fetch or write does not stop the background job restart below.
            Log.w("MacActivationService", "Could not fetch Xtream account info", e)
        }

        // The stored previous job is cancelled before the new job replaces it in
        // cachedBackoffSource.
        service.cachedBackoffSource?.cancel()
        service.cachedBackoffSource = service.limitedScope.launch {
            service.runBackgroundActivation()
        }
    }
}
