/*
 * Runs playlist actions on a PlaylistViewModel for one user input string. Both submitCode and
 * loadPlaylistName first put the shared uiState into loading with its error and completion
 * cleared. They then pass results to the view model's callbacks. If an exception escapes, the
 * error text is written back and loading is turned off. saveInput stores the raw input unchanged.
 */
package app.player2

import app.errors.ErrorMessages
import app.playlist3.ActivationFailed
import app.playlist3.ActivationSucceeded
import app.crash.AppResources
import app.catchup.PlaylistUrls
import com.evrino.pro.player.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class PlaylistCodeCoroutine(
    private val viewModel: PlaylistViewModel,
    private val codeInput: String,
) {

    suspend fun submitCode() {
        viewModel.uiState.update {
            it.copy(
                isLoading = true,
                progress = 0.05f,
                loadingLabel = AppResources.resources?.getString(R.string.ld_checking).orEmpty(),
                error = null,
                completed = false,
            )
        }
        try {
            val code = codeInput.trim()
            // An input of exactly eight ASCII digits is treated as an activation token
            if (code.length == 8 && code.all { it in '0'..'9' }) {
                // Each emission is forwarded in order, and the return keeps a token from also
                // being redeemed.
                viewModel.repository.verifyToken(code).collect { viewModel.onActivationUpdate(it) }
                return
            }
            val activation = viewModel.codeService.redeem(code)
            // A null result from redeem is reported as ActivationFailed.
            viewModel.showResult(
                if (activation == null) ActivationFailed else ActivationSucceeded(activation, activation.profile),
                true,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it stops the coroutine instead of showing as an error.
            throw e
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(isLoading = false, error = ErrorMessages.describe(e))
            }
        }
    }

    suspend fun loadPlaylistName() {
        viewModel.uiState.update {
            it.copy(
                isLoading = true,
                progress = 0.01f,
                loadingLabel = AppResources.resources?.getString(R.string.ld_loading).orEmpty(),
                error = null,
                completed = false,
            )
        }
        try {
            // The name falls back to "Playlist" when the resource is missing or blank.
            val displayName = AppResources.resources?.getString(R.string.p3_ma_playlist).orEmpty().ifBlank { "Playlist" }
            val credentials = PlaylistUrls.parseCredentials(codeInput)
            viewModel.repository.loadNamed(displayName, credentials).collect { viewModel.onImportUpdate(it) }
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(isLoading = false, error = ErrorMessages.describe(e))
            }
        }
    }

    suspend fun saveInput() {
        viewModel.store.save(codeInput)
    }
}
