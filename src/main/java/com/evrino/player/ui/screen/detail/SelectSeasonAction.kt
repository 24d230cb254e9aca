/*
 * Click action that asks the view model to select a season. It names the show by its series name,
 * or by the stream name when that is null.
 */
package com.evrino.player.ui.screen.detail

import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.DetailViewModel

internal class SelectSeasonAction(
    private val viewModel: DetailViewModel,
    private val stream: Stream,
    private val season: Int?
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectSeason(stream.seriesName ?: stream.name, season)
    }
}
