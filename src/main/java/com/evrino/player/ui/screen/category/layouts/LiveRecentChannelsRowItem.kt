/*
 * Draws one chip of the recent-channels row for a given index. It compares the stream's id with
 * the first channel, the preview stream and the focused stream to set the chip's playing and focus
 * state. Only the chip whose id matches the first channel gets the shared focus requester and the
 * left and down focus routing.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

import com.evrino.player.domain.model.Stream

private class LiveRecentChannelsRowItem(
    private val items: List<Stream>,
    private val channels: List<Stream>,
    private val previewStream: Stream?,
    private val focusedStream: Stream?,
    private val onChannelFocus: (Stream) -> Unit,
    private val onChannelSelect: (Stream) -> Unit,
    private val firstItemFocusRequester: FocusRequester,
    private val leftFocusRequester: FocusRequester,
    private val downFocusRequester: FocusRequester,
) {
    @Composable
    fun invoke(scope: TvLazyListItemScope, index: Int) {
        val stream = items[index]
        // The first chip is judged by channels, not by items. If items starts with another stream,
        // a later chip, or none at all, is the one marked first.
        val firstStreamId = channels.firstOrNull()?.id
        val isFirstItem = stream.id == firstStreamId
        // Matching is by id, so a different Stream object with the same id still counts as playing
        // or focused.
        val isPlaying = previewStream?.id == stream.id
        val isFocused = focusedStream?.id == stream.id
        
        // The remember calls are keyed on the callback and the stream. Each chip keeps the same
        // lambda across recompositions until one of those changes.
        LiveRecentChannelChip(
            stream = stream,
            isPlaying = isPlaying,
            isFocused = isFocused,
            onFocus = remember(onChannelFocus, stream) { { onChannelFocus(stream) } },
            onSelect = remember(onChannelSelect, stream) { { onChannelSelect(stream) } },
            focusRequester = if (isFirstItem) firstItemFocusRequester else null,
            // The first chip routes left and down focus moves to the surrounding layout.
            modifier = if (isFirstItem) Modifier.focusProperties(
                remember<FocusProperties.() -> Unit>(leftFocusRequester, downFocusRequester) {
                    {
                        left = leftFocusRequester
                        down = downFocusRequester
                    }
                },
            ) else Modifier,
        )
    }
}
