/*
 * Builds one episode entry of a TV lazy list by taking the stream at index, checking whether it is
 * the resume episode, and handing EpisodeItem a click action and a modifier. Reading
 * resumeEpisode.value during composition makes the entry recompose when that state changes.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.evrino.player.domain.model.Stream

internal class ItemsIndexedContent(
    private val items: List<Stream>,
    private val onPlay: (Stream) -> Unit,
    private val resumeEpisode: State<Stream?>,
    private val showExoPreview: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: TvLazyListItemScope, index: Int) {
        val ep = items[index]
        val resume = resumeEpisode.value
        // True only when a resume episode exists and its id equals this episode's id, so a null
        // resume never marks any entry.
        val isResume = resume != null && resume.id == ep.id
        // Keyed on onPlay and ep, so the same lambda is kept across recompositions until either
        // changes; it calls stopPreview with showExoPreview before onPlay.
        val onClick: () -> Unit =
            remember(onPlay, ep) {
                {
                    stopPreview(showExoPreview)
                    onPlay(ep)
                }
            }
        EpisodeItem(
            episode = ep,
            onClick = onClick,
            modifier =
                if (isResume && index == 0) {
                    Modifier.focusRequester(FocusRequester())
                } else {
                    Modifier
                },
        )
    }
}
