/*
 * Draws a three-pane radio screen for TV: a group sidebar, a paged list of stations and a detail
 * panel. The screen collects the player's UI and playback state, plus the sidebar display mode, as
 * lifecycle-aware state. Sidebar selection and focus are passed to the category view model, which
 * selects or prefetches a group. Each list row is built by RadioLayoutItem, and choosing a station
 * there calls onStreamSelected. The detail panel shows the focused station, or else the radio
 * stream that is currently playing.
 */
package com.evrino.player.ui.screen.category.layouts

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.tv.foundation.lazy.list.TvLazyColumn
import coil3.compose.AsyncImage
import com.evrino.player.R
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.utils.SidebarGroupDisplayMode

/**
 * Stateless apart from the collected flows, so what it shows depends only on the arguments passed
 * in and the view model state.
 */
@Composable
fun RadioLayout(
    pagedStreams: LazyPagingItems<Stream>,
    groups: List<Category>,
    selectedGroupName: String?,
    focusedStream: Stream?,
    playerViewModel: PlayerViewModel,
    viewModel: CategoryViewModel,
    refreshStatus: LoadingStatus?,
    onSearch: () -> Unit,
    onStreamSelected: (Stream) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen reads no player updates while it is not visible.
    val uiState by playerViewModel.uiState.collectAsStateWithLifecycle()
    val playerState by playerViewModel.playerState.collectAsStateWithLifecycle()
    // Only a Progress status counts as syncing; a null status or any other LoadingStatus variant
    // leaves the normal list branches in play.
    val isSyncing = refreshStatus is LoadingStatus.Progress
    // The display mode is read here so it can drive both the sidebar and the group banner above
    // the list.
    val sidebarDisplayMode by viewModel.sidebarGroupDisplayMode.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0F0F0F)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 1. SIDEBAR ESQUERDA
        SidebarGroups(
            groups = groups,
            selectedGroupName = selectedGroupName,
            onGroupSelected = { viewModel.selectGroup(it) },
            onSearch = onSearch,
            counts = viewModel.groupCounts.collectAsStateWithLifecycle().value,
            onGroupFocused = { viewModel.prefetchGroup(it) },
            streamType = StreamType.RADIO,
            displayMode = sidebarDisplayMode,
            modifier = Modifier.fillMaxHeight()
        )

        // 2. LISTA CENTRAL
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(Color(0xFF121212)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner appears only in SMART_RAIL mode and only when the selected name matches a
            // loaded group, so a stale or missing selection shows no banner.
            if (sidebarDisplayMode == SidebarGroupDisplayMode.SMART_RAIL &&
                groups.any { it.name == selectedGroupName }
            ) {
                // The !! relies on the match check above; a null selection could only get here if
                // a group's name were itself null.
                ActiveGroupBanner(groupName = selectedGroupName!!)
            }
            // weight(1f) lets the list area take whatever height the optional banner leaves over.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters: the skeleton wins whenever a sync is running, even over
                // loaded items. For example, 30 items with isSyncing true still shows the
                // placeholders, and the empty message is reached only when neither case holds.
                when {
                    (pagedStreams.loadState.refresh is LoadState.Loading && pagedStreams.itemCount == 0) || isSyncing -> {
                        Column(Modifier) {
                            if (isSyncing) {
                                // Uses the progress step text when there is one, and otherwise
                                // falls back to the generic importing message.
                                val importMsg = (refreshStatus as? LoadingStatus.Progress)?.step ?: stringResource(R.string.radio_importing)
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color(0xFF1A1A1A))
                                        .padding(16.dp, 10.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(16.dp),
                                        color = Color.Red,
                                        strokeWidth = 2.dp
                                    )
                                    Spacer(Modifier.width(10.dp))
                                    Text(importMsg, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            // Placeholder rows while the list is loading
                            TvLazyColumn {
                                // The placeholder count is fixed at 12 grey rows and does not
                                // depend on how many items are expected.
                                items(12) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp, vertical = 4.dp)
                                            .height(48.dp)
                                            .background(Color(0xFF1A1A1A), RoundedCornerShape(8.dp))
                                    )
                                }
                            }
                        }
                    }
                    // Reached with zero items once the refresh is no longer loading and no sync is
                    // running; a failed refresh with no items also ends up here.
                    pagedStreams.itemCount == 0 -> {
                        Box(Modifier.fillMaxSize(), Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(stringResource(R.string.ui_radio_empty), color = Color.Gray, style = MaterialTheme.typography.bodyLarge)
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(stringResource(R.string.radio_from_provider), color = Color.DarkGray, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
                            }
                        }
                    }
                    else -> {
                        TvLazyColumn {
                            // Keys join id and url, so two entries that share an id but have
                            // different urls stay distinct. itemKey gives Paging's own placeholder
                            // key to slots that have not loaded yet.
                            items(
                                count = pagedStreams.itemCount,
                                key = pagedStreams.itemKey { "${it.id}_${it.url}" }
                            ) { index ->
                                RadioLayoutItem(pagedStreams, focusedStream, viewModel, onStreamSelected, rememberUpdatedState(uiState), rememberUpdatedState(playerState)).invoke(this, index)
                            }
                        }
                    }
                }
            }
        }

        // 3. DETALHES DIREITA
        Column(
            modifier = Modifier
                .width(280.dp)
                .fillMaxHeight()
                .background(Color(0xFF1A1A1A))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Focus takes priority. With nothing focused, the playing stream is used only if it is
            // a radio stream; for example, a playing TV channel with no focus leaves this null and
            // shows the select-a-station prompt.
            val detailStream = focusedStream ?: uiState.currentStream?.takeIf { it.type == StreamType.RADIO }

            if (detailStream != null) {
                Spacer(modifier = Modifier.height(32.dp))
                // Logo Grande
                AsyncImage(
                    model = detailStream.logo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(12.dp))
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = detailStream.name,
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                // Blank group names are skipped entirely, spacer included, so the layout does not
                // leave an empty gap.
                if (detailStream.group.isNotBlank()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = detailStream.group,
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }

                // The live indicator needs both conditions: the detail station must be the current
                // stream by id, and the player must report playing. A focused station that is not
                // the one playing shows no indicator.
                if (uiState.currentStream?.id == detailStream.id && playerState.isPlaying) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                        Box(modifier = Modifier.size(8.dp).background(Color.Red, CircleShape))
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(stringResource(R.string.ui_radio_playing), color = Color.Red, style = MaterialTheme.typography.labelLarge)
                    }
                }
            } else {
                // The larger top spacer pushes the prompt down, since no logo or title is drawn
                // above it in this case.
                Spacer(modifier = Modifier.height(64.dp))
                Text(stringResource(R.string.radio_select_station), color = Color.Gray, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            }
        }
    }
}
