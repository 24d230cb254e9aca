/*
 * Shows a settings screen where the user picks one of four sidebar group display modes and sees a
 * mock TV sidebar redrawn in that mode. SettingsViewModel supplies the saved mode as a flow, and
 * that mode seeds a local tab id. Tapping a tab updates the id and saves the mode through the view
 * model, and a LaunchedEffect resyncs the id whenever the saved mode changes. The id is turned
 * back into a mode, which drives the description text and LiveSidebarPreviewMock. The mock places
 * a sidebar of fixed demo groups beside a fake channel list and player, and tracks the focused
 * demo group through an index held by the screen.
 */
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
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
import androidx.compose.foundation.focusable
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.onFocusChanged
import com.evrino.player.ui.components.premiumFocusRing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import com.evrino.player.ui.components.PremiumGlassSurface
import com.evrino.player.utils.parseGroupDisplayName
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextOverflow
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.PremiumGroupPicon
import com.evrino.player.utils.GroupNameDisplay

/**
 * Fixed demo groups fed to parseGroupDisplayName and the picon. Their order defines the indices
 * used by focusedGroupIndex, so any index must stay between 0 and the list size minus one (six
 * entries here).
 */
private val DEMO_GROUPS = listOf(
    DemoGroup("\u2117TV || FRANCE HD"),
    DemoGroup("\u2117TV || SPORTS INTERNATIONAL", true, true),
    DemoGroup("\u2117TV || PLAYZONE KIDS"),
    DemoGroup("\u2117TV || SHOW KIDS"),
    DemoGroup("\u2117TV || BELGIUM"),
    DemoGroup("\u2117TV || NETHERLANDS"),
)

/**
 * Maps each mode to the tab id kept in screen state, and previewIdToMode reverses it. For example,
 * TWO_LINES becomes "p3" and then TWO_LINES again. The when has no else branch, so it lists every
 * mode.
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

/**
 * Lays out the header with a back button, a row of four mode tabs, the chosen mode's description,
 * the mock in a bordered box that takes the remaining height, and a footer.
 */
@Composable
fun SidebarGroupPreviewScreen(
    onBack: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Persisted mode, collected only while the lifecycle is at least started. It is the value that
    // previewVariantId follows.
    val savedMode by viewModel.currentSidebarGroupMode.collectAsStateWithLifecycle()

    // Tab id of the variant being previewed; starts at the saved mode.
    var previewVariantId by remember { mutableStateOf(savedMode.toPreviewId()) }
    // Index into DEMO_GROUPS of the focused demo row. It starts at 1, the second group, and lives
    // at screen level so it survives switching variants; the mock only reads it and reports
    // changes.
    var focusedGroupIndex by remember { mutableIntStateOf(1) }

    // Keep preview aligned with persisted mode when Settings changes after this screen opens.
    LaunchedEffect(savedMode) {
        // After a tab click this writes the id the click already set, so nothing changes. It only
        // moves the tab when the mode was changed elsewhere.
        previewVariantId = savedMode.toPreviewId()
    }

    // Derived again on every recomposition, so the tabs, description and mock always agree.
    val variant = previewIdToMode(previewVariantId)
    // Sends the system back action to the same callback as the arrow button.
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
            // The icon has a null content description, so the button exposes no spoken label of
            // its own.
            IconButton(onClick = onBack, content = { Icon(Icons.Default.ArrowBack, contentDescription = null, tint = RSTVColors.accentLightBlue) })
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
            // The tab order is fixed here and does not depend on the enum order. Each tab compares
            // against the derived variant, so exactly one tab is highlighted. A click sets the
            // local id before saving, so the tab switches without waiting for the saved value to
            // come back through currentSidebarGroupMode.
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
                        previewVariantId = mode.toPreviewId()
                        viewModel.setSidebarGroupDisplayMode(mode)
                    },
                )
            }
        }

        Spacer(Modifier.height(12.dp))
        // Text comes from the mode's descRes resource, so it changes with each tab.
        Text(
            text = variantDescription(variant),
            color = RSTVColors.textMuted,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            modifier = Modifier.padding(bottom = 12.dp),
        )

        // weight(1f) gives the mock all the height left after the header, tabs, description and
        // footer. clip keeps the animated sidebar and the floating glass card inside the rounded
        // border.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(1.dp, RSTVColors.stroke1, RoundedCornerShape(14.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Focus changes inside the mock come back through the callback, which updates the
            // screen state and recomposes the mock with the new index.
            LiveSidebarPreviewMock(
                variant = variant,
                focusedGroupIndex = focusedGroupIndex,
                onFocusedGroupChange = { focusedGroupIndex = it },
            )
        }

        Spacer(Modifier.height(10.dp))
        // Static footer text below the mock.
        Text(
            text = stringResource(R.string.sidebar_preview_footer),
            color = RSTVColors.textMuted,
            fontSize = 12.sp,
        )
    }
}

// Accessors for the preview screen's remembered state.

private fun savedModeOf(savedMode: State<SidebarGroupDisplayMode>): SidebarGroupDisplayMode {
    return savedMode.value
}

private fun previewTabOf(previewTab: MutableState<String>): String {
    return previewTab.value
}

private fun setPreviewTab(previewTab: MutableState<String>, s: String) {
    previewTab.value = s
}

private fun focusedGroupIndexOf(focusedGroupIndex: MutableIntState): Int {
    return focusedGroupIndex.intValue
}

private fun setFocusedGroupIndex(focusedGroupIndex: MutableIntState, i: Int) {
    focusedGroupIndex.intValue = i
}

// Switches the previewed variant and saves it as the chosen display mode.
private fun onVariantSelected(mode: SidebarGroupDisplayMode, viewModel: SettingsViewModel, previewTab: MutableState<String>) {
    setPreviewTab(previewTab, mode.toPreviewId())
    viewModel.setSidebarGroupDisplayMode(mode)
}

// ── Shared UI bits ─────────────────────────────────────────────────────────────

@Composable
private fun PreviewVariantTab(label: String, selected: Boolean, onClick: () -> Unit) {
    // Tracks this tab's own focus. onFocusChanged sits before focusable, so it observes the focus
    // of that focusable node.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    // Selection takes priority over focus: a selected tab stays red even while focused. The ring
    // below is drawn only on focused tabs that are not selected.
    val bg = when {
        selected -> RSTVColors.redPrimary.copy(alpha = 0.85f)
        focused  -> RSTVColors.elevated
        else     -> RSTVColors.surface
    }
    Surface(
        onClick  = onClick,
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .premiumFocusRing(focused && !selected, shape),
        shape  = shape,
        color  = bg,
    ) {
        // Bold marks a tab that is either selected or focused.
        Text(
            text     = label,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            color    = RSTVColors.textPrimary,
            fontSize = 13.sp,
            fontWeight = if (selected || focused) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * Resolves the mode's description resource so the screen can use it inline as a string.
 */
@Composable
private fun variantDescription(variant: SidebarGroupDisplayMode): String =
    stringResource(variant.descRes)

@Composable
private fun LiveSidebarPreviewMock(
    variant: SidebarGroupDisplayMode,
    focusedGroupIndex: Int,
    onFocusedGroupChange: (Int) -> Unit
) {
    // Only GLASS_PANEL collapses the sidebar to an icon rail. Every other mode shows names beside
    // the picons.
    val sidebarExpanded = variant != SidebarGroupDisplayMode.GLASS_PANEL
    // The width animates with a spring when the variant changes. For example, moving from
    // SMART_RAIL to GLASS_PANEL shrinks it from 300dp to 72dp gradually instead of jumping.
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
    // This reads the list directly, so focusedGroupIndex must be a valid DEMO_GROUPS index. The
    // rows below report only their own index, which keeps it in range.
    val focusedGroup = DEMO_GROUPS[focusedGroupIndex]
    // Parsed once per raw name. The resulting label and prefix feed the glass card, the SMART_RAIL
    // banner and the TWO_LINES header.
    val focusedDisplay = remember(focusedGroup.rawName) { parseGroupDisplayName(focusedGroup.rawName) }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // zIndex 1 makes the sidebar draw above the content column to its right, which lets the
        // glass card overflow onto that column.
        Box(
            modifier = Modifier
                .width(sidebarW)
                .fillMaxHeight()
                .background(RSTVColors.abyss)
                .zIndex(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(modifier = Modifier.padding(horizontal = 6.dp, vertical = 10.dp)) {
                // The search row shows its label only when the sidebar is expanded.
                PreviewSearchRow(sidebarExpanded && variant != SidebarGroupDisplayMode.GLASS_PANEL)
                DEMO_GROUPS.forEachIndexed { index, group ->
                    val display = remember(group.rawName) { parseGroupDisplayName(group.rawName) }
                    // The focused row always counts as selected, so it gets the red fill. Any
                    // group whose selected flag is set in DEMO_GROUPS gets the same fill.
                    val isFocused = index == focusedGroupIndex
                    val isSelected = group.selected || isFocused
                    // Remembered per callback and index, so each row keeps the same lambda across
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
            // Floating card for the collapsed mode. It shows the focused group's label, the meta
            // line and, when parsing found one, its prefix.
            if (variant == SidebarGroupDisplayMode.GLASS_PANEL) {
                // With unbounded set, wrapContentWidth lets the 220dp card ignore the narrow box
                // width. A start padding of sidebarW plus 10dp pushes the card past the rail, for
                // example 72 + 10 = 82dp from the box's left edge, and it follows the width
                // animation.
                PremiumGlassSurface(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .wrapContentWidth(align = Alignment.Start, unbounded = true)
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
                        // The prefix line is added only when parseGroupDisplayName returned a
                        // non-null prefix.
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
        // The content area takes whatever width the animated sidebar leaves in the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(Color(0xFF121212)),
        ) {
            // Only SMART_RAIL adds a banner above the channels naming the active group.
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
                // Only TWO_LINES passes a header. The 0.55 and 0.45 weights split the row between
                // the channel list and the player.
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

// Reads the animated sidebar width of the live sidebar preview mock.
private fun readSidebarWidth(sidebarWidth: State<Dp>): Float {
    val state = sidebarWidth
    return state.value.value
}

// Reports the focused group index of the live sidebar preview mock.
private fun notifyFocusedGroupChange(onFocusedGroupChange: (Int) -> Unit, index: Int): Unit {
    onFocusedGroupChange(index)
    return Unit
}

@Composable
private fun PreviewSearchRow(expanded: Boolean) {
    // When collapsed, the row shows just the glyph, centred. When expanded, it shows the glyph and
    // the label from the start edge.
    val horizontal: Arrangement.Horizontal = if (expanded) Arrangement.Start else Arrangement.Center
    // The outer padding is a margin outside the rounded fill. The 12dp padding after the
    // background sits inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(RSTVColors.elevated.copy(alpha = 0.5f))
            .padding(12.dp),
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "⌕", color = RSTVColors.textSecondary, fontSize = 16.sp)
        if (expanded) {
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.menu_search),
                color = RSTVColors.textSecondary,
                fontSize = 14.sp,
            )
        }
    }
}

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
    // Real input focus of this row. It is separate from isFocused, which comes from the screen's
    // remembered index and can point at this row while the row holds no focus.
    val hasFocus = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    // Selection wins over focus, and focus (either the index or real focus) gets a faint white
    // fill.
    val bg = when {
        isSelected -> RSTVColors.redPrimary.copy(alpha = 0.9f)
        isFocused || hasFocus.value -> Color.White.copy(alpha = 0.12f)
        else -> Color.Transparent
    }
    // Modifier order matters here. The first padding leaves a gap around the clipped background.
    // onFocusChanged placed before focusable observes this row's focus. The ring is skipped on
    // selected rows. The last padding sits inside the fill.
    val rowMod = Modifier
        .fillMaxWidth()
        .padding(horizontal = 4.dp, vertical = 2.dp)
        .clip(shape)
        .background(bg)
        .onFocusChanged {
            hasFocus.value = it.isFocused
            // Only gaining focus is reported, so when focus leaves the sidebar the index keeps the
            // last focused row. That update moves the glass card, banner and header to this group.
            if (it.hasFocus) onFocus()
        }
        .focusable()
        .premiumFocusRing(isFocused = (isFocused || hasFocus.value) && !isSelected, shape = shape)
        .padding(10.dp)

    Row(
        modifier = rowMod,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The picon is built from the raw group name and is highlighted for either kind of focus.
        PremiumGroupPicon(
            name = rawName,
            streamType = StreamType.LIVE,
            isSelected = isSelected,
            isFocused = isFocused || hasFocus.value,
            size = 28.dp,
        )
        // Collapsed rows show only the picon.
        if (expanded) {
            Spacer(Modifier.width(10.dp))
            when (variant) {
                // Shows the muted prefix above the label, and the label can wrap to two lines
                // before it is ellipsized.
                SidebarGroupDisplayMode.TWO_LINES -> {
                    Column(modifier = Modifier.weight(1f)) {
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
                // Shows the prefix as a small chip before the label.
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
                        // weight with fill set to false lets a long label shrink and ellipsize
                        // without stretching a short one.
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
                // Shows the unparsed raw name on one ellipsized line.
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
                // This mode collapses the sidebar, so rows carry no text and the focused name
                // appears in the floating glass card instead.
                SidebarGroupDisplayMode.GLASS_PANEL -> {
                }
            }
        }
    }
}

/**
 * Mock channel list with fixed sample rows. The header argument adds a highlighted group line
 * under the section title.
 */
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
        // The header is null except in TWO_LINES, where it repeats the focused group's label in
        // amber.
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
        // Fixed sample rows. Only the third one is drawn as focused.
        PreviewChannelRow(num = 4, name = "France 2", focused = false)
        PreviewChannelRow(num = 5, name = "France 3", focused = false)
        // Focused row
        PreviewChannelRow(num = 6, name = "|FR| M6 HD", focused = true)
        PreviewChannelRow(num = 7, name = "Arte HD", focused = false)
    }
}

@Composable
private fun PreviewChannelRow(num: Int, name: String, focused: Boolean) {
    // The border is added only for the focused row and is drawn after clipping. The inner padding
    // keeps the text off the border.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 5.dp)
        .clip(RoundedCornerShape(6.dp))
        .then(if (focused) Modifier.border(1.dp, RSTVColors.redPrimary, RoundedCornerShape(6.dp)) else Modifier)
        .padding(horizontal = 8.dp, vertical = 6.dp)

    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
        // A fixed 20dp number column keeps the channel names aligned.
        Text(text = num.toString(), color = RSTVColors.textMuted, fontSize = 12.sp, modifier = Modifier.width(20.dp))
        Text(text = name, color = RSTVColors.textPrimary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
