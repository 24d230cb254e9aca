/*
 * Runs one of four jobs, picked by the variant number, and writes the results into the session's
 * uiState through copy-based updates that each set only their own fields. Variants 0, 1 and 2
 * collect flows from the repository, settings store, network monitor, account holder and
 * playlists, so they suspend for as long as those flows keep emitting. Any other variant runs
 * playlist verification once and reports its progress, its completion or a mapped error.
 */
package app.player2

import app.activation3.AccountStatusHolder
import app.error.ErrorMapper
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class DeviceConnectLambda(
    private val variant: Int,
    private val session: HomeViewModel2,
) {

    suspend fun run() = when (variant) {
        0 -> {
            val macAddress = session.repository.getMacAddress()
            // For example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF", which gives the token
            // "DDEEFF". A shorter string gives a token that is shorter than six characters.
            val normalized = macAddress.replace(":", "").uppercase()
            // Activation token is the last six characters of the normalized MAC address
            val token = normalized.takeLast(6)

            session.uiState.update {
                it.copy(macAddress = macAddress, activationToken = token)
            }

            // This starts only after the MAC address and token are stored, and it keeps the job
            // suspended for as long as the setting flow emits.
            session.settingsStore.isNetworkMonitorEnabled.collect { enabled ->
                session.uiState.update { it.copy(isNetworkMonitorEnabled = enabled) }
            }
        }
        1 -> {
            session.networkMonitor.status.collect { status ->
                session.uiState.update { it.copy(networkStatus = status) }
            }
        }
        2 -> {
            // This emits only once all four sources have emitted at least once, and after that on
            // any change to any of them.
            combine(
                session.settingsStore.currentProfileGroupTitle,
                session.settingsStore.currentProfileExpiresAt,
                AccountStatusHolder.statusHolder,
                session.playlistsFlow,
            ) { groupTitle, expiresAt, activationEnabled, playlists ->
                AccountData(groupTitle, expiresAt, activationEnabled, playlists)
            }.collect { accountData ->
                session.uiState.update {
                    it.copy(
                        activePlaylistName = accountData.groupTitle,
                        activePlaylistExpiresAt = accountData.expiresAt,
                        activationState = accountData.activationEnabled,
                        deviceRegistered = accountData.playlists.orEmpty().isNotEmpty(),
                    )
                }
            }
        }
        else -> {
            // Clears any progress and error left over from an earlier run before verification
            // starts.
            session.uiState.update { it.copy(isLoading = true, loadingProgress = 0f, loadingStep = "", error = null) }
            try {
                session.repository.verifyPlaylists()
                    .collect { p ->
                        session.uiState.update { it.copy(loadingStep = p.message, loadingProgress = p.progress) }
                    }
                // Reached only after the progress flow completes normally.
                session.uiState.update { it.copy(isLoading = false) }
            } catch (e: Exception) {
                // Any exception thrown while starting or collecting the verification ends loading
                // and stores the mapped error.
                session.uiState.update { it.copy(isLoading = false, error = ErrorMapper.getAppError(e)) }
            }
        }
    }
}
