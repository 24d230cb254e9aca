package app.settings

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.InputType
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ConnectionState
import app.settings2.HomeViewModel
import app.xtream.SearchingState
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.XtreamAccountResponse
import com.evrino.player.data.network.monitor.NetworkStatus
import com.evrino.player.domain.model.PlaylistType
import com.evrino.pro.player.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * sentimentSatisfiedCache, starCache and wbSunnyCache start as null. sentimentSatisfiedIcon,
 * starIcon and wbSunnyIcon set them on their first call. Later calls return the stored ImageVector
 * instead of rebuilding its paths.
 */
var sentimentSatisfiedCache: ImageVector? = null
var starCache: ImageVector? = null
var wbSunnyCache: ImageVector? = null
var vectorCache: ImageVector? = null

/** Collects the header names listed in every "Vary" header, case-insensitively. */
fun varyFields(headers: wa.s_2): Set<String> {
    // Every header position is visited once. The match on "Vary" ignores case, so "vary" and
    // "VARY" entries count too, and the values of several matching entries are merged into one
    // set.
    val size = headers.size()
    var result: MutableSet<String>? = null
    for (i in 0 until size) {
        if ("Vary".equals(headers.e(i), ignoreCase = true)) {
            val value = headers.j(i)
            // The set is only allocated on the first match. Input with no matching entry returns
            // emptySet() and allocates nothing.
            if (result == null) {
                // CASE_INSENSITIVE_ORDER makes the TreeSet treat "Accept-Encoding" and
                // "accept-encoding" as one member. It keeps whichever spelling was added first and
                // iterates in case-insensitive alphabetical order.
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Each comma-separated piece is trimmed, so the value "Accept-Encoding, User-Agent"
            // yields the two names without the leading space.
            for (field in value.split(',')) {
                result.add(field.trim())
            }
        }
    }
    return result ?: emptySet()
}

fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
    // A wrapper is only built on API 26 or 27, for a non-null callback that is not already a
    // w3.i_2. The last check stops repeated calls from stacking wrappers around one another. On
    // every other API level, and for null, the callback comes back unchanged.
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 26 && sdk <= 27 && callback !is w3.i_2 && callback != null) {
        return w3.i_2(callback, view)
    }
    return callback
}

@Composable
fun HybridModeInfo() {
    // This uses the same dark rounded panel as XtreamAccountInfo and NetworkInfo, plus a pink
    // border at 30% alpha. ServerInfoScreen only places it when the chosen playlist has an Xtream
    // host.
    Column(
        Modifier.fillMaxWidth()
            .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFE91E63).copy(alpha = 0.3f), RoundedCornerShape(12.dp))
            .padding(24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                fb.d_2.N(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(0xFFE91E63)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(R.string.info_hybrid_mode),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Text(
            text = stringResource(R.string.info_m3u_enriched),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Gray,
            fontSize = 14.sp
        )
    }
}

@Composable
fun XtreamAccountInfo(playlist: PlaylistEntity, xtreamInfo: XtreamAccountResponse?) {
    // Both sections are null when no account response is present. Every value read from them below
    // then falls back to "N/A", to a default state, or is left out, rather than failing.
    val info = xtreamInfo?.user_info
    val server = xtreamInfo?.server_info
    Column(
        Modifier.fillMaxWidth()
            .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
            .padding(24.dp)
    ) {
        Text(
            stringResource(R.string.info_account),
            modifier = Modifier.padding(bottom = 16.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        InfoRow(stringResource(R.string.info_server_name), playlist.name)
        val xtreamUser = playlist.xtreamUser
        // A null, empty or whitespace-only user name is shown as "N/A".
        InfoRow(stringResource(R.string.info_user), if (xtreamUser.isNullOrBlank()) "N/A" else xtreamUser)
        // A playlist counts as Xtream only when its type is XTREAM and a non-blank host is stored.
        // An XTREAM playlist with a blank host is labelled M3U and gets the SANS_OBJET state
        // below.
        val isXtream = playlist.type == PlaylistType.XTREAM && !playlist.xtreamHost.isNullOrBlank()
        val hostLabel = stringResource(R.string.p1c_info_serveur)
        val typeLabel = stringResource(R.string.p1c_info_type)
        // The stored xtreamHost is preferred, with the playlist URL as the fallback when the host
        // is null or blank, so M3U playlists also show a server.
        val hostValue = run {
            val host = playlist.xtreamHost
            val raw = if (host.isNullOrBlank()) playlist.url else host
            // keeps scheme, host and port; drops credentials, path, query and fragment
            fun String.robustHost(): String {
                if (isBlank()) return ""
                var s = trim()
                var result = ""
                val schemeIdx = s.indexOf("://")
                // schemeIdx must be greater than zero, so a string that begins with "://" is not
                // treated as having a scheme.
                if (schemeIdx > 0) {
                    result = s.substring(0, schemeIdx + 3)
                    s = s.substring(schemeIdx + 3)
                }
                var end = s.length
                for (i in s.indices) {
                    if (s[i] == '/' || s[i] == '?' || s[i] == '#') { end = i; break }
                }
                s = s.substring(0, end)
                // lastIndexOf is used rather than indexOf, so a password that itself contains '@'
                // is still removed in full: "a:b@c@host" leaves "host".
                val at = s.lastIndexOf('@')
                if (at >= 0) s = s.substring(at + 1)
                return result + s
            }
            // A null raw value, meaning no host and no URL, becomes an empty string, and any blank
            // result is displayed as "N/A".
            val clean = raw?.robustHost() ?: ""
            if (clean.isBlank()) "N/A" else clean
        }
        InfoRow(hostLabel, hostValue)
        InfoRow(typeLabel, if (isXtream) stringResource(R.string.p1c_type_xtream) else stringResource(R.string.p1c_type_m3u))

        Spacer(Modifier.height(16.dp))

        val status = info?.status
        // Branch order matters. A non-Xtream playlist gets SANS_OBJET whatever status the server
        // sent, and a missing or blank status gives NON_VERIFIE. Only "active" in any letter case
        // gives ACTIF; any other non-blank text, such as "Banned" or "Disabled", ends up as
        // EXPIRE.
        val connectionState = when {
            !isXtream -> ConnectionState.SANS_OBJET
            status.isNullOrBlank() -> ConnectionState.NON_VERIFIE
            status.equals("active", ignoreCase = true) -> ConnectionState.ACTIF
            else -> ConnectionState.EXPIRE
        }
        // The dot and the status text share this colour. NON_VERIFIE and SANS_OBJET are both grey,
        // so only the label text tells them apart.
        val badgeColor = when (connectionState) {
            ConnectionState.ACTIF -> Color.Green
            ConnectionState.EXPIRE -> Color.Red
            ConnectionState.NON_VERIFIE -> Color.Gray
            ConnectionState.SANS_OBJET -> Color.Gray
        }
        val badgeLabel = when (connectionState) {
            ConnectionState.ACTIF -> stringResource(R.string.p1c_etat_actif)
            ConnectionState.EXPIRE -> stringResource(R.string.p1c_etat_expire)
            ConnectionState.NON_VERIFIE -> stringResource(R.string.p1c_etat_non_verifie)
            ConnectionState.SANS_OBJET -> stringResource(R.string.p1c_etat_sans_objet)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(12.dp).background(badgeColor, CircleShape))
            Spacer(Modifier.width(8.dp))
            // The localized state label is inserted into the info_status format string and drawn
            // in the badge colour, matching the 12 dp dot beside it.
            Text(stringResource(R.string.info_status, badgeLabel), color = badgeColor, fontWeight = FontWeight.Bold)
        }

        Spacer(Modifier.height(8.dp))

        // exp_date is read as whole seconds and multiplied by 1000 because Date takes
        // milliseconds. It is then formatted as day/month/year in the device's default time zone
        // and locale. A missing or non-numeric value, such as "null", yields null here.
        val expStr = info?.exp_date?.toLongOrNull()?.let {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it * 1000))
        }
        // With account info present but no parseable expiry, the row shows the unlimited text.
        // With no account info at all, it shows "N/A".
        InfoRow(
            stringResource(R.string.info_expiry_date),
            expStr ?: if (info == null) "N/A" else stringResource(R.string.info_unlimited)
        )
        // Missing counters fall back to 0 active and 1 maximum, so a response without them reads
        // "0 / 1". Present values are shown as given, for example "2 / 3".
        InfoRow(
            stringResource(R.string.info_active_conns),
            if (info != null) "${info.active_cons ?: "0"} / ${info.max_connections ?: "1"}" else "N/A"
        )

        // The time zone row is omitted entirely when the server section or its timezone is absent,
        // rather than showing "N/A".
        val timezone = server?.timezone
        if (timezone != null) {
            InfoRow(stringResource(R.string.info_timezone), timezone)
        }
    }
}

@Composable
fun InfoRow(label: String, value: String) {
    // SpaceBetween pins the grey label to the left edge and the white value to the right edge of
    // the full width. Every row of the account and network panels goes through here.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, color = Color.Gray)
        Text(value, color = Color.White, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun NetworkInfo(status: NetworkStatus?) {
    Column(
        Modifier.fillMaxWidth()
            .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
            .padding(24.dp)
    ) {
        Text(
            stringResource(R.string.ui_network_state),
            modifier = Modifier.padding(bottom = 16.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // With no status, or with a status whose type is null, the localized unknown text is shown
        // instead of an enum name.
        InfoRow(
            stringResource(R.string.info_connection_type),
            status?.type?.name ?: stringResource(R.string.info_unknown)
        )
        // Integer division by 1024 converts kbps into whole Mbps: 5000 gives "4 Mbps" and 800
        // gives "0 Mbps". Zero, negative or missing bandwidth shows "N/A".
        InfoRow(
            stringResource(R.string.info_bandwidth),
            if (status != null && status.bandwidthKbps > 0) "${status.bandwidthKbps / 1024} Mbps" else "N/A"
        )
        // Anything other than an explicit true, including a null status, reads as no.
        InfoRow(
            stringResource(R.string.info_vpn_active),
            if (status?.isVpn == true) stringResource(R.string.yes_caps) else stringResource(R.string.no_caps)
        )
        Spacer(Modifier.height(16.dp))
        // The connection counts as offline unless the status explicitly says connected, so a
        // missing status paints both the dot and the text red.
        val connected = status?.isConnected == true
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(12.dp).background(if (connected) Color.Green else Color.Red, CircleShape))
            Spacer(Modifier.width(8.dp))
            Text(
                if (connected) stringResource(R.string.info_internet_on) else stringResource(R.string.info_internet_off),
                color = if (connected) Color.Green else Color.Red,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun ServerInfoScreen(viewModel: HomeViewModel) {
    // Each collectAsState subscribes to a view-model flow, so the screen recomposes whenever the
    // playlists, the network status or the Xtream account response change.
    val playlists by viewModel.playlists.collectAsState()
    val networkStatus by viewModel.networkStatus.collectAsState()
    val xtreamInfo by viewModel.xtreamAccount.collectAsState()
    // The first playlist flagged active is chosen. With none flagged, the first playlist is used,
    // and an empty list yields null, which shows the no-playlist message on the left.
    val activePlaylist = playlists.firstOrNull { it.isActive } ?: playlists.firstOrNull()

    Column(Modifier.fillMaxSize().background(Color(0xFF0A0A0A)).padding(48.dp)) {
        Text(
            stringResource(R.string.ui_server_info_title),
            modifier = Modifier.padding(bottom = 32.dp),
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold
        )

        // The two weight(1f) children split the row width evenly after the 24 dp gap between them.
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            // Left: Xtream Account info
            Box(modifier = Modifier.weight(1f)) {
                if (activePlaylist != null) {
                    XtreamAccountInfo(activePlaylist, xtreamInfo)
                } else {
                    Text(stringResource(R.string.ui_no_active_playlist), color = Color.Gray)
                }
            }
            // Right: Network + Hybrid info
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                NetworkInfo(networkStatus)
                // HybridModeInfo needs the chosen playlist to exist and to have a non-null,
                // non-empty xtreamHost.
                if (activePlaylist != null && !activePlaylist.xtreamHost.isNullOrEmpty()) {
                    HybridModeInfo()
                }
            }
        }
    }
}

@Composable
fun XtreamImportScreen(
    onXtreamReceived: (String, String, String, String?) -> Unit,
    onBack: () -> Unit,
    state: SearchingState
) {
    // importState drives the whole screen. isLoading disables Back and Add and shows the overlay,
    // error shows the banner, and progress and message fill the overlay.
    val xtreamState by state.importState.collectAsState()
    // The four fields are held with remember, so they survive recomposition but start empty again
    // when this screen leaves and re-enters composition.
    var name by remember { mutableStateOf("") }
    var url by remember { mutableStateOf("") }
    var user by remember { mutableStateOf("") }
    var pass by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(
            Modifier.fillMaxSize().padding(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Back is disabled while an import runs, so this button cannot leave the screen in
                // the middle of an import.
                IconButton(onClick = onBack, enabled = !xtreamState.isLoading) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Spacer(Modifier.width(16.dp))
                Text(
                    "${stringResource(R.string.settings_live_tv_type)} Xtream Codes",
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The error is copied to a local so it stays non-null inside the if. The banner prints
            // it with toString(), whatever its type.
            val error = xtreamState.error
            if (error != null) {
                Spacer(Modifier.height(16.dp))
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
                ) {
                    Row(
                        Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(error.toString(), color = MaterialTheme.colorScheme.primary)
                    }
                }
            }

            Spacer(Modifier.height(48.dp))
            Card(
                modifier = Modifier.widthIn(max = 600.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    OutlinedTextField(
                        value = name,
                        onValueChange = { name = it },
                        label = { Text(stringResource(R.string.pl_name_label)) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                    Spacer(Modifier.height(8.dp))
                    OutlinedTextField(
                        value = url,
                        onValueChange = { url = it },
                        label = { Text(stringResource(R.string.pl_url_label)) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                    Spacer(Modifier.height(8.dp))
                    OutlinedTextField(
                        value = user,
                        onValueChange = { user = it },
                        label = { Text(stringResource(R.string.pl_user_label)) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                    Spacer(Modifier.height(8.dp))
                    OutlinedTextField(
                        value = pass,
                        onValueChange = { pass = it },
                        label = { Text(stringResource(R.string.pl_pass_label)) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation()
                    )

                    Spacer(Modifier.height(24.dp))
                    // The callback runs in a coroutine from rememberCoroutineScope, so it may
                    // suspend, and it is cancelled if this screen leaves composition. The four
                    // texts are passed exactly as typed; the password goes to the nullable fourth
                    // parameter but is never null from here.
                    Button(
                        onClick = {
                            scope.launch { onXtreamReceived(name, url, user, pass) }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !xtreamState.isLoading
                    ) {
                        Text(stringResource(R.string.common_add))
                    }
                }
            }
        }

        // The overlay is declared after the form inside the same Box, so it is drawn on top, and
        // its 85% black background dims the whole screen.
        if (xtreamState.isLoading) {
            // Progress Bar
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A progress of zero or below means no known progress, so the spinner is
                    // indeterminate. Any positive value switches to a determinate ring plus a
                    // percentage and a bar.
                    if (xtreamState.progress <= 0f) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(64.dp),
                            color = MaterialTheme.colorScheme.primary,
                            strokeWidth = 4.dp
                        )
                    } else {
                        CircularProgressIndicator(
                            progress = { xtreamState.progress },
                            modifier = Modifier.size(64.dp),
                            color = MaterialTheme.colorScheme.primary,
                            strokeWidth = 4.dp
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    val message = xtreamState.message
                    // An empty message falls back to the generic loading string.
                    Text(
                        if (message.isEmpty()) stringResource(R.string.status_loading) else message,
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                    if (xtreamState.progress > 0f) {
                        Spacer(Modifier.height(8.dp))
                        // toInt truncates, so progress 0.456 shows "45%" and 0.999 shows "99%".
                        Text(
                            "${(xtreamState.progress * 100).toInt()}%",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(16.dp))
                        LinearProgressIndicator(
                            progress = { xtreamState.progress },
                            modifier = Modifier.width(200.dp).height(4.dp),
                            color = MaterialTheme.colorScheme.primary,
                            trackColor = Color.Gray.copy(alpha = 0.3f)
                        )
                    }
                    Spacer(Modifier.height(32.dp))
                    Text(stringResource(R.string.inj_please_wait_import), color = Color.Gray, fontSize = 12.sp)
                }
            }
        }
    }
}

/** Suspends until no pointer of the current event is pressed any more. */
suspend fun awaitAllPointersUp(scope: a2.p0_2) {
    // The event already held is checked first, so the function returns at once when the condition
    // is false. Otherwise it keeps awaiting events with a2.n_2.Final and tests each new one the
    // same way.
    if (scope.h.u.a.any { it.d }) {
        do {
            val event = scope.a(a2.n_2.Final)
        } while (event.a.any { it.d })
    }
}

suspend fun awaitEachGesture(scope: a2.s0_2, block: suspend a2.p0_2.() -> Unit) {
    // The caller's coroutine context is captured before entering v0. isActive below therefore
    // reflects the caller's cancellation, not only that of the inner block.
    val context = coroutineContext
    scope.v0 {
        // Each pass runs block for one gesture and then waits until every pointer lifts, so the
        // next pass never begins in the middle of the previous gesture.
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp(this)
            } catch (e: CancellationException) {
                if (context.isActive) {
                    awaitAllPointersUp(this)
                } else {
                    throw e
                }
            }
        }
    }
}

fun checkScrollableConstraints(constraints: Constraints, orientation: Orientation) {
    // Only the scroll axis is checked, and Int.MAX_VALUE is how Constraints encodes an unbounded
    // maximum. A vertical scroller fails on an unbounded height and a horizontal one on an
    // unbounded width; the cross axis may still be unbounded.
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else if (constraints.maxWidth == Int.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

fun createFontFamilyResolver(context: Context): u2.j_2 {
    val loader = e4.n_2(context, 1)
    // font weight adjustment is only available from API 31
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) u2.t_2.a.a(context) else 0
    val interceptor = u2.a_2(weightAdjustment)
    return u2.j_2(loader, interceptor)
}

/**
 * The result is non-zero only for an ellipsized left-to-right line whose left edge lies left of
 * zero. Every other line gets 0.
 */
fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0f
    ) {
        val lineStart = layout.getLineStart(line)
        // ellipsisOffset is the distance from the line's left edge to where the ellipsis starts,
        // and visibleWidth adds the measured width of the "…" glyph. Example: width 100, lineLeft
        // -20, ellipsis start at x 50 and a 10 px glyph give offset 70 and visible 80. The result
        // is 100 - 80 + 20 = 40, or (100 - 80) / 2 + 20 = 30 when centred.
        val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val visibleWidth = paint.measureText("\u2026") + ellipsisOffset
        return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            (layout.width - visibleWidth) / 2f + Math.abs(lineLeft)
        } else {
            layout.width - visibleWidth + Math.abs(lineLeft)
        }
    }
    return 0f
}

fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        // This mirrors the left case for right-to-left text. Only an ellipsized RTL line whose
        // right edge passes the layout width gets a value; all other lines return 0.
        if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // Example: width 100, lineRight 120, ellipsis start at x 40 and a 10 px glyph give
            // offset 80, visible 90 and overflow -20. The result is -20 - 10 = -30, or -20 - 5 =
            // -25 when centred.
            val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
            val visibleWidth = paint.measureText("\u2026") + ellipsisOffset
            val overflow = layout.width - layout.getLineRight(line)
            return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                overflow - (layout.width - visibleWidth) / 2f
            } else {
                overflow - (layout.width - visibleWidth)
            }
        }
    }
    return 0f
}

fun sentimentSatisfiedIcon(): ImageVector {
    // The cached vector is returned when present. Otherwise the vector is built once and stored on
    // the way out through also.
    sentimentSatisfiedCache?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.SentimentSatisfied",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    // Each eye is a circle of radius 1.5. The relative move steps 1.5 left of the centre, then two
    // large-arc half circles of width 3 go across and back.
    val rightEye = PathBuilder()
    rightEye.moveTo(15.5f, 9.5f)
    rightEye.moveToRelative(-1.5f, 0f)
    rightEye.arcToRelative(1.5f, 1.5f, 0f, true, true, 3f, 0f)
    rightEye.arcToRelative(1.5f, 1.5f, 0f, true, true, -3f, 0f)
    builder.addPath(pathData = rightEye.nodes, fill = SolidColor(Color.Black))
    val leftEye = PathBuilder()
    leftEye.moveTo(8.5f, 9.5f)
    leftEye.moveToRelative(-1.5f, 0f)
    leftEye.arcToRelative(1.5f, 1.5f, 0f, true, true, 3f, 0f)
    leftEye.arcToRelative(1.5f, 1.5f, 0f, true, true, -3f, 0f)
    builder.addPath(pathData = leftEye.nodes, fill = SolidColor(Color.Black))
    // The first two subpaths are an outer circle of about radius 10 and an inner circle of radius
    // 8, both around (12,12). The inner one is wound opposite to the outer one, so the default
    // fill leaves a ring rather than a solid disc.
    val face = PathBuilder()
    face.moveTo(11.99f, 2f)
    face.curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f)
    face.reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f)
    face.curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f)
    face.reflectiveCurveTo(17.52f, 2f, 11.99f, 2f)
    face.close()
    face.moveTo(12f, 20f)
    face.curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
    face.reflectiveCurveToRelative(3.58f, -8f, 8f, -8f)
    face.reflectiveCurveToRelative(8f, 3.58f, 8f, 8f)
    face.reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f)
    face.close()
    // The third subpath is the closed mouth, a thin curved band between about y 15.5 and 17.5
    // below the centre.
    face.moveTo(12f, 16f)
    face.curveToRelative(-0.73f, 0f, -1.38f, -0.18f, -1.96f, -0.52f)
    face.curveToRelative(-0.12f, 0.14f, -0.86f, 0.98f, -1.01f, 1.15f)
    face.curveToRelative(0.86f, 0.55f, 1.87f, 0.87f, 2.97f, 0.87f)
    face.curveToRelative(1.11f, 0f, 2.12f, -0.33f, 2.98f, -0.88f)
    face.curveToRelative(-0.97f, -1.09f, -0.01f, -0.02f, -1.01f, -1.15f)
    face.curveToRelative(-0.59f, 0.35f, -1.24f, 0.53f, -1.97f, 0.53f)
    face.close()
    builder.addPath(pathData = face.nodes, fill = SolidColor(Color.Black))
    return builder.build().also { sentimentSatisfiedCache = it }
}

fun starIcon(): ImageVector {
    starCache?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Star",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    // The star is one closed ten-point outline. It alternates outer tips, such as (12,2) at the
    // top and (22,9.24) on the right, with inner corners such as (9.19,8.63); close returns to
    // (12,17.27).
    val path = PathBuilder()
    path.moveTo(12f, 17.27f)
    path.lineTo(18.18f, 21f)
    path.lineToRelative(-1.64f, -7.03f)
    path.lineTo(22f, 9.24f)
    path.lineToRelative(-7.19f, -0.61f)
    path.lineTo(12f, 2f)
    path.lineTo(9.19f, 8.63f)
    path.lineTo(2f, 9.24f)
    path.lineToRelative(5.46f, 4.73f)
    path.lineTo(5.82f, 21f)
    path.close()
    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
    return builder.build().also { starCache = it }
}

fun textMetricsParams(textView: p.a1_2): r3.c_2 {
    val sdk = Build.VERSION.SDK_INT
    // From API 28 the parameters come straight from e0_2.p. The manual path below only runs on
    // older devices.
    if (sdk >= 28) {
        return r3.c_2(androidx.core.app.e0_2.p(textView))
    }
    // TextPaint's copy constructor takes a snapshot, so later paint changes on the view do not
    // alter the returned parameters.
    val paint = TextPaint(textView.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = textView.breakStrategy
    val hyphenationFrequency = textView.hyphenationFrequency
    // A password transformation forces LTR whatever text direction the view is set to.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
        val directionality = Character.getDirectionality(
            androidx.core.app.e0_2.e(androidx.core.app.c0_2.c(textView.textLocale))[0].codePointAt(0)
        )
        heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        val rtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Each explicit View text direction maps to its heuristic, and FIRST_STRONG_LTR keeps the
        // default set above. Any other value, such as inherit, follows the layout direction:
        // FIRSTSTRONG_RTL for an RTL layout, otherwise FIRSTSTRONG_LTR.
        when (textView.textDirection) {
            View.TEXT_DIRECTION_ANY_RTL -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            View.TEXT_DIRECTION_LTR -> heuristic = TextDirectionHeuristics.LTR
            View.TEXT_DIRECTION_RTL -> heuristic = TextDirectionHeuristics.RTL
            View.TEXT_DIRECTION_LOCALE -> heuristic = TextDirectionHeuristics.LOCALE
            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (rtl) heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
        }
    }
    return r3.c_2(paint, heuristic, breakStrategy, hyphenationFrequency)
}

fun wbSunnyIcon(): ImageVector {
    wbSunnyCache?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.WbSunny",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val path = PathBuilder()
    // Eight short rays come first as separate closed subpaths around the disc: four diagonal
    // quadrilaterals and four bars at the top, bottom, left and right.
    path.moveTo(6.76f, 4.84f)
    path.lineToRelative(-1.8f, -1.79f)
    path.lineToRelative(-1.41f, 1.41f)
    path.lineToRelative(1.79f, 1.79f)
    path.lineToRelative(1.42f, -1.41f)
    path.close()
    path.moveTo(4f, 10.5f)
    path.lineTo(1f, 10.5f)
    path.verticalLineToRelative(2f)
    path.horizontalLineToRelative(3f)
    path.verticalLineToRelative(-2f)
    path.close()
    path.moveTo(13f, 0.55f)
    path.horizontalLineToRelative(-2f)
    path.lineTo(11f, 3.5f)
    path.horizontalLineToRelative(2f)
    path.lineTo(13f, 0.55f)
    path.close()
    path.moveTo(20.45f, 4.46f)
    path.lineToRelative(-1.41f, -1.41f)
    path.lineToRelative(-1.79f, 1.79f)
    path.lineToRelative(1.41f, 1.41f)
    path.lineToRelative(1.79f, -1.79f)
    path.close()
    path.moveTo(17.24f, 18.16f)
    path.lineToRelative(1.79f, 1.8f)
    path.lineToRelative(1.41f, -1.41f)
    path.lineToRelative(-1.8f, -1.79f)
    path.lineToRelative(-1.4f, 1.4f)
    path.close()
    path.moveTo(20f, 10.5f)
    path.verticalLineToRelative(2f)
    path.horizontalLineToRelative(3f)
    path.verticalLineToRelative(-2f)
    path.horizontalLineToRelative(-3f)
    path.close()
    // The centre disc has radius 6 around (12,11.5). It is built from four quarter curves starting
    // at its top point.
    path.moveTo(12f, 5.5f)
    path.curveToRelative(-3.31f, 0f, -6f, 2.69f, -6f, 6f)
    path.reflectiveCurveToRelative(2.69f, 6f, 6f, 6f)
    path.reflectiveCurveToRelative(6f, -2.69f, 6f, -6f)
    path.reflectiveCurveToRelative(-2.69f, -6f, -6f, -6f)
    path.close()
    path.moveTo(11f, 22.45f)
    path.horizontalLineToRelative(2f)
    path.lineTo(13f, 19.5f)
    path.horizontalLineToRelative(-2f)
    path.verticalLineToRelative(2.95f)
    path.close()
    path.moveTo(3.55f, 18.54f)
    path.lineToRelative(1.41f, 1.41f)
    path.lineToRelative(1.79f, -1.8f)
    path.lineToRelative(-1.41f, -1.41f)
    path.lineToRelative(-1.79f, 1.8f)
    path.close()
    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
    return builder.build().also { wbSunnyCache = it }
}

fun t4.b_2.withBlock(block: (Any?) -> Any?): l0.m_2 {
    return l0.m_2(block, this, 22)
}

/** Hex MD5 of the URL, used as cache key. */
fun cacheKey(url: wa.t_2): String {
    return kb.k.x(url.i).c("MD5").e()
}

/** Reads a non-negative decimal int followed by the end of the line. */
fun readInt(source: kb.e0_2): Int {
    try {
        val buffer = source.e
        source.Y(1L)
        var pos = 0L
        while (true) {
            val next = pos + 1L
            if (!source.L(next)) {
                break
            }
            val b = buffer.y(pos)
            // Digits are accepted at any position and '-' only as the first byte. A first byte
            // that is neither throws NumberFormatException with its hex value, for example 0x78
            // for 'x'.
            if ((b >= '0'.code.toByte() && b <= '9'.code.toByte()) || (pos == 0L && b == '-'.code.toByte())) {
                pos = next
                continue
            }
            if (pos == 0L) {
                throw NumberFormatException("Expected a digit or '-' but was 0x" + b.toString(16))
            }
            break
        }
        val value = buffer.W()
        val line = source.q(Long.MAX_VALUE)
        // Negative values, values above Int.MAX_VALUE and any text left on the line are all
        // rejected. "-5" therefore fails even though the scan accepted its '-', and the message
        // joins the value with the leftover text.
        if (value < 0L || value > Int.MAX_VALUE.toLong() || line.isNotEmpty()) {
            throw IOException("expected an int but was \"$value$line\"")
        }
        return value.toInt()
    } catch (e: NumberFormatException) {
        throw IOException(e.message)
    }
}

fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
    // A negative height is rejected with IllegalArgumentException before anything on the view
    // changes.
    if (firstBaselineToTopHeight < 0) {
        throw IllegalArgumentException()
    }
    if (Build.VERSION.SDK_INT >= 28) {
        androidx.core.app.e0_2.s(view, firstBaselineToTopHeight)
        return
    }
    val fontMetrics = view.paint.fontMetricsInt
    // top and ascent are negative distances above the baseline. includeFontPadding decides which
    // one bounds the first line.
    val top = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
    // Padding is only set when the request exceeds the font's own top. With ascent -30 and a
    // request of 40, the top padding becomes 40 + (-30) = 10; a request of 30 or less leaves the
    // padding untouched.
    if (firstBaselineToTopHeight > Math.abs(top)) {
        view.setPadding(view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom)
    }
}

fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
    if (lastBaselineToBottomHeight < 0) {
        throw IllegalArgumentException()
    }
    val fontMetrics = view.paint.fontMetricsInt
    // bottom and descent are positive distances below the baseline, chosen by includeFontPadding
    // just as for the top.
    val bottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
    // With descent 8 and a request of 20, the bottom padding becomes 20 - 8 = 12. A request of 8
    // or less keeps the current padding.
    if (lastBaselineToBottomHeight > Math.abs(bottom)) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom)
    }
}

fun setLineHeight(view: TextView, lineHeight: Int) {
    if (lineHeight < 0) {
        throw IllegalArgumentException()
    }
    // With a null argument, getFontMetricsInt returns the font's recommended line spacing in
    // pixels.
    val fontHeight = view.paint.getFontMetricsInt(null)
    // The difference becomes extra spacing with multiplier 1: font height 24 and line height 32
    // add 8 px, while a line height of 20 subtracts 4. An equal value skips the call, which leaves
    // any earlier spacing in place.
    if (lineHeight != fontHeight) {
        view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1f)
    }
}

fun <T> immutableListCopy(list: List<T>): List<T> {
    // Empty and single-element inputs get the compact immutable forms. Larger lists are first
    // copied into a new ArrayList, so later changes to the source list are not seen through the
    // returned wrapper.
    val size = list.size
    if (size != 0) {
        if (size != 1) {
            return Collections.unmodifiableList(ArrayList(list))
        }
        return Collections.singletonList(list.first())
    }
    return emptyList()
}

fun <K, V> immutableMapCopy(map: Map<K, V>): Map<K, V> {
    val size = map.size
    if (size != 0) {
        if (size != 1) {
            // The LinkedHashMap copy keeps the source map's iteration order, and the unmodifiable
            // wrapper rejects writes. A single entry is copied into a singletonMap instead.
            return Collections.unmodifiableMap(LinkedHashMap(map))
        }
        val entry = map.entries.first()
        return Collections.singletonMap(entry.key, entry.value)
    }
    return emptyMap()
}

fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    // Unwrapping happens for a w3.i_2 on any API from 26 up, whereas wrapActionModeCallback only
    // wraps on 26 and 27. Any other callback is returned unchanged.
    return if (callback is w3.i_2 && Build.VERSION.SDK_INT >= 26) callback.a else callback
}

/** Shifts or shrinks [target] so that it stays consistent after the text in [deleted] is removed. */
fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
    // Because the work uses min and max, a reversed target comes back in forward order.
    var start = target.min
    var end = target.max
    // This is a half-open overlap test: the two ranges share at least one position. A target
    // ending exactly at deleted.min, or starting at deleted.max, skips this branch.
    if (deleted.min < target.max && target.min < deleted.max) {
        // When the deletion covers the target, the target collapses to deleted.min. For example,
        // [3,5) with deleted [2,6) becomes [2,2), and a cursor at 4 also becomes 2.
        if (deleted.min <= target.min && target.max <= deleted.max) {
            start = deleted.min
            end = start
        } else if (target.min <= deleted.min && deleted.max <= target.max) {
            // When the target contains the deletion, only the end moves back: [2,10) with [4,6)
            // becomes [2,8).
            end -= deleted.length
        } else {
            // Partial overlap. A deletion starting inside the target cuts the target at
            // deleted.min: [2,6) with [4,8) becomes [2,4). One starting before the target moves
            // the start to deleted.min and shifts the end back by the length: [4,8) with [2,6)
            // becomes [2,4).
            val deletedStart = deleted.min
            if (start >= deleted.max || deletedStart > start) {
                end = deleted.min
            } else {
                start = deleted.min
                end -= deleted.length
            }
        }
    } else if (end > deleted.min) {
        // With no overlap and the target after the deletion, both ends shift back by its length:
        // [10,12) with [2,5) becomes [7,9). A target wholly before the deletion is returned
        // unchanged.
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}
