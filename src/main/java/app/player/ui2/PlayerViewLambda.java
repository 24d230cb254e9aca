/*
 * One-argument callback whose kind picks a PlayerView, stream or message handler bound to one
 * PlayerViewModel. Several kinds create, attach or release PlayerView instances through
 * surfaceCoordinator, in MINIPLAYER or HOME mode, and two kinds return a CategoryLaunchAction for
 * a DisposableEffect scope. The rest record a VLC MediaPlayer, start streams, or react to a VLC
 * failure message by rewriting _uiState and restarting the current stream with StreamRestartLambda
 * through c0_2.u.
 */
package app.player.ui2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.t0_2;
import androidx.media3.ui.PlayerView;

import app.category.CategoryLaunchAction;
import app.error.AppError;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.StreamRestartLambda;
import app.player.AttachMode;

import com.evrino.player.domain.model.Stream;

import e9.b0_2;

import fa.c0_2;
import fa.m0_2;

import app.flow.z1_2;

import ka.m_2;

import org.videolan.libvlc.MediaPlayer;

import u9.j_2;

import app.store.d0_2;

public final class PlayerViewLambda implements t9.c_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerViewLambda(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        b0_2 unit = b0_2.a;
        final PlayerViewModel playerViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                j_2.f(context, "ctx");
                PlayerView view = new PlayerView(context);
                // Controller, focus and touch-mode focus are switched off before attachView runs
                // in MINIPLAYER mode, and the same view is returned to the caller.
                view.setUseController(false);
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                playerViewModel.surfaceCoordinator.attachView(view, AttachMode.MINIPLAYER);
                return view;
            }
            case 1: {
                PlayerView view = (PlayerView) obj;
                j_2.f(view, "view");
                // Kinds 1, 3, 5 and 8 behave alike: each hands the given view to releaseView.
                playerViewModel.surfaceCoordinator.releaseView(view);
                return unit;
            }
            case 2:
                j_2.f((d0_2) obj, "$this$DisposableEffect");
                // Kinds 2 and 7 differ only in the int given to CategoryLaunchAction: 0 here and 1
                // there.
                return new CategoryLaunchAction(playerViewModel, 0);
            case 3: {
                PlayerView view = (PlayerView) obj;
                j_2.f(view, "view");
                playerViewModel.surfaceCoordinator.releaseView(view);
                return unit;
            }
            case 4: {
                j_2.f((String) obj, "it");
                // The incoming string is not stored; it only triggers one state update.
                z1_2 uiState = playerViewModel._uiState;
                // Retries the update until the compare-and-set succeeds.
                Object value;
                while (!uiState.l(value = uiState.getValue(),
                        PlayerUiState.copy((PlayerUiState) value, null, null, null, false, null, false, false, null, 0L, 0L, false, 0,
                        null, null, 16351))) {}
                return unit;
            }
            case 5: {
                PlayerView view = (PlayerView) obj;
                j_2.f(view, "it");
                playerViewModel.surfaceCoordinator.releaseView(view);
                return unit;
            }
            case 6: {
                PlayerView view = (PlayerView) obj;
                j_2.f(view, "view");
                // Unlike kind 0, this attaches an existing view in HOME mode and returns b0_2.a
                // rather than the view.
                playerViewModel.surfaceCoordinator.attachView(view, AttachMode.HOME);
                return unit;
            }
            case 7:
                j_2.f((d0_2) obj, "$this$DisposableEffect");
                return new CategoryLaunchAction(playerViewModel, 1);
            case 8: {
                PlayerView view = (PlayerView) obj;
                j_2.f(view, "view");
                playerViewModel.surfaceCoordinator.releaseView(view);
                return unit;
            }
            case 9: {
                String message = (String) obj;
                j_2.f(message, "msg");
                z1_2 uiState = playerViewModel._uiState;
                // Only the exact text VLC_UNAVAILABLE takes this branch; any other message is
                // handled as a VLC failure.
                if (message.equals("VLC_UNAVAILABLE")) {
                    Log.w("PlayerViewModel", "LibVLC indisponible \u2192 bascule sur le lecteur interne");
                    // The stream is read before the update, so the restart uses the stream that
                    // was current when the message arrived.
                    Stream stream = ((PlayerUiState) uiState.getValue()).currentStream;
                    Object value;
                    while (!uiState.l(value = uiState.getValue(),
                            PlayerUiState.copy((PlayerUiState) value, null, null, null, true, null, false, false, null, 0L, 0L, false, 0,
                            null, null, 16327))) {}
                    // With no current stream, this branch stops after the state update and
                    // launches nothing.
                    if (stream != null) {
                        p4.a_2 scope = t0_2.i(playerViewModel);
                        ma.e_2 dispatcher = m0_2.a;
                        c0_2.u(scope, m_2.a.i, null, new StreamRestartLambda(playerViewModel, stream, null, 0), 2);
                    }
                } else {
                    Log.w("PlayerViewModel",
                            "\u00c9chec VLC (" + message + ") \u2192 nouvelle tentative sur le lecteur interne");
                    Stream stream = ((PlayerUiState) uiState.getValue()).currentStream;
                    // If there is a current stream, the failure passes -1L and true into the copy
                    // and restarts with variant 1. Without one, the state gets
                    // AppError.PLAYBACK_FAILED instead and no restart runs.
                    if (stream != null) {
                        Object value;
                        while (!uiState.l(value = uiState.getValue(),
                                PlayerUiState.copy((PlayerUiState) value, null, -1L, null, true, null, false, false, null, 0L, 0L, false,
                                0, null, null, 16325))) {}
                        p4.a_2 scope = t0_2.i(playerViewModel);
                        ma.e_2 dispatcher = m0_2.a;
                        c0_2.u(scope, m_2.a.i, null, new StreamRestartLambda(playerViewModel, stream, null, 1), 2);
                    } else {
                        Object value;
                        while (!uiState.l(value = uiState.getValue(),
                                PlayerUiState.copy((PlayerUiState) value, null, null, null, false, AppError.PLAYBACK_FAILED, false, false, null, 0L, 0L,
                                false, 0, null, null, 16327))) {}
                    }
                }
                return unit;
            }
            case 10: {
                MediaPlayer player = (MediaPlayer) obj;
                j_2.f(player, "mp");
                // Stores the player so that PlayerTaskLambda kind 5 can later save the resume
                // position and clear this field.
                playerViewModel.vlcPlayer = player;
                return unit;
            }
            case 11: {
                Stream stream = (Stream) obj;
                j_2.f(stream, "it");
                playerViewModel.playStreamFromOverlay(stream);
                return unit;
            }
            default: {
                Stream stream = (Stream) obj;
                j_2.f(stream, "it");
                // playStream runs before afterStreamSelected; kind 11 instead routes the stream
                // through playStreamFromOverlay.
                playerViewModel.playStream(stream, false, false);
                playerViewModel.afterStreamSelected();
                return unit;
            }
        }
    }
}
