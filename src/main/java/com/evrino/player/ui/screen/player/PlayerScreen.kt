/*
 * Hosts the full-screen player and its layered UI. The PlayerViewModel's flows are collected into
 * Compose state that both the overlays and a PlayerKeyHandler read. The handler also shares the
 * screen's own holders for the resume choice, the auto-next choice, the hide countdown and the
 * diagnostics flag. A LaunchedEffect hands focus between the screen box, the controls bar and the
 * guide as layers come and go. A parental gate taken from MainActivity can hold back the opening
 * stream, or a channel reached by number, until a PIN dialog opens it.
 */
package com.evrino.player.ui.screen.player

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import com.evrino.player.ui.component.vlc.VlcPlayerView
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.ui.PlayerView
import com.evrino.player.MainActivity
import com.evrino.player.R
import com.evrino.player.ui.components.ErrorDisplay
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.settings.ParentalPinDialogContent
import com.evrino.player.ui.viewmodel.ParentalViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.ui.viewmodel.VideoScaleModeFlow
import com.evrino.player.utils.VideoScaleMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * How long the controls stay up after the latest call to resetControlsTimer.
 */
private const val CONTROLS_TIMEOUT_MS = 5_000L

/** Restarts the countdown that hides the player controls. */
internal fun resetControlsTimer(scope: CoroutineScope, controlsTimerJob: MutableState<Job?>, viewModel: PlayerViewModel) {
    // Cancelling the previous job keeps one countdown at a time, so each call pushes the hide to 5
    // s after the latest call. The job lives in the given scope and ends with it.
    controlsTimerJob.value?.cancel()
    controlsTimerJob.value = scope.launch {
        delay(CONTROLS_TIMEOUT_MS)
        viewModel.hideControls()
    }
}

/**
 * Full-screen player: the video surface, the remote keys of [PlayerKeyHandler], and the overlays
 * for controls, EPG, tracks, speed, channel number, seek feedback, auto-next, the resume offer and errors.
 */
@Composable
fun PlayerScreen(stream: Stream, viewModel: PlayerViewModel, onNavigateBack: () -> Unit) {
    // These are kept as State holders rather than values. Several are handed to PlayerKeyHandler,
    // which then reads their current value on each key without being rebuilt.
    val uiState = viewModel.uiState.collectAsState()
    val playerState = viewModel.playerState.collectAsState()
    val zapperState = viewModel.zapperState.collectAsState()
    val controlsVisible = viewModel.controlsVisible.collectAsState()
    val epgVisible = viewModel.showEpg.collectAsState()
    val tracksVisible = viewModel.showTracks.collectAsState()
    val speedPickerVisible = viewModel.showSpeedPicker.collectAsState()
    val programs = viewModel.programs.collectAsState()
    val autoNextStream = viewModel.autoNextStream.collectAsState()
    val autoNextCountdown = viewModel.autoNextCountdown.collectAsState()
    val channelInput = viewModel.channelInput.collectAsState()
    val channelPreview = viewModel.channelPreview.collectAsState()
    val resolved = viewModel.resolvedByNumber.collectAsState()
    val subtitleDelay = viewModel.subtitleDelay.collectAsState()
    // True marks resume as the chosen row of the resume offer, and false marks start over.
    val resumeChoice = remember { mutableStateOf(true) }
    val autoNextChoice = remember { mutableStateOf(true) }
    // The running hide countdown, shared with PlayerKeyHandler through resetControlsTimer.
    val controlsTimerJob = remember { mutableStateOf<Job?>(null) }
    val showDiagnostics = remember { mutableStateOf(false) }
    // Direction of the latest non-zero seek feedback, written while the feedback shows and read by
    // SeekFeedbackContent.
    val lastSeekForward = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val context = LocalView.current.context // the activity: the theme's LocalContext wraps it for the language
    val isLive = stream.type == StreamType.LIVE || stream.type == StreamType.RADIO
    // The parental gate MainActivity holds: a stream it holds back waits for the PIN, and the
    // check follows the gate's state and unlock.
    val gate = (context as? MainActivity)?.parentalControl
    // Reassigned on every recomposition, so the view model holds the current activity's gate, or
    // null outside MainActivity.
    viewModel.gate = gate
    val gateState = gate?.state?.collectAsState()
    val gateUnlocked = gate?.unlocked?.collectAsState()
    // True for a non-null stream whose gate.isStreamPlayable returns true, and false without a
    // gate. The lambda is rebuilt whenever the gate's state or unlocked value changes, which
    // recomputes heldBack and zapHeld below.
    val isHeld = remember(gateState?.value, gateUnlocked?.value) { { s: Stream? -> s != null && gate?.isStreamPlayable(s) == true } }
    val heldBack = remember(isHeld, stream) { isHeld(stream) }
    // A channel reached by number that waits for the PIN; while it is non-null and zapHeld is
    // true, the dialog is open.
    val zapTarget = remember { mutableStateOf<Stream?>(null) }
    val zapHeld = remember(isHeld, zapTarget.value) { isHeld(zapTarget.value) }

    // Restarts on a new stream or when heldBack changes. A held stream is stopped, and once the
    // gate opens heldBack turns false and the same stream is promoted. requestFocus throws while
    // the requester is not yet attached, hence runCatching.
    LaunchedEffect(stream.id, stream.url, heldBack) {
        if (heldBack) viewModel.stopAndReset() else viewModel.promotePreviewToFullscreen(stream)
        runCatching { focusRequester.requestFocus() }
    }
    LaunchedEffect(resolved.value) {
        // Each new resolved value is consumed once, and a held channel is parked in zapTarget
        // instead of played.
        viewModel.consumeResolvedByNumber()?.let { if (isHeld(it)) zapTarget.value = it else viewModel.play(it) }
    }
    // Plays the parked channel once zapHeld turns false. Cancelling clears zapTarget first, so
    // isHeld(null) is false and nothing plays.
    LaunchedEffect(zapHeld) { if (!zapHeld) zapTarget.value?.let { zapTarget.value = null; viewModel.play(it) } }
    // The gate closing again (the app stopped) holds back a channel reached by number: the opening stream plays meanwhile.
    LaunchedEffect(gate, stream) {
        // drop(1) skips the value the flow already holds, so only later changes count. On a close,
        // a current stream other than the opening one that the gate holds is parked and the
        // opening stream played.
        gate?.unlocked?.drop(1)?.collect { open ->
            val current = viewModel.uiState.value.currentStream
            if (!open && current != null && current.id != stream.id && gate.isStreamPlayable(current)) { zapTarget.value = current; viewModel.play(stream) }
        }
    }
    // The callbacks are registered on the application for this activity, and unregistered on
    // dispose or when the context changes.
    DisposableEffect(context) {
        val activity = context as? Activity
        val callbacks = activity?.let { PlayerPipCallbacks(it, viewModel) }
        callbacks?.let { activity.application.registerActivityLifecycleCallbacks(it) }
        onDispose { callbacks?.let { activity.application.unregisterActivityLifecycleCallbacks(it) } }
    }
    // Runs again only when the type changes, and RADIO passes false here although isLive counts
    // it.
    LaunchedEffect(stream.type) {
        // Leaving the app while a live channel plays goes into picture-in-picture.
        (context as? Activity)?.let { PlayerViewModel.enterPictureInPicture(it, stream.type == StreamType.LIVE) }
    }

    // Rebuilt only for a new view model or stream. The other arguments are remembered holders, so
    // their updates reach the handler without a rebuild.
    val keyHandler = remember(viewModel, stream) {
        PlayerKeyHandler(
            viewModel, isLive, stream, onNavigateBack, uiState, resumeChoice, autoNextStream, autoNextChoice,
            zapperState, controlsTimerJob, scope, controlsVisible, showDiagnostics, epgVisible
        )
    }

    // The screen's own focus target: focusRequester before focusable attaches to it. onKeyEvent
    // gets keys while this box holds focus, and also keys that no focused child consumed.
    Box(
        Modifier.fillMaxSize().background(Color.Black).focusRequester(focusRequester).focusable()
            .onKeyEvent(keyHandler)
    ) {
        // useVlc picks the surface, and the VLC view gets an empty URL while there is no current
        // one.
        if (uiState.value.useVlc) {
            VlcPlayerView(
                url = uiState.value.currentUrl.orEmpty(),
                modifier = Modifier.fillMaxSize(),
                onPlaying = viewModel::onVlcPlaying,
                onError = viewModel::onVlcError,
                onEnded = viewModel::onVlcEnded,
                onPlayerCreated = viewModel::onVlcPlayerCreated,
                onTracksChanged = viewModel::onVlcTracksChanged,
                onReleased = viewModel::onVlcReleased,
            )
        } else {
        // The scale mode starts at FIT until the settings flow emits. The wrapper is remembered
        // per view model so it is not recreated on each recomposition.
        val scaleMode = remember(viewModel) { VideoScaleModeFlow(viewModel.settingsDataStore.videoScaleModeFlow) }.collectAsState(VideoScaleMode.FIT)
        // PlayerView's own controller is off because the screen draws its own controls. update
        // reattaches exoPlayer and the resize mode on each recomposition, and onRelease detaches
        // the player.
        AndroidView(
            factory = { PlayerView(it).apply { useController = false } },
            update = { it.player = viewModel.exoPlayer; it.resizeMode = scaleMode.value.toResizeMode() },
            onRelease = { it.player = null },
            modifier = Modifier.fillMaxSize()
        )
        }
        // Falls back to the opening stream until the view model reports a current one.
        val current = uiState.value.currentStream ?: stream
        // The bar takes the D-pad (at play/pause) while the controls show, unless a layer that answers the screen's
        // keys is up (zapper, resume offer, auto-next); the screen takes it back after, the bar's buttons can't take
        // the OK meant for it, and the speed picker goes with the bar. A pill that leaves under the focus (back to
        // live, a speed chosen) hands it to play/pause again. The guide takes it (on its first programme) while it lists
        // programmes, and hands it back when it closes or empties (a programme replayed).
        val barFocus = remember { FocusRequester() }
        val guideFocus = remember { FocusRequester() }
        // An open guide with no programmes does not take the keys.
        val guideTakesKeys = epgVisible.value && programs.value.isNotEmpty()
        // Example: controls shown, guide closed, zapper hidden, no resume offer and no auto-next
        // give true. Any one of those layers being up gives false.
        val barTakesKeys = controlsVisible.value && !guideTakesKeys && !zapperState.value.visible && !uiState.value.showResumePrompt && autoNextStream.value == null
        LaunchedEffect(barTakesKeys, guideTakesKeys, current.type, speedPickerVisible.value) {
            // Order matters: the guide first, then the screen box when the bar can't take keys,
            // then play/pause unless the speed picker is open. current.type is a key, so a type
            // change reruns this request.
            runCatching { if (guideTakesKeys) guideFocus.requestFocus() else if (!barTakesKeys) focusRequester.requestFocus() else if (!speedPickerVisible.value) barFocus.requestFocus() }
            // The speed picker is closed whenever the bar loses the keys.
            if (!barTakesKeys && speedPickerVisible.value) ToggleSpeedPickerAction(viewModel)()
        }
        // The bar also shows while loading, but it can take focus only when barTakesKeys is true.
        if (controlsVisible.value || uiState.value.isLoading) {
            val (now, next) = viewModel.nowAndNext()
            // False each time the bar is composed anew, and the first key-down inside it sets it.
            val armed = remember { mutableStateOf(false) }
            PlayerControlsBar(current, viewModel, barFocus, Modifier.align(Alignment.BottomStart).focusProperties { canFocus = barTakesKeys }.onPreviewKeyEvent { e ->
                // A key in the bar keeps it shown; the release of the OK that showed it presses no button.
                if (e.type == KeyEventType.KeyDown) { armed.value = true; resetControlsTimer(scope, controlsTimerJob, viewModel) }
                // Returning true consumes the event, and that happens only for a key-up arriving
                // before any key-down in this bar. Every other event goes on to the buttons.
                e.type == KeyEventType.KeyUp && !armed.value
            }) {
                now?.let { Text("${formatHour(it.startTime)}  ${it.title}", color = Color.White, fontSize = 14.sp) }
                next?.let { Text("${formatHour(it.startTime)}  ${it.title}", color = Color.Gray, fontSize = 13.sp) }
            }
        }
        if (epgVisible.value) {
            // Up/Down move through the programmes, every one as the first commit's guide did, and don't reach the zapper.
            val focusManager = LocalFocusManager.current
            // Both the down and the up of Up and Down are consumed, but focus moves only on the
            // down, one programme per press.
            LazyColumn(Modifier.align(Alignment.CenterEnd).width(360.dp).fillMaxSize().background(Color(0xE0101010)).padding(12.dp)
                .focusRequester(guideFocus).onKeyEvent { e ->
                    val step = when (e.key) { Key.DirectionUp -> FocusDirection.Up; Key.DirectionDown -> FocusDirection.Down; else -> null }
                    if (step != null && e.type == KeyEventType.KeyDown) focusManager.moveFocus(step)
                    step != null
                }) {
                // Keyed by program id, so each item's state follows its programme when the list
                // changes.
                items(programs.value, key = { it.id }) { program ->
                    val past = program.endTime <= System.currentTimeMillis()
                    // past means the programme ended at or before the time of composition. Only
                    // past programmes on a stream with hasCatchup are white and start catch-up
                    // when clicked; the rest are grey and clicking does nothing.
                    Text(
                        "${formatHour(program.startTime)}  ${program.title}",
                        color = if (past && current.hasCatchup) Color.White else Color.Gray,
                        fontSize = 14.sp,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                            .clickable { if (past && current.hasCatchup) viewModel.playCatchup(program) }
                    )
                }
            }
        }
        if (speedPickerVisible.value) {
            Column(Modifier.align(Alignment.Center).background(Color(0xE0101010), RoundedCornerShape(8.dp)).padding(16.dp)) {
                // Fixed choices, shown as the Float's own text, from x0.5 up to x2.0.
                listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f).forEach { speed ->
                    Text("x$speed", color = Color.White, modifier = Modifier.clickable { SetPlaybackSpeedAction(viewModel)(speed) }.padding(6.dp))
                }
            }
        }
        if (tracksVisible.value) {
            // Dismissing calls toggleTracks, as the dialog's own onDismiss does.
            Dialog(onDismissRequest = viewModel::toggleTracks) {
                Box(Modifier.background(Color(0xF0151515), RoundedCornerShape(12.dp))) {
                    TracksDialogContent(
                        audioTracks = playerState.value.audioTracks,
                        subtitleTracks = playerState.value.subtitleTracks,
                        selectedAudio = playerState.value.selectedAudioIndex,
                        selectedSubtitle = playerState.value.selectedSubtitleIndex,
                        onAudio = viewModel::selectAudioTrack,
                        onSubtitle = viewModel::selectSubtitleTrack,
                        subtitleDelayMs = subtitleDelay.value,
                        onSubtitleDelay = viewModel::setSubtitleDelay,
                        onSearchExternal = viewModel::searchExternalSubtitle,
                        onDismiss = viewModel::toggleTracks,
                    )
                }
            }
        }
        if (channelInput.value.isNotEmpty()) {
            Box(Modifier.align(Alignment.TopEnd).padding(32.dp).background(Color(0xCC000000), RoundedCornerShape(12.dp))) {
                ChannelInputContent(channelInput, channelPreview)
            }
        }
        val feedback = uiState.value.seekFeedbackMs
        // Zero means there is no seek to report. Any other value shows the overlay and records its
        // sign, positive meaning forward.
        if (feedback != 0L) {
            lastSeekForward.value = feedback > 0
            Box(Modifier.align(Alignment.Center).background(Color(0x99000000), RoundedCornerShape(12.dp))) {
                SeekFeedbackContent(feedback, lastSeekForward)
            }
        }
        if (uiState.value.showResumePrompt) {
            // The saved position of the film or episode: OK resumes there or starts over, as the arrows choose.
            val at = formatPosition(uiState.value.resumeFromMs)
            Column(Modifier.align(Alignment.Center).width(420.dp).background(Color(0xF0151515), RoundedCornerShape(12.dp)).padding(24.dp)) {
                Text(stringResource(R.string.pl_resume_where), color = Color.White, fontSize = 20.sp)
                Text(stringResource(R.string.pl_saved_position, at), color = Color.White.copy(0.55f), fontSize = 14.sp)
                // resumeChoice only marks which row is selected, and a click still runs that row's
                // own action directly.
                TrackItem("${stringResource(R.string.ui_resume_btn)} · ${stringResource(R.string.ui_resume_from, at)}", resumeChoice.value, viewModel::resumeFromSavedPosition)
                TrackItem("${stringResource(R.string.ui_restart_btn)} · ${stringResource(R.string.ui_from_start)}", !resumeChoice.value, viewModel::dismissResumePrompt)
                Text(stringResource(R.string.pl_resume_hint), color = Color.White.copy(0.3f), fontSize = 11.sp)
            }
        }
        // Retry relaunches the current live stream, and dismiss clears the error straight in
        // _uiState.
        ErrorDisplay(uiState.value.error, onRetry = viewModel::relaunchCurrentLiveStream, onDismiss = { viewModel._uiState.update { it.copy(error = null) } })
        // showDiagnostics is shared with PlayerKeyHandler, and nothing else on this screen sets
        // it.
        if (showDiagnostics.value) PlayerDiagnosticsContent(viewModel.diagnostics, Modifier.align(Alignment.TopStart))
        // The card stays while autoNextStream is non-null, and autoNextChoice is shared with the
        // key handler.
        autoNextStream.value?.let { next ->
            Box(Modifier.align(Alignment.BottomEnd).padding(32.dp).width(420.dp).background(Color(0xE0151515), RoundedCornerShape(12.dp))) {
                AutoNextCardContent(next, autoNextCountdown, viewModel, autoNextChoice)
            }
        }
        if (heldBack || zapHeld) {
            // The right PIN opens the gate; a wrong one only empties the entry, cancel leaves the player or drops the number-zap target.
            val cancel: () -> Unit = if (heldBack) onNavigateBack else { { zapTarget.value = null } }
            val parentalViewModel: ParentalViewModel = hiltViewModel()
            val pin = remember { mutableStateOf("") }
            Dialog(onDismissRequest = cancel) {
                Box(Modifier.background(Color(0xF0151515), RoundedCornerShape(12.dp))) {
                    ParentalPinDialogContent(pin.value, { pin.value = it }, { entered ->
                        pin.value = ""
                        // The entry is emptied before verification, whatever the result. On a
                        // correct PIN the callback sets the gate's mutableUnlocked to true.
                        parentalViewModel.verifyPin(entered) { gate?.mutableUnlocked?.value = true }
                    }, cancel)
                }
            }
        }
    }
}

/**
 * A new 24-hour formatter per call, in the default locale and time zone.
 */
private fun formatHour(ms: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(ms))

/** A position as 1:02:03, or 2:03 under an hour. */
internal fun formatPosition(ms: Long): String {
    // Whole seconds, truncated: 3 723 000 ms gives 1:02:03 and 123 456 ms gives 2:03.
    val s = ms / 1_000
    return if (s >= 3_600) "%d:%02d:%02d".format(s / 3_600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

/** One row of [TracksDialogContent]: a track or an action, marked when selected. */
@Composable
internal fun TrackItem(label: String, selected: Boolean, onClick: () -> Unit) {
    // A filled dot marks the selected row and a hollow one the others, and unselected rows are
    // dimmed to 70 %.
    Text(
        text = (if (selected) "● " else "○ ") + label,
        color = if (selected) Color.White else Color.White.copy(alpha = 0.7f),
        fontSize = 14.sp,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp, horizontal = 4.dp)
    )
}
