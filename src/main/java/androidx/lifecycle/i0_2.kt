/*
 * Runs one of thirty resumable suspend bodies, chosen by caseIndex. Among them are popup
 * re-positioning, bring-into-view requests, text input sessions, flow collection, profile loading,
 * periodic session refresh and keep-alive pings, network image decoding and cursor blinking. A
 * caller builds an instance with one of three constructors, and invoke copies it through create
 * before running invokeSuspend on the copy; for some cases create also moves the first argument
 * into value. invokeSuspend switches on caseIndex and then on label, the resume point. Before
 * suspending, several bodies save a local (a scope, user or response) in value so that the resumed
 * call can rebuild it.
 */
package androidx.lifecycle

import android.content.Context
import android.util.Log
import android.view.View
import bounds.BoundsProvider
import channels.ProducerScopeRef
import collection.InteractionList
import collectors.IndexedCollector
import com.evrino.pro.player.R
import continuation.ContinuationRef
import cursor.CursorBlinker
import cursor.CursorController
import cursor.CursorFrame
import cursor.CursorNode
import cursor.CursorTarget
import decode.ImageSource
import decode.SourceOrigin
import fetch.HttpFetcher
import fetch.HttpResponse
import flowinternal.ChannelFlowBase
import flowinternal.ChannelFlowOperator
import flowinternal.SubscribedSharedFlow
import flows.ChannelSendCollector
import flows.FlowOps
import flows.FlowPredicate
import flows.FlowSource
import flows.ForwardingCollector
import flows.MutableStateFlowImpl
import flows.ReadonlyFlow
import flows.SharedFlowImpl
import flows.ValueCollector
import frames.FrameCallbackAdapter
import functions.BinaryFunction
import functions.NoArgFunction
import gestures.GestureDetection
import helpers.PanelHelpers
import input.DisposeCallback
import input.PointerScope
import interaction.InteractionSource
import interception.ContinuationInterception
import intrinsics.SuspendMarker
import java.util.ArrayList
import lang.NothingValueException
import lang.UnitValue
import lists.EmptyListHolder
import messages.HostMessage
import messages.MessageHost
import modifier.ModifierNode
import nav.ViewNode
import nodes.NodeTraversal
import platform.AnimationPolicy
import platform.CompositionViews
import platform.PlatformLifecycle
import platform.PlatformScope
import platform.PlatformState
import platform.PlatformTextInput
import platform.StateCollector
import pointer.PointerHandlerBlock
import pointer.PointerHandlerNode
import pointerinput.PointerScopes
import popup.NoOpFrameCallback
import popup.PopupLayoutView
import refs.ValueRef
import repo.AccountRepository
import repo.KeepAliveTask
import results.ResultChecks
import runtime.FrameClocks
import runtime.MutableStateValue
import runtime.RecomposerHost
import runtime.ValueState
import scheduling.IoScheduler
import screens.ScreenTask
import scroll.DefaultScrollResponder
import scroll.ScrollRequesterNode
import scroll.ScrollResponder
import selection.SelectionState
import session.CommandResult
import session.SessionRefresher
import session.SessionStopper
import session.SessionUser
import sources.SourceResult
import suspendlambda.SuspendLambdaBase
import tasks.CancellableCont
import tasks.CoroutineUtils
import tasks.DispatcherHolder
import tasks.JobHandle
import tasks.Scope
import text.StringChecks
import textinput.SelectionGestureCallback
import textinput.TextFieldPressState
import textservice.InputSession
import timing.LongValue
import ui.ScreenState
import viewmodel.CountdownState
import viewmodel.ProfileUiState
import viewmodel.ProfileViewModel

/**
 * Suspend blocks of several call sites in one class, selected by [caseIndex];
 * [captured] and [value] hold the inputs of each block.
 */
class i0_2 : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point of the running body: 0 on first entry, then the number set just before each
     * suspension. Any number a case does not list makes it throw IllegalStateException.
     */
    var label = 0
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend alike, so a copy made by
     * create always runs the same body as its source, except that create maps indexes above 28 to
     * 29.
     */
    val caseIndex: Int
    /**
     * The input a body gets from its call site, such as a repository, popup, state holder or flow.
     * create passes it unchanged into every copy, so it stays the same for each run.
     */
    val captured: Any?
    var value: Any? = null

    /**
     * value stays null here; create assigns it right after this call for the cases that take the
     * new input.
     */
    constructor(captured: Any?, completion: ContinuationRef?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Used by create for cases that keep value from the source instance, so a copy sees the same
     * pair of inputs.
     */
    constructor(value: Any?, captured: Any?, completion: ContinuationRef?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.value = value
        this.captured = captured
    }

    /**
     * Builds only case 3, whose body reads the block back from captured and the LongValue from
     * value; create rebuilds it through this constructor for the same reason.
     */
    constructor(block: BinaryFunction, timing: LongValue, completion: ContinuationRef?) : super(2, completion) {
        caseIndex = 3
        captured = block
        value = timing
    }

    /**
     * Cases 0, 2, 6, 9, 13 to 15 and 17 to 24 take the new input as value. Case 3 rebuilds from its
     * block and timing, and case 12 keeps neither the input nor value. Other cases up to 28 carry
     * value over and drop the input, and any index above 28 becomes 29.
     */
    override fun create(input: Any?, completion: ContinuationRef): ContinuationRef {
        return when (caseIndex) {
            0, 2, 6, 9, 13, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                // The fresh copy starts with label 0 and value null, and the next line fills
                // value. For case 22, for example, the item to emit arrives as input and is read
                // back from value before it is emitted.
                val block = i0_2(captured, completion, caseIndex)
                block.value = input
                block
            }
            // The casts restore the typed constructor, so a case-3 instance whose fields hold
            // other types fails here with ClassCastException rather than later in the body.
            3 -> i0_2(captured as BinaryFunction, value as LongValue, completion)
            // Case 12 reads only captured, the view model, so neither the input nor the old value
            // is carried over.
            12 -> i0_2(captured, completion, 12)
            in 0..28 -> i0_2(value, captured, completion, caseIndex)
            else -> i0_2(value, captured, completion, 29)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // The copy has label 0, so each invoke starts the body from the top, and the receiver's
        // own label is never advanced by this call.
        val block = create(first, second as ContinuationRef) as i0_2
        // Blocks whose body never returns normally report suspension.
        if (caseIndex in 0..27 && caseIndex != 6 && caseIndex != 8 && caseIndex != 10 && caseIndex != 14) {
            return block.invokeSuspend(UnitValue.INSTANCE)
        }
        // Reached for 6, 8, 10 and 14 and for any index outside 0..27, including 28 and the
        // remapped 29. The first pass still runs, but its return value is dropped.
        block.invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Each branch that resumes first calls throwIfFailure, so a failure delivered through result
     * surfaces at the suspension point. Returning COROUTINE_SUSPENDED hands control back to the
     * caller; the body's final value, usually UnitValue.INSTANCE, comes back only once the last
     * step finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {

                        // On first entry this rethrows only a failure the starter passed in. The
                        // step after it passes value as the first argument to the captured
                        // two-argument block.
                        ResultChecks.throwIfFailure(result)
                        val scope = value as Scope
                        val block = captured as BinaryFunction
                        // Set before the call, so if the block suspends, the later resume lands in
                        // branch 1 and simply finishes.
                        label = 1
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            1 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val out = ArrayList<Any>()
                        // Collects every interaction of the source into an IndexedCollector built
                        // with mode 1, a fresh list and the captured state. The collector's effect
                        // on the state is defined by IndexedCollector.
                        val interactions = (value as InteractionSource).interactions
                        val collector = IndexedCollector(out, captured as MutableStateValue, 1)
                        label = 1
                        interactions.collect(collector, this)
                        // This returns COROUTINE_SUSPENDED whatever collect returns, so branch 1
                        // is reached only through a later resume.
                        return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            2 -> {
                val scope: Scope
                // pending means a frame has just passed and the position check is due. It starts
                // false on first entry and true on resume, because the resume follows a frame
                // wait.
                var pending: Boolean
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        scope = value as Scope
                        pending = false

                    }
                    1 -> {

                        // The scope is read back from value, where the loop stored it before
                        // waiting, since locals do not survive suspension.
                        scope = value as Scope
                        ResultChecks.throwIfFailure(result)
                        pending = true

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (pending) {
                        // re-position the popup when its anchor moved on screen
                        val popup = captured as PopupLayoutView
                        val location = popup.locationOnScreen
                        // The popup's reported coordinates are copied out first because the same
                        // array is then overwritten with the anchor's current position. For
                        // example, stored (100, 200) against an anchor now at (100, 260) differs
                        // in y and triggers updatePosition.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                        pending = false
                        // Skips back to the isActive check, so the loop waits for one frame
                        // between checks and ends once the scope is no longer active.
                        continue
                    }
                    if (!CoroutineUtils.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val callback = NoOpFrameCallback.INSTANCE
                    // Saved so that branch 1 can restore the scope after the frame wait resumes
                    // this body.
                    value = scope
                    label = 1
                    if (context.getElement(AnimationPolicy.KEY) != null) {
                        throw ClassCastException()
                    }
                    if (FrameClocks.frameClockOf(context).awaitFrame(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Reached when awaitFrame returns without suspending; the next pass then runs
                    // the position check right away.
                    pending = true
                }

            }
            3 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val block = captured as BinaryFunction
                        // Unwraps the LongValue that the third constructor stored, then hands the
                        // raw long to the captured block together with this continuation.
                        val amount = (value as LongValue).value
                        label = 1
                        if (block.invoke(amount, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            4 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        // A null value ends the body at once. Any other value only lets it go on,
                        // first waiting 120 ms and then running the panel helper on the captured
                        // node.
                        if (value == null) return UnitValue.INSTANCE
                        label = 1
                        if (CoroutineUtils.delayMillis(120L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Runs only after the 120 ms wait, whether the delay finished inline or through a
                // resume into branch 1.
                PanelHelpers.tryRunAndLog(captured as ViewNode, "errorPanel")
                return UnitValue.INSTANCE

            }
            5 -> {
                // value holds the node that makes the request. It is read before the label switch,
                // though only the first pass uses it.
                val node: ModifierNode = value as ScrollRequesterNode
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        // A detached node does nothing. An attached node whose owner is detached
                        // leaves responder null and also does nothing, so a request is made only
                        // when both are attached.
                        if (node.isAttached) {
                            var responder: ScrollResponder? = null
                            if (node.ownerNode.isAttached) {
                                // Looks for the closest ancestor registered under TRAVERSE_KEY.
                                // When none is found, a DefaultScrollResponder for this node takes
                                // the request instead.
                                responder = NodeTraversal.findNearestAncestor(node, ScrollRequesterNode.TRAVERSE_KEY) as ScrollResponder?
                                if (responder == null) {
                                    responder = DefaultScrollResponder(node)
                                }
                            }
                            if (responder != null) {
                                // The coordinator is required only after a responder exists. The
                                // captured bounds provider tells the responder which area to bring
                                // into view.
                                val coordinator = NodeTraversal.requireCoordinator(node)
                                val bounds = captured as BoundsProvider
                                label = 1
                                if (responder.bringChildIntoView(coordinator, bounds, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            6 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val scope = value as PlatformScope
                        val textInput = captured as PlatformTextInput
                        // The scope is stored back into value before label is set, matching the
                        // other bodies that keep their scope there across a suspension.
                        value = scope
                        label = 1
                        // Suspends on a cancellable continuation built with mode 1 around the
                        // intercepted form of this one. Nothing in this body resumes it, so the
                        // session stays open until cancellation or failure.
                        val continuation = CancellableCont(1, ContinuationInterception.intercepted(this))
                        continuation.initCancellability()
                        val holder = textInput.serviceHolder
                        val service = holder.service
                        // The service is started and the new session is stored in the holder's
                        // currentSession before the body suspends.
                        service.start()
                        val session = InputSession(holder, service)
                        holder.currentSession.set(session)
                        // Registers DisposeCallback with the scope, the text input and code 16 to
                        // run when the wait is cancelled.
                        continuation.invokeOnCancel(DisposeCallback(scope, textInput, 16))
                        if (continuation.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only by a normal resume, which this body treats as impossible, so it
                // throws rather than returning a value.
                throw NothingValueException()

            }
            7 -> {

                // value is the host being awaited and captured is the view that may carry it as
                // its composition context tag.
                val host = value as RecomposerHost
                val v = captured as View
                when (label) {
                    // The label-1 path does not rethrow here. It does so inside the try below, so
                    // that a failed resume still runs the tag cleanup in the catch.
                    0 -> ResultChecks.throwIfFailure(result)
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        label = 1
                        // Suspends until the host's state flow emits a value that FlowPredicate
                        // with code 2 accepts.
                        val first = FlowOps.firstMatching(host.stateFlow, FlowPredicate(2, null, 5), this)
                        if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        ResultChecks.throwIfFailure(result)
                    }
                } catch (e: Throwable) {
                    // The identity check leaves the tag alone if the view now points to a
                    // different context. Only a tag that still refers to this host is cleared,
                    // both on failure here and on success below.
                    if (CompositionViews.findCompositionContext(v) === host) {
                        v.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (CompositionViews.findCompositionContext(v) === host) {
                    v.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return UnitValue.INSTANCE

            }
            8 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val flow: FlowSource = value as ReadonlyFlow
                        // Collects the readonly flow into a mode-0 StateCollector that writes into
                        // the captured PlatformState.
                        val collector = StateCollector(0, captured as PlatformState)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection returning normally is treated as impossible for this flow, so it
                // throws rather than completing.
                throw NothingValueException()

            }
            9 -> {
                var outcome = result
                val target: ValueState
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        target = value as ValueState
                        // Only the IO scheduler is passed on; the repository work runs inside the
                        // block created next.
                        val defaultDispatcher = DispatcherHolder.defaultDispatcher
                        val io = IoScheduler.INSTANCE
                        val block = androidx.room.e_2(captured as AccountRepository, null, 4)
                        // The target is saved into value because the text arrives after a possible
                        // suspension, and branch 1 rebuilds it from there.
                        value = target
                        label = 1
                        val loaded = CoroutineUtils.withDispatcher(io, block, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        outcome = loaded

                    }
                    1 -> {

                        target = value as ValueState
                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val text = outcome as CharSequence
                // Blank text is shown as an em dash, so "  " becomes the dash and "abc" is stored
                // unchanged.
                target.setValue(if (StringChecks.isBlank(text)) "\u2014" else text)
                return UnitValue.INSTANCE

            }
            10 -> {
                // Labels 0 and 1 share one path: a fresh start and a resume after the one-second
                // delay both recompute the remaining time immediately.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultChecks.throwIfFailure(result)
                do {
                    val state = captured as MutableStateValue
                    // Remaining milliseconds to the deadline, clamped at zero. For an end time of
                    // 10_500 and a clock of 10_000 this gives 500; a clock of 11_000 gives -500,
                    // which is stored as 0.
                    var remaining = (value as CountdownState).endTimeMillis - System.currentTimeMillis()
                    if (remaining < 0L) {
                        remaining = 0L
                    }
                    state.setValue(remaining)
                    label = 1
                } while (CoroutineUtils.delayMillis(1000L, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED

            }
            11 -> {
                val viewModel = value as ProfileViewModel
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        // The cache is cleared before sign-out, so nothing cached stays visible
                        // while the session ends.
                        viewModel.cache.clear()
                        val session = viewModel.session
                        label = 1
                        if (session.signOut(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    2 -> {

                        // Resume after the account refresh: the captured callback runs only once
                        // sign-out and refresh have both finished without failure.
                        ResultChecks.throwIfFailure(result)
                        (captured as NoArgFunction).invoke()
                        return UnitValue.INSTANCE

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val account = viewModel.account
                label = 2
                // Refreshes the account with true; when this completes inline, the callback runs
                // right away on the following line.
                if (account.refresh(true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                (captured as NoArgFunction).invoke()
                return UnitValue.INSTANCE

            }
            12 -> {
                var outcome = result
                val viewModel = captured as ProfileViewModel
                val uiState = viewModel.uiState
                val session = viewModel.session
                val user: SessionUser
                // True on the first pass and after the token resume; the label-2 resume sets it
                // false because the items have already arrived as the result.
                var needsItems = true
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        // With no signed-in user, the state is published through publishState with
                        // null and code 3, and nothing is fetched.
                        val current = session.state.user.getValue() as SessionUser?
                        if (current == null) {
                            ProfileViewModel.publishState(viewModel, null, 3)
                            return UnitValue.INSTANCE
                        }
                        user = current
                        // The user is kept in value across the token fetch and the item fetch,
                        // because both resumes rebuild it from there.
                        value = user
                        label = 1
                        val token = session.fetchToken(this)
                        if (token === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        outcome = token

                    }
                    1 -> {

                        user = value as SessionUser
                        ResultChecks.throwIfFailure(result)

                    }
                    2 -> {

                        user = value as SessionUser
                        ResultChecks.throwIfFailure(result)
                        needsItems = false

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (needsItems) {
                    // A blank token gets the same treatment as a missing user: publishState with
                    // null and code 3, and no item fetch.
                    if (StringChecks.isBlank(outcome as CharSequence)) {
                        ProfileViewModel.publishState(viewModel, null, 3)
                        return UnitValue.INSTANCE
                    }
                    // An interim state with the user and an empty list is published before the
                    // item fetch starts.
                    val loading = ProfileUiState(user, EmptyListHolder.INSTANCE)
                    uiState.updateState(null, loading)
                    value = user
                    label = 2
                    outcome = session.fetchItems(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                @Suppress("UNCHECKED_CAST")
                val items = outcome as List<Any?>
                // The user is read again after loading, so a change made during the fetch is
                // shown; if it has become null, the user from the start is kept.
                val latest = session.state.user.getValue() as SessionUser?
                val loaded = ProfileUiState(latest ?: user, items)
                uiState.updateState(null, loaded)
                return UnitValue.INSTANCE

            }
            13 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val producer = value as ProducerScopeRef
                        val source = captured as MutableStateFlowImpl
                        // Each value of the state flow is sent to the producer's channel through a
                        // ChannelSendCollector built with mode 0.
                        val collector = ChannelSendCollector(producer, 0)
                        label = 1
                        source.collect(collector, this)
                        return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailure(result)
                    // A resume here, failed or not, never returns normally: a failure is rethrown,
                    // and anything else throws NothingValueException.
                    throw NothingValueException()
                }
                ResultChecks.throwIfFailure(result)
                val collector = value as ValueCollector
                val ref = ValueRef()
                val upstream: SharedFlowImpl = captured as SubscribedSharedFlow
                // Forwards upstream values to the downstream collector through a fresh ValueRef
                // given to the ForwardingCollector.
                val forwarding = ForwardingCollector(ref, collector, 0)
                label = 1
                upstream.collect(forwarding, this)
                return COROUTINE_SUSPENDED

            }
            15 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val scope = value as PointerScope
                        // Detects gestures on the pointer scope, with a SelectionGestureCallback
                        // built in mode 1 over the captured selection state.
                        val callback = SelectionGestureCallback(captured as SelectionState, 1)
                        label = 1
                        if (GestureDetection.detect(scope, null, callback, this, 7) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            16 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val pressState = value as TextFieldPressState
                        val source = captured as InteractionSource
                        label = 1
                        val pressed = InteractionList()
                        // Collects the source's interactions into a mode-4 IndexedCollector that
                        // holds a new InteractionList and the press state.
                        source.interactions.collect(IndexedCollector(pressed, pressState, 4), this)
                        return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            17 -> {
                var outcome = result
                val fetcher = captured as HttpFetcher
                val response: HttpResponse
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        response = value as HttpResponse
                        // A response without a body fails at once with IllegalStateException,
                        // before any decoding starts.
                        val body = response.body ?: throw IllegalStateException("body == null")
                        // The response is saved so that, after the body is turned into an image
                        // source, its headers are still at hand for the MIME type.
                        value = response
                        label = 1
                        val source = HttpFetcher.toImageSource(fetcher, body, this)
                        if (source === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        outcome = source

                    }
                    1 -> {

                        response = value as HttpResponse
                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imageSource = outcome as ImageSource
                // The MIME type is resolved from the fetcher's URL together with the response's
                // Content-Type header.
                val mimeType = HttpFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                // The result bundles the decoded source, the resolved type and a NETWORK origin.
                return SourceResult(imageSource, mimeType, SourceOrigin.NETWORK)

            }
            18 -> {
                val scope: Scope
                var failure: Throwable? = null
                // 0: refresh, 1: log the failure, 2: wait before the next round
                var step = 0
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        scope = value as Scope
                        step = 0

                    }
                    1 -> {

                        scope = value as Scope
                        // A failure delivered by the refresh resume is caught like an inline
                        // failure, so it is logged and the loop waits instead of ending.
                        try {
                            ResultChecks.throwIfFailure(result)
                            step = 2
                        } catch (e: Exception) {
                            failure = e
                            step = 1
                        }

                    }
                    2 -> {

                        scope = value as Scope
                        ResultChecks.throwIfFailure(result)
                        step = 0

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // The activity check runs before each refresh. For example, a refresh
                            // that throws leads to a log line, a 30 s wait, then this check again.
                            if (!CoroutineUtils.isActive(scope)) {
                                return UnitValue.INSTANCE
                            }
                            try {
                                val refresher = captured as SessionRefresher
                                value = scope
                                label = 1
                                if (SessionRefresher.refresh(refresher, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                step = 2
                            } catch (e: Exception) {
                                failure = e
                                step = 1
                            }
                        }
                        1 -> {
                            // Logs only the failure's message under a fixed tag. The stack trace
                            // is not written.
                            Log.w("SessionPrefs", "tour : " + failure?.message)
                            step = 2
                        }
                        else -> {
                            value = scope
                            label = 2
                            // A 30 s wait between rounds. It starts after a success and also after
                            // a logged failure.
                            if (CoroutineUtils.delayMillis(30000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 0
                        }
                    }
                }

            }
            19 -> {
                var outcome = result
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val stopper = captured as SessionStopper
                        // Any Throwable from the stop command goes to wrapFailure and ends the
                        // body with UnitValue.INSTANCE, so the caller never sees the failure.
                        try {
                            val manager = stopper.manager
                            label = 1
                            outcome = manager.sendCommand("stop", false, this)
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            ResultChecks.wrapFailure(e)
                            return UnitValue.INSTANCE
                        }

                    }
                    1 -> {

                        // A failed resume is handled like a failure thrown inline: it is wrapped
                        // and the body returns normally.
                        try {
                            ResultChecks.throwIfFailure(result)
                        } catch (e: Throwable) {
                            ResultChecks.wrapFailure(e)
                            return UnitValue.INSTANCE
                        }

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // The command result is only cast; a value of another type goes to wrapFailure
                    // instead of propagating.
                    val commandResult = outcome as CommandResult
                } catch (e: Throwable) {
                    ResultChecks.wrapFailure(e)
                }
                return UnitValue.INSTANCE

            }
            20 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val producer = value as ProducerScopeRef
                        val flow = captured as ChannelFlowBase
                        label = 1
                        // The channel flow writes its values into the given producer scope.
                        if (flow.collectTo(producer, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            21 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val collector = value as ValueCollector
                        val operator = captured as ChannelFlowOperator
                        label = 1
                        // The operator's own flowCollect feeds the collector that arrived as input
                        // through create.
                        if (operator.flowCollect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            22 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        // value is the item create received as input for this copy, so each invoke
                        // emits the argument it was given.
                        val item = value
                        val collector = captured as ValueCollector
                        label = 1
                        if (collector.emit(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            23 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val scope = value as PointerScope
                        // A PointerHandlerBlock over the captured node is run once for each
                        // gesture on the scope.
                        val block = PointerHandlerBlock(captured as PointerHandlerNode, null)
                        label = 1
                        if (PointerScopes.awaitEachGesture(scope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            24 -> {
                val scope: Scope
                var pending: Boolean
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        scope = value as Scope
                        pending = false

                    }
                    1 -> {

                        scope = value as Scope
                        ResultChecks.throwIfFailure(result)
                        pending = true

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (pending) {
                        // The ping runs after each wait, so the first one comes 240 000 ms, four
                        // minutes, after the start and not at once.
                        KeepAliveTask.ping(captured as KeepAliveTask)
                        pending = false
                        continue
                    }
                    if (!CoroutineUtils.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    value = scope
                    label = 1
                    // The scope is saved in value before the wait, and the label-1 resume restores
                    // it and sets pending to run the ping.
                    if (CoroutineUtils.delayMillis(240000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    pending = true
                }

            }
            25 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val host = value as MessageHost
                        // The message text is the live_ok_hint resource, read from the captured
                        // Context.
                        val hint0: String = (captured as Context).getString(R.string.live_ok_hint)
                        label = 1
                        // Shows the message on the host from value; the body completes once show
                        // returns.
                        if (host.show(HostMessage(hint0), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE

            }
            26 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val task = ScreenTask(captured as ScreenState, null, 0)
                        label = 1
                        // Runs the screen task under a 6000 ms limit; a failure from the timed
                        // call is rethrown on resume and skips the callback.
                        if (CoroutineUtils.withTimeoutMillis(6000L, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                (value as NoArgFunction).invoke()
                return UnitValue.INSTANCE

            }
            27 -> {
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        val frame = CursorFrame.INSTANCE
                        label = 1
                        // Waits one frame through a FrameCallbackAdapter in mode 1 around
                        // CursorFrame before reading the controller's flow.
                        if (FrameClocks.frameClockOf(context).awaitFrame(FrameCallbackAdapter(1, frame), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)

                    }
                    2 -> {

                        ResultChecks.throwIfFailure(result)
                        throw NothingValueException()

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A controller with no visibility flow ends the body without collecting.
                val flow = (value as CursorController).visibilityFlow() ?: return UnitValue.INSTANCE
                val collector = StateCollector(1, captured as CursorTarget)
                label = 2
                // The collection never lets this body return a value: label 2 is set before it,
                // and a resume there throws.
                SharedFlowImpl.collectInternal(flow as SharedFlowImpl, collector, this)
                return COROUTINE_SUSPENDED

            }
            28 -> {
                val blinker = captured as CursorBlinker
                var showNext: Boolean
                when (label) {
                    0 -> {

                        ResultChecks.throwIfFailure(result)
                        // A previous blink job is cancelled and joined first, so its loop has
                        // stopped before this one starts writing alpha.
                        val previous = value as JobHandle?
                        if (previous != null) {
                            label = 1
                            previous.cancel(null)
                            if (previous.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        showNext = true

                    }
                    1 -> {

                        ResultChecks.throwIfFailure(result)
                        showNext = true

                    }
                    2 -> {

                        // Label 2 resumes after the visible phase. A failure delivered here still
                        // sets alpha to 0 before it is rethrown, so the cursor is not left shown.
                        try {
                            ResultChecks.throwIfFailure(result)
                        } catch (e: Throwable) {
                            blinker.alpha.update(0.0f)
                            throw e
                        }
                        // After the visible half-second the next step hides the cursor. After the
                        // hidden one, label 3 below shows it again.
                        showNext = false

                    }
                    3 -> {

                        try {
                            ResultChecks.throwIfFailure(result)
                        } catch (e: Throwable) {
                            blinker.alpha.update(0.0f)
                            throw e
                        }
                        showNext = true

                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // blink every 500 ms; hidden again when the loop ends
                try {
                    while (true) {
                        if (showNext) {
                            // Each phase lasts 500 ms: shown with alpha 1, then hidden with alpha
                            // 0, for a full cycle of one second.
                            blinker.alpha.update(1.0f)
                            label = 2
                            if (CoroutineUtils.delayMillis(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            showNext = false
                        } else {
                            blinker.alpha.update(0.0f)
                            label = 3
                            if (CoroutineUtils.delayMillis(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            showNext = true
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable, cancellation included, hides the cursor before it leaves the
                    // loop.
                    blinker.alpha.update(0.0f)
                    throw e
                }

            }
            else -> {
                // Case 29, which create also uses for any larger index. A resume never completes
                // normally here, in the same way as case 14.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailure(result)
                    throw NothingValueException()
                }
                ResultChecks.throwIfFailure(result)
                val node = value as CursorNode
                val owner = captured as j0_2
                label = 1
                // Waits on the platform lifecycle with the cursor node from value and the captured
                // owner. The body then reports suspension whatever the call returned.
                PlatformLifecycle.await(node, owner, this)
                return COROUTINE_SUSPENDED

            }

        }
    }
}
