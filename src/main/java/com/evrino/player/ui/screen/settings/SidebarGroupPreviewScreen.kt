package com.evrino.player.ui.screen.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.utils.SidebarGroupDisplayMode

private val DEMO_GROUPS = listOf(
    DemoGroup("\u2117TV || FRANCE HD"),
    DemoGroup("\u2117TV || SPORTS INTERNATIONAL", true, true),
    DemoGroup("\u2117TV || PLAYZONE KIDS"),
    DemoGroup("\u2117TV || SHOW KIDS"),
    DemoGroup("\u2117TV || BELGIUM"),
    DemoGroup("\u2117TV || NETHERLANDS"),
)

/**
 * Must stay the exact inverse of previewIdToMode; otherwise a saved mode would reopen on a
 * different tab.
 */
private fun SidebarGroupDisplayMode.toPreviewId(): String = when (this) {
    SidebarGroupDisplayMode.LEGACY -> "current"
    SidebarGroupDisplayMode.SMART_RAIL -> "p1"
    SidebarGroupDisplayMode.GLASS_PANEL -> "p2"
    SidebarGroupDisplayMode.TWO_LINES -> "p3"
}

// Unknown ids fall back to SMART_RAIL.
private fun previewIdToMode(id: String): SidebarGroupDisplayMode = when (id) {
    "p1" -> SidebarGroupDisplayMode.SMART_RAIL
    "p2" -> SidebarGroupDisplayMode.GLASS_PANEL
    "p3" -> SidebarGroupDisplayMode.TWO_LINES
    "current" -> SidebarGroupDisplayMode.LEGACY
    else -> SidebarGroupDisplayMode.SMART_RAIL
}

@Composable
fun SidebarGroupPreviewScreen(
    onBack: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    val savedMode by viewModel.currentSidebarGroupMode.collectAsStateWithLifecycle()

    // Tab id of the variant being previewed; starts at the saved mode.
    var previewVariantId by remember { mutableStateOf(savedMode.toPreviewId()) }
    // Starts on index 1 of DEMO_GROUPS, the only entry built with both extra flags set.
    var focusedGroupIndex by remember { mutableIntStateOf(1) }

    // Keep preview aligned with persisted mode when Settings changes after this screen opens.
    LaunchedEffect(savedMode) {
        previewVariantId = savedMode.toPreviewId()
    }

    // Derived on every recomposition, so an id without a match shows SMART_RAIL.
    val variant = previewIdToMode(previewVariantId)
    // System back calls the same onBack as the toolbar arrow.
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RSTVColors.black)
            .padding(horizontal = 28.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = { AppIcon(icon = AppIcons.ArrowBack, tint = RSTVColors.accentLightBlue) })
            Spacer(Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.sidebar_preview_title),
                    color = RSTVColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = stringResource(R.string.sidebar_preview_subtitle),
                    color = RSTVColors.textSecondary,
                    fontSize = 13.sp,
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Tabs are shown in this order, which does not depend on the order the enum declares
            // its values in.
            listOf(
                SidebarGroupDisplayMode.LEGACY,
                SidebarGroupDisplayMode.SMART_RAIL,
                SidebarGroupDisplayMode.GLASS_PANEL,
                SidebarGroupDisplayMode.TWO_LINES,
            ).forEach { mode ->
                PreviewVariantTab(
                    label = stringResource(mode.labelRes),
                    selected = variant == mode,
                    onClick = {
                        selectVariant(mode, viewModel) { previewVariantId = it }
                    },
                )
            }
        }

        Spacer(Modifier.height(12.dp))
        Text(
            text = variantDescription(variant),
            color = RSTVColors.textMuted,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            modifier = Modifier.padding(bottom = 12.dp),
        )

        // weight(1f) gives the mock all height left between the description and the footer; clip
        // and border share one shape so the corners line up.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(1.dp, RSTVColors.stroke1, RoundedCornerShape(14.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            LiveSidebarPreviewMock(
                variant = variant,
                focusedGroupIndex = focusedGroupIndex,
                onFocusedGroupChange = { focusedGroupIndex = it },
            )
        }

        Spacer(Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.sidebar_preview_footer),
            color = RSTVColors.textMuted,
            fontSize = 12.sp,
        )
    }
}
