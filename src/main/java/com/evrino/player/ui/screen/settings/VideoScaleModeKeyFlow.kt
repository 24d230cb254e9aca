package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.VideoScaleMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Decode the persisted video-scale-mode key to a typed enum value. */
class VideoScaleModeKeyFlow(private val upstream: Flow<String>) : Flow<VideoScaleMode> {
    /**
     * Each collect starts a new upstream collection with a fresh wrapper around the downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<VideoScaleMode>)
        = upstream.collect(VideoScaleModeKeyCollector(collector))
}
