package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.PremiumGroupPicon
import com.evrino.player.ui.components.premiumFocusRing
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.utils.GroupNameDisplay
import com.evrino.player.utils.SidebarGroupDisplayMode

/* ═══════════════ PREVIEW GROUP ROW ═══════════════ */

// One sidebar group row: focus/selection background, focus ring, picon and the label for the chosen display mode.
@Composable
private fun PreviewGroupRow(
    display: GroupNameDisplay,
    rawName: String,
    variant: SidebarGroupDisplayMode,
    expanded: Boolean,
    isSelected: Boolean,
    isFocused: Boolean,
    onFocus: () -> Unit,
) {
    val hasFocus = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    // Selection takes priority, so a focused selected row stays red rather than turning grey.
    val bg = when {
        isSelected -> RSTVColors.redPrimary.copy(alpha = 0.9f)
        isFocused || hasFocus.value -> Color.White.copy(alpha = 0.12f)
        else -> Color.Transparent
    }
    // Order matters: clip comes before background so the fill follows the rounded shape, the outer
    // padding leaves a gap between rows, and the inner padding keeps content inside the focus
    // ring.
    val rowMod = Modifier
        .fillMaxWidth()
        .padding(horizontal = 4.dp, vertical = 2.dp)
        .clip(shape)
        .background(bg)
        .onFocusChanged {
            // The isFocused argument comes from the caller, while this value tracks the row's own
            // focus; either one shows the focus highlight.
            hasFocus.value = it.isFocused
            // Runs when this row gains focus, so the caller can record which row is focused.
            if (it.hasFocus) onFocus()
        }
        .focusable()
        .premiumFocusRing(active = (isFocused || hasFocus.value) && !isSelected, shape = shape)
        .padding(10.dp)

    Row(
        modifier = rowMod,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        PremiumGroupPicon(
            rawName = rawName,
            streamType = StreamType.LIVE,
            isSelected = isSelected,
            isFocused = isFocused || hasFocus.value,
            size = 28.dp,
        )
        // When collapsed, only the picon shows.
        if (expanded) {
            Spacer(Modifier.width(10.dp))
            when (variant) {
                SidebarGroupDisplayMode.TWO_LINES -> {
                    // The prefix sits above a label of up to two lines, so long names wrap instead
                    // of being cut to one line.
                    Column(modifier = Modifier.weight(1f)) {
                        // With no prefix, only the label is drawn.
                        display.prefix?.let {
                            Text(
                                text = it,
                                color = RSTVColors.textMuted,
                                fontSize = 10.sp,
                                maxLines = 1,
                            )
                        }
                        Text(
                            text = display.label,
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            lineHeight = 16.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                SidebarGroupDisplayMode.SMART_RAIL -> {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        display.prefix?.let {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .background(RSTVColors.elevated, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 5.dp, vertical = 2.dp),
                                color = RSTVColors.textMuted,
                                fontSize = 10.sp,
                            )
                            Spacer(Modifier.width(6.dp))
                        }
                        // With fill = false, the label takes only the width it needs but can
                        // shrink and ellipsize, so the prefix chip keeps its full size.
                        Text(
                            text = display.label,
                            modifier = Modifier.weight(1f, fill = false),
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // Shows the raw group name rather than the split prefix and label.
                SidebarGroupDisplayMode.LEGACY -> {
                    Text(
                        text = rawName,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                SidebarGroupDisplayMode.GLASS_PANEL -> {
                }
            }
        }
    }
}
