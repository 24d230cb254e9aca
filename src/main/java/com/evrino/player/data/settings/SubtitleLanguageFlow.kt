/*
 * Exposes the subtitle language setting as a Flow<String>; each collect subscribes to upstream and
 * maps snapshots through SubtitleLanguageFlowCollector, passing repeated values through.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtitleLanguageFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        upstream.collect(
            SubtitleLanguageFlowCollector<String>(collector)
        )
    }
}
