/*
 * Pairs a j_2 with a collector and a value. transformValue passes the collector and value to
 * flow.h, and collectFlow collects flow.g through an ItemCollector bound to the given scope.
 */
package app.flow2

import app.player.stream.ItemCollector
import app.flow2.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SlotCollector(
    val flow: j_2,
    val transform: FlowCollector<Any?>,
    value: Any?
) {
    val value: Any? = value

    suspend fun transformValue() {
        flow.h(transform, value)
    }

    suspend fun collectFlow(scope: CoroutineScope) {
        val index = u9.u_2(0)
        flow.g.collect(ItemCollector(index, scope, flow, transform, 1))
    }
}
