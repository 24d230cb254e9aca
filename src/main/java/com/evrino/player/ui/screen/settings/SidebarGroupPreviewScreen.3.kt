package com.evrino.player.ui.screen.settings

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.evrino.player.R
import com.evrino.player.ui.components.PremiumGlassSurface
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.utils.SidebarGroupDisplayMode
import com.evrino.player.utils.parseGroupDisplayName

/**
 * Mock of the live sidebar for one display mode; focusedGroupIndex must be a valid index into
 * DEMO_GROUPS.
 */
@Composable
private fun LiveSidebarPreviewMock(
    variant: SidebarGroupDisplayMode,
    focusedGroupIndex: Int,
    onFocusedGroupChange: (Int) -> Unit
) {
    // Only GLASS_PANEL collapses the rail; every other mode draws rows expanded.
    val sidebarExpanded = variant != SidebarGroupDisplayMode.GLASS_PANEL
    // Switching modes springs the width to the new target instead of jumping, e.g. LEGACY to
    // GLASS_PANEL shrinks 200.dp to 72.dp.
    val sidebarW by animateDpAsState(
        targetValue = when (variant) {
            SidebarGroupDisplayMode.LEGACY -> 200.dp
            SidebarGroupDisplayMode.TWO_LINES -> 268.dp
            SidebarGroupDisplayMode.SMART_RAIL -> 300.dp
            SidebarGroupDisplayMode.GLASS_PANEL -> 72.dp
        },
        animationSpec = spring(),
        label = "previewSidebarW",
    )
    // Throws if focusedGroupIndex is outside DEMO_GROUPS.
    val focusedGroup = DEMO_GROUPS[focusedGroupIndex]
    // Keyed on rawName so parsing reruns only when the focused group changes.
    val focusedDisplay = remember(focusedGroup.rawName) { parseGroupDisplayName(focusedGroup.rawName) }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .width(sidebarW)
                .fillMaxHeight()
                .background(RSTVColors.abyss),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(modifier = Modifier.padding(horizontal = 6.dp, vertical = 10.dp)) {
                // The search row is expanded in every mode except GLASS_PANEL.
                PreviewSearchRow(sidebarExpanded && variant != SidebarGroupDisplayMode.GLASS_PANEL)
                DEMO_GROUPS.forEachIndexed { index, group ->
                    val display = remember(group.rawName) { parseGroupDisplayName(group.rawName) }
                    val isFocused = index == focusedGroupIndex
                    // A row counts as selected if the demo data marks it or it has focus, so two
                    // rows can look selected at once.
                    val isSelected = group.selected || isFocused
                    // Keyed on the callback and index so each row keeps the same lambda across
                    // recompositions.
                    val onFocus = remember(onFocusedGroupChange, index) {
                        { onFocusedGroupChange(index) }
                    }
                    PreviewGroupRow(
                        display = display,
                        rawName = group.rawName,
                        variant = variant,
                        expanded = sidebarExpanded,
                        isSelected = isSelected,
                        isFocused = isFocused,
                        onFocus = onFocus,
                    )
                }
            }
            // The floating panel exists only in GLASS_PANEL, where the narrow rail cannot show
            // full names.
            if (variant == SidebarGroupDisplayMode.GLASS_PANEL) {
                // The start padding of sidebarW + 10.dp places the panel just past the rail's
                // edge, and zIndex(4f) draws it over later siblings.
                PremiumGlassSurface(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = sidebarW + 10.dp, top = 48.dp)
                        .width(220.dp)
                        .zIndex(4f),
                    shape = RoundedCornerShape(14.dp),
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = stringResource(R.string.sidebar_preview_glass_label),
                            color = RSTVColors.textMuted,
                            fontSize = 11.sp,
                        )
                        Text(
                            text = focusedDisplay.label,
                            color = RSTVColors.textPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 2,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = stringResource(R.string.sidebar_preview_glass_meta, 142),
                            color = RSTVColors.textSecondary,
                            fontSize = 12.sp,
                        )
                        // The prefix line appears only when parsing found a prefix.
                        focusedDisplay.prefix?.let { prefix ->
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = prefix,
                                color = RSTVColors.amberPrimary,
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            }
        }
        // Takes all width left after the animated sidebar.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(Color(0xFF121212)),
        ) {
            // SMART_RAIL moves the active group name into a bar above the content.
            if (variant == SidebarGroupDisplayMode.SMART_RAIL) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(RSTVColors.elevated.copy(alpha = 0.6f))
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.sidebar_preview_active_group),
                            color = RSTVColors.textMuted,
                            fontSize = 11.sp,
                        )
                        Text(
                            text = focusedDisplay.label,
                            color = RSTVColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                // Only TWO_LINES repeats the focused label as a list header; the list and player
                // split the row 55/45.
                PreviewChannelList(
                    header = if (variant == SidebarGroupDisplayMode.TWO_LINES) focusedDisplay.label else null,
                    modifier = Modifier.weight(0.55f),
                )
                Box(
                    modifier = Modifier
                        .weight(0.45f)
                        .fillMaxHeight()
                        .background(RSTVColors.black)
                        .padding(12.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = stringResource(R.string.sidebar_preview_player),
                        color = RSTVColors.textMuted,
                        fontSize = 12.sp,
                    )
                    // Player placeholder sits below the label via its top padding
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 24.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(RSTVColors.elevated),
                    )
                }
            }
        }
    }
}
