/*
 * Wraps a string flow and, on each collection, re-emits every upstream string converted through
 * VideoScaleMode.fromKey.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.VideoScaleMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VideoScaleModeFlow(private val upstream: Flow<String>) : Flow<VideoScaleMode> {
    override suspend fun collect(collector: FlowCollector<VideoScaleMode>) {
        upstream.collect { collector.emit(VideoScaleMode.Companion.fromKey(it)) }
    }
}
