/*
 * Holds every argument of PlayerComposables.playerScreen so the call can be repeated later as a
 * two-argument function of a composer and an int. The generic invoke unboxes the int and delegates
 * to the typed invoke, which ignores it and forwards the stored changedFlags instead. Nothing here
 * reads or changes the stored values beyond passing them on.
 */
package app.player.ui4;

import app.flow.playerState;
import app.player.ui4.PlayerComposables;
import app.player2.PlayerState;

import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerOverlayScreen implements Function2 {
    public final PlayerState controller;
    public final playerState navigator;
    public final Stream stream;
    public final m1.n_2 playerState;
    public final boolean isFullscreen;
    public final String channelTitle;
    public final Function0 onPlayPause;
    public final Function0 onSeek;
    public final Function0 onStop;
    public final Function1 onSurfaceTap;
    public final Function0 onMute;
    public final Function0 onQualityChange;
    public final Function0 onCaptions;
    public final Function0 onAspectRatio;
    public final Function0 onFavorite;
    public final Function0 onRecord;
    public final Function0 onShare;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Function1 onLockChange;
    public final m1.n_2 volumeState;
    public final m1.n_2 brightnessState;
    public final int changedFlags;

    /**
     * Takes 22 values plus changedFlags and assigns each to its field without checks, so the state
     * holders and callbacks stay shared with the caller.
     */
    public PlayerOverlayScreen(PlayerState controller, playerState navigator, Stream stream, m1.n_2 playerState, boolean isFullscreen, String channelTitle, Function0 onPlayPause, Function0 onSeek, Function0 onStop, Function1 onSurfaceTap, Function0 onMute, Function0 onQualityChange, Function0 onCaptions, Function0 onAspectRatio, Function0 onFavorite, Function0 onRecord, Function0 onShare, Function0 onBack, Function0 onSettings, Function1 onLockChange, m1.n_2 volumeState, m1.n_2 brightnessState, int changedFlags) {
        this.controller = controller;
        this.navigator = navigator;
        this.stream = stream;
        this.playerState = playerState;
        this.isFullscreen = isFullscreen;
        this.channelTitle = channelTitle;
        this.onPlayPause = onPlayPause;
        this.onSeek = onSeek;
        this.onStop = onStop;
        this.onSurfaceTap = onSurfaceTap;
        this.onMute = onMute;
        this.onQualityChange = onQualityChange;
        this.onCaptions = onCaptions;
        this.onAspectRatio = onAspectRatio;
        this.onFavorite = onFavorite;
        this.onRecord = onRecord;
        this.onShare = onShare;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.onLockChange = onLockChange;
        this.volumeState = volumeState;
        this.brightnessState = brightnessState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        invoke((v0.o_2) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v0.o_2 composer, int changed) {
        // Bit 0 of changedFlags is forced on before v0.d_2.c0, as ErrorDialogContent and
        // ScreenRefreshAction also do; the changed argument is not used.
        int flags = v0.d_2.c0(this.changedFlags | 1);
        // Arguments go by position in field order. Twelve are Function0, two Function1 and three
        // m1.n_2, so reordering fields or parameters still compiles yet routes callbacks or states
        // to the wrong slot.
        PlayerComposables.playerScreen(this.controller, this.navigator, this.stream, this.playerState, this.isFullscreen, this.channelTitle, this.onPlayPause, this.onSeek, this.onStop, this.onSurfaceTap, this.onMute, this.onQualityChange, this.onCaptions, this.onAspectRatio, this.onFavorite, this.onRecord, this.onShare, this.onBack, this.onSettings, this.onLockChange, this.volumeState, this.brightnessState, composer, flags);
    }
}
