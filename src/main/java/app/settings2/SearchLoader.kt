/*
 * Holds one string and hands it to a validation check or to one of several settings store writes
 * on the home view model. search sets a loading state, validates the trimmed string on the IO
 * dispatcher, then replaces loading with no error or a combined message.
 */
package app.settings2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending actions of the home view model that take a single string value.
 */
internal class SearchLoader(
    private val viewModel: HomeViewModel,
    private val lang: String,
) {
    /** Checks the trimmed value and publishes the resulting error state. */
    suspend fun search() {
        val context = viewModel.context
        viewModel.mutableErrorMessage.value = ErrorState.Loading
        // Trimming applies only to validation; every save method below stores the value untrimmed.
        val code = lang.trim()
        val error = withContext(Dispatchers.IO) {
            viewModel.activationService.validateCode(code)
        }
        viewModel.mutableErrorMessage.value = if (error == null) {
            ErrorState.None
        } else {
            // Message and hint resources are looked up separately and joined with one space.
            ErrorState.Message("${context.getString(error.messageRes)} ${context.getString(error.hintRes)}")
        }
    }

    suspend fun loadLanguage() {
        viewModel.settingsDataStore.saveLanguage(lang)
    }

    suspend fun loadSessionKey() {
        viewModel.settingsDataStore.saveSessionKey(lang)
    }

    suspend fun saveSession() {
        viewModel.settingsDataStore.saveSession(lang)
    }

    suspend fun saveParentalPin() {
        viewModel.settingsDataStore.saveParentalPin(lang)
    }

    suspend fun saveAudioLanguage() {
        viewModel.settingsDataStore.saveAudioLanguage(lang)
    }

    suspend fun saveSubtitleLanguage() {
        viewModel.settingsDataStore.saveSubtitleLanguage(lang)
    }

    suspend fun saveBackoff() {
        viewModel.settingsDataStore.saveBackoff(lang)
    }
}
