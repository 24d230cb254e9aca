/*
 * Turns a Preferences flow into an Int flow of update-available codes by wrapping each collector
 * in an UpdateAvailableCodeCollector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAvailableCodeFlow(
    private val flow: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(UpdateAvailableCodeCollector(collector))
    }
}
