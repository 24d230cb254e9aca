/*
 * Runs one operation on a given stream, chosen by an integer code: 0 clears its watch progress and
 * history entry, 1 and 2 play the next or previous episode when one exists, and any other value
 * toggles its favorite flag. Every branch works through state held by PlayerViewModel (repository,
 * episode lookup, player and watch-list flows), so invoke must run inside a coroutine.
 */
package app.player2

import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.update

/** Actions lancées par [PlayerViewModel] sur un flux, choisies par [action]. */
class FavoriteStreamAction(
    private val viewModel: PlayerViewModel,
    private val stream: Stream,
    private val action: Int
) {

    suspend operator fun invoke() {
        when (action) {
            0 -> {
                // Remet la progression à zéro puis retire le flux de l'historique
                val repository = viewModel.repository
                // Both progress values are set to zero, stamped with the current time, before the
                // history entry is removed.
                repository.streamDao.updateWatchProgress(stream.id, 0L, 0L, System.currentTimeMillis())
                repository.removeFromHistory(stream.id)
            }
            1 -> {
                val next = viewModel.episodeLookup.findNext(stream)
                // When the lookup finds no neighbouring episode, the call does nothing.
                if (next != null) {
                    viewModel.playStream(next)
                }
            }
            2 -> {
                val previous = viewModel.episodeLookup.findPrevious(stream)
                if (previous != null) {
                    viewModel.playStream(previous)
                }
            }
            else -> {
                val playerState = viewModel.playerState
                // The stored flag becomes the inverse of the flag carried by the passed stream,
                // e.g. a stream with isFavorite false is saved as favorite.
                viewModel.repository.setFavorite(stream.id, !stream.isFavorite)
                val currentId = playerState.value.streamId
                // The player state is touched only when this stream is the one currently loaded.
                if (currentId != null && stream.id == currentId) {
                    playerState.update { it.copy(stream = stream.copy(isFavorite = !stream.isFavorite)) }
                }
                // Every watch-list entry with the same id flips its own flag, so the list matches
                // the stored value without a reload.
                viewModel.watchList.update { state ->
                    state.copy(items = state.items.map { item ->
                        if (item.stream.id == stream.id) {
                            item.copy(stream = item.stream.copy(isFavorite = !item.stream.isFavorite))
                        } else {
                            item
                        }
                    })
                }
            }
        }
    }
}
