/*
 * Builds the buttons for one playlist inside a flow-row scope: an activate button when the
 * playlist is inactive, then open, reset, sync, options and inject buttons in that order, plus a
 * reset confirmation dialog. Each button has a Boolean focus flag and a FocusStateSetter listener,
 * both created only when the composer returns its empty marker, and the flag picks between two
 * background colours. Click handlers are built the same way, but they are also recreated when the
 * composer reports a change in the inputs they are checked against. The reset handler and the
 * dialog share one visibility flag, and the sync button reads the view model's sync map and
 * syncing id.
 */
package app.settings2;

import app.activation3.InjectedPlaylist;
import app.city.PlayerScreenContent;
import app.player.ui.FocusStateSetter;
import app.player.ui.MergedClickAction;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.pro.player.R;

import java.util.List;
import java.util.Map;

public final class PlaylistRowContent implements t9.f_2 {
    /**
     * Source of the active flag that decides whether the activate button appears, of the name in
     * the dialog title and of the id compared for syncing.
     */
    public final PlaylistEntity playlist;
    /**
     * Captured by every button handler except the inject handler, and by neither dialog action.
     */
    public final t9.c_2 onAction;
    public final HomeViewModel viewModel;
    public final boolean isLocal;
    public final boolean canInject;
    public final InjectedPlaylist injectedPlaylist;
    /**
     * The row's index in this list, not the playlist id, keys the sync-state lookup and is passed
     * to the sync handler.
     */
    public final v0.b2_2 playlists;
    /**
     * Handed only to the options handler.
     */
    public final v0.t0_2 actionState;
    /**
     * First of six batch states; all six are passed only to StreamBatchWriter for the inject
     * button.
     */
    public final v0.t0_2 firstBatchState;
    public final v0.t0_2 secondBatchState;
    public final v0.t0_2 thirdBatchState;
    public final v0.t0_2 fourthBatchState;
    public final v0.t0_2 fifthBatchState;
    public final v0.t0_2 sixthBatchState;

    public PlaylistRowContent(PlaylistEntity playlist, t9.c_2 onAction, HomeViewModel viewModel, boolean isLocal,
            boolean canInject, InjectedPlaylist injectedPlaylist, v0.b2_2 playlists, v0.t0_2 actionState,
            v0.t0_2 firstBatchState, v0.t0_2 secondBatchState, v0.t0_2 thirdBatchState, v0.t0_2 fourthBatchState,
            v0.t0_2 fifthBatchState, v0.t0_2 sixthBatchState) {
        this.playlist = playlist;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.isLocal = isLocal;
        this.canInject = canInject;
        this.injectedPlaylist = injectedPlaylist;
        this.playlists = playlists;
        this.actionState = actionState;
        this.firstBatchState = firstBatchState;
        this.secondBatchState = secondBatchState;
        this.thirdBatchState = thirdBatchState;
        this.fourthBatchState = fourthBatchState;
        this.fifthBatchState = fifthBatchState;
        this.sixthBatchState = sixthBatchState;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        v0.o0 policy = v0.o0.i;
        c0.t0_2 flowRow = (c0.t0_2) scope;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        u9.j_2.f(flowRow, "$this$FlowRow");
        // When changed & 0x11 equals 16 and composer.D() is true, only composer.Q() runs and no
        // button is emitted; for example 0x10 gives 16 and can skip, while 0x11 gives 17 and
        // always draws.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            composer.W(759151166);
            PlaylistEntity playlist = this.playlist;
            boolean active = playlist.isActive();
            h1.l_2 modifier = h1.l_2.b;
            v0.o0 empty = v0.l_2.a;
            HomeViewModel viewModel = this.viewModel;
            t9.c_2 onAction = this.onAction;
            // Activate button, only for inactive playlists
            if (!active) {
                composer.W(759151912);
                Object activateFocusValue = composer.M();
                // A false flag with policy v0.o0.i is created and stored by composer.g0 only when
                // composer.M() returns the empty marker v0.l_2.a; every focus flag and focus
                // listener below follows this pattern.
                if (activateFocusValue == empty) {
                    activateFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                    composer.g0(activateFocusValue);
                }
                v0.t0_2 activateFocused = (v0.t0_2) activateFocusValue;
                composer.p(false);
                long activateColor;
                // When focused this uses the palette primary; when unfocused it passes the primary
                // through o1.v_2.c with 0.18F, each under its own keyed group.
                if ((Boolean) activateFocused.getValue()) {
                    composer.W(759156688);
                    activateColor = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary;
                } else {
                    composer.W(759157905);
                    activateColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary, 0.18F);
                }
                composer.p(false);
                i0.d_2 activateShape = i0.e_2.b(8);
                composer.W(759166214);
                Object activateFocusListener = composer.M();
                if (activateFocusListener == empty) {
                    // Each button passes its own integer to FocusStateSetter: activate 6, sync 7,
                    // options 8, inject 9, open 10 and reset 11.
                    activateFocusListener = new FocusStateSetter(activateFocused, 6);
                    composer.g0(activateFocusListener);
                }
                t9.c_2 activateOnFocus = (t9.c_2) activateFocusListener;
                composer.p(false);
                h1.o_2 activateModifier = androidx.compose.ui.focus.a_2.c(modifier, activateOnFocus);
                composer.W(759162079);
                // The handler is rebuilt when any composer check on onAction, viewModel or
                // playlist reports true, or when nothing is stored yet; the non-short-circuit |
                // makes every check run even after one is true.
                boolean activateChanged = composer.f(onAction) | composer.h(viewModel) | composer.f(playlist);
                Object activateClick = composer.M();
                if (activateChanged || activateClick == empty) {
                    activateClick = new MergedClickAction(onAction, viewModel, playlist, 7);
                    composer.g0(activateClick);
                }
                t9.a_2 onActivate = (t9.a_2) activateClick;
                composer.p(false);
                // Arguments in order: handler, focus modifier, false, shape from i0.e_2.b(8),
                // background colour, then content made by d1.d_2.b with a fixed key; the later
                // buttons use the same layout.
                s0.j2_2.b(onActivate, activateModifier, false, activateShape, activateColor, 0L, 0.0F, null, null,
                        d1.d_2.b(-1464359763, new PlayerScreenContent(activateFocused, 8), composer), composer, 0, 996);
            }
            // m0.i_2.o with this key yields the value compared with the empty marker, in the same
            // way composer.M() does above.
            Object openFocusValue = m0.i_2.o(759214632, composer, false);
            if (openFocusValue == empty) {
                openFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(openFocusValue);
            }
            v0.t0_2 openFocused = (v0.t0_2) openFocusValue;
            composer.p(false);
            composer.W(759218258);
            // When focused this uses the palette primary; otherwise a fixed colour value goes
            // through o1.v_2.c with 0.15F.
            long openColor = ((Boolean) openFocused.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary
                    : o1.v_2.c(o1.o0.d(4279592384L), 0.15F);
            composer.p(false);
            // Shared radius for the open, reset, sync, options and inject shapes; the activate
            // shape passes 8 directly.
            float cornerRadius = 8;
            i0.d_2 openShape = i0.e_2.b(cornerRadius);
            composer.W(759228647);
            Object openFocusListener = composer.M();
            if (openFocusListener == empty) {
                openFocusListener = new FocusStateSetter(openFocused, 10);
                composer.g0(openFocusListener);
            }
            t9.c_2 openOnFocus = (t9.c_2) openFocusListener;
            composer.p(false);
            h1.o_2 openModifier = androidx.compose.ui.focus.a_2.c(modifier, openOnFocus);
            composer.W(759224205);
            boolean isLocal = this.isLocal;
            // Adds isLocal to the check, so toggling it recreates PlaylistClickAction, just as a
            // change in the other inputs does.
            boolean openChanged = composer.g(isLocal) | composer.f(onAction) | composer.h(viewModel) | composer.f(playlist);
            Object openClick = composer.M();
            if (openChanged || openClick == empty) {
                openClick = new PlaylistClickAction(isLocal, onAction, viewModel, playlist);
                composer.g0(openClick);
            }
            t9.a_2 onOpen = (t9.a_2) openClick;
            composer.p(false);
            s0.j2_2.b(onOpen, openModifier, false, openShape, openColor, 0L, 0.0F, null, null,
                    d1.d_2.b(1174857810, new PlaylistRowComposables(isLocal, openFocused, 1), composer), composer, 0, 996);
            composer.W(759288712);
            Object resetDialogValue = composer.M();
            if (resetDialogValue == empty) {
                resetDialogValue = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(resetDialogValue);
            }
            // resetDialogVisible starts false and is captured by the reset handler and by both
            // dialog actions, so all three work on one flag.
            v0.t0_2 resetDialogVisible = (v0.t0_2) resetDialogValue;
            Object resetFocusValue = m0.i_2.o(759291368, composer, false);
            if (resetFocusValue == empty) {
                resetFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(resetFocusValue);
            }
            v0.t0_2 resetFocused = (v0.t0_2) resetFocusValue;
            composer.p(false);
            composer.W(759294992);
            // Same focus colouring as the open button, but with a different fixed colour value at
            // 0.15F.
            long resetColor = ((Boolean) resetFocused.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary
                    : o1.v_2.c(o1.o0.d(4294944550L), 0.15F);
            composer.p(false);
            i0.d_2 resetShape = i0.e_2.b(cornerRadius);
            composer.W(759305093);
            Object resetFocusListener = composer.M();
            if (resetFocusListener == empty) {
                resetFocusListener = new FocusStateSetter(resetFocused, 11);
                composer.g0(resetFocusListener);
            }
            t9.c_2 resetOnFocus = (t9.c_2) resetFocusListener;
            composer.p(false);
            h1.o_2 resetModifier = androidx.compose.ui.focus.a_2.c(modifier, resetOnFocus);
            composer.W(759300870);
            // The reset handler's check covers only isLocal and onAction, not the dialog flag.
            boolean resetChanged = composer.g(isLocal) | composer.f(onAction);
            Object resetClick = composer.M();
            if (resetChanged || resetClick == empty) {
                resetClick = new LocalPlaylistCheck(isLocal, onAction, resetDialogVisible);
                composer.g0(resetClick);
            }
            t9.a_2 onReset = (t9.a_2) resetClick;
            composer.p(false);
            s0.j2_2.b(onReset, resetModifier, false, resetShape, resetColor, 0L, 0.0F, null, null,
                    d1.d_2.b(-1877677431, new PlayerScreenContent(resetFocused, 9), composer), composer, 0, 996);
            composer.W(759340825);
            // Reset confirmation dialog
            if ((Boolean) resetDialogVisible.getValue()) {
                String name = playlist.getName();
                // The playlist name is the single format argument of the p0_reset_titre string.
                String title = a.a_2.V(R.string.p0_reset_titre, new Object[]{name}, composer);
                String message = a.a_2.U(R.string.p0_reset_message, composer);
                String confirmText = a.a_2.U(R.string.settings_reset, composer);
                String cancelText = a.a_2.U(R.string.btn_cancel, composer);
                composer.W(759356990);
                // Confirm is rebuilt when viewModel or playlist changes, and it also receives the
                // dialog flag.
                boolean confirmChanged = composer.h(viewModel) | composer.f(playlist);
                Object confirmValue = composer.M();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new MergedClickAction(viewModel, playlist, resetDialogVisible, 4);
                    composer.g0(confirmValue);
                }
                t9.a_2 onConfirm = (t9.a_2) confirmValue;
                Object dismissValue = m0.i_2.o(759360353, composer, false);
                if (dismissValue == empty) {
                    // Dismiss is created from the dialog flag with integer 0 and has no change
                    // check, only the empty-marker test.
                    dismissValue = new ResetDismissAction(resetDialogVisible, 0);
                    composer.g0(dismissValue);
                }
                t9.a_2 onDismiss = (t9.a_2) dismissValue;
                composer.p(false);
                // Emitted only while resetDialogVisible is true, with title, message, confirm
                // text, cancel text, confirm action and dismiss action in that order.
                android.support.v4.media.session.b_2.c(title, message, confirmText, cancelText, onConfirm, onDismiss,
                        composer, 196608);
            }
            composer.p(false);
            v0.b2_2 syncStates = v0.d_2.x(viewModel.syncStates, composer);
            v0.b2_2 syncingId = v0.d_2.x(viewModel.syncingPlaylistId, composer);
            // The sync map is read at the playlist's position in the list, boxed as an Integer
            // key: with playlists [A, B] and this row B, indexOf is 1 and key 1 is read. A
            // playlist missing from the list gives -1, and a missing entry gives null, which makes
            // synced and fetching both false.
            int indexOf = ((List) this.playlists.getValue()).indexOf(playlist);
            SyncState syncState = (SyncState) ((Map) syncStates.getValue()).get(indexOf);
            boolean synced = syncState instanceof SyncedStatus;
            boolean fetching = syncState instanceof HiddenGroupFetcher;
            // Unlike the map lookup, syncing compares the syncing id with the playlist's own id.
            boolean syncing = ((Number) syncingId.getValue()).longValue() == playlist.getId();
            long green = o1.o0.d(4278241363L);
            composer.W(759398184);
            Object syncFocusValue = composer.M();
            if (syncFocusValue == empty) {
                syncFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(syncFocusValue);
            }
            v0.t0_2 syncFocused = (v0.t0_2) syncFocusValue;
            composer.p(false);
            long syncColor;
            // Green at full strength while fetching, syncing or focused; otherwise green through
            // o1.v_2.c with 0.18F, and this choice has no keyed group of its own.
            if (fetching || syncing || (Boolean) syncFocused.getValue()) {
                syncColor = green;
            } else {
                syncColor = o1.v_2.c(green, 0.18F);
            }
            i0.d_2 syncShape = i0.e_2.b(cornerRadius);
            composer.W(759430851);
            Object syncFocusListener = composer.M();
            if (syncFocusListener == empty) {
                syncFocusListener = new FocusStateSetter(syncFocused, 7);
                composer.g0(syncFocusListener);
            }
            t9.c_2 syncOnFocus = (t9.c_2) syncFocusListener;
            composer.p(false);
            h1.o_2 syncModifier = androidx.compose.ui.focus.a_2.c(modifier, syncOnFocus);
            composer.W(759416555);
            // Rebuilt when synced, onAction, syncing, viewModel or the int index changes;
            // composer.d handles the index.
            boolean syncChanged = composer.g(synced) | composer.f(onAction) | composer.g(syncing) | composer.h(viewModel)
                    | composer.d(indexOf);
            Object syncClick = composer.M();
            if (syncChanged || syncClick == empty) {
                syncClick = new ChainedCollectorContinuation2(synced, this.onAction, syncing, viewModel, indexOf);
                composer.g0(syncClick);
            }
            t9.a_2 onSync = (t9.a_2) syncClick;
            composer.p(false);
            s0.j2_2.b(onSync, syncModifier, false, syncShape, syncColor, 0L, 0.0F, null, null,
                    d1.d_2.b(1828355338, new PlaylistStatusIcons(synced, syncing, fetching, green, syncFocused), composer),
                    composer, 0, 996);
            composer.W(759515912);
            Object optionsFocusValue = composer.M();
            if (optionsFocusValue == empty) {
                optionsFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(optionsFocusValue);
            }
            v0.t0_2 optionsFocused = (v0.t0_2) optionsFocusValue;
            composer.p(false);
            long optionsColor;
            // Same focus colouring as the activate button, but the unfocused primary uses 0.12F.
            if ((Boolean) optionsFocused.getValue()) {
                composer.W(759520432);
                optionsColor = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary;
            } else {
                composer.W(759521649);
                optionsColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary, 0.12F);
            }
            composer.p(false);
            i0.d_2 optionsShape = i0.e_2.b(cornerRadius);
            composer.W(759529158);
            Object optionsFocusListener = composer.M();
            if (optionsFocusListener == empty) {
                optionsFocusListener = new FocusStateSetter(optionsFocused, 8);
                composer.g0(optionsFocusListener);
            }
            t9.c_2 optionsOnFocus = (t9.c_2) optionsFocusListener;
            composer.p(false);
            h1.o_2 optionsModifier = androidx.compose.ui.focus.a_2.c(modifier, optionsOnFocus);
            composer.W(759525554);
            // actionState is captured by the options handler but is not part of its check.
            boolean optionsChanged = composer.f(onAction) | composer.f(playlist);
            Object optionsClick = composer.M();
            if (optionsChanged || optionsClick == empty) {
                optionsClick = new MergedClickAction(onAction, playlist, this.actionState, 5);
                composer.g0(optionsClick);
            }
            t9.a_2 onOptions = (t9.a_2) optionsClick;
            composer.p(false);
            s0.j2_2.b(onOptions, optionsModifier, false, optionsShape, optionsColor, 0L, 0.0F, null, null,
                    d1.d_2.b(1239420811, new PlayerScreenContent(optionsFocused, 7), composer), composer, 0, 996);
            composer.W(759565352);
            Object injectFocusValue = composer.M();
            if (injectFocusValue == empty) {
                injectFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(injectFocusValue);
            }
            v0.t0_2 injectFocused = (v0.t0_2) injectFocusValue;
            composer.p(false);
            long injectColor;
            // Both cases put the palette text colour through o1.v_2.c: 0.12F when focused and
            // 0.06F when not.
            if ((Boolean) injectFocused.getValue()) {
                composer.W(759570257);
                injectColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).text, 0.12F);
            } else {
                composer.W(759571537);
                injectColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).text, 0.06F);
            }
            composer.p(false);
            i0.d_2 injectShape = i0.e_2.b(cornerRadius);
            composer.W(759600806);
            Object injectFocusListener = composer.M();
            if (injectFocusListener == empty) {
                injectFocusListener = new FocusStateSetter(injectFocused, 9);
                composer.g0(injectFocusListener);
            }
            t9.c_2 injectOnFocus = (t9.c_2) injectFocusListener;
            composer.p(false);
            h1.o_2 injectModifier = androidx.compose.ui.focus.a_2.c(modifier, injectOnFocus);
            composer.W(759576122);
            boolean canInject = this.canInject;
            // The check covers only canInject, injectedPlaylist and playlist; the six batch states
            // are captured but not checked, so a stored StreamBatchWriter keeps the states it was
            // built with.
            boolean injectChanged = composer.g(canInject) | composer.f(this.injectedPlaylist) | composer.f(playlist);
            Object injectClick = composer.M();
            if (injectChanged || injectClick == empty) {
                StreamBatchWriter streamBatchWriter = new StreamBatchWriter(this.canInject, this.injectedPlaylist, playlist,
                        this.firstBatchState, this.secondBatchState, this.thirdBatchState, this.fourthBatchState,
                        this.fifthBatchState, this.sixthBatchState);
                composer.g0(streamBatchWriter);
                injectClick = streamBatchWriter;
            }
            t9.a_2 onInject = (t9.a_2) injectClick;
            composer.p(false);
            // The inject content gets canInject and its flag with integer 0, while the open
            // content used isLocal with integer 1.
            s0.j2_2.b(onInject, injectModifier, false, injectShape, injectColor, 0L, 0.0F, null, null,
                    d1.d_2.b(650486284, new PlaylistRowComposables(canInject, injectFocused, 0), composer), composer, 0,
                    996);
        }
        // The unit value is returned whether or not any button was emitted.
        return e9.b0_2.a;
    }
}
