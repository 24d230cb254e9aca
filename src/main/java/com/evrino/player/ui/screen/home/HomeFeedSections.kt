/*
 * Collects the composables of the home hub: sidebar entries, the active source card with its
 * expiry pill, a weather card fed by weatherLabel, activation and network indicators, quick-access
 * tiles, stream rows keyed by id, the identity footer and the playlist side panel. Most pieces
 * keep only a local focus flag, and their actions go out through callbacks supplied by the caller.
 * The side panel is the one piece with a sequence of steps: it focuses its first entry when it
 * opens, holds a pending switch target, and calls onSelect only after the confirmation dialog is
 * accepted.
 */
package com.evrino.player.ui.screen.home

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
import com.evrino.player.ui.components.VodCard
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.HomeHubState

/** Hauteur du pied d'identité (MAC + clé) en bas de l'accueil. */
internal val HAUTEUR_PIED_IDENTITE = 40.dp

/**
 * Wraps RstvBrandMasthead with a fixed height argument of 36.
 */
@Composable
internal fun HubSidebarBrand() {
    RstvBrandMasthead(height = 36)
}

/** Carte de la source active : nom et pastille d'échéance (0 = à vie). */
@Composable
internal fun HubActiveSourceCard(name: String, expiresAt: Long) {
    // Integer division by one day in milliseconds truncates toward zero. For example, 3.5 days
    // left (302,400,000 ms) gives 3, half a day gives 0, and an already passed time gives zero or
    // a negative number.
    val daysLeft = ((expiresAt - System.currentTimeMillis()) / 86_400_000L).toInt()
    // Order matters here. A non-positive expiresAt means lifetime and is tested first; otherwise
    // zero or negative days show the last-day pill, 1 shows the singular pill, and anything above
    // shows the count.
    val pill = when {
        expiresAt <= 0L -> stringResource(R.string.home_pill_lifetime)
        daysLeft <= 0 -> stringResource(R.string.home_pill_last_day)
        daysLeft == 1 -> stringResource(R.string.home_pill_one_day)
        else -> stringResource(R.string.home_pill_days, daysLeft)
    }
    // The background and border share the 12 dp corner, and padding comes last so the content sits
    // inside the drawn frame.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RSTVColors.surface, RoundedCornerShape(12.dp))
            .border(1.dp, RSTVColors.stroke1, RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        Text(name, color = RSTVColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(4.dp))
        Text(pill, color = RSTVColors.amberPrimary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

/** Entrée focusable de la sidebar ; le focus et la sélection la mettent en avant. */
@Composable
internal fun SidebarItem(
    icon: ImageVector,
    label: String,
    isSelected: Boolean,
    focusEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Local focus flag, updated by onFocusChanged, which decides whether the full red highlight is
    // drawn.
    var focused by remember { mutableStateOf(false) }
    // Focus wins over selection: a focused entry is solid red, a selected one is a light red tint,
    // and any other entry is transparent.
    val bg = when {
        focused -> RSTVColors.redPrimary
        isSelected -> RSTVColors.redPrimary.copy(alpha = 0.18f)
        else -> Color.Transparent
    }
    // The background is applied before the padding so it covers the padded area. With focusEnabled
    // false, clickable is disabled, so the entry can neither take focus nor react to clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bg, RoundedCornerShape(10.dp))
            .onFocusChanged { focused = it.isFocused }
            .clickable(enabled = focusEnabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = RSTVColors.textPrimary, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(12.dp))
        Text(label, color = RSTVColors.textPrimary, fontSize = 15.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium)
    }
}

/**
 * Same entry as SidebarItem but never marked selected, so only focus can highlight it.
 */
@Composable
internal fun SidebarSecondaryItem(
    icon: ImageVector,
    label: String,
    focusEnabled: Boolean,
    onClick: () -> Unit,
) {
    SidebarItem(icon = icon, label = label, isSelected = false, focusEnabled = focusEnabled, onClick = onClick)
}

@Composable
internal fun LoadingOverlay(message: String, progress: Float) {
    // Covers the whole area with 85% black, dimming whatever is composed beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.85f)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = RSTVColors.redPrimary)
            Spacer(Modifier.height(16.dp))
            // A blank message falls back to the generic loading text.
            Text(message.ifBlank { stringResource(R.string.ld_loading) }, color = RSTVColors.textPrimary, fontSize = 16.sp)
            // Une progression nulle n'affiche que le spinner.
            if (progress > 0f) {
                Spacer(Modifier.height(12.dp))
                // The value is clamped before it is drawn, so for example 1.4 shows a full bar.
                LinearProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) },
                    modifier = Modifier.width(280.dp),
                    color = RSTVColors.redPrimary,
                )
            }
        }
    }
}

/** Libellé météo d'un code WMO ; null pour un code inconnu. */
internal fun weatherLabel(code: Int): Int? = when (code) {
    // Maps WMO weather codes to label resources. For example, 2 gives partly cloudy and 63 gives
    // rain, while a code outside every branch, such as 84, returns null.
    0 -> R.string.weather_clear
    1, 2 -> R.string.weather_partly
    3 -> R.string.weather_overcast
    45, 48 -> R.string.weather_fog
    in 51..57 -> R.string.weather_drizzle
    in 61..67 -> R.string.weather_rain
    in 71..77, 85, 86 -> R.string.weather_snow
    in 80..82 -> R.string.weather_showers
    in 95..99 -> R.string.weather_storm
    else -> null
}

/**
 * Shows either a status line or the city, temperature and conditions. The city and refresh buttons
 * stay visible in both cases.
 */
@Composable
internal fun WeatherFeedCard(
    weather: WeatherSnapshot?,
    error: String,
    onRefresh: () -> Unit,
    onChangeCity: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(RSTVColors.surface, RoundedCornerShape(14.dp))
            .padding(horizontal = 18.dp, vertical = 14.dp)
            .testTag("home_weather"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            if (weather == null) {
                // Sans relevé : chargement, ou indisponible si le dernier appel a échoué.
                Text(
                    stringResource(if (error.isBlank()) R.string.ui_weather_loading else R.string.ui_weather_unavailable),
                    color = RSTVColors.textSecondary, fontSize = 15.sp
                )
            } else {
                // Two spaces separate the city from the temperature, which is shown in whole °C as
                // stored.
                Text("${weather.cityName}  ${weather.currentTempC}°C", color = RSTVColors.textPrimary,
                    fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // An unknown code yields an empty label, so the line then begins with the
                // separator before the humidity.
                val label = weatherLabel(weather.currentCode)?.let { stringResource(it) }.orEmpty()
                Text("$label · ${weather.humidity}% · ${weather.windKmh} km/h", color = RSTVColors.textSecondary, fontSize = 13.sp)
            }
        }
        TextButton(onClick = onChangeCity) { Text(stringResource(R.string.city_dialog_title)) }
        TextButton(onClick = onRefresh) {
            Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.act_refresh))
        }
    }
}

@Composable
internal fun ActivationStatusBanner(activationState: ActivationState) {
    // Expired, blocked and error states carry their message as detail text. Offline and every
    // other state show only a label.
    val (label, detail) = when (activationState) {
        is ActivationState.Expired -> stringResource(R.string.home_status_expired) to activationState.message
        is ActivationState.Blocked -> stringResource(R.string.home_status_blocked) to activationState.message
        is ActivationState.Error -> stringResource(R.string.home_status_inactive) to activationState.message
        ActivationState.Offline -> stringResource(R.string.network_disconnected) to ""
        else -> stringResource(R.string.home_status_inactive) to ""
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(RSTVColors.redPrimary.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .border(1.dp, RSTVColors.redPrimary.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = RSTVColors.redPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        // A blank detail removes both the spacer and the second text, so the label stands alone.
        if (detail.isNotBlank()) {
            Spacer(Modifier.width(12.dp))
            Text(detail, color = RSTVColors.textSecondary, fontSize = 13.sp)
        }
    }
}

/**
 * Shared heading style for the hub sections, with 10 dp of space below it.
 */
@Composable
internal fun SectionTitle(text: String) {
    Text(text, color = RSTVColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(bottom = 10.dp))
}

/**
 * The resume card passes a no-op favourite callback and hides the favourite badge, so it only
 * resumes.
 */
@Composable
internal fun HubResumeCard(stream: Stream, onResume: () -> Unit) {
    Column(Modifier.testTag("hub_resume")) {
        SectionTitle(stringResource(R.string.home_section_resume))
        VodCard(stream = stream, onSelected = onResume, onFocused = {}, onToggleFavorite = {}, showFavoriteBadge = false)
    }
}

/**
 * A focused tile turns solid red. The subtitle is cut to one line.
 */
@Composable
private fun QuickTile(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .background(if (focused) RSTVColors.redPrimary else RSTVColors.surface, RoundedCornerShape(12.dp))
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(14.dp)
    ) {
        Text(title, color = RSTVColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = RSTVColors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** Accès rapide : direct, films, séries, replay et guide. */
@Composable
internal fun HubQuickAccess(
    hub: HomeHubState,
    onNavigate: (StreamType) -> Unit,
    onSeeAll: (StreamType) -> Unit,
    onGuide: () -> Unit,
) {
    Column(Modifier.testTag("hub_quick")) {
        SectionTitle(stringResource(R.string.home_section_quick))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // When a channel is playing, the live tile's subtitle names it; otherwise it uses the
            // generic live subtitle.
            val liveSub = hub.nowLive?.let { stringResource(R.string.home_quick_live_resume, it.name) }
                ?: stringResource(R.string.home_quick_live_sub)
            // Live and replay go through onNavigate, movies and series through onSeeAll, and the
            // guide through its own callback. All five tiles share the width equally.
            QuickTile(stringResource(R.string.menu_live_tv), liveSub, { onNavigate(StreamType.LIVE) }, Modifier.weight(1f))
            QuickTile(stringResource(R.string.menu_movies), stringResource(R.string.home_quick_movies_sub), { onSeeAll(StreamType.VOD) }, Modifier.weight(1f))
            QuickTile(stringResource(R.string.menu_series), stringResource(R.string.home_quick_series_sub), { onSeeAll(StreamType.SERIES) }, Modifier.weight(1f))
            QuickTile(stringResource(R.string.menu_replay), stringResource(R.string.home_quick_replay_sub), { onNavigate(StreamType.REPLAY) }, Modifier.weight(1f))
            QuickTile(stringResource(R.string.home_guide_tv), stringResource(R.string.home_quick_epg_sub), onGuide, Modifier.weight(1f))
        }
    }
}

/** Rangée de flux du hub (pour vous, ma liste) ; le cœur ajoute ou retire de « Ma liste ». */
@Composable
internal fun HubStreamRow(
    streams: List<Stream>,
    onStreamClick: (Stream) -> Unit,
    onToggleWatchlist: (Stream) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        // Items are keyed by stream id, so ids must be unique within one list, because LazyRow
        // rejects a key that is used twice.
        items(streams, key = { it.id }) { stream ->
            VodCard(
                stream = stream,
                onSelected = { onStreamClick(stream) },
                onFocused = {},
                onToggleFavorite = { onToggleWatchlist(stream) },
            )
        }
    }
}

/** Pied d'identité : adresse MAC et clé d'activation de l'appareil. */
@Composable
internal fun PiedIdentiteBarre(macAddress: String, clesActivation: String) {
    // The bar's height comes from HAUTEUR_PIED_IDENTITE, and the values are printed exactly as
    // passed, with no masking.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(HAUTEUR_PIED_IDENTITE)
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text("${stringResource(R.string.label_mac_address)} : $macAddress", color = RSTVColors.textSecondary, fontSize = 12.sp)
        Text("${stringResource(R.string.label_device_key)} : $clesActivation", color = RSTVColors.textSecondary, fontSize = 12.sp)
    }
}

@Composable
internal fun NetworkQualityIcon(status: NetworkStatus?) {
    // Sans relevé réseau, l'appareil est montré hors ligne.
    val online = status?.isConnected == true
    Icon(
        imageVector = if (online) Icons.Default.Wifi else Icons.Default.SignalWifiOff,
        contentDescription = stringResource(if (online) R.string.network_connected else R.string.network_disconnected),
        tint = if (online) RSTVColors.green else RSTVColors.redPrimary,
        modifier = Modifier.size(20.dp)
    )
}

@Composable
internal fun PlaylistPanelRow(
    playlist: PlaylistEntity,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus flag is kept as a MutableState object so it can be handed to the badge helper
    // itself, not just its current value.
    val focused = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (focused.value) RSTVColors.redPrimary else RSTVColors.surface, RoundedCornerShape(10.dp))
            .onFocusChanged { focused.value = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(playlist.name, color = RSTVColors.textPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f),
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The badge is built only for the active playlist. The helper returns a composable that is
        // invoked immediately.
        if (isActive) PlaylistActiveBadge(focused)()
    }
}

/**
 * Panneau latéral des playlists. Choisir une autre playlist demande confirmation avant onSelect ;
 * la playlist active ferme seulement le panneau.
 */
@Composable
internal fun PlaylistSidePanel(
    playlists: List<PlaylistEntity>,
    activeId: Long,
    onSelect: (PlaylistEntity) -> Unit,
    onAdd: () -> Unit,
    onClose: () -> Unit,
) {
    // The requester is passed to the row builder. It and the pending target survive recomposition
    // for as long as the panel stays shown.
    val firstItemFocus = remember { FocusRequester() }
    val pendingSwitch = remember { mutableStateOf<PlaylistEntity?>(null) }
    // Runs once when the panel enters composition. runCatching absorbs the failure when no row has
    // attached the requester yet, for example with an empty playlist list.
    LaunchedEffect(Unit) { runCatching { firstItemFocus.requestFocus() } }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .testTag("playlist_panel"),
        contentAlignment = Alignment.CenterEnd
    ) {
        Column(
            modifier = Modifier
                .width(360.dp)
                .fillMaxHeight()
                .background(RSTVColors.elevated)
                .padding(20.dp)
        ) {
            // The heading counts every playlist passed in, including the active one.
            Text(stringResource(R.string.home_available_n, playlists.size.toString()), color = RSTVColors.textPrimary,
                fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.home_playlist_panel_hint), color = RSTVColors.textMuted, fontSize = 12.sp)
            Spacer(Modifier.height(14.dp))
            // The row builder receives the active id, the first-row requester, onClose and
            // pendingSwitch. It is built once per composition and called for each index.
            val row = SidePanelItem(playlists, activeId, firstItemFocus, onClose, pendingSwitch)
            // weight(1f) lets the list take the remaining height, which keeps the add-source
            // button pinned below it.
            TvLazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(
                    count = playlists.size,
                    key = SidePanelItemKey({ _, item -> item.id }, playlists),
                    contentType = SidePanelItemType(playlists),
                ) { index -> row(this, index) }
            }
            TextButton(onClick = onAdd) { Text(stringResource(R.string.home_change_source)) }
        }
    }
    // The dialog shows whenever a target is pending. Confirming clears the target before calling
    // onSelect, while dismissing or cancelling only clears it.
    pendingSwitch.value?.let { target ->
        AlertDialog(
            onDismissRequest = { pendingSwitch.value = null },
            title = { Text(stringResource(R.string.home_playlist_switch_confirm_title)) },
            text = { Text(stringResource(R.string.home_playlist_switch_confirm_body, target.name)) },
            confirmButton = {
                TextButton(onClick = { pendingSwitch.value = null; onSelect(target) }) {
                    Text(stringResource(R.string.home_playlist_switch_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingSwitch.value = null }) {
                    Text(stringResource(R.string.home_playlist_switch_cancel))
                }
            },
        )
    }
}

/** Section titrée d'une rangée du hub ; le titre par défaut est « Pour vous ». */
@Composable
internal fun PourVousSection(
    forYou: List<Stream>,
    onStreamClick: (Stream) -> Unit,
    onToggleFavorite: (Stream) -> Unit,
    title: String = stringResource(R.string.home_section_for_you),
) {
    // The default title is resolved with stringResource while composing, so callers can reuse this
    // section for other rows by passing their own title.
    Column {
        SectionTitle(title)
        HubStreamRow(streams = forYou, onStreamClick = onStreamClick, onToggleWatchlist = onToggleFavorite)
    }
}
