/*
 * Gathers eleven small coroutine bodies in one two-argument SuspendLambda and picks one by taskId.
 * They cover route guarding, launching stream refreshers, completing back-stack entries, switching
 * streams, player-handle calls, flag toggles, picture-in-picture entry and three preference edits.
 * The untyped slots subject, captured and other carry each body's inputs, and which slot holds
 * what depends on the constructor used. create copies the slots into a new instance, sometimes
 * storing the receiver as well, and invoke runs that copy with Unit. No body reaches a suspension
 * point: each rethrows a failed incoming result, then acts and returns.
 */
package app.navigation;

import android.app.Activity;

import app.async.CoroutineBuilders;
import app.async.CoroutineScope2;
import app.async.CoroutineStart;
import app.async.TaskHandle;
import app.catchup.TimeshiftApi;
import app.collections.EmptySets;
import app.collections.SetsKt;
import app.continuation.Continuation;
import app.coroutine.CoroutineSingletons;
import app.datastore.PreferenceKey;
import app.datastore.Preferences;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.handle.PlayerHandle;
import app.home.ui.AccountScreens;
import app.intrinsics.BooleanFlag;
import app.intrinsics.Intrinsics;
import app.lang.Unit;
import app.nav.BackStackEntry;
import app.nav.NavController;
import app.nav.NavigatorBase;
import app.navigation.compose.ComposableNavigator;
import app.player.stream.StreamRefreshCoroutine;
import app.player.stream.StreamState;
import app.player.ui.NavGraphActions;
import app.player2.HomeUiState;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.ZapperState;
import app.search.SearchState;
import app.search2.StringUtils;
import app.settings.SettingsScreenKt;
import app.settings3.SettingsStore;
import app.snapshot.ObservedSet;
import app.store.MutableState;
import app.suspend.SuspendLambda;
import app.ui.activation.ActivationScreens;
import app.ui.common.TypefaceCompatBase;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StreamTaskCoroutine extends SuspendLambda implements Function2 {

    // Selects which of the bundled coroutine bodies runs
    public final int taskId;
    /**
     * Not final, because create stores the receiver here for ids 1, 4 and 10.
     */
    public Object subject;
    /**
     * Final, because every constructor sets it and no body reassigns it.
     */
    public final Object captured;
    /**
     * Not final, because create stores the receiver here for ids 8 and 9.
     */
    public Object other;

    /**
     * Used for id 5: the stream goes in subject, the first state in captured and the second in
     * other.
     */
    public StreamTaskCoroutine(Stream stream, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.taskId = 5;
        this.subject = stream;
        this.captured = mutableState;
        this.other = mutableState2;
    }

    /**
     * Rebuilds an instance of the same id from the current slots so that each run gets fresh
     * state. The casts assume each slot holds the type its id was built with. Ids 1, 4 and 10 also
     * store the receiver in subject, and ids 8 and 9 store it in other.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int id = this.taskId;
        Object held = this.captured;
        switch (id) {
            case 0:
                return new StreamTaskCoroutine((String) this.subject, (NavController) this.other, (MutableState) held, continuation, 0);
            case 1:
                StreamTaskCoroutine streamTaskCoroutine = new StreamTaskCoroutine((SearchState) this.other, (StreamState) held, continuation, 1);
                streamTaskCoroutine.subject = value;
                return streamTaskCoroutine;
            case 2:
                return new StreamTaskCoroutine((MutableState) held, (ComposableNavigator) this.subject, (ObservedSet) this.other, continuation, 2);
            case 3:
                return new StreamTaskCoroutine((MutableState) held, (PlayerViewModel) this.subject, (MutableState) this.other, continuation, 3);
            case 4:
                StreamTaskCoroutine streamTaskCoroutine2 = new StreamTaskCoroutine((MutableState) held, (PlayerHandle) this.other, continuation);
                streamTaskCoroutine2.subject = value;
                return streamTaskCoroutine2;
            case 5:
                return new StreamTaskCoroutine((Stream) this.subject, (MutableState) held, (MutableState) this.other, continuation);
            case 6:
                return new StreamTaskCoroutine((PlayerViewModel) this.subject, (Activity) this.other, (StreamType) held, continuation, 6);
            case 7:
                return new StreamTaskCoroutine((MutableState) held, (MutableState) this.subject, (PlayerHandle) this.other, continuation, 7);
            case 8:
                StreamTaskCoroutine streamTaskCoroutine3 = new StreamTaskCoroutine((SettingsStore) held, (String) this.subject, continuation);
                streamTaskCoroutine3.other = value;
                return streamTaskCoroutine3;
            case 9:
                StreamTaskCoroutine streamTaskCoroutine4 = new StreamTaskCoroutine((String) this.subject, (TimeshiftApi) held, continuation);
                streamTaskCoroutine4.other = value;
                return streamTaskCoroutine4;
            default:
                StreamTaskCoroutine streamTaskCoroutine5 = new StreamTaskCoroutine((BooleanFlag) this.other, (SettingsStore) held, continuation, 10);
                streamTaskCoroutine5.subject = value;
                return streamTaskCoroutine5;
        }
    }

    /**
     * Casts the receiver to CoroutineScope2 for ids 0 to 7 and to Preferences otherwise. A
     * mismatch throws. Only id 1 returns the body's result, which is the second launched job;
     * every other id returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.taskId) {
            case 0:
                StreamTaskCoroutine streamTaskCoroutine = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                streamTaskCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                StreamTaskCoroutine streamTaskCoroutine2 = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                streamTaskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                StreamTaskCoroutine streamTaskCoroutine3 = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                streamTaskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                StreamTaskCoroutine streamTaskCoroutine4 = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                streamTaskCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 5:
                StreamTaskCoroutine streamTaskCoroutine5 = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                streamTaskCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 6:
                StreamTaskCoroutine streamTaskCoroutine6 = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                streamTaskCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 7:
                StreamTaskCoroutine streamTaskCoroutine7 = (StreamTaskCoroutine) create((CoroutineScope2) receiver, (Continuation) continuation);
                Unit unit7 = Unit.INSTANCE;
                streamTaskCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 8:
                StreamTaskCoroutine streamTaskCoroutine8 = (StreamTaskCoroutine) create((Preferences) receiver, (Continuation) continuation);
                Unit unit8 = Unit.INSTANCE;
                streamTaskCoroutine8.invokeSuspend(unit8);
                return unit8;
            case 9:
                StreamTaskCoroutine streamTaskCoroutine9 = (StreamTaskCoroutine) create((Preferences) receiver, (Continuation) continuation);
                Unit unit9 = Unit.INSTANCE;
                streamTaskCoroutine9.invokeSuspend(unit9);
                return unit9;
            default:
                StreamTaskCoroutine streamTaskCoroutine10 = (StreamTaskCoroutine) create((Preferences) receiver, (Continuation) continuation);
                Unit unit10 = Unit.INSTANCE;
                streamTaskCoroutine10.invokeSuspend(unit10);
                return unit10;
        }
    }

    /**
     * Dispatches on taskId. Each branch first calls throwIfFailure, so a failed resume result is
     * thrown before any side effect.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.taskId;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object held = this.captured;
        switch (id) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                // Example: with the activation flag set and a current route of "home", it
                // navigates. With the route already "activation", it does nothing, so the same
                // screen is not pushed twice.
                if (((HomeUiState) ((MutableState) held).getValue()).navigateToActivation && !Intrinsics.areEqual((String) this.subject, "activation")) {
                    NavController navController = (NavController) this.other;
                    NavGraphActions navGraphActions = new NavGraphActions(2);
                    navController.getClass();
                    // The options come from NavGraphActions variant 2; the trailing 4 is passed
                    // through to NavController.navigate.
                    NavController.navigate(navController, "activation", SettingsScreenKt.navOptions(navGraphActions), 4);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.subject;
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                SearchState searchState = (SearchState) this.other;
                StreamState streamState = (StreamState) held;
                // Two refreshers, variants 1 and 2, share the same search and stream state. Both
                // start UNDISPATCHED in the receiver scope. Only the second job is returned; the
                // first job's handle is not kept.
                CoroutineBuilders.launch(coroutineScope2, null, coroutineStart, new StreamRefreshCoroutine(searchState, streamState, null, 1), 1);
                return CoroutineBuilders.launch(coroutineScope2, null, coroutineStart, new StreamRefreshCoroutine(searchState, streamState, null, 2), 1);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                Iterable entries = (Iterable) (Set) ((MutableState) held).getValue();
                NavigatorBase navigator = (ComposableNavigator) this.subject;
                ObservedSet observedSet = (ObservedSet) this.other;
                // Example: an entry that is neither in the navigator's current transitions nor in
                // the observed set is completed. An entry found in either is left pending for a
                // later run.
                for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) entries) {
                    if (!((List) navigator.state().transitions.flow.getValue()).contains(backStackEntry) && !observedSet.contains(backStackEntry)) {
                        navigator.state().complete(backStackEntry);
                    }
                }
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                MutableState mutableState2 = (MutableState) this.captured;
                Stream stream = (Stream) mutableState2.getValue();
                if (stream != null) {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.subject;
                    Stream stream2 = ((PlayerUiState) ((MutableState) this.other).getValue()).currentStream;
                    // Example: selected id 7 with current id 7 does nothing. Id 7 with current id
                    // 9, or with no current stream, switches. A null selection never switches.
                    if (stream2 == null || stream.getId() != stream2.getId()) {
                        playerViewModel.playStream(stream, false, false);
                        // The previous stream job is cancelled after playStream is called. A null
                        // job is skipped.
                        TaskHandle streamJob = playerViewModel.streamJob;
                        if (streamJob != null) {
                            streamJob.cancel(null);
                        }
                        MutableStateFlow mutableStateFlow = playerViewModel.streamText;
                        mutableStateFlow.getClass();
                        // Clears the text to "" and nulls the overlay and detail as part of the
                        // switch.
                        mutableStateFlow.updateState(null, "");
                        playerViewModel.streamOverlay.set(null);
                        playerViewModel.streamDetail.set(null);
                    }
                }
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.subject;
                // Requests the handle only while the zapper is visible. Any Throwable is caught
                // and passed to failure, and its result is discarded, so this body always returns
                // Unit.
                if (((ZapperState) ((MutableState) held).getValue()).visible) {
                    PlayerHandle playerHandle = (PlayerHandle) this.other;
                    try {
                        playerHandle.request();
                    } catch (Throwable error) {
                        TypefaceCompatBase.failure(error);
                    }
                }
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                // A null stream leaves both states unchanged. Otherwise captured becomes false and
                // other becomes true.
                if ((Stream) this.subject != null) {
                    ((MutableState) held).setValue(Boolean.FALSE);
                    ((MutableState) this.other).setValue(Boolean.TRUE);
                }
                return unit;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                Activity activity = (Activity) this.other;
                // The flag is true only for LIVE; every other type passes false to
                // enterPictureInPicture.
                if (((StreamType) held) == StreamType.LIVE) {
                    flag = true;
                }
                PlayerViewModel.enterPictureInPicture(activity, flag);
                return unit;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                MutableState mutableState3 = (MutableState) this.captured;
                // Runs only when the captured flag is true and the list is non-empty. The flag is
                // cleared only after tryRun returns normally, so a throw leaves it true for a
                // later run.
                if (((Boolean) mutableState3.getValue()).booleanValue() && !((List) ((MutableState) this.subject).getValue()).isEmpty()) {
                    PlayerHandle playerHandle2 = (PlayerHandle) this.other;
                    try {
                        ActivationScreens.tryRun(playerHandle2);
                        mutableState3.setValue(Boolean.FALSE);
                    } catch (Throwable error2) {
                        TypefaceCompatBase.failure(error2);
                    }
                }
                return unit;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                Preferences preferences = (Preferences) this.other;
                SettingsStore settingsStore = (SettingsStore) held;
                PreferenceKey preferenceKey = settingsStore.playlistsPanelRetireesKey;
                // A missing key is treated as an empty set. Adding to a set means an entry already
                // present is not stored twice; for example, {"a"} plus "a" stays {"a"}.
                Set set = (Set) preferences.get(preferenceKey);
                if (set == null) {
                    set = EmptySets.INSTANCE;
                }
                preferences.set(preferenceKey, SetsKt.plus(set, (String) this.subject));
                return unit;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                Preferences preferences2 = (Preferences) this.other;
                PreferenceKey preferenceKey2 = SettingsStore.rattrapageFormesKey;
                // May be null when nothing has been stored yet. It is passed as-is to
                // parseEntries.
                String stored = (String) preferences2.get(preferenceKey2);
                String query = (String) this.subject;
                TimeshiftApi timeshiftApi = (TimeshiftApi) held;
                long currentTimeMillis = System.currentTimeMillis();
                Map entries2 = AccountScreens.parseEntries(stored);
                // Lower-casing with Locale.ROOT keeps the key the same whatever the device
                // language is. Example: "  News " becomes "news" after trimming, and is stored
                // together with the timeshift API's name and the current time.
                String lowerCase = query.toLowerCase(Locale.ROOT);
                // Recent entries are kept for 30 days, at most 50 of them
                preferences2.set(preferenceKey2, AccountScreens.joinEntries(AccountScreens.putRecentEntry(entries2, StringUtils.trim(lowerCase).toString(), timeshiftApi.name(), currentTimeMillis, 2592000000L, 50)));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                Preferences preferences3 = (Preferences) this.subject;
                BooleanFlag booleanFlag = (BooleanFlag) this.other;
                SettingsStore settingsStore2 = (SettingsStore) held;
                PreferenceKey preferenceKey3 = settingsStore2.playlistsPanelRetireesKey;
                Collection collection = (Collection) preferences3.get(preferenceKey3);
                // Example: a missing or empty collection sets the flag to false, and {"x"} sets it
                // to true.
                if (collection == null || collection.isEmpty()) {
                    flag = true;
                }
                booleanFlag.value = !flag;
                // The key is removed after it is read, so the flag holds what was stored before
                // clearing.
                preferences3.remove(preferenceKey3);
                return unit;
        }
    }

    /**
     * Used by ids 1 and 10: first goes to other and second to captured, and subject is left for
     * create to fill.
     */
    public StreamTaskCoroutine(Object first, Object second, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.other = first;
        this.captured = second;
    }

    /**
     * Used by ids 0 and 6, in the order subject, other, captured. A MutableState first argument
     * picks the more specific overload below instead.
     */
    public StreamTaskCoroutine(Object first, Object second, Object third, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.subject = first;
        this.other = second;
        this.captured = third;
    }

    /**
     * Id 9 body: the query goes in subject and the API in captured. other receives the Preferences
     * in create.
     */
    public StreamTaskCoroutine(String query, TimeshiftApi timeshiftApi, Continuation continuation) {
        super(2, continuation);
        this.taskId = 9;
        this.subject = query;
        this.captured = timeshiftApi;
    }

    /**
     * Used by ids 2, 3 and 7: the state goes in captured, followed by subject and other.
     */
    public StreamTaskCoroutine(MutableState mutableState, Object first, Object second, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.captured = mutableState;
        this.subject = first;
        this.other = second;
    }

    /**
     * Id 8 body: the store goes in captured and the entry in subject. other receives the
     * Preferences in create.
     */
    public StreamTaskCoroutine(SettingsStore settingsStore, String entry, Continuation continuation) {
        super(2, continuation);
        this.taskId = 8;
        this.captured = settingsStore;
        this.subject = entry;
    }

    /**
     * Id 4 body: the zapper state goes in captured and the handle in other. subject receives the
     * scope in create.
     */
    public StreamTaskCoroutine(MutableState mutableState, PlayerHandle playerHandle, Continuation continuation) {
        super(2, continuation);
        this.taskId = 4;
        this.captured = mutableState;
        this.other = playerHandle;
    }
}
