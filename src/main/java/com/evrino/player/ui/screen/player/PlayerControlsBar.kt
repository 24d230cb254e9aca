/*
 * Draws the player's controls inside a PremiumGlassControlsBar: titles, the caller's programmes
 * slot, a progress line with times, a transport row and a row of pills. Position and player state
 * are collected from PlayerViewModel flows. A LaunchedEffect asks the view model to refresh the
 * position once a second for as long as the bar is composed. Each button is a BarButton whose
 * click calls a view-model method or an action object built around the view model. The caller's
 * FocusRequester is attached to play/pause only, and each BarButton tracks its own focus to pick
 * its colour.
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.PremiumGlassControlsBar
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.delay

/**
 * The player's controls bar: the title ("S2 · E5 — name" under a series' title), [programmes], for a
 * stream with a duration its progress with elapsed and total time (read each second while the bar
 * shows), the transport row (previous and next episode for a series, 10 s back and forward,
 * play/pause) and the pills: tracks, speed (not live or radio), guide (live with catch-up), back to
 * live (a catch-up programme). [focus] is the play/pause button's, where the D-pad starts.
 */
@Composable
internal fun PlayerControlsBar(stream: Stream, viewModel: PlayerViewModel, focus: FocusRequester, modifier: Modifier, programmes: @Composable () -> Unit) {
    // The bar recomposes on each new position, so the progress line moves at the pace of the
    // refresh loop below.
    val position = viewModel.playbackPosition.collectAsState().value
    val state = viewModel.playerState.collectAsState().value
    val series = stream.type == StreamType.SERIES
    // Keyed on viewModel, the loop starts once and is cancelled when the bar leaves composition,
    // so the position is refreshed only while the controls are shown.
    LaunchedEffect(viewModel) { while (true) { viewModel.trackPlaybackPosition(); delay(1_000L) } }
    PremiumGlassControlsBar(modifier) {
        // For a series the headline is the series name, falling back to the stream's own name when
        // seriesName is null.
        Text(if (series) stream.seriesName ?: stream.name else stream.name, color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        // A missing season reads as 1 and a missing episode as nothing: season null, episode 5 and
        // name Pilot give S1 · E5 — Pilot.
        if (series) Text("S${stream.season ?: 1} · E${stream.episode ?: ""} — ${stream.name}", color = Color.White.copy(0.65f), fontSize = 16.sp)
        programmes()
        // A zero or negative duration hides the whole progress block and keeps the division below
        // from running on zero.
        if (position.durationMs > 0) {
            // Fraction played: 30 000 ms of 120 000 ms gives 0.25, and a position past the
            // duration is clamped to 1 so the fill never overruns the track.
            val done = (position.currentPositionMs.toFloat() / position.durationMs).coerceIn(0f, 1f)
            // A 4 dp track at 20 % white, and the inner box fills the share of its width given by
            // done.
            Box(Modifier.padding(top = 20.dp).fillMaxWidth().height(4.dp).background(Color.White.copy(0.2f), RoundedCornerShape(2.dp))) {
                Box(Modifier.fillMaxWidth(done).fillMaxHeight().background(RSTVColors.redPrimary, RoundedCornerShape(2.dp)))
            }
            Row(Modifier.fillMaxWidth().padding(top = 6.dp), Arrangement.SpaceBetween) {
                Text(formatPosition(position.currentPositionMs), color = Color.White.copy(0.7f), fontSize = 13.sp)
                Text(stringResource(R.string.p1l_aide_saut), color = Color.White.copy(0.55f), fontSize = 16.sp)
                Text(formatPosition(position.durationMs), color = Color.White.copy(0.7f), fontSize = 13.sp)
            }
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 20.dp), Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally), Alignment.CenterVertically) {
            if (series) BarButton(null, PlayPreviousAction(viewModel), Icons.Filled.SkipPrevious)
            // The target is read from enginePosition at click time, not from the once-a-second
            // position above, then moved 10 000 ms back.
            BarButton(stringResource(R.string.live_back10), { SeekToAction(viewModel)(viewModel.enginePosition() - 10_000L) }, Icons.Filled.Replay10)
            // Label and icon flip with isPlaying, and focusRequester(focus) ties the caller's
            // requester to this button, so requesting it puts the D-pad here.
            BarButton(
                stringResource(if (state.isPlaying) R.string.live_pause else R.string.live_play), viewModel::togglePlayPause,
                if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, Modifier.focusRequester(focus)
            )
            BarButton(stringResource(R.string.live_fwd10), { SeekToAction(viewModel)(viewModel.enginePosition() + 10_000L) }, Icons.Filled.Forward10)
            if (series) BarButton(stringResource(R.string.p3_episode_suivant), PlayNextAction(viewModel), Icons.Filled.SkipNext)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            BarButton(stringResource(R.string.pl_audio_subs), viewModel::toggleTracks)
            if (stream.type != StreamType.LIVE && stream.type != StreamType.RADIO) {
                // At normal speed the pill shows the speed label, otherwise the Float's own text,
                // so 1.5f reads 1.5× and 2f reads 2.0×.
                BarButton(if (state.playbackSpeed == 1f) stringResource(R.string.pl_speed) else "${state.playbackSpeed}×", ToggleSpeedPickerAction(viewModel))
            }
            // The guide pill needs a LIVE stream that either has catch-up or a positive
            // catchupDays.
            if (stream.type == StreamType.LIVE && (stream.hasCatchup || stream.catchupDays > 0)) {
                BarButton(stringResource(R.string.menu_epg_guide), ToggleEpgAction(viewModel))
            }
            if (stream.type == StreamType.REPLAY) BarButton(stringResource(R.string.ui_back_to_live), GoToLiveAction(viewModel))
        }
    }
}

/** A round [icon] button of the bar ([label] describes it), or without icon a pill that shows [label]; red while focused. */
@Composable
private fun BarButton(label: String?, onClick: () -> Unit, icon: ImageVector? = null, modifier: Modifier = Modifier) {
    // Remembered per button and written by onFocusChanged, it decides the red background while the
    // button holds focus.
    val focused = remember { mutableStateOf(false) }
    // The caller's modifier comes first, so its focusRequester and this onFocusChanged both act on
    // the focus target that clickable adds further down the chain. RoundedCornerShape(50) means 50
    // % corners: a circle for icons and a pill for text.
    Box(
        modifier.onFocusChanged { focused.value = it.isFocused }
            .background(if (focused.value) RSTVColors.redPrimary else Color.White.copy(0.16f), RoundedCornerShape(50))
            .clickable(onClick = onClick).padding(horizontal = if (icon == null) 18.dp else 12.dp, vertical = if (icon == null) 8.dp else 12.dp)
    ) {
        // For an icon the label becomes its content description. A text pill shows the label, or
        // empty text when it is null.
        if (icon != null) Icon(icon, label, Modifier.size(32.dp), tint = Color.White) else Text(label.orEmpty(), color = Color.White, fontSize = 14.sp)
    }
}
