/*
 * Forwards the CONSECUTIVE_429_KEY value of each preferences snapshot to the wrapped collector,
 * one emission per snapshot.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class Consecutive429FlowCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(
        preferences: Preferences
    ) {
        // An absent key reads as null, so the count falls back to 0.
        val count =
            preferences[
                SettingsDataStore
                    .CONSECUTIVE_429_KEY
            ] ?: 0

        collector.emit(count)
    }
}
