/*
 * Renders one season entry of a TV lazy list. It reads the season number at the given index and
 * marks it selected when it equals the current selected season. It passes SeasonItem a remembered
 * click action that selects that season for the stream.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.DetailViewModel

class SeasonItemContent(
    private val items: List<Any?>,
    private val viewModel: DetailViewModel,
    private val stream: Stream,
    private val selectedSeason: State<Int?>
) {
    @Composable
    operator fun invoke(scope: TvLazyListItemScope, index: Int) {
        // The cast throws if the item here is neither an Int nor null, and an out-of-range index
        // throws as well.
        val se = items[index] as Int?
        val isSelected = se == selectedSeason.value
        // Keyed on viewModel, stream and season, so one action instance is reused across
        // recompositions until one of these changes.
        val onClick = remember(viewModel, stream, se) {
            SelectSeasonAction(
                viewModel,
                stream,
                se
            )
        }
        SeasonItem(
            se,
            isSelected,
            onClick
        )
    }
}
