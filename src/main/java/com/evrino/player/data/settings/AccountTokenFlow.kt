/*
 * Turns a Preferences flow into a flow of decrypted account tokens; decryption runs again for each
 * snapshot inside AccountTokenCollector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTokenFlow(
    private val flow: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(AccountTokenCollector(collector))
    }
}
