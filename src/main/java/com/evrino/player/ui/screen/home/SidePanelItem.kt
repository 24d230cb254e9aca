/*
 * Renders one playlist row of the side panel inside a TV lazy list. It looks up the playlist by
 * index, marks it active when its id matches activePlaylistId, and wires a click action that
 * either dismisses the panel or records a pending switch in shared state.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.evrino.player.data.database.PlaylistEntity

/**
 * Yan paneldeki tek bir playlist satırı; ilk satır odak isteyicisini alır.
 */
internal class SidePanelItem(

    private val items: List<PlaylistEntity>,

    private val activePlaylistId: Long,

    private val firstItemFocus: FocusRequester,

    private val onDismiss: () -> Unit,

    private val pendingSwitch: MutableState<PlaylistEntity?>

) : @Composable (TvLazyListItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: TvLazyListItemScope, index: Int) {
        // The index must fall within items, so this list has to be the same one the lazy list was
        // sized from, or get throws.
        val item = items.get(index)
                    val isActive = item.id == activePlaylistId
                    // Only the row at index 0 gets the focus requester, so the caller can move
                    // focus to the first playlist through firstItemFocus.
                    PlaylistPanelRow(
                        playlist   = item,
                        isActive   = isActive,
                        onClick    = remember(activePlaylistId, item, onDismiss) {
                            // The action is remembered per activePlaylistId, item and onDismiss,
                            // so recompositions reuse it. pendingSwitch is not a key, so a
                            // different state object alone would not rebuild the action.
                            SwitchPlaylistAction(item, activePlaylistId, onDismiss, pendingSwitch)
                        },
                        modifier   = if (index == 0) Modifier.focusRequester(firstItemFocus) else Modifier
                    )
    }
}
