package app.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;

import app.activation.AsyncImage;
import app.animation.ToggleRowRestart;
import app.channel.ui.PreviewContentHolder;
import app.core2.IconSet;
import app.crash.AppResources;
import app.player.ui.CrashSectionContent;
import app.player.ui.ListCallbacks;
import app.settings2.ChannelListFactories;
import app.playlist3.PlaylistRepository;
import app.settings2.HomeViewModel;
import app.player.ui4.PlayerControlsContent;
import app.settings2.PlaylistKind;
import app.settings2.SectionListContent;
import app.settings2.SettingsLambdas;
import app.settings2.SettingsScreenContent;
import app.settings2.ToggleContent;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.home.ValueUpdateLambda;
import app.ui2.DeviceInfo;
import app.ui2.DeviceTypeUtils;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.s0_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import e2.i0_2;

import h1.l_2;

import h2.i1_2;
import java.lang.reflect.Field;
import java.util.List;
import app.graphics.o0;
import app.graphics.v_2;

import s0.c0_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import app.playlist.o1_2;
import app.playlist.p1_2;

public abstract class SettingsScreenKt {
    public static u1.e_2 cachedIcon;
    public static Field reflectedField;
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_INDEX = 0;

    public static final void showCrashSection(int i, o_2 composer) {
        v0.o0 policy = v0.o0.i;
        composer.Y(57518757);
        // When i is 0 and composer.D() is true the body is skipped, but the tail still registers
        // ListCallbacks variant 26.
        if (i == 0 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-2033428747);
            Object rememberedCrash = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (rememberedCrash == empty) {
                // The crash log is read from the context only on the first pass. After that the
                // text changes only through crashText$delegate, which CrashSectionContent also
                // receives.
                rememberedCrash = v0.d_2.P(AppUtils.readCrashLog(context), policy);
                composer.g0(rememberedCrash);
            }
            t0_2 crashText$delegate = (t0_2) rememberedCrash;
            composer.p(false);
            String crashValue = (String) crashText$delegate.getValue();
            composer.W(-2033422851);
            // hasCrash is recomputed whenever the crash text differs from the last pass, so
            // clearing the log through the delegate hides the section on the next pass.
            boolean invalid = composer.f(crashValue);
            Object rememberedHasCrash = composer.M();
            if (invalid || rememberedHasCrash == empty) {
                // A crash is shown only when the log is not blank and is not the "no crash" text
                boolean hasCrashValue;
                // A blank log never counts as a crash, whatever the resource text is.
                if (!ca.o_2.z0((String) crashText$delegate.getValue())) {
                    String currentCrash = (String) crashText$delegate.getValue();
                    Resources resources = AppResources.resources;
                    String noCrashText;
                    // Without loaded resources the "no crash" text is not available and the
                    // comparison falls back to an empty string.
                    if (resources == null) {
                        noCrashText = "";
                    } else {
                        noCrashText = resources.getString(R.string.set_no_crash);
                    }
                    if (!ca.u_2.i0(currentCrash, noCrashText, false)) {
                        hasCrashValue = true;
                    } else {
                        hasCrashValue = false;
                    }
                } else {
                    hasCrashValue = false;
                }
                rememberedHasCrash = hasCrashValue;
                composer.g0(rememberedHasCrash);
            }
            boolean hasCrash = (Boolean) rememberedHasCrash;
            composer.p(false);
            // Without a crash the method returns here with ListCallbacks variant 25, so the shared
            // tail below, which registers variant 26, is never reached. Keep this return, or both
            // callbacks would be set.
            if (!hasCrash) {
                h1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ListCallbacks(i, 25);
                    return;
                }
                return;
            }
            composer.W(-2033414287);
            Object rememberedConfirm = composer.M();
            if (rememberedConfirm == empty) {
                rememberedConfirm = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(rememberedConfirm);
            }
            t0_2 confirmDelete$delegate = (t0_2) rememberedConfirm;
            composer.p(false);
            i1_2 clipboard = (i1_2) composer.k(h2.m1_2.d);
            // Container and border share one base color and differ only in alpha: 0.12 for the
            // fill, 0.4 for the 1-unit border.
            long containerColor = v_2.c(o0.d(4293212469L), 0.12F);
            i0.d_2 shape = i0.e_2.b(12);
            x.m_2 border = BorderStrokes.create(v_2.c(o0.d(4293212469L), 0.4F), 1);
            j2_2.a(androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    d1.d_2.b(945915818, new CrashSectionContent(confirmDelete$delegate, crashText$delegate, clipboard, context), composer), composer, 14156166, 56);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListCallbacks(i, 26);
        }
    }

    public static final void SettingsScreen(HomeViewModel homeViewModel, t9.a_2 onBack, t9.a_2 onSkipToNow, t9.a_2 onHotChannels,
            t9.a_2 onNavFavorites, t9.a_2 onCloudBackups, t9.a_2 onGlobalSearch, t9.a_2 onStartDownload, o_2 composer, int i) {
        composer.Y(-361266465);
        Integer changedFlags = 6;
        int dirty = i | 2 | (composer.h(onBack) ? 32 : 16) | (composer.h(onSkipToNow) ? 256 : 128) | (composer.h(onHotChannels) ? 2048 : 1024)
                | (composer.h(onCloudBackups) ? 131072 : 65536) | (composer.h(onGlobalSearch) ? 1048576 : 524288) | (composer.h(onStartDownload) ? 8388608 : 4194304);
        HomeViewModel homeVm;
        // The body is skipped only when the masked dirty flags match this exact pattern and
        // composer.D() is true. Any changed callback bit forces the full rebuild below.
        if ((0x490493 & dirty) == 4785298 && composer.D()) {
            composer.Q();
            homeVm = homeViewModel;
        } else {
            composer.S();
            int dirtyAfterDefaults;
            HomeViewModel viewModel;
            // The caller's homeViewModel is used as given only when bit 0 of i is set and
            // composer.B() is false. Otherwise it is replaced by the one resolved from the current
            // ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.B()) {
                composer.Q();
                // Both branches clear bits 0xe (the homeViewModel slot), so later masks see only
                // the callback bits.
                dirtyAfterDefaults = dirty & ~0xe;
                viewModel = homeViewModel;
            } else {
                composer.X(1890788296);
                f1_2 current = o4.b_2.a(composer);
                // With no ViewModelStoreOwner in scope this throws instead of building a detached
                // view model. The same check guards each of the three lookups below.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b1_2 factory = y1.c_2.I(current, composer);
                composer.X(1729797275);
                // Creation extras come from the owner when it is an androidx.lifecycle.j_2, and
                // n4.a_2.b is used otherwise.
                n4.c_2 extras = current instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current).c() : n4.a_2.b;
                androidx.lifecycle.z0_2 resolvedViewModel = IconSet.obtainViewModel(HomeViewModel.class, current, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (HomeViewModel) resolvedViewModel;
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.q();
            // Each view model flow becomes a state delegate here. The values are read later inside
            // ToggleContent and the layout, not in this method.
            t0_2 appPlayer$delegate = v0.d_2.x(viewModel.appPlayer, composer);
            t0_2 accountInfo$delegate = v0.d_2.x(viewModel.accountInfo, composer);
            t0_2 epgOffsetMinutes$delegate = v0.d_2.x(viewModel.epgOffsetMinutes, composer);
            t0_2 epgTimezoneId$delegate = v0.d_2.x(viewModel.epgTimezoneId, composer);
            t0_2 reminderOffsetMinutes$delegate = v0.d_2.x(viewModel.reminderOffsetMinutes, composer);
            t0_2 reminderSnoozeMinutes$delegate = v0.d_2.x(viewModel.reminderSnoozeMinutes, composer);
            t0_2 catchupSnapshot$delegate = v0.d_2.x(viewModel.catchupSnapshot, composer);
            t0_2 catchupBufferBeforeMinutes$delegate = v0.d_2.x(viewModel.catchupBufferBeforeMinutes, composer);
            t0_2 catchupBufferAfterMinutes$delegate = v0.d_2.x(viewModel.catchupBufferAfterMinutes, composer);
            t0_2 useFullQualityFallback$delegate = v0.d_2.x(viewModel.useFullQualityFallback, composer);
            t0_2 seamlessAvRecovery$delegate = v0.d_2.x(viewModel.seamlessAvRecovery, composer);
            t0_2 seamlessAvRecoveryExperimental$delegate = v0.d_2.x(viewModel.seamlessAvRecoveryExperimental, composer);
            t0_2 immersiveMode$delegate = v0.d_2.x(viewModel.immersiveMode, composer);
            t0_2 sortBySource$delegate = v0.d_2.x(viewModel.sortBySource, composer);
            t0_2 showChannelNumbers$delegate = v0.d_2.x(viewModel.showChannelNumbers, composer);
            t0_2 reduceMotion$delegate = v0.d_2.x(viewModel.reduceMotion, composer);
            t0_2 videoScaleMode$delegate = v0.d_2.x(viewModel.videoScaleMode, composer);
            t0_2 showDevTestMenu$delegate = v0.d_2.x(viewModel.showDevTestMenu, composer);
            t0_2 disableNumberInputOverlay$delegate = v0.d_2.x(viewModel.disableNumberInputOverlay, composer);
            t0_2 ignoreDeviceOrientation$delegate = v0.d_2.x(viewModel.ignoreDeviceOrientation, composer);
            composer.X(1890788296);
            f1_2 current2 = o4.b_2.a(composer);
            if (current2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 factory2 = y1.c_2.I(current2, composer);
            composer.X(1729797275);
            n4.c_2 extras2 = current2 instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current2).c() : n4.a_2.b;
            androidx.lifecycle.z0_2 viewModel2 = IconSet.obtainViewModel(ChannelListFactories.class, current2, factory2, extras2, composer);
            composer.p(false);
            composer.p(false);
            ChannelListFactories playlistVm = (ChannelListFactories) viewModel2;
            composer.X(1890788296);
            f1_2 current3 = o4.b_2.a(composer);
            if (current3 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 factory3 = y1.c_2.I(current3, composer);
            composer.X(1729797275);
            n4.c_2 extras3 = current3 instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current3).c() : n4.a_2.b;
            androidx.lifecycle.z0_2 viewModel3 = IconSet.obtainViewModel(PlaylistRepository.class, current3, factory3, extras3, composer);
            composer.p(false);
            composer.p(false);
            PlaylistRepository backupsRepo = (PlaylistRepository) viewModel3;
            t0_2 catchupBackupPolicy$delegate = v0.d_2.x(backupsRepo.catchupBackupPolicy, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Mask 0x70 keeps only onBack's change bits, 16 or 32, and passes them to the back
            // handler.
            AppUtils.handleBackPress(false, onBack, composer, dirtyAfterDefaults & 0x70, 1);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            c2_2 localPalette = PaletteIcons.paletteIcons;
            h1.o_2 rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, ((AppThemePalette) composer.k(localPalette)).background, o0.a);
            h1.g_2 topStart = h1.b_2.d;
            i0_2 rootPolicy = p_2.e(topStart, false);
            int rootKeyHash = composer.P;
            d1_2 rootLocalMap = composer.m();
            h1.o_2 rootMaterialized = h1.a_2.c(rootModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rootPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(rootLocalMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only when a node is being inserted or the stored hash
            // differs. Every layout node below repeats this same sequence.
            if (composer.O || !u9.j_2.a(composer.M(), rootKeyHash)) {
                m0.i_2.D(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rootMaterialized, setModifier, composer);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            d1_2 columnLocalMap = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            l_2 modifierCompanion = l_2.b;
            h1.o_2 headerWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            // 32 is reused for the header padding, the side-by-side row's horizontal padding and
            // the detail panel's end padding.
            float outerPadding = 32;
            h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.k(headerWidth, outerPadding);
            h1.f_2 centerVertically = h1.b_2.n;
            n1_2 headerPolicy = l1_2.b(c0.i_2.f, centerVertically, composer, 54);
            int headerKeyHash = composer.P;
            d1_2 headerLocalMap = composer.m();
            h1.o_2 headerMaterialized = h1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(headerLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), headerKeyHash)) {
                m0.i_2.D(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            v0.d_2.Y(headerMaterialized, setModifier, composer);
            s0_2 arrangementStart = c0.i_2.a;
            n1_2 titlePolicy = l1_2.b(arrangementStart, centerVertically, composer, 48);
            int titleKeyHash = composer.P;
            d1_2 titleLocalMap = composer.m();
            h1.o_2 titleMaterialized = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(titlePolicy, setMeasurePolicy, composer);
            v0.d_2.Y(titleLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), titleKeyHash)) {
                m0.i_2.D(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            v0.d_2.Y(titleMaterialized, setModifier, composer);
            // Shifting right by 3 moves onBack's bits from 0x70 into 0xe. For example, a changed
            // onBack (32) becomes 4; 0x30000 is added as a fixed flag.
            s0.m1_2.e(onBack, null, false, null, SettingsLambdas.backButtonContent, composer, dirtyAfterDefaults >> 3 & 0xe | 0x30000, 30);
            float spacing16 = 16;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing16), composer);
            AsyncImage.showLogoFull(null, 36, composer, 48, 1);
            float spacing14 = 14;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing14), composer);
            u1.e_2 settingsIcon = SettingsIcons.settingsIcon();
            long iconColor = ((AppThemePalette) composer.k(localPalette)).iconColor;
            c0_2.b(settingsIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 28), iconColor, composer, 432, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing14), composer);
            String title = ComposeScreens.getString2(R.string.settings_title, composer);
            long titleSize = AppUtils.dpOffsetFromInt(28);
            s_2 bold = s_2.h;
            r2_2.b(title, null, ((AppThemePalette) composer.k(localPalette)).textColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            composer.p(true);
            composer.p(true);
            homeVm = viewModel;
            // The settings body is built once and invoked in whichever layout branch runs, so both
            // layouts show the same content.
            d1.c_2 contentPadding = d1.d_2.b(1591901239,
                    new ToggleContent(homeVm, onSkipToNow, onHotChannels, onStartDownload, onCloudBackups, onGlobalSearch, playlistVm, backupsRepo, context,
                    appPlayer$delegate, epgOffsetMinutes$delegate, epgTimezoneId$delegate, showDevTestMenu$delegate,
                    disableNumberInputOverlay$delegate, ignoreDeviceOrientation$delegate, reminderOffsetMinutes$delegate,
                    reminderSnoozeMinutes$delegate, catchupSnapshot$delegate, useFullQualityFallback$delegate, seamlessAvRecovery$delegate,
                    seamlessAvRecoveryExperimental$delegate, reduceMotion$delegate, videoScaleMode$delegate, immersiveMode$delegate,
                    sortBySource$delegate, showChannelNumbers$delegate, accountInfo$delegate, catchupBufferBeforeMinutes$delegate,
                    catchupBufferAfterMinutes$delegate), composer);
            boolean compactDevice = ((DeviceInfo) composer.k(DeviceTypeUtils.localDeviceInfo)).isCompactDevice();
            int screenWidthDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            v0.o0 empty = v0.l_2.a;
            // Narrow compact screens get a tab row above one panel; otherwise a section list beside the panel
            if (compactDevice && screenWidthDp < 840) {
                composer.W(866775232);
                // Tabs follow the declaration order of PlaylistKind, and the highlighted tab comes
                // from the appPlayer state.
                List sections = f9.l_2.u0(PlaylistKind.values());
                PlaylistKind selected = (PlaylistKind) appPlayer$delegate.getValue();
                composer.W(-1357504976);
                boolean policyChanged = composer.f(catchupBackupPolicy$delegate);
                Object rememberedNavigate = composer.M();
                // The navigate callback is rebuilt only when the catchupBackupPolicy delegate
                // changes, and the select callback only when homeVm changes.
                if (policyChanged || rememberedNavigate == empty) {
                    rememberedNavigate = new ValueUpdateLambda(catchupBackupPolicy$delegate, 2);
                    composer.g0(rememberedNavigate);
                }
                t9.c_2 onNavigateToTarget = (t9.c_2) rememberedNavigate;
                composer.p(false);
                composer.W(-1357502403);
                boolean viewModelChanged = composer.h(homeVm);
                Object rememberedSelect = composer.M();
                if (viewModelChanged || rememberedSelect == empty) {
                    rememberedSelect = new PlayerControlsContent(homeVm, 0);
                    composer.g0(rememberedSelect);
                }
                t9.c_2 onSelectAction = (t9.c_2) rememberedSelect;
                composer.p(false);
                IconSet.sectionTabs(sections, selected, onNavigateToTarget, onSelectAction, composer, 0);
                float panelPadding = 12;
                float panelTopPadding = 8;
                // The panel is padded 12 on the sides and bottom and 8 on top. The same 8 is the
                // corner radius, and the surface color is drawn at 55% alpha.
                h1.o_2 panelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.n(fillMaxSize, panelPadding, panelTopPadding,
                        panelPadding, panelPadding), v_2.c(((AppThemePalette) composer.k(localPalette)).surface, 0.55F), i0.e_2.b(panelTopPadding));
                i0_2 panelPolicy = p_2.e(topStart, false);
                int panelKeyHash = composer.P;
                d1_2 panelLocalMap = composer.m();
                h1.o_2 panelMaterialized = h1.a_2.c(panelModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(panelPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(panelLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), panelKeyHash)) {
                    m0.i_2.D(panelKeyHash, composer, panelKeyHash, setKeyHash);
                }
                v0.d_2.Y(panelMaterialized, setModifier, composer);
                // Both branches pass changedFlags of 6 to the shared settings body.
                contentPadding.invoke(composer, changedFlags);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1357487955);
                h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, outerPadding, 0.0F, 2);
                n1_2 rowPolicy = l1_2.b(arrangementStart, h1.b_2.m, composer, 0);
                int rowKeyHash = composer.P;
                d1_2 rowLocalMap = composer.m();
                h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(rowLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                    m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                v0.d_2.Y(rowMaterialized, setModifier, composer);
                // The list and the detail panel use the same call with 0.3 and 0.7, which add up
                // to the whole row. Change both together.
                h1.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifierCompanion, 0.3F), 1.0F);
                c0.f_2 listSpacing = c0.i_2.g(12);
                composer.W(1322160140);
                // Bitwise | is used instead of || so all three checks run on every pass. The list
                // content is rebuilt when the selected section, homeVm or the backup policy
                // changes.
                boolean listInvalid = composer.f(appPlayer$delegate) | composer.h(homeVm) | composer.f(catchupBackupPolicy$delegate);
                Object rememberedList = composer.M();
                if (listInvalid || rememberedList == empty) {
                    rememberedList = new SectionListContent(homeVm, appPlayer$delegate, catchupBackupPolicy$delegate);
                    composer.g0(rememberedList);
                }
                t9.c_2 onFocused = (t9.c_2) rememberedList;
                composer.p(false);
                ComposeScreens.lazyColumn(listModifier, null, null, listSpacing, null, null, false, onFocused, composer, 24576, 238);
                // The detail panel has 16 of start padding and 32 of end padding, with corner
                // radius 8 and the same 55% surface alpha as the compact panel.
                h1.o_2 detailModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifierCompanion,
                        0.7F), 1.0F), spacing16, 0.0F, 0.0F, outerPadding, 6), v_2.c(((AppThemePalette) composer.k(localPalette)).surface, 0.55F), i0.e_2.b(8));
                i0_2 detailPolicy = p_2.e(topStart, false);
                int detailKeyHash = composer.P;
                d1_2 detailLocalMap = composer.m();
                h1.o_2 detailMaterialized = h1.a_2.c(detailModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(detailPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(detailLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), detailKeyHash)) {
                    m0.i_2.D(detailKeyHash, composer, detailKeyHash, setKeyHash);
                }
                v0.d_2.Y(detailMaterialized, setModifier, composer);
                contentPadding.invoke(composer, changedFlags);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        h1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart callback captures homeVm, which after a lookup is the resolved view
            // model rather than the parameter passed in.
            endRestartGroup.d = new SettingsScreenContent(homeVm, onBack, onSkipToNow, onHotChannels, onNavFavorites, onCloudBackups, onGlobalSearch, onStartDownload, i);
        }
    }

    /**
     * Animates between toggle states with a crossfade labelled by str.
     */
    public static final void SettingsToggleRow(Boolean b, h1.o_2 modifier, w.z_2 animationSpec, String str, o_2 composer, int i) {
        d1.c_2 content = PreviewContentHolder.content;
        composer.Y(-310686752);
        // 0x1b0 is always ORed in, so the modifier and animationSpec slots never read as
        // unchanged. Only b is actually compared.
        int dirty = (composer.f(b) ? 4 : 2) | i | 0x1b0;
        w.z_2 resultSpec;
        h1.o_2 resultModifier;
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
            resultSpec = animationSpec;
            resultModifier = modifier;
        } else {
            // On the non-skipped path the given modifier and animationSpec are not used. A plain
            // modifier and this fade spec take their place and are also handed to the restart
            // callback.
            p1_2 fadeSpec = w.d_2.p(0, 7, null);
            // Masking with 0xe keeps only b's change bits for the transition. 0x30 is a fixed flag
            // added to them.
            w.l1_2 transition = o1_2.c(b, str, composer, dirty & 0xe | 0x30);
            l_2 modifierCompanion = l_2.b;
            transitionCrossfade(transition, modifierCompanion, fadeSpec, null, composer, 25008);
            resultModifier = modifierCompanion;
            resultSpec = fadeSpec;
        }
        h1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleRowRestart(b, resultModifier, resultSpec, str, i);
        }
    }
}
