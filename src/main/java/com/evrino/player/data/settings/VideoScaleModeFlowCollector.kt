/*
 * Emits the stored video scale mode for each Preferences value, or the storageKey of
 * VideoScaleMode.FIT when the key is unset, so downstream never receives null.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import com.evrino.player.utils.VideoScaleMode

class VideoScaleModeFlowCollector<T>(private val unsafeFlow: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not Preferences make this cast throw.
        val prefs = (value as Preferences)
        val result = prefs[SettingsDataStore.VIDEO_SCALE_MODE_KEY] ?: VideoScaleMode.FIT.storageKey
        unsafeFlow.emit(result)
    }
}
