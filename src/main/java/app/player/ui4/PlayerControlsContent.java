/*
 * Chooses between SettingsScreenKt.LiveOverlay and SettingsScreenKt.playerScreen by the type of
 * the current stream, and passes each one the state values and callbacks it assembles. invoke
 * takes the stream from the PlayerUiState in streamState, falling back to currentStream, then
 * reads the other state holders. Each callback reuses the object returned by composer.M(). A new
 * one is built and stored with composer.g0 only when a composer.h or composer.f check reports true
 * or the stored object is the v0.l_2.a object.
 */
package app.player.ui4;

import app.callbacks.MethodReference;
import app.epg.EpgState;
import app.functions.FunctionReferenceAdapter;
import app.player.ui.StateActionLambda;
import app.player.ui2.PlayerTaskLambda;
import app.player.viewmodel.PlayerState;
import app.player.viewmodel.PlayerUiState;
import app.player.viewmodel.PlayerViewModel;
import app.settings.SettingsScreenKt;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.store.b2_2;
import app.store.o0;
import app.store.t0_2;

public final class PlayerControlsContent implements Function3 {
    public final Stream currentStream;
    public final PlayerViewModel playerViewModel;
    public final EpgProgram currentProgram;
    public final SimpleDateFormat timeFormat;
    /**
     * Passed as scope to every PlayerControlsLambda and to StateActionLambda; a change in it, as
     * reported by composer.h, rebuilds those callbacks but not the method references.
     */
    public final fa.z_2 callbacks;
    /**
     * seekState is handed unchanged to both LiveOverlay and playerScreen; sheetState and listState
     * go only to playerScreen.
     */
    public final m1.n_2 seekState;
    public final EpgProgram nextProgram;
    public final m1.n_2 sheetState;
    public final m1.n_2 listState;
    /**
     * Holds a PlayerUiState; only its currentStream is read, and a null there falls back to
     * currentStream.
     */
    public final t0_2 streamState;
    /**
     * Holds the PlayerState given to LiveOverlay or to playerScreen, whichever branch runs.
     */
    public final b2_2 streamTypeState;
    public final b2_2 epgState;
    /**
     * Holds a Number whose long value is passed to LiveOverlay as the position; it is read only on
     * the live branch.
     */
    public final b2_2 positionState;
    public final b2_2 epgVisibleState;
    /**
     * Passed on to every PlayerControlsLambda and to StateActionLambda, but never read by invoke
     * itself.
     */
    public final t0_2 pendingState;
    public final b2_2 controlsVisibleState;
    public final b2_2 titleState;

    /**
     * The last eight parameters are t0_2 while six of the matching fields are b2_2, which compiles
     * only because each t0_2 value is also a b2_2.
     */
    public PlayerControlsContent(Stream currentStream, PlayerViewModel playerViewModel, EpgProgram currentProgram,
            SimpleDateFormat timeFormat, fa.z_2 callbacks, m1.n_2 seekState, EpgProgram nextProgram,
            m1.n_2 sheetState, m1.n_2 listState, t0_2 streamState, t0_2 streamTypeState, t0_2 epgState,
            t0_2 positionState, t0_2 epgVisibleState, t0_2 pendingState, t0_2 controlsVisibleState,
            t0_2 titleState) {
        this.currentStream = currentStream;
        this.playerViewModel = playerViewModel;
        this.currentProgram = currentProgram;
        this.timeFormat = timeFormat;
        this.callbacks = callbacks;
        this.seekState = seekState;
        this.nextProgram = nextProgram;
        this.sheetState = sheetState;
        this.listState = listState;
        this.streamState = streamState;
        this.streamTypeState = streamTypeState;
        this.epgState = epgState;
        this.positionState = positionState;
        this.epgVisibleState = epgVisibleState;
        this.pendingState = pendingState;
        this.controlsVisibleState = controlsVisibleState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // streamState is read on every invocation, so the stream used follows the latest
        // PlayerUiState rather than the one captured at construction.
        Stream uiStream = ((PlayerUiState) streamState.getValue()).currentStream;
        // If both the UI state's stream and currentStream are null, getType below throws a
        // NullPointerException, so one of them must be set.
        Stream stream = uiStream == null ? currentStream : uiStream;
        StreamType type = stream.getType();
        t0_2 pending = pendingState;
        o0 empty = v0.l_2.a;
        fa.z_2 scope = callbacks;
        PlayerViewModel viewModel = playerViewModel;
        // Only StreamType.LIVE takes this branch; every other type, including a null type, goes to
        // the playerScreen branch.
        if (type == StreamType.LIVE) {
            // Each block below opens with composer.W and closes with composer.p(false), and the
            // outer W call here is closed only after LiveOverlay; keep this pairing when adding or
            // removing a callback.
            composer.W(1289796438);
            PlayerState playerState = (PlayerState) streamTypeState.getValue();
            EpgState epg = (EpgState) epgState.getValue();
            // positionState and epgVisibleState must hold non-null values; a null Number or
            // Boolean throws when unboxed.
            long position = ((Number) positionState.getValue()).longValue();
            EpgProgram program = currentProgram;
            // catchupAvailable is recomputed on every pass from the resolved stream and the
            // constructor's currentProgram, not cached like the callbacks.
            boolean catchupAvailable = viewModel.isCatchupAvailable(stream, program);
            boolean epgVisible = (Boolean) epgVisibleState.getValue();
            composer.W(-651120003);
            // The | operator does not short-circuit, so every composer.h call runs on every pass
            // even after an earlier one has returned true.
            boolean changed0 = composer.h(viewModel) | composer.h(scope);
            Object action0 = composer.M();
            if (changed0 || action0 == empty) {
                // The trailing integer is the only argument that differs between the
                // PlayerControlsLambda instances built with this constructor: the live branch uses
                // 0, 9, 10, 11, 1 and 2, and the other branch uses 3, 4, 5, 7 and 8.
                action0 = new PlayerControlsLambda(viewModel, scope, pending, 0);
                composer.g0(action0);
            }
            Function0 controlsAction0 = (Function0) action0;
            composer.p(false);
            composer.W(-651108253);
            // This callback is also rebuilt when program changes, checked with composer.f rather
            // than composer.h. It is built from the fields currentProgram, callbacks and
            // pendingState, which hold the same values as program, scope and pending.
            boolean stateChanged = composer.f(program) | composer.h(viewModel) | composer.h(stream)
                    | composer.h(scope);
            Object stateActionValue = composer.M();
            if (stateChanged || stateActionValue == empty) {
                StateActionLambda lambda = new StateActionLambda(currentProgram, viewModel, stream, callbacks,
                        pendingState);
                composer.g0(lambda);
                stateActionValue = lambda;
            }
            Function0 stateAction = (Function0) stateActionValue;
            composer.p(false);
            composer.W(-651101926);
            boolean changed9 = composer.h(viewModel) | composer.h(scope);
            Object action9 = composer.M();
            if (changed9 || action9 == empty) {
                action9 = new PlayerControlsLambda(viewModel, scope, pending, 9);
                composer.g0(action9);
            }
            Function0 controlsAction9 = (Function0) action9;
            composer.p(false);
            composer.W(-651099051);
            boolean changed10 = composer.h(viewModel) | composer.h(scope);
            Object action10 = composer.M();
            if (changed10 || action10 == empty) {
                action10 = new PlayerControlsLambda(viewModel, scope, pending, 10);
                composer.g0(action10);
            }
            Function0 controlsAction10 = (Function0) action10;
            composer.p(false);
            composer.W(-651094851);
            boolean changed11 = composer.h(viewModel) | composer.h(scope);
            Object action11 = composer.M();
            if (changed11 || action11 == empty) {
                action11 = new PlayerControlsLambda(viewModel, scope, pending, 11);
                composer.g0(action11);
            }
            Function0 controlsAction11 = (Function0) action11;
            composer.p(false);
            composer.W(-651091875);
            boolean changed1 = composer.h(viewModel) | composer.h(scope);
            Object action1 = composer.M();
            if (changed1 || action1 == empty) {
                action1 = new PlayerControlsLambda(viewModel, scope, pending, 1);
                composer.g0(action1);
            }
            Function0 controlsAction1 = (Function0) action1;
            composer.p(false);
            composer.W(-651088909);
            boolean viewModelChanged2 = composer.h(viewModel);
            boolean changed2 = composer.h(scope) | viewModelChanged2;
            Object action2 = composer.M();
            if (changed2 || action2 == empty) {
                action2 = new PlayerControlsLambda(viewModel, scope, pending, 2);
                composer.g0(action2);
            }
            Function0 controlsAction2 = (Function0) action2;
            composer.p(false);
            int changedFlags = Stream.$stable | 0x180000;
            // The arguments interleave values and callbacks: controlsAction0 follows epg,
            // stateAction follows catchupAvailable, and epgVisible sits between controlsAction10
            // and controlsAction11. Swapping two Function0 arguments still compiles.
            SettingsScreenKt.LiveOverlay(stream, currentProgram, playerState, timeFormat, epg, controlsAction0,
                    seekState, nextProgram, position, catchupAvailable, stateAction, controlsAction9,
                    controlsAction10, epgVisible, controlsAction11, controlsAction1, controlsAction2, composer,
                    changedFlags);
            composer.p(false);
        } else {
            // The same W and p(false) pairing applies here: the outer W opened by this call is
            // closed after playerScreen.
            composer.W(1291221012);
            PlayerState playerState = (PlayerState) streamTypeState.getValue();
            // vodState is read straight from the view model field rather than from a state holder
            // passed to the constructor.
            ia.h1_2 vodState = viewModel.vodState;
            // controlsVisibleState must hold a non-null Boolean, while titleState may hold null,
            // since the String cast accepts it.
            boolean controlsVisible = (Boolean) controlsVisibleState.getValue();
            String title = (String) titleState.getValue();
            composer.W(-651063566);
            // The method references depend only on viewModel, so a change in scope alone does not
            // rebuild them.
            boolean seekChanged = composer.h(viewModel);
            Object seekRef = composer.M();
            if (seekChanged || seekRef == empty) {
                // seekTo(J)V is the JVM descriptor of a method taking one long and returning void,
                // and this reference is later cast to Function1; setPlaybackSpeed(F)V takes a
                // float in the same way. The no-argument methods below use MethodReference and are
                // cast to Function0.
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, viewModel,
                        PlayerViewModel.class, "seekTo", "seekTo(J)V", 0, 0, 9);
                composer.g0(reference);
                seekRef = reference;
            }
            composer.p(false);
            composer.W(-651061736);
            boolean previousChanged = composer.h(viewModel);
            Object previousRef = composer.M();
            if (previousChanged || previousRef == empty) {
                previousRef = new MethodReference(0, viewModel, PlayerViewModel.class, "playPrevious",
                        "playPrevious()V", 0, 0, 20);
                composer.g0(previousRef);
            }
            composer.p(false);
            composer.W(-651059724);
            boolean nextChanged = composer.h(viewModel);
            Object nextRef = composer.M();
            if (nextChanged || nextRef == empty) {
                MethodReference reference = new MethodReference(0, viewModel, PlayerViewModel.class, "playNext",
                        "playNext()V", 0, 0, 17);
                composer.g0(reference);
                nextRef = reference;
            }
            composer.p(false);
            composer.W(-651050156);
            boolean liveChanged = composer.h(viewModel);
            Object liveRef = composer.M();
            if (liveChanged || liveRef == empty) {
                MethodReference reference = new MethodReference(0, viewModel, PlayerViewModel.class, "goToLive",
                        "goToLive()V", 0, 0, 18);
                composer.g0(reference);
                liveRef = reference;
            }
            composer.p(false);
            composer.W(-651048267);
            boolean epgChanged = composer.h(viewModel);
            Object epgRef = composer.M();
            if (epgChanged || epgRef == empty) {
                MethodReference reference = new MethodReference(0, viewModel, PlayerViewModel.class, "toggleEpg",
                        "toggleEpg()V", 0, 0, 19);
                composer.g0(reference);
                epgRef = reference;
            }
            composer.p(false);
            composer.W(-651033316);
            boolean speedChanged = composer.h(viewModel);
            Object speedRef = composer.M();
            if (speedChanged || speedRef == empty) {
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, viewModel,
                        PlayerViewModel.class, "setPlaybackSpeed", "setPlaybackSpeed(F)V", 0, 0, 8);
                composer.g0(reference);
                speedRef = reference;
            }
            composer.p(false);
            composer.W(-651073034);
            boolean changed3 = composer.h(viewModel) | composer.h(scope);
            Object action3 = composer.M();
            if (changed3 || action3 == empty) {
                action3 = new PlayerControlsLambda(viewModel, scope, pending, 3);
                composer.g0(action3);
            }
            Function0 controlsAction3 = (Function0) action3;
            composer.p(false);
            composer.W(-651070049);
            boolean viewModelChanged4 = composer.h(viewModel);
            boolean changed4 = composer.h(scope) | viewModelChanged4;
            Object action4 = composer.M();
            if (changed4 || action4 == empty) {
                action4 = new PlayerControlsLambda(viewModel, scope, pending, 4);
                composer.g0(action4);
            }
            Function0 controlsAction4 = (Function0) action4;
            composer.p(false);
            composer.W(-651066785);
            boolean changed5 = composer.h(viewModel) | composer.h(scope);
            Object action5 = composer.M();
            if (changed5 || action5 == empty) {
                action5 = new PlayerControlsLambda(viewModel, scope, pending, 5);
                composer.g0(action5);
            }
            Function0 controlsAction5 = (Function0) action5;
            composer.p(false);
            Function1 onSeekTo = (Function1) seekRef;
            Function0 onPlayPrevious = (Function0) previousRef;
            Function0 onPlayNext = (Function0) nextRef;
            composer.W(-651057824);
            boolean taskChanged10 = composer.h(viewModel);
            Object task10 = composer.M();
            if (taskChanged10 || task10 == empty) {
                // PlayerTaskLambda takes only the view model and a number, so these two callbacks
                // are rebuilt only when viewModel changes.
                task10 = new PlayerTaskLambda(viewModel, 10);
                composer.g0(task10);
            }
            Function0 taskAction10 = (Function0) task10;
            composer.p(false);
            composer.W(-651055549);
            boolean taskChanged11 = composer.h(viewModel);
            Object task11 = composer.M();
            if (taskChanged11 || task11 == empty) {
                task11 = new PlayerTaskLambda(viewModel, 11);
                composer.g0(task11);
            }
            Function0 taskAction11 = (Function0) task11;
            composer.p(false);
            Function0 onGoToLive = (Function0) liveRef;
            Function0 onToggleEpg = (Function0) epgRef;
            composer.W(-651031175);
            boolean scopedChanged = composer.h(scope) | composer.h(viewModel);
            Object scopedAction = composer.M();
            if (scopedChanged || scopedAction == empty) {
                // This PlayerControlsLambda uses the three-argument constructor, with scope first
                // and no trailing number, unlike every other instance built here.
                scopedAction = new PlayerControlsLambda(scope, pending, viewModel);
                composer.g0(scopedAction);
            }
            Function0 scopedControlsAction = (Function0) scopedAction;
            composer.p(false);
            composer.W(-651046317);
            boolean viewModelChanged7 = composer.h(viewModel);
            boolean changed7 = composer.h(scope) | viewModelChanged7;
            Object action7 = composer.M();
            if (changed7 || action7 == empty) {
                action7 = new PlayerControlsLambda(viewModel, scope, pending, 7);
                composer.g0(action7);
            }
            Function0 controlsAction7 = (Function0) action7;
            composer.p(false);
            composer.W(-651036328);
            boolean changed8 = composer.h(viewModel) | composer.h(scope);
            Object action8 = composer.M();
            if (changed8 || action8 == empty) {
                action8 = new PlayerControlsLambda(viewModel, scope, pending, 8);
                composer.g0(action8);
            }
            Function0 controlsAction8 = (Function0) action8;
            composer.p(false);
            Function1 onSetPlaybackSpeed = (Function1) speedRef;
            int changedFlags = Stream.$stable << 6 | 0xc00;
            // playerScreen takes its callbacks in a fixed order of mixed Function0 and Function1
            // values, ending with sheetState and listState before the composer; swapping two
            // Function0 arguments still compiles but hands each action to a different parameter.
            SettingsScreenKt.playerScreen(playerState, vodState, stream, seekState, controlsVisible, title,
                    controlsAction3, controlsAction4, controlsAction5, onSeekTo, onPlayPrevious, onPlayNext,
                    taskAction10, taskAction11, onGoToLive, onToggleEpg, scopedControlsAction, controlsAction7,
                    controlsAction8, onSetPlaybackSpeed, sheetState, listState, composer, changedFlags);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
