/*
 * Stream-selection callbacks that store the chosen Stream in a shared MutableState, start or reuse
 * playback through PlayerViewModel, and navigate. Kind 0 sends anything other than LIVE or RADIO
 * to a details route. For LIVE and RADIO it clears preview flags, then either starts playback or
 * promotes an already running preview, and then navigates to "player". Any other kind stores the
 * stream, starts playback and navigates to "player". Writes to uiState go through compareAndSet
 * retry loops, so a concurrent update is not lost.
 */
package app.navigation;

import android.util.Log;

import androidx.media3.common.Player;

import app.nav.NavController;
import app.player2.PlayerUiState;
import app.player.PlayerViewModel;
import app.routes.RouteFormatter;
import app.store.MutableState;
import app.search2.StringExtensions;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StreamSelectHandler implements Function1 {
    /**
     * 0 selects the details-or-play routing; any other value always plays.
     */
    public final int kind;
    public final NavController navigation;
    public final MutableState selectedStream;
    public final PlayerViewModel viewModel;

    public StreamSelectHandler(PlayerViewModel playerViewModel, NavController navController, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
        this.navigation = navController;
        this.selectedStream = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Stream it = (Stream) obj;
                Intrinsics.checkNotNullParameter(it, "stream");
                PlayerViewModel playerViewModel = viewModel;
                NavController navController = navigation;
                MutableState mutableState = selectedStream;
                if (it.getType() != StreamType.LIVE && it.getType() != StreamType.RADIO) {
                    mutableState.setValue(it);
                    // The details route is built by RouteFormatter.route from the stream id and
                    // the "details/" prefix.
                    NavController.navigate$default(navController, RouteFormatter.route(it.getId(), "details/"), null, 6);
                } else {
                    // Preview is switched off before any branch runs, so every live or radio path
                    // leaves previewActive and previewRequested false.
                    playerViewModel.setPreviewActive(false);
                    Long clearedPreviewId = -1L;
                    Player player = playerViewModel.exoPlayer;
                    playerViewModel.previewRequested = false;
                    MutableStateFlow mutableStateFlow = playerViewModel.uiState;
                    // Both checks are taken before any uiState write, so the later branches see
                    // the preview id and player state as they were at selection time.
                    Long previewStreamId = ((PlayerUiState) mutableStateFlow.getValue()).previewStreamId;
                    long id = it.getId();
                    boolean isPreviewedStream = previewStreamId != null && previewStreamId.longValue() == id;
                    boolean isPlayerActive = player.getPlaybackState() == 3 || player.getPlaybackState() == 2;
                    // Auto-play needs LIVE (RADIO does not qualify), a pending auto-play, the
                    // autoPlayLive setting and an unlocked preview. pendingAutoPlay is cleared on
                    // every live or radio selection, so it applies to at most one selection.
                    boolean autoPlayLive = playerViewModel.pendingAutoPlay && ((Boolean) playerViewModel.settings.autoPlayLive.getValue()).booleanValue()
                            && it.getType() == StreamType.LIVE && !((Boolean) playerViewModel.previewLocked.getValue()).booleanValue();
                    playerViewModel.pendingAutoPlay = false;
                    if (autoPlayLive) {
                        // Clear the preview id, then start the live stream from scratch.
                        while (true) {
                            // Rereads the state and retries the copy until compareAndSet succeeds
                            // on the exact value that was read.
                            Object value = mutableStateFlow.getValue();
                            Object obj2 = value;
                            PlayerUiState playerUiState = (PlayerUiState) value;
                            if (mutableStateFlow.compareAndSet(obj2, PlayerUiState.copy$default(playerUiState, null, clearedPreviewId, null, false, null, false, false, null, 0L, 0L, false, 0, null, null, 16381))) {
                                break;
                            }
                        }
                        playerViewModel.playStream(it, false, false);
                    } else {
                        String engine;
                        // The engine name comes from the per-type setting and is then matched
                        // against "VLC" with StringExtensions.matches.
                        switch (it.getType()) {
                            case VOD:
                                engine = playerViewModel.vodPlayerEngine;
                                break;
                            case SERIES:
                                engine = playerViewModel.seriesPlayerEngine;
                                break;
                            default:
                                engine = playerViewModel.livePlayerEngine;
                                break;
                        }
                        boolean useVlc = StringExtensions.matches(engine, "VLC", true);
                        boolean vlcEnabled = ((PlayerUiState) mutableStateFlow.getValue()).vlcEnabled;
                        // When VLC is chosen but not enabled in uiState, the preview id is cleared
                        // the same way as for auto-play, and playback starts again.
                        if (useVlc && !vlcEnabled) {
                            while (true) {
                                Object value2 = mutableStateFlow.getValue();
                                Object obj3 = value2;
                                PlayerUiState playerUiState2 = (PlayerUiState) value2;
                                if (mutableStateFlow.compareAndSet(obj3, PlayerUiState.copy$default(playerUiState2, null, clearedPreviewId, null, false, null, false, false, null, 0L, 0L, false, 0, null, null, 16381))) {
                                    break;
                                }
                            }
                            playerViewModel.playStream(it, false, false);
                        } else if (isPreviewedStream && isPlayerActive) {
                            // The selected channel is already playing as a preview: promote it instead of restarting.
                            playerViewModel.resetVolume();
                            // Instead of calling playStream, the volume is reset and the state
                            // copy receives the stream as its first argument, with a different
                            // mask from the clearing loops.
                            while (true) {
                                Object value3 = mutableStateFlow.getValue();
                                Object obj4 = value3;
                                PlayerUiState playerUiState3 = (PlayerUiState) value3;
                                if (mutableStateFlow.compareAndSet(obj4, PlayerUiState.copy$default(playerUiState3, it, null, null, false, null, false, false, null, 0L, 0L, false, 0, null, null, 16358))) {
                                    break;
                                }
                            }
                            // Playback is resumed only when play-when-ready is off, and player
                            // failures are logged rather than rethrown.
                            if (!player.getPlayWhenReady()) {
                                try {
                                    player.setPlayWhenReady(true);
                                    player.play();
                                } catch (Exception e) {
                                    Log.e("PlayerViewModel", "ExoPlayer op failed [promotePreview]", e);
                                }
                            }
                        } else {
                            // Every other case, including a previewed stream whose player is not
                            // in state 3 or 2, starts playback through playStream.
                            playerViewModel.playStream(it, false, false);
                        }
                    }
                    // This runs after every live or radio branch, so the player route sees the
                    // selected stream.
                    mutableState.setValue(it);
                    NavController.navigate$default(navController, "player", null, 6);
                }
                return Unit.INSTANCE;
            default:
                Stream stream = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream, "stream");
                MutableState mutableState2 = selectedStream;
                // This path skips all preview handling and runs store, play, then navigate, in
                // that order.
                mutableState2.setValue(stream);
                viewModel.playStream(stream, false, false);
                NavController.navigate$default(navigation, "player", null, 6);
                return Unit.INSTANCE;
        }
    }
}
