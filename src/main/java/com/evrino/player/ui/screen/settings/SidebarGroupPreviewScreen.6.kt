package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

@Composable
private fun PreviewChannelList(header: String?, modifier: Modifier = Modifier) {
    // Mock channel list shown in the preview, with an optional group header
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.row_recent_live),
            color = RSTVColors.textMuted,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // With a null header, both the header text and its 4dp gap are left out.
        if (header != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = header,
                color = RSTVColors.amberPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Only the fourth row is focused, so the preview shows one highlighted row among plain
        // ones.
        PreviewChannelRow(num = 4, name = "France 2", focused = false)
        PreviewChannelRow(num = 5, name = "France 3", focused = false)
        // Focused row
        PreviewChannelRow(num = 6, name = "|FR| M6 HD", focused = true)
        PreviewChannelRow(num = 7, name = "Arte HD", focused = false)
    }
}

@Composable
private fun PreviewChannelRow(num: Int, name: String, focused: Boolean) {
    // Order matters: the outer vertical padding spaces rows apart outside the rounded border, and
    // the inner padding keeps the text off it. The border only draws and takes no layout space, so
    // focused and unfocused rows stay the same size.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 5.dp)
        .clip(RoundedCornerShape(6.dp))
        .then(if (focused) Modifier.border(1.dp, RSTVColors.redPrimary, RoundedCornerShape(6.dp)) else Modifier)
        .padding(horizontal = 8.dp, vertical = 6.dp)

    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
        // The fixed 20dp width lines up the names whether the number has one or two digits.
        Text(text = num.toString(), color = RSTVColors.textMuted, fontSize = 12.sp, modifier = Modifier.width(20.dp))
        Text(text = name, color = RSTVColors.textPrimary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
