/*
 * A single Function1 whose kind chooses one of twenty callbacks; first and second hold that
 * callback's captured values, and the argument is its input. Each case casts first, second and the
 * argument to the types it expects, so a kind built with the wrong pair fails with
 * ClassCastException. Most cases update a view model or a state holder, or launch a coroutine in a
 * view-model scope through c0_2.u, and then return Unit. Kinds 0, 8 and 14 return a new value
 * built from the argument, and kinds 1 to 3 return whatever the DAO helper returns.
 */
package app.render;

import app.activation.i_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.media3.common.v_2;
import androidx.media3.ui.PlayerView;

import app.activation.ActivationCoroutine;

import app.activation2.HomeViewModel;

import app.activation3.ActivationDiagnostics;

import app.catalogue.PlaybackCoroutine;

import app.catchup.Codec;

import app.city.ActivationViewModel;
import app.city.AuthErrorReporter;
import app.city.EmailInputState;

import app.crash.AppResources;

import app.detail.ui.StreamItemContent;
import app.detail.ui.TitleParser;

import app.player.AttachMode;
import app.player.PlayerViewBinder;

import app.player2.HomeUiState;
import app.player2.HomeViewModel2;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.SearchViewModel;
import app.player2.StreamBrowseViewModel;
import app.player2.StreamDetailViewModel;
import app.player2.ZapperChannel;

import app.ui.home.HomeScreenKt;

import app.ui2.IndexedItemLookup;

import com.evrino.player.data.database.EpgDao_Impl;
import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.data.database.StreamDao_Impl;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import fa.c0_2;

import app.flow.z1_2;

import app.lazy.items.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import n6.m_2;

import q4.d0_2;

import app.store.b2_2;
import app.store.t0_2;

// Several one-argument callbacks in one class; kind selects the callback.
public final class ViewModelAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewModelAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A g_2 state and any state other than f_2 pass through unchanged.
                t1.b_2 fallbackPainter = (t1.b_2) this.first;
                t1.b_2 errorPainter = (t1.b_2) this.second;
                i_2 imageState = (i_2) obj;
                if (imageState instanceof a6.g_2) {
                    return imageState;
                }
                if (!(imageState instanceof a6.f_2)) {
                    return imageState;
                }
                a6.f_2 errorState = (a6.f_2) imageState;
                n6.c_2 errorResult = errorState.b;
                // An error whose result c is an m_2 uses the fallback painter; any other error
                // uses the error painter. If the chosen painter is null, the original error state
                // is kept.
                return errorResult.c instanceof m_2 ? fallbackPainter != null ? new a6.f_2(fallbackPainter, errorResult) : imageState : errorPainter != null ? new a6.f_2(errorPainter, errorResult) : imageState;
            case 1:
                // Kinds 1 to 3 forward the captured DAO, the data and the continuation to a static
                // helper and return its result as is.
                return EpgDao_Impl.forwardInsertPrograms((EpgDao_Impl) this.first, (List) this.second, (Continuation) obj);
            case 2:
                return StreamDao_Impl.callInsertStreamsWithCleanup((StreamDao_Impl) this.first, (List) this.second, (Continuation) obj);
            case 3:
                return StreamDao_Impl.callUpdateEpgIds((StreamDao_Impl) this.first, (Map) this.second, (Continuation) obj);
            case 4:
                ga.d_2 handlerContext = (ga.d_2) this.first;
                v_2 callback = (v_2) this.second;
                Throwable th = (Throwable) obj;
                // The thrown value is not inspected; the callback is removed from the handler in f
                // whenever this is invoked.
                handlerContext.f.removeCallbacks(callback);
                return Unit.INSTANCE;
            case 5:
                d0_2 navController = (d0_2) this.first;
                b2_2 playerState = (t0_2) this.second;
                StreamType streamType = (StreamType) obj;
                Intrinsics.checkNotNullParameter(streamType, "type");
                // The player view model may be absent; when it is present, category mode is set
                // before navigation.
                PlayerViewModel playerViewModel = (PlayerViewModel) playerState.getValue();
                if (playerViewModel != null) {
                    playerViewModel.setCategoryMode(true);
                }
                // The route uses the enum constant's name; for example, LIVE gives
                // "category/LIVE".
                d0_2.n(navController, "category/" + streamType.name(), null, 6);
                return Unit.INSTANCE;
            case 6:
                ActivationViewModel activationViewModel = (ActivationViewModel) this.first;
                String extra = (String) this.second;
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // extra must be non-null, or checkNotNull throws before any state changes.
                Intrinsics.checkNotNull(extra);
                z1_2 emailState = activationViewModel.emailState;
                String trimmed = ca.o_2.U0(input).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = trimmed.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Pattern emailPattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]{2,}$");
                Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(...)");
                if (!emailPattern.matcher(lowerCase).matches()) {
                    emailState.getClass();
                    // An invalid address is stored with the cpt_err_email message and no request
                    // is made.
                    emailState.n(null, new EmailInputState(lowerCase, Integer.valueOf(R.string.cpt_err_email), 4));
                    return Unit.INSTANCE;
                }
                emailState.getClass();
                emailState.n(null, new EmailInputState(lowerCase, (Integer) null, 2));
                // A valid address clears the error and then starts AuthErrorReporter with the
                // address and extra.
                c0_2.u(ViewModelKt.getViewModelScope(activationViewModel), null, null, new AuthErrorReporter(activationViewModel, lowerCase, extra, null, 0), 3);
                return Unit.INSTANCE;
            case 7:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                t9.a_2 onActivated = (t9.a_2) this.second;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(onActivated, "onActivated");
                // While isBusy is true the code is dropped, so repeated submits during a running
                // activation start nothing.
                if (!((Boolean) homeViewModel.isBusy.getValue()).booleanValue()) {
                    c0_2.u(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ActivationCoroutine(homeViewModel, code, onActivated, null, 14), 3);
                }
                return Unit.INSTANCE;
            case 8:
                Ref.ObjectRef messageRef = (Ref.ObjectRef) this.first;
                String m3uUrl = (String) this.second;
                ActivationDiagnostics diagnostics = (ActivationDiagnostics) obj;
                Intrinsics.checkNotNullParameter(diagnostics, "it");
                // Appends a fallback line with the URL passed through ca.o_2.S0 with 60. Mask 63
                // keeps the first six fields, replaces the message and sets the last flag to
                // false.
                return ActivationDiagnostics.copy$default(diagnostics, 0L, null, 0, null, 0, null, messageRef.element + "\n→ Fallback M3U direct : " + ca.o_2.S0(60, m3uUrl) + "…", false, 63);
            case 9:
                Codec resizeSetting = (Codec) this.first;
                PlayerViewModel surfaceViewModel = (PlayerViewModel) this.second;
                PlayerView view = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // Kind 9 turns off focus on the view and binds it in CATEGORY mode with the resize
                // mode from the setting.
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                view.setResizeMode(resizeSetting.resizeMode());
                PlayerViewBinder binder = surfaceViewModel.surfaceCoordinator;
                AttachMode categoryMode = AttachMode.CATEGORY;
                binder.attach(view, categoryMode);
                // A pending preview stream is resumed instead, and nothing else runs.
                if (surfaceViewModel.previewStream != null) {
                    surfaceViewModel.resumeCategoryPreview();
                    return Unit.INSTANCE;
                }
                Player player = surfaceViewModel.exoPlayer;
                z1_2 uiState = surfaceViewModel.uiState;
                Stream stream = ((PlayerUiState) uiState.getValue()).currentStream;
                // Playback resumes only for a LIVE or RADIO stream while the binder is still in
                // category mode.
                if (stream != null && (stream.getType() == StreamType.LIVE || stream.getType() == StreamType.RADIO) && binder.attachMode == categoryMode) {
                    int state = player.getPlaybackState();
                    // Media3 states 3 and 2 are ready and buffering, so an idle or ended player is
                    // left alone.
                    if (state == 3 || state == 2) {
                        surfaceViewModel.resetVolume();
                        while (true) {
                            Object value = uiState.getValue();
                            // This compare-and-set loop retries until l succeeds against the
                            // latest value. Mask 16359 keeps all fields but the fourth and fifth,
                            // which become false and null.
                            if (uiState.l(value, PlayerUiState.copy$default((PlayerUiState) value, null, null, null, false, null, false, false, null, 0L, 0L, false, 0, null, null, 16359))) {
                                break;
                            }
                        }
                        if (!player.getPlayWhenReady()) {
                            try {
                                player.setPlayWhenReady(true);
                                player.play();
                            } catch (Exception e) {
                                // A failure to start the player is logged, and the callback still
                                // returns normally.
                                Log.e("PlayerViewModel", "ExoPlayer op failed [resumeCategorySurface]", e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                StreamBrowseViewModel viewModel = (StreamBrowseViewModel) this.first;
                t0_2 mutableState = (t0_2) this.second;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The state holder is cleared before the group is selected.
                mutableState.setValue(null);
                viewModel.selectGroup(it);
                return Unit.INSTANCE;
            case 11:
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.first;
                Context context = (Context) this.second;
                Stream s = (Stream) obj;
                Intrinsics.checkNotNullParameter(s, "s");
                if (streamBrowseViewModel != null) {
                    // The view model may be null; then only the toast is shown.
                    streamBrowseViewModel.onStreamAction(s);
                }
                String message = "";
                // isFavorite is read after onStreamAction runs, and false picks the fav_added
                // text.
                if (!s.isFavorite()) {
                    Resources resources = AppResources.resources;
                    // Without AppResources.resources the message stays empty, but the toast is
                    // still shown; duration 0 is Toast.LENGTH_SHORT.
                    if (resources != null) {
                        message = resources.getString(R.string.fav_added);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                } else {
                    Resources resources2 = AppResources.resources;
                    if (resources2 != null) {
                        message = resources2.getString(R.string.fav_removed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                }
                Toast.makeText(context, message, 0).show();
                return Unit.INSTANCE;
            case 12:
                StreamDetailViewModel streamDetailViewModel = (StreamDetailViewModel) this.first;
                Stream stream2 = (Stream) this.second;
                Integer episodeNumber = (Integer) obj;
                String seriesName = stream2.getSeriesName();
                if (seriesName == null) {
                    seriesName = stream2.getName();
                }
                Intrinsics.checkNotNullParameter(seriesName, "seriesName");
                // The integer argument is stored in seasonNumber before the episodes are reloaded.
                streamDetailViewModel.seasonNumber.m(episodeNumber);
                streamDetailViewModel.loadSeriesEpisodes();
                return Unit.INSTANCE;
            case 13:
                b2_2 streamsState = (b2_2) this.first;
                StreamDetailViewModel streamDetailViewModel2 = (StreamDetailViewModel) this.second;
                q_2 rowScope = (q_2) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TvLazyRow");
                // The list is read once, so the row is built from that snapshot with
                // IndexedItemLookup(14, list) for keys and StreamItemContent for each item.
                List list = (List) streamsState.getValue();
                rowScope.k0(list.size(), null, new IndexedItemLookup(14, list), new d1.c_2(-522110153, new StreamItemContent(list, streamDetailViewModel2), true));
                return Unit.INSTANCE;
            case 14:
                Ref.ObjectRef year = (Ref.ObjectRef) this.first;
                ArrayList qualities = (ArrayList) this.second;
                ca.i_2 m = (ca.i_2) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                // Takes capture group 1 of the match as the token.
                String token = (String) ((ca.h_2) m.a()).get(1);
                Pattern yearPattern = Pattern.compile("^(19|20)\\d\\d$");
                Intrinsics.checkNotNullExpressionValue(yearPattern, "compile(...)");
                Intrinsics.checkNotNullParameter(token, "input");
                boolean matches = yearPattern.matcher(token).matches();
                String replacement = " ";
                // A token from 1900 to 2099 is stored in year and replaced by a space; for
                // example, "1999" returns " ", while "2100" does not match.
                if (matches) {
                    year.element = token;
                } else if (TitleParser.INSTANCE.isQualityToken(token)) {
                    String upperCase = token.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // A quality token is added in upper case, so "hd" becomes "HD" if
                    // isQualityToken accepts it, and it is also replaced by a space.
                    qualities.add(upperCase);
                } else {
                    // Any other token keeps the text that m.c() returns.
                    replacement = m.c();
                }
                return replacement;
            case 15:
                HomeViewModel2 homeViewModel2 = (HomeViewModel2) this.first;
                t0_2 sidebarCollapsed = (t0_2) this.second;
                PlaylistEntity playlist = (PlaylistEntity) obj;
                Intrinsics.checkNotNullParameter(playlist, "it");
                long id = playlist.getId();
                z1_2 homeState = homeViewModel2.uiState;
                // A reload starts only when a different playlist is picked, and it is given both
                // the new id and the previous active id.
                if (id != ((HomeUiState) homeState.getValue()).activePlaylistId) {
                    c0_2.u(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new PlaybackCoroutine(homeViewModel2, id, ((HomeUiState) homeState.getValue()).activePlaylistId, null), 3);
                }
                float railWidth = HomeScreenKt.collapsedRailWidth;
                // The sidebar state is set to false on every pick, even when the playlist did not
                // change.
                sidebarCollapsed.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                PlayerViewModel fullscreenViewModel = (PlayerViewModel) this.first;
                b2_2 resizeState = (b2_2) this.second;
                PlayerView playerView = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(playerView, "view");
                playerView.setResizeMode(((Codec) resizeState.getValue()).resizeMode());
                // Kind 16 binds the view in FULLSCREEN mode with the resize mode read from the
                // state when it is invoked.
                fullscreenViewModel.surfaceCoordinator.attach(playerView, AttachMode.FULLSCREEN);
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.first).invoke(((ZapperChannel) this.second).stream);
                return Unit.INSTANCE;
            case 18:
                SearchViewModel searchViewModel = (SearchViewModel) this.first;
                b2_2 queryState = (b2_2) this.second;
                String digit = (String) obj;
                Intrinsics.checkNotNullParameter(digit, "it");
                // The digit is appended to the current query; for example, "12" plus "3" gives
                // "123".
                searchViewModel.updateQuery(((String) queryState.getValue()) + digit);
                return Unit.INSTANCE;
            case 19:
                ((home.ui.MainViewModel) this.first).awaitPlaylist((t9.a_2) this.second);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 19 ends up here and launches z3.v_2 with the stream and
                // the reason in the player's scope.
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.first;
                Stream stream3 = (Stream) this.second;
                String raison = (String) obj;
                Intrinsics.checkNotNullParameter(raison, "raison");
                c0_2.u(ViewModelKt.getViewModelScope(playerViewModel2), null, null, new z3.v_2(playerViewModel2, stream3, raison, null, 13), 3);
                return Unit.INSTANCE;
        }
    }
}
