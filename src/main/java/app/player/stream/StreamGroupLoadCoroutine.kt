/*
 * Runs one of two suspendable jobs, chosen by which constructor built the object. In mode 0, each
 * call of c makes a fresh copy holding a PlaybackState and a packed offset. That copy hands a
 * StreamLoadBlock to fa.c0_2.u, waits on awaitOutcome, and passes the resulting Boolean to a
 * StreamUpdateCoroutine. In mode 1, c carries a FlowCollector and a group list, and the body
 * passes the collector and a flow to ia.r_2.p. The flow is built from those groups, or comes from
 * the repository's query when the list is empty. label records where a suspended body resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.player.stream

import app.data.PlaylistRepository
import app.geometry.PlayerOffset
import app.gesture.PlaybackState
import app.interaction.StreamSeekFunctionHolder
import app.loader.StreamLoadBlock
import app.store.MutableState
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamGroupLoadCoroutine : SuspendLambda, t9.f_2 {

    /**
     * Resume point of invokeSuspend: 0 before the first run, 1 after the single suspension; any
     * other value makes a resume throw.
     */
    var label = 0
    /**
     * Per-call first argument set by c: a PlaybackState in mode 0, a FlowCollector in mode 1.
     */
    var state: Any? = null
    /**
     * Fixed by the constructor used, 0 for the state-holder form and 1 for the repository form;
     * both c and invokeSuspend branch on it.
     */
    val mode: Int
    /**
     * MutableState in mode 0, PlaylistRepository in mode 1.
     */
    val target: Any?
    var timestamp: Long = 0L
    /**
     * StreamSeekFunctionHolder or null in mode 0, StreamType in mode 1.
     */
    val type: Any?
    var holder: Any? = null

    /**
     * Mode 1 template: timestamp is the value later passed to getStreamGroupsByType, and holder
     * stays null until c sets the group list on a copy.
     */
    constructor(
        completion: Continuation<Any?>?,
        repository: PlaylistRepository,
        timestamp: Long,
        type: StreamType
    ) : super(3, completion) {
        mode = 1
        target = repository
        this.timestamp = timestamp
        this.type = type
    }

    /**
     * Mode 0 template: timestamp stays 0 here and is replaced by the packed offset on each copy
     * that c builds.
     */
    constructor(
        context: ka.c_2,
        stateHolder: MutableState<Any?>,
        streamHolder: StreamSeekFunctionHolder?,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        mode = 0
        holder = context
        target = stateHolder
        type = streamHolder
    }

    /**
     * Never runs the template's own body: it builds a new instance with the same captured values,
     * stores the call's arguments on it and starts it, so separate calls do not share label or
     * state. Returns whatever invokeSuspend returns, Unit or COROUTINE_SUSPENDED.
     */
    override fun c(first: Any?, second: Any?, completion: Any?): Any? {
        return when (mode) {
            0 -> {
                val playbackState = first as PlaybackState
                // The packed value goes into timestamp, which the mode 0 body reads back as the
                // position.
                val position = (second as PlayerOffset).packedValue
                val continuation = completion as Continuation<Any?>?
                val coroutine = StreamGroupLoadCoroutine(
                    this.holder as ka.c_2,
                    target as MutableState<Any?>,
                    type as StreamSeekFunctionHolder?,
                    continuation
                )
                coroutine.state = playbackState
                coroutine.timestamp = position
                coroutine.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val flowCollector = first as FlowCollector<*>
                val continuation = completion as Continuation<Any?>?
                val coroutine = StreamGroupLoadCoroutine(
                    continuation, target as PlaylistRepository, timestamp, type as StreamType
                )
                coroutine.state = flowCollector
                // second must be a List, because the mode 1 body casts holder to List before
                // checking isNotEmpty.
                coroutine.holder = second
                coroutine.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * In both modes label is set to 1 before the suspending call, so a resume skips straight past
     * that call to the remaining steps.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                val context = holder as ka.c_2
                val suspended0 = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val playbackState = state as PlaybackState
                        val position = timestamp
                        // The load block is built from the state holder, the position and the seek
                        // holder, and handed over before the wait on the playback state begins.
                        fa.c0_2.u(
                            context, null, null,
                            StreamLoadBlock(
                                target as MutableState<Any?>, position, type as StreamSeekFunctionHolder?,
                                null, 1
                            ), 3
                        )
                        label = 1
                        val awaited = playbackState.awaitOutcome(this)
                        // If awaitOutcome suspends, its value arrives later as the resume result
                        // and is read in branch 1.
                        if (awaited == suspended0) return suspended0
                        outcome = awaited
                    }
                    1 -> {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The outcome must be a Boolean. It becomes the enabled flag of a mode 0
                // StreamUpdateCoroutine, which emits an active or inactive fade spec and then
                // clears the state holder.
                val b = outcome as Boolean
                fa.c0_2.u(
                    context, null, null,
                    StreamUpdateCoroutine(target as MutableState<Any?>, b, type as StreamSeekFunctionHolder?, null), 3
                )
                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowCollector = state as FlowCollector<*>
                        val groups = holder as List<*>
                        val flow: Flow<*>
                        // A non-empty list passed to c takes precedence; an empty one falls back
                        // to the database query for timestamp and the type's enum name, e.g.
                        // StreamType.LIVE queries with "LIVE".
                        if (groups.isNotEmpty()) {
                            flow = ia.l_2(1, groups)
                        } else {
                            flow = (target as PlaylistRepository).dao
                                .getStreamGroupsByType(timestamp, (type as StreamType).name)
                        }
                        label = 1
                        val outcome = ia.r_2.p(flowCollector, flow, this)
                        if (outcome == suspended) return suspended
                    }
                    // No value is used from the resume; only a delivered failure is rethrown.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
