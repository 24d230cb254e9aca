/*
 * Renders the category screen for one StreamType by collecting the category and player view model
 * flows as Compose state, then drawing a layout for that type: radio, live (classic or pro),
 * replay, or a hero layout for every other type. On entry it sets the category. For live and radio
 * it also enters the player's live category mode, resets the preview, and restores the list
 * position when returning from fullscreen, both from a pending restore and from later restore
 * events. Preview playback is queued whenever the preview stream's id changes, and it is stopped
 * when the type changes or the screen leaves composition. In live mode, Back and Escape are
 * resolved here in a fixed order: the EPG overlay, then the groups list, then the back-behavior
 * setting. Other keys go to CategoryKeyHandler. A thin red progress bar overlays every layout
 * during a group sync or a non-radio page refresh.
 */
package com.evrino.player.ui.screen.category

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.evrino.player.R
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.EpgFullGrid
import com.evrino.player.ui.screen.category.layouts.LiveLayout
import com.evrino.player.ui.screen.category.layouts.ProLiveLayout
import com.evrino.player.ui.screen.category.layouts.NetflixHeroLayout
import com.evrino.player.ui.screen.category.layouts.RadioLayout
import com.evrino.player.ui.screen.category.layouts.ReplayLayout
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.utils.LiveBackBehavior
import com.evrino.player.utils.LiveNavIntent
import kotlinx.coroutines.launch

@Composable
fun CategoryScreen(
    type: StreamType,
    viewModel: CategoryViewModel,
    playerViewModel: PlayerViewModel,
    onStreamSelected: (Stream) -> Unit,
    onSearch: () -> Unit,
    onBack: () -> Unit,
    onNavigateToPlayer: () -> Unit = {}
) {
    // Groups start as an empty list until the view model flow emits, so every layout sees zero
    // groups on the first frame.
    val groups by viewModel.groups.collectAsState(initial = emptyList())
    val selectedGroupName by viewModel.selectedGroup.collectAsState()
    val focusedStream by viewModel.focusedStream.collectAsState()
    val lastFocusedIndex by viewModel.lastFocusedIndex.collectAsState()
    val previewStream by viewModel.previewStream.collectAsState()
    // Paged items are collected once, above the type switch, and are handed to whichever layout
    // branch is drawn.
    val streams = viewModel.pagedStreams.collectAsLazyPagingItems()
    val isSyncingGroup by viewModel.isSyncingGroup.collectAsState()
    val playerUiState by playerViewModel.uiState.collectAsState()
    val playerState by playerViewModel.playerState.collectAsState()
    // Compared below against "CLASSIC"; any other value, including an unexpected one, selects
    // ProLiveLayout.
    val liveLayoutMode by viewModel.liveLayoutMode.collectAsState()
    val isShowingLiveChannels by viewModel.isShowingChannels.collectAsState()
    val epgTimeline by viewModel.epgTimeline.collectAsState()
    val isShowingEpg by viewModel.isShowingEpg.collectAsState()
    val refreshStatus by viewModel.refreshStatus.collectAsState()
    // Read only when the channel list is showing; EXIT_SECTION leaves the screen directly instead
    // of asking the view model how far to go back.
    val liveBackBehavior by viewModel.liveBackBehavior.collectAsState()
    // Collected so that handleLiveChannelOk reads the stored setting (its flow runs while subscribed).
    viewModel.liveSingleOkFullscreen.collectAsState()
    
    // Remembered so that the snackbar queue survives recomposition; it is shared with
    // CategoryKeyHandler and the Back resolution below.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Reassigned on every recomposition. When the view's context is MainActivity, the player gets
    // its parentalControl; otherwise the as? cast yields null and gate becomes null.
    playerViewModel.gate = (androidx.compose.ui.platform.LocalView.current.context as? com.evrino.player.MainActivity)?.parentalControl
    
    // Keyed on type, so a new type reruns setCategory. The catch logs any Throwable instead of
    // letting it propagate out of the effect.
    LaunchedEffect(type) {
        try {
            viewModel.setCategory(type)
            // Only live and radio screens drive an in-list preview, so only they switch the player
            // into live category mode and start from a reset preview.
            if (type == StreamType.LIVE || type == StreamType.RADIO) {
                playerViewModel.enterLiveCategoryScreen()
                viewModel.resetLivePreviewForEntry()
            }
        } catch (e: Throwable) {
            Log.e("CategoryScreen", "setCategory($type) crash : ${e.message}", e)
        }
    }

    // Retour depuis plein écran : restauration de la liste en attente.
    LaunchedEffect(Unit) {
        // Runs once per composition, with the type of the first composition. A restore stored
        // while the player was fullscreen is consumed here exactly once, and null means there is
        // nothing to restore.
        if (type == StreamType.LIVE || type == StreamType.RADIO) {
            try {
                playerViewModel.consumePendingChannelListRestore()?.let { stream ->
                    if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) {
                        // The view model first moves the list back onto the returned channel, then
                        // the player resumes its preview on that same stream. A restored stream of
                        // another type is consumed but ignored.
                        viewModel.applyLiveNavIntent(LiveNavIntent.ReturnFromFullscreen(stream))
                        playerViewModel.resumeLiveListPreview(stream)
                    }
                }
            } catch (e: Throwable) {
                Log.w("CategoryScreen", "consumePendingChannelListRestore err: ${e.message}")
            }
        }
    }

    // Covers restores emitted after the screen is already composed, which the one-shot consume
    // above cannot see. The collect suspends this effect until the flow completes or the screen
    // leaves composition.
    LaunchedEffect(Unit) {
        if (type == StreamType.LIVE || type == StreamType.RADIO) {
            try {
                playerViewModel.channelListRestoreEvents.collect { stream ->
                    if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) {
                        viewModel.applyLiveNavIntent(LiveNavIntent.ReturnFromFullscreen(stream))
                        playerViewModel.resumeLiveListPreview(stream)
                    }
                }
            } catch (e: Throwable) {
                Log.w("CategoryScreen", "channelListRestoreEvents collect err: ${e.message}")
            }
        }
    }

    // Disposed when type changes or the screen leaves composition, so a preview never keeps
    // playing behind a different screen or type.
    DisposableEffect(type) {
        onDispose { playerViewModel.stopLivePreview() }
    }

    // A Success status is cleared as soon as it arrives, so it does not linger in refreshStatus.
    // Progress and other states stay until the view model changes them.
    LaunchedEffect(refreshStatus) {
        if (refreshStatus is LoadingStatus.Success) {
            viewModel.clearRefreshStatus()
        }
    }

    // Aperçu : relancé uniquement sur changement de `stream.id`.
    LaunchedEffect(previewStream?.id) {
        // Only live and radio streams are previewed. Queueing is gated by the player's own
        // shouldQueueCategoryPreview check, so a recomposition with the same id never reaches
        // here, and a new id may still be skipped.
        previewStream?.let { stream ->
            if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) {
                if (playerViewModel.shouldQueueCategoryPreview(stream)) {
                    playerViewModel.queueCategoryPreview(stream)
                }
            }
        }
    }

    // Used only by the two live layouts. OK on a live or radio channel lets the view model decide:
    // Preview keeps the channel playing in the list, and Fullscreen forwards it to
    // onStreamSelected. Other types always forward. The radio, replay, hero and EPG paths call
    // onStreamSelected directly.
    val onSelectStream: (Stream) -> Unit = { stream ->
        if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) {
            when (viewModel.handleLiveChannelOk(stream)) {
                CategoryViewModel.LiveChannelOkAction.Preview -> { }
                CategoryViewModel.LiveChannelOkAction.Fullscreen -> onStreamSelected(stream)
            }
        } else {
            onStreamSelected(stream)
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Radio never shows the page-refresh bar. For example, a Progress status with type RADIO
        // gives false here, while isSyncingGroup can still show the indeterminate bar.
        val isPageRefreshInProgress = refreshStatus is LoadingStatus.Progress && type != StreamType.RADIO
        when (type) {
            StreamType.RADIO -> {
                RadioLayout(
                    pagedStreams = streams,
                    groups = groups,
                    selectedGroupName = selectedGroupName,
                    focusedStream = focusedStream,
                    playerViewModel = playerViewModel,
                    viewModel = viewModel,
                    refreshStatus = refreshStatus,
                    onSearch = onSearch,
                    onStreamSelected = onStreamSelected
                )
            }
            StreamType.LIVE -> {
                // Tied to this composition, so a Back resolution still running is cancelled if the
                // live branch leaves composition.
                val scope = rememberCoroutineScope()
                // The screen's remote keys; Back and Escape keep the resolution below.
                val keyHandler = CategoryKeyHandler(viewModel, onBack, scope, onSearch, rememberUpdatedState(isShowingLiveChannels), onStreamSelected,
                    rememberUpdatedState(isShowingEpg), rememberUpdatedState(liveBackBehavior), snackbarHostState, context)
                Box(modifier = Modifier.fillMaxSize()) {
                    // onPreviewKeyEvent sees keys before the focused children in the layouts, so
                    // returning true here keeps a handled key from reaching the list or the EPG
                    // grid.
                    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF0F0F0F))
                        .onPreviewKeyEvent(
                            onPreviewKeyEvent = { event: KeyEvent ->
                                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent keyHandler(event)
                                when (event.key) {
                                    // Key-up events were already passed to keyHandler above. Only
                                    // a key-down of Back or Escape is resolved here, and an open
                                    // EPG overlay is always closed first.
                                    Key.Back, Key.Escape -> {
                                        when {
                                            isShowingEpg -> {
                                                viewModel.setShowingEpg(false)
                                                return@onPreviewKeyEvent true
                                            }
                                            // With channels hidden, the view model's resolution
                                            // decides: CloseScreen and ShowCategories both leave
                                            // through onBack, ShowGroups sets channels hidden, and
                                            // ShowChannels consumes the key with no change.
                                            !isShowingLiveChannels -> {
                                                when (viewModel.returnToCategoriesLive()) {
                                                    LiveExitResolution.CloseScreen -> {
                                                        onBack()
                                                        return@onPreviewKeyEvent true
                                                    }
                                                    LiveExitResolution.ShowCategories -> {
                                                        onBack()
                                                        return@onPreviewKeyEvent true
                                                    }
                                                    LiveExitResolution.ShowGroups -> {
                                                        viewModel.setShowingChannels(false)
                                                        return@onPreviewKeyEvent true
                                                    }
                                                    LiveExitResolution.ShowChannels -> return@onPreviewKeyEvent true
                                                }
                                            }
                                            // With channels showing, EXIT_SECTION leaves
                                            // immediately without calling returnToCategoriesLive.
                                            liveBackBehavior == LiveBackBehavior.EXIT_SECTION -> {
                                                onBack()
                                                return@onPreviewKeyEvent true
                                            }
                                            else -> {
                                                // Launched in a coroutine because showSnackbar
                                                // suspends. The key is reported as consumed right
                                                // away, before the resolution is known. ShowGroups
                                                // shows a dismissible hint to press Back again, and
                                                // CloseScreen leaves.
                                                scope.launch {
                                                    when (viewModel.returnToCategoriesLive()) {
                                                        LiveExitResolution.CloseScreen -> onBack()
                                                        LiveExitResolution.ShowCategories -> {}
                                                        LiveExitResolution.ShowChannels -> {}
                                                        LiveExitResolution.ShowGroups -> snackbarHostState.showSnackbar(
                                                            message = context.getString(R.string.press_back_again_to_close_player),
                                                            withDismissAction = true,
                                                        )
                                                    }
                                                }
                                                return@onPreviewKeyEvent true
                                            }
                                        }
                                    }
                                    else -> return@onPreviewKeyEvent keyHandler(event)
                                }
                            }
                        )
                    ) {
                        // Both live layouts receive identical arguments, so switching the mode
                        // changes only the presentation and keeps the same paging items, preview
                        // and callbacks.
                        if (liveLayoutMode == "CLASSIC") {
                            LiveLayout(
                                streams = streams,
                                playerUiState = playerUiState,
                                playerState = playerState,
                                externalPlayer = playerViewModel.player,
                                focusedStream = focusedStream,
                                previewStream = previewStream,
                                viewModel = viewModel,
                                playerViewModel = playerViewModel,
                                isShowingChannels = isShowingLiveChannels,
                                onSearch = onSearch,
                                onFocusedStream = { s, i -> viewModel.setFocusedStream(s, i) },
                                onStreamSelected = onSelectStream,
                                onNavigateToPlayer = onNavigateToPlayer
                            )
                        } else {
                            ProLiveLayout(
                                streams = streams,
                                playerUiState = playerUiState,
                                playerState = playerState,
                                externalPlayer = playerViewModel.player,
                                focusedStream = focusedStream,
                                previewStream = previewStream,
                                viewModel = viewModel,
                                playerViewModel = playerViewModel,
                                isShowingChannels = isShowingLiveChannels,
                                onSearch = onSearch,
                                onFocusedStream = { s, i -> viewModel.setFocusedStream(s, i) },
                                onStreamSelected = onSelectStream,
                                onNavigateToPlayer = onNavigateToPlayer
                            )
                        }
                        // The EPG grid is drawn over the live layout inside the same key-handling
                        // Box, so Back closes it first. Choosing a channel closes the grid and
                        // then calls onStreamSelected directly, which skips the Preview/Fullscreen
                        // decision of onSelectStream.
                        if (isShowingEpg) {
                            val epgGroupNames = groups.map { it.name }
                            EpgFullGrid(
                                groups = epgGroupNames,
                                selectedGroup = selectedGroupName ?: "",
                                onSelectGroup = { viewModel.confirmLiveGroupAndShowChannels(it) },
                                channels = epgTimeline,
                                onStreamSelected = { stream ->
                                    viewModel.setShowingEpg(false)
                                    onStreamSelected(stream)
                                },
                                onDismiss = { viewModel.setShowingEpg(false) },
                                onRefresh = { viewModel.loadEpgTimeline() }
                            )
                        }
                    }
                    // Placed outside the key-handling Box, at the bottom center, so the "press
                    // back again" hint shows above whichever live layout is drawn.
                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp)
                    )
                }
            }
            // Replay gets onBack itself and has no key wrapper here, so its Back handling is not
            // resolved by this screen.
            StreamType.REPLAY -> {
                ReplayLayout(
                    streams = streams,
                    focusedStream = focusedStream,
                    viewModel = viewModel,
                    playerViewModel = playerViewModel,
                    onStreamSelected = onStreamSelected,
                    onSearch = onSearch,
                    onNavigateToPlayer = onNavigateToPlayer,
                    onBack = onBack
                )
            }
            else -> {
                // Collected only in this branch, so only the types that use the hero layout
                // subscribe to the trailer key. Play and details both go to onStreamSelected.
                val heroTrailerKey by viewModel.heroTrailerKey.collectAsState()
                NetflixHeroLayout(
                    type = type,
                    pagedStreams = streams,
                    groups = groups,
                    selectedGroupName = selectedGroupName,
                    focusedStream = focusedStream,
                    heroTrailerKey = heroTrailerKey,
                    onGroupSelected = { viewModel.selectGroup(it) },
                    onFocus = { s, i -> viewModel.setFocusedStream(s, i) },
                    onPlay = onStreamSelected,
                    onDetails = onStreamSelected,
                    onSearch = onSearch,
                    viewModel = viewModel
                )
            }
        }

        // Drawn after the layouts, so the bar sits on top of whichever layout is shown.
        if (isSyncingGroup || isPageRefreshInProgress) {
            Box(modifier = Modifier.fillMaxSize()) {
                val progressModifier = Modifier.fillMaxWidth().height(3.dp).align(Alignment.TopCenter)
                if (isPageRefreshInProgress) {
                    // A known progress is clamped into 0..1, so 1.3 draws a full bar and -0.2
                    // draws an empty one. A Progress without a value falls back to the
                    // indeterminate bar.
                    val progress = (refreshStatus as? LoadingStatus.Progress)?.progress
                    if (progress != null) {
                        LinearProgressIndicator(
                            progress = { progress.coerceIn(0f, 1f) },
                            modifier = progressModifier,
                            color = Color.Red,
                            trackColor = Color.Red.copy(alpha = 0.12f)
                        )
                    } else {
                        LinearProgressIndicator(
                            modifier = progressModifier,
                            color = Color.Red,
                            trackColor = Color.Red.copy(alpha = 0.12f)
                        )
                    }
                } else {
                    // A group sync without a page refresh has no progress value, so it always
                    // shows the indeterminate bar.
                    LinearProgressIndicator(
                        modifier = progressModifier,
                        color = Color.Red,
                        trackColor = Color.Red.copy(alpha = 0.12f)
                    )
                }
                // The step label is shown only during a page refresh, and only when the Progress
                // status carries a step.
                if (isPageRefreshInProgress) {
                    val progressStep = (refreshStatus as? LoadingStatus.Progress)?.step
                    if (progressStep != null) {
                        Text(
                            text = progressStep,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 6.dp),
                            color = Color.White.copy(alpha = 0.45f),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}
