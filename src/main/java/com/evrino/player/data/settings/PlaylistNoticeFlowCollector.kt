/*
 * Maps each preferences snapshot to the stored notice text. An absent notice is emitted as an
 * empty string, never as null.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistNoticeFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.PLAYLIST_NOTICE_KEY].orEmpty())
    }
}
