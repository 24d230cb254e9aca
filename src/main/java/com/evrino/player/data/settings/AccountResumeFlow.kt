/*
 * Turns a Preferences flow into a flow of account resume strings by wrapping every downstream
 * collector in an AccountResumeCollector when collect is called.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountResumeFlow(
    private val flow: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(AccountResumeCollector(collector))
    }
}
