/*
 * Handles channel-list restore events from PlayerViewModel. For LIVE or RADIO streams it applies a
 * return-from-fullscreen navigation intent carrying forceGroup, then resumes list preview for that
 * stream.
 */
package com.evrino.player.ui.screen.category

import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.utils.LiveNavIntent
import kotlinx.coroutines.flow.FlowCollector

/** Список возобновляет preview после возврата из полноэкранного режима (только LIVE и RADIO). */
private class ChannelListRestoreCollector(
    private val viewModel: CategoryViewModel,
    private val playerViewModel: PlayerViewModel,
) : FlowCollector<PlayerViewModel.ChannelListRestore> {
    override suspend fun emit(value: PlayerViewModel.ChannelListRestore) {
        val stream = value.stream
        // A stream of any other type is ignored.
        if (stream.type != StreamType.LIVE && stream.type != StreamType.RADIO) return
        viewModel.applyLiveNavIntent(LiveNavIntent.ReturnFromFullscreen(stream, value.forceGroup))
        playerViewModel.resumeLiveListPreview(stream)
    }
}
