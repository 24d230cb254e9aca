/*
 * Click action for a playlist row. It closes the panel when the chosen playlist is already active,
 * and otherwise stores the chosen playlist in shared state.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.runtime.MutableState
import com.evrino.player.data.database.PlaylistEntity

internal class SwitchPlaylistAction(

    private val playlist: PlaylistEntity,

    private val activePlaylistId: Long,

    private val onDismiss: () -> Unit,

    private val pendingSwitch: MutableState<PlaylistEntity?>

) : () -> Unit {
    override fun invoke() {
        // Ids are compared, not objects. Any other playlist is only recorded in pendingSwitch,
        // which leaves the real switch to whatever code reads that state.
        if (playlist.id == activePlaylistId) {
                                        onDismiss()
                                    } else {
                                        pendingSwitch.value = playlist
                                    }
    }
}
