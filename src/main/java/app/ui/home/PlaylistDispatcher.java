/*
 * Puts three different draw calls behind one Function2, selected by a variant fixed in each
 * constructor. Variant 0 calls HomeScreenKt.playlistRow, 1 calls
 * SettingsScreenKt.settingsPromptDialog, and 2 calls SettingsScreenKt.confirmDialog. The untyped
 * target and extra fields hold a different type for each variant and are cast back in invoke,
 * while flag and action are passed through in every branch.
 */
package app.ui.home;

import app.error.AppError;
import app.settings.SettingsScreenKt;

import com.evrino.player.data.database.PlaylistEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistDispatcher implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; variant 2, like any other value, reaches the
     * confirm-dialog branch.
     */
    public final int variant;
    /**
     * A PlaylistEntity for variant 0, or the Function1 confirm callback for variants 1 and 2.
     */
    public final Object target;
    public final boolean flag;
    public final Function0 action;
    /**
     * The modifier for variant 0, the secondary Function0 for variant 1, or the AppError for
     * variant 2.
     */
    public final Object extra;

    public PlaylistDispatcher(PlaylistEntity playlist, boolean flag, Function0 action, h1.o_2 modifier, int changed) {
        variant = 0;
        this.target = playlist;
        this.flag = flag;
        this.action = action;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    PlaylistEntity playlist = (PlaylistEntity) this.target;
                    h1.o_2 modifier = (h1.o_2) this.extra;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = v0.d_2.c0(1);
                    HomeScreenKt.playlistRow(playlist, flag, action, modifier, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    Function1 onConfirm = (Function1) this.target;
                    Function0 secondaryAction = (Function0) this.extra;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = v0.d_2.c0(3073);
                    // Here action goes second and flag third, while confirmDialog below takes the
                    // error before flag.
                    SettingsScreenKt.settingsPromptDialog(onConfirm, action, flag, secondaryAction, composer, updatedChanged);
                    break;
                }
            default:
                {
                    Function1 onConfirm = (Function1) this.target;
                    AppError error = (AppError) this.extra;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = v0.d_2.c0(49);
                    SettingsScreenKt.confirmDialog(onConfirm, action, error, flag, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 2, keeping the error in extra for the confirm dialog.
     */
    public PlaylistDispatcher(Function1 onConfirm, Function0 action, AppError error, boolean flag, int changed) {
        variant = 2;
        this.target = onConfirm;
        this.action = action;
        this.extra = error;
        this.flag = flag;
    }

    /**
     * Builds variant 1, keeping the secondary action in extra.
     */
    public PlaylistDispatcher(Function1 onConfirm, Function0 action, boolean flag, Function0 secondaryAction, int changed) {
        variant = 1;
        this.target = onConfirm;
        this.action = action;
        this.flag = flag;
        this.extra = secondaryAction;
    }
}
