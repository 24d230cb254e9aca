/*
 * Draws the premium home screen for one composition pass. It starts with a full-size background
 * whose image comes from the current stream. Over it sits a content layer with the header and a
 * playlist-driven main area, followed by a stack of conditional overlays. All input arrives
 * through the constructor as callbacks and observable state holders, and c reads them, mostly
 * through HomeScreenKt.uiState(playlistState), to choose what to emit. The main area shows loading
 * content, an expanded or compact stream list, or an empty placeholder, depending on the
 * playlists, the loading flag and isExpanded. Callbacks and derived states are kept in the
 * composer's slots and rebuilt only when an input they are compared against changes.
 */
package app.ui.home;

import androidx.compose.foundation.layout.FillElement;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.WeatherSnapshot;
import com.evrino.pro.player.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.render.ViewModelAction;
import app.activation3.Activated;
import app.activation3.Idle;
import callbacks.HomeViewModelCallback;
import app.ui2.ResetStateAction;
import app.player.ui.EpgOverlayKt;
import app.navigation.BootStatusUpdater;
import handlers.ViewModelCallback;
import app.city.KeyboardActionHandler;
import s0.r2_2;
import app.theme.AppThemePalette;
import theme.Dimens;
import app.theme.PaletteIcons;
import app.activation2.StreamToggleAction;
import app.store.b2_2;
import app.store.c2_2;
import app.player2.HomeHubState;
import app.player2.HomeUiState;
import app.player2.HomeViewModel;
import app.player2.HomeViewModel2;
import viewmodel.PlayerViewModel;
import viewmodel.WeatherState;

/**
 * Holds everything c needs in final fields. No field is reassigned after construction, so each
 * pass sees current values only through the state holders' getValue.
 */
public final class PremiumAtmosphereContent implements t9.f_2 {
    /**
     * Source of the flows collected in c (audioSetting, displaySetting, parentalSetting,
     * subtitleSetting, liveStreams and others) and receiver of the cached activation, picker and
     * overlay callbacks. Those callbacks are rebuilt when this instance changes.
     */
    public final HomeViewModel2 viewModel;
    /**
     * Captured by the playlist picker's action callback, which is rebuilt whenever this value
     * changes.
     */
    public final t9.a_2 onBackClick;
    /**
     * Passed to both stream lists and wrapped together with showFavorites by the EPG overlay's
     * stream callback.
     */
    public final t9.c_2 onSelectStream;
    /**
     * Passed to both stream lists and captured by the city-selection callback, which is rebuilt
     * when this instance changes.
     */
    public final HomeViewModel streamState;
    /**
     * Read as HomeHubState: currentStream feeds the backdrop and the expanded list's focus, and
     * lastStream is the fallback focus when currentStream is null.
     */
    public final v0.t0_2 playerState;
    /**
     * Read as HomeUiState through HomeScreenKt.uiState. Its playlists, loading flag, activation
     * state, MAC address, device key and footer text decide the branches in c.
     */
    public final v0.t0_2 playlistState;
    /**
     * When true, selects the expanded list, the wider column start padding and hides DeviceInfo.
     * It is also passed to the header and to the header overlay content.
     */
    public final boolean isExpanded;
    public final t9.c_2 onOpenPlaylist;
    public final t9.a_2 onDismiss;
    public final t9.a_2 onRetry;
    public final t9.a_2 onShowSettings;
    public final t9.a_2 onRefresh;
    public final t9.a_2 onClose;
    /**
     * Only forwarded to the header content.
     */
    public final m1.n_2 imageLoader;
    /**
     * Both formats are only forwarded to the header content.
     */
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dateFormat;
    public final ka.c_2 colorScheme;
    public final d0.b0_2 scrollState;
    /**
     * When its value is true, the EPG overlay is shown, and that overlay's stream and dismiss
     * callbacks capture this state.
     */
    public final v0.t0_2 showFavorites;
    /**
     * When its value is true, the playlist picker is shown; all three of the picker's callbacks
     * capture this state.
     */
    public final v0.t0_2 showHistory;
    /**
     * Only forwarded to the header content; c itself never reads its value.
     */
    public final v0.t0_2 showWeather;
    public final m1.n_2 weatherIcon;
    /**
     * Holds a WeatherSnapshot or null. Its city name seeds the city search query, and it is
     * compared when deciding whether to rebuild either list content.
     */
    public final b2_2 weatherSnapshot;
    public final b2_2 isWeatherVisible;
    public final PlayerViewModel themeState;
    /**
     * Passed to both list contents and compared in both rebuild checks, as are isLoading and
     * isPlaying.
     */
    public final b2_2 errorMessage;
    public final boolean isTablet;
    public final b2_2 isLoading;
    public final b2_2 isPlaying;
    /**
     * Used only by the compact list, where it is also part of the rebuild check.
     */
    public final t9.c_2 onSeek;
    /**
     * Gates the city search dialog in c when its value is true, and is handed uncompared to both
     * list contents.
     */
    public final v0.t0_2 showBanner;
    /**
     * Holds a String or null; a non-null value is shown in the missing-channel toast and keys the
     * effect started for it.
     */
    public final v0.t0_2 notice;
    /**
     * Its String value is passed to the activation screen as the third argument.
     */
    public final b2_2 playlistItems;
    /**
     * Holds the WeatherState passed to the city search dialog.
     */
    public final b2_2 weatherState;

    /**
     * Stores each argument unchanged. Several parameters are typed v0.t0_2 but stored in b2_2
     * fields, which Java accepts only because v0.t0_2 is assignable to b2_2; c reads those fields
     * only through getValue.
     */
    public PremiumAtmosphereContent(HomeViewModel2 viewModel, t9.a_2 onBackClick, t9.c_2 onSelectStream,
            HomeViewModel streamState, v0.t0_2 playerState, v0.t0_2 playlistState, boolean isExpanded,
            t9.c_2 onOpenPlaylist, t9.a_2 onDismiss, t9.a_2 onRetry, t9.a_2 onShowSettings, t9.a_2 onRefresh,
            t9.a_2 onClose, m1.n_2 imageLoader, SimpleDateFormat timeFormat, SimpleDateFormat dateFormat,
            ka.c_2 colorScheme, d0.b0_2 scrollState, v0.t0_2 showFavorites, v0.t0_2 showHistory,
            v0.t0_2 showWeather, m1.n_2 weatherIcon, v0.t0_2 weatherSnapshot, v0.t0_2 isWeatherVisible,
            PlayerViewModel themeState, v0.t0_2 errorMessage, boolean isTablet, v0.t0_2 isLoading,
            v0.t0_2 isPlaying, t9.c_2 onSeek, v0.t0_2 showBanner, v0.t0_2 notice, v0.t0_2 playlistItems,
            v0.t0_2 weatherState) {
        this.viewModel = viewModel;
        this.onBackClick = onBackClick;
        this.onSelectStream = onSelectStream;
        this.streamState = streamState;
        this.playerState = playerState;
        this.playlistState = playlistState;
        this.isExpanded = isExpanded;
        this.onOpenPlaylist = onOpenPlaylist;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onShowSettings = onShowSettings;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.imageLoader = imageLoader;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.colorScheme = colorScheme;
        this.scrollState = scrollState;
        this.showFavorites = showFavorites;
        this.showHistory = showHistory;
        this.showWeather = showWeather;
        this.weatherIcon = weatherIcon;
        this.weatherSnapshot = weatherSnapshot;
        this.isWeatherVisible = isWeatherVisible;
        this.themeState = themeState;
        this.errorMessage = errorMessage;
        this.isTablet = isTablet;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.onSeek = onSeek;
        this.showBanner = showBanner;
        this.notice = notice;
        this.playlistItems = playlistItems;
        this.weatherState = weatherState;
    }

    /**
     * Composes the screen. The three Object arguments are cast to the scope, the composer and an
     * int change mask, and e9.b0_2.a is returned on every path.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        c0.t_2 scope = (c0.t_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h1.g_2 bottomCenter = h1.b_2.k;
        Long zero = 0L;
        h1.f_2 centerVertically = h1.b_2.n;
        u9.j_2.f(scope, "$this$PremiumAtmosphereBackground");
        // Skip test: with changed = 16, 16 & 0x11 is 16, so if composer.D() also returns true only
        // composer.Q() runs and nothing is emitted. With changed = 17 the mask gives 17 and the
        // full body runs.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            h1.l_2 modifier = h1.l_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Fields are copied to locals so the long body and the objects built inside it work
            // with plain local values.
            HomeViewModel2 viewModel = this.viewModel;
            t9.a_2 onBackClick = this.onBackClick;
            t9.c_2 onSelectStream = this.onSelectStream;
            HomeViewModel streamState = this.streamState;
            v0.t0_2 playerState = this.playerState;
            v0.t0_2 playlistState = this.playlistState;
            boolean isExpanded = this.isExpanded;
            t9.c_2 onOpenPlaylist = this.onOpenPlaylist;
            t9.a_2 onDismiss = this.onDismiss;
            t9.a_2 onRetry = this.onRetry;
            t9.a_2 onShowSettings = this.onShowSettings;
            t9.a_2 onRefresh = this.onRefresh;
            t9.a_2 onClose = this.onClose;
            m1.n_2 imageLoader = this.imageLoader;
            SimpleDateFormat timeFormat = this.timeFormat;
            SimpleDateFormat dateFormat = this.dateFormat;
            ka.c_2 colorScheme = this.colorScheme;
            d0.b0_2 scrollState = this.scrollState;
            v0.t0_2 showFavorites = this.showFavorites;
            v0.t0_2 showHistory = this.showHistory;
            v0.t0_2 showWeather = this.showWeather;
            m1.n_2 weatherIcon = this.weatherIcon;
            b2_2 weatherSnapshot = this.weatherSnapshot;
            b2_2 isWeatherVisible = this.isWeatherVisible;
            PlayerViewModel themeState = this.themeState;
            b2_2 errorMessage = this.errorMessage;
            boolean isTablet = this.isTablet;
            b2_2 isLoading = this.isLoading;
            b2_2 isPlaying = this.isPlaying;
            t9.c_2 onSeek = this.onSeek;
            v0.t0_2 showBanner = this.showBanner;
            v0.t0_2 notice = this.notice;
            b2_2 playlistItems = this.playlistItems;
            b2_2 weatherState = this.weatherState;
            h1.g_2 topStart = h1.b_2.d;
            // Root node: the measure policy, composition locals, compound hash and modifier are
            // applied in this order. The hash is only set when the composer's O flag is true or
            // the value read back differs from rootHash. The same sequence repeats for every node
            // below, and each node begun with a0 in this method is later closed by r.
            e2.i0_2 rootPolicy = c0.p_2.e(topStart, false);
            int rootHash = composer.P;
            v0.d1_2 rootLocals = composer.m();
            h1.o_2 rootModifier = h1.a_2.c(fillMaxSize, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rootPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(rootLocals, setLocals, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), rootHash)) {
                m0.i_2.D(rootHash, composer, rootHash, setHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rootModifier, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Stream currentStream = ((HomeHubState) playerState.getValue()).currentStream;
            // Every path out of the labeled block assigns backdropUrl, which Java's
            // definite-assignment rule needs before its use below. The break leaves early once a
            // backdrop survives the check.
            String backdropUrl;
            // Prefers a non-blank backdrop and falls back to the stream logo
            resolved: {
                if (currentStream != null) {
                    backdropUrl = currentStream.getBackdropUrl();
                    if (backdropUrl != null) {
                        if (ca.o_2.z0(backdropUrl)) {
                            backdropUrl = null;
                        }
                        if (backdropUrl != null) {
                            break resolved;
                        }
                    }
                }
                // Reached when there is no current stream or its backdrop was dropped. For
                // example, a stream with a dropped backdrop but a logo yields the logo, and a null
                // currentStream yields null because this re-read is null too.
                Stream logoStream = ((HomeHubState) playerState.getValue()).currentStream;
                if (logoStream != null) {
                    backdropUrl = logoStream.getLogo();
                } else {
                    backdropUrl = null;
                }
            }
            // The key selector is built only when the slot read back is the empty marker. It is
            // then reused on every later pass, since no input is compared for it.
            composer.W(-1552328198);
            Object keySelector = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (keySelector == empty) {
                keySelector = new MappingLambda(3);
                composer.g0(keySelector);
            }
            t9.c_2 contentKey = (t9.c_2) keySelector;
            composer.p(false);
            // Hands backdropUrl, the cached key selector, the label bg_anim and
            // HomeScreenSingletons.backdropContent to p0.c_2.a; a null URL is passed on unchanged.
            p0.c_2.a(backdropUrl, null, contentKey, null, "bg_anim", null, HomeScreenSingletons.backdropContent, composer,
                    1597824);
            // deviceName is collected from viewModel.audioSetting with "" as its initial value,
            // and is later used by the expanded list content and by DeviceInfo.
            String deviceName = (String) v0.d_2.w(viewModel.audioSetting, "", null, composer, 48, 2).getValue();
            if (ca.o_2.z0(deviceName)) {
                // Without a stored name, the last six MAC digits are shown
                deviceName = ca.o_2.T0(6, ca.u_2.h0(((HomeUiState) playlistState.getValue()).macAddress, ":", ""))
                        .toUpperCase(Locale.ROOT);
                // Upper-casing uses Locale.ROOT so the suffix does not change with the device
                // language. For example, aa:bb:cc:dd:ee:ff becomes aabbccddeeff after colon
                // removal and DDEEFF after the six-digit cut.
                u9.j_2.e(deviceName, "toUpperCase(...)");
            }
            // Second full-size node inside the root, holding the main column, the header overlay
            // and the header. The overlays later in c are emitted after this node closes.
            e2.i0_2 contentPolicy = c0.p_2.e(topStart, false);
            int contentHash = composer.P;
            v0.d1_2 contentLocals = composer.m();
            h1.o_2 contentModifier = h1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(contentPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(contentLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), contentHash)) {
                m0.i_2.D(contentHash, composer, contentHash, setHash);
            }
            v0.d_2.Y(contentModifier, setModifier, composer);
            // overlayVisible starts as FALSE and is created once, then shared with
            // HomeHeaderContent and with the animated overlay below, so both work on the same
            // state object.
            composer.W(1828764514);
            Object overlaySlot = composer.M();
            if (overlaySlot == empty) {
                overlaySlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(overlaySlot);
            }
            v0.t0_2 overlayVisible = (v0.t0_2) overlaySlot;
            composer.p(false);
            // Both settings are collected with 0L as their initial value. parentalSetting is
            // converted into the header's time below, while displaySettingState is handed to the
            // header as a state.
            v0.t0_2 displaySettingState = v0.d_2.w(viewModel.displaySetting, zero, null, composer, 48, 2);
            b2_2 parentalSettingState = v0.d_2.w(viewModel.parentalSetting, zero, null, composer, 48, 2);
            // Worked values: rawTime 1700000000 is at least 1 and below 1e11, so it becomes
            // 1700000000000. rawTime 1700000000000 is already at least 1e11 and stays as is.
            // rawTime 0 fails the lower bound and stays 0.
            long rawTime = ((Number) parentalSettingState.getValue()).longValue();
            // Values below 1e11 are taken as seconds and converted to milliseconds
            long timeMillis = 1L <= rawTime && rawTime < 100000000000L
                    ? ((Number) parentalSettingState.getValue()).longValue() * 1000L
                    : ((Number) parentalSettingState.getValue()).longValue();
            // The header gets the converted time, callbacks, formats, layout flags and shared
            // states. It is wrapped by d1.d_2.b under a fixed key and invoked only after the main
            // column and the overlay animation.
            HomeHeaderContent headerContent = new HomeHeaderContent(timeMillis, onOpenPlaylist, onDismiss, onRetry,
                    onShowSettings, onRefresh, onClose, imageLoader, timeFormat, dateFormat, isExpanded, colorScheme,
                    scrollState, playlistState, displaySettingState, showFavorites, showHistory, showWeather,
                    overlayVisible, weatherIcon);
            d1.c_2 header = d1.d_2.b(1848575189, headerContent, composer);
            // The column start padding is HomeLayoutDimens.expandedStartPadding when expanded and
            // HomeScreenKt.compactStartPadding otherwise; the other three paddings are 0.
            h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.o(fillMaxSize,
                    isExpanded ? HomeLayoutDimens.expandedStartPadding : HomeScreenKt.compactStartPadding, 0.0F, 0.0F,
                    0.0F, 14);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.o_2 columnComposed = h1.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                m0.i_2.D(columnHash, composer, columnHash, setHash);
            }
            v0.d_2.Y(columnComposed, setModifier, composer);
            h1.o_2 mainModifier = a2.b_2.N(androidx.compose.foundation.layout.c_2.f(modifier));
            e2.i0_2 mainPolicy = c0.p_2.e(topStart, false);
            int mainHash = v0.d_2.H(composer);
            v0.d1_2 mainLocals = composer.z();
            h1.o_2 mainComposed = h1.a_2.c(mainModifier, composer);
            g2.i_2 mainFactory = g2.j_2.a();
            // When f1.u_2.x rejects composer.y(), v0.d_2.J() is called and throw null raises a
            // NullPointerException, so the node is never started. The same guard precedes each
            // node built this way below.
            if (!f1.u_2.x(composer.y())) {
                v0.d_2.J();
                throw null;
            }
            composer.a0();
            if (composer.C()) {
                composer.l(mainFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(mainPolicy, g2.j_2.c(), composer);
            v0.d_2.Y(mainLocals, g2.j_2.e(), composer);
            g2.h_2 mainSetHash = g2.j_2.b();
            if (composer.C() || !u9.j_2.a(composer.M(), mainHash)) {
                m0.i_2.D(mainHash, composer, mainHash, mainSetHash);
            }
            v0.d_2.Y(mainComposed, g2.j_2.d(), composer);
            // Exactly one of four bodies is emitted: loading with no playlists, playlists with the
            // expanded layout, playlists with the compact layout, or an empty placeholder. For
            // example, loading with three playlists skips this branch and shows a list, and the
            // progress indicator further down is added.
            if (HomeScreenKt.uiState(playlistState).isLoading()
                    && HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty()) {
                composer.W(-1890846385);
                h1.o_2 loadingModifier = androidx.compose.foundation.layout.c_2.d(modifier);
                e2.i0_2 loadingPolicy = c0.p_2.e(h1.b_2.h, false);
                int loadingHash = v0.d_2.H(composer);
                v0.d1_2 loadingLocals = composer.z();
                h1.o_2 loadingComposed = h1.a_2.c(loadingModifier, composer);
                g2.i_2 loadingFactory = g2.j_2.a();
                if (!f1.u_2.x(composer.y())) {
                    v0.d_2.J();
                    throw null;
                }
                composer.a0();
                if (composer.C()) {
                    composer.l(loadingFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(loadingPolicy, g2.j_2.c(), composer);
                v0.d_2.Y(loadingLocals, g2.j_2.e(), composer);
                g2.h_2 loadingSetHash = g2.j_2.b();
                if (composer.C() || !u9.j_2.a(composer.M(), loadingHash)) {
                    m0.i_2.D(loadingHash, composer, loadingHash, loadingSetHash);
                }
                v0.d_2.Y(loadingComposed, g2.j_2.d(), composer);
                HomeScreenKt.LoadingContent(HomeScreenKt.uiState(playlistState).loadingStage,
                        HomeScreenKt.uiState(playlistState).getLoadingProgress(), composer, 0);
                composer.r();
                composer.s();
            } else if (!HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty() && isExpanded) {
                composer.W(-1890405069);
                // The expanded list focuses currentStream, falling back to lastStream; focusStream
                // is still null if both are null.
                Stream focusStream = ((HomeHubState) playerState.getValue()).currentStream;
                if (focusStream == null) {
                    focusStream = ((HomeHubState) playerState.getValue()).lastStream;
                }
                h1.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(modifier);
                float startPadding = HomeLayoutDimens.expandedContentPadding;
                float edgePadding = Dimens.edgePadding;
                c0.h1_2 contentPadding = androidx.compose.foundation.layout.a_2.b(startPadding, 16, edgePadding,
                        edgePadding);
                // Expanded lists use 13 between items and the HomeLayoutDimens and Dimens
                // paddings; the compact branch uses 28 on the sides and 22 between items.
                c0.f_2 spacing = c0.i_2.g(13);
                composer.W(-338044956);
                // Using | rather than || makes every comparison run on each pass, even after one
                // reports a change. showBanner, weatherIcon and notice are passed to the content
                // but not compared, so a new instance of only those reuses the stored content.
                boolean inputsChanged = composer.f(weatherSnapshot) | composer.f(isWeatherVisible)
                        | composer.h(streamState) | composer.f(playlistState) | composer.f(onOpenPlaylist)
                        | composer.h(themeState) | composer.f(onShowSettings) | composer.h(focusStream)
                        | composer.f(errorMessage) | composer.g(isTablet) | composer.f(onSelectStream)
                        | composer.f(playerState) | composer.h(viewModel) | composer.f(isLoading)
                        | composer.f(isPlaying) | composer.f(deviceName);
                Object listContent = composer.M();
                if (inputsChanged || listContent == empty) {
                    listContent = new ExpandedStreamContent(focusStream, streamState, weatherSnapshot,
                            isWeatherVisible, showBanner, playlistState, onOpenPlaylist, themeState, onShowSettings,
                            weatherIcon, isTablet, onSelectStream, errorMessage, playerState, viewModel, isLoading,
                            isPlaying, notice, deviceName);
                    composer.g0(listContent);
                }
                t9.c_2 listBody = (t9.c_2) listContent;
                composer.s();
                // The expanded list is given scrollState, which the header also receives; the
                // compact list below gets null in that position.
                a.a_2.h(listModifier, scrollState, contentPadding, spacing, null, null, false, listBody, composer,
                        24582, 232);
                composer.s();
            } else if (!HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty()) {
                composer.W(-1884341066);
                h1.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(modifier);
                float sidePadding = 28;
                c0.h1_2 contentPadding = androidx.compose.foundation.layout.a_2.b(sidePadding, 20, sidePadding, 40);
                c0.f_2 spacing = c0.i_2.g(22);
                composer.W(-337861185);
                // The compared inputs differ from the expanded branch: onSeek is included, while
                // showBanner, showFavorites and notice are passed without comparison.
                boolean inputsChanged = composer.f(weatherSnapshot) | composer.f(isWeatherVisible)
                        | composer.h(streamState) | composer.f(playlistState) | composer.f(playerState)
                        | composer.f(errorMessage) | composer.h(themeState) | composer.g(isTablet)
                        | composer.f(onSelectStream) | composer.f(onOpenPlaylist) | composer.f(onSeek)
                        | composer.h(viewModel) | composer.f(isLoading) | composer.f(isPlaying);
                Object listContent = composer.M();
                if (inputsChanged || listContent == empty) {
                    listContent = new StreamItemContent(streamState, weatherSnapshot, isWeatherVisible, showBanner,
                            playlistState, themeState, isTablet, onSelectStream, playerState, errorMessage,
                            onOpenPlaylist, onSeek, showFavorites, viewModel, isLoading, isPlaying, notice);
                    composer.g0(listContent);
                }
                t9.c_2 listBody = (t9.c_2) listContent;
                composer.s();
                a.a_2.h(listModifier, null, contentPadding, spacing, null, null, false, listBody, composer, 24582,
                        234);
                composer.s();
            } else {
                composer.W(-1877365260);
                // Reached only with no playlists and no loading in progress. Only an empty node
                // fills the area here, and the activation screen below appears if the state is not
                // Activated.
                c0.p_2.a(androidx.compose.foundation.layout.c_2.d(modifier), composer, 6);
                composer.s();
            }
            composer.r();
            composer.W(-1188321028);
            // DeviceInfo shows the MAC address and deviceName only in the compact layout.
            if (!isExpanded) {
                HomeScreenKt.DeviceInfo(HomeScreenKt.uiState(playlistState).macAddress, deviceName, composer, 0);
            }
            composer.s();
            composer.r();
            // Shown according to overlayVisible; the enter and exit transitions are each built
            // from w.d_2.p(180, 6, null).
            androidx.compose.animation.a_2.c((Boolean) overlayVisible.getValue(), null,
                    v.c0_2.a(w.d_2.p(180, 6, null), 2), v.c0_2.b(w.d_2.p(180, 6, null), 2), null,
                    d1.d_2.b(-1718091219, new HeaderOverlayContent(isExpanded), composer), composer, 200064, 18);
            // Invoked after the column and the overlay, so the header is the last child of the
            // content node.
            header.invoke(composer, 6);
            composer.r();
            composer.W(-1551619493);
            // Complements the first main-area branch: while loading with playlists already
            // present, an indicator is placed at the top start. It uses the palette accent, plus
            // the accent at 0.1 alpha as its second color.
            if (HomeScreenKt.uiState(playlistState).isLoading()
                    && !HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty()) {
                h1.o_2 progressModifier = boxScope.a(androidx.compose.foundation.layout.c_2
                        .g(androidx.compose.foundation.layout.c_2.f(modifier), 3), topStart);
                c2_2 localPalette = PaletteIcons.localPalette;
                s0.h1_2.d(progressModifier, ((AppThemePalette) composer.k(localPalette)).accent,
                        o1.v_2.c(((AppThemePalette) composer.k(localPalette)).accent, 0.1F), 0, 0.0F, composer, 0);
            }
            composer.s();
            // Read once and reused by both the activation-screen check and the status banner
            // check.
            boolean activated = HomeScreenKt.uiState(playlistState).activationState instanceof Activated;
            composer.W(-1551587827);
            // The activation screen appears only with no playlists, no loading and an activation
            // state that is not Activated; idle tells it whether that state is Idle.
            if (HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty()
                    && !HomeScreenKt.uiState(playlistState).isLoading() && !activated) {
                String macAddress = HomeScreenKt.uiState(playlistState).macAddress;
                String deviceKey = HomeScreenKt.uiState(playlistState).deviceKey;
                String playlistItemsValue = (String) playlistItems.getValue();
                boolean idle = HomeScreenKt.uiState(playlistState).activationState instanceof Idle;
                composer.W(-1551576194);
                // Both activation callbacks capture viewModel and are rebuilt only when that
                // instance changes.
                boolean submitChanged = composer.h(viewModel);
                Object submitSlot = composer.M();
                if (submitChanged || submitSlot == empty) {
                    submitSlot = new ViewModelCallback(viewModel, 3);
                    composer.g0(submitSlot);
                }
                t9.c_2 onSubmit = (t9.c_2) submitSlot;
                composer.s();
                composer.W(-1551574304);
                boolean actionChanged = composer.h(viewModel);
                Object actionSlot = composer.M();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new PlayerActions(viewModel, 2);
                    composer.g0(actionSlot);
                }
                t9.a_2 onAction = (t9.a_2) actionSlot;
                composer.s();
                ActivationScreenKt.ActivationScreen(macAddress, deviceKey, playlistItemsValue, idle, onSubmit,
                        onAction, composer, 0);
            }
            composer.s();
            // The status string from viewModel.subtitleSetting starts as "" and drives both the
            // banner visibility state and the effect below.
            v0.t0_2 playlistStatus = v0.d_2.w(viewModel.subtitleSetting, "", null, composer, 48, 2);
            String statusKey = (String) playlistStatus.getValue();
            composer.W(-1551546197);
            // noticeVisible is rebuilt whenever the status string changes. It starts true unless
            // the status equals none and the static flag b_2.d is true; for example, failed gives
            // true, and none with the flag set gives false.
            boolean statusChanged = composer.f(statusKey);
            Object noticeSlot = composer.M();
            if (statusChanged || noticeSlot == empty) {
                noticeSlot = v0.d_2.Q(!u9.j_2.a((String) playlistStatus.getValue(), "none")
                        || !android.support.v4.media.session.b_2.d);
                composer.g0(noticeSlot);
            }
            v0.t0_2 noticeVisible = (v0.t0_2) noticeSlot;
            composer.s();
            String statusEffectKey = (String) playlistStatus.getValue();
            composer.W(-1551541673);
            boolean effectChanged = composer.f(playlistStatus) | composer.f(noticeVisible);
            Object effectSlot = composer.M();
            if (effectChanged || effectSlot == empty) {
                // BootStatusUpdater receives the status and noticeVisible. It is started through
                // v0.d_2.h keyed by the status value, so a new status starts it again.
                effectSlot = new BootStatusUpdater(playlistStatus, noticeVisible, null, 3);
                composer.g0(effectSlot);
            }
            t9.e_2 statusEffect = (t9.e_2) effectSlot;
            composer.s();
            v0.d_2.h(statusEffectKey, statusEffect, composer);
            composer.W(-1551533202);
            // The banner needs all three conditions: the Activated state, ca.o_2.z0 returning
            // false for the status, and noticeVisible being true.
            if (activated && !ca.o_2.z0((String) playlistStatus.getValue()) && (Boolean) noticeVisible.getValue()) {
                // Anchored at bottom center and lifted by footerHeight + 20, the same offset the
                // missing-channel toast uses, so the two occupy the same spot.
                h1.o_2 bannerModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, bottomCenter),
                        0.0F, 0.0F, 0.0F, HomeScreenKt.footerHeight + 20, 7);
                c2_2 localPalette = PaletteIcons.localPalette;
                long bannerColor = o1.v_2.c(((AppThemePalette) composer.k(localPalette)).surface, 0.94F);
                float cornerRadius = 12;
                h1.o_2 bannerPadded = androidx.compose.foundation.layout.a_2.l(p0.d_2.G0(
                        androidx.compose.foundation.a_2.b(bannerModifier, bannerColor, i0.e_2.b(cornerRadius)), 1,
                        o1.v_2.c(((AppThemePalette) composer.k(localPalette)).highlight, 0.45F),
                        i0.e_2.b(cornerRadius)), 22, 13);
                c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                int rowHash = v0.d_2.H(composer);
                v0.d1_2 rowLocals = composer.z();
                h1.o_2 rowComposed = h1.a_2.c(bannerPadded, composer);
                g2.i_2 rowFactory = g2.j_2.a();
                if (!f1.u_2.x(composer.y())) {
                    v0.d_2.J();
                    throw null;
                }
                composer.a0();
                if (composer.C()) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, g2.j_2.c(), composer);
                v0.d_2.Y(rowLocals, g2.j_2.e(), composer);
                g2.h_2 rowSetHash = g2.j_2.b();
                if (composer.C() || !u9.j_2.a(composer.M(), rowHash)) {
                    m0.i_2.D(rowHash, composer, rowHash, rowSetHash);
                }
                v0.d_2.Y(rowComposed, g2.j_2.d(), composer);
                c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 9),
                        ((AppThemePalette) composer.k(localPalette)).highlight, i0.e_2.a), composer, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 14), composer);
                // Only the exact status failed picks the failed text; any other value, for example
                // expired, uses playlist_notice_none.
                String noticeText = a.a_2.U(u9.j_2.a((String) playlistStatus.getValue(), "failed")
                        ? R.string.playlist_notice_failed
                        : R.string.playlist_notice_none, composer);
                long textColor = ((AppThemePalette) composer.k(localPalette)).onSurface;
                long fontSize = w9.a_2.z(15);
                long lineHeight = w9.a_2.z(21);
                u2.s_2 fontWeight = u2.s_2.e;
                r2_2.b(noticeText, null, textColor, fontSize, p0.j_2.n(), null, 0L, null, lineHeight, 0, false, 0, 0,
                        null, composer, 199680, 6, 130002);
                composer.r();
            }
            composer.s();
            composer.W(-1551482655);
            // The picker receives the playlists and activePlaylistId. Its select callback is
            // rebuilt when viewModel changes, and its action callback when onBackClick changes.
            if ((Boolean) showHistory.getValue()) {
                List playlists = HomeScreenKt.uiState(playlistState).getPlaylists();
                long activePlaylistId = HomeScreenKt.uiState(playlistState).activePlaylistId;
                composer.W(-1551476897);
                boolean selectChanged = composer.h(viewModel);
                Object selectSlot = composer.M();
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new ViewModelAction(viewModel, showHistory, 15);
                    composer.g0(selectSlot);
                }
                t9.c_2 onPlaylistSelected = (t9.c_2) selectSlot;
                composer.s();
                composer.W(-1551474089);
                boolean backChanged = composer.f(onBackClick);
                Object backSlot = composer.M();
                if (backChanged || backSlot == empty) {
                    backSlot = new StreamToggleAction(onBackClick, showHistory, 3);
                    composer.g0(backSlot);
                }
                t9.a_2 onPlaylistAction = (t9.a_2) backSlot;
                Object dismissSlot = f1.u_2.k(-1551471426, composer);
                if (dismissSlot == empty) {
                    // The dismiss callback captures only showHistory, so it is built once and
                    // never rebuilt, unlike the two callbacks above.
                    dismissSlot = new ResetStateAction(showHistory, 22);
                    composer.g0(dismissSlot);
                }
                t9.a_2 onPickerDismiss = (t9.a_2) dismissSlot;
                composer.s();
                HomeScreenKt.PlaylistPicker(playlists, activePlaylistId, onPlaylistSelected, onPlaylistAction,
                        onPickerDismiss, composer, 24576);
            }
            composer.s();
            composer.W(-1551466723);
            if ((Boolean) showFavorites.getValue()) {
                // These four flows are collected only while this branch runs, that is, while
                // showFavorites is true.
                b2_2 liveStreamsState = v0.d_2.x(viewModel.liveStreams, composer);
                b2_2 groupState = v0.d_2.x(viewModel.selectedGroupView, composer);
                b2_2 visibleStreamsState = v0.d_2.x(viewModel.visibleStreams, composer);
                b2_2 refreshingState = v0.d_2.x(viewModel.isRefreshingView, composer);
                List liveStreams = (List) liveStreamsState.getValue();
                String selectedGroup = (String) groupState.getValue();
                composer.W(-1551453759);
                boolean groupChanged = composer.h(viewModel);
                Object groupSlot = composer.M();
                if (groupChanged || groupSlot == empty) {
                    groupSlot = new ViewModelCallback(viewModel, 2);
                    composer.g0(groupSlot);
                }
                t9.c_2 onGroupSelected = (t9.c_2) groupSlot;
                composer.s();
                List visibleStreams = (List) visibleStreamsState.getValue();
                composer.W(-1551450258);
                boolean streamChanged = composer.f(onSelectStream);
                Object streamSlot = composer.M();
                if (streamChanged || streamSlot == empty) {
                    // The stream callback wraps onSelectStream with showFavorites and follows
                    // onSelectStream. Dismiss is built once, and refresh follows viewModel.
                    streamSlot = new KeyboardActionHandler(onSelectStream, showFavorites, 6);
                    composer.g0(streamSlot);
                }
                t9.c_2 onStreamChosen = (t9.c_2) streamSlot;
                Object dismissSlot = f1.u_2.k(-1551447880, composer);
                if (dismissSlot == empty) {
                    dismissSlot = new ResetStateAction(showFavorites, 23);
                    composer.g0(dismissSlot);
                }
                t9.a_2 onOverlayDismiss = (t9.a_2) dismissSlot;
                composer.s();
                composer.W(-1551446176);
                boolean refreshChanged = composer.h(viewModel);
                Object refreshSlot = composer.M();
                if (refreshChanged || refreshSlot == empty) {
                    refreshSlot = new PlayerActions(viewModel, 1);
                    composer.g0(refreshSlot);
                }
                t9.a_2 onOverlayRefresh = (t9.a_2) refreshSlot;
                composer.s();
                EpgOverlayKt.EpgOverlay(liveStreams, selectedGroup, onGroupSelected, visibleStreams, onStreamChosen,
                        onOverlayDismiss, onOverlayRefresh, (Boolean) refreshingState.getValue(), null, composer,
                        196608, 256);
            }
            composer.s();
            composer.W(-1551440066);
            if ((Boolean) showBanner.getValue()) {
                // The query is the snapshot's city name, or "" when the snapshot or its name is
                // null.
                WeatherSnapshot snapshot = (WeatherSnapshot) weatherSnapshot.getValue();
                String cityName;
                if (snapshot != null) {
                    cityName = snapshot.getCityName();
                } else {
                    cityName = null;
                }
                String cityQuery = cityName == null ? "" : cityName;
                WeatherState weatherValue = (WeatherState) weatherState.getValue();
                composer.W(-1551434139);
                boolean cityChanged = composer.h(streamState);
                Object citySlot = composer.M();
                if (cityChanged || citySlot == empty) {
                    // City selection captures streamState and is rebuilt when it changes; dismiss
                    // captures only showBanner and is built once.
                    citySlot = new HomeViewModelCallback(9, streamState);
                    composer.g0(citySlot);
                }
                t9.c_2 onCitySelected = (t9.c_2) citySlot;
                Object dismissSlot = f1.u_2.k(-1551432030, composer);
                if (dismissSlot == empty) {
                    dismissSlot = new ResetStateAction(showBanner, 24);
                    composer.g0(dismissSlot);
                }
                t9.a_2 onCityDismiss = (t9.a_2) dismissSlot;
                composer.s();
                HomeScreenKt.CitySearchDialog(cityQuery, weatherValue, onCitySelected, onCityDismiss, composer, 3072);
            }
            composer.s();
            // Read once: null hides the toast, and any other value shows it and becomes the key of
            // the ticker effect.
            String missingChannel = (String) notice.getValue();
            composer.W(-1551426021);
            if (missingChannel != null) {
                composer.W(1829583033);
                Object tickerSlot = composer.M();
                if (tickerSlot == empty) {
                    // ClockTicker is built once with notice and reused. Because v0.d_2.h is keyed
                    // by missingChannel, the effect starts again each time a different channel
                    // name appears.
                    tickerSlot = new ClockTicker(notice, null, 1);
                    composer.g0(tickerSlot);
                }
                t9.e_2 noticeEffect = (t9.e_2) tickerSlot;
                composer.s();
                v0.d_2.h(missingChannel, noticeEffect, composer);
                h1.o_2 toastModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, bottomCenter),
                        0.0F, 0.0F, 0.0F, HomeScreenKt.footerHeight + 20, 7);
                // cornerRadius (10) also sets the spacer width between icon and text, and iconSize
                // (18) also serves as the toast's first padding value.
                float cornerRadius = 10;
                h1.o_2 toastClipped = m5.h0_2.s(toastModifier, i0.e_2.b(cornerRadius));
                int colorConstant = o1.v_2.n;
                h1.o_2 toastBordered = p0.d_2.G0(androidx.compose.foundation.a_2.c(toastClipped,
                        o1.v_2.c(kb.k.B(), 0.85F)), 1, o1.v_2.c(kb.k.D(), 0.15F), i0.e_2.b(cornerRadius));
                float iconSize = 18;
                h1.o_2 toastPadded = androidx.compose.foundation.layout.a_2.l(toastBordered, iconSize, 12);
                e2.i0_2 toastPolicy = c0.p_2.e(topStart, false);
                int toastHash = v0.d_2.H(composer);
                v0.d1_2 toastLocals = composer.z();
                h1.o_2 toastComposed = h1.a_2.c(toastPadded, composer);
                g2.i_2 toastFactory = g2.j_2.a();
                if (!f1.u_2.x(composer.y())) {
                    v0.d_2.J();
                    throw null;
                }
                composer.a0();
                if (composer.C()) {
                    composer.l(toastFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(toastPolicy, g2.j_2.c(), composer);
                v0.d_2.Y(toastLocals, g2.j_2.e(), composer);
                g2.h_2 toastSetHash = g2.j_2.b();
                if (composer.C() || !u9.j_2.a(composer.M(), toastHash)) {
                    m0.i_2.D(toastHash, composer, toastHash, toastSetHash);
                }
                v0.d_2.Y(toastComposed, g2.j_2.d(), composer);
                c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                int rowHash = v0.d_2.H(composer);
                v0.d1_2 rowLocals = composer.z();
                h1.o_2 rowComposed = h1.a_2.c(modifier, composer);
                g2.i_2 rowFactory = g2.j_2.a();
                if (!f1.u_2.x(composer.y())) {
                    v0.d_2.J();
                    throw null;
                }
                composer.a0();
                if (composer.C()) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, g2.j_2.c(), composer);
                v0.d_2.Y(rowLocals, g2.j_2.e(), composer);
                g2.h_2 rowSetHash = g2.j_2.b();
                if (composer.C() || !u9.j_2.a(composer.M(), rowHash)) {
                    m0.i_2.D(rowHash, composer, rowHash, rowSetHash);
                }
                v0.d_2.Y(rowComposed, g2.j_2.d(), composer);
                u1.e_2 warningIcon = a.a_2.I();
                long iconTint = o1.o0.d(4294951175L);
                s0.c0_2.b(warningIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconTint,
                        composer, 3504, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, cornerRadius), composer);
                // The text is R.string.home_not_in_playlist formatted with missingChannel as its
                // only argument.
                r2_2.b(a.a_2.V(R.string.home_not_in_playlist, new Object[]{missingChannel}, composer), null,
                        kb.k.D(), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                        131058);
                // The two r calls close the row first and then the toast box.
                composer.r();
                composer.r();
            }
            composer.s();
            composer.W(-1551378451);
            // The footer is emitted whenever playlists exist, whether or not loading is in
            // progress, with its height set from HomeScreenKt.footerHeight.
            if (!HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty()) {
                h1.o_2 footerModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.o(
                                boxScope.a(modifier, h1.b_2.l), 0.0F, 0.0F, 24, 0.0F, 11),
                                HomeScreenKt.footerHeight), 2);
                e2.i0_2 footerPolicy = c0.p_2.e(topStart, false);
                int footerHash = v0.d_2.H(composer);
                v0.d1_2 footerLocals = composer.z();
                h1.o_2 footerComposed = h1.a_2.c(footerModifier, composer);
                g2.i_2 footerFactory = g2.j_2.a();
                if (!f1.u_2.x(composer.y())) {
                    v0.d_2.J();
                    throw null;
                }
                composer.a0();
                if (composer.C()) {
                    composer.l(footerFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(footerPolicy, g2.j_2.c(), composer);
                v0.d_2.Y(footerLocals, g2.j_2.e(), composer);
                g2.h_2 footerSetHash = g2.j_2.b();
                if (composer.C() || !u9.j_2.a(composer.M(), footerHash)) {
                    m0.i_2.D(footerHash, composer, footerHash, footerSetHash);
                }
                v0.d_2.Y(footerComposed, g2.j_2.d(), composer);
                HomeScreenKt.FooterInfo(HomeScreenKt.uiState(playlistState).footerText, composer, 0);
                composer.r();
            }
            composer.s();
            composer.W(-1551341429);
            // Same condition as the first main-area branch, so during the initial load
            // LoadingContent is emitted there and again here as a later child of the root.
            if (HomeScreenKt.uiState(playlistState).isLoading()
                    && HomeScreenKt.uiState(playlistState).getPlaylists().isEmpty()) {
                HomeScreenKt.LoadingContent(HomeScreenKt.uiState(playlistState).loadingStage,
                        HomeScreenKt.uiState(playlistState).getLoadingProgress(), composer, 0);
            }
            composer.s();
            // Closes the root node opened at the start of this branch.
            composer.r();
        }
        // The same value is returned on the skip path and after composing.
        return e9.b0_2.a;
    }
}
