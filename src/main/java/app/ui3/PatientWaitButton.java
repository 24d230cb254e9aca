/*
 * Supplies the content of the button held by ScreenDialogs.waitingDialog. When invoked with the
 * button scope, a Composer and change flags, it shows the localized p3_patientez string in
 * AppColor.textColor through r2_2.b.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import app.graphics.AppColor;
import app.ui.ComposeScreens;

import c0.o1_2;

import com.evrino.pro.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.r2_2;

// Button content showing the "please wait" label.
public final class PatientWaitButton implements Function3 {
    /**
     * Holds no state, so this single instance serves every use.
     */
    public static final PatientWaitButton INSTANCE = new PatientWaitButton();

    public PatientWaitButton() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        o1_2 buttonScope = (o1_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The label is emitted again unless the flags masked with 17 equal 16 and the composer
        // reports skipping. In that case, skipToGroupEnd keeps the previous output.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            r2_2.b(ComposeScreens.getString2(R.string.p3_patientez, composer), null, AppColor.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
