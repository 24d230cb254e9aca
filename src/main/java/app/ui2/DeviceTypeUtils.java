package app.ui2;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public abstract class DeviceTypeUtils {
    public static final ProvidableCompositionLocal DeviceTypeLocal;

    static {
        // Read outside ProvideDeviceType, the local gives the television class.
        DeviceTypeLocal = CompositionLocalKt.staticCompositionLocalOf(() -> DeviceType.TELEVISION);
    }

    public static final void ProvideDeviceType(ComposableLambda content, Composer composer, int changed) {
        DeviceType deviceType;
        composer = composer.startRestartGroup(-138601949);
        // The body is skipped only when the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            composer.startReplaceGroup(-518137300);
            // The television check is recomputed only when the Context check on composer.changedInstance is
            // true. The width class is worked out again on every run of the body, so it follows
            // configuration changes.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedIsTv = composer.rememberedValue();
            if (contextChanged || rememberedIsTv == Composer.Companion.getEmpty()) {
                rememberedIsTv = Boolean.valueOf(isTelevision(context));
                composer.updateRememberedValue(rememberedIsTv);
            }
            boolean isTv = ((Boolean) rememberedIsTv).booleanValue();
            composer.endReplaceGroup();
            if (isTv) {
                deviceType = DeviceType.TELEVISION;
            } else {
                // Screen width breakpoints in dp.
                int widthDp = configuration.screenWidthDp;
                deviceType = widthDp < 600 ? DeviceType.COMPACT : widthDp < 840 ? DeviceType.MOYEN : DeviceType.LARGE;
            }
            CompositionLocalKt.CompositionLocalProvider(DeviceTypeLocal.provides(deviceType), (Function2) content, composer, 56);
        }
        // The restart block is set on both the skipped and the executed paths, with the same
        // content lambda.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ResponsiveLayoutContent(content, changed, 0));
        }
    }

    /**
     * True when the UI mode type is 4, which is UI_MODE_TYPE_TELEVISION, or when the leanback
     * feature is present. An exception in either check counts as false and is never thrown to the
     * caller.
     */
    public static final boolean isTelevision(Context context) {
        Object uiModeResult;
        try {
            Object uiModeManager = context.getSystemService("uimode");
            // A null service, or one of another type, is treated as not television.
            if (!(uiModeManager instanceof UiModeManager)) {
                uiModeManager = null;
            }
            UiModeManager uiModeManager2 = (UiModeManager) uiModeManager;
            uiModeResult = Boolean.valueOf(uiModeManager2 != null && uiModeManager2.getCurrentModeType() == 4);
        } catch (Throwable th) {
            uiModeResult = ResultKt.createFailure(th);
        }
        // Any Result.Failure, as produced in the catch block, is read as false.
        boolean isTvMode = ((Boolean) (uiModeResult instanceof Result.Failure ? Boolean.FALSE : uiModeResult)).booleanValue();
        if (isTvMode) {
            return isTvMode;
        }
        // Falls back to the leanback feature when the UI mode is not television.
        Object leanbackResult;
        try {
            leanbackResult = Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.software.leanback"));
        } catch (Throwable th) {
            leanbackResult = ResultKt.createFailure(th);
        }
        return ((Boolean) (leanbackResult instanceof Result.Failure ? Boolean.FALSE : leanbackResult)).booleanValue();
    }

    public static final ProvidableCompositionLocal getDeviceTypeLocal() {
        return DeviceTypeLocal;
    }
}
