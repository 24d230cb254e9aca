@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * FlowCollector that runs [action] on each value before handing it to [downstream].
 *
 * kind determines emit() behavior:
 *   kind=0: downstream receives the value while [action] returns true; the first false aborts the flow
 *   kind=1: [action] is invoked with the value, then downstream receives the original value
 *   other:  the value is mapped through [action] by the event itself and the result goes downstream
 */
class ChainedCollector(
    val downstream: FlowCollector<Any?>,
    val action: suspend (Any?) -> Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The action comes first here, and this constructor always selects kind 0, the predicate mode.
     */
    constructor(action: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) : this(downstream, action, 0)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The action must return a Boolean in this mode, or the cast throws
            // ClassCastException.
            0 -> {
                // predicate: forward while it holds, otherwise stop the upstream flow
                if (action(value) as Boolean) {
                    downstream.emit(value)
                } else {
                    // The exception carries this collector, so the catching operator can tell its
                    // own abort apart from one thrown by another collector.
                    throw AbortFlowException(this)
                }
            }
            1 -> {
                // side-effect: action(value); pass original value downstream
                action(value)
                downstream.emit(value)
            }
            else -> {
                // transform: the event applies action to its contents; pass the result downstream
                val mapped = (value as s4.j0_2).b(action)
                downstream.emit(mapped)
            }
        }
    }
}
