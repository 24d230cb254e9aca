/*
 * Runs one of three refresh tasks against a StreamStateRepository and a PlaylistDeleteBlock,
 * picked by mode. Mode 0 passes a StreamTaskCoroutine to fa.c0_2.g. Mode 1 passes a TaskBlock to
 * InfoScreenKt.runBlock. The other modes assemble a GestureTaskBlock from delete-block listeners,
 * handlers, a callback, a retry policy and an adapter, and pass that to runBlock. invoke first
 * copies the instance through create so each run has its own label; each body suspends at most
 * once and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.player.stream

import app.callback.HandlerAdapter
import app.gesture.GestureHandler
import app.gesture.GestureTaskBlock
import app.graphics.DeleteBlockCallback
import app.graphics.RetryPolicyTask
import app.navigation.StreamTaskCoroutine
import app.pointer.StreamStateRepository
import app.settings.InfoScreenKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * mode is fixed at construction; any value other than 0 or 1 runs the third branch, and create
 * gives such a copy mode 2.
 */
class StreamRefreshCoroutine(
    val streamRepository: StreamStateRepository,
    val playerState: PlaylistDeleteBlock,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 on first entry, 1 after the single suspension point; other values make invokeSuspend
     * throw.
     */
    var label = 0

    /**
     * Builds a fresh copy bound to the given continuation and runs it from label 0; no mode reads
     * the scope argument.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as StreamRefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * value is ignored; the copy keeps both dependencies and the mode, so a template with mode 5
     * yields a copy with mode 2 that runs the same branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> StreamRefreshCoroutine(
                streamRepository,
                playerState,
                completion as Continuation<Any?>,
                0
            )
            1 -> StreamRefreshCoroutine(
                streamRepository,
                playerState,
                completion as Continuation<Any?>,
                1
            )
            else -> StreamRefreshCoroutine(
                streamRepository,
                playerState,
                completion as Continuation<Any?>,
                2
            )
        }
    }

    /**
     * Every mode sets label to 1 before its suspending call, so on resume only the failure check
     * and the return remain.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // The StreamTaskCoroutine gets the same repository and delete block; this
                        // body resumes once the call to fa.c0_2.g completes.
                        val outcome = fa.c0_2.g(
                            StreamTaskCoroutine(streamRepository, playerState, null, 1),
                            this
                        )
                        if (outcome == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // TaskBlock wraps only the delete block, while the repository is given to
                        // runBlock directly.
                        val outcome = InfoScreenKt.runBlock(
                            streamRepository,
                            TaskBlock(playerState, null),
                            this
                        )
                        if (outcome == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // The listener and both handlers share the same delete block; the two
                        // handlers differ only in their second argument, 0 and 1.
                        val listener = DeleteBlockListener(playerState, 0)
                        val handler = DeleteBlockHandler(playerState, 0)
                        val handler2 = DeleteBlockHandler(playerState, 1)
                        val callback = DeleteBlockCallback(12, playerState)
                        // The retry policy wraps the listener and the adapter wraps the first
                        // handler, while the second handler goes into the task block directly.
                        val retryPolicy = RetryPolicyTask(6, listener)
                        val adapter = HandlerAdapter(handler, 4)
                        val gestureHandler = GestureHandler.INSTANCE
                        // A new u9.t_2 is made on every run, so nothing in it carries over from an
                        // earlier run.
                        val ref = u9.t_2()
                        val taskBlock = GestureTaskBlock(
                            gestureHandler,
                            ref,
                            null,
                            retryPolicy,
                            callback,
                            handler2,
                            adapter,
                            null
                        )
                        val outcome = InfoScreenKt.runBlock(streamRepository, taskBlock, this)
                        if (outcome == suspended) return suspended
                    }
                    // A failure from the awaited runBlock call is rethrown here from result.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                return Unit
            }
        }
    }
}
