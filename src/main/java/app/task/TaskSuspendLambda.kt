/*
 * Runs one of about thirty short coroutine bodies through a single SuspendLambda, picking the body
 * by caseIndex both in create and in invokeSuspend. invoke asks create for a fresh instance bound
 * to the given receiver and completion, then starts that instance's invokeSuspend with a success
 * result of Unit. Before a suspending call, a body stores its next label in state. If the call
 * returns COROUTINE_SUSPENDED, the body returns it, and a later resume re-enters invokeSuspend
 * with the call's outcome. The bodies include timed steps on an ExoPlayer, flow collection, data
 * store writes and playlist queries that yield a Boolean.
 */
package app.task

import android.os.Build
import androidx.lifecycle.j0_2
import androidx.media3.exoplayer.ExoPlayer
import app.catchup.SortMode
import app.catchup.VodItem
import app.event.NumberSettingChanged
import app.event.TextOptionChanged
import app.event.TextPreferenceChanged
import app.event.TextSettingChanged
import app.playlist.PlaylistRepository
import app.playlist.TmdbRepository
import app.settings2.HomeViewModel
import com.evrino.player.data.database.PlaylistEntity
import app.settings3.DataStoreHolder
import com.evrino.player.data.datastore.SettingsStoreKey
import com.evrino.player.data.datastore.SettingsStoreRemoteTag
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that runs one of several coroutine bodies, picked by [caseIndex].
 * [state] is the resume label, [payload] the receiver or first capture, [captured] the second capture.
 */
@Suppress("UNCHECKED_CAST")
class TaskSuspendLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Fixed at construction and carried into every instance that create builds. Values 0 to 28
     * each have their own branch in create and invokeSuspend. Any other value takes the final
     * branch, and create rebuilds such an instance with index 29.
     */
    @JvmField val caseIndex: Int
    /**
     * Starts at 0 in each new instance, which means the body runs from its beginning. It becomes 1
     * after the first suspension point and 2 after a second one (only cases 3 and the final branch
     * have a second point). Any other value makes the branch throw IllegalStateException.
     */
    @JvmField var state: Int = 0
    /**
     * This is a var because for some cases create assigns the invoke receiver here after
     * construction, while other cases copy it from the instance that create was called on.
     */
    @JvmField var payload: Any? = null
    /**
     * This is a val, copied unchanged into every instance that create returns.
     */
    @JvmField val captured: Any?

    constructor(channel: ha.h_2, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 15
        this.payload = channel
        this.captured = block
    }

    /**
     * Leaves payload null. create uses this form for the cases that fill payload with the receiver
     * value afterwards.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Sets both inputs at once. create uses this form for the cases whose payload does not depend
     * on the receiver.
     */
    constructor(payload: Any?, captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.captured = captured
    }

    /**
     * Returns a new instance so that each invocation gets its own state, starting at 0. Cases 1,
     * 2, 5, 10, 12, 16, 17, 26 and 27 put the receiver value into payload; all other cases ignore
     * value and keep this instance's payload. For example, invoking a case-5 lambda with receiver
     * R yields an instance whose payload is R and whose captured is unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> TaskSuspendLambda(payload, captured, continuation, 0)
            1 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 1)
                lambda.payload = value
                lambda
            }
            2 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 2)
                lambda.payload = value
                lambda
            }
            3 -> TaskSuspendLambda(payload, captured, continuation, 3)
            4 -> TaskSuspendLambda(payload, captured, continuation, 4)
            5 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 5)
                lambda.payload = value
                lambda
            }
            6 -> TaskSuspendLambda(payload, captured, continuation, 6)
            7 -> TaskSuspendLambda(payload, captured, continuation, 7)
            8 -> TaskSuspendLambda(payload, captured, continuation, 8)
            9 -> TaskSuspendLambda(payload, captured, continuation, 9)
            10 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 10)
                lambda.payload = value
                lambda
            }
            11 -> TaskSuspendLambda(payload, captured, continuation, 11)
            12 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 12)
                lambda.payload = value
                lambda
            }
            13 -> TaskSuspendLambda(payload, captured, continuation, 13)
            14 -> TaskSuspendLambda(payload, captured, continuation, 14)
            // The casts throw if this instance's payload or captured does not have the types the
            // case-15 constructor expects.
            15 -> TaskSuspendLambda(payload as ha.h_2, captured as Function2<*, *, *>, continuation)
            16 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 16)
                lambda.payload = value
                lambda
            }
            17 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 17)
                lambda.payload = value
                lambda
            }
            18 -> TaskSuspendLambda(payload, captured, continuation, 18)
            19 -> TaskSuspendLambda(payload, captured, continuation, 19)
            20 -> TaskSuspendLambda(payload, captured, continuation, 20)
            21 -> TaskSuspendLambda(payload, captured, continuation, 21)
            22 -> TaskSuspendLambda(payload, captured, continuation, 22)
            23 -> TaskSuspendLambda(payload, captured, continuation, 23)
            24 -> TaskSuspendLambda(payload, captured, continuation, 24)
            25 -> TaskSuspendLambda(payload, captured, continuation, 25)
            26 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 26)
                lambda.payload = value
                lambda
            }
            27 -> {
                val lambda = TaskSuspendLambda(captured, continuation, 27)
                lambda.payload = value
                lambda
            }
            28 -> TaskSuspendLambda(payload, captured, continuation, 28)
            else -> TaskSuspendLambda(payload, captured, continuation, 29)
        }
    }

    /**
     * This is the Function2 entry point. The receiver only matters for the cases that create binds
     * it to. The initial Result.success(Unit) is only checked with getOrThrow on the first pass
     * and never read as data.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? {
        val lambda = create(receiver, completion) as TaskSuspendLambda
        // For case 18, whatever the first step returns is discarded and the caller is told the
        // call suspended.
        if (caseIndex == 18) {
            // this body never completes normally
            lambda.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch is a small state machine. With state 0 it runs from the top. With a nonzero
     * state it resumes after its last suspension point, and getOrThrow rethrows any failure
     * delivered in result. Most branches end in Unit; case 28 returns the API result and the final
     * branch returns a Boolean.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
                0 -> {
                    val owner = payload as m2.d_2
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val offset = owner.e
                        state = 1
                        // The argument is the negation of the current offset.b, so a b of 12.5
                        // passes -12.5.
                        val outcome = offset.b(0.0f - offset.b, this)
                        if (outcome == suspended) return suspended
                    }
                    owner.c.a.value = false
                    (captured as Runnable).run()
                    kotlin.Unit
                }
                1 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val scope = payload as a2.s0_2
                        // Wraps captured with the tag 0 and hands the result to the receiver
                        // scope's v0. Case 27 builds the same wrapper with tag 2.
                        val block = n0.u_2(captured, null, 0)
                        state = 1
                        if (scope.v0(block, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                2 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        state = 1
                        // The h8.q_2 block is built from both inputs and passed to fa.c0_2.g. The
                        // body finishes with Unit once that call completes.
                        val outcome = fa.c0_2.g(h8.q_2(payload, captured, null, 1), this)
                        if (outcome == suspended) return suspended
                    }
                    kotlin.Unit
                }
                3 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) {
                            // The label 2 resume path pauses the player and returns at once,
                            // because the flag was already set before the second suspension.
                            if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            result.getOrThrow()
                            (payload as ExoPlayer).pause()
                            return kotlin.Unit
                        }
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        state = 1
                        // First of two steps through fa.c0_2.h: 300L here, then 60000L after the
                        // flag is set.
                        if (fa.c0_2.h(300L, this) == suspended) return suspended
                    }
                    (captured as v0.t0_2<Boolean>).value = true
                    // The flag in captured is set between the two steps, so it becomes true before
                    // the player is paused. If the coroutine is cancelled during the second step,
                    // the pause on this path is skipped.
                    state = 2
                    if (fa.c0_2.h(60000L, this) == suspended) return suspended
                    (payload as ExoPlayer).pause()
                    kotlin.Unit
                }
                4 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        state = 1
                        // After the 800L step, the payload function receives the current value
                        // held in captured. The String cast throws if that value is null or is not
                        // a String.
                        if (fa.c0_2.h(800L, this) == suspended) return suspended
                    }
                    (payload as (String) -> Unit).invoke((captured as v0.t0_2<*>).value as String)
                    kotlin.Unit
                }
                5 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    result.getOrThrow()
                    // Here captured is the owner and payload is the receiver that create bound,
                    // and both go into the a8.n_2 collector.
                    val owner = captured as r0.p_2
                    val flow = owner.q.a
                    val collector = a8.n_2(owner, payload, 7)
                    state = 1
                    // The return value of flow.c is ignored and the body reports
                    // COROUTINE_SUSPENDED regardless. It completes only through a resume with
                    // state 1, which returns Unit.
                    flow.c(collector, this)
                    suspended
                }
                6 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // Drives the animatable toward 0.0f using the spec from captured. The body
                        // ends with Unit when that call returns.
                        val animatable = (payload as a2.c0_2).c as w.c_2
                        val target = 0.0f
                        val spec = captured as w.j_2
                        state = 1
                        if (w.c_2.c(animatable, target, spec, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                7 -> {
                    val settings = payload as r5.e_2
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val delayMillis = settings.b
                        state = 1
                        // The argument is read from settings.b at start. After the step,
                        // m5.v_2.c() runs first, then r5.b_2(7) is passed to captured's k.
                        if (fa.c0_2.h(delayMillis, this) == suspended) return suspended
                    }
                    m5.v_2.c()
                    (captured as ha.u_2).k(r5.b_2(7))
                    kotlin.Unit
                }
                8 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    result.getOrThrow()
                    val flow = (payload as b0.i_2).a
                    // Same shape as case 5: the result of flow.c is not checked, so completion
                    // comes only from a later resume with state 1.
                    val collector = h2.j3(2, captured)
                    state = 1
                    flow.c(collector, this)
                    suspended
                }
                9 -> {
                    // A null payload ends the body on its first pass without suspending.
                    val data = payload as s0.u1_2?
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        if (data == null) return kotlin.Unit
                        // Maps w.g_2.b(2) to a duration: 0 gives 4000, 1 gives 10000 and 2 gives
                        // Long.MAX_VALUE. Any other value throws e9.f_2. Without an accessibility
                        // manager the duration is used as is; for example, result 1 waits with
                        // 10000.
                        val accessibilityManager = captured as h2.f_2?
                        val durationMillis = when (w.g_2.b(2)) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> throw e9.f_2()
                        }
                        var timeoutMillis = Long.MAX_VALUE
                        if (accessibilityManager != null) {
                            val platformManager = (accessibilityManager as h2.g_2).a
                            // API 29+ replaces the duration with the recommended accessibility timeout
                            if (durationMillis < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                // The guard below 2147483647 keeps toInt from truncating
                                // Long.MAX_VALUE into -1. If the call returns Int.MAX_VALUE,
                                // timeoutMillis keeps its initial Long.MAX_VALUE.
                                val recommended = h2.f1_2.a.a(platformManager, durationMillis.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    timeoutMillis = recommended.toLong()
                                }
                            } else {
                                // Taken on API levels below 29, or when the duration is
                                // Long.MAX_VALUE, even if a manager is present.
                                timeoutMillis = durationMillis
                            }
                        } else {
                            timeoutMillis = durationMillis
                        }
                        state = 1
                        if (fa.c0_2.h(timeoutMillis, this) == suspended) return suspended
                    }
                    // The non-null assertion holds on both paths, because a null payload already
                    // returned on the first pass.
                    val continuation = data!!.b
                    // The Dismissed result goes to data.b only when its w() returns true.
                    // Otherwise the body ends without resuming it.
                    if (continuation.w()) continuation.resumeWith(Result.success(s0.g2_2.Dismissed))
                    kotlin.Unit
                }
                10 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val collector = payload
                        val counter = u9.s_2(0)
                        // The counter is created with 0 and then has its d field overwritten with
                        // Int.MIN_VALUE before it goes into the downstream wrapper.
                        counter.d = Int.MIN_VALUE
                        val source = (captured as p2.p_2).d as ia.e2_2
                        val transform = ia.v1_2(2, null, 3)
                        // Applies the ia.v1_2 transform to the source taken from captured's d. The
                        // result is collected into the receiver collector that create bound to
                        // payload, wrapped with the counter.
                        val flow = ia.w_2(source, transform)
                        val downstream = ia.z0_2(counter, collector)
                        state = 1
                        if (flow.c(downstream, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                11 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val flow = payload as ia.i_2
                        // Collects the payload flow into an h2.j3 collector tagged 3 over
                        // captured, wrapped with a fresh counter as in case 10 but without the
                        // Int.MIN_VALUE override.
                        val collector = h2.j3(3, captured)
                        state = 1
                        val counter = u9.s_2(0)
                        if (flow.c(ia.z0_2(counter, collector), this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                12 -> {
                    val owner = captured as s4.n0_2
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // The pipeline is built from the inside out: filter the source, map it
                        // with owner, wrap it, pass it through ia.i0_2 with 1, then combine it via
                        // s4.o_2.f with a second n0_2 built from owner.
                        val source = owner.c.b as s4.h_2
                        val predicate = f8.d1_2(2, null, 4)
                        val filtered = ia.w_2(source, predicate)
                        val mapper = ia.n0_2(owner, null, 3)
                        val transformed = j0_2(filtered, mapper, null, 14)
                        val wrapped = ia.l_2(transformed)
                        val flow = s4.o_2.f(ia.i0_2(wrapped, 1), ia.n0_2(null, owner, 4))
                        // The receiver bound by create ends up as the target of the whole
                        // pipeline, inside s4.l0_2.
                        val collector = s4.l0_2(payload)
                        state = 1
                        if (flow.c(collector, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                13 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // Cases 13 and 14 differ only in the s4.b1_2 member they read (g through
                        // ia.r_2.l, or d directly) and in the collector tag (5 or 6).
                        val flow = ia.r_2.l((payload as s4.b1_2).g)
                        val collector = h2.j3(5, captured)
                        state = 1
                        if (flow.c(collector, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                14 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val flow = (payload as s4.b1_2).d
                        val collector = h2.j3(6, captured)
                        state = 1
                        if (flow.c(collector, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                15 -> {
                    val channel = payload as ha.h_2
                    val suspended = COROUTINE_SUSPENDED
                    // Failures from the block, or from a resume result, are kept here instead of
                    // propagating, so that the channel is always told how the body ended. The
                    // getOrThrow on the first pass sits outside the try, so a failure there
                    // bypasses the channel.
                    var failure: Throwable? = null
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        result.getOrThrow()
                        try {
                            val block = r4.r_2(channel, captured, null)
                            state = 1
                            if (fa.c0_2.g(block, this) == suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    if (failure == null) {
                        // Only a run without failure reaches channel.l(null). If that call throws,
                        // its exception becomes the failure passed to m.
                        try {
                            channel.l(null)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Reached when the block or l failed; m receives the first throwable recorded.
                    if (failure != null) channel.m(failure, false)
                    kotlin.Unit
                }
                16 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val producer = payload as ha.v_2
                        val tracker = captured as s5.b_2
                        // The listener ties captured's tracker to the receiver producer bound by
                        // create.
                        val listener = s5.a_2(tracker, producer)
                        val constraintTracker = tracker.a
                        // Registration runs under a lock on the tracker's c. If add returns false
                        // because an equal listener is already registered, the body skips both the
                        // first-listener setup and the immediate callback.
                        synchronized(constraintTracker.c) {
                            if ((constraintTracker.d as LinkedHashSet<Any?>).add(listener)) {
                                // the first listener reads the current value and starts tracking
                                if ((constraintTracker.d as LinkedHashSet<*>).size == 1) {
                                    constraintTracker.e = constraintTracker.c()
                                    m5.v_2.c()
                                    constraintTracker.e()
                                }
                                // A new listener gets the current value immediately, even when it
                                // is not the first one.
                                listener.a(constraintTracker.e)
                            }
                        }
                        // The c4.b_2 built from tracker and listener with tag 21 is passed with
                        // the producer to m5.h0_2.m, and the body ends with Unit when that call
                        // returns.
                        val onClose = c4.b_2(tracker, listener, 21)
                        state = 1
                        if (m5.h0_2.m(producer, onClose, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                17 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val bridge = (captured as t4.b_2).b
                        state = 1
                        // The ia.n_2 block combines the bridge and the receiver payload. It is
                        // passed to the y method of the bridge's g.
                        if (bridge.g.y(ia.n_2(bridge, payload, null, 1), this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                18 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        // collecting never returns normally
                        throw e9.f_2()
                    }
                    result.getOrThrow()
                    val events = (payload as SortMode).events
                    val collector = h2.j3(8, captured)
                    state = 1
                    // As in cases 5 and 8, the return value here is not checked, and the caller
                    // sees COROUTINE_SUSPENDED.
                    ia.l1_2.n(events, collector, this)
                    suspended
                }
                19 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // A negative index skips the scroll and ends with Unit without suspending.
                        val current = (payload as VodItem).index
                        if (current >= 0) {
                            val listState = captured as d0.b0_2
                            // scroll to two items before the current one, not below 0
                            val target = current - 2
                            // For example, index 5 scrolls to 3, and index 1 gives -1, which is
                            // raised to 0.
                            val clamped = if (target >= 0) target else 0
                            state = 1
                            if (d0.b0_2.f(listState, clamped, this) == suspended) return suspended
                        }
                    }
                    kotlin.Unit
                }
                20 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val settings = (payload as HomeViewModel).settings
                        val value = (captured as TextSettingChanged).value
                        state = 1
                        // Cases 20 to 23 share this shape. Each writes the event's value into the
                        // settings data store and differs only in the event type and in the
                        // numeric argument of the key object it builds.
                        if (m5.h0_2.z(DataStoreHolder.dataStore(settings.context), SettingsStoreKey(12, value, null), this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                21 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val settings = (payload as HomeViewModel).settings
                        val value = (captured as TextOptionChanged).value
                        state = 1
                        if (m5.h0_2.z(DataStoreHolder.dataStore(settings.context), SettingsStoreKey(18, value, null), this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                22 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val settings = (payload as HomeViewModel).settings
                        val value = (captured as TextPreferenceChanged).value
                        state = 1
                        if (m5.h0_2.z(DataStoreHolder.dataStore(settings.context), SettingsStoreKey(20, value, null), this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                23 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val settings = (payload as HomeViewModel).settings
                        val value = (captured as NumberSettingChanged).value
                        state = 1
                        // Unlike cases 20 to 22, the value goes first here, into a
                        // SettingsStoreRemoteTag built with 3.
                        if (m5.h0_2.z(DataStoreHolder.dataStore(settings.context), SettingsStoreRemoteTag(value, 3, null), this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                24 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val owner = payload as b0.i_2
                        val interaction = captured as b0.f_2
                        state = 1
                        // Cases 24 and 25 pass captured to the payload's a and differ only in the
                        // interaction type cast.
                        if (owner.a(interaction, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                25 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val owner = payload as b0.i_2
                        val interaction = captured as b0.g_2
                        state = 1
                        if (owner.a(interaction, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                26 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val scope = payload as a2.s0_2
                        val node = captured as x.d_2
                        state = 1
                        // The receiver scope bound by create is handed to the node's z0, and the
                        // body ends with Unit when that call returns.
                        if (node.z0(scope, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                27 -> {
                    val suspended = COROUTINE_SUSPENDED
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val scope = payload as a2.s0_2
                        val block = n0.u_2(captured, null, 2)
                        state = 1
                        // Wraps captured with tag 2 and hands it, with the receiver scope, to
                        // p0.g_2.h.
                        if (p0.g_2.h(scope, block, this) == suspended) return suspended
                    }
                    kotlin.Unit
                }
                28 -> {
                    if (state != 0) {
                        if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        // When resumed, the value delivered in result is returned as the body's
                        // own result, not Unit.
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                    val api = (payload as TmdbRepository).api
                    val mediaType = captured as String
                    state = 1
                    // The API call's return value becomes the result as is: either its data, or
                    // COROUTINE_SUSPENDED when it suspends.
                    api.getTrendingWeek(mediaType, this)
                }
                else -> {
                    val repository = payload as PlaylistRepository
                    val suspended = COROUTINE_SUSPENDED
                    val active: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            // On the second resume the delivered count is turned straight into the
                            // Boolean, so zero gives false.
                            return (result.getOrThrow() as Number).toInt() > 0
                        }
                        active = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        state = 1
                        active = repository.playlistDao.getActivePlaylist(this)
                        if (active == suspended) return suspended
                    }
                    // With no active playlist the answer is false and no count is made.
                    val entity = active as PlaylistEntity? ?: return false
                    // Playlists of any type other than XTREAM count as having streams without a
                    // query.
                    if (entity.type != PlaylistType.XTREAM) return true
                    val requested = captured as StreamType
                    // radio streams are counted as live
                    val type = if (requested == StreamType.RADIO) StreamType.LIVE else requested
                    // For example, an active XTREAM playlist with requested type RADIO is counted
                    // under the name of LIVE, and a count of 0 gives false.
                    val streamDao = repository.streamDao
                    val id = entity.id
                    val typeName = type.name
                    state = 2
                    val count = streamDao.countByType(id, typeName, this)
                    // Returns COROUTINE_SUSPENDED if the count suspends. Otherwise any count above
                    // zero gives true.
                    if (count == suspended) return suspended
                    (count as Number).toInt() > 0
                }
            }
        }
}
