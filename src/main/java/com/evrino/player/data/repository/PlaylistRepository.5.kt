package com.evrino.player.data.repository

import android.content.Context
import android.util.Log
import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.database.HiddenGroupEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.identity.DeviceIdentity
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.NetworkInterface
import java.net.Socket
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class PlaylistRepository @Inject constructor(
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val settingsDataStore: SettingsDataStore,
    @ApplicationContext private val context: Context
) {
    private var cachedIp: String? = null
    private val repositoryScope: CoroutineScope
    private val _activePlaylistId: StateFlow<Long>
    private val legacyMacOverridePurged = AtomicBoolean(false)
    private val xtreamCommonPorts: List<Int>

    fun getEpisodesForSeason(seriesName: String, season: Int?): Flow<PagingData<Stream>> =
        _activePlaylistId
            .flatMapLatest { playlistId -> streamDao.getEpisodesForSeason(playlistId, seriesName, season) }
            .map { pagingData -> pagingData.map { it.toDomainEpisode() } }

    internal fun syncKey(playlistId: Long, suffix: String): String = "${playlistId}_$suffix"

    suspend fun countStreamsByGroup(type: StreamType): Map<String, Int> {
        val id = _activePlaylistId.value
        if (id == -1L) return emptyMap()
        // Replay content is grouped like live channels
        val queryType = if (type == StreamType.REPLAY) StreamType.LIVE else type
        val counts = runCatching { streamDao.countByGroup(id, queryType.name) }.getOrDefault(emptyList())
        return counts.mapNotNull { compte -> compte.nom?.let { nom -> nom to compte.n } }.toMap()
    }

    fun getGroupsByType(type: StreamType, showHidden: Boolean): Flow<List<String>> =
        _activePlaylistId
            .flatMapLatest { playlistId -> streamDao.getGroupsByType(playlistId, type.name, showHidden) }
            .map { groups -> groups.filter { it.isNotBlank() } }

    fun getHiddenGroups(type: StreamType): Flow<List<String>> =
        _activePlaylistId.flatMapLatest { playlistId -> streamDao.getHiddenGroups(playlistId, type) }

    // --- User-defined group visibility ---
    suspend fun toggleGroupVisibility(type: StreamType, groupName: String, isVisible: Boolean) {
        val active = playlistDao.getActivePlaylist() ?: return
        val activeId = active.id
        if (isVisible) {
            streamDao.deleteHiddenGroup(HiddenGroupEntity(activeId, groupName, type))
        } else {
            streamDao.insertHiddenGroup(HiddenGroupEntity(activeId, groupName, type))
        }
    }

    fun getMacAddress(): String {
        // Clear the legacy manual MAC override once per process
        if (legacyMacOverridePurged.compareAndSet(false, true)) {
            repositoryScope.launch {
                runCatching { settingsDataStore.saveManualMac("") }
            }
        }
        return DeviceIdentity.current(context)
    }

    fun deviceId(): String = getMacAddress()

    fun getIpAddress(): String {
        cachedIp?.let { return it }
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress ?: continue
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4) {
                            cachedIp = sAddr
                            return sAddr
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("PlaylistRepository", "Error getting IP address", ex)
        }
        return "0.0.0.0"
    }

    // Six-digit code derived from the device identifier's hash
    fun getActivationToken(): String {
        val seed = getMacAddress().replace(":", "").uppercase(Locale.ROOT)
        if (seed.isEmpty()) return "000000"
        val hash = seed.hashCode()
        val positive = if (hash == Int.MIN_VALUE) -(Int.MIN_VALUE.toLong()) else abs(hash).toLong()
        val code = (positive % 1_000_000L).toInt()
        return String.format(Locale.US, "%06d", code)
    }

    private fun hostHasExplicitPort(host: String): Boolean =
        host.substringAfter("://", host).substringBefore('/').contains(':')

    internal suspend fun probeReachableHosts(rawHost: String): List<String> {
        if (hostHasExplicitPort(rawHost)) return listOf(rawHost)
        val scheme = rawHost.substringBefore("://").ifBlank { "http" }
        val domain = rawHost.substringAfter("://").trimEnd(*charArrayOf()).substringBefore('/')
        if (domain.isBlank()) return listOf(rawHost)
        // Probe the common Xtream ports in parallel and keep the ones that accept a connection
        val openPorts = coroutineScope {
            val deferreds = xtreamCommonPorts.map { port ->
                async(Dispatchers.IO) {
                    runCatching { Socket(domain, port).close(); port }.getOrNull()
                }
            }
            deferreds.awaitAll().filterNotNull()
        }
        return if (openPorts.isEmpty()) {
            listOf(rawHost)
        } else {
            // Port 80 keeps the host as given
            openPorts.map { port -> if (port == 80) rawHost else "$scheme://$domain:$port" }
        }
    }

    private fun rebuildUrlWithHost(originalUrl: String, newHost: String): String {
        val schemeEnd = originalUrl.indexOf("://")
        if (schemeEnd < 0) return originalUrl
        val afterScheme = originalUrl.substring(schemeEnd + 3)
        val slashIdx = afterScheme.indexOf('/')
        val pathPart = if (slashIdx < 0) "" else afterScheme.substring(slashIdx)
        return newHost.trimEnd(*charArrayOf()) + pathPart
    }
}
