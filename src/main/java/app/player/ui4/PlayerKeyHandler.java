/*
 * Turns key events from the player screen into player actions and UI state changes, and returns a
 * Boolean result for each event. invoke first hides a visible overlay on key-down. It then sends
 * the event through a fixed order: the resume prompt, then a selected-stream mode, then key-down
 * handling, and finally key-up handling. State is shared in two ways: through the MutableState and
 * State fields, which are read on every call and written by some branches, and through
 * PlayerViewModel's flows and job fields. Many key-down branches end with
 * SettingsScreenKt.relaunchJob on the same scope, pendingJob and view model.
 */
package app.player.ui4;

import android.view.KeyEvent;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import app.catchup.CatchupAction;

import app.handles.PlayerHandle;

import app.lambdas.PlayerViewModel$changeAudioTrack$1;

import app.player2.ChannelNumberResolver;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.ZapperState;
import app.player2.ZapperChannel;

import app.settings.KeyCodeUtils;
import app.settings.SettingsScreenKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.search2.o_2;

import e9.f_2;

import f9.q_2;

import fa.c0_2;
import fa.e1_2;
import fa.l1_2;
import fa.z_2;

import app.flow.h1_2;
import app.flow.z1_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home.ui.a_2;
import app.home.ui.b_2;
import app.home.ui.c_2;

/**
 * Built once with all of its collaborators; invoke is the only entry point, and it takes a b_2
 * whose field a holds the Android KeyEvent.
 */
public final class PlayerKeyHandler implements Function1 {
    /**
     * Target of nearly every action; invoke also reads and writes its uiState, dialogCountState,
     * channelNumberInput, channelListState and infoBannerState flows and its job fields directly.
     */
    public final PlayerViewModel playerViewModel;
    /**
     * Fixed at construction; for several keys true selects channel-selection or catch-up behaviour
     * and false selects seeking or volume behaviour.
     */
    public final boolean isPlayerFocused;
    /**
     * Invoked only on a first press (repeat count 0): for a_2.f when isPlayerFocused is true and
     * isPaused is false, and for key code 229 when isPlayerFocused is true.
     */
    public final Function0 onSpecialKey;
    /**
     * Given to handlePendingAction by the a_2.E/F/G keys, and by a_2.I and a_2.H when
     * isPlayerFocused is true or, for a_2.I, when a catch-up program is set.
     */
    public final PlayerHandle fullSeekTarget;
    /**
     * handlePendingAction target for a_2.I only when the handler is unfocused and uiState has no
     * catchupProgram.
     */
    public final PlayerHandle liveTarget;
    /**
     * Used whenever PlayerUiState.stream is null, both for playCatchup and for
     * playStreamFromOverlay.
     */
    public final Stream fallbackStream;
    /**
     * Required by the focused a_2.H path; when null that path returns TRUE at once and skips
     * handlePendingAction, showControls and relaunchJob.
     */
    public final EpgProgram currentProgram;
    /**
     * handlePendingAction target for a_2.H when isPlayerFocused is false.
     */
    public final PlayerHandle previousTarget;
    /**
     * Last step of the back-key chain, reached only when every earlier condition in that chain is
     * false and isPaused is false.
     */
    public final Function0 onBack;
    /**
     * Holds the composable's PlayerUiState. It is read for isOverlayVisible, showResumePrompt,
     * catchupProgram and stream, and is never written here.
     */
    public final MutableState playerStateFlow;
    /**
     * Flipped by a_2.e/f while the resume prompt shows; its value picks resetPlaybackState (true)
     * or stopPlayback (false) for the OK keys.
     */
    public final MutableState isInfoVisible;
    /**
     * A non-null value diverts every key-down into the selected-stream block before the general
     * dispatch runs.
     */
    public final MutableState selectedStreamFlow;
    /**
     * Flipped by a_2.e/f in selected-stream mode; while true, OK replays the view model's
     * lastStreamState.
     */
    public final MutableState isChannelListOpen;
    /**
     * Holds a ZapperState whose isOpen, channels and selectedIndex steer the OK, a_2.c/d and back
     * keys; it is only read here.
     */
    public final State channelListState;
    /**
     * Set true when a held OK plays a channel at repeat 15, so that the matching key-up clears the
     * flag instead of playing the selection a second time.
     */
    public final MutableState isNumberEntryActive;
    /**
     * Holds an e1_2 that is given to relaunchJob and handlePendingAction; the OK key-up calls
     * c(null) on it when it is non-null.
     */
    public final MutableState pendingJob;
    /**
     * While true, only a_2.b or a_2.v is handled, and they set it back to false; every other
     * key-down returns FALSE.
     */
    public final MutableState isSubMenuOpen;
    /**
     * Read by most key-down branches and given to handlePendingAction; when true, the arrow-like
     * branches skip showControls and the back chain calls hideControls instead of onBack.
     */
    public final MutableState isPaused;
    /**
     * Given as the first argument to every relaunchJob and handlePendingAction call.
     */
    public final z_2 scope;
    /**
     * Passed through to handlePendingAction only.
     */
    public final MutableState seekPositionFlow;
    /**
     * The focused a_2.I path skips back only if this is true and timeshiftOffsetFlow is above 0;
     * the focused a_2.H path skips forward whenever it is true.
     */
    public final State isTimeshiftEnabled;
    /**
     * Must be strictly greater than 0 for the a_2.I timeshift step; a value of 0 falls through to
     * rewindOrRestart.
     */
    public final State timeshiftOffsetFlow;
    /**
     * Only ever set to true here, by a_2.M.
     */
    public final MutableState isEpgOpen;
    /**
     * Flipped by a_2.w on every key-down, repeats included.
     */
    public final MutableState isSubtitleEnabled;
    /**
     * Checked first in the back chain; when true, back calls toggleOverlay and nothing else.
     */
    public final State isCatchUpMode;
    /**
     * When true, back sets the view model's infoBannerState to false instead of leaving the
     * screen.
     */
    public final State isInfoBannerLocked;

    /**
     * Stores references only. channelListState, isTimeshiftEnabled, timeshiftOffsetFlow,
     * isCatchUpMode and isInfoBannerLocked arrive as MutableState but are kept as State, so this
     * class only reads them.
     */
    public PlayerKeyHandler(PlayerViewModel playerViewModel, boolean isPlayerFocused, Function0 onSpecialKey, PlayerHandle fullSeekTarget, PlayerHandle liveTarget, Stream fallbackStream, EpgProgram currentProgram, PlayerHandle previousTarget, Function0 onBack, MutableState playerStateFlow, MutableState isInfoVisible, MutableState selectedStreamFlow, MutableState isChannelListOpen, MutableState channelListState, MutableState isNumberEntryActive, MutableState pendingJob, MutableState isSubMenuOpen, MutableState isPaused, z_2 scope, MutableState seekPositionFlow, MutableState isTimeshiftEnabled, MutableState timeshiftOffsetFlow, MutableState isEpgOpen, MutableState isSubtitleEnabled, MutableState isCatchUpMode, MutableState isInfoBannerLocked) {
        this.playerViewModel = playerViewModel;
        this.isPlayerFocused = isPlayerFocused;
        this.onSpecialKey = onSpecialKey;
        this.fullSeekTarget = fullSeekTarget;
        this.liveTarget = liveTarget;
        this.fallbackStream = fallbackStream;
        this.currentProgram = currentProgram;
        this.previousTarget = previousTarget;
        this.onBack = onBack;
        this.playerStateFlow = playerStateFlow;
        this.isInfoVisible = isInfoVisible;
        this.selectedStreamFlow = selectedStreamFlow;
        this.isChannelListOpen = isChannelListOpen;
        this.channelListState = channelListState;
        this.isNumberEntryActive = isNumberEntryActive;
        this.pendingJob = pendingJob;
        this.isSubMenuOpen = isSubMenuOpen;
        this.isPaused = isPaused;
        this.scope = scope;
        this.seekPositionFlow = seekPositionFlow;
        this.isTimeshiftEnabled = isTimeshiftEnabled;
        this.timeshiftOffsetFlow = timeshiftOffsetFlow;
        this.isEpgOpen = isEpgOpen;
        this.isSubtitleEnabled = isSubtitleEnabled;
        this.isCatchUpMode = isCatchUpMode;
        this.isInfoBannerLocked = isInfoBannerLocked;
    }

    /**
     * Handles one event. Earlier blocks return before later ones run, so the resume prompt takes
     * priority over selected-stream mode, which takes priority over key-down dispatch; key-ups
     * reach only the final block.
     */
    @Override
    public final Object invoke(Object p1) {
        // p1 must be a b_2; any other argument fails this cast.
        b_2 keyEventWrapper = (b_2) p1;
        KeyEvent keyEvent = keyEventWrapper.a;
        PlayerViewModel playerViewModel = this.playerViewModel;
        h1_2 observableState = playerViewModel.dialogCountState;
        // Result of the selected-stream block; it becomes false only when none of that block's
        // keys match.
        boolean z = true;
        // event type: 1 = key up, 2 = key down
        int mapKeyAction$default = c_2.a0(keyEvent);
        // The overlay check below does not return, so the same key still goes through the rest of
        // the dispatch.
        MutableState mutableState = this.playerStateFlow;
        if (mapKeyAction$default == 2 && ((PlayerUiState) mutableState.getValue()).isOverlayVisible) {
            z1_2 mutableStateFlow = playerViewModel.uiState;
            // The composable flag is checked and then the view model's own uiState is checked
            // again, so nothing changes unless both report a visible overlay.
            if (((PlayerUiState) mutableStateFlow.getValue()).isOverlayVisible) {
                // overlayJob can be null; c(null) is called only when a job is stored.
                l1_2 cancellableJob = playerViewModel.overlayJob;
                if (cancellableJob != null) {
                    cancellableJob.c(null);
                }
                PlayerUiState playerUiState;
                PlayerUiState playerUiState2;
                // copy that only sets isOverlayVisible to false
                do {
                    // The value is re-read and the copy rebuilt on each pass until
                    // mutableStateFlow.l accepts the pair, so an update made between the read and
                    // the write is not overwritten.
                    playerUiState = (PlayerUiState) mutableStateFlow.getValue();
                    playerUiState2 = PlayerUiState.copy$default(playerUiState, null, null, null, false, null, false, false, null, 0L, 0L, false, 0, null, null, 16319);
                } while (!mutableStateFlow.l(playerUiState, playerUiState2));
            }
        }
        // While the prompt shows, key-ups and unmatched key-downs return FALSE and none of the
        // dispatch below runs.
        boolean z2 = ((PlayerUiState) mutableState.getValue()).showResumePrompt;
        MutableState mutableState2 = this.isInfoVisible;
        if (z2) {
            if (c_2.a0(keyEvent) == 2) {
                long keyLong = KeyCodeUtils.toKeyLong(keyEvent.getKeyCode());
                if (a_2.a(keyLong, a_2.e) || a_2.a(keyLong, a_2.f)) {
                    // Runs on repeats too, so holding the key keeps flipping the flag.
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                    return Boolean.TRUE;
                }
                if (a_2.a(keyLong, a_2.s) || a_2.a(keyLong, a_2.g)) {
                    // Only the first press acts, but repeats still return TRUE, so a held OK is
                    // absorbed without repeating the call.
                    if (keyEvent.getRepeatCount() == 0) {
                        if (((Boolean) mutableState2.getValue()).booleanValue()) {
                            playerViewModel.resetPlaybackState();
                        } else {
                            playerViewModel.stopPlayback();
                        }
                    }
                    return Boolean.TRUE;
                }
                // Stops playback whatever isInfoVisible holds.
                if (a_2.a(keyLong, a_2.b) || a_2.a(keyLong, a_2.v)) {
                    playerViewModel.stopPlayback();
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        // Applies to key-down only; a key-up with a selected stream falls through to the key-up
        // block at the end.
        if (((Stream) this.selectedStreamFlow.getValue()) != null && c_2.a0(keyEvent) == 2) {
            long keyLong2 = KeyCodeUtils.toKeyLong(keyEvent.getKeyCode());
            if (a_2.a(keyLong2, a_2.e) || a_2.a(keyLong2, a_2.f)) {
                MutableState mutableState3 = this.isChannelListOpen;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
            } else {
                if (!a_2.a(keyLong2, a_2.s) && !a_2.a(keyLong2, a_2.g)) {
                    if (a_2.a(keyLong2, a_2.b) || a_2.a(keyLong2, a_2.v)) {
                        playerViewModel.clearAudioState();
                    } else {
                        z = false;
                    }
                } else {
                    if (keyEvent.getRepeatCount() == 0) {
                        // With the list open, a null lastStreamState does nothing at all;
                        // otherwise clearAudioState runs first and the stored stream is played.
                        if (((Boolean) this.isChannelListOpen.getValue()).booleanValue()) {
                            Stream stream = (Stream) playerViewModel.lastStreamState.getValue();
                            if (stream != null) {
                                playerViewModel.clearAudioState();
                                playerViewModel.playStream(stream, false, false);
                            }
                        } else {
                            playerViewModel.clearAudioState();
                        }
                    }
                }
            }
            // TRUE for a_2.e, f, s, g, b and v, repeats included; FALSE for any other key.
            return Boolean.valueOf(z);
        }
        MutableState mutableState4 = this.isNumberEntryActive;
        State animatedState = this.channelListState;
        MutableState mutableState5 = this.pendingJob;
        // A key-up (1) skips straight to the block after this one; an action that is neither 1 nor
        // 2 returns FALSE.
        if (c_2.a0(keyEvent) != 1) {
            if (c_2.a0(keyEvent) != 2) {
                return Boolean.FALSE;
            }
            MutableState mutableState6 = this.isSubMenuOpen;
            if (((Boolean) mutableState6.getValue()).booleanValue()) {
                if (a_2.a(KeyCodeUtils.toKeyLong(keyEvent.getKeyCode()), a_2.b) || a_2.a(KeyCodeUtils.toKeyLong(keyEvent.getKeyCode()), a_2.v)) {
                    mutableState6.setValue(Boolean.FALSE);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            long keyLong3 = KeyCodeUtils.toKeyLong(keyEvent.getKeyCode());
            // a_2.c and a_2.d below share one structure and differ only in the
            // moveChannelSelection step, -1 against +1.
            boolean matches = a_2.a(keyLong3, a_2.c);
            MutableState mutableState7 = this.isPaused;
            boolean z4 = this.isPlayerFocused;
            z_2 coroutineScope2 = this.scope;
            if (matches) {
                // Focused with isPaused true and the zapper closed: relaunchJob only, then FALSE.
                // Unfocused with isPaused true: FALSE with no call. Unfocused otherwise:
                // showControls and relaunchJob, then TRUE. Focused otherwise:
                // moveChannelSelection(-1) and relaunchJob, then TRUE.
                if (z4 && ((Boolean) mutableState7.getValue()).booleanValue() && !((ZapperState) animatedState.getValue()).isOpen) {
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    return Boolean.FALSE;
                } else {
                    if (!z4) {
                        if (((Boolean) mutableState7.getValue()).booleanValue()) {
                            return Boolean.FALSE;
                        }
                        playerViewModel.showControls();
                        SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    } else {
                        playerViewModel.moveChannelSelection(-1);
                        SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    }
                }
            } else if (a_2.a(keyLong3, a_2.d)) {
                if (z4 && ((Boolean) mutableState7.getValue()).booleanValue() && !((ZapperState) animatedState.getValue()).isOpen) {
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    return Boolean.FALSE;
                } else {
                    if (!z4) {
                        if (((Boolean) mutableState7.getValue()).booleanValue()) {
                            return Boolean.FALSE;
                        }
                        playerViewModel.showControls();
                        SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    } else {
                        playerViewModel.moveChannelSelection(1);
                        SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    }
                }
            } else if (a_2.a(keyLong3, a_2.s) || a_2.a(keyLong3, a_2.g)) {
                // A non-zero dialogCountState.d takes OK over completely: resetTrackState runs and
                // nothing else is checked.
                if (((Number) observableState.d.getValue()).intValue() != 0) {
                    playerViewModel.resetTrackState();
                    return Boolean.TRUE;
                }
                // With the zapper closed, a focused handler with isPaused false opens the submenu
                // on the first press; every other case shows controls on the first press, calls
                // relaunchJob and returns FALSE.
                if (!((ZapperState) animatedState.getValue()).isOpen) {
                    if (z4 && !((Boolean) mutableState7.getValue()).booleanValue()) {
                        if (keyEvent.getRepeatCount() == 0) {
                            mutableState6.setValue(Boolean.TRUE);
                        }
                        return Boolean.TRUE;
                    }
                    if (keyEvent.getRepeatCount() == 0) {
                        playerViewModel.showControls();
                    }
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    return Boolean.FALSE;
                }
                // a long press on OK plays the highlighted channel right away
                if (keyEvent.getRepeatCount() == 15) {
                    List list = ((ZapperState) animatedState.getValue()).channels;
                    // q_2.C0's result is null-checked before its stream is used.
                    ZapperChannel zapperChannel = (ZapperChannel) q_2.C0(((ZapperState) animatedState.getValue()).selectedIndex, list);
                    if (zapperChannel != null) {
                        playerViewModel.playStreamFromOverlay(zapperChannel.stream);
                        mutableState4.setValue(Boolean.TRUE);
                    }
                }
                return Boolean.valueOf(true);
            } else if (a_2.a(keyLong3, a_2.e)) {
                // Unfocused with isPaused false: repeat 0 seeks by -10000, repeat 1 does nothing,
                // and repeat 2 onward calls rampVolume(-1) on every repeat. All three fall through
                // to TRUE. Every other case returns FALSE.
                if (!z4 && !((Boolean) mutableState7.getValue()).booleanValue()) {
                    if (keyEvent.getRepeatCount() >= 2) {
                        playerViewModel.rampVolume(-1);
                    } else if (keyEvent.getRepeatCount() == 0) {
                        playerViewModel.seekRelative(-10000L);
                    }
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                } else {
                    if (!((Boolean) mutableState7.getValue()).booleanValue()) {
                        playerViewModel.showControls();
                        SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    } else {
                        SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                    }
                    return Boolean.FALSE;
                }
            } else if (a_2.a(keyLong3, a_2.f)) {
                // Mirrors a_2.e with +10000 and rampVolume(1), with one difference: focused with
                // isPaused false calls onSpecialKey on the first press and returns TRUE.
                if (!z4 && !((Boolean) mutableState7.getValue()).booleanValue()) {
                    if (keyEvent.getRepeatCount() >= 2) {
                        playerViewModel.rampVolume(1);
                    } else if (keyEvent.getRepeatCount() == 0) {
                        playerViewModel.seekRelative(10000L);
                    }
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                } else {
                    if (!z4 || ((Boolean) mutableState7.getValue()).booleanValue()) {
                        if (!((Boolean) mutableState7.getValue()).booleanValue()) {
                            playerViewModel.showControls();
                            SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                        } else {
                            SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                        }
                        return Boolean.FALSE;
                    }
                    if (keyEvent.getRepeatCount() == 0) {
                        this.onSpecialKey.invoke();
                    }
                }
            } else {
                long j = a_2.E;
                if (a_2.a(keyLong3, j) || a_2.a(keyLong3, a_2.F) || a_2.a(keyLong3, a_2.G)) {
                    if (keyEvent.getRepeatCount() == 0) {
                        long keyLong4 = KeyCodeUtils.toKeyLong(keyEvent.getKeyCode());
                        // a_2.E gives LECTURE, a_2.F gives PAUSE, and a_2.G, the only remaining
                        // match, gives BASCULE.
                        CatchupAction catchupAction = a_2.a(keyLong4, j) ? CatchupAction.LECTURE : a_2.a(keyLong4, a_2.F) ? CatchupAction.PAUSE : CatchupAction.BASCULE;
                        boolean shouldToggle = playerViewModel.isPlayingNow();
                        // LECTURE toggles only when paused, PAUSE only when playing, BASCULE always
                        int ordinal = catchupAction.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new f_2();
                                }
                                shouldToggle = true;
                            }
                        } else if (shouldToggle) {
                            shouldToggle = false;
                        } else {
                            shouldToggle = true;
                        }
                        if (shouldToggle) {
                            playerViewModel.togglePlayPause();
                        }
                    }
                    // These three calls run on every press, repeats included; only the toggle is
                    // limited to the first press.
                    SettingsScreenKt.handlePendingAction(coroutineScope2, mutableState7, this.seekPositionFlow, this.fullSeekTarget);
                    playerViewModel.showControls();
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                } else if (a_2.a(keyLong3, a_2.I)) {
                    if (keyEvent.getRepeatCount() == 0) {
                        // The three cases are tried in order. Focused with timeshift enabled and
                        // an offset above 0 skips back 10000. Otherwise, focused or a set
                        // catchupProgram calls rewindOrRestart. Otherwise skipForward30 runs.
                        if (z4 && ((Boolean) this.isTimeshiftEnabled.getValue()).booleanValue() && ((Number) this.timeshiftOffsetFlow.getValue()).longValue() > 0) {
                            playerViewModel.skipBackward(10000L);
                        } else if (z4 || ((PlayerUiState) mutableState.getValue()).catchupProgram != null) {
                            playerViewModel.rewindOrRestart();
                        } else {
                            playerViewModel.skipForward30();
                        }
                    }
                    // The target is worked out again from current state after the action, not
                    // reused from the branch taken above.
                    SettingsScreenKt.handlePendingAction(coroutineScope2, mutableState7, this.seekPositionFlow, z4 || ((PlayerUiState) mutableState.getValue()).catchupProgram != null ? this.fullSeekTarget : this.liveTarget);
                    playerViewModel.showControls();
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                } else if (a_2.a(keyLong3, a_2.H)) {
                    if (keyEvent.getRepeatCount() == 0) {
                        Stream stream2 = ((PlayerUiState) mutableState.getValue()).stream;
                        if (stream2 == null) {
                            stream2 = this.fallbackStream;
                        }
                        // With timeshift enabled, skipBackward receives -10000; when focused
                        // without timeshift, catch-up playback starts on the current or fallback
                        // stream.
                        if (z4 && ((Boolean) this.isTimeshiftEnabled.getValue()).booleanValue()) {
                            playerViewModel.skipBackward(-10000L);
                        } else if (z4) {
                            EpgProgram epgProgram = this.currentProgram;
                            if (epgProgram == null) {
                                return Boolean.TRUE;
                            }
                            playerViewModel.playCatchup(stream2, epgProgram);
                        } else {
                            // Clamped at 0. For example, 12000 gives -18000 and becomes 0, while
                            // 45000 becomes 15000.
                            long position = playerViewModel.getPosition() - 30000;
                            if (position < 0) {
                                position = 0;
                            }
                            playerViewModel.seekTo(position);
                        }
                    }
                    // Reached only on repeats or after an action; the null-program return above
                    // skips it.
                    SettingsScreenKt.handlePendingAction(coroutineScope2, mutableState7, this.seekPositionFlow, !z4 ? this.previousTarget : this.fullSeekTarget);
                    playerViewModel.showControls();
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                } else if (a_2.a(keyLong3, a_2.M)) {
                    this.isEpgOpen.setValue(Boolean.TRUE);
                } else if (a_2.a(keyLong3, KeyCodeUtils.toKeyLong(229))) {
                    if (z4 && keyEvent.getRepeatCount() == 0) {
                        this.onSpecialKey.invoke();
                    }
                } else if (a_2.a(keyLong3, a_2.J) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(165))) {
                    playerViewModel.showControls();
                    SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                } else if (a_2.a(keyLong3, a_2.w)) {
                    MutableState mutableState8 = this.isSubtitleEnabled;
                    mutableState8.setValue(Boolean.valueOf(!((Boolean) mutableState8.getValue()).booleanValue()));
                } else {
                    // The ten keys a_2.h to a_2.q map to '0' through '9' in that order.
                    if (a_2.a(keyLong3, a_2.h) || a_2.a(keyLong3, a_2.i) || a_2.a(keyLong3, a_2.j) || a_2.a(keyLong3, a_2.k) || a_2.a(keyLong3, a_2.l) || a_2.a(keyLong3, a_2.m) || a_2.a(keyLong3, a_2.n) || a_2.a(keyLong3, a_2.o) || a_2.a(keyLong3, a_2.p) || a_2.a(keyLong3, a_2.q)) {
                        long keyLong5 = KeyCodeUtils.toKeyLong(keyEvent.getKeyCode());
                        // The final else yields '9', so it covers a_2.q, the only key left among
                        // the ten checked above.
                        char c = a_2.a(keyLong5, a_2.h) ? '0' : a_2.a(keyLong5, a_2.i) ? '1' : a_2.a(keyLong5, a_2.j) ? '2' : a_2.a(keyLong5, a_2.k) ? '3' : a_2.a(keyLong5, a_2.l) ? '4' : a_2.a(keyLong5, a_2.m) ? '5' : a_2.a(keyLong5, a_2.n) ? '6' : a_2.a(keyLong5, a_2.o) ? '7' : a_2.a(keyLong5, a_2.p) ? '8' : '9';
                        z1_2 mutableStateFlow2 = playerViewModel.channelNumberInput;
                        // Always true here, because c is one of '0' to '9'.
                        if (Character.isDigit(c)) {
                            // append the digit to the typed channel number and restart the pending lookup
                            String s1 = "" + mutableStateFlow2.getValue() + c;
                            String s2 = o_2.T0(playerViewModel.channelInputFormat, s1);
                            mutableStateFlow2.n(null, s2);
                            // The old job's c(null) is called before the field is replaced, so
                            // only the latest lookup stays referenced.
                            l1_2 channelNumberJob = playerViewModel.channelNumberJob;
                            if (channelNumberJob != null) {
                                channelNumberJob.c(null);
                            }
                            playerViewModel.channelNumberJob = c0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new ChannelNumberResolver(s2, playerViewModel, null), 3);
                        }
                    } else if (a_2.a(keyLong3, a_2.K)) {
                        if (z4) {
                            // a_2.K steps the audio track by +1 and a_2.L by -1, only when
                            // focused; unfocused presses do nothing yet still return TRUE.
                            c0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new PlayerViewModel$changeAudioTrack$1(playerViewModel, 1, null, 4), 3);
                            SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                        }
                    } else if (a_2.a(keyLong3, a_2.L)) {
                        if (z4) {
                            c0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new PlayerViewModel$changeAudioTrack$1(playerViewModel, -1, null, 4), 3);
                            SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                        }
                    } else if (a_2.a(keyLong3, KeyCodeUtils.toKeyLong(183)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(131)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(403))) {
                        // Plays the current stream, or fallbackStream when uiState has none.
                        Stream stream3 = ((PlayerUiState) mutableState.getValue()).stream;
                        playerViewModel.playStreamFromOverlay(stream3 != null ? stream3 : this.fallbackStream);
                    } else if (a_2.a(keyLong3, KeyCodeUtils.toKeyLong(184)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(132)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(404))) {
                        playerViewModel.toggleOverlay();
                    } else if (a_2.a(keyLong3, KeyCodeUtils.toKeyLong(185)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(133)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(405))) {
                        // An open zapper plays its selected channel, or does nothing when q_2.C0
                        // gives null; a closed zapper is opened.
                        if (((ZapperState) animatedState.getValue()).isOpen) {
                            List list2 = ((ZapperState) animatedState.getValue()).channels;
                            ZapperChannel zapperChannel2 = (ZapperChannel) q_2.C0(((ZapperState) animatedState.getValue()).selectedIndex, list2);
                            if (zapperChannel2 != null) {
                                playerViewModel.playStreamFromOverlay(zapperChannel2.stream);
                            }
                        } else {
                            playerViewModel.openZapper();
                        }
                    } else if (a_2.a(keyLong3, KeyCodeUtils.toKeyLong(186)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(134)) || a_2.a(keyLong3, KeyCodeUtils.toKeyLong(406))) {
                        if (z4) {
                            playerViewModel.moveChannelSelection(0);
                            SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                        }
                    } else {
                        // Keys not matched by now return FALSE. Back keys walk a priority chain:
                        // catch-up mode, open zapper, selected stream, locked info banner, then
                        // isPaused.
                        if (!a_2.a(keyLong3, a_2.b) && !a_2.a(keyLong3, a_2.v)) {
                            return Boolean.FALSE;
                        }
                        if (((Boolean) this.isCatchUpMode.getValue()).booleanValue()) {
                            playerViewModel.toggleOverlay();
                        } else if (((ZapperState) animatedState.getValue()).isOpen) {
                            playerViewModel.toggleFullscreen();
                        } else if (((Stream) this.selectedStreamFlow.getValue()) != null) {
                            playerViewModel.clearAudioState();
                        } else if (((Boolean) this.isInfoBannerLocked.getValue()).booleanValue()) {
                            z1_2 mutableStateFlow3 = playerViewModel.infoBannerState;
                            Boolean boolValueOf = Boolean.valueOf(false);
                            mutableStateFlow3.n(null, boolValueOf);
                            SettingsScreenKt.relaunchJob(coroutineScope2, mutableState5, playerViewModel);
                        } else {
                            // isPaused true hides the controls; false hands control to onBack.
                            if (((Boolean) mutableState7.getValue()).booleanValue()) {
                                playerViewModel.hideControls();
                            } else {
                                this.onBack.invoke();
                            }
                        }
                    }
                }
            }
            // Every key-down branch that has not returned earlier ends here with TRUE, including
            // branches that did nothing, such as a_2.M repeats or unfocused K/L.
            return Boolean.TRUE;
        }
        // On key-up, a_2.e or a_2.f with a non-zero dialogCountState.d resets the track state; any
        // other key-up of these falls to FALSE.
        if ((a_2.a(KeyCodeUtils.toKeyLong(keyEvent.getKeyCode()), a_2.e) || a_2.a(KeyCodeUtils.toKeyLong(keyEvent.getKeyCode()), a_2.f)) && ((Number) observableState.d.getValue()).intValue() != 0) {
            playerViewModel.resetTrackState();
            return Boolean.TRUE;
        }
        long keyLong6 = KeyCodeUtils.toKeyLong(keyEvent.getKeyCode());
        if ((a_2.a(keyLong6, a_2.s) || a_2.a(keyLong6, a_2.g)) && ((ZapperState) animatedState.getValue()).isOpen) {
            // This is the release after a long press; it clears the flag and plays nothing, since
            // that press already played the channel.
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                mutableState4.setValue(Boolean.FALSE);
            } else {
                // This reads the view model's own channelListState, not the composable's
                // channelListState field; channelListJob's c(null) runs before the selection is
                // played, and toggleFullscreen runs even when q_2.C0 gives null.
                z1_2 mutableStateFlow4 = playerViewModel.channelListState;
                l1_2 cancellableJob2 = playerViewModel.channelListJob;
                if (cancellableJob2 != null) {
                    cancellableJob2.c(null);
                }
                List list3 = ((ZapperState) mutableStateFlow4.getValue()).channels;
                ZapperChannel zapperChannel3 = (ZapperChannel) q_2.C0(((ZapperState) mutableStateFlow4.getValue()).selectedIndex, list3);
                if (zapperChannel3 != null) {
                    playerViewModel.playStream(zapperChannel3.stream, false, false);
                }
                playerViewModel.toggleFullscreen();
            }
            // Runs in both paths above, so any job held in pendingJob gets c(null) whenever OK is
            // released with the zapper open.
            e1_2 cancellableTask = (e1_2) mutableState5.getValue();
            if (cancellableTask != null) {
                cancellableTask.c(null);
            }
            return Boolean.TRUE;
        }
        // Any other key-up, or OK released with the zapper closed, returns FALSE.
        return Boolean.FALSE;
    }
}
