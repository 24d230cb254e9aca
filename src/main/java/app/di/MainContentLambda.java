package app.di;

import androidx.compose.foundation.layout.c_2;

import app.activation.ActivationCallbacks;
import app.activation3.MacActivationService;
import app.ui2.DeviceTypeUtils;
import app.settings3.SettingsStore;
import app.theme.AppTheme;
import app.ui.common.UiSupport;
import app.player.ui.ComposeUiHelpers;

import com.evrino.player.MainActivity;

import e9.b0_2;

import s0.j2_2;

import u9.j_2;

import app.store.l_2;
import app.store.o_2;

/**
 * Each kind draws one layer of the main screen and wraps the next lower kind: the default wraps 3,
 * 3 wraps 2, 2 wraps 1 and 1 wraps 0. Renumbering a kind breaks this chain.
 */
public final class MainContentLambda implements t9.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        b0_2 unit = b0_2.a;
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                o_2 composer = (o_2) obj;
                // When the low two bits of the flags are 2 and composer.D() holds, only
                // composer.Q() runs and nothing is drawn. Every kind below repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    MacActivationService macActivationService = activity.activationService;
                    // A null service ends in j_2.k and a throw, so AppRoot never gets null.
                    if (macActivationService == null) {
                        j_2.k("activationService");
                        throw null;
                    }
                    composer.W(-1058759170);
                    Object remembered = composer.M();
                    // ActivationCallbacks is built only when M() returns the l_2.a marker, and the
                    // new one is then handed to g0.
                    if (remembered == l_2.a) {
                        remembered = new ActivationCallbacks(21);
                        composer.g0(remembered);
                    }
                    t9.a_2 callback = (t9.a_2) remembered;
                    composer.p(false);
                    UiSupport.AppRoot(macActivationService, callback, composer, 48);
                }
                return unit;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    d1.c_2 b = d1.d_2.b(-1595537758, new MainContentLambda(activity, 0), composer2);
                    ComposeUiHelpers.Placeholder(b, composer2, 6);
                }
                return unit;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    d1.c_2 b2 = d1.d_2.b(-282829740, new MainContentLambda(activity, 1), composer3);
                    j2_2.a(c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, b2, composer3, 12582918, 126);
                }
                return unit;
            case 3:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // This is checked before the child layer is built, so a null store stops the
                    // whole chain.
                    SettingsStore settingsStore = activity.settingsDataStore;
                    if (settingsStore == null) {
                        j_2.k("settingsDataStore");
                        throw null;
                    }
                    d1.c_2 b3 = d1.d_2.b(-1868053639, new MainContentLambda(activity, 2), composer4);
                    // Static read; ensures SettingsStore is initialised.
                    d4.d_2 preferenceKey = SettingsStore.languageKey;
                    AppTheme.appTheme(settingsStore, b3, composer4, 56);
                }
                return unit;
            default:
                o_2 composer5 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    d1.c_2 b4 = d1.d_2.b(-1555294189, new MainContentLambda(activity, 3), composer5);
                    DeviceTypeUtils.ProvideDeviceType(b4, composer5, 6);
                }
                return unit;
        }
    }
}
