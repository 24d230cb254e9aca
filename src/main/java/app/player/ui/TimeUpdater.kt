/*
 * Endless loops that push the current epoch time into target.i. One runs every second from the
 * start. The other two run every 30 seconds, only after a first 30-second wait.
 */
package app.player.ui

import kotlinx.coroutines.delay
import app.store.y0_2

object TimeUpdater {
    suspend fun tickEvery30sWithWidth(target: y0_2) {
        delay(30000L)
        while (true) {
            val now = System.currentTimeMillis()
            val labelWidth = channelLabelWidth
            target.i(now)
            delay(30000L)
        }
    }

    suspend fun tickEverySecond(target: y0_2) {
        while (true) {
            target.i(System.currentTimeMillis())
            delay(1000L)
        }
    }

    suspend fun tickEvery30s(target: y0_2) {
        delay(30000L)
        while (true) {
            target.i(System.currentTimeMillis())
            delay(30000L)
        }
    }
}
