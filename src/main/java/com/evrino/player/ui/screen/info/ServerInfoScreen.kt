/*
 * Shows a read-only server and account summary built from three state flows of the settings view
 * model: the playlist list, the current network status and the Xtream account response.
 * ServerInfoScreen picks one playlist and splits the screen into two equal-weight columns. The
 * left column holds InfoCard, or a placeholder when there are no playlists. The right column holds
 * NetworkCard and, only when the chosen playlist has an Xtream host, HybridStatusCard. Every card
 * lays out its label/value pairs through InfoRow, and the whole tree recomposes whenever any of
 * the three flows emits.
 */
package com.evrino.player.ui.screen.info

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.R
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.XtreamAccountResponse
import com.evrino.player.data.network.monitor.NetworkStatus
import com.evrino.player.ui.screen.settings.SettingsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ServerInfoScreen(
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // Each collectAsState subscription triggers recomposition on its own, so a new network status
    // redraws the account card too.
    val playlists by viewModel.playlists.collectAsState()
    val networkStatus by viewModel.networkStatus.collectAsState()
    val xtreamInfo by viewModel.xtreamAccountInfo.collectAsState()
    
    // Get active or first playlist
    val activePlaylist = playlists.find { it.isActive } ?: playlists.firstOrNull()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .padding(48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ui_server_info_title),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            modifier = Modifier.padding(bottom = 32.dp)
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Left Column: Server & Account Info
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // activePlaylist is null only when the playlist list is empty, because any
                // non-empty list falls back to its first entry.
                if (activePlaylist != null) {
                    InfoCard(activePlaylist, xtreamInfo)
                } else {
                    Text(stringResource(R.string.ui_no_active_playlist), color = Color.Gray)
                }
            }

            // Right Column: Network & Hybrid Status
            
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                NetworkCard(status = networkStatus)
                
                // We check if Xtream fields are present.
                val isHybrid = !activePlaylist?.xtreamHost.isNullOrEmpty()
                // With no playlist, activePlaylist?.xtreamHost is null, isNullOrEmpty returns true
                // and isHybrid is false, so the hybrid card stays hidden. An empty host string
                // hides it the same way.
                if (isHybrid) {
                    HybridStatusCard()
                }
            }
        }
    }
}

/**
 * A null status is shown as unknown type, N/A bandwidth, no VPN and offline, so the card renders
 * before the first network reading arrives.
 */
@Composable
fun NetworkCard(status: NetworkStatus?) {
    Column(
        modifier = Modifier
            .fillMaxWidth() // Fill width of the weighted column
            .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(stringResource(R.string.ui_network_state), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color.White, modifier = Modifier.padding(bottom = 16.dp))
        
        // Falls back to the localized unknown label for a null status and for a status whose type
        // is null, and otherwise shows the enum constant's name as written.
        val type = status?.type?.name ?: stringResource(R.string.info_unknown)
        InfoRow(stringResource(R.string.info_connection_type), type)
        // A bandwidth of zero or less counts as unmeasured and shows N/A. Otherwise kbps is
        // divided by 1024, so 5120 displays as 5 Mbps.
        InfoRow(stringResource(R.string.info_bandwidth), if (status != null && status.bandwidthKbps > 0) "${status.bandwidthKbps / 1024} Mbps" else "N/A")
        InfoRow(stringResource(R.string.info_vpn_active), if (status?.isVpn == true) stringResource(R.string.yes_caps) else stringResource(R.string.no_caps))
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // The indicator and its label share the same boolean, so the green/red dot and the
        // online/offline text never disagree.
        val isOnline = status?.isConnected ?: false
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(if (isOnline) Color.Green else Color.Red, CircleShape))
            Spacer(modifier = Modifier.width(8.dp))
            Text(stringResource(if (isOnline) R.string.info_internet_on else R.string.info_internet_off), color = if (isOnline) Color.Green else Color.Red, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Takes no parameters and always shows the same icon, title and description; the caller alone
 * decides whether it appears.
 */
@Composable
fun HybridStatusCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFE91E63).copy(alpha=0.3f), RoundedCornerShape(12.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Bolt, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(0xFFE91E63))
            Spacer(modifier = Modifier.width(8.dp))
            Text(stringResource(R.string.info_hybrid_mode), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color.White)
        }
        Text(stringResource(R.string.info_m3u_enriched), fontSize = 14.sp, color = Color.Gray, modifier = Modifier.padding(top = 8.dp))
    }
}

/**
 * Only name, xtreamUser, xtreamHost, url and type come from the playlist, while status, expiry,
 * connections and timezone come from the optional account response. Each response field has a
 * fallback for when the response is missing.
 */
@Composable
fun InfoCard(playlist: PlaylistEntity, xtreamInfo: XtreamAccountResponse?) {
    val userInfo = xtreamInfo?.user_info
    val serverInfo = xtreamInfo?.server_info

    Column(
        modifier = Modifier
            .fillMaxWidth() // Fill width of the weighted column
            .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(stringResource(R.string.info_account), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color.White, modifier = Modifier.padding(bottom = 16.dp))
        
        InfoRow(stringResource(R.string.info_server_name), playlist.name)
        // ifBlank also catches whitespace-only values, so a user of "  " shows N/A.
        InfoRow(stringResource(R.string.info_user), playlist.xtreamUser.ifBlank { "N/A" })
        // For playlists with a blank Xtream host, the playlist URL is shown instead.
        InfoRow("Host", playlist.xtreamHost.ifBlank { playlist.url })
        InfoRow("Type", playlist.type.name)
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // A missing response or status is treated as active, which keeps the indicator green until
        // the server reports otherwise.
        val status = userInfo?.status ?: "Active"
        // The comparison ignores case, so "ACTIVE" is green and "Expired" or "Banned" is red.
        val isRed = status.lowercase() != "active"
        
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(if (isRed) Color.Red else Color.Green, CircleShape))
            Spacer(modifier = Modifier.width(8.dp))
            Text(stringResource(R.string.info_status, status), color = if (isRed) Color.Red else Color.Green, fontWeight = FontWeight.Bold)
        }
        
        Spacer(modifier = Modifier.height(8.dp))

        val expDateRaw = userInfo?.exp_date
        // exp_date is read as Unix seconds and multiplied by 1000 for Date's milliseconds, for
        // example 1700000000 becomes 1700000000000. A null or non-numeric value falls through to
        // the unlimited label.
        val expDate = expDateRaw?.toLongOrNull()?.let {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it * 1000))
        } ?: stringResource(R.string.info_unlimited)

        InfoRow(stringResource(R.string.info_expiry_date), expDate)
        // Missing counts default to "0" active out of "1" allowed, so the row always reads as a
        // pair like "2 / 3".
        InfoRow(stringResource(R.string.info_active_conns), "${userInfo?.active_cons ?: "0"} / ${userInfo?.max_connections ?: "1"}")
        
        // The timezone row is added only when the server reports one, so the card's height varies
        // with the response.
        serverInfo?.timezone?.let {
             InfoRow(stringResource(R.string.info_timezone), it)
        }
    }
}

/**
 * Shared by the account and network cards. The label is pinned to the start and the value to the
 * end of a full-width row, with top alignment so a wrapped value stays level with its label.
 */
@Composable
fun InfoRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(label, color = Color.Gray)
        Text(value, color = Color.White, fontWeight = FontWeight.Medium)
    }
}
