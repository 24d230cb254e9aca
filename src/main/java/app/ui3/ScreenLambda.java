/*
 * Provides sixteen fixed content blocks as shared singletons, and FormDialogs or ScreenDialogs
 * wraps each of them in a c_2 instance. Each call receives a Composer and boxed change flags, and
 * the index stored at construction picks one block. A block is a label from a string resource, a
 * fixed literal label, or an icon, drawn through r2_2.b or c0_2.b. Some indexes give identical
 * output: 0 and 5, and 10 and 13.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import app.core2.IconSet;
import app.graphics.AppColor;
import app.support.AppUtils;
import app.ui.ComposeScreens;
import app.ui.common.UiSupport;
import app.ui.screens.PlayerUiUtils;

import com.evrino.pro.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.c0_2;
import s0.r2_2;

// Composable content blocks (icons and labels) of the form screens; the index picks the block.
public final class ScreenLambda implements Function2 {
    /**
     * Fixed per instance. Values 0 to 14 have their own case, and any other value, including 15,
     * falls to the default icon block.
     */
    public final int index;
    public static final ScreenLambda closeButtonScreen = new ScreenLambda(0);
    public static final ScreenLambda activationScreen = new ScreenLambda(1);
    public static final ScreenLambda enterCodeScreen = new ScreenLambda(2);
    public static final ScreenLambda eightDigitScreen = new ScreenLambda(3);
    public static final ScreenLambda m3uScreen = new ScreenLambda(4);
    public static final ScreenLambda backButtonScreen = new ScreenLambda(5);
    public static final ScreenLambda passwordScreen = new ScreenLambda(6);
    public static final ScreenLambda emptyStateScreen = new ScreenLambda(7);
    public static final ScreenLambda playlistNameScreen = new ScreenLambda(8);
    public static final ScreenLambda myPlaylistScreen = new ScreenLambda(9);
    public static final ScreenLambda portScreen = new ScreenLambda(10);
    public static final ScreenLambda exampleUrlScreen = new ScreenLambda(11);
    public static final ScreenLambda hostScreen = new ScreenLambda(12);
    public static final ScreenLambda serviceScreen = new ScreenLambda(13);
    public static final ScreenLambda usernameScreen = new ScreenLambda(14);
    public static final ScreenLambda defaultScreen = new ScreenLambda(15);

    /**
     * The constructor is public, but the sixteen static fields already cover indexes 0 to 15, and
     * those fields are what the dialog holders use.
     */
    public ScreenLambda(int i) {
        this.index = i;
    }

    /**
     * Every case follows one rule. When the change flags masked with 3 equal 2 and the composer
     * reports skipping, skipToGroupEnd keeps the previous output; otherwise the block is emitted
     * again. The method always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Draws the back arrow from UiSupport with the localized btn_back string and
            // AppColor.iconTint. Index 5 produces the same output.
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    c0_2.b(UiSupport.getArrowBackIcon(), ComposeScreens.getString2(R.string.btn_back, composer), null, AppColor.iconTint, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Activation-code label. Indexes 2, 3, 4, 6, 8, 9, 11 and 14 differ from this one only
            // in their string resource.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.label_activation_code, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.inj_enter_code, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.ui_code_8_digits, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.label_m3u_playlist, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same output as index 0. FormDialogs.backButtonDialog uses this index while
            // ScreenDialogs.backDialog uses index 0, so a change to one case leaves the other
            // dialog unchanged.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    c0_2.b(UiSupport.getArrowBackIcon(), ComposeScreens.getString2(R.string.btn_back, composer6), null, AppColor.iconTint, composer6, 3072, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.inj_password, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a lock icon from AppUtils.buildLockIcon and passes null where the back arrow
            // passes its label string.
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    c0_2.b(AppUtils.buildLockIcon(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.pl_name, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.label_my_playlist, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the DNS icon from PlayerUiUtils with no label. Index 13 draws the same icon.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    c0_2.b(PlayerUiUtils.getDnsIcon(), null, null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from the p3_hote_port resource; this block is wrapped by
            // FormDialogs.hostDialog.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.p3_hote_port, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Passes a fixed literal instead of calling getString2, so this label does not follow
            // the device language. It also passes 6 instead of 0 as the first flag argument.
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    r2_2.b("http://example.com:8080", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same DNS icon as index 10, wrapped by FormDialogs.serviceDialog.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    c0_2.b(PlayerUiUtils.getDnsIcon(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    r2_2.b(ComposeScreens.getString2(R.string.inj_username, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by index 15 and by any index outside 0 to 14. Draws IconSet's default icon.
            default:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    c0_2.b(IconSet.getDefaultIcon(), null, null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
