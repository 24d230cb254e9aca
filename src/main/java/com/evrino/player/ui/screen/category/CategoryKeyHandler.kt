/*
 * Maps remote-control key events on the category screen to view-model actions and screen
 * callbacks, and serves as a (KeyEvent) -> Boolean handler where true means the event is consumed.
 * OK is handled on key release and only while channels are shown; every other key acts on key
 * press. The State values are read when each event arrives, so a branch follows the current EPG,
 * channel-list and back-behaviour settings.
 */
package com.evrino.player.ui.screen.category

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.utils.LiveBackBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CategoryKeyHandler(
    private val viewModel: CategoryViewModel,
    private val onBack: () -> Unit,
    private val scope: CoroutineScope,
    private val onSearch: () -> Unit,
    private val isShowingChannels: State<Boolean>,
    private val onStreamSelected: (Stream) -> Unit,
    private val isShowingEpg: State<Boolean>,
    private val liveBackBehavior: State<LiveBackBehavior>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // OK на списке / полноэкранном preview — только при ACTION_UP.
        val isOk = keyEvent.key == Key.Enter || keyEvent.key == Key.DirectionCenter
        // Key-up is checked before the key-down filter below. If tryConfirmLiveFullscreen returns
        // null, the event falls through and the KeyUp type makes the handler return false.
        if (isOk && keyEvent.type == KeyEventType.KeyUp && isShowingChannels.value) {
            viewModel.tryConfirmLiveFullscreen()?.let { stream ->
                onStreamSelected(stream)
                return true
            }
        }
        // Key-up events for all other keys, and OK key-up when nothing was confirmed, are left
        // unconsumed.
        if (keyEvent.type != KeyEventType.KeyDown) return false
        return when (keyEvent.key) {
            Key.Back -> {
                // Back checks in order: an open EPG closes first, then with channels shown and
                // SHOW_GROUPS it reopens the group sidebar instead of leaving, and otherwise
                // onBack runs. Each path consumes the key.
                when {
                    isShowingEpg.value -> {
                        viewModel.setShowingEpg(false)
                        true
                    }
                    isShowingChannels.value &&
                        liveBackBehavior.value == LiveBackBehavior.SHOW_GROUPS -> {
                        viewModel.showGroupSidebar()
                        true
                    }
                    else -> {
                        onBack()
                        true
                    }
                }
            }
            Key.Menu -> {
                viewModel.toggleGroupSidebar()
                true
            }
            // Подсказка по клавише Info.
            Key.Info -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in the given
                // scope and the handler returns true at once.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.live_ok_hint),
                        duration = SnackbarDuration.Long,
                    )
                }
                true
            }
            // Each numeric Key code shares its branch with the function key listed beside it. The
            // timeline load is requested before the EPG is shown.
            Key.F1, Key(183) -> {
                viewModel.loadEpgTimeline()
                viewModel.setShowingEpg(true)
                true
            }
            Key.F2, Key(184) -> {
                viewModel.toggleFavoritesOnly()
                true
            }
            Key.F3 -> {
                onSearch()
                true
            }
            Key.F4, Key(186) -> {
                viewModel.showGroupSidebar()
                true
            }
            Key(176) -> { // KEYCODE_SETTINGS
                viewModel.cycleSortOrder()
                true
            }
            Key(256) -> { // переключение раскладки списка
                viewModel.toggleLiveLayoutMode()
                true
            }
            else -> false
        }
    }
}
