// The collectors below reuse internal helpers of kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.activity.BackEventCompat
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.paging.NOT_SET
import app.playlist3.ApiResult
import app.playlist3.ErrorState
import app.playlist.PlaylistRepository
import app.playlist3.ProgressState
import app.settings2.HomeViewModel
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// ---------------------------------------------------------------------------
// Combined flow collectors
// ---------------------------------------------------------------------------

class CombinedFlowCollector(
    val primary: Any?,
    val secondary: Any?,
    val delegate: Any?,
    val type: Int
) : FlowCollector<Any?> {

    /**
     * The type code picks one of several operator behaviours, and the three slots primary,
     * secondary and delegate are cast per branch, so each constructor must place its arguments in
     * the slots that branch reads.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            // Distinct: emit only when the value is not equivalent to the previous one
            0 -> {
                // The previous value lives in a shared ObjectRef that is NULL until the first
                // emit, so the first value always passes and every later one passes only when the
                // source predicate reports it is not equivalent to the last forwarded value.
                val source = primary as ConfirmationDialogFlow
                val container = secondary as Ref.ObjectRef<Any?>
                val previous = container.element
                if (previous === NULL || !source.predicate(previous, value)) {
                    container.element = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            // Drop while: skip values until the predicate fails once
            1 -> {
                // The done flag is set once the predicate first returns false; after that, values
                // are forwarded without calling the predicate again.
                val predicate = secondary as suspend (Any?) -> Boolean
                val done = primary as Ref.BooleanRef
                val collector = delegate as FlowCollector<Any?>
                if (done.element) {
                    collector.emit(value)
                } else if (!predicate(value)) {
                    done.element = true
                    collector.emit(value)
                }
            }
            // Take first: emit the value and abort once the count is reached
            2 -> {
                val marker = secondary
                // The counter is shared across emits of one collection and is incremented before
                // the check; the marker passed to FlowEmitter.emit is the same object WrappedFlow
                // compares against an abort exception's owner.
                val counter = primary as Ref.IntRef
                val collector = delegate as FlowCollector<Any?>
                counter.element++
                if (counter.element < 1) {
                    collector.emit(value)
                } else {
                    FlowEmitter.emit(collector, value, marker)
                }
            }
            // Emit downstream in the given context without dispatching
            3 -> {
                // The secondary slot holds the thread context elements computed from the same
                // context in the downstream constructor, and the delegate is the downstream emit
                // reference.
                val context = primary as CoroutineContext
                val block = delegate as suspend (Any?) -> Unit
                withContextUndispatched(context, value, secondary as Any, block)
            }
            // Back gesture: record the progress while there is a screen to go back to
            4 -> {
                // With a back stack of size 1 or less, nothing is written, so neither the flag nor
                // the progress changes.
                val backEvent = value as BackEventCompat
                if ((primary as MutableState<List<*>>).value.size > 1) {
                    (secondary as MutableState<Boolean>).value = true
                    (delegate as MutableFloatState).floatValue = backEvent.progress
                }
            }
            // RunningReduce: fold with previous result
            5 -> {
                // NOT_SET marks that nothing has been accumulated yet, so the first value is
                // stored as is; for addition, inputs 1, 2, 3 emit 1, 3, 6.
                val holder = secondary as Ref.ObjectRef<Any?>
                val folder = primary as suspend (Any?, Any?) -> Any?
                if (holder.element !== NOT_SET) {
                    holder.element = folder(holder.element, value)
                } else {
                    holder.element = value
                }
                (delegate as FlowCollector<Any?>).emit(holder.element)
            }
            // Scan: fold every value into the accumulator and emit it
            6 -> {
                // The accumulator carries over between emits, so each emitted value is the scan of
                // every value so far.
                val scanner = primary as PairScanner<Any?>
                val accumulator = secondary as Ref.ObjectRef<Any?>
                accumulator.element = scanner.scan(accumulator.element, value)
                (delegate as FlowCollector<Any?>).emit(accumulator.element)
            }
            // Evaluate the stored condition against the list position while the flag is set
            7 -> {
                // Because of short-circuit evaluation, a false value clears the flag without
                // calling the stored condition.
                val container = primary as MutableState<Boolean>
                val listState = secondary as LazyListState
                val condition = delegate as MutableState<(Any?, Any?) -> Boolean>
                container.value =
                    (value as Boolean) && condition.value(listState.firstVisibleItemIndex, listState.layoutInfo)
            }
            // Store the result for the playlist
            8 -> {
                // An ErrorState only sets the flag; the result is still stored under the entity id
                // below.
                val result = value as ApiResult
                if (result is ErrorState) {
                    (primary as Ref.BooleanRef).element = true
                }
                val vm = secondary as HomeViewModel
                val currentList = vm.mutableSelectedPlaylist.value as Map<Long, ApiResult>
                val entity = delegate as PlaylistEntity
                // A new map is assigned on every call instead of mutating the current one; an
                // empty map becomes a one-entry map, and otherwise the entry for entity.id is
                // inserted or replaced in a copy.
                vm.mutableSelectedPlaylist.value = if (currentList.isEmpty()) {
                    Collections.singletonMap(entity.id, result)
                } else {
                    currentList.toMutableMap().apply { this[entity.id] = result }
                }
            }
            // Report progress for every stream type, or flag an error
            else -> {
                // Values that are neither ProgressState nor ErrorState are ignored.
                if (value is ProgressState) {
                    val streamTypes = primary as List<StreamType>
                    val repository = delegate as PlaylistRepository
                    // Progress is clamped, so 1.0 is reported as 0.99 and -0.2 as 0.0, and the
                    // same percent is passed to the function held by repository.progress once per
                    // stream type.
                    val percent = value.progress.coerceIn(0.0f, 0.99f)
                    for (streamType in streamTypes) {
                        repository.progress.value(streamType, percent)
                    }
                } else if (value is ErrorState) {
                    (secondary as Ref.BooleanRef).element = true
                }
            }
        }
    }

    /**
     * The flag goes to primary and the predicate to secondary, matching the casts in branch 1.
     */
    constructor(done: Ref.BooleanRef, delegate: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(done, predicate, delegate, 1)

    /**
     * The counter goes to primary and the marker to secondary, matching branch 2.
     */
    constructor(counter: Ref.IntRef, delegate: FlowCollector<Any?>, marker: Any?) :
        this(counter, marker, delegate, 2)

    /**
     * The scanner goes to primary and the accumulator to secondary, matching branch 6.
     */
    constructor(accumulator: Ref.ObjectRef<Any?>, scanner: PairScanner<Any?>, delegate: FlowCollector<Any?>) :
        this(scanner, accumulator, delegate, 6)

    /**
     * The operation goes to primary and the accumulator to secondary, matching branch 5.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        delegate: FlowCollector<Any?>
    ) : this(operation, accumulator, delegate, 5)

    // Forwards each value to the downstream collector inside the given context
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, threadContextElements(context), downstream::emit, 3)
}
