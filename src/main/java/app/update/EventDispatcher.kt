/*
 * Packs many unrelated flow-collection handlers into one FlowCollector, picking the handler for
 * every emitted value by the case number fixed at construction. Each case casts the two stored
 * references, receiver and _state, to the types that branch expects, then writes into shared Ref
 * holders, updates Compose or view-model state, forwards to another collector, or launches
 * coroutines. Interaction handlers keep running lists or counters in the receiver, so later end
 * events can cancel the start events they refer to. A receiver or state that does not match its
 * case makes emit fail with ClassCastException.
 */
package app.update

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.geometry.OffsetChecks
import app.graphics.PackedOffset
import app.settings2.HomeViewModel
import app.media.model.Envelope
import app.media.model.ItemFlowHolder
import app.media.model.LoadUpdate
import app.media.model.PageUpdate
import app.media.model.PagingPresenter
import app.player.stream.PlayerState
import app.category.PlayerBackgroundTask
import app.playlist3.ErrorState2
import app.playlist3.ApiResult
import app.playlist3.CategoryTasks
import app.result.ErrorState
import app.task.PlayerPollTask
import app.navigation.compose.PlaybackCoroutine
import app.ui.effects.AnimateOffsetTask
import app.ui.effects.HighlightLayer
import app.ui.indicator.PressedStateNode
import app.ui.interaction.StreamBatchWriter
import app.ui.node.NodeInvalidation
import app.ui.ripple.RippleContainerFactory
import app.ui.ripple.RippleController
import app.ui.ripple.RippleModifierNode
import app.player2.AppUpdateViewModel
import app.player2.Downloading
import app.player2.Failed
import app.player2.HomeViewModel2
import app.viewmodel.PlayerViewModel
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.monitor.NetworkStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector whose handling of each emitted value is selected by [caseId].
 */
internal class EventDispatcher : FlowCollector<Any?> {

    /**
     * Selects the branch of emit and never changes after construction; any value not matched by
     * cases 0 to 17 goes to the update-event branch.
     */
    private val caseId: Int
    /**
     * The meaning of _state and receiver depends on caseId: for example, _state is a MutableState
     * in case 1 and a CoroutineScope in cases 5, 6 and 7.
     */
    private val _state: Any?
    private val receiver: Any?

    override suspend fun emit(value: Any?) {
        when (this.caseId) {
            // Case 0 only records values: an install request stores its message id in the receiver
            // ref, an error stores its message in the state ref, and progress leaves both
            // untouched.
            0 -> {
                val upd = value as UpdateEvent
                when (upd) {
                    is DownloadProgress -> {}
                    is InstallRequest -> {
                        (receiver as Ref.ObjectRef<Any?>).element = upd.messageId
                    }
                    is UpdateError -> {
                        (_state as Ref.ObjectRef<Any?>).element = upd.message
                    }
                }
            }
            // Tracks the focus interactions still in progress in the receiver list and publishes
            // whether any remain as a Boolean state.
            1 -> {
                val evt = value as Interaction
                val set = receiver as ArrayList<Interaction>
                if (evt is FocusInteraction.Focus) {
                    set.add(evt)
                } else if (evt is FocusInteraction.Unfocus) {
                    // Unfocus removes the Focus object it refers to, so a Focus that never gets
                    // its Unfocus keeps the state true.
                    set.remove(evt.focus)
                }
                (_state as MutableState<Boolean>).value = !set.isEmpty()
            }
            // Forwards every value downstream; a failure thrown there is first stored in the
            // receiver ref and then rethrown unchanged.
            2 -> {
                try {
                    (_state as FlowCollector<Any?>).emit(value)
                } catch (err: Throwable) {
                    (receiver as Ref.ObjectRef<Throwable>).element = err
                    throw err
                }
            }
            // Values that fail the predicate are dropped. The first match is stored, and the
            // AbortFlowException carrying this collector stops collection of the upstream flow.
            3 -> {
                val predicate = _state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (receiver as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Keeps a list of the hover, focus and press interactions still in progress and turns
            // it into a bit mask in the writer's flags.
            4 -> {
                val evt = value as Interaction
                val accumulatedState = _state as StreamBatchWriter
                val batchDispatch = receiver as MutableObjectList<Interaction>
                if (evt is HoverInteraction.Enter || evt is FocusInteraction.Focus || evt is PressInteraction.Press) {
                    batchDispatch.add(evt)
                } else if (evt is HoverInteraction.Exit) {
                    // Every end event removes the start event it references, so the list holds
                    // only interactions still in progress.
                    batchDispatch.remove(evt.enter)
                } else if (evt is FocusInteraction.Unfocus) {
                    batchDispatch.remove(evt.focus)
                } else if (evt is PressInteraction.Release) {
                    batchDispatch.remove(evt.press)
                } else if (evt is PressInteraction.Cancel) {
                    batchDispatch.remove(evt.press)
                }
                // The mask is rebuilt from the whole list on every event: focus adds 1, hover 2
                // and press 4. For example, an active hover plus an active press give 2 or 4 = 6.
                var computedFlags = 0
                batchDispatch.forEach { childEvt ->
                    if (childEvt is HoverInteraction.Enter) {
                        computedFlags = computedFlags or 2
                    } else if (childEvt is FocusInteraction.Focus) {
                        computedFlags = computedFlags or 1
                    } else if (childEvt is PressInteraction.Press) {
                        computedFlags = computedFlags or 4
                    }
                }
                accumulatedState.flags.intValue = computedFlags
            }
            5 -> {
                val updatedPosition = (value as PackedOffset).packedValue
                val interactionState = receiver as PlayerState
                // Animates only when both the current and new offsets are specified and their y
                // values differ; a change in x alone, or an unspecified offset, jumps straight to
                // the new value through snapTo.
                if (OffsetChecks.isSpecified((interactionState.value as PackedOffset).packedValue) &&
                    OffsetChecks.isSpecified(updatedPosition) &&
                    PackedOffset.y((interactionState.value as PackedOffset).packedValue) != PackedOffset.y(updatedPosition)
                ) {
                    (_state as CoroutineScope).launch(block = AnimateOffsetTask(interactionState, updatedPosition, null, 2))
                } else {
                    interactionState.snapTo(PackedOffset(updatedPosition))
                }
            }
            // A press starts a ripple through a view-based ripple host; release and cancel remove
            // the current ripple; all other interactions go to the highlight layer.
            6 -> {
                val evt = value as Interaction
                val rippleController = receiver as RippleController
                if (evt is PressInteraction.Press) {
                    var container = rippleController.rippleContainer
                    // The ripple container is created on the first press and cached on the
                    // controller, so later presses reuse it.
                    if (container == null) {
                        container = RippleContainerFactory.create(rippleController.view)
                        rippleController.rippleContainer = container
                    }
                    val rippleHost = container.getRippleHost(rippleController)
                    rippleHost.addRipple(
                        evt,
                        rippleController.bounded,
                        rippleController.rippleSize,
                        rippleController.rippleRadius,
                        rippleController.color.value,
                        rippleController.rippleAlpha.value.pressedAlpha,
                        rippleController.onInvalidateRipple
                    )
                    // Storing the host lets a later Release or Cancel find the ripple to remove;
                    // when no host is stored yet, removal is skipped.
                    rippleController.rippleHost.value = rippleHost
                } else if (evt is PressInteraction.Release) {
                    rippleController.rippleHost.value?.removeRipple()
                } else if (evt is PressInteraction.Cancel) {
                    rippleController.rippleHost.value?.removeRipple()
                } else {
                    rippleController.highlightLayer.handleInteraction(evt, _state as CoroutineScope)
                }
            }
            // Press interactions become ripples once the node has a valid size and are queued in
            // pendingInteractions before that; other interactions go to a highlight layer.
            7 -> {
                val evt = value as Interaction
                val overlay = receiver as RippleModifierNode
                if (evt is PressInteraction) {
                    if (overlay.hasValidSize) {
                        overlay.addRipple(evt)
                    } else {
                        overlay.pendingInteractions.add(evt)
                    }
                } else {
                    val scope = _state as CoroutineScope
                    var layer = overlay.highlightLayer
                    // The layer is created on the first non-press interaction, with the node
                    // invalidated at that moment; later events reuse the stored layer.
                    if (layer == null) {
                        layer = HighlightLayer(overlay.rippleAlpha, overlay.bounded)
                        NodeInvalidation.invalidateNode(overlay)
                        overlay.highlightLayer = layer
                    }
                    layer.handleInteraction(evt, scope)
                }
            }
            // Relays each constraints state to the listener, together with the WorkSpec held in
            // _state.
            8 -> {
                val newConstraintsState = value as ConstraintsState
                (receiver as OnConstraintsStateChangedListener).onConstraintsStateChanged(_state as WorkSpec, newConstraintsState)
            }
            // Counts outstanding presses: Press adds one, Release and Cancel subtract one, and the
            // node counts as pressed while the count is above zero. For example, two presses then
            // one release leave 1, so the node stays pressed.
            9 -> {
                val evt = value as Interaction
                val activeCounter = receiver as Ref.IntRef
                if (evt is PressInteraction.Press) {
                    activeCounter.element++
                } else if (evt is PressInteraction.Release) {
                    activeCounter.element--
                } else if (evt is PressInteraction.Cancel) {
                    activeCounter.element--
                }
                val currentlyPressed = activeCounter.element > 0
                val pressedNode = _state as PressedStateNode
                // Draw is invalidated only when the pressed flag actually flips, so events that
                // leave it unchanged cause no redraw.
                if (pressedNode.pressed != currentlyPressed) {
                    pressedNode.pressed = currentlyPressed
                    NodeInvalidation.invalidateDraw(pressedNode)
                }
            }
            // Hands each load update to the presenter, together with the envelope held in _state.
            10 -> {
                val incomingData = value as LoadUpdate
                (receiver as PagingPresenter).dispatch(_state as Envelope, incomingData)
            }
            11 -> {
                val pageUpdate = value as PageUpdate
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    val message = "Collected $pageUpdate"
                }
                val presenter = receiver as ErrorState2
                // Runs the page update on the presenter's main context, and collection waits until
                // that block finishes.
                withContext(presenter.mainContext, PlaybackCoroutine(pageUpdate, presenter, _state as ItemFlowHolder, null, 7))
            }
            // Maps the payload with the suspending transform held in _state and emits the mapped
            // page downstream.
            12 -> {
                val outCollector = receiver as FlowCollector<Any?>
                val payload = value as PageUpdate
                outCollector.emit(payload.map(_state as suspend (Any?) -> Any?))
            }
            13 -> {
                val updatedMetrics = value as ApiResult
                val workCtx = receiver as HomeViewModel
                val results = workCtx.playlistResults
                val dataCache = results.value
                val sourceEntity = _state as PlaylistEntity
                // Assigns a new map that adds or replaces the entry for this playlist's id. For
                // example, {1 to A} with playlist 2 and result B becomes {1 to A, 2 to B}.
                results.value = dataCache + (sourceEntity.id to updatedMetrics)
            }
            // A null playlist changes nothing; otherwise the UI state takes the playlist's name,
            // id and expiry, and then two tasks are launched for it.
            14 -> {
                val entityPayload = value as PlaylistEntity?
                if (entityPayload != null) {
                    val targetsObj = receiver as HomeViewModel2
                    val targetCtx = _state as CoroutineScope
                    targetsObj.uiState.update {
                        it.copy(
                            playlistName = entityPayload.name,
                            playlistId = entityPayload.id,
                            playlistExpiresAt = entityPayload.expiresAt
                        )
                    }
                    // Both tasks are launched on Dispatchers.IO in the scope from _state and run
                    // concurrently, with no fixed order between them.
                    targetCtx.launch(Dispatchers.IO, block = PlayerPollTask(targetsObj, entityPayload, null, 9))
                    targetCtx.launch(Dispatchers.IO, block = CategoryTasks(targetsObj, entityPayload, null, 12))
                }
            }
            // Publishes the whole list to the UI state, then emits the first active playlist
            // downstream, or null when the list is empty or has no active playlist.
            15 -> {
                val outCollector = receiver as FlowCollector<PlaylistEntity?>
                val playlistsList = value as List<PlaylistEntity>
                val baseViewModel = _state as HomeViewModel2
                baseViewModel.uiState.update { it.copy(playlists = playlistsList) }
                outCollector.emit(playlistsList.firstOrNull { it.isActive() })
            }
            // Error results are stored in the receiver ref instead of being handled; every other
            // result goes to handleResult with false.
            16 -> {
                val resultState = value as ApiResult
                if (resultState is ErrorState) {
                    (receiver as Ref.ObjectRef<Any?>).element = resultState
                } else {
                    (_state as HomeViewModel2).handleResult(resultState, false)
                }
            }
            // Reconnects only on a change to connected, because the BooleanRef holds the previous
            // connectivity and repeated connected events do nothing. A reconnect also needs
            // canReconnect, plus either a nonzero error count or a player error.
            17 -> {
                val online = value as NetworkStatus
                val ind = receiver as Ref.BooleanRef
                if (online.isConnected() && !ind.element) {
                    val uiTarget = _state as PlayerViewModel
                    if (uiTarget.canReconnect() && (uiTarget.uiState.value.errorCount > 0 || uiTarget.playback.playerError != null)) {
                        // Any earlier reconnect job is cancelled before the new one is stored, so
                        // a new attempt replaces the previous one.
                        uiTarget.reconnectJob?.cancel(null)
                        uiTarget.reconnectJob = uiTarget.viewModelScope.launch(block = PlayerBackgroundTask(uiTarget, null, 20))
                    }
                }
                // Set on every status, connected or not, so the first connected event after a
                // disconnect counts as a change.
                ind.element = online.isConnected()
            }
            else -> {
                // All other case numbers map update events to the view model's state: progress
                // becomes Downloading, and an error becomes Failed with the update info from
                // _state.
                val evt = value as UpdateEvent
                val updateInfo = _state as UpdateInfo
                val maintenanceManager = receiver as AppUpdateViewModel
                val updateState = maintenanceManager.uiState
                when (evt) {
                    is DownloadProgress -> {
                        updateState.value = Downloading(evt.progress)
                    }
                    is InstallRequest -> {
                        // An install request becomes Failed only when its message id resolves; an
                        // id that does not resolve leaves the state unchanged.
                        val message = maintenanceManager.messages.resolve(evt.messageId)
                        if (message != null) {
                            updateState.value = Failed(message, updateInfo)
                        }
                    }
                    is UpdateError -> {
                        updateState.value = Failed(evt.message, updateInfo)
                    }
                }
            }
        }
    }

    /**
     * Takes receiver first and state second; the other constructor takes state first and requires
     * the receiver to be an ObjectRef.
     */
    constructor(receiver: Any?, _state: Any?, caseId: Int) {
        this.caseId = caseId
        this.receiver = receiver
        this._state = _state
    }

    /**
     * Constructor for collectors that report into a shared reference.
     */
    constructor(_state: Any?, ref: Ref.ObjectRef<*>, caseId: Int) {
        this.caseId = caseId
        this._state = _state
        this.receiver = ref
    }
}
