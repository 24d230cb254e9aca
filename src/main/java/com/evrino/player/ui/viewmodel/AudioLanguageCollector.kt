/*
 * Stores each saved audio language on the view model, with blank mapped to null, then reapplies
 * the preference to the current audio tracks.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class AudioLanguageCollector(
    private val viewModel: PlayerViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
                viewModel.preferredAudioLanguage = value.takeIf { it.isNotBlank() }
                // Applique aussi quand la préférence est effacée (voir SubtitleLanguageCollector).
                viewModel.applySavedAudioIfNeeded(viewModel._playerState.value.audioTracks)
    }
}
