/*
 * Wraps a call to IptvComposables.PlayerPreview as a two-argument content lambda that holds every
 * argument the call needs. Each invoke forwards the stored fields unchanged, together with the
 * supplied composer.
 */
package app.channel.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.catchup.Codec;
import app.player2.PlayerState;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.ui.helpers.IptvComposables;

import com.evrino.player.domain.model.Stream;

public final class PlayerScreenContent implements t9.e_2
{
    public final PlayerUiState controller;
    public final PlayerState streamRepository;
    public final ExoPlayer player;
    public final Stream stream;
    public final Codec onAction;
    public final PlayerViewModel state;
    public final boolean showControls;
    /**
     * Flag value from the creating call; it is used on every invocation in place of the changed
     * argument.
     */
    public final int changedFlags;

    public PlayerScreenContent(PlayerUiState controller, PlayerState streamRepository, ExoPlayer player, Stream stream, Codec onAction, PlayerViewModel state, boolean showControls, int changedFlags)
    {
        this.controller = controller;
        this.streamRepository = streamRepository;
        this.player = player;
        this.stream = stream;
        this.onAction = onAction;
        this.state = state;
        this.showControls = showControls;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        final v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before the value goes through v0.d_2.c0; for example, stored flags of
        // 6 become 7.
        final int changedValue = v0.d_2.c0(this.changedFlags | 1);
        IptvComposables.PlayerPreview(this.controller, this.streamRepository, this.player, this.stream, this.onAction, this.state, this.showControls, composer, changedValue);
        return e9.b0_2.a;
    }
}
