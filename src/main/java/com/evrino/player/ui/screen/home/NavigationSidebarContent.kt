/*
 * Draws the home screen's navigation sidebar as a stateless composable: every value it shows and
 * every action it triggers comes in as a parameter, so the caller owns the clock, the current
 * selection and the routing. A fixed header (brand, clock, date, active-source card) sits above a
 * weighted scrolling list of menu items, and a footer (optional source switcher, divider, profile)
 * stays pinned below that list. A single `selection` value marks at most one item as selected.
 * `focusEnabled` is forwarded to every menu item, the source switcher and the profile entry, and
 * the Live TV item carries `initialMenuFocusRequester` so the caller can move focus there first.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.account.SidebarProfil
import com.evrino.player.ui.theme.RSTVColors

import java.text.SimpleDateFormat

/**
 * Contenu de la sidebar de navigation : fond dégradé + liseré droit, brand,
 * heure & date, carte source active, groupe de navigation focusable,
 * « Changer de source » + profil.
 */
@androidx.compose.runtime.Composable
internal fun NavigationSidebarContent(
    focusEnabled: Boolean,
    selection: HubSidebarSelection,
    timeFormat: SimpleDateFormat,
    currentTime: Long,
    sidebarDateFormat: SimpleDateFormat,
    cleanName: String,
    playlistExpiresAt: Long,
    playlistCount: Int,
    initialMenuFocusRequester: FocusRequester,
    sidebarOnPlaylistManager: () -> Unit,
    sidebarOnProfile: () -> Unit,
    sidebarNavigateTo: (StreamType) -> Unit,
    sidebarNavigateToRadio: () -> Unit,
    sidebarOnSearch: () -> Unit,
    sidebarOnEpg: () -> Unit,
    sidebarOnSettings: () -> Unit,
) {
    // Fond en dégradé vertical sur toute la sidebar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF0A0A0E), Color(0xFF050508))
                )
            )
    ) {
        // Liseré droit de 1 dp.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(1.dp)
                .fillMaxHeight()
                .background(RSTVColors.stroke1.copy(alpha = 0.35f))
        )

        // The padding applies only to this column's children; the 1 dp edge line is a sibling
        // inside the Box, so it still spans the full height at the right edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 18.dp, vertical = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The brand block takes no arguments, so selection and focus state never change how it
            // looks.
            HubSidebarBrand()

            Spacer(Modifier.height(28.dp))

            // Heure + date complète
            Text(
                text = timeFormat.format(java.util.Date(currentTime)),
                color = RSTVColors.textPrimary,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp,
            )
            Spacer(Modifier.height(4.dp))
            // Both texts format the same `currentTime`, so the time and date always match. They
            // change only when the caller recomposes with a new value. The date is kept to one
            // line with an ellipsis, so a long localized date cannot wrap and push the menu down.
            Text(
                text = sidebarDateFormat.format(java.util.Date(currentTime)),
                color = RSTVColors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The card gets only the source name and its expiry value; how the expiry is displayed
            // is decided inside `HubActiveSourceCard`.
            Spacer(Modifier.height(18.dp))

            // Source active
            HubActiveSourceCard(cleanName, playlistExpiresAt)

            // The list below uses weight(1f), so it gets the height left over once the header and
            // footer are measured. That bounded height lets verticalScroll scroll instead of
            // growing, and it keeps the footer at the bottom even when the items overflow.
            Spacer(Modifier.height(18.dp))

            // Liste verticale défilante : navigation principale + actions utilitaires.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Navigation principale
                SidebarItem(
                    icon = Icons.Default.Tv,
                    label = stringResource(R.string.menu_live_tv),
                    isSelected = selection == HubSidebarSelection.LIVE,
                    focusEnabled = focusEnabled,
                    // Cible du focus initial du menu.
                    modifier = Modifier.focusRequester(initialMenuFocusRequester),
                    onClick = { sidebarNavigateTo(StreamType.LIVE) }
                )
                // The Movies entry maps `HubSidebarSelection.MOVIES` to `StreamType.VOD`. The two
                // enums are matched by hand in each item, so a new section needs both its
                // `isSelected` check and its `onClick` mapping added.
                SidebarItem(
                    icon = Icons.Default.Movie,
                    label = stringResource(R.string.menu_movies),
                    isSelected = selection == HubSidebarSelection.MOVIES,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarNavigateTo(StreamType.VOD) }
                )
                SidebarItem(
                    icon = Icons.Default.VideoLibrary,
                    label = stringResource(R.string.menu_series),
                    isSelected = selection == HubSidebarSelection.SERIES,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarNavigateTo(StreamType.SERIES) }
                )
                // Replay uses the same `sidebarNavigateTo` callback as Live, Movies and Series,
                // passing `StreamType.REPLAY`.
                SidebarItem(
                    icon = Icons.Default.History,
                    label = stringResource(R.string.menu_replay),
                    isSelected = selection == HubSidebarSelection.REPLAY,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarNavigateTo(StreamType.REPLAY) }
                )
                // Radio is the only main section routed through its own callback instead of a
                // `StreamType`.
                SidebarItem(
                    icon = Icons.Default.Radio,
                    label = stringResource(R.string.menu_radio),
                    isSelected = selection == HubSidebarSelection.RADIO,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarNavigateToRadio() }
                )

                // This spacer sits between the two groups inside a spacedBy(4.dp) column, so Radio
                // and Search end up 4 + 12 + 4 = 20 dp apart.
                Spacer(Modifier.height(12.dp))

                // Actions utilitaires
                SidebarItem(
                    icon = Icons.Default.Search,
                    label = stringResource(R.string.menu_search),
                    isSelected = selection == HubSidebarSelection.SEARCH,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarOnSearch() }
                )
                // Utility entries are also compared against `selection`, so setting it to SEARCH,
                // EPG or SETTINGS highlights that entry. Because `selection` is a single value, at
                // most one item in the whole list is selected.
                SidebarItem(
                    icon = Icons.Default.DateRange,
                    label = stringResource(R.string.menu_epg_guide),
                    isSelected = selection == HubSidebarSelection.EPG,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarOnEpg() }
                )
                SidebarItem(
                    icon = Icons.Default.Settings,
                    label = stringResource(R.string.menu_settings),
                    isSelected = selection == HubSidebarSelection.SETTINGS,
                    focusEnabled = focusEnabled,
                    onClick = { sidebarOnSettings() }
                )
            }

            // Pied de sidebar, hors de la zone défilante.
            if (playlistCount > 1) {
                // With zero or one playlist this whole block is skipped, and the footer shows only
                // the divider and the profile below.
                Spacer(Modifier.height(10.dp))

                HorizontalDivider(
                    color = RSTVColors.stroke1.copy(alpha = 0.40f),
                )

                Spacer(Modifier.height(10.dp))

                // Changer de source — affiché seulement s'il y a plusieurs sources.
                SidebarSecondaryItem(
                    icon = Icons.AutoMirrored.Filled.PlaylistPlay,
                    label = stringResource(R.string.home_change_source),
                    focusEnabled = focusEnabled,
                    onClick = sidebarOnPlaylistManager,
                )
            }

            // This divider and the profile entry are always drawn, whatever `playlistCount` is.
            Spacer(Modifier.height(10.dp))

            HorizontalDivider(
                color = RSTVColors.stroke1.copy(alpha = 0.40f),
            )

            // The profile entry receives the same `focusEnabled` as the menu, so turning focus off
            // also removes it from navigation.
            Spacer(Modifier.height(10.dp))

            // Profil
            SidebarProfil(focusEnabled = focusEnabled, onClick = sidebarOnProfile)
        }
    }
}
