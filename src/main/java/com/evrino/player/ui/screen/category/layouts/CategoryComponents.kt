/*
 * Builds the category screen's header row and its remote-friendly group sidebar with Jetpack
 * Compose. SidebarGroups holds the scroll state, a map of focus requesters keyed by group name and
 * a flag for whether focus is inside the sidebar. That flag sets the animated width and the
 * expanded state passed to SearchSidebarItem and each GroupItem. GroupItem draws its marker
 * through GroupeRepere and its label through GroupItemLabel, which lays out the parsed prefix and
 * label according to the display mode. In GLASS_PANEL mode the sidebar never expands; a floating
 * panel beside it shows the focused or selected group instead. Group text sizes scale with the
 * groupes factor of LocalTaillesTexte.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.NewReleases
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.zIndex

import com.evrino.player.R
import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.CategoryGroupPiconResolver
import com.evrino.player.ui.components.PremiumGlassSurface
import com.evrino.player.ui.theme.LocalTaillesTexte
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.TailleTexte
import com.evrino.player.utils.GroupNameDisplay
import com.evrino.player.utils.SidebarGroupDisplayMode
import com.evrino.player.utils.parseGroupDisplayName

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Size of every icon glyph here, and of the marker box when the sidebar is expanded.
 */
private val GROUPE_ICONE = 20.dp
/**
 * Colour of the side bar drawn on a row that is selected but not focused.
 */
private val GROUPE_ROUGE = Color(0xFFE50914)
/**
 * Tint for text and icons that are neither selected nor focused: white at 74% opacity.
 */
private val GROUPE_REPOS = Color.White.copy(alpha = 0.74f)

/** Typographie de la liste des groupes, mise à l'échelle par la taille de texte choisie. */
private val GROUPE_TEXTE: TextUnit
    /**
     * The getter is composable because it reads a CompositionLocal on each access, so the size
     * follows the current setting; a factor of 1.25 would give 20.sp.
     */
    @Composable get() = (LocalTaillesTexte.current.groupes.facteur * 16f).sp

/** Préfixe catalogue affiché devant le nom du groupe. */
private val GROUPE_PREFIXE: TextUnit
    /**
     * Same scaling as the label size, on an 11 sp base.
     */
    @Composable get() = (LocalTaillesTexte.current.groupes.facteur * 11f).sp

/** Compteur discret du nombre d'éléments d'un groupe. */
private val GROUPE_COMPTE: TextUnit
    /**
     * Same scaling, on a 13 sp base, for the count shown at the end of an expanded row.
     */
    @Composable get() = (LocalTaillesTexte.current.groupes.facteur * 13f).sp

/**
 * Exact matches for the three built-in groups. Only these keep a marker when the sidebar is
 * expanded, and GroupItem swaps their names for localized labels.
 */
private fun estGroupeSysteme(name: String) =
    name == "Favoris" || name == "__recent_added__" || name == "__recent_watched__"

/**
 * Title row with a gradient accent, then a search button and a favorites toggle pushed to the far
 * end.
 */
@Composable
fun HeaderSection(
    title: String,
    onSearch: () -> Unit,
    isFavoritesOnly: Boolean,
    onToggleFavorites: () -> Unit
) {
    // Local focus flag used only to draw a faint circular highlight behind the favorites button.
    var isFavFocused by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Thin 4 by 36 dp vertical accent bar with a red-to-amber gradient, clipped to rounded
        // ends.
        Box(
            modifier = Modifier
                .height(36.dp).width(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(Brush.verticalGradient(listOf(RSTVColors.redPrimary, RSTVColors.amberPrimary)))
        )
        Spacer(Modifier.width(14.dp))
        Text(
            text = title,
            color = RSTVColors.textPrimary,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.headlineLarge
        )

        // Weighted spacer that takes all free width, so both buttons sit at the right edge.
        Spacer(Modifier.weight(1f))

        Button(onClick = onSearch) {
            Icon(Icons.Default.Search, null)
        }

        Spacer(Modifier.width(8.dp))

        // The icon reflects isFavoritesOnly, but the toggling itself is left to the caller through
        // onToggleFavorites.
        IconButton(
            onClick = onToggleFavorites,
            modifier = Modifier
                .onFocusChanged { isFavFocused = it.isFocused }
                .background(if (isFavFocused) Color.White.copy(alpha = 0.1f) else Color.Transparent, CircleShape)
        ) {
            // A filled red heart means only favorites are shown; a white outline means the filter
            // is off.
            Icon(
                imageVector = if (isFavoritesOnly) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                contentDescription = null,
                tint = if (isFavoritesOnly) RSTVColors.redPrimary else Color.White
            )
        }
    }
}

/**
 * Repère de groupe dans la barre latérale : icône système (favoris, récents),
 * sinon icône du picon de groupe, sinon initiale du nom.
 * Les groupes ordinaires n'affichent pas de repère quand la barre est dépliée.
 */
@Composable
private fun GroupeRepere(
    name: String,
    labelText: String,
    streamType: StreamType,
    isExpanded: Boolean,
    emphasized: Boolean
) {
    // When expanded, ordinary groups draw nothing at all, so their label starts at the row's
    // padding. System groups still show their icon.
    if (isExpanded && !estGroupeSysteme(name)) {
        return
    }
    // The resolver result is memoised per label and stream type, so it is not recomputed on every
    // focus change.
    val style = remember(labelText, streamType) {
        CategoryGroupPiconResolver.resolve(labelText, streamType)
    }
    // Emphasis, meaning selected or focused as computed in GroupItem, switches the tint to full
    // white.
    val teinte = if (emphasized) Color.White else GROUPE_REPOS
    // Built-in groups use fixed icons that take precedence over any icon from the resolver.
    val iconeSysteme = when (name) {
        "__recent_watched__" -> Icons.Default.History
        "__recent_added__" -> Icons.Default.NewReleases
        "Favoris" -> Icons.Default.FavoriteBorder
        else -> null
    }
    // Collapsed rows use a 30 dp box so every rail entry has the same footprint, while the glyph
    // inside stays 20 dp.
    val taille = if (isExpanded) GROUPE_ICONE else 30.dp
    Box(
        modifier = Modifier.size(taille),
        contentAlignment = Alignment.Center,
    ) {
        // An icon wins over text; a letter is drawn only when neither the system mapping nor the
        // resolver gives one.
        val icon = iconeSysteme ?: style.icon
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(GROUPE_ICONE),
                tint = teinte,
            )
        } else {
            // Fallback order is the resolver's initial, then the label's first character
            // uppercased, then '?' for an empty label. With no resolver initial, "sports" shows
            // 'S'.
            val initial = style.initial
                ?: labelText.firstOrNull()?.uppercaseChar()
                ?: '?'
            Text(
                text = initial.toString(),
                color = teinte,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Banner with a muted caption over the parsed name of the active group.
 */
@Composable
fun ActiveGroupBanner(groupName: String, modifier: Modifier = Modifier) {
    // Parsing is memoised per group name; only the label part is shown here, and any prefix is
    // dropped.
    val display = remember(groupName) { parseGroupDisplayName(groupName) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(RSTVColors.elevated.copy(alpha = 0.65f))
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.sidebar_preview_active_group),
                color = RSTVColors.textMuted,
                fontSize = 12.sp,
            )
            // Label size is 18 sp times the groupes factor, wrapped to at most two lines and then
            // ellipsised.
            Text(
                text = display.label,
                color = RSTVColors.textPrimary,
                fontSize = 18.sp * LocalTaillesTexte.current.groupes.facteur,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Sélecteur de rayons de la télécommande sans carte ni ombre : uniquement
 * typographie, validation colorée et bordure d'alignement droite.
 */
@Composable
fun SidebarGroups(
    groups: List<Category>,
    selectedGroupName: String?,
    onGroupSelected: (String) -> Unit,
    onSearch: () -> Unit,
    onGroupFocused: (String) -> Unit = {},
    requestInitialFocus: Boolean = true,
    streamType: StreamType = StreamType.LIVE,
    displayMode: SidebarGroupDisplayMode = SidebarGroupDisplayMode.SMART_RAIL,
    nextFocusRight: FocusRequester? = null,
    counts: Map<String, Int> = emptyMap(),
    onExpandedChange: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Shared by the selection effect and the focus-arrival handler below. Item 0 is the search
    // entry, so group i sits at list index i + 1.
    val listState = rememberLazyListState()
    // Needed because onFocusChanged is a plain callback and cannot call the suspending
    // scrollToItem directly.
    val scope = rememberCoroutineScope()
    // True while focus is on the sidebar or any row in it (hasFocus). It drives the width and,
    // outside GLASS_PANEL, the expanded state.
    var isSidebarFocused by remember { mutableStateOf(false) }
    // Last row that gained focus, read only for the GLASS_PANEL preview. It is never reset to
    // null, so the panel keeps naming that group after focus leaves.
    var glassFocusedGroup by remember { mutableStateOf<String?>(null) }
    // GLASS_PANEL always stays collapsed and shows names in the floating panel; every other mode
    // expands while focused.
    val expanded = if (displayMode == SidebarGroupDisplayMode.GLASS_PANEL) false else isSidebarFocused
    // Largeur dépliée alignée sur l'échelle de taille de texte (PETIT < NORMAL < GRAND).
    val groupes = LocalTaillesTexte.current.groupes
    // Exhaustive over the three text sizes, so each setting gets its own expanded width.
    val largeurDepliee = when (groupes) {
        TailleTexte.PETIT -> 240.dp
        TailleTexte.NORMAL -> 260.dp
        TailleTexte.GRAND -> 290.dp
    }
    val replieLegacy = 76.dp
    val replieEpure = 84.dp
    val replieGlass = 84.dp
    // Despite its name, this is the target width in both states. TWO_LINES adds 20 dp when
    // expanded, e.g. 260 + 20 = 280 dp at NORMAL. GLASS_PANEL stays at 84 dp.
    val collapsedWidth = when (displayMode) {
        SidebarGroupDisplayMode.GLASS_PANEL -> replieGlass
        SidebarGroupDisplayMode.LEGACY -> if (isSidebarFocused) largeurDepliee else replieLegacy
        SidebarGroupDisplayMode.SMART_RAIL -> if (isSidebarFocused) largeurDepliee else replieEpure
        SidebarGroupDisplayMode.TWO_LINES -> if (isSidebarFocused) largeurDepliee + 20.dp else replieEpure
    }
    // Springs toward the target width. The animated value also offsets the glass panel, so the
    // panel moves with the sidebar edge.
    val sidebarWidth by animateDpAsState(
        targetValue = collapsedWidth,
        animationSpec = spring(stiffness = 200f),
        label = "sidebarWidth"
    )
    // Filled lazily by getOrPut as rows compose. A row that was never composed has no entry, so
    // focus requests for it are skipped. Entries are kept across recompositions and are not
    // removed when groups change.
    val focusRequesters = remember { mutableMapOf<String, FocusRequester>() }
    // Lets the focus callback and the coroutines launched from it read the latest selection
    // instead of the value captured when they were created.
    val currentSelectedGroupName by rememberUpdatedState(selectedGroupName)

    // Reruns when the selection or the group count changes. A selection not in the list gives -1,
    // which takeIf discards, so nothing scrolls. A selected third group (index 2) scrolls to item
    // 3.
    LaunchedEffect(selectedGroupName, groups.size) {
        groups.indexOfFirst { it.name == selectedGroupName }.takeIf { it >= 0 }?.let { index ->
            listState.scrollToItem(index + 1)
        }
    }

    // Because the key tracks the selection, a new selection also pulls focus onto its row.
    // Relaunching cancels a pending delay.
    LaunchedEffect(requestInitialFocus, currentSelectedGroupName, groups.size) {
        if (!requestInitialFocus) return@LaunchedEffect
        // Short pause so the scrolled-to rows can compose and register their requesters before the
        // lookup. If the entry is still missing, the lookup yields null and nothing happens.
        delay(120)
        currentSelectedGroupName?.let { selected ->
            try {
                focusRequesters[selected]?.requestFocus()
            } catch (_: Exception) {
                // Le requester peut ne pas être encore attaché.
            }
        }
    }

    // Mémorise si la barre avait déjà le focus, pour ne réagir qu'à son arrivée.
    val hadFocus = remember { booleanArrayOf(false) }

    // The focus-change modifier sits on the outer Box, so it sees hasFocus for focus on any
    // descendant row.
    Box(
        modifier = modifier
            .width(sidebarWidth)
            .fillMaxHeight()
            .background(RSTVColors.abyss)
            .drawBehind {
                // One-pixel-density line at the right edge, 8% white, separating the sidebar from
                // the content.
                drawLine(
                    color = Color.White.copy(alpha = 0.08f),
                    start = Offset(size.width, 0f),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .onFocusChanged { focusState ->
                if (isSidebarFocused != focusState.hasFocus) {
                    // Compared before isSidebarFocused is updated on the next line, so
                    // onExpandedChange fires only on a real change, not on every focus move
                    // between rows.
                    onExpandedChange(focusState.hasFocus)
                }
                isSidebarFocused = focusState.hasFocus

                // hadFocus is a plain array rather than Compose state, so updating it inside this
                // callback triggers no recomposition.
                val nowHasFocus = focusState.hasFocus
                // Runs only when focus enters from outside. It scrolls to the selected row and
                // moves focus onto it, so entering the sidebar lands on the current group.
                if (nowHasFocus && !hadFocus[0]) {
                    scope.launch {
                        // Read when the coroutine starts, through the updated-state holder, so a
                        // selection made just before entry is honoured.
                        val selected = currentSelectedGroupName
                        val index = groups.indexOfFirst { it.name == selected }
                        if (index >= 0) {
                            // Same +1 shift for the search entry as in the selection effect.
                            listState.scrollToItem(index + 1)
                        }
                        try {
                            selected?.let { focusRequesters[it] }?.requestFocus()
                        } catch (_: Exception) {
                            // Le requester peut ne pas être encore attaché.
                        }
                    }
                }
                // Written on every callback so that losing focus re-arms the entry handling for
                // the next arrival.
                hadFocus[0] = nowHasFocus
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Crossfade(targetState = expanded, label = "sidebarLogoHeader") { isExpanded ->
                Unit
            }
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 14.dp),
                color = Color.White.copy(alpha = 0.06f),
            )

            // The weight gives the list all the height left under the divider, so it scrolls
            // inside the sidebar.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp)
            ) {
                // The search entry is always item 0, which is why group indexes are shifted by one
                // when scrolling.
                item(key = "search_item") {
                    SearchSidebarItem(onSearch, expanded, nextFocusRight)
                }

                // Group names act as both item keys and requester keys, so they must be unique;
                // LazyColumn rejects duplicate keys.
                items(groups.count(), key = { index -> groups[index].name }) { index ->
                    val group = groups[index]
                    // Gives a row the same requester on every recomposition, so SidebarGroups can
                    // later focus it by name.
                    val requester = focusRequesters.getOrPut(group.name) { FocusRequester() }
                    // A name missing from counts gives null, and the row then shows no number.
                    GroupItem(
                        name = group.name,
                        count = counts[group.name],
                        isSelected = group.name == selectedGroupName,
                        isExpanded = expanded,
                        displayMode = displayMode,
                        streamType = streamType,
                        focusRequester = requester,
                        nextFocusRight = nextFocusRight,
                        onSelect = { onGroupSelected(group.name) },
                        onFocused = {
                            onGroupFocused(group.name)
                            glassFocusedGroup = group.name
                        },
                    )
                }
            }
        }

        // Floating preview used only in GLASS_PANEL mode. It is placed from the Box's left edge at
        // the animated width plus 10 dp and drawn above siblings with zIndex 4.
        if (displayMode == SidebarGroupDisplayMode.GLASS_PANEL) {
            // The focused group takes priority over the selected one; with neither set, no panel
            // is drawn.
            val glassLabel = glassFocusedGroup ?: selectedGroupName
            if (glassLabel != null) {
                val glassDisplay = remember(glassLabel) { parseGroupDisplayName(glassLabel) }
                PremiumGlassSurface(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = sidebarWidth + 10.dp, top = 48.dp)
                        .width(228.dp)
                        .zIndex(4f),
                    shape = RoundedCornerShape(14.dp),
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = stringResource(R.string.sidebar_preview_glass_label),
                            color = RSTVColors.textMuted,
                            fontSize = 14.sp,
                        )
                        Text(
                            text = glassDisplay.label,
                            color = RSTVColors.textPrimary,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 27.sp,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The prefix line appears in amber under the label only when the parser
                        // found one.
                        glassDisplay.prefix?.let { prefix ->
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = prefix,
                                color = RSTVColors.amberPrimary,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * First sidebar entry. It has no focus requester, so the initial-focus logic never targets it. It
 * shows a label only when expanded.
 */
@Composable
fun SearchSidebarItem(
    onClick: () -> Unit,
    isExpanded: Boolean,
    nextFocusRight: FocusRequester? = null,
) {
    var isFocused by remember { mutableStateOf(false) }
    val bg = when { isFocused -> RSTVColors.redPrimary.copy(alpha = 0.92f); else -> Color.Transparent }
    // With a nextFocusRight, pressing right from this entry moves focus straight to that
    // requester.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .then(nextFocusRight?.let { Modifier.focusProperties { right = it } } ?: Modifier)
            .onFocusChanged { isFocused = it.isFocused },
        shape = RoundedCornerShape(12.dp),
        color = bg,
    ) {
        // When collapsed there is no label, so the icon is centred in the narrow rail.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = if (isExpanded) Arrangement.Start else Arrangement.Center,
        ) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = stringResource(R.string.menu_search),
                tint = when { isFocused -> Color.White; else -> GROUPE_REPOS },
                modifier = Modifier.size(GROUPE_ICONE),
            )
            if (isExpanded) {
                Spacer(Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.menu_search),
                    color = when { isFocused -> Color.White; else -> GROUPE_REPOS },
                    fontSize = GROUPE_TEXTE, fontWeight = if (isFocused) FontWeight.SemiBold else FontWeight.Medium,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
fun GroupItem(
    name: String,
    count: Int? = null,
    isSelected: Boolean,
    isExpanded: Boolean,
    displayMode: SidebarGroupDisplayMode = SidebarGroupDisplayMode.SMART_RAIL,
    streamType: StreamType = StreamType.LIVE,
    focusRequester: FocusRequester = remember { FocusRequester() },
    nextFocusRight: FocusRequester? = null,
    onSelect: () -> Unit,
    onFocused: () -> Unit = {}
) {
    // The three built-in names map to localized strings. All other names are shown as given, and
    // the mapped label feeds the marker, parsing and LEGACY text.
    val labelText = when (name) {
        "Favoris" -> stringResource(R.string.menu_favorites)
        "__recent_added__" -> stringResource(R.string.group_recently_added)
        "__recent_watched__" -> stringResource(R.string.group_recently_watched)
        else -> name
    }

    // Local focus state drives the red background, the emphasis, and whether the selection bar is
    // hidden.
    var isFocused by remember { mutableStateOf(false) }

    val itemShape = RoundedCornerShape(12.dp)

    // Formatage préfixe / nom
    val display = remember(labelText) {
        // Parsing of the displayed label into prefix and label is memoised per label.
        parseGroupDisplayName(labelText)
    }

    // Fond de ligne rouge uniquement au focus.
    val bg = when {
        // Focus alone colours the row; selection is shown only by the side bar drawn below.
        isFocused -> RSTVColors.redPrimary.copy(alpha = 0.92f)
        else -> Color.Transparent
    }
    // The requester from SidebarGroups is attached here, which lets the sidebar move focus to this
    // row by group name.
    Surface(
        onClick = onSelect,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 2.dp)
            .focusRequester(focusRequester)
            .then(nextFocusRight?.let { Modifier.focusProperties { right = it } } ?: Modifier)
            .onFocusChanged {
                isFocused = it.isFocused
                // onFocused fires only on gaining focus, which in SidebarGroups reports the group
                // and updates the glass preview.
                if (it.isFocused) onFocused()
            }
            .drawWithContent {
                // Content is drawn first so the selection bar is painted on top of it.
                drawContent()
                // Hidden while focused because the red background already marks the row.
                if (isSelected && !isFocused) {
                    // The bar is 5 dp wide and centred vertically: on a 50 px row it starts at 9
                    // px and is 32 px tall, since 0.18 + 0.64 + 0.18 = 1. The half-width corner
                    // radius rounds its ends.
                    val barre = 5.dp.toPx()
                    drawRoundRect(
                        color = GROUPE_ROUGE,
                        topLeft = Offset(0f, size.height * 0.18f),
                        size = Size(barre, size.height * 0.64f),
                        cornerRadius = CornerRadius(barre / 2, barre / 2),
                    )
                }
            },
        shape = itemShape,
        color = bg,
    ) {
        // Selected or focused rows get a brighter tint and a heavier font weight in both the
        // marker and the label.
        val emphasized = isSelected || isFocused
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GroupeRepere(
                name = name,
                labelText = labelText,
                streamType = streamType,
                isExpanded = isExpanded,
                emphasized = emphasized,
            )
            // A collapsed row shows only its marker; the label and count appear only when
            // expanded.
            if (isExpanded) {
                GroupItemLabel(
                    display = display,
                    rawName = labelText,
                    displayMode = displayMode,
                    emphasized = emphasized,
                    modifier = Modifier.weight(1f),
                )
                if (count != null) {
                    Text(
                        text = count.toString(),
                        color = RSTVColors.textMuted,
                        fontSize = GROUPE_COMPTE,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Picks the label layout by mode. LEGACY shows the unparsed label, SMART_RAIL puts the prefix
 * before the label on one line, and TWO_LINES stacks the prefix above a label of up to two lines.
 */
@Composable
private fun GroupItemLabel(
    display: GroupNameDisplay,
    rawName: String,
    displayMode: SidebarGroupDisplayMode,
    emphasized: Boolean,
    modifier: Modifier = Modifier,
) {
    val weight = if (emphasized) FontWeight.SemiBold else FontWeight.Medium
    val teinte = if (emphasized) Color.White else GROUPE_REPOS
    when (displayMode) {
        SidebarGroupDisplayMode.LEGACY -> {
            Text(
                text = rawName,
                modifier = modifier,
                color = teinte,
                fontSize = GROUPE_TEXTE,
                fontWeight = weight,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        SidebarGroupDisplayMode.SMART_RAIL -> {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                if (display.prefix != null) {
                    val prefixColor = if (emphasized) Color.White.copy(alpha = 0.8f) else RSTVColors.textMuted
                    // The 24 dp minimum width keeps labels roughly aligned when prefixes are very
                    // short.
                    Text(
                        text = display.prefix,
                        color = prefixColor,
                        fontSize = GROUPE_PREFIXE,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        modifier = Modifier.widthIn(min = 24.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The weight gives the label the width left after the prefix, so long names are
                // ellipsised rather than pushing the row wider.
                Text(
                    text = display.label,
                    color = teinte,
                    fontSize = GROUPE_TEXTE,
                    fontWeight = weight,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The line height is fixed at 24 sp while the font size scales, so large text settings may
        // crowd the two lines.
        SidebarGroupDisplayMode.TWO_LINES -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (display.prefix != null) {
                    Text(
                        text = display.prefix,
                        color = RSTVColors.textMuted,
                        fontSize = GROUPE_PREFIXE,
                        maxLines = 1,
                    )
                }
                Text(
                    text = display.label,
                    color = teinte,
                    fontSize = GROUPE_TEXTE,
                    fontWeight = weight,
                    maxLines = 2,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Draws nothing in GLASS_PANEL; SidebarGroups never expands in that mode, so it does not
        // reach this branch.
        SidebarGroupDisplayMode.GLASS_PANEL -> Unit
    }
}
