package app.settings2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.activation3.Activated
import app.activation3.Blocked
import app.activation3.ErrorStatus
import app.activation3.Expired
import app.activation3.Idle
import app.crash.AppResources
import app.errors.ActivationError
import com.evrino.pro.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the sync and activation status shown on the home screen.
 */
internal class SyncStatusLoader(
    private val viewModel: HomeViewModel,
) {
    /** Publishes the subtitle label into [state], or a dash when it is blank. */
    suspend fun loadSubtitleLabel(state: MutableState<String>) {
        // The lookup runs on the IO dispatcher, and the state is written only after it returns.
        state.value = withContext(Dispatchers.IO) {
            viewModel.playlistRepository.getShortMacAddress()
        }.ifBlank { "—" }
    }

    /** Returns the view model's sync text, or a dash when loading it fails. */
    suspend fun loadErrorText(): String {
        // Any failure from getLastSyncError yields the dash, not only a blank result.
        return runCatching { viewModel.getLastSyncError() }
            .getOrDefault("—")
    }

    /** Publishes the sync text into [state], or a dash when it is blank. */
    suspend fun loadSyncState(state: MutableState<String>) {
        // loadErrorText already falls back on failure. A blank but successful result also becomes
        // a dash here.
        state.value = withContext(Dispatchers.IO) {
            loadErrorText()
        }.ifBlank { "—" }
    }

    /**
     * Refreshes the activation, publishes the outcome and then reloads the home rail.
     * Any exception is published as an error message.
     */
    suspend fun refreshActivation() {
        // The loading state is published before the settings read, so progress shows for the whole
        // refresh.
        viewModel.mutableFavorites.value = SyncLoading
        try {
            // If the setting cannot be read, the refresh still runs, with macOnly set to false.
            val macOnly = runCatching {
                viewModel.settingsDataStore.getUseMacIdOnlyForSync()
            }.getOrDefault(false)
            // Only ErrorStatus appends its code, for example a message followed by " (42)".
            val status = when (val activation = viewModel.activationService.refreshActivation(macOnly)) {
                is Activated -> SyncActivated(activation.status, activation.playlists.size)
                is Expired -> SstvText(viewModel.context.getString(ActivationError.EXPIRED.messageRes))
                is Blocked -> SstvText(viewModel.context.getString(ActivationError.BLOCKED.messageRes))
                is Idle -> SstvText(viewModel.context.getString(ActivationError.IDLE.messageRes))
                is ErrorStatus -> SstvText(
                    viewModel.context.getString(activation.message.messageRes) + " (" + activation.message.code + ")"
                )
                else -> SstvText(viewModel.context.getString(ActivationError.UNKNOWN.messageRes))
            }
            viewModel.mutableFavorites.value = status
            // Launched separately in viewModelScope, so this method does not wait for the rail
            // reload, and the catch below never sees its failures.
            viewModel.viewModelScope.launch {
                RefreshCoroutine(viewModel).refreshHomeRail()
            }
        } catch (e: Exception) {
            // Any exception from the steps above replaces the loading state, so progress is never
            // left showing.
            viewModel.mutableFavorites.value = SstvText(fallbackMessage(e))
        }
    }

    private fun fallbackMessage(t: Throwable): String {
        // The exception message comes first, then the resource string. An empty string is used
        // when neither exists.
        return t.message ?: AppResources.resources?.getString(R.string.set_sync_error) ?: ""
    }
}
