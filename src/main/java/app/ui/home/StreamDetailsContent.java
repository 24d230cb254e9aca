/*
 * Reads the home UI state and several other state holders, derives the values the home layout
 * needs, and passes them with the stored callbacks to HomeScreenKt.homeLayout. The derived values
 * are an expiry with a fallback, the EPG time scaled by 1000, a lifetime flag from the activation
 * state, the playlist count and whether playlists are shown. Three callbacks are remembered once
 * per slot, and a preview action exists only when previewEnabled is true.
 */
package app.ui.home;

import java.text.SimpleDateFormat;

import app.ui2.ResetStateAction;
import app.player.ui.ActionRunner;
import app.activation3.Activated;
import app.activation3.ActivationState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.channel.ui.SidebarStateSetter;
import app.store.b2_2;
import app.player2.HomeUiState;

public final class StreamDetailsContent implements t9.e_2 {
    public final long fallbackPositionMs;
    public final t9.c_2 onSelect;
    public final t9.a_2 onPlay;
    public final t9.a_2 onBack;
    public final t9.a_2 onFavorite;
    public final t9.a_2 onRetry;
    public final t9.a_2 onDownload;
    public final m1.n_2 player;
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dateFormat;
    public final boolean previewEnabled;
    public final ka.c_2 coroutineScope;
    public final d0.b0_2 contentSwitchAnimation;
    public final v0.t0_2 uiState;
    public final b2_2 epgTimeState;
    public final v0.t0_2 sidebarFocused;
    public final v0.t0_2 downloadOnly;
    public final v0.t0_2 offlineError;
    public final v0.t0_2 focusedItemState;
    public final m1.n_2 sharedPlayerHandle;

    public StreamDetailsContent(long fallbackPositionMs, t9.c_2 onSelect, t9.a_2 onPlay, t9.a_2 onBack,
            t9.a_2 onFavorite, t9.a_2 onRetry, t9.a_2 onDownload, m1.n_2 player,
            SimpleDateFormat timeFormat, SimpleDateFormat dateFormat, boolean previewEnabled,
            ka.c_2 coroutineScope, d0.b0_2 contentSwitchAnimation,
            v0.t0_2 uiState, b2_2 epgTimeState, v0.t0_2 sidebarFocused,
            v0.t0_2 downloadOnly, v0.t0_2 offlineError, v0.t0_2 focusedItemState,
            m1.n_2 sharedPlayerHandle) {
        this.fallbackPositionMs = fallbackPositionMs;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.onFavorite = onFavorite;
        this.onRetry = onRetry;
        this.onDownload = onDownload;
        this.player = player;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.previewEnabled = previewEnabled;
        this.coroutineScope = coroutineScope;
        this.contentSwitchAnimation = contentSwitchAnimation;
        this.uiState = uiState;
        this.epgTimeState = epgTimeState;
        this.sidebarFocused = sidebarFocused;
        this.downloadOnly = downloadOnly;
        this.offlineError = offlineError;
        this.focusedItemState = focusedItemState;
        this.sharedPlayerHandle = sharedPlayerHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // The body is replaced by composer.Q() only when the low two bits equal 2 (for example 2,
        // not 3 or 0) and composer.D() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            float railWidth = HomeScreenKt.collapsedRailWidth;
            b2_2 uiState = this.uiState;
            String url = ((HomeUiState) uiState.getValue()).activePlaylistName;
            // A stored expiry above zero wins; 0 or a negative value falls back to
            // fallbackPositionMs.
            long activePlaylistExpiresAt = ((HomeUiState) uiState.getValue()).activePlaylistExpiresAt > 0L
                    ? ((HomeUiState) uiState.getValue()).activePlaylistExpiresAt : fallbackPositionMs;
            // The holder's value is multiplied by 1000, so 90 becomes 90000.
            long epgTimeMs = ((Number) epgTimeState.getValue()).longValue() * 1000L;
            ActivationState activationState = ((HomeUiState) uiState.getValue()).activationState;
            Activated activated;
            if (activationState instanceof Activated) {
                activated = (Activated) activationState;
            } else {
                activated = null;
            }
            // Any state other than Activated gives null, and null never equals "lifetime", so the
            // flag is true only for Activated with exactly that status.
            boolean lifetime = Intrinsics.areEqual(activated != null ? activated.status : null, "lifetime");
            int playlists = ((HomeUiState) uiState.getValue()).playlists.size();
            composer.W(-1188846123);
            Object rememberedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            // These three remembered callbacks are created only while their slot is empty and are
            // never rebuilt. They therefore keep the holders captured at first composition, even
            // if later instances carry different ones.
            if (rememberedValue == empty) {
                rememberedValue = new ResetStateAction(sidebarFocused, 28);
                composer.g0(rememberedValue);
            }
            t9.a_2 userMessage = (t9.a_2) rememberedValue;
            composer.p(false);
            composer.W(-1188839973);
            Object rememberedReset = composer.M();
            v0.t0_2 downloadOnly = this.downloadOnly;
            if (rememberedReset == empty) {
                rememberedReset = new ResetStateAction(downloadOnly, 29);
                composer.g0(rememberedReset);
            }
            t9.a_2 resetState = (t9.a_2) rememberedReset;
            composer.p(false);
            // Playlists are shown only when downloadOnly is false and the list is non-empty;
            // either condition alone hides them.
            boolean showPlaylists = !((Boolean) downloadOnly.getValue()) && !((HomeUiState) uiState.getValue()).playlists.isEmpty();
            long durationMs = ((Number) offlineError.getValue()).longValue();
            composer.W(-1188823214);
            Object rememberedSetter = composer.M();
            if (rememberedSetter == empty) {
                rememberedSetter = new SidebarStateSetter(focusedItemState, 27);
                composer.g0(rememberedSetter);
            }
            t9.c_2 function1 = (t9.c_2) rememberedSetter;
            composer.p(false);
            // This W/p pair wraps both branches; the inner W/p pair around the runner is entered
            // only when previewEnabled is true.
            composer.W(-1188820898);
            t9.a_2 previewAction;
            if (previewEnabled) {
                composer.W(-1188819934);
                ka.c_2 coroutineScope = this.coroutineScope;
                boolean changed2 = composer.h(coroutineScope);
                d0.b0_2 contentSwitchAnimation = this.contentSwitchAnimation;
                boolean changed3 = changed2 | composer.f(contentSwitchAnimation);
                Object rememberedRunner = composer.M();
                // The runner is rebuilt when composer.h reports a change of coroutineScope or
                // composer.f one of contentSwitchAnimation. sharedPlayerHandle is not checked, so
                // a new handle alone keeps the old runner.
                if (changed3 || rememberedRunner == empty) {
                    rememberedRunner = new ActionRunner(coroutineScope, contentSwitchAnimation, sharedPlayerHandle, 6);
                    composer.g0(rememberedRunner);
                }
                previewAction = (t9.a_2) rememberedRunner;
                composer.p(false);
            } else {
                // With preview off, homeLayout receives null as the preview action.
                previewAction = null;
            }
            composer.p(false);
            // Arguments are positional, so their order must match homeLayout's parameters; the
            // null fills the slot between dateFormat and function1.
            HomeScreenKt.homeLayout(url, activePlaylistExpiresAt, epgTimeMs, lifetime, playlists, onSelect, onPlay, userMessage, onBack,
                    onFavorite, onRetry, resetState, onDownload, player, showPlaylists, durationMs, timeFormat, dateFormat, null,
                    function1, previewAction, composer, 12582912);
        }
        return Unit.INSTANCE;
    }
}
