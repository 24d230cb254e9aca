/*
 * Builds the action menu for one stream. The watchlist lookup runs first because its result sets
 * the starting state of the watchlist entry. The actions are then collected in a buffer, finished
 * by markComplete and handed to the sheet. The variant picks the number passed to each callback
 * wrapper and decides how a missing repository is treated.
 */
package app.channel.ui

import android.content.Context
import app.home.ui.AccountScreens
import app.player.ui.ActionBannerHolder
import app.player.ui.ComposeUiHelpers
import app.player2.StreamBrowseViewModel
import app.support.AppUtils
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType

// Suspends to look up the stream's state in the repository, then shows an action banner
// for the stream with details, favorite, watchlist and group actions.
internal class StreamMenuLoader(
    private val variant: Int,
    private val repository: StreamBrowseViewModel?,
    private val stream: Stream,
    private val sheet: ActionBannerHolder?,
    private val context: Context,
    private val onAction: (Any?) -> Unit,
    private val streamType: StreamType
) {
    suspend fun load() {
        // Variant 0 tolerates a missing repository; variant 1 expects one.
        val isInWatchlist =
            if (variant == 0) repository?.isInWatchlist(stream) ?: false
            else repository!!.isInWatchlist(stream)
        // With no sheet nothing is shown, but the watchlist lookup has already run.
        sheet?.showBanner(
            title = stream.name,
            actions = AccountScreens.markComplete(
                AccountScreens.createBuffer<GuideAction>().apply {
                    // The details entry is added in every case, so the banner always has at least
                    // one action.
                    add(AppUtils.detailsAction(
                        StreamCallback(onAction, stream, if (variant == 0) 10 else 14)
                    ))
                    // Without a repository the menu holds only the details entry.
                    if (repository != null) {
                        add(AppUtils.favoriteAction(stream, context,
                            StreamAction(repository, stream, if (variant == 0) 3 else 6)))
                        // The earlier lookup result decides how this entry reads when the banner
                        // opens.
                        add(AppUtils.watchlistAction(isInWatchlist, context,
                            FavoriteToggleAction(repository, stream, if (variant == 0) 0 else 1)))
                        // The group-hiding entry appears only when isUserGroup accepts the
                        // stream's group.
                        if (ComposeUiHelpers.isUserGroup(stream.group)) {
                            add(AppUtils.hideNamedGroupAction(stream.group, context,
                                GroupSelectAction(repository, streamType, stream,
                                    if (variant == 0) 0 else 1)))
                        }
                    }
                }
            )
        )
    }
}
