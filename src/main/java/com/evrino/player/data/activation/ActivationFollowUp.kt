/*
 * Finishes activation once the panel's playlists are resolved. It injects the primary playlist,
 * records a success or failure notice, and passively registers every other playlist that has an
 * inject source. It then reclassifies and pulls sync data. Only for an Xtream primary with a host
 * does it store the account expiry and schedule background prefetch.
 */
package com.evrino.player.data.activation

import android.util.Log

/**
 * Injects the primary playlist, registers the other playlists passively, syncs,
 * reads the Xtream expiry date and schedules background prefetch.
 */
internal suspend fun MacActivationService.runFollowUpAfterInjection(
    firstPl: InjectedPlaylist,
    primaryIdx: Int,
    claimAutoLoadCats: List<AutoLoadCategory>,
    claimAutoLoad: Boolean,
    resolvedPlaylists: List<InjectedPlaylist>,
    status: String,
    expiresAt: Long,
    daysLeft: Int
) {
    val resolvedName = firstPl.name.ifBlank { "Playlist ${primaryIdx + 1}" }
    // When claimAutoLoad is false, null is passed instead of the list, even if the list is
    // non-empty.
    val effectiveAutoLoadCats = if (claimAutoLoad) claimAutoLoadCats else null
    val injected = injectPlaylistIfNeeded(
        resolvedName,
        firstPl.playlistUrl,
        firstPl.xtreamHost,
        firstPl.xtreamUser,
        firstPl.xtreamPass,
        firstPl.type,
        effectiveAutoLoadCats
    )
    // An empty notice clears any earlier one. runCatching keeps a failed write or demo setup from
    // stopping the remaining steps.
    if (injected) {
        runCatching { settingsDataStore.savePlaylistNotice("") }
    } else {
        runCatching { repository.ensureDemoPlaylistIfEmpty() }
        runCatching { settingsDataStore.savePlaylistNotice("failed") }
    }
    resolvedPlaylists.forEachIndexed { i, pl ->
        if (i != primaryIdx && hasInjectSource(pl)) {
            // A failure here is logged, and the loop continues with the next index.
            try {
                registerPassivePlaylistFromPanel(
                    pl.name.ifBlank { "Playlist ${i + 1}" },
                    pl
                )
            } catch (e: Exception) {
                Log.w(
                    "MacActivationService",
                    "Passive registration failed playlists[$i]: ${pl.name}",
                    e
                )
            }
        }
    }

    // These run whether or not injection succeeded.
    repository.reclassifyMislabeledPlaylists()
    repository.pullSyncData()

    // Only Xtream playlists with a host go on to the account lookup and prefetch.
    if (firstPl.type != "xtream" || firstPl.xtreamHost.isBlank()) return

    try {
        val accountInfo = repository.getXtreamAccountInfo()
        val expDateStr = accountInfo?.user_info?.exp_date
        // The literal text "null" is skipped, and an unparsable value becomes 0 and is skipped
        // too. Example: an expiry 10 days and 5 hours ahead gives days = 10, and a past expiry
        // clamps to 0.
        if (!expDateStr.isNullOrBlank() && expDateStr != "null") {
            val expDateTs = expDateStr.toLongOrNull() ?: 0L
            if (expDateTs > 0) {
                val nowSec = System.currentTimeMillis() / 1000
                val days = maxOf(0, ((expDateTs - nowSec) / 86400).toInt())
                settingsDataStore.saveActivationInfo(status, expiresAt, daysLeft, expDateTs, days)
            }
        }
    } catch (e: Exception) {
        Log.w("MacActivationService", "Could not fetch Xtream account info", e)
    }

    scheduleBackgroundPrefetch()
}
