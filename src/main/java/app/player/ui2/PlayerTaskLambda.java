/*
 * Zero-argument action whose kind selects one operation on the shared PlayerViewModel. The
 * operations are toggling play and pause, applying savedPosition, searching for subtitle files,
 * starting a follow-up job for series, refreshing or dropping VLC tracks, replaying the current
 * stream, stopping, resetting, overlay playback, seeking back or forward, clearing audio, and
 * opening a CacheSession. Most cases delegate to one view-model method. The rest rewrite _uiState
 * through compare-and-set loops or launch work through c0_2.u. Every case returns b0_2.a except
 * the default, which returns a new CacheSession.
 */
package app.player.ui2;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import app.error.AppError;
import app.flow2.ParallelRunner;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.home.ui.AccountScreens;

import app.search2.o_2;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import e9.b0_2;
import e9.k;

import f9.m_2;
import f9.s_2;

import fa.c0_2;
import fa.l1_2;

import app.flow.z1_2;

import java.io.File;
import java.util.List;
import java.util.Locale;

import media.hls.CacheSession;

import u9.j_2;

import v2.r_2;

public final class PlayerTaskLambda implements t9.a_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerTaskLambda(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        b0_2 unit = b0_2.a;
        final PlayerViewModel playerViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // isPlayingNow decides which of pause or play runs, so each call flips the current
                // state.
                if (playerViewModel.isPlayingNow()) {
                    playerViewModel.pause();
                } else {
                    playerViewModel.play();
                }
                return unit;
            case 1: {
                z1_2 uiState = playerViewModel._uiState;
                // Each loop retries its update until the compare-and-set succeeds.
                Object value;
                while (!uiState.l(value = uiState.getValue(),
                        PlayerUiState.copy((PlayerUiState) value, null, null, null, false, null, false, false, null, 0L, 0L, false, 0,
                        null, null, 16359))) {}
                // Only a savedPosition above 10000 gets the second update. For example, 8000
                // leaves both the state and the field untouched, while 25000 passes 25000 and true
                // into the copy, then resets the field to 0 so the same value is not applied
                // twice.
                if (playerViewModel.savedPosition > 10000L) {
                    Object value1;
                    while (!uiState.l(value1 = uiState.getValue(),
                            PlayerUiState.copy((PlayerUiState) value1, null, null, null, false, null, false, false, null, 0L, playerViewModel.savedPosition, true,
                            0, null, null, 14847))) {}
                    playerViewModel.savedPosition = 0L;
                }
                return unit;
            }
            case 2: {
                z1_2 uiState = playerViewModel._uiState;
                // currentUrl is read once; a null URL ends the case without any state change.
                String currentUrl = ((PlayerUiState) uiState.getValue()).currentUrl;
                if (currentUrl != null) {
                    String baseName = o_2.Q0('.', currentUrl, "");
                    // When o_2.z0 accepts baseName, no files are tried and only
                    // AppError.SUBTITLES_UNAVAILABLE is written into the state.
                    if (o_2.z0(baseName)) {
                        Object value;
                        while (!uiState.l(value = uiState.getValue(),
                                PlayerUiState.copy((PlayerUiState) value, null, null, null, false, AppError.SUBTITLES_UNAVAILABLE, false, false, null, 0L, 0L,
                                false, 0, null, null, 16367))) {}
                    } else {
                        String str = playerViewModel.preferredSubtitleLanguage;
                        String lowerCase;
                        if (str != null) {
                            // Locale.ROOT keeps the lowering independent of the device locale, so
                            // a code such as TR becomes tr on every device.
                            lowerCase = str.toLowerCase(Locale.ROOT);
                            j_2.e(lowerCase, "toLowerCase(...)");
                        } else {
                            lowerCase = null;
                        }
                        // Candidate subtitle files next to the stream, preferred language first.
                        g9.b_2 candidates = AccountScreens.newListBuilder();
                        if (lowerCase != null) {
                            candidates.add(new k(baseName + "." + lowerCase + ".srt", lowerCase));
                            candidates.add(new k(a2.b_2.D(new StringBuilder().append(baseName).append("."), lowerCase, ".vtt"), lowerCase));
                        }
                        // The untagged .srt and .vtt names follow the preferred pair and carry the
                        // label und.
                        candidates.add(new k(baseName.concat(".srt"), "und"));
                        candidates.add(new k(baseName.concat(".vtt"), "und"));
                        // The fallback codes add only .srt names and skip the preferred code. With
                        // baseName movie and preference FR, the list ends movie.en.srt,
                        // movie.es.srt, movie.ar.srt, movie.tr.srt.
                        for (String str2 : (List<String>) m_2.n0(new String[]{"fr", "en", "es", "ar", "tr"})) {
                            if (!j_2.a(str2, lowerCase)) {
                                candidates.add(new k(baseName + "." + str2 + ".srt", str2));
                            }
                        }
                        // The list goes through markComplete before it is handed, with the view
                        // model and baseName, to the l0_2 job that c0_2.u starts on
                        // t0_2.i(playerViewModel).
                        g9.b_2 subtitleCandidates = AccountScreens.markComplete(candidates);
                        c0_2.u(t0_2.i(playerViewModel), null, null, new l0_2(subtitleCandidates, playerViewModel, baseName, null, 23), 3);
                    }
                }
                return unit;
            }
            case 3: {
                Integer integer = 100;
                // The resume position is updated with 100 before the stream type is examined.
                playerViewModel.updateResumePosition(integer);
                playerViewModel.streamRepository.isLiveOrRadio();
                Stream stream = ((PlayerUiState) playerViewModel._uiState.getValue()).currentStream;
                // A null currentStream yields a null type, so only a SERIES stream starts the
                // follow-up job.
                if ((stream != null ? stream.getType() : null) == StreamType.SERIES) {
                    l1_2 job = playerViewModel.nextEpisodeJob;
                    // Any earlier nextEpisodeJob receives c(null) before the field is overwritten
                    // with the new ParallelRunner job.
                    if (job != null) {
                        job.c(null);
                    }
                    playerViewModel.nextEpisodeJob = c0_2.u(t0_2.i(playerViewModel), null, null, new ParallelRunner(playerViewModel, stream, null), 3);
                }
                return unit;
            }
            case 4:
                playerViewModel.refreshVlcTracks();
                return unit;
            case 5:
                // The resume position is saved only while useVlc is set and a VLC player exists.
                // This must run before vlcPlayer is cleared below, or the check would always fail.
                if (((PlayerUiState) playerViewModel._uiState.getValue()).useVlc && playerViewModel.vlcPlayer != null) {
                    playerViewModel.updateResumePosition(null);
                }
                playerViewModel.vlcPlayer = null;
                // After this line, both track id fields hold the same s_2.d value.
                playerViewModel.subtitleTrackIds = playerViewModel.audioTrackIds = s_2.d;
                return unit;
            case 6: {
                z1_2 uiState = playerViewModel._uiState;
                // The stream is captured before the two state updates and replayed after them;
                // with no current stream, nothing changes.
                Stream currentStream = ((PlayerUiState) uiState.getValue()).currentStream;
                if (currentStream != null) {
                    Object value;
                    while (!uiState.l(value = uiState.getValue(),
                            PlayerUiState.copy((PlayerUiState) value, null, null, null, false, null, false, false, null, 0L, 0L, false,
                            0, null, null, 16367))) {}
                    Object value1;
                    // The second update passes -1L in the second slot, and only then does
                    // playStream run with false, false.
                    while (!uiState.l(value1 = uiState.getValue(),
                            PlayerUiState.copy((PlayerUiState) value1, null, -1L, null, false, null, false, false, null, 0L, 0L, false,
                            0, null, null, 16381))) {}
                    playerViewModel.playStream(currentStream, false, false);
                }
                return unit;
            }
            case 7:
                playerViewModel.stopPlayback();
                return unit;
            case 8:
                playerViewModel.resetPlaybackState();
                return unit;
            case 9:
                playerViewModel.playStreamFromOverlay(null);
                return unit;
            case 10: {
                // Steps back 30 * 1000 from getPosition and clamps at zero. For example, 45000
                // seeks to 15000, while 12000 would give -18000 and seeks to 0.
                long position = playerViewModel.getPosition() - 30 * 1000L;
                playerViewModel.seekTo(position < 0L ? 0L : position);
                return unit;
            }
            case 11:
                playerViewModel.clearAudioState();
                return unit;
            case 12:
                playerViewModel.skipForward30();
                return unit;
            // Every kind from 13 up lands here. timeshiftActive is set first, then a thread named
            // RetourDirectNettoyage runs an androidx.core.app.a_2 task over the retour_direct
            // cache folder while this call carries on.
            default: {
                playerViewModel.timeshiftActive = true;
                File file = new File(playerViewModel.application.getCacheDir(), "retour_direct");
                Thread thread = new Thread(new androidx.core.app.a_2(17, file), "RetourDirectNettoyage");
                // As a daemon, the thread does not keep the JVM alive on its own.
                thread.setDaemon(true);
                thread.start();
                // The session gets a file inside retour_direct, named by r_2.b from
                // System.nanoTime() and v, plus the OkHttp factory read from
                // streamOptimizer.dataSourceFactory.
                return new CacheSession(new File(file, r_2.b(System.nanoTime(), "v")),
                        (OkHttpDataSource.Factory) playerViewModel.streamOptimizer.dataSourceFactory.getValue());
            }
        }
    }
}
