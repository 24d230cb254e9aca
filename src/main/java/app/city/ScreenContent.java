/*
 * Supplies three pieces of screen content, selected by kind; each kind has its own constructor,
 * which also decides what the shared slots hold. Kind 0 draws validate, resend and QR buttons for
 * code entry. Kind 1 draws a back button and a two-step logout button. Kind 2 shows a trailer
 * preview for a stream when its state flags and restrictions allow it. Click handlers are
 * remembered in the composition and rebuilt only when their main callback changes.
 */
package app.city;

import app.catchup.AdultFilter;
import app.detail.ui.DetailComposables2;
import app.home.ui.AccountScreens;
import app.search2.StringUtils;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.EmptyState;
import app.store.MutableState;
import app.ui.ComposeScreens;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;
import functions.ActionCallback;
import functions.Function1;
import functions.Function3;
import handles.PlayerHandle;
import internal.Intrinsics;
import lang.Unit;
import layout.ColumnScope;
import layout.FlowRowScope;
import status.ActivityState;

public final class ScreenContent implements Function3 {
    public final int kind;
    public final Object payload;
    /**
     * Kind 0 hands it to ClickHandler, kind 1 uses it as the logout confirm-pending flag, and kind
     * 2 requires it to be true before showing a preview.
     */
    public final MutableState flag;
    public final Object state;
    public final Object onAction;
    public final Object onSecondary;

    /**
     * Kind 0: payload is the validate function, state is the code entry state, and onAction and
     * onSecondary are the resend and QR callbacks.
     */
    public ScreenContent(Function1 function1, CodeEntryState codeEntryState, ActionCallback actionCallback, ActionCallback actionCallback2, MutableState mutableState) {
        this.kind = 0;
        this.payload = function1;
        this.state = codeEntryState;
        this.onAction = actionCallback;
        this.onSecondary = actionCallback2;
        this.flag = mutableState;
    }

    /**
     * Kind 1: payload is the focus handle for the back button, and state holds the MutableState
     * that is read back as confirming.
     */
    public ScreenContent(ActionCallback actionCallback, PlayerHandle playerHandle, ActionCallback actionCallback2, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.onAction = actionCallback;
        this.payload = playerHandle;
        this.onSecondary = actionCallback2;
        this.flag = mutableState;
        this.state = mutableState2;
    }

    /**
     * Kind 2: every state passed here is read when drawing, and onAction and onSecondary are read
     * back as AnimatedState values.
     */
    public ScreenContent(Stream stream, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 2;
        this.payload = stream;
        this.flag = mutableState;
        this.state = mutableState2;
        this.onAction = mutableState3;
        this.onSecondary = mutableState4;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        EmptyState empty = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Function1 function1 = (Function1) this.payload;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    String validateLabel = ComposeScreens.getString2(R.string.cpt_btn_valider, composer);
                    composer.startReplaceGroup(-1097334452);
                    // The remembered ClickHandler is rebuilt when function1 changes or nothing is
                    // stored yet; a new flag instance alone does not rebuild it.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ClickHandler(function1, this.flag, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback actionCallback = (ActionCallback) remembered;
                    composer.end(false);
                    // The validate button's fourth argument is the negation of the code state's
                    // busy flag.
                    AccountScreens.FavoriteToggle(validateLabel, actionCallback, null, !((CodeEntryState) this.state).busy, null, false, composer, 0, 52);
                    AccountScreens.FavoriteToggle(ComposeScreens.getString2(R.string.cpt_btn_renvoyer, composer), (ActionCallback) this.onAction, null, false, null, false, composer, 0, 60);
                    AccountScreens.FavoriteToggle(ComposeScreens.getString2(R.string.cpt_btn_qr, composer), (ActionCallback) this.onSecondary, null, false, null, false, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FlowRowScope flowRowScope2 = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                MutableState confirming = (MutableState) this.state;
                ActionCallback onLogout = (ActionCallback) this.onSecondary;
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((changedFlags2 & 17) != 16 || !composer2.getSkipping()) {
                    AccountScreens.FavoriteToggle(ComposeScreens.getString2(R.string.cpt_btn_retour, composer2), (ActionCallback) this.onAction, null, false, (PlayerHandle) this.payload, false, composer2, 0, 44);
                    boolean confirmPending = ((Boolean) this.flag.getValue()).booleanValue();
                    // The label shows the confirm text while flag is true and the logout text
                    // otherwise, so the first press visibly changes the button.
                    String logoutLabel = ComposeScreens.getString2(confirmPending ? R.string.cpt_btn_confirmer_deco : R.string.cpt_btn_se_deconnecter, composer2);
                    composer2.startReplaceGroup(-115309033);
                    boolean changed2 = composer2.changed(onLogout);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Through ToggleAction kind 0, the first press sets flag to true. A second
                        // press, while confirming is still false, sets confirming to true and
                        // calls onLogout. Further presses do nothing.
                        remembered2 = new ToggleAction(onLogout, this.flag, confirming, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ActionCallback logoutAction = (ActionCallback) remembered2;
                    composer2.end(false);
                    // The fourth argument becomes false once confirming is set, and the sixth
                    // follows flag.
                    AccountScreens.FavoriteToggle(logoutLabel, logoutAction, null, !((Boolean) confirming.getValue()).booleanValue(), null, ((Boolean) this.flag.getValue()).booleanValue(), composer2, 0, 20);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                Stream stream = (Stream) this.payload;
                Intrinsics.checkNotNullParameter(columnScope, "$this$FicheV2");
                // Here the skip test is written the other way round: skip when flags & 17 is 16
                // and the composer is skipping. Otherwise the preview needs flag true, state false
                // and a non-blank URL, checked in that order, so getUrl is not read unless both
                // flags pass.
                if ((changedFlags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else if (((Boolean) this.flag.getValue()).booleanValue()
                        && !((Boolean) ((MutableState) this.state).getValue()).booleanValue()
                        && !StringUtils.isBlank(stream.getUrl())) {
                    boolean locked = stream.isLocked();
                    String group = stream.getGroup();
                    String name = stream.getName();
                    // A stream is restricted if it is locked or if AdultFilter.isAdult matches its
                    // group and name. An unlocked stream that does not match is never restricted,
                    // so it previews whatever the activity state.
                    boolean restricted = locked || AdultFilter.isAdult(group, name);
                    ActivityState activityState = (ActivityState) ((AnimatedState) this.onAction).getValue();
                    boolean forced = ((Boolean) ((AnimatedState) this.onSecondary).getValue()).booleanValue();
                    // Restricted streams only preview while inactive or when forced.
                    if (!restricted || activityState == ActivityState.INACTIF || forced) {
                        // The preview gets the stream URL and a fixed modifier, and nothing else
                        // is drawn in this case.
                        DetailComposables2.TrailerPlayer(stream.getUrl(), androidx.compose.foundation.layout.c_2.c, composer3, 48);
                    }
                }
                return unit;
            }
        }
    }
}
