/*
 * Builds the home screen of a TV player. HomeScreen collects the flows of HomeViewModel and a
 * Hilt-provided HomeFeedViewModel, keeps the overlay flags and the clock as remembered state, and
 * hands all of it to PremiumAtmosphereBackground for rendering. The internal composables below are
 * building blocks that take plain values, State objects and callbacks. PlayerViewModel is the one
 * view model they receive. Back presses are layered: NavigationSidebar's handler calls onLogout,
 * while HomeScreen's own handler takes over only while the EPG grid or playlist panel is open. A
 * one-second loop drives the clock, and leaving composition stops the home preview.
 */
package com.evrino.player.ui.screen.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SignalWifiOff
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.foundation.lazy.list.TvLazyColumn
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.monitor.NetworkStatus
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.domain.model.WeatherSnapshot
import com.evrino.player.ui.components.LiveChannelCard
import com.evrino.player.ui.components.RstvBrandMasthead
import com.evrino.player.ui.components.TrendingRow
import com.evrino.player.ui.components.VodCard
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.HomeFeedViewModel
import com.evrino.player.ui.viewmodel.HomeHubState
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay

/** Largeur fixe de la sidebar de l'accueil. */
private val LARGEUR_SIDEBAR = 260.dp

/**
 * Accueil : sidebar de navigation, flux HUB (météo, en direct, reprise, accès rapide, pour vous,
 * ma liste, tendances) et ses superpositions. Les états d'écran vivent ici ; le rendu est dans
 * PremiumAtmosphereBackground.
 */
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    playerViewModel: PlayerViewModel,
    isHomeVisible: Boolean,
    onStreamSelected: (Stream) -> Unit,
    onTypeSelected: (StreamType) -> Unit,
    onSearchClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onExitApp: () -> Unit,
    onInjectionClick: () -> Unit,
    onRadioClick: () -> Unit,
    onAccountClick: () -> Unit,
) {
    // hiltViewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the feed
    // survives recomposition. Unlike homeViewModel, the caller does not pass it in.
    val feedViewModel: HomeFeedViewModel = hiltViewModel()
    // The State objects, not their values, are mostly handed down, so a flow emission recomposes
    // the child scope that reads .value rather than this whole function.
    val uiState = homeViewModel.uiState.collectAsState()
    val hubState = homeViewModel.hubState.collectAsState()
    val nowLiveProgram = homeViewModel.nowLiveProgram.collectAsState()
    // collectAsState needs an initial value here, so the device's default language code is used
    // until languageFlow first emits.
    val currentLanguage = homeViewModel.languageFlow.collectAsState(initial = Locale.getDefault().language)
    val feedWeather = feedViewModel.weather.collectAsState()
    val feedWeatherError = feedViewModel.weatherLastError.collectAsState()
    val feedTrending = feedViewModel.trending.collectAsState()
    val feedTrendingMatches = feedViewModel.trendingMatches.collectAsState()
    val weatherCityStatus = feedViewModel.weatherCityStatus.collectAsState()

    // These flags are owned here and passed down as MutableState, so the child that opens an
    // overlay and the BackHandler below read and write the same value.
    val showEpgGrid = remember { mutableStateOf(false) }
    val showPlaylistPanel = remember { mutableStateOf(false) }
    val showWeatherCityDialog = remember { mutableStateOf(false) }
    // Null means no unmatched trending title is pending.
    val unmatchedTrendingTitle = remember { mutableStateOf<String?>(null) }
    // Seeded with the current time so the first frame already shows a real clock, before the loop
    // below runs.
    val currentTime = remember { mutableStateOf(System.currentTimeMillis()) }
    val liveMenuFocusReq = remember { FocusRequester() }
    // Remembered once with the device locale and a 24-hour pattern, e.g. 14:05. Unlike dateFormat,
    // it does not follow the chosen language.
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    // Les noms de jour et de mois suivent la langue choisie.
    val dateFormat = remember(currentLanguage.value) {
        // The Locale is built from the language code alone, so "fr" gives e.g. "lundi 3 mars" and
        // "en" gives "Monday 3 March". The remember key rebuilds the formatter whenever the
        // language changes.
        SimpleDateFormat("EEEE d MMMM", Locale(currentLanguage.value))
    }

    // Horloge de la sidebar, une mise à jour par seconde tant que l'accueil est composé.
    LaunchedEffect(Unit) {
        // The loop never exits on its own. It stops only when the effect's coroutine is cancelled
        // as HomeScreen leaves composition, because delay is a cancellable suspension point. The
        // Unit key means it is started once and never restarted.
        while (true) {
            currentTime.value = System.currentTimeMillis()
            delay(1_000L)
        }
    }
    // Quitter l'accueil arrête l'aperçu du direct.
    DisposableEffect(playerViewModel) { StopHomePreviewOnDispose(playerViewModel) }
    // Focus initial sur « Live TV » quand l'accueil redevient visible avec des playlists.
    val hasPlaylists = uiState.value.playlists.isNotEmpty()
    // Keyed on both values, so it reruns whenever either changes, e.g. when playlists arrive while
    // the home is already visible. requestFocus throws if the requester is not yet attached to a
    // focusable node, and runCatching keeps that from crashing the screen.
    LaunchedEffect(isHomeVisible, hasPlaylists) {
        if (isHomeVisible && hasPlaylists) runCatching { liveMenuFocusReq.requestFocus() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RSTVColors.abyss)
            .testTag("home_screen")
    ) {
        // onTypeSelected serves both navigateToCategory and onSeeAll, and onExitApp is wired as
        // onLogout. All overlay state and the clock are passed as State so the renderer can read
        // and change them.
        PremiumAtmosphereBackground(
            viewModel = homeViewModel,
            onNavigateToInjection = onInjectionClick,
            onStreamSelected = onStreamSelected,
            feedViewModel = feedViewModel,
            hubState = hubState,
            uiState = uiState,
            navigateToCategory = onTypeSelected,
            onSearch = onSearchClick,
            onSettings = onSettingsClick,
            onNavigateToRadio = onRadioClick,
            onLogout = onExitApp,
            onCompte = onAccountClick,
            liveMenuFocusReq = liveMenuFocusReq,
            timeFormat = timeFormat,
            dateFormat = dateFormat,
            showEpgGrid = showEpgGrid,
            showPlaylistPanel = showPlaylistPanel,
            currentTime = currentTime,
            feedWeather = feedWeather,
            feedWeatherError = feedWeatherError,
            nowLiveProgram = nowLiveProgram,
            playerViewModel = playerViewModel,
            isHomeScreenActive = isHomeVisible,
            onSeeAll = onTypeSelected,
            feedTrending = feedTrending,
            feedTrendingMatches = feedTrendingMatches,
            showWeatherCityDialog = showWeatherCityDialog,
            unmatchedTrendingTitle = unmatchedTrendingTitle,
            currentLanguage = currentLanguage,
            weatherCityStatus = weatherCityStatus,
        )
        // Composé après la sidebar : tant qu'une superposition est ouverte, retour la ferme au
        // lieu de demander la sortie.
        BackHandler(enabled = showEpgGrid.value || showPlaylistPanel.value) {
            // Both flags are cleared together, so a single press closes whichever overlay is open,
            // or both at once.
            showEpgGrid.value = false
            showPlaylistPanel.value = false
        }
    }
}

/** Sidebar fixe : largeur constante, sélection courante gardée ici. */
@Composable
internal fun NavigationSidebar(
    activePlaylistName: String,
    activePlaylistExpiration: Long,
    playlistCount: Int,
    onNavigate: (StreamType) -> Unit,
    onSearch: () -> Unit,
    onGuideElectronique: () -> Unit,
    onSettings: () -> Unit,
    onRadio: () -> Unit,
    onLogout: () -> Unit,
    onPlaylists: () -> Unit,
    onCompte: () -> Unit,
    liveMenuFocusReq: FocusRequester,
    focusOnTrendingTitles: Boolean,
    currentTime: Long,
    timeFormat: SimpleDateFormat,
    dateFormat: SimpleDateFormat,
) {
    // Plain remember with no key: the highlight starts on LIVE each time the sidebar enters
    // composition and is not derived from the current route. Each callback below sets it before
    // delegating.
    var selection by remember { mutableStateOf(HubSidebarSelection.LIVE) }
    // Retour depuis l'accueil : demande de sortie de l'application.
    BackHandler(onBack = onLogout)
    Box(
        modifier = Modifier
            .width(LARGEUR_SIDEBAR)
            .fillMaxHeight()
            .testTag("home_sidebar")
    ) {
        // Each navigation lambda updates selection first and then calls the outer callback, so the
        // highlight moves even if that callback navigates away at once.
        NavigationSidebarContent(
            focusEnabled = focusOnTrendingTitles,
            selection = selection,
            timeFormat = timeFormat,
            currentTime = currentTime,
            sidebarDateFormat = dateFormat,
            // Sans nom de playlist, la carte source montre un tiret.
            cleanName = activePlaylistName.trim().ifEmpty { "—" },
            playlistExpiresAt = activePlaylistExpiration,
            playlistCount = playlistCount,
            initialMenuFocusRequester = liveMenuFocusReq,
            sidebarOnPlaylistManager = onPlaylists,
            sidebarOnProfile = onCompte,
            sidebarNavigateTo = { type ->
                selection = when (type) {
                    // Types are mapped to sidebar entries. Any StreamType not listed here lands on
                    // LIVE.
                    StreamType.VOD -> HubSidebarSelection.MOVIES
                    StreamType.SERIES -> HubSidebarSelection.SERIES
                    StreamType.REPLAY -> HubSidebarSelection.REPLAY
                    StreamType.RADIO -> HubSidebarSelection.RADIO
                    else -> HubSidebarSelection.LIVE
                }
                onNavigate(type)
            },
            sidebarNavigateToRadio = { selection = HubSidebarSelection.RADIO; onRadio() },
            sidebarOnSearch = { selection = HubSidebarSelection.SEARCH; onSearch() },
            sidebarOnEpg = { selection = HubSidebarSelection.EPG; onGuideElectronique() },
            sidebarOnSettings = { selection = HubSidebarSelection.SETTINGS; onSettings() },
        )
    }
}

/**
 * « En ce moment » : la chaîne en direct du hub. Un premier clic la lance en aperçu, un second
 * (pendant la lecture) l'ouvre en plein écran ; voir NavHomeDestination.
 */
@Composable
internal fun HubNowSection(
    nowLive: Stream?,
    program: EpgProgram?,
    playerViewModel: PlayerViewModel,
    isActive: Boolean,
    onStreamSelected: (Stream) -> Unit,
) {
    // Read to learn which stream the player is currently on, which drives the preview dot below.
    val playerUi by playerViewModel.uiState.collectAsState()
    Column(Modifier.testTag("hub_now")) {
        SectionTitle(stringResource(R.string.home_section_now))
        // With no live channel, only the muted empty message is shown under the title.
        if (nowLive == null) {
            Text(stringResource(R.string.home_now_empty), color = RSTVColors.textMuted, fontSize = 14.sp)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // onFocused and onToggleFavorite are no-ops here, so focusing the card or toggling
                // a favourite does nothing in this section.
                LiveChannelCard(
                    stream = nowLive,
                    currentProgram = program,
                    onSelected = { onStreamSelected(nowLive) },
                    onFocused = {},
                    onToggleFavorite = {},
                )
                // Pastille d'aperçu : l'accueil est actif et le lecteur joue cette chaîne.
                if (isActive && playerUi.currentStream?.id == nowLive.id) {
                    Spacer(Modifier.width(16.dp))
                    Box(Modifier.size(10.dp).background(RSTVColors.redPrimary, CircleShape))
                }
            }
        }
    }
}

/**
 * Tendances TMDB : un titre présent dans la playlist s'ouvre (aperçu arrêté d'abord), un titre
 * absent est signalé par onUnmatched.
 */
@Composable
internal fun TrendingFeedRow(
    movies: List<TrendingMovie>,
    matches: Map<Int, List<Stream>>,
    playerViewModel: PlayerViewModel,
    onStreamSelected: (Stream) -> Unit,
    onUnmatched: (String) -> Unit,
) {
    Column(Modifier.testTag("feed_trending")) {
        SectionTitle(stringResource(R.string.home_row_cinema))
        // The clicked stream goes through stopHomePreview(true) before onStreamSelected, so the
        // preview is told to stop before the selected stream is opened.
        TrendingRow(
            movies = movies,
            matches = matches,
            onStreamClick = { stream -> playerViewModel.stopHomePreview(true); onStreamSelected(stream) },
            onTitleResolved = { movie -> onUnmatched(movie.title) },
        )
    }
}

/** Choix de la ville météo ; se ferme seul peu après un succès. */
@Composable
internal fun WeatherCityDialog(
    currentCity: String,
    status: HomeFeedViewModel.WeatherCityStatus,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember has no key, so the text starts from currentCity once and later changes to
    // currentCity do not overwrite what the user typed.
    var city by remember { mutableStateOf(currentCity) }
    // Keyed on the status instance, so each new Success restarts the delayed dismissal. Leaving
    // Success removes the effect and cancels a pending timer.
    if (status is HomeFeedViewModel.WeatherCityStatus.Success) {
        LaunchedEffect(status) { dismissAfterDelay(onDismiss) }
    }
    // onDismissRequest fires on back or an outside tap and goes straight to onDismiss, whatever
    // the status.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.city_dialog_title)) },
        text = {
            Column {
                OutlinedTextField(
                    value = city,
                    onValueChange = { city = it },
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.city_field_hint)) },
                    keyboardOptions = KeyboardOptions.Default,
                    keyboardActions = KeyboardActions(onDone = { if (city.isNotBlank()) onSubmit(city.trim()) }),
                    modifier = Modifier.testTag("weather_city_field")
                )
                Spacer(Modifier.height(8.dp))
                // Any status not listed, such as an idle one, shows no line under the field.
                when (status) {
                    HomeFeedViewModel.WeatherCityStatus.Working -> Text(stringResource(R.string.city_searching))
                    is HomeFeedViewModel.WeatherCityStatus.Success -> Text(stringResource(R.string.ui_city_saved, status.displayName))
                    is HomeFeedViewModel.WeatherCityStatus.Error -> Text(status.message, color = RSTVColors.redPrimary)
                    else -> Unit
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = city.isNotBlank() && status != HomeFeedViewModel.WeatherCityStatus.Working,
                onClick = { onSubmit(city.trim()) }
            ) { Text(stringResource(R.string.ui_city_save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_cancel)) } },
    )
}
