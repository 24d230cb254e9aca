/*
 * Runs one of many unrelated coroutine bodies behind a single suspend function type, covering
 * navigation seeking, network-constraint tracking, paging event presentation, drag and press
 * gestures, city search, playlist sync and DataStore reads. Each instance stores a case index and
 * up to three captured values, and invoke forwards the invoked value to invokeSuspend, which
 * branches on the index. Each case casts the captured slots and the invoked value to the types it
 * expects, so an instance must be built with the constructor or slot layout matching its index, or
 * the cast throws. Case 25 builds a nested case-24 instance, and cases 24, 25, 27 and 28 sit in
 * private helpers. Most cases return Unit; cases 17, 19 and 21 return the result of their call.
 */
package app.navigation.compose

import app.search.FetchByIdBlock
import app.search.ItemsSource
import app.search.PointerChange
import app.search.PointerScope
import app.update.ConstraintStateCollector
import app.crash.AppResources
import androidx.work.impl.model.WorkSpec
import b0.ScrollRequester
import b0.ScrollTarget
import app.render.TapAction
import datastore.UnregisterCallbackAction
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import f1.StateObserver
import fa.ReleaseHandle
import h2.ReceiverScope
import app.flow.FilteringFlow
import app.flow.FlowSupport
import app.flow.TaggedCollector
import app.flow.TaggedSuspendBlock
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.fonts2.LoadStateUpdateBlock
import m1.FocusRequester
import app.task.ConstraintTimeoutBlock
import m4.CollectInContextBlock
import m4.StateValueCollector
import app.ui.screens.Constraints
import app.ui.screens.Logger
import app.ui.screens.edit
import n1.Offset
import p2.ItemsEmitter
import q3.ExclusiveTask
import q4.NavigationEntry
import app.player.stream2.ConstraintNetworkCallback
import app.player.stream2.ConstraintsStateListener
import app.player.stream2.ConstraintsTracker
import app.player.stream2.NetworkConstraintController
import app.media.model.CloseScopeHandler
import app.media.model.CombinedLoadStates
import app.media.model.DropEvent
import app.media.model.EventForwarder
import app.media.model.EventForwardingCollector
import app.media.model.InsertEvent
import app.media.model.LoadStateUpdateEvent
import app.media.model.LoadType
import app.media.model.PagingData
import app.media.model.PagingEvent
import app.media.model.SimpleProducerScopeImpl
import app.media.model.StaticListEvent
import epg.EpgProgramFilter
import app.media.model.PagingPresenter
import ua.TransitionTarget
import v.TransitionReadBlock
import app.store.DragCallback
import app.store.LoopRunner
import app.store.LoopState
import app.store.MutableFloatState
import app.store.MutableState
import app.store.ProduceStateScope
import app.store.State
import app.store.snapshotFlow
import app.core2.withTransaction
import app.playlist.SeekableTransition
import app.playlist.TransitionCallbacks
import app.playlist.TransitionHolder
import app.playlist.TransitionObservers
import app.settings2.CitySearchError
import app.settings2.CitySearchIdle
import app.settings2.CitySearchLoading
import app.settings2.CitySearchSuccess
import app.settings2.SettingsViewModel
import app.playlist2.MutateBlock
import app.playlist2.MutationPriority
import app.playlist3.PlaylistRepository
import app.playlist3.RemoteDataSource
import app.playlist3.ReplaceItemsBlock
import app.playlist3.StreamSyncBlock
import home.ui.MainViewModel
import app.settings3.ForwardingCollector
import app.settings3.SaveCityBlock
import app.settings3.settingsDataStore
import z.DragAction
import z.DragHandler
import z.DragReceiver
import z.DragScope
import z.DragStateImpl
import z.PressScope
import z.detectTapGestures
import androidx.datastore.core.DataState
import androidx.datastore.core.FinalState
import androidx.datastore.core.ReadFailureState
import androidx.datastore.core.ReadStateBlock
import androidx.datastore.core.StoreImpl
import androidx.datastore.core.StoreState
import androidx.datastore.core.UninitializedState
import app.player2.PlayerUiState
import app.player2.PlayerViewModel

// One suspend block per caseIndex; each case works on the captured first/second/third values
// and on the value it is invoked with.
@Suppress("UNCHECKED_CAST")
class PlaybackCoroutine private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (Any?) -> Any? {

    /**
     * Case 4 layout: the job goes in second and the block in third, with first left null.
     */
    constructor(controller: Job, block: suspend (Any?) -> Any?) : this(4, null, controller, block)

    /**
     * Case 8 layout: the channel goes in second and the block in third.
     */
    constructor(channel: Channel<*>, block: suspend (Any?) -> Any?) : this(8, null, channel, block)

    /**
     * The caller chooses the case index; slots not passed stay null, and a case that casts a null
     * slot to a non-nullable type throws.
     */
    constructor(third: Any?, caseIndex: Int) : this(caseIndex, null, null, third)

    constructor(second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, null, second, third)

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Case 5 layout: the two-argument block goes in second and the receiver in third, so the block
     * is later called with the receiver first.
     */
    constructor(block: suspend (Any?, Any?) -> Any?, receiver: ReceiverScope) : this(5, null, block, receiver)

    /**
     * Case 28 layout: the block goes in first, the press scope in second and the pointer change in
     * third.
     */
    constructor(block: suspend (Any?, Any?) -> Any?, pressScope: PressScope, change: PointerChange) :
        this(28, block, pressScope, change)

    /**
     * Case 11 layout: the arguments are swapped into the slots, with state in second and holder in
     * third.
     */
    constructor(holder: TransitionHolder, state: MutableState<*>) : this(11, null, state, holder)

    constructor(handler: DragHandler, block: suspend (Any?) -> Any?) : this(27, null, handler, block)

    /**
     * Case 10 layout: the focus requester goes in third and the UI state in second, which is the
     * reverse of the parameter order.
     */
    constructor(viewModel: PlayerViewModel, focusRequester: FocusRequester, uiState: MutableState<*>) :
        this(10, viewModel, uiState, focusRequester)

    /**
     * The invoked value is what each case reads as its scope, collector, producer or data list.
     */
    override suspend fun invoke(value: Any?): Any? = invokeSuspend(value)

    /**
     * Case 25 wraps the captured block in a case-24 instance with the same drag state and hands it
     * to MutateBlock with the priority, the state's mutation lock and drag scope; coroutineScope
     * suspends until that block and its children finish. The invoked value is ignored.
     */
    private suspend fun loadAndCollect(value: Any?): Any? {
        val state = first as DragStateImpl
        val mutationLock = state.mutationLock
        val dragScope = state.dragScope
        val priority = second as MutationPriority
        // This passes state into second and the block into third, which is the layout
        // runWithLoadingFlag reads.
        val inner = PlaybackCoroutine(state, third, 24)
        coroutineScope(MutateBlock(priority, mutationLock, inner, dragScope, null))
        return Unit
    }

    /**
     * Case 24 needs the invoked value to be a DragScope.
     */
    private suspend fun runWithLoadingFlag(value: Any?): Any? {
        val dragging = (second as DragStateImpl).dragging
        dragging.value = true
        try {
            (third as suspend (Any?) -> Any?).invoke(value as DragScope)
        } finally {
            // Because the reset sits in finally, dragging returns to false whether the block
            // returns, throws or is cancelled.
            dragging.value = false
        }
        return Unit
    }

    private suspend fun emitWithState(value: Any?): Any? {
        val handler = second as DragHandler
        // The scope is stored on the handler before the block runs, and it stays there after
        // return, until the next invocation replaces it.
        handler.dragScope = value as DragScope
        (third as suspend (Any?) -> Any?).invoke(handler.dragReceiver)
        return Unit
    }

    /**
     * Case 28 ignores the invoked value and calls the captured block with the press scope and an
     * Offset built from the pointer change's position.
     */
    private suspend fun collectWithTimestamp(value: Any?): Any? {
        (first as suspend (Any?, Any?) -> Any?).invoke(second as PressScope, Offset((third as PointerChange).position))
        return Unit
    }

    suspend fun invokeSuspend(value: Any?): Any? {
        // Any caseIndex outside 0 to 28, such as 29 or a negative one, falls through to the
        // DataStore read in the else branch.
        return when (caseIndex) {
            0 -> {
                val backStack = second as State<*>
                // The back stack must hold at least two entries, because the previous entry is the
                // second-to-last; with [A, B, C] the transition seeks toward B. The fraction is
                // read from the float state at invocation time.
                val previousEntry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavigationEntry
                val transition = first as SeekableTransition
                val fraction = (third as MutableFloatState).floatValue
                transition.seekTo(fraction, previousEntry)
                Unit
            }
            1 -> {
                val controller = third as NetworkConstraintController
                val producer = value as ProducerScope<Any?>
                val request = (second as Constraints).requiredNetworkRequest
                // When no network request is required, the channel closes at once, so a collector
                // completes without receiving anything.
                if (request == null) {
                    producer.channel.close()
                } else {
                    // The timeout job is launched in the producer's own scope, so cancelling the
                    // producer also cancels it. The callback keeps that job.
                    val timeoutJob = producer.launch(block = ConstraintTimeoutBlock(controller, producer, null, 7))
                    val callback = ConstraintNetworkCallback(timeoutJob, producer)
                    Logger.get()
                    controller.connectivityManager.registerNetworkCallback(request, callback)
                    // awaitClose keeps the producer alive until the channel closes or the scope is
                    // cancelled. Only then is the callback unregistered through
                    // UnregisterCallbackAction.
                    producer.awaitClose(UnregisterCallbackAction(controller, callback, 19))
                }
                Unit
            }
            2 -> {
                val workSpec = second as WorkSpec
                val constraintStates = (first as ConstraintsTracker).track(workSpec)
                val listener = third as ConstraintsStateListener
                // collect suspends for as long as the tracker's flow emits, and each state goes to
                // the collector along with the listener and work spec.
                constraintStates.collect(ConstraintStateCollector(listener, workSpec, 8))
                Unit
            }
            3 -> {
                val emitter = third as ItemsEmitter
                val collector = value as FlowCollector<Any?>
                // The whole list is loaded before the emitter's job is started. Items are then
                // emitted one by one in list order, each emit suspending as the collector
                // requires.
                val items = (emitter.source as ItemsSource).loadItems() as List<*>
                (emitter.job as Job).start()
                for (item in items) {
                    collector.emit(item)
                }
                Unit
            }
            4 -> {
                val producerScope = value as SimpleProducerScopeImpl
                (second as Job).invokeOnCompletion(CloseScopeHandler(1, producerScope))
                (third as suspend (Any?) -> Any?).invoke(producerScope)
                Unit
            }
            5 -> {
                (second as suspend (Any?, Any?) -> Any?).invoke(third as ReceiverScope, value)
                Unit
            }
            6 -> {
                val events = FlowSupport.asFlow(second as Channel<*>)
                // The invoked value must be the CoroutineScope handed to the forwarding collector
                // with each event.
                events.collect(EventForwardingCollector(third as EventForwarder, value as CoroutineScope))
                Unit
            }
            7 -> {
                val event = first as PagingEvent
                val presenter = second as PagingPresenter
                // A static list is presented as one page at original index 0, with zero
                // placeholders on both sides. The source-load-state flag is true only when the
                // event carries source states, and mediator states are null.
                if (event is StaticListEvent) {
                    PagingPresenter.presentNewList(
                        presenter,
                        listOf(app.media.model.TransformablePage(0, event.data)),
                        0,
                        0,
                        event.sourceLoadStates != null,
                        event.sourceLoadStates,
                        null,
                        (third as PagingData<*>).hintReceiver
                    )
                } else if (event is InsertEvent && event.loadType == LoadType.REFRESH) {
                    // A REFRESH insert replaces the whole list with the event's pages and
                    // placeholder counts, and always flags that it carries load states.
                    PagingPresenter.presentNewList(
                        presenter,
                        event.pages,
                        event.placeholdersBefore,
                        event.placeholdersAfter,
                        true,
                        event.sourceLoadStates,
                        event.mediatorLoadStates,
                        (third as PagingData<*>).hintReceiver
                    )
                } else if (event is InsertEvent) {
                    // When inGetItem is true, yield gives other coroutines on the dispatcher one
                    // turn before the page store is changed.
                    if (presenter.inGetItem.value as Boolean) {
                        yield()
                    }
                    presenter.pageStore.processEvent(event)
                    val updater = presenter.snapshotUpdater
                    // The snapshot is refreshed right after processEvent, so itemSnapshotList
                    // matches the page store before listeners run.
                    updater.itemSnapshotList.value = updater.source.snapshot()
                    val collection = presenter.combinedLoadStatesCollection
                    collection.set(event.sourceLoadStates, event.mediatorLoadStates)
                    // The collection has just been set, so a null value here is treated as an
                    // illegal state.
                    val sourceLoadStates = (collection.stateFlow.value as CombinedLoadStates?)?.source
                        ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    val prependDone = sourceLoadStates.prepend.endOfPaginationReached
                    val appendDone = sourceLoadStates.append.endOfPaginationReached
                    val loadType = event.loadType
                    // shouldFetch is false only for a PREPEND insert after prepend ended or an
                    // APPEND insert after append ended. For example, an APPEND with
                    // append.endOfPaginationReached true sends no hint and clears the unfulfilled
                    // flag.
                    val shouldFetch = !(loadType == LoadType.PREPEND && prependDone || loadType == LoadType.APPEND && appendDone)
                    val allPagesEmpty = event.pages.all { it.data.isEmpty() }
                    if (!shouldFetch) {
                        presenter.lastAccessedIndexUnfulfilled = false
                    } else if (presenter.lastAccessedIndexUnfulfilled || allPagesEmpty) {
                        // an index inside the loaded range needs no further hint
                        val index = presenter.lastAccessedIndex
                        val pageStore = presenter.pageStore
                        // With placeholdersBefore 10 and dataCount 20, index 15 clears the flag,
                        // while index 40 sends an access hint. If every inserted page is empty, a
                        // hint is sent even for an in-range index.
                        if (!allPagesEmpty && index >= pageStore.placeholdersBefore &&
                            index <= pageStore.placeholdersBefore + pageStore.dataCount
                        ) {
                            presenter.lastAccessedIndexUnfulfilled = false
                        } else {
                            // With no hint receiver no hint is sent, and the unfulfilled flag is
                            // left as it was.
                            presenter.hintReceiver?.accessHint(pageStore.accessHintForPresenterIndex(presenter.lastAccessedIndex))
                        }
                    }
                } else if (event is DropEvent) {
                    if (presenter.inGetItem.value as Boolean) {
                        yield()
                    }
                    presenter.pageStore.processEvent(event)
                    val updater = presenter.snapshotUpdater
                    updater.itemSnapshotList.value = updater.source.snapshot()
                    val collection = presenter.combinedLoadStatesCollection
                    // Unlike inserts, drops update load states through a dispatched
                    // LoadStateUpdateBlock. They also always clear the unfulfilled flag.
                    collection.dispatch(LoadStateUpdateBlock(null, collection, 19))
                    presenter.lastAccessedIndexUnfulfilled = false
                } else if (event is LoadStateUpdateEvent) {
                    // A load-state-only event changes no pages, so it skips the listener loop
                    // below.
                    presenter.combinedLoadStatesCollection.set(event.source, event.mediator)
                }
                if (event is InsertEvent || event is DropEvent || event is StaticListEvent) {
                    // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or
                    // removed by a listener do not affect this pass.
                    for (listener in presenter.onPagesUpdatedListeners as CopyOnWriteArrayList<() -> Any?>) {
                        listener()
                    }
                }
                Unit
            }
            8 -> {
                // The invoking scope and the captured channel form the producer scope. Unlike case
                // 4, no completion handler is attached.
                val producerScope = SimpleProducerScopeImpl(value as CoroutineScope, second as Channel<*>)
                (third as suspend (Any?) -> Any?).invoke(producerScope)
                Unit
            }
            9 -> {
                val lock = (second as ExclusiveTask).lock as androidx.room.l_2
                // This job belongs to the scope this case is invoked with, and a scope without a
                // job throws.
                val job = (value as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                // When q returns false the block never runs and the case returns at once.
                if (!lock.q(job)) {
                    return Unit
                }
                try {
                    (third as suspend () -> Any?).invoke()
                } finally {
                    // The call with the same job sits in finally, so it runs even when the block
                    // throws or is cancelled.
                    lock.o(job)
                }
                Unit
            }
            10 -> {
                // Visibility is checked once, at invocation; when the controls are hidden nothing
                // happens.
                if (!((second as MutableState<*>).value as PlayerUiState).controlsVisible) {
                    return Unit
                }
                (first as PlayerViewModel).onControlsShown()
                // If cancelled during this 100 ms wait, delay throws and focus is never requested.
                delay(100L)
                // Any exception from requestFocus is swallowed, so the case completes normally
                // whether or not focus was taken.
                try {
                    (third as FocusRequester).requestFocus()
                } catch (e: Exception) {
                }
                Unit
            }
            11 -> {
                val holder = third as TransitionHolder
                val scope = value as ProduceStateScope<*>
                // The snapshot flow emits what TransitionReadBlock reads, and each value goes to
                // the collector with the scope, holder and state; collection lasts until the flow
                // ends or the scope is cancelled.
                val values = snapshotFlow(TransitionReadBlock(holder, 0))
                values.collect(TaggedCollector(scope, holder, second as MutableState<*>, 7))
                Unit
            }
            12 -> {
                (second as LoopRunner).runLoop(value as CoroutineScope, third as LoopState)
                Unit
            }
            13 -> {
                val source = third as Flow<Any?>
                val context = second as CoroutineContext
                val scope = value as ProduceStateScope<*>
                // With an empty context the flow is collected in the caller's context. Otherwise
                // withContext switches context for the collection and returns when it finishes.
                if (context == EmptyCoroutineContext) {
                    source.collect(StateValueCollector(scope, 2))
                } else {
                    withContext(context, CollectInContextBlock(source, scope, null, 2))
                }
                Unit
            }
            14 -> {
                val target = third as TransitionTarget
                val transition = target as SeekableTransition
                (TransitionObservers.observerLazy.value as StateObserver)
                    .observeReads(transition, TransitionCallbacks.onObservedChange, transition.observedBlock)
                val mutex = transition.continuationMutex
                mutex.lock()
                try {
                    transition.currentValue = target.targetState
                    // The pending continuation is resumed with the new target and then cleared
                    // under the lock, so this path resumes it at most once. The finally releases
                    // the mutex even if resuming throws.
                    transition.pendingContinuation?.resume(target.targetState)
                    transition.pendingContinuation = null
                } finally {
                    mutex.unlock()
                }
                Unit
            }
            15 -> {
                val viewModel = second as SettingsViewModel
                // The state shows loading while the lookup runs.
                viewModel.cityState.value = CitySearchLoading
                val location = viewModel.remoteDataSource.findCity(third as String) as Triple<*, *, *>?
                if (location == null) {
                    val resources = AppResources.resources
                    // If resources are not yet available, the error carries an empty message
                    // instead of the localized text.
                    val message = if (resources == null) "" else resources.getString(R.string.set_city_not_found)
                    viewModel.cityState.value = CitySearchError(message)
                } else {
                    // The triple's first item is used as the name and its other two items are
                    // converted to Double as latitude and longitude before being saved.
                    val cityName = location.first as String
                    val latitude = (location.second as Number).toDouble()
                    val longitude = (location.third as Number).toDouble()
                    viewModel.settingsStore.context.settingsDataStore
                        .edit(SaveCityBlock(cityName, latitude, longitude, null))
                    viewModel.cityState.value = CitySearchSuccess(cityName)
                }
                // Every outcome returns to idle after 4000 ms. If the coroutine is cancelled
                // during the wait, delay throws and the last result state stays.
                delay(4000L)
                viewModel.cityState.value = CitySearchIdle
                Unit
            }
            16 -> {
                (first as ScrollRequester).request(second as ScrollTarget)
                (third as ReleaseHandle?)?.release()
                Unit
            }
            // Unlike most cases, this returns the API result instead of Unit, and it ignores the
            // invoked value.
            17 -> (first as RemoteDataSource).tmdbApi.getNowPlayingMovies(second as String, third as String)
            18 -> {
                val types = third as List<StreamType>
                val repository = second as PlaylistRepository
                val playlist: PlaylistEntity? = repository.playlistDao.getActivePlaylist()
                // With no active playlist, or a playlist of the XTREAM type, syncing is delegated
                // to syncStreams and none of the progress steps below run.
                if (playlist == null || playlist.type == PlaylistType.XTREAM) {
                    repository.syncStreams(types, true)
                    return Unit
                }
                for (type in types) {
                    repository.progressTracker.begin(type)
                }
                // failed is also handed to the collector, so it can be set by the collector as
                // well as by a caught error.
                val failed = Ref.BooleanRef()
                val error = runCatching {
                    flow(StreamSyncBlock(2, null, repository))
                        .collect(TaggedCollector(types, failed, repository, 9))
                }.exceptionOrNull()
                if (error != null) {
                    // Cancellation is rethrown so that cancelling is not recorded as a sync
                    // failure; any other error marks the sync as failed.
                    if (error is CancellationException) {
                        throw error
                    }
                    failed.element = true
                }
                // Every type ends at progress 1.0. For example, with two types and a failure, each
                // type gets fail and then setProgress 1.0, in list order.
                for (type in types) {
                    if (failed.element) {
                        repository.progressTracker.fail(type)
                    }
                    repository.progressTracker.setProgress(type, 1.0f)
                }
                Unit
            }
            19 -> {
                // All fetches are started on Dispatchers.IO before any is awaited, and awaitAll
                // throws if any of them fails. The result keeps the order of itemIds with nulls
                // dropped; ids [3, 7, 9] where 7 yields null give the results for 3 and 9.
                val scope = value as CoroutineScope
                val query = third as String
                (second as PlaylistRepository).itemIds
                    .map { id -> scope.async(Dispatchers.IO, block = FetchByIdBlock((id as Number).toInt(), query, null)) }
                    .awaitAll()
                    .filterNotNull()
            }
            20 -> {
                val repository = first as PlaylistRepository
                // The replacement runs inside a single database transaction.
                repository.database.withTransaction(
                    ReplaceItemsBlock(second as List<*>, repository, third as PlaylistEntity, null)
                )
                Unit
            }
            // The Ref elements are read at invocation, so values assigned after construction are
            // the ones sent.
            21 -> (first as XtreamApi).getAccountInfo(
                (second as Ref.ObjectRef<String>).element,
                (third as Ref.ObjectRef<String>).element
            )
            22 -> {
                val filter = second as EpgProgramFilter
                // Only programs the filter accepts are inserted, and an empty result skips the
                // insert.
                val accepted = (value as List<EpgProgramEntity>).filter { filter.accepts(it) }
                if (accepted.isNotEmpty()) {
                    (third as PlaylistRepository).epgDao.insertPrograms(accepted)
                }
                // The yield runs after every batch, including batches where nothing was inserted.
                yield()
                Unit
            }
            23 -> {
                detectTapGestures(value as PointerScope, null, TapAction(second as MainViewModel, third as () -> Any?, 19))
                Unit
            }
            24 -> runWithLoadingFlag(value)
            25 -> loadAndCollect(value)
            26 -> {
                (second as DragAction).invoke(DragCallback(value as DragReceiver, third as DragHandler, 16))
                Unit
            }
            27 -> emitWithState(value)
            28 -> collectWithTimestamp(value)
            else -> {
                val store = third as StoreImpl
                val collector = value as FlowCollector<Any?>
                // The store's current state is read inside the store's own scope context.
                val state = withContext(store.scope.coroutineContext, ReadStateBlock(store, null, 1)) as StoreState
                if (state is DataState) {
                    // A DataState's value is emitted first, and the code then falls through to
                    // follow later updates.
                    collector.emit(state.value)
                } else {
                    if (state is UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is ReadFailureState) {
                        // A read failure rethrows the stored error, while a FinalState ends the
                        // flow with nothing emitted. Any other state falls through to the updates
                        // with no initial emission.
                        throw state.error
                    }
                    if (state is FinalState) {
                        return Unit
                    }
                }
                // Updates come from the in-memory cache's state flow, filtered through
                // TaggedSuspendBlock.
                val updates = FilteringFlow(store.inMemoryCache.stateFlow as MutableStateFlow<*>, TaggedSuspendBlock(2, null, 19))
                val skipCondition = androidx.room.e_2(state, null, 18)
                // The collector is checked for being active before collection starts.
                FlowSupport.ensureActive(collector)
                val forwarding = ForwardingCollector(collector, 24)
                val matched = Ref.BooleanRef()
                // collect suspends here, passing matched, the forwarding collector and the skip
                // condition built from the state read above to TaggedCollector.
                updates.collect(TaggedCollector(matched, forwarding, skipCondition))
                Unit
            }
        }
    }
}
