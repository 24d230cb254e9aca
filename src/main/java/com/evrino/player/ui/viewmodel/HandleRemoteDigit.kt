package com.evrino.player.ui.viewmodel

import com.evrino.player.R
import com.evrino.player.util.Txt

import kotlinx.coroutines.delay

internal suspend fun PlayerViewModel.handleRemoteDigit(next: String) {
    // Non-numeric input gives null, so no lookup runs and the not-found preview shows.
    val number = next.toIntOrNull()

    // Phase 1: Instant local resolution
    val local = number?.let { num ->
        liveChannels().firstOrNull { it.channelNumber == num }
    }

    // Phase 2: DB fallback if not found locally
    val resolved = local ?: number?.let { num ->
        runCatching { repository.findLiveByChannelNumber(num) }.getOrNull()
    }

    // Phase 3: Update preview immediately (instant feedback)
    _channelPreview.value = resolved?.name ?: Txt.s(R.string.pl_channel_not_found)

    // Phase 4: Brief waiting window for more digits
    delay(CHANNEL_INPUT_DEBOUNCE_MS)

    // Phase 5: Emit the resolved stream for the screen to act on
    if (resolved != null) {
        // Only emitted on a match. Otherwise the not-found preview simply clears.
        _resolvedByNumber.value = resolved
    }

    // Small delay before clearing
    delay(300L)

    // Phase 6: Reset input state
    _channelInput.value = ""
    // The preview stays up for CHANNEL_INPUT_DEBOUNCE_MS plus 300 ms in total.
    _channelPreview.value = null
}
