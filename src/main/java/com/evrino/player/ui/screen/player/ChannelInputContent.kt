/*
 * Shows the channel number being typed and, under it, an optional preview line. The composable
 * reads both values from Compose State objects, so it redraws whenever the input or the preview
 * changes.
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.ui.theme.RSTVColors
import kotlin.text.padStart

@Composable
internal fun ChannelInputContent(
    channelInput: State<String>,
    channelPreview: State<String?>
) {
    Column(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The input is left-padded with spaces to three characters and drawn in a monospace font,
        // so the digits stay right-aligned as they are typed. For example, "7" becomes "  7".
        // Input of three or more characters is shown unchanged.
        Text(
            text = channelInput.value.padStart(3, ' '),
            color = Color.White,
            fontSize = 56.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
            letterSpacing = 6.sp
        )
        // The spacer and the preview text appear only when the preview is non-null. When it is
        // null, only the number is shown.
        channelPreview.value?.let { preview ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = preview,
                color = RSTVColors.RedPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
