/*
 * Reads SUBTITLE_LANGUAGE_KEY from every preferences snapshot and emits the result to the wrapped
 * collector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SubtitleLanguageFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(
        preferences: Preferences
    ) {
        // When the key is absent the lookup yields null, so an empty string is emitted instead.
        val language =
            preferences[
                SettingsDataStore
                    .SUBTITLE_LANGUAGE_KEY
            ] ?: ""

        collector.emit(language)
    }
}
