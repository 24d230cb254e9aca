package com.evrino.player.ui.component.vlc

import android.content.Context
import android.util.Log
import org.videolan.libvlc.LibVLC

/**
 * Singleton LibVLC.
 *
 * LibVLC est coûteux à instancier : on le crée UNE fois et on le réutilise partout.
 *
 * Si la bibliothèque native n'est pas chargeable sur cet appareil, on capture l'erreur
 * et on renvoie `null` : l'appelant bascule alors sur ExoPlayer.
 */
object LibVlcProvider {

    private const val TAG = "LibVlcProvider"

    @Volatile
    private var instance: LibVLC? = null

    @Volatile
    private var unavailable = false

    fun get(context: Context): LibVLC? {
        instance?.let { return it }
        if (unavailable) return null

        // The fields are re-checked under the lock, so two threads racing past the fast path
        // cannot build two instances.
        synchronized(this) {
            instance?.let { return it }
            if (unavailable) return null
            return runCatching {
                // The instance is built from applicationContext, so the singleton holds no
                // Activity.
                LibVLC(
                    context.applicationContext,
                    arrayListOf(
                        "-vv",
                        "--http-reconnect",
                        "--no-stats",
                    )
                )
            }.onSuccess {
                instance = it
                Log.i(TAG, "LibVLC initialisé")
            }.onFailure {
                // The failure is remembered for the lifetime of the process. A failed load is
                // never retried, and later calls return null at once.
                unavailable = true
                Log.e(TAG, "LibVLC indisponible sur cet appareil → repli ExoPlayer", it)
            }.getOrNull()
        }
    }
}
