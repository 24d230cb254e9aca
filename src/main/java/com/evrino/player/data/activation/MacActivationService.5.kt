package com.evrino.player.data.activation

import android.util.Log
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.utils.IptvUrlSupport
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Service d'activation basé sur l'adresse MAC.
 *
 * Les logs de diagnostic sont stockés dans [diagnostics].
 */
@Singleton
class MacActivationService @Inject constructor(
    private val apiService: MacActivationApiService,
    private val repository: PlaylistRepository
) {
    private val TAG = "MacActivationService"

    /** Diagnostics disponibles pour affichage. */
    private val _diagnostics = MutableStateFlow(ActivationDiagnostics())
    val diagnostics: StateFlow<ActivationDiagnostics> = _diagnostics.asStateFlow()

    data class ActivationDiagnostics(
        val lastCheckAtMs: Long = 0L,
        val lastStatus: String? = null,
        val playlistName: String? = null,
        val activeSubscriptions: Int = 0,
        val playlistType: String? = null,
        val iptvUrl: String? = null,
        val lastActionMessage: String? = null,
        val lastActionSuccess: Boolean = false,
    )

    sealed class Result {
        object Activated : Result()
        object NotActivated : Result()
        object Idle : Result()
        data class Error(val message: String) : Result()
    }

    fun extractDomain(apiUrl: String): String? =
        MacActivationApiService.extractDomain(apiUrl)

    /**
     * Injecte la playlist si elle ne l'est pas déjà.
     *
     * Xtream API si le type est "xtream" ou si des credentials Xtream complets sont
     * disponibles (avec fallback M3U direct si l'import Xtream échoue), sinon
     * téléchargement M3U direct depuis `playlistUrl`.
     */
    suspend fun injectPlaylistIfNeeded(
        name: String,
        playlistUrl: String,
        xtreamHost: String,
        xtreamUser: String,
        xtreamPass: String,
        playlistType: String?,
        autoLoadCategories: List<AutoLoadCategory>? = emptyList()
    ): Boolean {
        // Early returns leave the function directly. Otherwise the try's last expression, or false
        // from the catch, is the result.
        return try {
            val currentActive = repository.getActivePlaylist()

            // Fallback Xtream : credentials reconstruits depuis playlist_url si vides
            val urlCreds = IptvUrlSupport.extractXtreamCredentials(playlistUrl)
            // Each field falls back on its own, so a blank argument is replaced by the value
            // parsed from playlistUrl. A passed host can therefore pair with a user and password
            // parsed from the URL.
            val effectiveHost = xtreamHost.takeIf { it.isNotBlank() } ?: urlCreds?.first ?: ""
            val effectiveUser = xtreamUser.takeIf { it.isNotBlank() } ?: urlCreds?.second ?: ""
            val effectivePass = xtreamPass.takeIf { it.isNotBlank() } ?: urlCreds?.third ?: ""
            val hasXtreamCreds = effectiveHost.isNotBlank() && effectiveUser.isNotBlank() && effectivePass.isNotBlank()

            // DÉCISION : M3U direct si le type n'est pas "xtream" et qu'aucun credential Xtream complet
            // n'est disponible, ou si aucun hôte Xtream n'est connu
            val useM3uDirect = playlistType != "xtream" && !hasXtreamCreds || effectiveHost.isBlank()

            // && binds tighter than ||, so M3U wins when the type is not "xtream" and creds are
            // incomplete, or when no host is known even if the type is "xtream". Type "m3u" with a
            // full host/user/pass taken from the URL still goes to Xtream.
            if (useM3uDirect) {
                if (playlistUrl.isBlank()) {
                    val msg = "Aucune URL M3U ni credentials Xtream dans la playlist sélectionnée"
                    Log.w(TAG, "injectPlaylistIfNeeded: $msg")
                    updateDiagnostics { it.copy(lastActionMessage = msg, lastActionSuccess = false) }
                    return false
                }
                // Mot de passe masqué dans les logs
                val loggedUrl = playlistUrl.replace(Regex("(?i)(password=)[^&]*"), "$1***")
                // Skips on exact string equality only. The same playlist written with a different
                // query order is imported again.
                if (currentActive?.url == playlistUrl) {
                    Log.d(TAG, "M3U already injected, skipping: $loggedUrl")
                    updateDiagnostics { it.copy(lastActionMessage = "Playlist déjà active (skip) : $playlistUrl", lastActionSuccess = true) }
                    return true
                }
                Log.d(TAG, "Auto-injecting via playlist_url: $loggedUrl")

                // Détection du type d'URL pour le message de diagnostic
                val isXtreamGetPhp = playlistUrl.contains("/get.php?", ignoreCase = true) &&
                    playlistUrl.contains("username=", ignoreCase = true)
                val actionPreview = if (isXtreamGetPhp)
                    "→ URL Xtream détectée (get.php). Tentative player_api.php d'abord, fallback M3U si KO…"
                else
                    "→ Téléchargement M3U direct : ${playlistUrl.take(60)}"
                // Marked unsuccessful while the download is in progress. The real outcome
                // overwrites it once the download finishes.
                updateDiagnostics { it.copy(lastActionMessage = actionPreview, lastActionSuccess = false) }

                var lastStatus: com.evrino.player.data.repository.LoadingStatus? = null
                // collect runs the flow to completion and keeps only the last emitted status. An
                // empty flow leaves it null, which lands in the "interrupted" branch.
                repository.downloadAndSavePlaylist(name.ifBlank { "Playlist" }, playlistUrl).collect { status ->
                    lastStatus = status
                }
                // Copied into a val so the when can smart-cast it. A var captured by the collect
                // lambda cannot be smart-cast.
                val result = lastStatus
                val success = result is com.evrino.player.data.repository.LoadingStatus.Success
                val message = when (result) {
                    is com.evrino.player.data.repository.LoadingStatus.Success ->
                        if (isXtreamGetPhp) "✓ OK (Xtream API ou fallback M3U) — catalogue importé"
                        else "✓ OK : M3U téléchargé et parsé"
                    is com.evrino.player.data.repository.LoadingStatus.Error -> "✗ ${result.message}"
                    else -> "Téléchargement interrompu (${result?.javaClass?.simpleName})"
                }
                Log.d(TAG, "Injection result: $message")
                updateDiagnostics { it.copy(lastActionMessage = message, lastActionSuccess = success) }
                return success
            }

            // ─── Xtream API ─────────────────────────────────────
            val xtreamAlreadyActive = currentActive?.xtreamHost == effectiveHost && currentActive?.xtreamUser == effectiveUser
            // Matches on host and user only, so a changed password alone does not trigger a
            // re-import. With no active playlist the comparison is false, because effectiveHost is
            // never null.
            if (xtreamAlreadyActive) {
                Log.d(TAG, "Xtream already injected, skipping: $effectiveHost")
                updateDiagnostics { it.copy(lastActionMessage = "Playlist Xtream déjà active (skip) : $effectiveHost", lastActionSuccess = true) }
                return true
            }
            // Accepts both null and an empty list, and only adds a count to the log when
            // categories are present.
            val autoLoadInfo = if (!autoLoadCategories.isNullOrEmpty())
                " (auto_load=${autoLoadCategories.size} cats)" else ""
            Log.d(TAG, "Auto-injecting Xtream: $effectiveHost / $effectiveUser$autoLoadInfo")
            updateDiagnostics { it.copy(lastActionMessage = "→ Xtream API : connexion à $effectiveHost (player_api.php)…", lastActionSuccess = false) }

            var lastStatus: com.evrino.player.data.repository.LoadingStatus? = null
            // Unlike the M3U calls, the name is passed as given, without the "Playlist" default
            // for blank names.
            repository.downloadAndSaveXtreamAutoPort(effectiveHost, effectiveUser, effectivePass, name, autoLoadCategories).collect { status ->
                lastStatus = status
            }
            val result = lastStatus
            val xtreamSuccess = result is com.evrino.player.data.repository.LoadingStatus.Success
            val xtreamMsg = when (result) {
                is com.evrino.player.data.repository.LoadingStatus.Success -> "✓ OK Xtream API ($effectiveHost) — catégories importées"
                is com.evrino.player.data.repository.LoadingStatus.Error -> "✗ ERREUR Xtream API ($effectiveHost) : ${result.message}"
                else -> "Injection Xtream interrompue (${result?.javaClass?.simpleName})"
            }
            Log.d(TAG, "Injection result: $xtreamMsg")

            // ── FALLBACK M3U si Xtream KO ET playlist_url disponible ────────
            if (!xtreamSuccess && playlistUrl.isNotBlank()) {
                // Reached only after Xtream failed. The fallback result alone decides the return
                // value and replaces the Xtream message in diagnostics.
                Log.w(TAG, "Xtream KO mais playlist_url disponible → fallback M3U direct")
                updateDiagnostics { it.copy(lastActionMessage = "$xtreamMsg\n→ Fallback M3U direct : ${playlistUrl.take(60)}…", lastActionSuccess = false) }
                var fbStatus: com.evrino.player.data.repository.LoadingStatus? = null
                repository.downloadAndSavePlaylist(name.ifBlank { "Playlist" }, playlistUrl).collect { s -> fbStatus = s }
                val fbSuccess = fbStatus is com.evrino.player.data.repository.LoadingStatus.Success
                val fbMsg = if (fbSuccess) "✓ OK via fallback M3U ($playlistUrl)"
                            else "✗ Xtream ET M3U KO sur cette playlist"
                updateDiagnostics { it.copy(lastActionMessage = fbMsg, lastActionSuccess = fbSuccess) }
                return fbSuccess
            }

            // Reached when Xtream succeeded or there is no URL to fall back on.
            updateDiagnostics { it.copy(lastActionMessage = xtreamMsg, lastActionSuccess = xtreamSuccess) }
            xtreamSuccess
        } catch (e: Exception) {
            // Any exception ends in false, and its class and message are recorded for display.
            Log.e(TAG, "Error during auto-injection", e)
            updateDiagnostics { it.copy(lastActionMessage = "Exception : ${e.javaClass.simpleName} — ${e.message}", lastActionSuccess = false) }
            false
        }
    }

}
