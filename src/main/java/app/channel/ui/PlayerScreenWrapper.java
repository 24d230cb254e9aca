/*
 * Holds every argument of a player-screen call so it can run later as a function of a composer and
 * an int. invoke unboxes the int only as a check, derives two flag words and calls
 * IptvComposables.PlayerScreen with the stored values. The call receives them in the order they
 * were captured.
 */
package app.channel.ui;

import androidx.media3.exoplayer.ExoPlayer;
import app.player2.PlayerState;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.ui.helpers.IptvComposables;
import com.evrino.player.domain.model.Stream;
import e9.Unit;
import t4.ApiClient;
import t9.ActionCallback;
import t9.Function1;
import t9.Function2;

public final class PlayerScreenWrapper implements Function2 {
    public final ApiClient pagerState;
    public final PlayerUiState playerSession;
    public final PlayerState playerHost;
    public final ExoPlayer exoPlayer;
    public final Stream currentStream;
    public final Stream previousStream;
    public final StreamBrowseViewModel panelState;
    public final PlayerViewModel panelSettings;
    public final boolean isFullscreen;
    public final ActionCallback onDismiss;
    public final Function2 contentSlot;
    public final Function1 headerSlot;
    public final ActionCallback onRetry;
    public final Function1 footerSlot;
    public final int flags;
    public final int extraFlags;

    /**
     * Fields are filled by position, and several parameter names don't match their fields.
     * viewModel fills playerHost, navigateToTrial fills panelState, isLoggedIn fills isFullscreen
     * and onActivateTrial fills onRetry. Callers must follow the parameter order, not the names.
     */
    public PlayerScreenWrapper(ApiClient listState, PlayerUiState uiState, PlayerState viewModel, ExoPlayer exoPlayer, Stream onPlayStream, Stream streamOrNull, StreamBrowseViewModel navigateToTrial, PlayerViewModel syncPanelViewModel, boolean isLoggedIn, ActionCallback onDismiss, Function2 contentSlot, Function1 function1, ActionCallback onActivateTrial, Function1 composable, int i, int i2) {
        this.pagerState = listState;
        this.playerSession = uiState;
        this.playerHost = viewModel;
        this.exoPlayer = exoPlayer;
        this.currentStream = onPlayStream;
        this.previousStream = streamOrNull;
        this.panelState = navigateToTrial;
        this.panelSettings = syncPanelViewModel;
        this.isFullscreen = isLoggedIn;
        this.onDismiss = onDismiss;
        this.contentSlot = contentSlot;
        this.headerSlot = function1;
        this.onRetry = onActivateTrial;
        this.footerSlot = composable;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // t9.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only flags is OR-ed with 1 before ComposeRuntimeKt.c0; extraFlags goes through c0
        // unchanged. For example, flags 6 becomes 7 and flags 7 stays 7 before c0.
        int updatedFlags = ComposeRuntimeKt.c0(this.flags | 1);
        int updatedExtraFlags = ComposeRuntimeKt.c0(this.extraFlags);
        IptvComposables.PlayerScreen(this.pagerState, this.playerSession, this.playerHost, this.exoPlayer, this.currentStream, this.previousStream, this.panelState, this.panelSettings, this.isFullscreen, this.onDismiss, this.contentSlot, this.headerSlot, this.onRetry, this.footerSlot, composer, updatedFlags, updatedExtraFlags);
        return Unit.a;
    }
}
