package app.ui2;

import app.activation.u_2;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e9.m_2;

import app.store.c2_2;
import app.store.h1_2;

public abstract class DeviceTypeUtils {
    public static final c2_2 DeviceTypeLocal;

    static {
        u_2 defaultProvider = new u_2(17);
        DeviceTypeLocal = new c2_2(defaultProvider);
    }

    public static final void ProvideDeviceType(d1.c_2 composableLambda, v0.o_2 composer, int i) {
        FlowEmitter flowEmitter;
        composer.Y(-138601949);
        // The body is skipped only when the low two flag bits equal 2 and composer.D() is true.
        if ((i & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            composer.W(-518137300);
            // The television check is recomputed only when the Context check on composer.f is
            // true. The width class is worked out again on every run of the body, so it follows
            // configuration changes.
            boolean zChangedInstance = composer.f(context);
            Object objRememberedValue = composer.M();
            if (zChangedInstance || objRememberedValue == v0.l_2.a) {
                objRememberedValue = Boolean.valueOf(isTelevision(context));
                composer.g0(objRememberedValue);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue).booleanValue();
            composer.p(false);
            if (zBooleanValue) {
                flowEmitter = FlowEmitter.TELEVISION;
            } else {
                // Screen width breakpoints in dp.
                int i2 = configuration.screenWidthDp;
                flowEmitter = i2 < 600 ? FlowEmitter.COMPACT : i2 < 840 ? FlowEmitter.MOYEN : FlowEmitter.LARGE;
            }
            v0.d_2.a(DeviceTypeLocal.a(flowEmitter), composableLambda, composer, 56);
        }
        // The restart block is set on both the skipped and the executed paths, with the same
        // content lambda.
        h1_2 composerScopeEndRestartGroup = composer.u();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.d = new ResponsiveLayoutContent(composableLambda, i, 0);
        }
    }

    /**
     * True when the UI mode type is 4, which is UI_MODE_TYPE_TELEVISION, or when the leanback
     * feature is present. An exception in either check counts as false and is never thrown to the
     * caller.
     */
    public static final boolean isTelevision(Context context) {
        Object obj;
        try {
            Object uiModeManager = context.getSystemService("uimode");
            // A null service, or one of another type, is treated as not television.
            if (!(uiModeManager instanceof UiModeManager)) {
                uiModeManager = null;
            }
            UiModeManager uiModeManager2 = (UiModeManager) uiModeManager;
            obj = Boolean.valueOf(uiModeManager2 != null && uiModeManager2.getCurrentModeType() == 4);
        } catch (Throwable th) {
            obj = fb.d_2.D(th);
        }
        Boolean bool = Boolean.FALSE;
        // Any value of type m_2, as produced in the catch block, is read as false.
        boolean zBooleanValue = ((Boolean) (obj instanceof m_2 ? bool : obj)).booleanValue();
        if (zBooleanValue) {
            return zBooleanValue;
        }
        // Falls back to the leanback feature when the UI mode is not television.
        Object objFailure;
        try {
            objFailure = Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.software.leanback"));
        } catch (Throwable th) {
            objFailure = fb.d_2.D(th);
        }
        Boolean bool2 = Boolean.FALSE;
        return ((Boolean) (objFailure instanceof m_2 ? bool2 : objFailure)).booleanValue();
    }

    public static final c2_2 getDeviceTypeLocal() {
        return DeviceTypeLocal;
    }
}
