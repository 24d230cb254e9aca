/*
 * Renders a dark panel over the player with the diagnostics verdict, a block of counters and the
 * most recent events. All of it is read from the PlaybackDiagnostics stats flow, so the panel
 * updates whenever stats emits.
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.data.player.PlaybackDiagnostics
import com.evrino.player.ui.theme.RSTVColors

/** The playback telemetry shown over the player (Info): verdict, counters and the latest events, kept current. */
@Composable
internal fun PlayerDiagnosticsContent(diagnostics: PlaybackDiagnostics, modifier: Modifier = Modifier) {
    // One snapshot per emission, and every text below reads from this same s.
    val s = diagnostics.stats.collectAsState().value
    // listOfNotNull drops the last-failure and last-error lines while those fields are null, so
    // they appear only after a failure. The bitrate estimate is divided by 1000, so 2 500 000 bps
    // shows 2500.
    val counters = listOfNotNull(
        stringResource(R.string.diag_rebuffers, s.rebufferCount, s.totalRebufferMs),
        stringResource(R.string.diag_bitrate, s.bitrateEstimateBps / 1000),
        stringResource(R.string.diag_last_segment, s.lastRebufferMs),
        stringResource(R.string.diag_load_errors, s.loadErrorCount),
        stringResource(R.string.diag_dropped_frames, s.droppedFrames),
        stringResource(R.string.diag_audio_dropouts, s.audioUnderruns),
        stringResource(R.string.diag_player_errors, s.playerErrors),
        s.lastLoadError?.let { stringResource(R.string.diag_last_failure, it) },
        s.lastPlayerError?.let { stringResource(R.string.diag_last_error, it) },
    )
    // The outer 32 dp padding is a margin applied before the 520 dp width and background. The
    // inner 14 dp pads the text inside the panel.
    Column(modifier.padding(32.dp).width(520.dp).background(Color(0xE0101010), RoundedCornerShape(12.dp)).padding(14.dp)) {
        Text(s.verdict, color = RSTVColors.AmberPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Text(counters.joinToString("\n"), color = Color(0xFFDDE6F0), fontSize = 11.sp, lineHeight = 15.sp,
            fontFamily = FontFamily.Monospace, modifier = Modifier.padding(vertical = 8.dp))
        // Only the last 18 events are shown: with 25 recorded, events 8 to 25 appear.
        Text(s.events.takeLast(18).joinToString("\n"), color = Color(0xFF9FB4C8), fontSize = 10.sp, lineHeight = 13.sp, fontFamily = FontFamily.Monospace)
    }
}
