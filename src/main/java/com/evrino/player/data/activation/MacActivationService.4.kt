package com.evrino.player.data.activation

import android.util.Log
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MacActivationService @Inject constructor(
    private val repository: PlaylistRepository,
    private val settingsDataStore: SettingsDataStore
) {

    companion object {
        private const val TAG = "MacActivationService"
    }

    // ── Lecture ───────────────────────────────────────────────────────────

    suspend fun hasLocalPlaylist(): Boolean = repository.getActivePlaylist() != null

    /**
     * Indique si le repository considère le type [type] comme frais.
     *
     * Conservative : retourne `false` sur erreur.
     */
    suspend fun isTypeFresh(type: StreamType): Boolean = try {
        // Catching Throwable also catches CancellationException, so a cancelled caller gets false
        // here instead of the cancellation.
        repository.isTypeFresh(type)
    } catch (_: Throwable) {
        false
    }

    // ── Démo ──────────────────────────────────────────────────────────────

    /**
     * Délègue au repository la création de la playlist démo si aucune playlist
     * n'existe. Ne propage jamais : retourne `false` sur erreur.
     */
    suspend fun ensureDemoPlaylistIfEmpty(): Boolean = try {
        // As with isTypeFresh, a cancellation is turned into false rather than rethrown.
        repository.ensureDemoPlaylistIfEmpty()
    } catch (_: Throwable) {
        false
    }

    /**
     * Décide si le composant Welcome doit s'afficher. Conditions cumulatives :
     *  1. activation valide   (`state is Activated`)
     *  2. statut trial        (`status == "trial"`)
     *  3. aucune playlist active locale (`!hasLocalPlaylist()`)
     *  4. pas encore seen     (`!hasSeenWelcome`)
     */
    suspend fun shouldShowWelcomeScreen(state: ActivationState): Boolean {
        if (state !is ActivationState.Activated) return false
        // This is an exact, case-sensitive match, so any other status string hides Welcome.
        if (state.status != "trial") return false
        // Any active local playlist hides Welcome, even if it has never been seen.
        if (hasLocalPlaylist()) return false
        return !settingsDataStore.hasSeenWelcome()
    }

    /** Marque le Welcome comme vu. */
    suspend fun markWelcomeSeen() {
        settingsDataStore.markWelcomeSeen()
    }

    // ── Panneau ───────────────────────────────────────────────────────────

    /**
     * Enregistre une playlist panneau comme **passive** : en Xtream si host,
     * user et pass sont renseignés, sinon en M3U si une URL de playlist existe,
     * sinon rien (log warn).
     */
    private suspend fun registerPassivePlaylistFromPanel(
        name: String,
        pl: InjectedPlaylist
    ) {
        // All blankness checks below use the resolved fields, not the raw ones in pl.
        val resolved = pl.withResolvedPanelFields()
        val hasXtream = resolved.xtreamHost.isNotBlank()
                && resolved.xtreamUser.isNotBlank()
                && resolved.xtreamPass.isNotBlank()
        // Xtream is checked first, so a panel entry with full Xtream credentials and a playlist
        // URL is registered as Xtream, not M3U.
        when {
            hasXtream -> {
                // Toutes les credentials sont non-blank par le `when` guard.
                val xHost = resolved.xtreamHost
                val xUser = resolved.xtreamUser
                val xPass = resolved.xtreamPass
                val safeHost = xHost.takeIf { it.isNotBlank() }
                val safeUser = xUser.takeIf { it.isNotBlank() }
                if (safeHost == null || safeUser == null) {
                    Log.w(TAG, "Passive skip '$name' : credentials Xtream incomplets")
                    return
                }
                repository.registerPlaylistPassive(
                    name = name,
                    type = PlaylistType.XTREAM,
                    serverUrl = safeHost,
                    username = safeUser,
                    password = xPass,
                    m3uUrl = resolved.playlistUrl
                )
            }
            resolved.playlistUrl.isNotBlank() -> {
                repository.registerPlaylistPassive(
                    name = name,
                    type = PlaylistType.M3U,
                    m3uUrl = resolved.playlistUrl
                )
            }
            else -> {
                // Nothing is registered and no error reaches the caller; only the log records the
                // skip.
                Log.w(TAG, "Passive skip '$name' : aucune source (host/url)")
                return
            }
        }
    }
}
