/*
 * Suspend helpers that either emit into a FlowCollector or write one preference value. The two
 * tickers loop forever, so they end only when the collecting coroutine is cancelled at a delay or
 * emit. One emits the epoch time every second. The other emits once at once and then about 50 ms
 * after each minute boundary.
 */
package app.player.ui

import app.search.s0_2
import app.activation.HexFormatter
import app.settings3.SettingsStore
import app.datastore.b_2
import app.datastore.d_2
import f9.s_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.media.model.b2_2
import z.p1_2

object TickerLoop {
    suspend fun launchScan(scope: s0_2) {
        p1_2.d(scope, null, HexFormatter(29), 7)
    }

    suspend fun emitEmptyResult(collector: FlowCollector<Any?>) {
        collector.emit(s_2.d)
    }

    suspend fun tickEverySecond(collector: FlowCollector<Any?>) {
        while (true) {
            // The time is emitted before the first delay, so collectors get a value without
            // waiting a second.
            collector.emit(System.currentTimeMillis())
            delay(1000L)
        }
    }

    suspend fun emitInitialRefresh(collector: FlowCollector<Any?>) {
        // No initialize action is available here, so this always emits false.
        val policy: b2_2? = null
        val triggerRefresh = policy == b2_2.LAUNCH_INITIAL_REFRESH
        collector.emit(triggerRefresh)
    }

    suspend fun tickMinute(collector: FlowCollector<Any?>) {
        collector.emit(System.currentTimeMillis())
        while (true) {
            // Wait until shortly after the next full minute.
            delay(60050L - System.currentTimeMillis() % 60000L)
            collector.emit(System.currentTimeMillis())
        }
    }

    suspend fun saveCount(preferences: b_2, count: Int) {
        val languageKey: d_2 = SettingsStore.languageKey
        val key: d_2 = SettingsStore.updateDismissedCodeKey
        preferences.e(key, count)
    }
}
