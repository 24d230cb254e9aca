// The first-value case relies on the internal abort exception of kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.settings3.SettingEmitter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// ---------------------------------------------------------------------------
// WrappedFlow — takes the first value or dispatches to the correct
// FlowEmitterWrapper or SettingEmitter
// ---------------------------------------------------------------------------

class WrappedFlow(
    val upstream: Flow<Any?>,
    val setting: Int
) : Flow<Any?> {

    /**
     * Each call builds new collectors and state holders, so nothing carries over between separate
     * collections of the same WrappedFlow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The setting is fixed at construction, so every collection of one instance takes the same
        // branch.
        when (setting) {
            // Emits only the first value, then aborts the upstream
            0 -> {
                // A fresh marker per collection ties an AbortFlowException to this collection
                // only.
                val marker = Any()
                val counter = Ref.IntRef()
                try {
                    upstream.collect(CombinedFlowCollector(counter, collector, marker))
                } catch (e: AbortFlowException) {
                    // An abort whose owner is another object belongs to some other operator and is
                    // rethrown; only our own abort ends collection quietly.
                    if (e.owner !== marker) throw e
                }
            }
            // Settings 1 to 15 and 25 select FlowEmitterWrapper codes that do not follow the
            // setting numbers.
            1 -> upstream.collect(FlowEmitterWrapper(collector, 0))
            2 -> upstream.collect(FlowEmitterWrapper(collector, 1))
            3 -> upstream.collect(FlowEmitterWrapper(collector, 4))
            4 -> upstream.collect(FlowEmitterWrapper(collector, 7))
            5 -> upstream.collect(FlowEmitterWrapper(collector, 8))
            6 -> upstream.collect(FlowEmitterWrapper(collector, 9))
            7 -> upstream.collect(FlowEmitterWrapper(collector, 10))
            8 -> upstream.collect(FlowEmitterWrapper(collector, 11))
            9 -> upstream.collect(FlowEmitterWrapper(collector, 12))
            10 -> upstream.collect(FlowEmitterWrapper(collector, 13))
            11 -> upstream.collect(FlowEmitterWrapper(collector, 14))
            12 -> upstream.collect(FlowEmitterWrapper(collector, 24))
            13 -> upstream.collect(FlowEmitterWrapper(collector, 25))
            14 -> upstream.collect(FlowEmitterWrapper(collector, 27))
            15 -> upstream.collect(FlowEmitterWrapper(collector, 29))
            // For settings 16 to 28 except 25, the SettingEmitter code is the setting minus 16,
            // and any unmatched setting, including negative ones, falls through to code 13.
            16 -> upstream.collect(SettingEmitter(collector, 0))
            17 -> upstream.collect(SettingEmitter(collector, 1))
            18 -> upstream.collect(SettingEmitter(collector, 2))
            19 -> upstream.collect(SettingEmitter(collector, 3))
            20 -> upstream.collect(SettingEmitter(collector, 4))
            21 -> upstream.collect(SettingEmitter(collector, 5))
            22 -> upstream.collect(SettingEmitter(collector, 6))
            23 -> upstream.collect(SettingEmitter(collector, 7))
            24 -> upstream.collect(SettingEmitter(collector, 8))
            25 -> upstream.collect(FlowEmitterWrapper(collector, 28))
            26 -> upstream.collect(SettingEmitter(collector, 10))
            27 -> upstream.collect(SettingEmitter(collector, 11))
            28 -> upstream.collect(SettingEmitter(collector, 12))
            else -> upstream.collect(SettingEmitter(collector, 13))
        }
    }
}
