/*
 * Builds the home screen as a stack of layers inside one full-size Box, where each later child is
 * drawn above the earlier ones. At the bottom sit an animated backdrop and a row holding the
 * sidebar and the content column, with an identity footer under the content. Overlays are layered
 * above that: a refresh bar, the activation screen, the playlist notice, the playlist panel, the
 * TV guide, the weather city dialog, a toast, the network icon and the first-load overlay. The
 * caller owns the MutableState flags, so callbacks here open and close overlays only by writing
 * those flags. View models are read through State and flows, and user actions are forwarded to
 * them.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.domain.model.WeatherSnapshot
import com.evrino.player.ui.components.EpgFullGrid
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.HomeFeedViewModel
import com.evrino.player.ui.viewmodel.HomeHubState
import com.evrino.player.ui.viewmodel.HomeUiState
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel

import java.text.SimpleDateFormat

import kotlinx.coroutines.delay

/**
 * All data comes in as State or MutableState objects that the caller owns and hoists. Reads
 * through .value happen inside this composable, so any change to one of them recomposes it. Writes
 * to the MutableState flags are seen by both this screen and its caller.
 */
@Composable
internal fun BoxScope.PremiumAtmosphereBackground(
    viewModel: HomeViewModel,
    onNavigateToInjection: () -> Unit,
    onStreamSelected: (Stream) -> Unit,
    feedViewModel: HomeFeedViewModel,
    hubState: State<HomeHubState>,
    uiState: State<HomeUiState>,
    navigateToCategory: (StreamType) -> Unit,
    onSearch: () -> Unit,
    onSettings: () -> Unit,
    onNavigateToRadio: () -> Unit,
    onLogout: () -> Unit,
    onCompte: () -> Unit,
    liveMenuFocusReq: FocusRequester,
    timeFormat: SimpleDateFormat,
    dateFormat: SimpleDateFormat,
    showEpgGrid: MutableState<Boolean>,
    showPlaylistPanel: MutableState<Boolean>,
    currentTime: MutableState<Long>,
    feedWeather: State<WeatherSnapshot?>,
    feedWeatherError: State<String>,
    nowLiveProgram: State<EpgProgram?>,
    playerViewModel: PlayerViewModel,
    isHomeScreenActive: Boolean,
    onSeeAll: (StreamType) -> Unit,
    feedTrending: State<List<TrendingMovie>>,
    feedTrendingMatches: State<Map<Int, List<Stream>>>,
    showWeatherCityDialog: MutableState<Boolean>,
    unmatchedTrendingTitle: MutableState<String?>,
    currentLanguage: State<String>,
    weatherCityStatus: State<HomeFeedViewModel.WeatherCityStatus>,
) {
    // Child order inside this Box sets the drawing order. Moving an overlay block earlier would
    // hide it under the main layout.
    Box(modifier = Modifier.fillMaxSize()) {

        // Image de fond : backdrop du direct en cours, sinon son logo
        val bgUrl = hubState.value.nowLive?.backdropUrl?.takeIf { it.isNotBlank() }
            ?: hubState.value.nowLive?.logo
        // A blank backdropUrl counts as missing, so the logo is used instead, and bgUrl is null
        // when nothing is live. Every change of bgUrl, including to or from null, starts the 1000
        // ms fade in and fade out.
        AnimatedContent(
            targetState = bgUrl,
            transitionSpec = { fadeIn(tween(1000)) togetherWith fadeOut(tween(1000)) },
            label = "bg_anim"
        ) {
            // Fond étoilé plein écran, en fondu enchaîné à chaque changement de cible.
            com.evrino.player.ui.components.StarryBackdrop(
                modifier = Modifier.fillMaxSize()
            )
        }

        // ── Layout Principal : Sidebar + Contenu ──
        val activationKeys by viewModel.deviceKeyFlow.collectAsState(initial = "")
        // Sans clé serveur : les 6 derniers caractères de la MAC
        val identityKey = activationKeys.orEmpty().ifBlank {
            // The orEmpty call also covers a null key from the flow. For example,
            // "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff", then "ddeeff", then "DDEEFF". A MAC
            // address shorter than six characters is kept whole.
            uiState.value.macAddress.replace(":", "").takeLast(6).uppercase()
        }

        // The sidebar takes its own width, and the content column takes the rest of the row
        // through weight(1f).
        Row(modifier = Modifier.fillMaxSize()) {

            // ── Sidebar fixe ──
            NavigationSidebar(
                activePlaylistName = uiState.value.activePlaylistName,
                activePlaylistExpiration = uiState.value.activePlaylistExpiresAt,
                playlistCount = uiState.value.playlists.size,
                onNavigate = navigateToCategory,
                onSearch = onSearch,
                onGuideElectronique = { showEpgGrid.value = true },
                onSettings = onSettings,
                onRadio = onNavigateToRadio,
                onLogout = onLogout,
                onPlaylists = { showPlaylistPanel.value = true },
                onCompte = onCompte,
                liveMenuFocusReq = liveMenuFocusReq,
                focusOnTrendingTitles = !showPlaylistPanel.value && uiState.value.playlists.isNotEmpty(),
                currentTime = currentTime.value,
                timeFormat = timeFormat,
                dateFormat = dateFormat,
            )

            // ── Zone de Contenu Principal (Droite) : contenu + pied d'identité ──
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
            // Because of weight(1f), this Box fills only the height left after the identity footer
            // is measured, so the footer stays visible at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {

            // The branch order matters. A refresh with playlists already present falls through to
            // the feed, and the thin top bar marks it. Only a load with no playlists replaces the
            // content. The same condition also draws the full-screen overlay at the end.
            when {
                // Example: isLoading is true and there are zero playlists, so this branch is
                // taken. With one playlist and isLoading true, the next branch is taken instead.
                uiState.value.isLoading && uiState.value.playlists.isEmpty() -> {
                    // Full-screen loading (au premier chargement)
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingOverlay(
                            message = uiState.value.loadingStep,
                            progress = uiState.value.loadingProgress
                        )
                    }
                }
                // Any non-empty playlist list shows the feed, whether or not loading is still in
                // progress.
                uiState.value.playlists.isNotEmpty() -> {

                    // ── Contenu scrollable — flux HUB ──
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(start = 28.dp, top = 20.dp, end = 28.dp, bottom = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(22.dp)
                    ) {
                        // Each item has a fixed key. When conditional items appear or disappear,
                        // LazyColumn then keeps the state and scroll position of the remaining
                        // items tied to the right content.
                        item(key = "feed_weather") {
                            WeatherFeedCard(
                                weather = feedWeather.value,
                                error = feedWeatherError.value,
                                onRefresh = { feedViewModel.reloadWeather() },
                                onChangeCity = { showWeatherCityDialog.value = true }
                            )
                        }
                        // The banner appears for every activation state except Activated, and it
                        // is shown just below the weather card.
                        if (uiState.value.activationState !is ActivationState.Activated) {
                            item(key = "status_banner") {
                                ActivationStatusBanner(activationState = uiState.value.activationState)
                            }
                        }
                        // The live section is always present while playlists exist, even when
                        // nowLive is null.
                        item(key = "hub_now") {
                            HubNowSection(
                                nowLive = hubState.value.nowLive,
                                program = nowLiveProgram.value,
                                playerViewModel = playerViewModel,
                                isActive = isHomeScreenActive,
                                onStreamSelected = onStreamSelected
                            )
                        }
                        // The null check decides whether the item exists. The let inside reads the
                        // value again when the item content runs, so a stream that has become null
                        // draws nothing instead of failing.
                        if (hubState.value.continueStream != null) {
                            item(key = "hub_resume") {
                                hubState.value.continueStream?.let { stream ->
                                    HubResumeCard(
                                        stream = stream,
                                        onResume = { onStreamSelected(stream) }
                                    )
                                }
                            }
                        }
                        // The guide shortcut here sets the same showEpgGrid flag as the sidebar's
                        // guide entry.
                        item(key = "hub_quick") {
                            HubQuickAccess(
                                hub = hubState.value,
                                onNavigate = navigateToCategory,
                                onSeeAll = onSeeAll,
                                onGuide = { showEpgGrid.value = true }
                            )
                        }
                        if (hubState.value.forYou.isNotEmpty()) {
                            // ForYouSectionItem returns a function that is invoked with this, the
                            // item's scope, so its content is composed inside this item.
                            item(key = "hub_for_you") { ForYouSectionItem(onStreamSelected, viewModel, hubState)(this) }
                        }
                        if (hubState.value.watchlist.isNotEmpty()) {
                            // This follows the same pattern as the For You item and is added only
                            // when the watchlist has entries.
                            item(key = "hub_watchlist") { WatchlistSectionItem(onStreamSelected, viewModel, hubState)(this) }
                        }
                        if (feedTrending.value.isNotEmpty()) {
                            // The matches map is keyed by Int. Titles with no matching stream go
                            // through onUnmatched, which stores the title and so triggers the
                            // toast near the end of the Box.
                            item(key = "feed_trending") {
                                TrendingFeedRow(
                                    movies = feedTrending.value,
                                    matches = feedTrendingMatches.value,
                                    playerViewModel = playerViewModel,
                                    onStreamSelected = onStreamSelected,
                                    onUnmatched = { title -> unmatchedTrendingTitle.value = title }
                                )
                            }
                        }

                        // Marge basse en fin de liste
                        item { Spacer(Modifier.height(20.dp)) }
                    }
                }
                else -> {
                    // Aucune playlist : zone vide
                    Box(Modifier.fillMaxSize())
                }
            }
            }

            // ── Pied d'identité : MAC + clé ──
            PiedIdentiteBarre(macAddress = uiState.value.macAddress, clesActivation = identityKey)
            }
        }

        // Barre de chargement subtile en haut (rafraîchissement)
        if (uiState.value.isLoading && uiState.value.playlists.isNotEmpty()) {
            // This bar is aligned to the top of the outer Box, so it spans the whole screen,
            // sidebar included. It shows only while a refresh runs over existing playlists.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .align(Alignment.TopStart),
                color = RSTVColors.redPrimary,
                trackColor = RSTVColors.redPrimary.copy(alpha = 0.1f)
            )
        }

        // Écran d'activation plein écran : aucune playlist, chargement terminé, appareil non activé.
        // Offline : message d'échec réseau.
        val activationBlocked = uiState.value.let {
            // activationBlocked is true exactly when the state is Activated, and the checks below
            // use it under that meaning.
            it.activationState is com.evrino.player.data.activation.ActivationState.Activated
        }
        // The activation screen needs all three conditions: zero playlists, no load in progress,
        // and a state other than Activated. An activated device with no playlist gets the empty
        // content box instead.
        if (uiState.value.playlists.isEmpty() && !uiState.value.isLoading && !activationBlocked) {
            // Callbacks mémorisés : instances stables entre recompositions.
            val onChangeLanguage = remember(viewModel) { { lang: String -> viewModel.setLanguage(lang) } }
            // Keyed on viewModel, these lambdas are rebuilt only when a different view model is
            // passed in.
            val onRetry = remember(viewModel) { { viewModel.refreshPlaylist() } }
            // isOffline is true only for the Offline activation state, and it switches the screen
            // to its network failure message.
            PremiumActivationScreen(
                macAddress = uiState.value.macAddress,
                activationCode = uiState.value.activationToken,
                currentLanguage = currentLanguage.value,
                isOffline = uiState.value.activationState is com.evrino.player.data.activation.ActivationState.Offline,
                onSetLanguage = onChangeLanguage,
                onRefresh = onRetry,
            )
        }

        // ── Rappel playlist (« none » / « failed ») : bandeau non bloquant en bas de l'accueil.
        // Le rappel « none » n'est montré qu'une fois par session.
        val expiredNotice = viewModel.playlistNoticeFlow.collectAsState("").value.orEmpty()
        // The remember call is keyed on the notice, so visibility is recomputed each time the
        // notice value changes. For example, the first "none" finds the session flag unset and
        // starts visible. A later "none", after the notice has changed to another value and back,
        // starts hidden. "failed" always starts visible.
        val rappelVisible = androidx.compose.runtime.remember(expiredNotice) {
            androidx.compose.runtime.mutableStateOf(expiredNotice != "none" ||
                !NoticeSession.rappelNoneVu)
        }
        // A change of notice cancels any running effect, together with its delay, and starts a new
        // one. A hidden "none" notice skips the block entirely.
        androidx.compose.runtime.LaunchedEffect(expiredNotice) {
            // The session flag is set as soon as a "none" notice is shown, not when it hides. A
            // notice that stays up the whole 8 seconds has therefore already been counted.
            if (expiredNotice.isNotBlank() && rappelVisible.value) {
                if (expiredNotice == "none") NoticeSession.rappelNoneVu = true
                delay(8_000)
                rappelVisible.value = false
            }
        }
        // The notice shows only on an Activated device, and only while it is non-blank and still
        // inside its display window.
        if (activationBlocked && expiredNotice.isNotBlank() && rappelVisible.value) {
            // The bottom padding of HAUTEUR_PIED_IDENTITE plus 20 dp places the banner just above
            // the identity footer. The toast further down uses the same offset.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = HAUTEUR_PIED_IDENTITE + 20.dp)
                    .background(RSTVColors.surface.copy(alpha = 0.94f), RoundedCornerShape(12.dp))
                    .border(1.dp, RSTVColors.gold.copy(alpha = 0.45f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 22.dp, vertical = 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(9.dp)
                        .background(RSTVColors.gold, CircleShape)
                )
                Spacer(Modifier.width(14.dp))
                // Only the exact value "failed" selects the failure text. Any other non-blank
                // value, "none" included, shows the "none" text.
                Text(
                    text = stringResource(
                        if (expiredNotice == "failed") R.string.playlist_notice_failed
                        else R.string.playlist_notice_none
                    ),
                    color = RSTVColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 21.sp
                )
            }
        }

        // ── Overlay Gestion Playlists ──
        if (showPlaylistPanel.value) {
            // Callbacks mémorisés pour le panneau.
            val onPanelSelect = remember(viewModel) {
                { playlist: com.evrino.player.data.database.PlaylistEntity ->
                    viewModel.switchPlaylist(playlist.id)
                    // The panel is closed after switchPlaylist is called, so the selection is
                    // forwarded before the overlay leaves composition.
                    showPlaylistPanel.value = false
                }
            }
            // The flag is cleared before navigation, so the panel is already closed if this screen
            // comes back.
            val onPanelAdd = remember(onNavigateToInjection) {
                { showPlaylistPanel.value = false; onNavigateToInjection() }
            }
            // With no key, this lambda is created once and keeps writing to the MutableState
            // captured at that time.
            val onPanelClose = remember { { showPlaylistPanel.value = false } }
            // While the panel is shown, the sidebar's focusOnTrendingTitles is false, because it
            // depends on showPlaylistPanel.
            PlaylistSidePanel(
                playlists = uiState.value.playlists,
                activeId = uiState.value.activePlaylistId,
                onSelect = onPanelSelect,
                onAdd = onPanelAdd,
                onClose = onPanelClose
            )
        }

        // ── Guide TV complet : superposition premium (opt-in via showEpgGrid) ──
        if (showEpgGrid.value) {
            // These flows are collected only while the guide is shown. Collection stops when the
            // overlay leaves composition.
            val epgGroups by viewModel.epgGroups.collectAsState()
            val selectedGroup by viewModel.epgGroup.collectAsState()
            val epgChannels by viewModel.epgChannels.collectAsState()
            val epgRefreshing by viewModel.epgRefreshing.collectAsState()
            val onSelectGroup = remember(viewModel) { { group: String -> viewModel.selectEpgGroup(group) } }
            // Choosing a channel forwards the stream to playback first and then closes the guide.
            val onChannelClick = remember(onStreamSelected) {
                { stream: Stream ->
                    onStreamSelected(stream)
                    showEpgGrid.value = false
                }
            }
            val onCloseGrid = remember { { showEpgGrid.value = false } }
            // Refresh only asks the view model to reload. The grid learns the result through
            // epgRefreshing and epgChannels.
            val onRefreshGuide = remember(viewModel) { { viewModel.refreshEpgGuide() } }
            EpgFullGrid(
                groups = epgGroups,
                selectedGroup = selectedGroup,
                onSelectGroup = onSelectGroup,
                channels = epgChannels,
                onStreamSelected = onChannelClick,
                onDismiss = onCloseGrid,
                onRefresh = onRefreshGuide,
                refreshing = epgRefreshing
            )
        }

        // ── Choix de la ville météo ──
        if (showWeatherCityDialog.value) {
            // Submitting only forwards the city and does not close the dialog. It stays open until
            // onDismiss clears the flag, and weatherCityStatus shows the outcome in the meantime.
            val onCitySubmit = remember(feedViewModel) { { city: String -> feedViewModel.setWeatherCity(city) } }
            val onDialogDismiss = remember { { showWeatherCityDialog.value = false } }
            WeatherCityDialog(
                currentCity = feedWeather.value?.cityName ?: "",
                status = weatherCityStatus.value,
                onSubmit = onCitySubmit,
                onDismiss = onDialogDismiss
            )
        }

        // ── Toast : titre tendance absent de la playlist, masqué automatiquement ──
        unmatchedTrendingTitle.value?.let { title ->
            LaunchedEffect(title) {
                // The effect is keyed on the title. A new title restarts the 3 second timer, while
                // the same title set again during display keeps the running timer.
                delay(3_000)
                // Clearing the title removes the toast and its effect from composition on the next
                // recomposition.
                unmatchedTrendingTitle.value = null
            }
            // The toast uses the same bottom offset as the playlist notice, placing it just above
            // the identity footer.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = HAUTEUR_PIED_IDENTITE + 20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.Black.copy(alpha = 0.85f))
                    .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(10.dp))
                    .padding(horizontal = 18.dp, vertical = 12.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color(0xFFFFC107)
                    )
                    Spacer(Modifier.width(10.dp))
                    // The missing title is passed into the string resource as its format argument.
                    Text(
                        text = stringResource(R.string.home_not_in_playlist, title),
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
            }
        }

        // ── Qualité réseau, alignée sur la hauteur du pied d'identité ──
        if (uiState.value.playlists.isNotEmpty()) {
            // The Box has the height of the identity footer and is anchored bottom-end, so the
            // icon is centered vertically on the footer band, 24 dp from the right edge.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 24.dp)
                    .height(HAUTEUR_PIED_IDENTITE)
                    .wrapContentHeight(Alignment.CenterVertically)
            ) {
                // The icon is shown only while playlists exist, so it never sits over the
                // activation screen.
                NetworkQualityIcon(uiState.value.networkStatus)
            }
        }

        // Chargement initial : overlay au-dessus de tout l'écran
        if (uiState.value.isLoading && uiState.value.playlists.isEmpty()) {
            // This overlay is drawn last and covers every layer above. Its condition excludes the
            // activation screen, which needs isLoading to be false.
            LoadingOverlay(
                message = uiState.value.loadingStep,
                progress = uiState.value.loadingProgress
            )
        }
    }
}
