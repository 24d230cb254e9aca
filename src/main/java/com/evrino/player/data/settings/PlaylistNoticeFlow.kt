/*
 * Exposes the stored playlist notice as a Flow<String>. PlaylistNoticeFlowCollector converts each
 * preferences snapshot into one string.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val SettingsDataStore.playlistNotice: Flow<String>
    get() = PlaylistNoticeFlow(data)

private class PlaylistNoticeFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PlaylistNoticeFlowCollector(collector))
    }
}
