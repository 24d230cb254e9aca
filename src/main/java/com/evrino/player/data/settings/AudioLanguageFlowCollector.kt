/*
 * Reads the audio language from each Preferences value and emits it downstream, with an empty
 * string when the key is unset.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class AudioLanguageFlowCollector<T>(private val unsafeFlow: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not Preferences make this cast throw.
        val prefs = (value as Preferences)
        val result = prefs[SettingsDataStore.AUDIO_LANGUAGE_KEY] ?: ""
        unsafeFlow.emit(result)
    }
}
