/*
 * Two-argument callback that routes by kind to one of twelve composables, each fed three captured
 * objects, a flags int and the composer passed as the first argument. Two constructors store
 * first, second and third in argument order. The Stream constructor instead puts the modifier in
 * first and the Stream in second, the layout kinds 5 and 6 read. Each case casts the three slots
 * to the types its target needs, so a constructor and kind that disagree throw ClassCastException.
 * A null second argument throws NullPointerException.
 */
package app.player.ui;

import app.activation2.ActivationDimens;
import app.catchup.Category2;
import app.detail.ui.DetailComposables2;
import app.home.ui.AccountScreens;
import app.theme.Locale2;
import app.playback.PlayerHandle;
import app.player.ui3.PlayerOverlayState;
import app.player2.PlayerPreviewState;
import app.player2.PlayerViewModel;
import app.settings.ComposeScreens;
import app.settings.SettingsScreenKt;
import app.ui.activation.ActivationScreens;
import app.ui.helpers.IptvComposables;
import app.ui.screens.DialogComposables;
import com.evrino.player.domain.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteLambda implements Function2 {
    public final Object first;
    public final int flags;
    public final Object second;
    public final Object third;
    public final int kind;

    public RouteLambda(int i, int flags, int kind, Object obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = flags;
    }

    /**
     * Same layout as the six-argument form: kind picks the branch, and first, second and third are
     * stored in argument order.
     */
    public RouteLambda(int flags, int kind, Object obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = flags;
    }

    /**
     * Not in argument order: the modifier lands in first, the Stream in second and the extra
     * object in third.
     */
    public RouteLambda(Stream stream, Object obj, h1.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.second = stream;
        this.third = obj;
        this.first = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.o_2 modifier = (h1.o_2) this.first;
                i0.d_2 shape = (i0.d_2) this.second;
                d1.c_2 composableLambda = (d1.c_2) this.third;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Like most cases, flags goes through v0.d_2.c0 with bit 0 forced on, so flags 0
                // becomes 1 and flags 6 becomes 7.
                IptvComposables.ActionButton(modifier, shape, composableLambda, composer, v0.d_2.c0(this.flags | 1));
                break;
            case 1:
                PlayerOverlayState playerOverlayState = (PlayerOverlayState) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = v0.d_2.c0(this.flags | 1);
                AccountScreens.accountPanel(playerOverlayState, function0, function02, composer2, updateChangedFlags);
                break;
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                ActivationDimens activationDimens = (ActivationDimens) this.third;
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ActivationScreens.showInfoRow(str, str2, activationDimens, composer3, v0.d_2.c0(this.flags | 1));
                break;
            case 3:
                Stream stream = (Stream) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                Function1 function1 = (Function1) this.third;
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                DialogComposables.dialogContent(stream, playerViewModel, function1, composer4, v0.d_2.c0(this.flags | 1));
                break;
            case 4:
                Stream stream2 = (Stream) this.first;
                Function0 function03 = (Function0) this.second;
                Function0 function04 = (Function0) this.third;
                v0.o_2 composer5 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                IptvComposables.StreamRow(stream2, function03, function04, composer5, v0.d_2.c0(this.flags | 1));
                break;
            case 5:
                Stream stream3 = (Stream) this.second;
                Function0 function05 = (Function0) this.third;
                h1.o_2 modifier2 = (h1.o_2) this.first;
                v0.o_2 composer6 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // The Stream and callback come from second and third and the modifier from first,
                // the layout the Stream constructor produces.
                DetailComposables2.EpisodeItem(stream3, function05, modifier2, composer6, v0.d_2.c0(this.flags | 1));
                break;
            case 6:
                Stream stream4 = (Stream) this.second;
                PlayerPreviewState previewState = (PlayerPreviewState) this.third;
                h1.o_2 modifier3 = (h1.o_2) this.first;
                v0.o_2 composer7 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Here third must be a PlayerPreviewState, so this kind works only when the Stream
                // constructor's untyped third argument is one.
                AccountScreens.PlayerPreview(stream4, previewState, modifier3, composer7, v0.d_2.c0(this.flags | 1));
                break;
            case 7:
                PlayerHandle playerHandle = (PlayerHandle) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                v0.o_2 composer8 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.IntegrityInfoRow(playerHandle, str3, str4, composer8, v0.d_2.c0(this.flags | 1));
                break;
            case 8:
                Function0 function06 = (Function0) this.first;
                m1.n_2 focusTarget = (m1.n_2) this.second;
                d1.c_2 composableLambda2 = (d1.c_2) this.third;
                v0.o_2 composer9 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Here v0.d_2.c0 gets the constant 3121, and flags is passed as a separate
                // trailing argument instead of being merged into the first int.
                SettingsScreenKt.FocusableContainer(function06, focusTarget, composableLambda2, composer9, v0.d_2.c0(3121), this.flags);
                break;
            case 9:
                String str5 = (String) this.first;
                String str6 = (String) this.second;
                u1.e_2 imageVector = (u1.e_2) this.third;
                v0.o_2 composer10 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Same split as kind 8 but with the constant 1; flags again goes last.
                ComposeScreens.LabeledIconButton(str5, str6, imageVector, composer10, v0.d_2.c0(1), this.flags);
                break;
            case 10:
                Category2 category2 = (Category2) this.first;
                Function1 function12 = (Function1) this.second;
                Function0 function07 = (Function0) this.third;
                v0.o_2 composer11 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.modeSettingsSection(category2, function12, function07, composer11, v0.d_2.c0(this.flags | 1));
                break;
            // Reached for kind 11 and every value outside 0 to 10; first must be a String, second
            // a Locale2 and third a Function1.
            default:
                String str7 = (String) this.first;
                Locale2 locale2 = (Locale2) this.second;
                Function1 function13 = (Function1) this.third;
                v0.o_2 composer12 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.sizeOptionRow(str7, locale2, function13, composer12, v0.d_2.c0(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
