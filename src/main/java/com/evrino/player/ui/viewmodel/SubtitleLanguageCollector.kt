package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SubtitleLanguageCollector(
    private val viewModel: PlayerViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
                // Une langue sauvée qui ne correspond plus à la piste actuellement
                // sélectionnée annule le choix manuel de sous-titres.
                val currentlySelected = viewModel._playerState.value.subtitleTracks
                    .getOrNull(viewModel._playerState.value.selectedSubtitleIndex)?.language
                // With no selected track, currentlySelected is null and never matches, so the
                // manual choice is dropped. The comparison ignores case.
                if (viewModel.manualSubtitleChoice && !value.equals(currentlySelected, ignoreCase = true)) {
                    viewModel.manualSubtitleChoice = false
                }
                // A blank value means no preference and is stored as null.
                viewModel.preferredSubtitleLanguage = value.takeIf { it.isNotBlank() }
                // Applique aussi quand la langue est vidée (blank) : viewModel.preferredSubtitleLanguage
                // vient de passer à null.
                viewModel.applySavedSubtitleIfNeeded(viewModel._playerState.value.subtitleTracks)
    }
}
