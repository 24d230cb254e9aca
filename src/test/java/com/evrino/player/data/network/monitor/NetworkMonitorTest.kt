/*
 * Checks NetworkMonitor under Robolectric's shadow ConnectivityManager. One test delivers network
 * callbacks by hand and reads the resulting status flow. The other calls NetworkMonitor.read
 * directly on capabilities built by caps, covering transport priority, VPN detection and null
 * input.
 */
package com.evrino.player.data.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Builds capabilities that have the internet capability, each given transport type, and a
     * downstream bandwidth in kbps (0 unless given).
     */
    private fun caps(vararg transports: Int, kbps: Int = 0) = ShadowNetworkCapabilities.newInstance().also { c ->
        shadowOf(c).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        transports.forEach { shadowOf(c).addTransportType(it) }
        shadowOf(c).setLinkDownstreamBandwidthKbps(kbps)
    }

    @Test fun followsTheDefaultNetwork() {
        val monitor = NetworkMonitor(context)
        val network = ShadowNetwork.newInstance(1)
        // The monitor's callback is reached by calling every callback the shadow manager holds.
        // Here that reports a Wi-Fi network at 30000 kbps.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_WIFI, kbps = 30000)) }
        assertEquals(NetworkStatus(true, NetworkType.WIFI, 30000, false), monitor.status.value)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        // Losing the network resets the status to the default NetworkStatus.
        assertEquals(NetworkStatus(), monitor.status.value)
    }

    @Test fun ethernetWinsAndVpnIsReported() {
        val both = caps(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_VPN)
        // With Wi-Fi and Ethernet both present, the type reads as ETHERNET. The VPN transport sets
        // isVpn.
        assertEquals(NetworkType.ETHERNET to true, NetworkMonitor.read(both).let { it.type to it.isVpn })
        // Null capabilities read as not connected.
        assertEquals(false, NetworkMonitor.read(null).isConnected)
    }
}
