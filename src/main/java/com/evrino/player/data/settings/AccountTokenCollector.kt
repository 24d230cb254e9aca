/*
 * Emits the stored account token after passing it through CryptoBox.decrypt; when the key is
 * missing, an empty string goes into decrypt instead.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTokenCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(CryptoBox.decrypt(value[SettingsDataStore.ACCOUNT_TOKEN] ?: ""))
    }
}
