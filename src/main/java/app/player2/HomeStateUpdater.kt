/*
 * Turns the values of several home screen flows into updates of the view model's uiState, using
 * one collector per flow. The mode, fixed at construction, decides how emit casts and routes each
 * value. Modes 1 and 3 both receive triples, and onTriple splits them again by mode: 1 restores
 * the playlist selection once, and 3 derives access restriction from the account status. The
 * activation token, network status and playlist sync results go through the other modes.
 */
package app.player2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.activation3.Activated
import app.activation3.Blocked
import app.activation3.Expired
import app.crash.AppResources
import app.playlist3.PlaylistSyncResult
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.monitor.NetworkStatus
import com.evrino.pro.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Collects the home screen flows into the view model's UI state; [mode] selects which flow is handled.
class HomeStateUpdater(val viewModel: HomeViewModel2, val mode: Int) : FlowCollector<Any?> {

    /**
     * The scope argument is not used, so this constructor always builds a mode 1 collector that
     * restores the selection.
     */
    constructor(viewModel: HomeViewModel2, scope: CoroutineScope) : this(viewModel, 1)

    suspend fun onNetworkStatus(status: NetworkStatus) {
        val vm = this.viewModel
        vm.uiState.update { it.copy(networkStatus = status) }
        // Offline statuses are only recorded; activation is retried only when connected, and its
        // result replaces activationState.
        if (!status.isConnected) return

        // online again → retry activation
        val healthy = vm.activationService.refreshActivation(false)
        this.viewModel.uiState.update { it.copy(activationState = healthy) }
    }

    override suspend fun emit(value: Any?) {
        // A value whose type does not match the mode fails its cast with a ClassCastException.
        // Modes 5 and 6 pass true to onActivationResult, while any other unlisted mode, including
        // a negative one, passes false. Mode 0 skips blank tokens, so the existing token is kept.
        when (mode) {
            0 -> {
                val token = value as String
                if (!token.isBlank()) {
                    viewModel.uiState.update { it.copy(activationToken = token) }
                }
            }
            1 -> onTriple(value as Triple<*, *, *>)
            2 -> onNetworkStatus(value as NetworkStatus)
            3 -> onTriple(value as Triple<*, *, *>)
            4 -> updateActivePlaylist(value as PlaylistSyncResult)
            5 -> viewModel.onActivationResult(value as PlaylistSyncResult, true)
            6 -> viewModel.onActivationResult(value as PlaylistSyncResult, true)
            else -> viewModel.onActivationResult(value as PlaylistSyncResult, false)
        }
    }

    suspend fun onTriple(triple: Triple<*, *, *>) {
        when (mode) {
            1 -> restoreSelection(triple)
            else -> updateAccountStatus(triple)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun restoreSelection(triple: Triple<*, *, *>) {
        val catalog = triple.first as List<PlaylistEntity>
        val activeId = (triple.second as Number).toLong()
        val lastSelectedId = (triple.third as Number).toLong()

        // Runs only until a selection succeeds: initialized is set only after an entity is found,
        // so an empty catalog or unmatched ids leave it false and a later emission tries again.
        if (viewModel.initialized) return

        val vm = this.viewModel
        runCatching {
            if (catalog.isEmpty()) return@runCatching

            // pick by activePlaylistId, falling back to lastSelectedPlaylistId
            val entity = when {
                // Example: activeId 5 missing from the catalog with lastSelectedId 3 present
                // selects playlist 3. activeId 0 with lastSelectedId 3 also selects 3. Both ids 0
                // or below select nothing.
                activeId > 0L -> catalog.firstOrNull { it.id == activeId } ?: catalog.firstOrNull { it.id == lastSelectedId }
                lastSelectedId > 0L -> catalog.firstOrNull { it.id == lastSelectedId }
                else -> null
            } ?: return@runCatching

            // activate if needed
            if (!entity.isActive) vm.playlistRepository.activatePlaylist(entity.id)

            vm.initialized = true
            vm.scheduleCatalogSync(false)
            val id = entity.id
            // The refresh runs in its own coroutine in the view model scope, so this collector
            // does not wait for it.
            vm.viewModelScope.launch { vm.refreshPlaylist(id) }
        }.exceptionOrNull()?.let { Log.w("HomeViewModel", "Erreur restauration : " + it.message) }
    }

    private suspend fun updateAccountStatus(triple: Triple<*, *, *>) {
        val statusPair = triple.first as Pair<*, *>
        val activeId = (triple.second as Number).toLong()
        val currentId = triple.third as Long?
        val status = statusPair.first as String
        val days = (statusPair.second as Number).toInt()

        // An expired or blocked status is ignored while the active playlist is the current one.
        // For example, "expired" with activeId 7 and currentId 7 clears the restriction and stops.
        if (status == "expired" || status == "blocked") {
            if (activeId > 0L && currentId != null && currentId == activeId) {
                viewModel.uiState.update { it.copy(isAccessRestricted = false) }
                return
            }
        }
        if (status != "expired" && status != "blocked") {
            // "unknown" leaves the state unchanged. Any other non-restricting status, such as one
            // with 12 days, becomes Activated with daysLeft 12.
            if (status != "unknown") {
                viewModel.uiState.update {
                    it.copy(isAccessRestricted = false, activationState = Activated(status = status, daysLeft = days))
                }
            }
            return
        }

        // Only the first statusMessage value is taken. A blank message is replaced by the bundled
        // string, or by an empty string when resources are unavailable.
        val message = viewModel.accountRepository.statusMessage.first()
        viewModel.uiState.update {
            // Fall back to the bundled text when the server sends no message
            val state = if (status == "expired") {
                if (message.isBlank()) {
                    Expired(AppResources.resources?.getString(R.string.st_sub_expired) ?: "")
                } else {
                    Expired(message)
                }
            } else if (message.isBlank()) {
                Blocked(AppResources.resources?.getString(R.string.st_access_blocked) ?: "")
            } else {
                Blocked(message)
            }
            it.copy(isAccessRestricted = true, activationState = state)
        }
    }

    private suspend fun updateActivePlaylist(r: PlaylistSyncResult) {
        val vm = this.viewModel
        vm.onActivationResult(r, true)
        // Playlist fields are read from the database only after a Success. A null active playlist
        // yields an empty name, id -1 and expiry 0.
        if (r !is PlaylistSyncResult.Success) return

        val active = vm.playlistRepository.playlistDao.getActivePlaylist()
        this.viewModel.uiState.update {
            it.copy(
                activePlaylistName = active?.name ?: "",
                activePlaylistId = active?.id ?: -1L,
                activePlaylistExpiresAt = active?.expiresAt ?: 0L
            )
        }
    }
}
