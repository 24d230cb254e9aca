package com.evrino.player.data.repository

import java.net.InetSocketAddress
import java.net.Socket

/**
 * Test TCP : retourne [port] si connexion OK, null sinon.
 */
private suspend fun probeHostPort(domain: String, port: Int): Int? = try {
    // Four-second connect timeout; use closes the socket in every case.
    Socket().use { s ->
        s.connect(InetSocketAddress(domain, port), 4_000)
    }
    port
} catch (e: Exception) {
    // Timeout, unresolved host or refused connection all give null.
    null
}
