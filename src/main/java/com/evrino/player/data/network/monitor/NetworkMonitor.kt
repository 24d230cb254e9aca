package com.evrino.player.data.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Connectivity as the screens show it: connected or not, by which link, how fast, through a VPN. */
data class NetworkStatus(
    val isConnected: Boolean = false,
    val type: NetworkType = NetworkType.NONE,
    val bandwidthKbps: Int = 0,
    val isVpn: Boolean = false,
)

/**
 * Follows the default network through ConnectivityManager and publishes its [status]; the first
 * value is read when the monitor is built.
 */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val _status = MutableStateFlow(read(connectivity.getNetworkCapabilities(connectivity.activeNetwork)))
    val status: StateFlow<NetworkStatus> = _status.asStateFlow()

    init {
        runCatching {
            connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                    _status.value = read(caps)
                }

                override fun onLost(network: Network) {
                    _status.value = NetworkStatus()
                }
            })
        }
    }

    companion object {
        /** Ethernet wins over Wi-Fi, Wi-Fi over cellular; no capabilities means offline. */
        fun read(caps: NetworkCapabilities?): NetworkStatus {
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return NetworkStatus()
            val type = when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
                else -> NetworkType.NONE
            }
            return NetworkStatus(true, type, caps.linkDownstreamBandwidthKbps, caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        }
    }
}
