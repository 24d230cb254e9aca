/*
 * Renders a stateless dialog body for choosing audio and subtitle tracks and adjusting subtitle
 * timing. It reads the current selections and delay from its caller and reports each tap through
 * callbacks, so the caller must feed the updated values back for the highlight and delay text to
 * change. Rows match on each track's index field, not its list position. A subtitle selection
 * below zero means subtitles are off.
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.domain.model.AudioTrack
import com.evrino.player.domain.model.SubtitleTrack
import com.evrino.player.ui.theme.RSTVColors

@Composable
fun TracksDialogContent(
    audioTracks:      List<AudioTrack>,
    subtitleTracks:   List<SubtitleTrack>,
    selectedAudio:    Int,
    selectedSubtitle: Int,
    onAudio:          (Int) -> Unit,
    onSubtitle:       (Int) -> Unit,
    subtitleDelayMs:  Long = 0,
    onSubtitleDelay:  (Long) -> Unit = {},
    onSearchExternal: () -> Unit = {},
    onDismiss:        () -> Unit,
) {
    Column(modifier = Modifier.padding(24.dp).width(400.dp)) {
        Text(stringResource(R.string.pl_audio_subs), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(20.dp))

        // The audio header and list are skipped when there are no audio tracks, but the subtitle
        // section always shows, since it still offers the disabled and external search rows.
        if (audioTracks.isNotEmpty()) {
            Text("🔊 ${stringResource(R.string.player_audio)}", color = RSTVColors.redPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(6.dp))
            audioTracks.forEach { track ->
                TrackItem(label = track.label, selected = track.index == selectedAudio) { onAudio(track.index) }
            }
            Spacer(Modifier.height(12.dp))
        }

        Text("💬 ${stringResource(R.string.player_subtitles)}", color = RSTVColors.redPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(6.dp))
        // Any negative selectedSubtitle highlights this row, and tapping it always reports -1.
        TrackItem(stringResource(R.string.label_disabled), selected = selectedSubtitle < 0) { onSubtitle(-1) }
        subtitleTracks.forEach { track ->
            TrackItem(label = track.label, selected = track.index == selectedSubtitle) { onSubtitle(track.index) }
        }
        // This row is never highlighted; it only fires the external search callback and changes no
        // selection itself.
        TrackItem(stringResource(R.string.pl_search_external_subs), selected = false) { onSearchExternal() }

        // Réglage du décalage de synchro des sous-titres (ms)
        if (selectedSubtitle >= 0) {
            // The delay controls appear only while a subtitle track is selected, that is while
            // selectedSubtitle is zero or above.
            Spacer(Modifier.height(14.dp))
            Text(stringResource(R.string.ui_sub_offset), color = RSTVColors.redPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each arrow reports the current delay shifted by 250 ms, so 500 becomes 250 here
                // or 750 on the right arrow. No bound is applied, and the new value shows only
                // once the caller passes it back as subtitleDelayMs.
                TextButton(onClick = { onSubtitleDelay(subtitleDelayMs - 250) }) { Text("◀", fontSize = 14.sp) }
                // Zero reads "synchro". Positive values get an explicit plus sign, while negative
                // ones already carry their minus, giving "+250 ms" or "-500 ms".
                Text(
                    text = if (subtitleDelayMs == 0L) "synchro" else "${if (subtitleDelayMs > 0) "+" else ""}$subtitleDelayMs ms",
                    color = Color.White.copy(0.8f), fontSize = 13.sp,
                )
                TextButton(onClick = { onSubtitleDelay(subtitleDelayMs + 250) }) { Text("▶", fontSize = 14.sp) }
            }
        }

        Spacer(Modifier.height(16.dp))
        // Aligning to End puts the close button at the right edge of the 400 dp column.
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.play_close), color = RSTVColors.redPrimary, fontSize = 13.sp)
        }
    }
}
