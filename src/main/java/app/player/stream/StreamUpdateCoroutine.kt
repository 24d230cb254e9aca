/*
 * Runs one of six short suspendable tasks, picked by the constructor used and each steered by
 * enabled. Mode 0 emits a fade spec and clears the state. Mode 1 may activate a player handle,
 * mode 2 may start a live stream after a wait, and mode 3 animates an overlay, then runs an
 * action. Mode 4 saves a stream list, and mode 5 writes a stream flag, reverting the selection on
 * failure. holder, target and state hold different types per mode; create copies them to a new
 * instance for every run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.player.stream

import app.interaction.ActiveFadeSpec
import app.store.AnimatedState
import app.interaction.InactiveFadeSpec
import app.interaction.StreamSeekFunctionHolder
import app.navigation.compose.PlaybackCoroutine
import app.player.handle.PlayerHandle
import app.playlist.FadeSpec
import app.playlist.PlayerOverlay
import app.store.MutableState
import app.ui.activation.ActivationScreens
import app.player2.HomeHubState
import app.viewmodel.PlayerViewModel
import app.player2.StreamBrowseViewModel
import app.player2.StreamDetailViewModel
import app.player2.StreamViewModel
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.createFailure
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class StreamUpdateCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run; 1, or 2 for the second path of mode 4, marks which suspending call
     * the body resumes from.
     */
    var label = 0
    val mode: Int
    /**
     * Read by every mode: fade in or out, whether to activate, whether to try playback, target 1f
     * or 0f, which save path, and the flag value to write.
     */
    val enabled: Boolean
    /**
     * Mode 0 MutableState, mode 1 PlayerHandle, mode 2 the live Stream kept across the wait, mode
     * 3 FadeSpec, modes 4 and 5 the view model.
     */
    var holder: Any? = null
    /**
     * Mode 0 seek holder or null, mode 1 StreamBrowseViewModel, mode 2 PlayerViewModel, mode 3 the
     * action, mode 4 the list, mode 5 the Stream.
     */
    val target: Any?
    var state: Any? = null

    /**
     * Mode 4: state is left null here and set to the scope by create.
     */
    constructor(
        completion: Continuation<Any?>?,
        list: List<*>,
        viewModel: StreamViewModel,
        enabled: Boolean
    ) : super(2, completion) {
        mode = 4
        this.enabled = enabled
        holder = viewModel
        target = list
    }

    /**
     * Mode 0, the form StreamGroupLoadCoroutine builds with the Boolean it awaited.
     */
    constructor(
        stateHolder: MutableState<Any?>,
        enabled: Boolean,
        streamHolder: StreamSeekFunctionHolder?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        holder = stateHolder
        this.enabled = enabled
        target = streamHolder
    }

    /**
     * Mode 3: the overlay goes into state, because holder and target carry the spec and the
     * action.
     */
    constructor(
        playerOverlay: PlayerOverlay,
        enabled: Boolean,
        fadeSpec: FadeSpec,
        action: Function0<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 3
        state = playerOverlay
        this.enabled = enabled
        holder = fadeSpec
        target = action
    }

    constructor(
        viewModel: StreamDetailViewModel,
        stream: Stream,
        enabled: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 5
        holder = viewModel
        target = stream
        this.enabled = enabled
    }

    /**
     * Mode 1: state holds the MutableState whose Boolean value decides whether the body goes on.
     */
    constructor(
        enabled: Boolean,
        playerHandle: PlayerHandle,
        viewModel: StreamBrowseViewModel,
        stateHolder: MutableState<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 1
        this.enabled = enabled
        holder = playerHandle
        target = viewModel
        state = stateHolder
    }

    /**
     * Mode 2: holder stays null until the body stores the live stream there before suspending.
     */
    constructor(
        enabled: Boolean,
        viewModel: PlayerViewModel,
        stateHolder: MutableState<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 2
        this.enabled = enabled
        target = viewModel
        state = stateHolder
    }

    /**
     * Always runs a copy made by create, so the template's label stays 0 and the template can be
     * invoked again.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as StreamUpdateCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Only modes 4 and 5 keep value, storing it in state as the scope; the other modes drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (mode) {
            0 -> StreamUpdateCoroutine(
                holder as MutableState<Any?>,
                enabled,
                target as StreamSeekFunctionHolder?,
                next
            )
            1 -> StreamUpdateCoroutine(
                enabled,
                holder as PlayerHandle,
                target as StreamBrowseViewModel,
                state as MutableState<*>,
                next
            )
            2 -> StreamUpdateCoroutine(
                enabled,
                target as PlayerViewModel,
                state as MutableState<*>,
                next
            )
            3 -> StreamUpdateCoroutine(
                state as PlayerOverlay,
                enabled,
                holder as FadeSpec,
                target as Function0<*>,
                next
            )
            4 -> {
                val coroutine = StreamUpdateCoroutine(
                    next,
                    target as List<*>,
                    holder as StreamViewModel,
                    enabled
                )
                coroutine.state = value
                coroutine
            }
            else -> {
                val coroutine = StreamUpdateCoroutine(
                    holder as StreamDetailViewModel,
                    target as Stream,
                    enabled,
                    next
                )
                coroutine.state = value
                coroutine
            }
        }
    }

    /**
     * Modes 0 to 3 rethrow a failed resume result before their remaining steps, while modes 4 and
     * 5 catch it instead.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                var stateHolder = holder as MutableState<Any?>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A null value means there is nothing to fade, so the body ends without
                        // clearing the holder.
                        val value = stateHolder.value as AnimatedState?
                        if (value == null) return Unit
                        val streamHolder = target as StreamSeekFunctionHolder?
                        val spec = if (enabled) ActiveFadeSpec(value) else InactiveFadeSpec(value)
                        // Without a seek holder nothing is emitted, but the holder is still
                        // cleared below. Before suspending, the holder is kept in state so branch
                        // 1 can clear it after the emit.
                        if (streamHolder != null) {
                            this.state = stateHolder
                            label = 1
                            if (streamHolder.emit(spec, this) == suspended) return suspended
                        }
                    }
                    1 -> {
                        stateHolder = this.state as MutableState<Any?>
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                // Reached after the emit, or at once when there is no seek holder, so every run
                // that found a value clears it exactly once.
                stateHolder.value = null
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Goes on only when the gate value is true and enabled is false; for
                        // example, gate true with enabled true returns at once.
                        if (!((state as MutableState<*>).value as Boolean)) return Unit
                        if (enabled) return Unit
                        label = 1
                        if (fa.c0_2.h(40L, this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                // Any Exception from activate is swallowed, so the visibility call below still
                // runs.
                try {
                    ActivationScreens.activate(holder as PlayerHandle)
                } catch (e: Exception) {
                }
                val visibilityFlow = (target as StreamBrowseViewModel).visibility
                visibilityFlow.n(null, false)
                return Unit
            }
            2 -> {
                val stateHolder = state as MutableState<*>
                val viewModel = target as PlayerViewModel
                val stream: Stream
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Every early exit clears the pending-playback flag; only an enabled run
                        // with a LIVE stream reaches the wait.
                        if (!enabled) {
                            viewModel.setPendingPlayback(false)
                            return Unit
                        }
                        val live = (stateHolder.value as HomeHubState).stream
                        if (live == null || live.type != StreamType.LIVE) {
                            viewModel.setPendingPlayback(false)
                            return Unit
                        }
                        stream = live
                        // Kept in holder because the local does not survive suspension; branch 1
                        // reads it back.
                        this.holder = live
                        label = 1
                        if (fa.c0_2.h(800L, this) == suspended) return suspended
                    }
                    1 -> {
                        stream = this.holder as Stream
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                // The state is read again after the wait: playback starts only if the hub still
                // shows a stream with the same id, so a switch during the wait means nothing is
                // started.
                if (enabled) {
                    val current = (stateHolder.value as HomeHubState).stream
                    if (current != null && current.id == stream.id) {
                        viewModel.setPlaybackActive(true)
                        viewModel.playStream(stream, true, true)
                    }
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val playerOverlay = state as PlayerOverlay
                        // enabled animates to 1f, otherwise to 0f; the action in target runs only
                        // after animateTo has returned.
                        val f = if (enabled) 1.0f else 0.0f
                        val fadeSpec = holder as FadeSpec
                        label = 1
                        val outcome = PlayerOverlay.animateTo(playerOverlay, f, fadeSpec, this)
                        if (outcome == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                (target as Function0<*>).invoke()
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = state as CoroutineScope
                        val streamViewModel = holder as StreamViewModel
                        val list = target as List<*>
                        try {
                            // With enabled, a PlaybackCoroutine for the list is handed to
                            // fa.c0_2.d on the repository's ioScope and q is called on the result;
                            // otherwise saveStreams runs with false. Throwables on either path are
                            // caught and not rethrown.
                            if (enabled) {
                                val repository = streamViewModel.repository
                                label = 1
                                val outcome = fa.c0_2.d(
                                    repository.ioScope,
                                    null,
                                    PlaybackCoroutine(repository, list, null, 18),
                                    3
                                ).q(this)
                                if (outcome == suspended) return suspended
                            } else {
                                val repository = streamViewModel.repository
                                label = 2
                                if (repository.saveStreams(list, false, this) == suspended) return suspended
                            }
                        } catch (error: Throwable) {
                            createFailure(error)
                        }
                    }
                    // Both resume points share the same handling: a failed result is caught, so
                    // the body still returns Unit.
                    1, 2 -> {
                        try {
                            result.throwOnFailure()
                        } catch (error: Throwable) {
                            createFailure(error)
                        }
                    }
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                return Unit
            }
            else -> {
                val stream = target as Stream
                val streamDetailViewModel = holder as StreamDetailViewModel
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = state as CoroutineScope
                        // A throw from updateStreamFlag becomes a failure value in outcome instead
                        // of escaping, so the check below can see it.
                        outcome = try {
                            val repository = streamDetailViewModel.repository
                            val streamId: Long = stream.id
                            this.label = 1
                            // If the update suspends, its completion arrives in branch 1 and is
                            // checked there.
                            if (repository.updateStreamFlag(streamId, enabled, this) == suspended) return suspended
                            Unit
                        } catch (error: Throwable) {
                            createFailure(error)
                        }
                    }
                    1 -> {
                        outcome = try {
                            result.throwOnFailure()
                            Unit
                        } catch (error: Throwable) {
                            createFailure(error)
                        }
                    }
                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                // the update failed: put the previous flag back on the selected stream
                if (Result<Any?>(outcome).exceptionOrNull() != null) {
                    // Repeats, reading the current value again on each pass, until selected.l
                    // returns true. Only a selection with the same id changes; e.g. if writing
                    // enabled = true for id 7 failed, a selected stream 7 gets enabled = false.
                    val selected = streamDetailViewModel.selectedStream
                    while (true) {
                        val current = selected.value
                        var updated = current as Stream?
                        if (updated != null && updated.id == stream.id) {
                            updated = updated.copy(enabled = !enabled)
                        }
                        // When another stream or none is selected, the unchanged value is offered
                        // back.
                        if (selected.l(current, updated)) break
                    }
                }
                return Unit
            }
        }
    }
}
