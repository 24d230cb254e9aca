/*
 * Emits the saved parental PIN from each Preferences snapshot, or the literal default "0000" when
 * no PIN key is stored.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ParentalPinCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.PARENTAL_PIN_KEY] ?: "0000")
    }
}
