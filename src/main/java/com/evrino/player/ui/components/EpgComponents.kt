/*
 * Renders a full-screen TV guide with a column of channel groups and a refresh button on the left,
 * and a date and time header above a list of channels on the right, each channel showing its
 * current and next programme. EpgFullGrid holds no selection state of its own: it reports group
 * picks, channel picks, refresh and Back through callbacks, so the caller must supply new
 * selectedGroup and channels values to change what is shown. Each of EpgGroupItem, EpgChannelRow
 * and EpgRefreshButton keeps its own focused flag, set by onFocusChanged, and uses it to draw its
 * highlight. A FocusRequester attached only to the first channel row lets a LaunchedEffect put
 * D-pad focus there. All times go through formatTime or SimpleDateFormat with the default locale
 * and time zone.
 */
package com.evrino.player.ui.components

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.evrino.player.R
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.theme.RSTVColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Programme TV (EPG) plein écran, style "guide" :
 * - colonne de gauche : titre, bouton d'actualisation et liste des GROUPES de chaînes
 *   (navigation au D-pad) ;
 * - panneau de droite : la date et l'heure du jour + les chaînes avec le programme EN
 *   COURS et le SUIVANT.
 *
 * Les heures sont affichées en heure locale.
 * La touche Retour ferme le guide.
 */
@Composable
fun EpgFullGrid(
    groups: List<String>,
    selectedGroup: String,
    onSelectGroup: (String) -> Unit,
    channels: List<ChannelWithPrograms>,
    onStreamSelected: (Stream) -> Unit,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit = {},
    refreshing: Boolean = false,
) {
    // Foyer initial posé sur la 1re chaîne dès que la liste n'est pas vide.
    val firstChannelFocus = remember { FocusRequester() }
    // The keys are the emptiness of the list and the group, so the effect runs again when the list
    // goes from empty to filled or the group changes. It does not run again when one filled list
    // is swapped for another in the same group. runCatching stops a failing requestFocus, for
    // example when row 0 is not yet attached, from breaking the effect.
    LaunchedEffect(channels.isNotEmpty(), selectedGroup) {
        if (channels.isNotEmpty()) runCatching { firstChannelFocus.requestFocus() }
    }

    // Back is consumed on both key down and key up, because the handler returns true for both, but
    // onDismiss runs only on key up. A single press therefore closes the guide once.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(RSTVColors.abyss)
            .onKeyEvent { event ->
                if (event.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.nativeKeyEvent.action == KeyEvent.ACTION_UP) onDismiss()
                    true
                } else false
            }
    ) {
        // ── Colonne groupes (gauche) ──
        Column(
            modifier = Modifier
                .width(190.dp)
                .fillMaxHeight()
                .background(Color.White.copy(alpha = 0.03f))
                .padding(top = 16.dp, bottom = 16.dp)
        ) {
            // Title, then refresh button, then spacer, then the group list; that order is also the
            // vertical D-pad order in this column.
            Text(
                text = stringResource(R.string.menu_epg_guide),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // Bouton Actualiser du guide.
            EpgRefreshButton(refreshing = refreshing, onClick = onRefresh)
            // The group list below fills whatever height is left under the title and button.
            Spacer(Modifier.height(8.dp))
            // Each group string is its own item key, so group names must be unique; a lazy list
            // rejects duplicate keys.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(groups, key = { it }) { group ->
                    EpgGroupItem(group, group == selectedGroup) { onSelectGroup(group) }
                }
            }
        }

        // ── Panneau chaînes + programmes (droite) ──
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            // Bandeau date / heure courante (heure locale).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both date and time texts are built from Date() during composition, so they
                // change only when this composable recomposes.
                Text(
                    text = SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(Date()),
                    color = RSTVColors.textSecondary,
                    fontSize = 15.sp
                )
                Text(
                    text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()),
                    color = RSTVColors.redPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            }

            // When the list is empty the hint is shown, and the LaunchedEffect above requests no
            // focus.
            if (channels.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.epg_no_channels_hint),
                        color = Color.Gray,
                        fontSize = 16.sp
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp)
                ) {
                    // Only index 0 gets firstChannelFocus, which is the row the LaunchedEffect
                    // targets; other rows get a plain Modifier.
                    itemsIndexed(channels) { index, cwp ->
                        EpgChannelRow(
                            entry = cwp,
                            onClick = { onStreamSelected(cwp.stream) },
                            modifier = if (index == 0) Modifier.focusRequester(firstChannelFocus) else Modifier
                        )
                    }
                }
            }
        }
    }
}

/** Entrée de la colonne groupes : sélectionnée → fond rouge discret, focalisée → contour rouge. */
@Composable
private fun EpgGroupItem(label: String, selected: Boolean, onClick: () -> Unit) {
    // The background gives selection priority over focus: a selected, focused group keeps the red
    // tint, while the border below still marks focus.
    var focused by remember { mutableStateOf(false) }
    val accent = RSTVColors.redPrimary
    val bg = when {
        selected -> accent.copy(alpha = 0.22f)
        focused -> Color.White.copy(alpha = 0.10f)
        else -> Color.Transparent
    }
    // Groupe actif (focus ou sélection) → texte blanc et en gras.
    val active = selected || focused
    val textColor = if (active) Color.White else RSTVColors.textSecondary
    // Outer padding spaces the items, and clip comes before background and border so both are
    // rounded. onFocusChanged sits before focusable so it sees that node's focus, and the last
    // padding insets the text inside the highlight.
    Text(
        text = label,
        color = textColor,

        fontSize = 15.sp,
        fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 3.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(bg)
            .then(if (focused) Modifier.border(1.5.dp, accent, RoundedCornerShape(9.dp)) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 11.dp)
    )
}

/** Une chaîne : numéro, logo, nom, + programme en cours / suivant avec progression. */
@Composable
private fun EpgChannelRow(entry: ChannelWithPrograms, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    // now is remembered when the row enters composition, so current and next stay tied to that
    // moment while the row stays composed. A row scrolled out of the lazy list and back gets a
    // fresh value.
    val now = remember { System.currentTimeMillis() }
    // The window is half-open, start <= now < end. With a programme from 20:00 to 21:00 and now at
    // exactly 21:00, that programme is not current, but one starting at 21:00 is. The first match
    // in list order wins.
    val current = entry.programs.firstOrNull { it.startTime <= now && it.endTime > now }
    // This takes the first programme in list order that starts after now, which is the soonest one
    // only when programs is sorted by start time.
    val next = entry.programs.firstOrNull { it.startTime > now }

    // Focused rows get a red tint and a 2 dp red border; unfocused rows get only a faint white
    // fill and no border.
    val bg = if (focused) RSTVColors.redPrimary.copy(alpha = 0.16f) else Color.White.copy(alpha = 0.03f)
    val borderBrush = if (focused) Modifier
        .border(2.dp, RSTVColors.redPrimary.copy(alpha = 0.9f), RoundedCornerShape(10.dp))
    else Modifier

    // clip comes before background and border so both follow the rounded shape. The outer padding
    // leaves a gap between rows, and the inner padding after clickable keeps the whole padded area
    // clickable. onFocusChanged sits before clickable so it sees this node's focus.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(bg)
            .then(borderBrush)
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Numéro de la chaîne (vide s'il n'est pas positif).
        Text(
            text = entry.stream.channelNumber?.takeIf { it > 0 }?.toString() ?: "",
            color = Color.Gray,
            fontSize = 12.sp,
            modifier = Modifier.width(28.dp)
        )

        // The logo loads asynchronously from entry.stream.logo, with Fit keeping the whole image
        // visible inside the 40 dp rounded square.
        AsyncImage(
            model = entry.stream.logo,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Fit
        )

        // The fixed widths around this spacer (28, 40 and 170 dp) make the programme column start
        // at the same x position in every row.
        Spacer(Modifier.width(10.dp))

        // Nom de la chaîne (largeur fixe pour aligner les programmes en colonne).
        Text(
            text = entry.stream.name,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.width(170.dp)
        )

        Spacer(Modifier.width(16.dp))

        // Colonne programmes : en cours (barre de progression) + suivant.
        Column(modifier = Modifier.weight(1f)) {
            // The "no info" text is shown only when there is neither a current nor a next
            // programme; either one alone skips it.
            if (current == null && next == null) {
                Text(
                    text = stringResource(R.string.epg_no_info),
                    color = Color.Gray,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // The current programme shows its time range, its title and a progress bar, and
                // the next programme line may follow under it.
                if (current != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "${formatTime(current.startTime)} – ${formatTime(current.endTime)}",
                            color = RSTVColors.redPrimary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The 8 dp spacer separates the time range from the title.
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = current.title,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The indicator reads the value as a fraction, 0f empty to 1f full, so
                    // progressPercent must be in that range to show a partial bar.
                    LinearProgressIndicator(
                        progress = { current.progressPercent },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp)
                            .padding(top = 4.dp)
                            .clip(RoundedCornerShape(2.dp)),
                        color = RSTVColors.redPrimary,
                        trackColor = Color.White.copy(alpha = 0.15f)
                    )
                }
                // The next line is pushed down 4 dp only when a current block sits above it; on
                // its own it starts flush at the top.
                if (next != null) {
                    Text(
                        text = "${stringResource(R.string.epg_then_prefix)} ${formatTime(next.startTime)} · ${next.title}",
                        color = RSTVColors.textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.padding(top = if (current != null) 4.dp else 0.dp)
                    )
                }
            }
        }
    }
}

/** Bouton d'actualisation du guide affiché sous le titre du guide. */
@Composable
private fun EpgRefreshButton(refreshing: Boolean, onClick: () -> Unit) {
    // While refreshing, the button stays focusable but clickable is disabled, so D-pad focus can
    // still land on it while presses do nothing.
    var focused by remember { mutableStateOf(false) }
    val accent = RSTVColors.redPrimary
    // Focus turns the whole background red, which is why both texts switch to white when focused.
    val bg = if (focused) accent else Color.White.copy(alpha = 0.06f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(bg, RoundedCornerShape(8.dp))
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .clickable(enabled = !refreshing) { onClick() }
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The refresh glyph uses the accent colour when unfocused, so it stays visible on the
        // faint background.
        Text(
            "↻",
            color = if (focused) Color.White else accent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // During a refresh the label is a fixed string, not a string resource; otherwise it comes
        // from epg_refresh_guide.
        Text(
            if (refreshing) "Actualisation…" else stringResource(R.string.epg_refresh_guide),
            color = if (focused) Color.White else Color.White.copy(alpha = 0.85f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The pattern is 24-hour with zero padding, so a time five minutes after 9 pm local shows as
 * 21:05. A new formatter is made for each call.
 */
private fun formatTime(timeMillis: Long): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeMillis))
