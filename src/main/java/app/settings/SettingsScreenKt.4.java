package app.settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.channel.ui.LabelContent;
import app.channel.ui.StreamTypeContent;
import app.diagnostics.ui.PlayerDiagnosticsContent;
import app.errors.AppError;
import app.focus.FocusStateLambda;
import app.player.ui.ComposableDispatcher;
import app.player.ui.RestartLambda;
import app.player.ui.ScreenBlock;
import app.player.ui2.SeekLabelLambda;
import app.player.ui4.PlaybackSettingsContent;
import app.player.ui4.PlayerControlsContent;
import app.player.ui4.ResumePromptContent;
import app.player.ui4.SwitchActionContent;
import app.settings2.AutostartSection;
import app.settings2.HomeViewModel;
import app.settings2.ParentalPinDialogContent;
import app.settings2.SettingsActionLambda;
import app.settings2.SettingsLambdas;
import app.settings2.ToggleContent;
import app.settings2.ToggleSettingLambda;
import app.catchup.Category2;
import app.theme.AppThemePalette;
import app.theme.Locale2;
import app.theme.PaletteIcons;
import app.ui.home.ValueUpdateLambda;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import h1.l_2;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m1.n_2;
import app.graphics.o0;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

/**
 * These are settings composables. Each one compares its inputs into a change mask, may skip,
 * builds its content, and then registers a restart entry with its original arguments.
 */
public abstract class SettingsScreenKt {
    public static u1.e_2 primaryIcon;
    public static u1.e_2 secondaryIcon;
    public static boolean lookupDone;
    public static Method cachedMethod;
    public static boolean lookupFlag;

    public static final void SettingsScreen(int $changed, o_2 composer) {
        composer.Y(-502999896);
        if ($changed == 0 && composer.D()) {
            composer.Q();
        } else {
            composer.X(1890788296);

            ViewModelStoreOwner owner = o4.b_2.a(composer);
            // Fails fast when no ViewModelStoreOwner is available, since the HomeViewModel lookup
            // below needs one.
            if (owner == null) {
                throw new IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = y1.c_2.I(owner, composer);

            composer.X(1729797275);
            // Extras come from the owner only when it supplies default creation extras. Otherwise
            // CreationExtras.Empty is used.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;

            ViewModel viewModel = v5.d_2.h0(
                    HomeViewModel.class, owner, factory, extras, composer);

            // These two closes pair with the X calls made before the owner and extras lookup.
            composer.p(false);
            composer.p(false);

            final HomeViewModel vm = (HomeViewModel) viewModel;
            t0_2 isSyncRunning = v0.d_2.x(vm.autostart, composer);
            t0_2 retentionHours = v0.d_2.x(vm.controlsTimeout, composer);
            String ast = a.a_2.U(R.string.settings_autostart, composer);
            String asd = a.a_2.U(R.string.settings_autostart_desc, composer);

            composer.W(-34996656);
            // The single | runs both compare calls on every pass. With || the state check would be
            // skipped whenever vm compared as changed.
            boolean autostartChanged = composer.h(vm) | composer.f(isSyncRunning);
            Object rv0 = composer.M();
            v0.o0 empty = v0.l_2.a;

            // A new lambda is built only when vm or the state compared as changed, or the stored
            // value is the empty marker. Otherwise the stored instance is passed on, so
            // themeButton sees the same action object across passes.
            if (autostartChanged || rv0 == empty) {
                rv0 = new ToggleSettingLambda(vm, isSyncRunning, 0);
                composer.g0(rv0);
            }
            Function0 action0 = (Function0) rv0;

            composer.p(false);
            themeButton(ast, asd, action0, d1.d_2.b(1283200544, new ToggleContent(vm, isSyncRunning, 0), composer), composer, 3072);

            // The same 12 is passed to f1.u_2.n and used for the spacers between the setting rows.
            float spacerHeight = 12;
            l_2 fillFill = l_2.b;

            String title6042 = f1.u_2.n(fillFill, spacerHeight, composer, R.string.settings_controls_timeout, composer);
            String subtitle6078 = a.a_2.U(R.string.settings_controls_timeout_desc, composer);

            composer.W(-34985622);
            boolean c6042 = composer.h(vm);
            Object rv6042 = composer.M();

            if (c6042 || rv6042 == empty) {
                rv6042 = new SettingsActionLambda(vm, 0);
                composer.g0(rv6042);
            }
            Function0 action = (Function0) rv6042;

            composer.p(false);
            themeButton(title6042, subtitle6078, action, d1.d_2.b(-1067312247, new SeekLabelLambda(retentionHours, 1), composer), composer, 3072);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(fillFill, spacerHeight), composer);

            t0_2 isTimeshiftEnabled = v0.d_2.x(vm.timeshift, composer);
            String timeshiftTitle = a.a_2.U(R.string.settings_timeshift, composer);
            String timeshiftDesc = a.a_2.U(R.string.settings_timeshift_desc, composer);

            composer.W(-34969895);
            boolean tsChanged = composer.h(vm) | composer.f(isTimeshiftEnabled);
            Object tsAction = composer.M();

            if (tsChanged || tsAction == empty) {
                tsAction = new ToggleSettingLambda(vm, isTimeshiftEnabled, 1);
                composer.g0(tsAction);
            }
            Function0 action2 = (Function0) tsAction;

            composer.p(false);
            themeButton(timeshiftTitle, timeshiftDesc, action2, d1.d_2.b(-2020513880, new ToggleContent(vm, isTimeshiftEnabled, 1), composer), composer, 3072);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(fillFill, spacerHeight), composer);

            t0_2 isUnstableEnabled = v0.d_2.x(vm.unstableConnection, composer);
            String unstableTitle = a.a_2.U(R.string.settings_connexion_instable, composer);
            String unstableDesc = a.a_2.U(R.string.settings_connexion_instable_desc, composer);

            composer.W(-34953869);
            boolean unstableChanged = composer.h(vm) | composer.f(isUnstableEnabled);
            Object unstableAction = composer.M();

            if (unstableChanged || unstableAction == empty) {
                unstableAction = new ToggleSettingLambda(vm, isUnstableEnabled, 2);
                composer.g0(unstableAction);
            }
            Function0 action3 = (Function0) unstableAction;

            composer.p(false);
            themeButton(unstableTitle, unstableDesc, action3, d1.d_2.b(1321251783, new ToggleContent(vm, isUnstableEnabled, 2), composer), composer, 3072);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(fillFill, spacerHeight), composer);

            b2_2 animatedState = v0.d_2.x(vm.fluidTestStatus, composer);
            String tileTitle2 = a.a_2.U(R.string.fluid_test, composer);
            String tileDesc2 = (String) animatedState.getValue();

            // Falls back to the static description while no test result is available
            composer.W(-34944002);
            if (tileDesc2 == null) {
                tileDesc2 = a.a_2.U(R.string.fluid_test_desc, composer);
            }
            composer.p(false);

            composer.W(-34941823);
            boolean fluidTestChanged = composer.h(vm);
            Object fluidTestAction = composer.M();

            if (fluidTestChanged || fluidTestAction == empty) {
                fluidTestAction = new SettingsActionLambda(vm, 1);
                composer.g0(fluidTestAction);
            }
            Function0 action4 = (Function0) fluidTestAction;

            composer.p(false);
            themeButton(tileTitle2, tileDesc2, action4, SettingsLambdas.fluidTestContent, composer, 3072);
        }

        h1_2 scopeUpdate = composer.u();
        // Registers the function with the same arguments for a later restart. When the call
        // returns null, nothing is registered.
        if (scopeUpdate != null) {
            scopeUpdate.d = new RestartLambda($changed, 27);
        }
    }

    public static final void AppearanceSection(String currentLanguage, String currentTheme,
            Category2 sidebarGroupMode, Locale2 textSize, Locale2 textSizeAlt,
            Function1 onTextSize, Function1 onTextSizeAlt, Function1 onLanguage,
            Function1 onTheme, Function1 onSidebarGroupMode, Function0 onHome,
            o_2 composer, int bits) {
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(currentTheme, "currentTheme");
        Intrinsics.checkNotNullParameter(sidebarGroupMode, "sidebarGroupMode");
        Intrinsics.checkNotNullParameter(onLanguage, "onLanguage");
        Intrinsics.checkNotNullParameter(onTheme, "onTheme");
        Intrinsics.checkNotNullParameter(onSidebarGroupMode, "onSidebarGroupMode");

        composer.Y(333195661);
        boolean languageChanged = composer.f(currentLanguage);
        int mask = 4;
        // Each parameter owns a 3-bit slot starting at bit 1: slot k covers bits 3k+1 to 3k+3. A
        // compare result of 4 means the value differs from the last pass, and 2 means it is the
        // same. Ten parameters use bits 1 to 30, so onHome's result goes into the separate mask
        // word.
        int flags = bits | (languageChanged ? 4 : 2) | (composer.f(currentTheme) ? 32 : 16) | (composer.f(sidebarGroupMode) ? 256 : 128) | (composer.f(textSize) ? 2048 : 1024) | (composer.f(textSizeAlt) ? 16384 : 8192) | (composer.h(onTextSize) ? 131072 : 65536) | (composer.h(onTextSizeAlt) ? 1048576 : 524288) | (composer.h(onLanguage) ? 8388608 : 4194304) | (composer.h(onTheme) ? 67108864 : 33554432) | (composer.h(onSidebarGroupMode) ? 536870912 : 268435456);
        if (!composer.h(onHome)) {
            mask = 2;
        }

        // Skips only when every one of the ten slots reads 2 and bit 0 is clear. For example, all
        // unchanged gives 0x12492492 = 306783378. onHome must also be unchanged: mask is 4 or 2,
        // and 4 & 3 is 0, so only 2 passes.
        if ((0x12492493 & flags) == 306783378 && (mask & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h1.o_2 modifierRun = ComposeHelpers.overscroll(androidx.compose.foundation.layout.c_2.c, ComposeHelpers.rememberSaveableState(composer));

            h1.o_2 titleModifier = androidx.compose.foundation.layout.a_2.k(modifierRun, 24);
            c0.f_2 verticalArrangeSpacedBy = c0.i_2.g(28);
            h1.e_2 vertCenter = h1.b_2.p;
            y_2 rowCompackedColumn = x_2.a(verticalArrangeSpacedBy, vertCenter, composer, 6);

            int compoundKey = composer.P;
            d1_2 localsMap = composer.m();
            h1.o_2 composedModifier = h1.a_2.c(titleModifier, composer);

            g2.k.a.getClass();
            g2.i_2 ctorApplier = g2.j_2.b;
            // Creates the column node on first composition, reuses it afterwards
            composer.a0();
            if (composer.O) {
                composer.l(ctorApplier);
            } else {
                composer.j0();
            }

            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowCompackedColumn, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(localsMap, setLocals, composer);
            g2.h_2 setCompoundKey = g2.j_2.g;

            // The compound key is written when inserting, or when the stored value differs from
            // the current key.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey)) {
                m0.i_2.D(compoundKey, composer, compoundKey, setCompoundKey);
            }

            g2.h_2 setModifierNode = g2.j_2.d;
            v0.d_2.Y(composedModifier, setModifierNode, composer);

            String titleText = a.a_2.U(R.string.settings_appearance, composer);
            long lDpOffsetFromInt = w9.a_2.z(24);
            c2_2 paletteLocal = PaletteIcons.paletteIcons;
            long textColor = ((AppThemePalette) composer.k(paletteLocal)).textPrimary;
            r2_2.b(titleText, null, textColor, lDpOffsetFromInt, s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

            float columnSpacing = 12;
            y_2 rowCompackedColumn2 = x_2.a(c0.i_2.g(columnSpacing), vertCenter, composer, 6);

            int compoundKey2 = composer.P;
            d1_2 localsMap2 = composer.m();
            l_2 modifierCompanion = l_2.b;
            h1.o_2 composedModifier2 = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(ctorApplier);
            } else {
                composer.j0();
            }

            v0.d_2.Y(rowCompackedColumn2, setMeasurePolicy, composer);
            v0.d_2.Y(localsMap2, setLocals, composer);

            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey2)) {
                m0.i_2.D(compoundKey2, composer, compoundKey2, setCompoundKey);
            }

            v0.d_2.Y(composedModifier2, setModifierNode, composer);

            String chooseLangTitle = a.a_2.U(R.string.title_choose_language, composer);
            long lDpOffsetFromInt2 = w9.a_2.z(16);
            long secondary = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;
            s_2 subheadingWeight = s_2.k;
            r2_2.b(chooseLangTitle, null, secondary, lDpOffsetFromInt2, subheadingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

            // Remaps slots for the callee. flags & 14 keeps currentLanguage in slot 0. 384 fills
            // slot 2 for the literal true. Shifting right by 18 moves onLanguage from slot 7 (bits
            // 22 to 24) into slot 1 (bits 4 to 6, mask 112).
            languageChooser(currentLanguage, onLanguage, true, composer, (flags & 14) | 384 | ((flags >> 18) & 112));

            // Closes the language column opened above. The theme column and the outer column each
            // close with their own matching call.
            composer.p(true);

            y_2 rowCompackedColumn3 = x_2.a(c0.i_2.g(columnSpacing), vertCenter, composer, 6);

            int compoundKey3 = composer.P;
            d1_2 localsMap3 = composer.m();
            h1.o_2 composedModifier3 = h1.a_2.c(modifierCompanion, composer);

            composer.a0();
            if (composer.O) {
                composer.l(ctorApplier);
            } else {
                composer.j0();
            }

            v0.d_2.Y(rowCompackedColumn3, setMeasurePolicy, composer);
            v0.d_2.Y(localsMap3, setLocals, composer);

            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey3)) {
                m0.i_2.D(compoundKey3, composer, compoundKey3, setCompoundKey);
            }

            v0.d_2.Y(composedModifier3, setModifierNode, composer);

            String chooseThemeTitle = a.a_2.U(R.string.title_choose_theme, composer);
            long lDpOffsetFromInt3 = w9.a_2.z(16);
            long secondary2 = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;

            r2_2.b(chooseThemeTitle, null, secondary2, lDpOffsetFromInt3, subheadingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String themeHint = a.a_2.U(R.string.theme_apply_hint, composer);
            long disabledText = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;
            long lDpOffsetFromInt4 = w9.a_2.z(13);

            r2_2.b(themeHint, null, disabledText, lDpOffsetFromInt4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

            // Shifting by 3 moves currentTheme from slot 1 to slot 0. Shifting by 21 moves onTheme
            // from slot 8 (bits 25 to 27) into slot 1.
            themePicker(currentTheme, onTheme, true, composer, ((flags >> 3) & 14) | 384 | ((flags >> 21) & 112));

            composer.p(true);
            // Shifting by 9 moves slots 3 to 6 (textSize, textSizeAlt, onTextSize, onTextSizeAlt)
            // down to slots 0 to 3. 8190 = 0x1FFE keeps bits 1 to 12.
            textSizeSettings(textSize, textSizeAlt, onTextSize, onTextSizeAlt, composer, (flags >> 9) & 8190);
            // onHome's mask is shifted by 6 into slot 2 (896 covers bits 7 to 9), giving 256 or
            // 128. sidebarGroupMode moves from slot 2 to slot 0, and onSidebarGroupMode moves from
            // slot 9 (bits 28 to 30) to slot 1.
            modeSettingsSection(sidebarGroupMode, onSidebarGroupMode, onHome, composer, (mask << 6 & 896) | (flags >> 6 & 14) | (flags >> 24 & 112));

            composer.p(true);
        }

        // The restart entry replays all eleven arguments plus the original bits, not the computed
        // flags.
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new AutostartSection(currentLanguage, currentTheme, sidebarGroupMode, textSize, textSizeAlt, onTextSize, onTextSizeAlt, onLanguage, onTheme, onSidebarGroupMode, onHome, bits);
        }
    }

    public static final void SettingsToggleItem(String title, String subtitle, boolean isOn, boolean enabled, Function0 onClick, o_2 composer, int changed) {
        composer.Y(101188227);
        int i7 = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.g(isOn) ? 256 : 128) | (composer.h(onClick) ? 16384 : 8192);

        // 0x2493 tests bit 0 and slots 0, 1, 2 and 4. The enabled slot (3) is not part of this
        // test.
        if ((i7 & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-2101828372);
            Object focused = composer.M();
            v0.o0 empty = v0.l_2.a;

            if (focused == empty) {
                // The focus flag starts false and is stored once per call site. The focus handler
                // below writes to it, so focus changes recolor the item.
                focused = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focused);
            }
            t0_2 focusedState = (t0_2) focused;
            composer.p(false);

            // Highlighted when the item is on or focused. An item that is on but disabled still
            // counts as highlighted.
            int focusVal = (isOn || ((Boolean) focusedState.getValue()).booleanValue()) ? 1 : 0;

            i0.d_2 rFull = i0.e_2.b(12);
            composer.W(-2101822519);
            // This is the fill priority. On and enabled uses redPrimary. Otherwise a highlighted
            // item gets a 15% tint, and any other item gets 7%.
            long colorWrapper = (isOn && enabled)
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary
                    : (focusVal != 0)
                    ? v_2.c(v_2.f, 0.15F)
                    : v_2.c(v_2.f, 0.07F);
            composer.p(false);

            // A highlighted item gets a 2 dp-wide border, any other item gets 1.
            float borderEnd = (focusVal != 0) ? (float) 2 : (float) 1;

            composer.W(-2101812936);
            // The border follows the same priority as the fill, with alphas of 60% and 15%.
            long alpha = (isOn && enabled)
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary
                    : (focusVal != 0)
                    ? v_2.c(v_2.f, 0.6F)
                    : v_2.c(v_2.f, 0.15F);
            composer.p(false);

            x.m_2 borderStroke = EpgMapper.borderStroke(alpha, borderEnd);

            h1.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.p(l_2.b, 200);
            composer.W(-2101803484);
            Object remembered = composer.M();

            if (remembered == empty) {
                remembered = new ValueUpdateLambda(focusedState, 18);
                composer.g0(remembered);
            }

            Function1 focusHandler = (Function1) remembered;
            composer.p(false);

            // Shifting by 12 and masking with 14 moves onClick's slot 4 into slot 0 of the call.
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(sizeModifier, focusHandler), false, rFull, colorWrapper, 0L, 0.0F,
                    borderStroke, null,
                    d1.d_2.b(1049774030,
                            new ScreenBlock(title, subtitle, 7), composer),
                    composer, (i7 >> 12) & 14, 740);

        }

        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StreamTypeContent(
                    title, subtitle, isOn, enabled, onClick, changed);
        }
    }

    public static final void SettingsItemButton(u1.e_2 icon, String label,
            Function0 onClick, h1.o_2 modifier, o_2 composer, int changed, int changed1) {
        int defaultMask;

        composer.Y(1034203867);
        int flags = changed;
        // A slot the caller already filled is kept as given. Only slots left at 0 are compared
        // here.
        if ((changed & 6) == 0) {
            flags |= composer.f(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onClick) ? 256 : 128;
        }

        // Bit 3 of changed1 flags the fourth argument, modifier, as defaulted. Its slot is then
        // set to 3072 without comparing, and below the value is replaced with l_2.b.
        defaultMask = changed1 & 8;
        h1.o_2 finalModifier = modifier;
        if (defaultMask != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.f(modifier) ? 2048 : 1024;
        }

        // 1171 = 0x493 tests bit 0 and slots 0 to 3. 1170 means all four compared as the same.
        if ((flags & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (defaultMask != 0) {
                finalModifier = l_2.b;
            }
            composer.W(641915916);

            Object focusRef = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusRef == empty) {
                focusRef = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusRef);
            }
            t0_2 isFocused = (t0_2) focusRef;
            composer.p(false);

            i0.d_2 shape = i0.e_2.b(10);

            composer.W(641920232);
            // The background is redPrimary while focused and a 10% tint when not focused.
            long bg = ((Boolean) isFocused.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary
                    : v_2.c(v_2.f, 0.1F);

            Object focusChange = m0.i_2.o(641923620, composer, false);
            if (focusChange == empty) {
                focusChange = new ValueUpdateLambda(isFocused, 21);
                composer.g0(focusChange);
            }
            Function1 focusHandler = (Function1) focusChange;
            composer.p(false);

            // Shifting by 6 and masking with 14 moves onClick from slot 2 into slot 0.
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(finalModifier, focusHandler), false, shape, bg, 0L, 0.0F, null, null,
                    d1.d_2.b(1071805222, new LabelContent(icon, label, 1),
                            composer), composer, (flags >> 6) & 14, 996);
        }

        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The restart entry is built from finalModifier, so a defaulted modifier is passed
            // back already replaced.
            scopeUpdate.d = new PlayerControlsContent(icon, label, onClick, finalModifier, changed, changed1);
        }
    }

    public static final void SelectableCard(long color, boolean selected,
            n_2 focusRequester, Function0 onClick, Function0 onLongClick, o_2 composer, int changed) {
        composer.Y(-260063498);
        int i7 = changed | (composer.e(color) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 2048 : 1024) | (composer.h(onLongClick) ? 16384 : 8192);
        // 9363 tests bit 0 and slots 0, 1, 3 and 4. focusRequester in slot 2 is not compared.
        if ((i7 & 9363) == 9362 && composer.D())
            composer.Q();
        else {
            i0.d_2 rFull = i0.e_2.b(20);
            float f2 = 0;
            long nColorOf = o0.d(3860075540L);
            long alpha = v_2.c(v_2.f, 0.12F);

            x.m_2 border = EpgMapper.borderStroke(alpha, 1);

            j2_2.a(androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.b(l_2.b, focusRequester), null, 3), rFull, nColorOf, 0L, 0.0F, f2, border, d1.d_2.b(1823667793, new ResumePromptContent(color, selected, onClick, onLongClick), composer), composer, 14156160, 56);
        }
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PlaybackSettingsContent(color, selected, focusRequester, onClick, onLongClick, changed);
        }
    }

    public static final void ConfirmDialog(Function2 onConfirm, Function0 onDismiss, AppError error, o_2 composer, int changed) {
        v0.o0 never_equal = v0.o0.i;
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(-460676429);
        // 147 tests bit 0 and slots 0 and 2, onConfirm and error. onDismiss is not compared.
        if ((((composer.h(onConfirm) ? 4 : 2) | changed | (composer.f(error) ? 256 : 128)) & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1719973976);
            Object rv = composer.M();
            v0.o0 empty = v0.l_2.a;

            // Both PIN text states start empty and mode starts at 1. All three are created only on
            // the first pass and then reused, so typed input survives recomposition.
            if (rv == empty) {
                rv = v0.d_2.P("", never_equal);
                composer.g0(rv);
            }
            t0_2 pin = (t0_2) rv;
            Object rv2 = m0.i_2.o(1719975576, composer, false);

            if (rv2 == empty) {
                rv2 = v0.d_2.P("", never_equal);
                composer.g0(rv2);
            }
            t0_2 oldPin = (t0_2) rv2;
            Object rv3 = m0.i_2.o(1719977111, composer, false);

            if (rv3 == empty) {
                rv3 = v0.d_2.P(1, never_equal);
                composer.g0(rv3);
            }
            t0_2 mode = (t0_2) rv3;
            composer.p(false);
            n5.s_2.f(onDismiss, null, d1.d_2.b(-929678838, new ParentalPinDialogContent(error, onConfirm, onDismiss, mode, pin, oldPin, 1), composer), composer, 390, 2);
        }
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDispatcher(onConfirm, onDismiss, error, changed, 16, false);
        }
    }

    public static final void SettingsRow(int changed, String label, Function0 action, u1.e_2 icon, o_2 composer) {
        composer.Y(-1472626731);
        int flags = (composer.f(label) ? 4 : 2) | changed | (composer.f(icon) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if ((flags & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1613028331);
            Object rv = composer.M();
            v0.o0 empty = v0.l_2.a;

            if (rv == empty) {
                rv = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rv);
            }
            t0_2 isFocused = (t0_2) rv;
            composer.p(false);
            i0.d_2 rounded = i0.e_2.b(8);
            long background;
            // The background uses full textPrimary while focused and textPrimary at 10% alpha
            // otherwise.
            if (((Boolean) isFocused.getValue()).booleanValue()) {
                composer.W(1613033396);
                background = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
            } else {
                composer.W(1613034675);
                background = v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.1F);
            }
            composer.p(false);
            composer.W(1613036453);
            Object rv2 = composer.M();

            if (rv2 == empty) {
                rv2 = new FocusStateLambda(isFocused, 22);
                composer.g0(rv2);
            }
            Function1 focusHandler = (Function1) rv2;
            composer.p(false);
            // Shifting by 6 and masking with 14 moves action from slot 2 into slot 0.
            j2_2.b(action, androidx.compose.ui.focus.a_2.c(l_2.b, focusHandler), false, rounded, background, 0L, 0.0F, null, null, d1.d_2.b(-1358587030, new PlayerDiagnosticsContent(icon, label, isFocused), composer), composer, (flags >> 6) & 14, 996);
        }
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SwitchActionContent(label, icon, action, changed);
        }
    }
}
