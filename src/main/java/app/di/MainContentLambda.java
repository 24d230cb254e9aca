/*
 * Builds MainActivity's composable content as a chain of levels chosen by kind. The default level
 * wraps kind 3 in DeviceTypeUtils.ProvideDeviceType, kind 3 wraps kind 2 in ThemeKt.RSTVTheme with
 * the activity's settings store, kind 2 wraps kind 1 in UiSupport.FullSizeSurface, kind 1 wraps
 * kind 0 in ComposeUiHelpers.ActionBannerHost, and kind 0 renders UiSupport.AppRoot with the
 * activation service. Each level creates its inner level through rememberComposableLambda with a
 * fixed key, so invoking the outermost level builds the whole nest. activationService and
 * settingsDataStore must be set on the activity before those levels compose.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.datastore.preferences.core.Preferences;

import com.evrino.player.data.activation.MacActivationService;
import app.ui2.DeviceTypeUtils;
import com.evrino.player.data.settings.SettingsDataStore;
import com.evrino.player.ui.theme.ThemeKt;
import app.ui.common.UiSupport;
import app.player.ui.ComposeUiHelpers;

import com.evrino.player.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    /**
     * kind picks the level, and any value outside 0 to 3 falls to the default, outermost level.
     * The activity supplies the services that kinds 0 and 3 read.
     */
    public MainContentLambda(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the flags are 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs and nothing is drawn. Every kind below repeats this check.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MacActivationService macActivationService = activity.activationService;
                    // A null service ends in throwUninitializedPropertyAccessException and a throw, so AppRoot never gets null.
                    if (macActivationService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activationService");
                        throw null;
                    }
                    // startReplaceGroup and endReplaceGroup must stay paired around the
                    // remembered-value read, or the composer's group structure is left unbalanced.
                    composer.startReplaceGroup(-1058759170);
                    Object remembered = composer.rememberedValue();
                    // The no-op callback is built only while the slot is empty, then remembered.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    // Because the lambda lives in the slot, AppRoot receives the same callback
                    // instance on every recomposition of this group.
                    Function0 callback = (Function0) remembered;
                    composer.endReplaceGroup();
                    UiSupport.AppRoot(macActivationService, callback, composer, 48);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The fixed key with tracking enabled lets recompositions reuse the remembered
                    // wrapper. A fresh MainContentLambda is allocated on each pass but is handed
                    // to that same wrapper instance.
                    ComposableLambda appRootContent = ComposableLambdaKt.rememberComposableLambda(-1595537758, true, new MainContentLambda(activity, 0), composer2, 0);
                    ComposeUiHelpers.ActionBannerHost(appRootContent, composer2, 6);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposableLambda actionBannerHostContent = ComposableLambdaKt.rememberComposableLambda(-282829740, true, new MainContentLambda(activity, 1), composer3, 0);
                    UiSupport.FullSizeSurface((Function2) actionBannerHostContent, composer3, 6);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    SettingsDataStore settingsStore = activity.settingsDataStore;
                    // Like activationService, a null settingsDataStore raises the
                    // uninitialized-property exception instead of reaching the theme.
                    if (settingsStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsDataStore");
                        throw null;
                    }
                    ComposableLambda surfaceContent = ComposableLambdaKt.rememberComposableLambda(-1868053639, true, new MainContentLambda(activity, 2), composer4, 0);
                    // Static read; ensures SettingsDataStore is initialised.
                    Preferences.Key preferenceKey = SettingsDataStore.Companion.getLANGUAGE_KEY();
                    // Both trailing int arguments are 0, unlike the 6 passed at the other wrapper
                    // calls.
                    ThemeKt.RSTVTheme(settingsStore, (Function2) surfaceContent, composer4, 0, 0);
                }
                return unit;
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // This is the outermost level: its content lambda is kind 3, so everything
                    // below runs inside ProvideDeviceType.
                    ComposableLambda themedContent = ComposableLambdaKt.rememberComposableLambda(-1555294189, true, new MainContentLambda(activity, 3), composer5, 0);
                    DeviceTypeUtils.ProvideDeviceType(themedContent, composer5, 6);
                }
                return unit;
        }
    }
}
