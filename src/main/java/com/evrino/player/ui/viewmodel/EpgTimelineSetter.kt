/*
 * Replaces the view model's EPG timeline state with the given channel list as a whole.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.ChannelWithPrograms

internal suspend fun CategoryViewModel.setEpgTimeline(
    timeline: List<ChannelWithPrograms>
) {
_epgTimeline.value =
    timeline
}
