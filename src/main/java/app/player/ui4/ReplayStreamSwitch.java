/*
 * Runs one of two short coroutine bodies, picked by mode; invoke builds a fresh copy with create
 * and runs invokeSuspend once. Mode 0 decides whether a requested Stream must be started. It
 * checks the PlayerUiState for that stream being current with a URL, locked, or the live source of
 * a running replay, and calls playStream only when none holds. Mode 1 calls tryRun on one of two
 * m1.n_2 values, chosen by direction.
 */
package app.player.ui4;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import h2.n1_2;
import h2.s2_2;

import app.store.b2_2;
import app.store.t0_2;

import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;

import app.ui.activation.ActivationScreens;

public final class ReplayStreamSwitch extends k9.i_2 implements t9.e_2 {
    // Selects which of the two bodies in invokeSuspend runs.
    public final int mode;
    /**
     * Holds the Stream in mode 0 and the s2_2, possibly null, in mode 1; it is cast by mode, so a
     * value of the other type fails with ClassCastException.
     */
    public final Object $next;
    public final Object $playerVm;
    /**
     * In mode 0 a true value adds the 400 delay even when nothing is restarted; in mode 1 it picks
     * which m1.n_2 reaches tryRun.
     */
    public final boolean $isForwardDirection;
    /**
     * A t0_2 read as PlayerUiState in mode 0, the fallback m1.n_2 in mode 1.
     */
    public final Object $ui$delegate;

    public ReplayStreamSwitch(Stream stream, PlayerViewModel playerViewModel, boolean isForwardDirection, t0_2 uiState, i9.c_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.$next = stream;
        this.$playerVm = playerViewModel;
        this.$isForwardDirection = isForwardDirection;
        this.$ui$delegate = uiState;
    }

    @Override
    public final i9.c_2 create(Object obj, i9.c_2 continuation) {
        // Each mode's constructor takes its arguments in a different order, so the copy must go
        // through the one matching mode.
        switch (this.mode) {
            case 0:
                return new ReplayStreamSwitch(
                        (Stream) this.$next,
                        (PlayerViewModel) this.$playerVm,
                        this.$isForwardDirection,
                        (t0_2) this.$ui$delegate,
                        continuation);
            default:
                return new ReplayStreamSwitch(
                        this.$isForwardDirection,
                        (s2_2) this.$next,
                        (m1.n_2) this.$playerVm,
                        (m1.n_2) this.$ui$delegate,
                        continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are the same: invokeSuspend's result is dropped and unit returned, since
        // neither body returns anything else.
        int i = this.mode;
        fa.z_2 coroutineScope = (fa.z_2) obj;
        i9.c_2 continuation = (i9.c_2) obj2;
        switch (i) {
            case 0:
                ReplayStreamSwitch replayStreamSwitch =
                        (ReplayStreamSwitch)
                                create(coroutineScope, continuation);
                e9.b0_2 unit = e9.b0_2.a;
                replayStreamSwitch.invokeSuspend(unit);
                return unit;
            default:
                ReplayStreamSwitch replayStreamSwitch2 =
                        (ReplayStreamSwitch)
                                create(coroutineScope, continuation);
                e9.b0_2 unit2 = e9.b0_2.a;
                replayStreamSwitch2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isReplayOfNext;
        int i = this.mode;
        e9.b0_2 unit = e9.b0_2.a;
        Object uiDelegate = this.$ui$delegate;
        Object next = this.$next;
        Object playerVm = this.$playerVm;
        switch (i) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) playerVm;
                Stream stream = (Stream) next;
                j9.a_2 coroutineSingletons = j9.a_2.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                b2_2 uiState = (t0_2) uiDelegate;
                Stream currentStream = ((PlayerUiState) uiState.getValue()).currentStream;
                // Example: current type REPLAY with replayLiveSource id 12 and requested id 12
                // gives true; requested id 13 gives false.
                if (currentStream == null || currentStream.getType() != StreamType.REPLAY) {
                    isReplayOfNext = false;
                } else {
                    Stream replaySource = ((PlayerUiState) uiState.getValue()).replayLiveSource;
                    isReplayOfNext = replaySource != null && replaySource.getId() == stream.getId();
                }
                Stream lockedStream;
                // Reads as: URL present for the current stream with the same id, or locked content
                // with the same id, or replay of the next stream; the locked content is read only
                // when the first test fails.
                if (((PlayerUiState) uiState.getValue()).currentUrl != null
                        && currentStream != null
                        && currentStream.getId() == stream.getId()
                        || (lockedStream = ((PlayerUiState) uiState.getValue()).lockedContent)
                                        != null
                                && lockedStream.getId() == stream.getId()
                        || isReplayOfNext) {
                    // The stream is already shown, so it is not restarted; only forward moves get
                    // the delay.
                    if (this.$isForwardDirection) {
                        playerViewModel.scheduleDelay(400L);
                    }
                } else {
                    // Example: current id 5 with a URL, no matching locked content or replay,
                    // requested id 8: every test fails, so the delay is scheduled before
                    // playStream starts id 8 with both flags false.
                    playerViewModel.scheduleDelay(400L);
                    playerViewModel.playStream(
                            stream, false, false);
                }
                return unit;
            default:
                j9.a_2 coroutineSingletons2 = j9.a_2.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                // Forward calls a() on the controller when present, then tryRun on the object
                // passed as focusRequester; otherwise only the fallback is used.
                if (this.$isForwardDirection) {
                    s2_2 controller = (s2_2) next;
                    if (controller != null) {
                        ((n1_2) controller).a();
                    }
                    ActivationScreens.tryRun((m1.n_2) playerVm);
                } else {
                    ActivationScreens.tryRun((m1.n_2) uiDelegate);
                }
                return unit;
        }
    }

    public ReplayStreamSwitch(
            boolean isForwardDirection,
            s2_2 controller,
            m1.n_2 focusRequester,
            m1.n_2 fallbackFocusRequester,
            i9.c_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.$isForwardDirection = isForwardDirection;
        this.$next = controller;
        this.$playerVm = focusRequester;
        this.$ui$delegate = fallbackFocusRequester;
    }
}
