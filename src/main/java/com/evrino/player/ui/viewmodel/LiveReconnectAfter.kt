package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.delay

/** Attend [delayMs] avant de relancer le live en cours. */
internal suspend fun PlayerViewModel.liveReconnectAfter(delayMs: Long) {
    // Cancelling the calling coroutine during this wait also skips the relaunch.
    delay(delayMs)
    if (!isCurrentLive()) return // plus un live : pas de reconnexion
    relaunchCurrentLiveStream()
}
