/*
 * Wraps a Preferences flow so collectors receive parental PIN strings, and leaves the key lookup
 * and the default to ParentalPinCollector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParentalPinFlow(
    private val flow: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ParentalPinCollector(collector))
    }
}
