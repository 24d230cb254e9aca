/*
 * Tries candidate subtitle URLs in list order, applies the first one the sideloader prepares along
 * with its paired language, and reports an error if none does.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

import com.evrino.player.domain.error.AppError

import kotlinx.coroutines.flow.update

internal suspend fun PlayerViewModel.findExternalSubtitle(candidates: List<Pair<String, String>>, base: String) {
    for ((candidateUrl, candidateLang) in candidates) {
        val local = subtitleSideloader.prepare(candidateUrl, null, subtitleDelayMs)
        if (local != null) {
            Log.i("PlayerViewModel", "SUBS externe trouvé : $candidateUrl")
            applyExternalSubtitleFile(local, candidateLang)
            // Stops at the first hit, so no error is set.
            return
        }
    }
    Log.i("PlayerViewModel", "SUBS : aucun fichier externe trouvé pour $base")
    _uiState.update { it.copy(error = AppError.SUBTITLE_NOT_FOUND) }
}
