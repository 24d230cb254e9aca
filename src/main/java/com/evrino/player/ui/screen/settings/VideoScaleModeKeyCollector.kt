/*
 * Adapts a collector of VideoScaleMode so it accepts stored string keys, mapping each key through
 * fromKey as it arrives.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.VideoScaleMode
import kotlinx.coroutines.flow.FlowCollector

data class VideoScaleModeKeyCollector(
    private val collector: FlowCollector<VideoScaleMode>
) : FlowCollector<String> {
    override suspend fun emit(key: String) {
        collector.emit(VideoScaleMode.fromKey(key))
    }
}
