/*
 * Schedules a background EPG update for a playlist, but only when the EPG DAO reports no programme
 * data for the current time.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

internal class EpgSyncBlock(private val playlistId: Long?, private val model: HomeViewModel) {
    suspend fun run() {
        // Use provided playlistId, fallback to current state
        val pId: Long = playlistId ?: model._uiState.value.activePlaylistId
        // Ids 0 and -1 mean no playlist, and LoadFromTokenCollector stores -1 when none is active,
        // so no lookup or scheduling happens for them.
        if (pId != 0L && pId != -1L) {
            val now = System.currentTimeMillis()
            // Programmes of this playlist starting within the next 24 hours.
            val hasAny: Boolean = model.epgDao.hasProgramsForDay(pId, now)
            if (!hasAny) {
                Log.d("HomeViewModel", "No EPG data for today, scheduling background update for playlist " + pId)
                model.repository.scheduleEpgUpdate(pId)
            } else {
                Log.d("HomeViewModel", "EPG data already present for today, skipping auto-update")
            }
        }
    }
}
