/*
 * Packs many small two-argument actions into one class. The variant picks a branch, and the two
 * captured objects are cast to whatever that branch needs. Most branches are recomposition
 * callbacks: they cast the first invoke argument to Composer and pass both captured objects to a
 * composable with fixed changed flags. Three branches are event handlers instead. Variant 2
 * applies a drag to two offset states, and variants 5 and 9 receive a stream and a program to
 * start catch-up or to open the program.
 */
package app.player.ui;

import app.catchup.Codec;
import app.catchup.SortMode;
import app.compose.runtime.ComposableLambda;
import app.detail.ui.DetailComposables;
import app.functional.ActionCallback;
import app.functional.Function1;
import app.functional.Function2;
import app.geometry.PackedOffset;
import app.graphics.vector.ImageVector;
import app.city.AccountLockViewModel;
import app.playback.PlayerViewModel;
import app.settings3.SettingsStore;
import app.search.ScrollScope;
import app.settings.InfoScreenKt;
import app.settings.SettingsScreenKt;
import app.settings.StreamTypeFilters;
import app.settings2.HomeViewModel;
import app.settings2.SidebarPanelKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.MutableState;
import app.theme.AppTheme;
import app.ui.common.LockScreens;
import app.ui.common.UiSupport;
import app.ui.screens.PlayerUiUtils;
import app.util.Unit;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.data.network.XtreamAccountResponse;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

public final class MultiActionLambda implements Function2 {

    /**
     * The variant must match the runtime types of first and second; a mismatch throws
     * ClassCastException only when invoke reaches that branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The first int is not stored; the second becomes the variant.
     */
    public MultiActionLambda(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    public MultiActionLambda(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                WeatherScreen.SectionHeader((ImageVector) this.first, (String) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 1:
                PinDialogScreens.showPinDialog((MenuContext) this.first, (ActionCallback) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(49));
                break;
            case 2: {
                // Adds the drag amount to the stored x and y offsets.
                MutableState offsetX = (MutableState) this.first;
                MutableState offsetY = (MutableState) this.second;
                ScrollScope change = (ScrollScope) obj;
                PackedOffset dragAmount = (PackedOffset) obj2;
                // The pointer change is consumed before the offsets move, so later handlers of the
                // same event see it as already consumed.
                change.consume();
                float floatValue = ((Number) offsetX.getValue()).floatValue();
                // For example, a stored x of 10 plus a drag x of 5 gives 15. The y state is
                // updated the same way from the drag's y.
                offsetX.setValue(PackedOffset.getX(dragAmount.packedValue) + floatValue);
                float floatValue1 = ((Number) offsetY.getValue()).floatValue();
                offsetY.setValue(PackedOffset.getY(dragAmount.packedValue) + floatValue1);
                break;
            }
            case 3:
                UiSupport.ExitDialog((ActionCallback) this.first, (ActionCallback) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(49));
                break;
            case 4:
                LockScreens.OpenButton((ActionCallback) this.first, (AccountLockViewModel) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 5: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                ActionCallback onPlayed = (ActionCallback) this.second;
                Stream stream = (Stream) obj;
                EpgProgram program = (EpgProgram) obj2;
                // onPlayed runs only when playCatchup returns true; on false nothing else happens.
                if (playerViewModel.playCatchup(stream, program)) {
                    onPlayed.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6:
                PlayerUiUtils.ProgramItem((EpgProgram) this.first, (ActionCallback) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 7:
                // Here second holds the trailer string and first holds the callback, the reverse
                // of the argument order used in the other branches.
                DetailComposables.TrailerDialog((String) this.second, (ActionCallback) this.first, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(49));
                break;
            case 8:
                InfoScreenKt.XtreamAccountInfo((PlaylistEntity) this.first, (XtreamAccountResponse) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 9: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                MutableState visibleState = (MutableState) this.second;
                Stream stream = (Stream) obj;
                EpgProgram program = (EpgProgram) obj2;
                // The visibility state is set to false before the view model is asked to open the
                // program.
                visibleState.setValue(Boolean.FALSE);
                playerViewModel.openProgram(stream, program);
                break;
            }
            case 10:
                StreamTypeFilters.StreamTypeFilterRow((StreamType) this.first, (Function1) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 11:
                SettingsScreenKt.SortModeOptions((SortMode) this.first, (Function1) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 12:
                SettingsScreenKt.CodecOptions((Codec) this.first, (Function1) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 13:
                SidebarPanelKt.PreviewScreen((ActionCallback) this.first, (HomeViewModel) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            default:
                // Any variant above 13, or any negative one, lands here and wraps the captured
                // content in the app theme.
                AppTheme.appTheme((SettingsStore) this.first, (ComposableLambda) this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(57));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes the variant at 7 and stores the string in second and the callback in first, matching
     * the trailer dialog branch; the int is ignored.
     */
    public MultiActionLambda(String second, ActionCallback first, int i) {
        this.variant = 7;
        this.second = second;
        this.first = first;
    }
}
