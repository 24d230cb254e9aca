/*
 * Implements several two-argument suspend bodies in one SuspendLambda, where variant picks which
 * one runs. Each constructor fixes variant and stores its arguments in firstArg, secondArg,
 * longArg and scope. create rebuilds an instance with the same arguments, and for variants 0, 3
 * and 5 it puts the received value into scope. invokeSuspend dispatches on variant, and label
 * records the resume point; scope, firstArg and longArg carry values across suspensions. The
 * bodies cover press handling, an ancestor and parent-view check before a press, loading programs,
 * seasons and episodes from DAO flows, a call to w.d_2.e, and a seek computed from the player's
 * buffer and timeshift.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import app.search.s0_2
import android.view.ViewGroup
import android.view.ViewParent
import app.mapping.ChannelMapping
import app.playlist.ForwardingCollector
import app.playlist.PlaylistRepository
import app.store.PlayerViewModel
import app.player2.StreamDetailViewModel
import app.player2.StreamListCollector
import fa.c0_2
import g2.e0_2
import g2.r1_2
import ha.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.store.t0_2
import z.c1_2
import z.e1_2
import z.p1_2
import z.q0

// Suspend lambdas for press gestures and interactions, guide and series loading and delayed seeking,
// chosen by [variant].
class MediaGuideLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0. It is set before each call that may suspend, and every variant throws if it
     * resumes with a value it does not expect.
     */
    var label: Int = 0
    /**
     * Fixed at construction. The dedicated constructors hard-code 0, 4, 6 and 7; create uses the
     * generic constructor for 1, 2, 3 and 5.
     */
    val variant: Int
    /**
     * Mutable because variant 7 stores the player here before it suspends, so the label 2 branch
     * can read it back.
     */
    var firstArg: Any? = null
    /**
     * Variant 7 overwrites this with the computed seek target before it suspends.
     */
    var longArg: Long = 0L
    /**
     * Set once per constructor and never changed.
     */
    val secondArg: Any?
    var scope: Any? = null

    /**
     * Used by create for variants 1, 2, 3 and 5. For variant 3, firstArg is the repository and
     * secondArg is the channel id.
     */
    constructor(
        firstArg: Any?,
        longArg: Long,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.firstArg = firstArg
        this.longArg = longArg
        this.secondArg = secondArg
    }

    /**
     * Variant 0. scope is left null here and only receives a value in create.
     */
    constructor(
        action: t9.a_2?,
        callback: t9.c_2?,
        longArg: Long,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        firstArg = action
        secondArg = callback
        this.longArg = longArg
    }

    /**
     * Variant 4. The repository is kept in scope, so create passes it through and does not take
     * the received value.
     */
    constructor(
        repository: PlaylistRepository?,
        seriesId: String?,
        playlistId: Long,
        channel: v_2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 4
        scope = repository
        firstArg = seriesId
        longArg = playlistId
        secondArg = channel
    }

    /**
     * Variant 6. The view model is kept in scope, and the season travels in secondArg.
     */
    constructor(
        viewModel: StreamDetailViewModel?,
        seriesId: String?,
        season: Int?,
        playlistId: Long,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 6
        scope = viewModel
        firstArg = seriesId
        secondArg = season
        longArg = playlistId
    }

    /**
     * Variant 7. Only the player is captured here; firstArg and longArg are filled in just before
     * the body suspends for the second time.
     */
    constructor(
        player: PlayerViewModel?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 7
        secondArg = player
    }

    /**
     * Only variants 0, 3 and 5 keep the received value, storing it in scope. Variants 1, 2, 4, 6
     * and 7 ignore it, so their scope starts null or holds the captured repository or view model.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (variant) {
            0 -> MediaGuideLambda(firstArg as t9.a_2?, secondArg as t9.c_2?, longArg, continuation)
                .also { it.scope = value }
            1 -> MediaGuideLambda(firstArg, longArg, secondArg, continuation, 1)
            2 -> MediaGuideLambda(firstArg, longArg, secondArg, continuation, 2)
            3 -> MediaGuideLambda(firstArg, longArg, secondArg, continuation, 3)
                .also { it.scope = value }
            4 -> MediaGuideLambda(scope as PlaylistRepository?, firstArg as String?, longArg, secondArg as v_2?, continuation)
            5 -> MediaGuideLambda(firstArg, longArg, secondArg, continuation, 5)
                .also { it.scope = value }
            6 -> MediaGuideLambda(scope as StreamDetailViewModel?, firstArg as String?, secondArg as Int?, longArg, continuation)
            else -> MediaGuideLambda(secondArg as PlayerViewModel?, continuation)
        }
        return created as Continuation<Unit>
    }

    /**
     * Each call builds a new instance through create, so concurrent invocations never share label
     * or scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MediaGuideLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (label == 0) {
                    throwIfFailure(result)
                    // This is the receiver stored by create, and it may be null.
                    val pointerScope = scope as s0_2?
                    val action = firstArg as t9.a_2?
                    val callback = secondArg as t9.c_2?
                    val timeout = longArg
                    // The handler gets the action, the callback, the receiver and the timeout from
                    // longArg.
                    val handler = PressGestureHandler(action, callback, pointerScope, timeout)
                    label = 1
                    // label is set to 1 first, so that a resume only rethrows a failure and then
                    // returns Unit.
                    if (p1_2.d(pointerScope, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    throwIfFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // If pressState already holds a value, a b0.j_2 built from it is sent to the
                // source and the state is cleared. Then a new b0.k is sent and stored. A null
                // source skips both sends but still updates the state.
                val interactionSource = secondArg as b0.i_2?
                val pressState = firstArg as t0_2
                if (label == 0) {
                    throwIfFailure(result)
                    val previous = pressState.value as b0.k?
                    if (previous != null) {
                        val release = b0.j_2(previous)
                        if (interactionSource != null) {
                            // Keeps pressState in scope, so the label 1 branch can clear it after
                            // the send resumes.
                            scope = pressState
                            label = 1
                            if (interactionSource.a(release, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Reached only when the send finished without suspending, or when there is
                        // no source.
                        pressState.value = null
                    }
                } else if (label == 1) {
                    val state = scope as t0_2
                    throwIfFailure(result)
                    state.value = null
                } else if (label == 2) {
                    val emitted = scope as b0.k
                    throwIfFailure(result)
                    // The new value is stored only after the send completes. A failed send
                    // rethrows above and leaves the state cleared.
                    pressState.value = emitted
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the previous value was handled, or directly when there was none.
                val press = b0.k(longArg)
                if (interactionSource != null) {
                    scope = press
                    label = 2
                    if (interactionSource.a(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                pressState.value = press
                return Unit
            }
            2 -> {
                val clickable = firstArg as x.d_2
                if (label == 0) {
                    throwIfFailure(result)
                    // found is read after the walk through found.d. The visitor built below
                    // receives it.
                    val found = u9.q_2()
                    val traversalKey = q0.r
                    val visitor = a2.q_2(found, 2)
                    val node = clickable.d
                    // The walk requires node.p. When it is false, the exception thrown stops the
                    // coroutine before any press is sent.
                    if (!node.p) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Offer each ancestor registered under the traversal key to the visitor; it may stop the walk
                    var ancestor: h1.n_2? = node.h
                    var layoutNode: e0_2? = g2.f_2.v(clickable)
                    ancestors@ while (layoutNode != null) {
                        // The layout node's combined mask g is tested first. A layout node without
                        // bit 0x40000 is skipped without scanning its nodes.
                        if (((layoutNode.z.f as h1.n_2).g and 0x40000) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.f and 0x40000) != 0) {
                                    var stack: x0.d_2? = null
                                    var current: h1.n_2? = ancestor
                                    while (current != null) {
                                        // An r1_2 whose j() equals the traversal key goes to the
                                        // visitor. If the visitor returns false, the whole
                                        // labelled loop ends.
                                        if (current is r1_2) {
                                            if (traversalKey == current.j() && !(visitor.invoke(current) as Boolean)) {
                                                break@ancestors
                                            }
                                        } else if ((current.f and 0x40000) != 0 && current is g2.n_2) {
                                            var delegate: h1.n_2? = current.r
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.f and 0x40000) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = x0.d_2(arrayOfNulls<h1.n_2>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.c(current)
                                                            current = null
                                                        }
                                                        stack.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.i
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Replaces current with g2.f_2.f(stack). stack is still
                                        // null when nothing was added to it.
                                        current = g2.f_2.f(stack)
                                    }
                                }
                                // Moves on to the next node of the same layout node through h.
                                ancestor = ancestor.h
                            }
                        }
                        // Climbs to the parent layout node through t() and restarts from its z.e.
                        // The loop ends when t() returns null.
                        layoutNode = layoutNode.t()
                        val nodes = layoutNode?.z
                        ancestor = if (nodes != null) nodes.e as g2.p1_2 else null
                    }
                    val delayPress: Boolean
                    // When found.d is set, the press is always delayed. Otherwise the parent views
                    // are asked.
                    if (!found.d) {
                        x.p_2.b
                        // Delay the press when a parent view asks for delayed child press state
                        var parent: ViewParent? = g2.f_2.x(clickable).parent
                        var delayed: Boolean
                        while (true) {
                            // Stops with false at the first parent that is null or not a
                            // ViewGroup, such as the root of the view hierarchy.
                            if (parent == null || parent !is ViewGroup) {
                                delayed = false
                                break
                            }
                            if (parent.shouldDelayChildPressedState()) {
                                delayed = true
                                break
                            }
                            parent = parent.parent
                        }
                        delayPress = delayed
                    } else {
                        delayPress = true
                    }
                    // Without a delay, the press is sent at once. With one, the call to c0_2.h
                    // with x.p_2.a comes first, and then the label 1 branch falls through to the
                    // send.
                    if (delayPress) {
                        val timeout = x.p_2.a
                        label = 1
                        if (c0_2.h(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else if (label == 1) {
                    throwIfFailure(result)
                } else if (label == 2) {
                    val emitted = scope as b0.k
                    throwIfFailure(result)
                    // clickable.C is set only after the send resumes without failure.
                    clickable.C = emitted
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val press = b0.k(longArg)
                // A non-null cast, so a null secondArg throws here. Variant 1, by contrast,
                // tolerates a null source.
                val interactionSource = secondArg as b0.i_2
                scope = press
                label = 2
                if (interactionSource.a(press, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                clickable.C = press
                return Unit
            }
            3 -> {
                val channelId = secondArg as String?
                val playlistId = longArg
                val repository = firstArg as PlaylistRepository
                val collector: ia.j_2
                val loaded: Any?
                if (label == 0) {
                    throwIfFailure(result)
                    // The receiver from create. It is kept in scope so the collector is still
                    // available after the mapping load resumes.
                    collector = scope as ia.j_2
                    scope = collector
                    label = 1
                    loaded = repository.loadChannelMapping(playlistId, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    collector = scope as ia.j_2
                    loaded = throwIfFailure(result)
                } else if (label == 2 || label == 3) {
                    throwIfFailure(result)
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null mapped id sends f9.s_2.d to the collector once. Otherwise the program
                // flow for the mapped id and playlist is collected through a ForwardingCollector
                // built with the original channel id.
                val mappedId = (loaded as ChannelMapping).resolve(channelId)
                if (mappedId == null) {
                    val empty = f9.s_2.d
                    // scope is cleared because nothing has to be restored after the final call.
                    // Labels 2 and 3 only rethrow and return Unit.
                    scope = null
                    label = 2
                    if (collector.b(empty, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    val programs = repository.programDao.getProgramsForChannelPl(mappedId, playlistId)
                    scope = null
                    label = 3
                    ia.r_2.r(collector)
                    val collected = programs.c(ForwardingCollector(collector, channelId, 1), this)
                    if (collected !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                }
                // Reached only when the final send or collection suspended.
                return COROUTINE_SUSPENDED
            }
            4 -> {
                if (label == 0) {
                    throwIfFailure(result)
                    // The repository comes from the constructor through scope. It is not the value
                    // received in create.
                    val seasons = (scope as PlaylistRepository).seriesDao
                        .getSeasonsForSeries(firstArg as String?, longArg)
                    val forwarder = ia.p_2(secondArg as v_2?, 1)
                    label = 1
                    if (seasons.c(forwarder, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    throwIfFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val state = firstArg as e1_2
                if (label == 0) {
                    throwIfFailure(result)
                    val dragScope = scope as c1_2?
                    val end = state.f(longArg)
                    val onFrame = e0.f_2(secondArg as u9.r_2?, state, dragScope, 9)
                    label = 1
                    if (w.d_2.e(0.0f, end, null, onFrame, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    throwIfFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val viewModel = scope as StreamDetailViewModel
                if (label == 0) {
                    throwIfFailure(result)
                    val flag = viewModel.episodes
                    // Called on episodes before the episode flow is requested.
                    flag.n(null, true)
                    val flow =
                        viewModel.streamDao.getEpisodesForSeason(
                            firstArg as String?,
                            secondArg as Int?,
                            longArg,
                        )
                    // StreamListCollector is given the view model, and label 1 only rethrows a
                    // failure and returns Unit.
                    label = 1
                    if (flow.c(
                            StreamListCollector(viewModel, 1),
                            this,
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    throwIfFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val target: Long
                val player: PlayerViewModel
                val mutex: oa.c_2
                // Label 2 means the mutex.d call has resumed. Player, target and mutex are
                // restored from firstArg, longArg and scope, which were saved before that call.
                if (label == 2) {
                    target = longArg
                    player = firstArg as PlayerViewModel
                    mutex = scope as oa.c_2
                    throwIfFailure(result)
                } else {
                    if (label == 0) {
                        throwIfFailure(result)
                        label = 1
                        // Label 1: the 450 value is passed to c0_2.h before the player's position
                        // is read.
                        if (c0_2.h(450L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val viewModel = secondArg as PlayerViewModel
                    val timeshift = viewModel.timeshiftOffset
                    // The offset is reset before any check, so it is consumed even when no seek
                    // follows.
                    viewModel.timeshiftOffset = 0L
                    val session = viewModel.cacheSession()
                    val position = (secondArg as PlayerViewModel).exoPlayer.currentPosition
                    val buffer = session.buffer
                    // Past the live edge seek to live, otherwise stay after the earliest buffered offset
                    val seekTarget: Long?
                    if (buffer != null) {
                        // A negative buffer offset or a negative buffer length ends the run
                        // without seeking.
                        val offset = session.toBufferOffset(position)
                        if (offset >= 0L && buffer.length >= 0L) {
                            val requested = offset + timeshift
                            // Example: offset 50,000 plus timeshift 10,000 gives 60,000. With
                            // length 62,000 and margin 5,000, 60,000 ≥ 57,000, so the live
                            // position is chosen. With length 100,000 and earliest 59,500,
                            // max(60,000, 60,500) = 60,500 goes to toPlayerPosition. With a
                            // negative earliest, 60,000 is used as it is.
                            if (requested >= buffer.length - session.liveEdgeMargin()) {
                                seekTarget = session.livePosition()
                            } else {
                                val earliest = buffer.earliestOffset()
                                seekTarget = buffer.toPlayerPosition(
                                    if (earliest >= 0L) maxOf(requested, earliest + 1000L) else requested
                                )
                            }
                        } else {
                            seekTarget = null
                        }
                    } else {
                        seekTarget = null
                    }
                    if (seekTarget == null) {
                        return Unit
                    }
                    target = seekTarget
                    player = secondArg as PlayerViewModel
                    mutex = player.seekMutex
                    // Saved before mutex.d, because the label 2 branch rebuilds player, target and
                    // mutex from these fields.
                    scope = mutex
                    firstArg = player
                    longArg = target
                    label = 2
                    if (mutex.d(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // mutex.f(null) sits in finally, so it runs even when seekTo throws. seekTo keeps
                // the current playWhenReady.
                try {
                    player.seekTo(target, player.exoPlayer.playWhenReady)
                } finally {
                    mutex.f(null)
                }
                return Unit
            }
        }
    }

    /**
     * getOrThrow returns the success value, or throws the stored exception.
     */
    private fun throwIfFailure(result: Result<Any?>): Any? = result.getOrThrow()
}
