/*
 * Implements many small coroutine bodies in one class, and kind picks which body runs. The bodies
 * include resolving a callable into a waiting continuation, releasing players, reading a device ID
 * or repository value, updating view-model state, caching a downloaded subtitle and running an
 * HTTP request. invoke builds a fresh instance through create and then runs invokeSuspend on it
 * with Unit. create copies captured, and it either copies argument or stores the incoming scope or
 * state in it. No body suspends, and invokeSuspend rethrows any throwable without wrapping it.
 */
package androidx.room;

import android.util.Log;

import androidx.lifecycle.SuspendBlock;
import androidx.lifecycle.ViewModelKt;

import app.activation3.MacActivationService;
import app.playlist3.ApiResult;
import app.playlist3.IdleState;
import blocking.BlockingAction;
import app.city.TvCodeEntryState;
import androidx.datastore.core.DataStoreState;
import androidx.datastore.core.DataStoreValueState;
import androidx.datastore.core.PlayerActionRunner;
import app.activation2.DeviceAddressLoader;
import home.HomeViewModel;
import app.identity.DeviceIdentity;
import app.coroutine.CoroutineSingletons;
import jobs.JobSlot;
import app.player2.BrowseViewModel;
import app.player2.PlayerUiState;
import player.PlayerViewModel;
import app.player2.SearchViewModel;
import app.player2.StreamBrowseViewModel;
import settings.SettingsViewModel;
import app.store.MutableState;
import app.player.SubtitleSideloader;
import app.ui.common.TypefaceCompatBase;
import app.activation.ActivationCoroutine;
import app.search2.StringUtils;
import app.support.AppUtils;

import com.evrino.player.RSTVApp;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import coroutines.BlockingEventLoop;
import coroutines.CancellableContinuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope2;
import coroutines.Job;
import coroutines.PendingJob;

import app.flow.MutableStateFlow;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import base.Failure;
import base.Unit;

import context.Continuation;
import context.CoroutineContext2;

import lambdas.SuspendLambda;

import media.PlayerHandle;

import files.FilesKt;

import functions.ActionCallback;
import functions.Function2;

import jvm.Intrinsics;

import http.Request;
import http.RequestExecutor;

public final class RoomSuspendLambda extends SuspendLambda implements Function2 {

    /**
     * Holds the second input. The four-argument constructor sets it, or create sets it to the
     * coroutine scope (kinds 1, 2, 3, 4, 9, 15) or to the data-store state (the default kind).
     */
    public Object argument;

    /**
     * Picks the branch in invoke, create and invokeSuspend. Values 0 to 17 each have their own
     * branch, and any other value takes the default branch, whose create always produces kind 18.
     */
    public final int kind;

    /**
     * The object the body works on, and its type depends on kind. Every branch casts it, so a kind
     * paired with the wrong captured type fails with ClassCastException.
     */
    public final Object captured;

    public RoomSuspendLambda(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    public RoomSuspendLambda(Object argument, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 9:
                return ((RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 11:
                return ((RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 15:
                return ((RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17: {
                RoomSuspendLambda roomSuspendLambda = (RoomSuspendLambda) create((CoroutineScope2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                roomSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            default:
                // The default kind takes a data-store state as its first input, not a coroutine
                // scope.
                return ((RoomSuspendLambda) create((DataStoreState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kinds that carry two stored values copy both and ignore obj.
                return new RoomSuspendLambda((Callable) this.argument, (CancellableContinuation) this.captured, continuation, 0);
            case 1: {
                // Kinds that need the scope or state while running store obj in argument after
                // construction.
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((PlayerHandle) this.captured, continuation, 1);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
            case 2: {
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((BlockingAction) this.captured, continuation, 2);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
            case 3: {
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((RSTVApp) this.captured, continuation, 3);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
            case 4: {
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((MacActivationService) this.captured, continuation, 4);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
            case 5:
                return new RoomSuspendLambda((TvCodeEntryState) this.argument, (MutableState) this.captured, continuation, 5);
            case 6:
                return new RoomSuspendLambda((HomeViewModel) this.argument, (ActionCallback) this.captured, continuation, 6);
            case 7:
                return new RoomSuspendLambda((StreamBrowseViewModel) this.argument, (MutableState) this.captured, continuation, 7);
            case 8:
                return new RoomSuspendLambda((PlayerViewModel) this.argument, (MutableState) this.captured, continuation, 8);
            case 9: {
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((JobSlot) this.captured, continuation, 9);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
            case 10:
                return new RoomSuspendLambda((ActionCallback) this.argument, (MutableState) this.captured, continuation, 10);
            case 11:
                return new RoomSuspendLambda((SubtitleSideloader) this.argument, (String) this.captured, continuation, 11);
            case 12:
                return new RoomSuspendLambda((BrowseViewModel) this.argument, (Stream) this.captured, continuation, 12);
            case 13:
                return new RoomSuspendLambda((PlayerHandle) this.argument, (PlayerHandle) this.captured, continuation, 13);
            case 14:
                return new RoomSuspendLambda((SearchViewModel) this.argument, (StreamType) this.captured, continuation, 14);
            case 15: {
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((SettingsViewModel) this.captured, continuation, 15);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
            case 16:
                return new RoomSuspendLambda((RequestExecutor) this.argument, (Request) this.captured, continuation, 16);
            case 17:
                return new RoomSuspendLambda((String) this.argument, (String) this.captured, continuation, 17);
            // Always builds kind 18, so the copy also takes the default branch in every method.
            default: {
                RoomSuspendLambda roomSuspendLambda = new RoomSuspendLambda((DataStoreState) this.captured, continuation, 18);
                roomSuspendLambda.argument = obj;
                return roomSuspendLambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable from a body, including checked ones from Callable.call or the HTTP call,
        // leaves through sneakyThrow as it is.
        try {
            Object result;
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CancellableContinuation cancellableContinuation = (CancellableContinuation) this.captured;
                    try {
                        // On success the callable's value resumes the continuation. Any throwable
                        // is passed through createFailure and resumes it instead, so the waiting
                        // side receives the error and this body still returns Unit.
                        cancellableContinuation.resumeWith(((Callable) this.argument).call());
                    } catch (Throwable th) {
                        cancellableContinuation.resumeWith(TypefaceCompatBase.createFailure(th));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) this.argument;
                    PlayerHandle playerHandle = (PlayerHandle) this.captured;
                    try {
                        // Any throwable from release is caught and dropped, and the value from
                        // createFailure is thrown away.
                        playerHandle.release();
                    } catch (Throwable th) {
                        TypefaceCompatBase.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CoroutineContext2 coroutineContext = ((CoroutineScope2) this.argument).getCoroutineContext();
                    BlockingAction blockingAction = (BlockingAction) this.captured;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Runs the blocking action so that cancellation of the parent job interrupts it.
                        BlockingEventLoop threadState = new BlockingEventLoop();
                        // Registers threadState as a completion handler on the job of this
                        // coroutine's context, and keeps the returned handle on threadState.
                        threadState.cancelHandle = CoroutineBuilders.invokeOnCompletion(CoroutineBuilders.getJob(coroutineContext), true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = BlockingEventLoop.STATE_UPDATER;
                        while (true) {
                            // State 0 is confirmed with a compare-and-set before the action runs,
                            // and states 2 and 3 also go on to run it. Any other state goes to
                            // invalidState. The loop repeats only when that compare-and-set fails.
                            int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingEventLoop.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                // The finally calls clearInterrupt after the action, whether it
                                // returns or throws.
                                return blockingAction.invoke();
                            } finally {
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the action comes back as CancellationException, with
                        // the InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) this.argument;
                    RSTVApp rSTVApp = (RSTVApp) this.captured;
                    try {
                        // If reading the ID throws, result becomes a Failure and str below becomes
                        // "", so the later steps still run.
                        result = DeviceIdentity.getDeviceId(rSTVApp);
                    } catch (Throwable th) {
                        result = TypefaceCompatBase.createFailure(th);
                    }
                    String str = (String) (result instanceof Failure ? "" : result);
                    try {
                        // Deletes an update APK left in the cache directory, if there is one.
                        // Errors are caught so that applyDeviceId still runs.
                        File file = new File(rSTVApp.getCacheDir(), "rstv-update.apk");
                        if (file.exists()) {
                            file.length();
                            file.delete();
                        }
                    } catch (Throwable th) {
                        TypefaceCompatBase.createFailure(th);
                    }
                    try {
                        // Receives "" when the ID could not be read, and its own errors are
                        // swallowed, so this body always returns Unit.
                        AppUtils.applyDeviceId(rSTVApp, str);
                    } catch (Throwable th) {
                        TypefaceCompatBase.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) this.argument;
                    MacActivationService macActivationService = (MacActivationService) this.captured;
                    try {
                        // Returns the loaded value unchanged. Any throwable gives the placeholder
                        // "—" in its place.
                        result = macActivationService.repository.load();
                    } catch (Throwable th) {
                        result = TypefaceCompatBase.createFailure(th);
                    }
                    return result instanceof Failure ? "—" : result;
                }
                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    // Clears the captured text to "" only when the entry state has an error, and
                    // otherwise leaves it as it is.
                    if (((TvCodeEntryState) this.argument).error != null) {
                        ((MutableState) this.captured).setValue("");
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    HomeViewModel homeViewModel = (HomeViewModel) this.argument;
                    homeViewModel.getClass();
                    // The address loader is launched before onActivated is checked, so a null
                    // callback still leaves that first coroutine launched when the check fails.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new DeviceAddressLoader(homeViewModel, null, 1), 3);
                    ActionCallback actionCallback = (ActionCallback) this.captured;
                    Intrinsics.checkNotNullParameter(actionCallback, "onActivated");
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ActivationCoroutine(homeViewModel, actionCallback, null, 13), 3);
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    // Clears the hero stream only while the captured result is idle; any other
                    // result keeps it.
                    if (((ApiResult) ((MutableState) this.captured).getValue()) instanceof IdleState) {
                        ((StreamBrowseViewModel) this.argument).heroStream.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.argument;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    Stream stream = (Stream) ((MutableState) this.captured).getValue();
                    // Only live or radio streams get a preview, and a null stream or any other
                    // type does nothing.
                    if (stream != null && (stream.getType() == StreamType.LIVE || stream.getType() == StreamType.RADIO)) {
                        Long currentId = ((PlayerUiState) playerViewModel.uiState.getValue()).currentStreamId;
                        long id = stream.getId();
                        // When the stream is already current and the playback state is 3 or 2, the
                        // body returns early. For example, current ID 42, stream ID 42 and state 3
                        // returns at once, while any other state restarts the preview.
                        if (currentId != null && currentId.longValue() == id) {
                            int playbackState = playerViewModel.exoPlayer.getPlaybackState();
                            if (playbackState == 3 || playbackState == 2) {
                                return Unit.INSTANCE;
                            }
                        }
                        // previewStream is set before resumeCategoryPreview is called.
                        playerViewModel.previewStream = stream;
                        playerViewModel.resumeCategoryPreview();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) this.argument;
                    JobSlot jobSlot = (JobSlot) this.captured;
                    // Takes the previous job out of the slot atomically and hands it to the new
                    // coroutine, so the slot is empty while the new job is launched.
                    PendingJob pendingJob = (PendingJob) jobSlot.jobRef.getAndSet(null);
                    AtomicReference atomicReference = jobSlot.jobRef;
                    Job job = CoroutineBuilders.launch(coroutineScope, null, null, new SuspendBlock(pendingJob, jobSlot, null, 28), 3);
                    boolean stored = false;
                    while (true) {
                        // Stores the new job and returns true only if the slot is still empty. If
                        // another value is already there, it returns false. The loop repeats only
                        // when the compare-and-set fails but the slot then reads null.
                        if (atomicReference.compareAndSet(null, job)) {
                            stored = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 10: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    // Runs the callback only when the captured flag is true, and skips a null
                    // callback. A null flag throws NullPointerException on unboxing.
                    if ((Boolean) ((MutableState) this.captured).getValue()) {
                        ActionCallback actionCallback = (ActionCallback) this.argument;
                        if (actionCallback != null) {
                            actionCallback.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    String url = (String) this.captured;
                    SubtitleSideloader subtitleSideloader = (SubtitleSideloader) this.argument;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    File subtitleFile = null;
                    try {
                        // A null download result skips all file work, and the body returns null.
                        byte[] bytes = SubtitleSideloader.loadBytes(subtitleSideloader, url);
                        if (bytes != null) {
                            String text = SubtitleSideloader.decodeText(subtitleSideloader, bytes);
                            File directory = new File(subtitleSideloader.context.getCacheDir(), "subtitles");
                            directory.mkdirs();
                            // The extension is the text after the last '.' of the last path
                            // segment, cut to 4 characters
                            // and lowercased with Locale.ROOT so the device locale cannot change
                            // the letters; for example ".../movie.SRT" gives "srt".
                            String lowerCase = StringUtils.take(4, StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', url, url), "srt")).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // The same URL always maps to the same cache name. For example,
                            // hashCode -7 with extension srt gives "sub_-7_auto_0.srt", and the
                            // minus sign stays in the name.
                            File file = new File(directory, "sub_" + url.hashCode() + "_auto_0." + lowerCase);
                            // Writes the text only when the file is missing or empty. An existing
                            // file keeps its contents and only has its modification time set to
                            // now.
                            if (!file.exists() || file.length() == 0L) {
                                Charset UTF_8 = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
                                FilesKt.writeText(file, text, UTF_8);
                            } else {
                                file.setLastModified(System.currentTimeMillis());
                            }
                            // pruneCache runs after the current file has been written or touched.
                            SubtitleSideloader.pruneCache(subtitleSideloader, directory);
                            file.getName();
                            file.length();
                            subtitleFile = file;
                        }
                    } catch (Exception e) {
                        // Any Exception from downloading, decoding or writing is logged and null
                        // is returned. A Throwable that is not an Exception still propagates.
                        Log.w("SubtitleSideloader", "Échec de préparation du sous-titre externe : " + url, e);
                    }
                    return subtitleFile;
                }
                case 12: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    BrowseViewModel browseViewModel = (BrowseViewModel) this.argument;
                    Stream stream = (Stream) this.captured;
                    browseViewModel.getClass();
                    Intrinsics.checkNotNullParameter(stream, "stream");
                    MutableStateFlow mutableStateFlow = browseViewModel.filterState;
                    mutableStateFlow.getClass();
                    // The filter state is updated before the player-action coroutine is launched.
                    mutableStateFlow.updateState(null, stream);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(browseViewModel), null, null, new PlayerActionRunner(browseViewModel, stream, null, 7), 3);
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    // Each handle is released in its own try, so a failure on the first still
                    // releases the second. Exceptions are dropped.
                    try {
                        ((PlayerHandle) this.argument).release();
                    } catch (Exception e) {
                    }
                    try {
                        ((PlayerHandle) this.captured).release();
                    } catch (Exception e) {
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    SearchViewModel searchViewModel = (SearchViewModel) this.argument;
                    StreamType streamType = (StreamType) this.captured;
                    // Sets the captured stream type as the selected filter.
                    searchViewModel.selectedState.setValue(streamType);
                    return Unit.INSTANCE;
                }
                case 15: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) this.argument;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.captured;
                    try {
                        result = settingsViewModel.repository.load();
                    } catch (Throwable th) {
                        result = TypefaceCompatBase.createFailure(th);
                    }
                    return result instanceof Failure ? "—" : result;
                }
                case 16: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    RequestExecutor requestExecutor = (RequestExecutor) this.argument;
                    // Runs the request on the calling thread and returns what execute gives. Its
                    // errors leave through the outer catch unwrapped.
                    return requestExecutor.newCall((Request) this.captured).execute();
                }
                case 17: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    StringUtils.normalize((String) this.argument);
                    StringUtils.normalize((String) this.captured);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TypefaceCompatBase.throwOnFailure(obj);
                    DataStoreState dataStoreState = (DataStoreState) this.argument;
                    // True only for a value state whose version is at most the captured one. For
                    // example, versions 3 against 5 give true, 6 against 5 give false, and a state
                    // that is not a value state gives false.
                    return Boolean.valueOf((dataStoreState instanceof DataStoreValueState) && dataStoreState.version <= ((DataStoreState) this.captured).version);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
