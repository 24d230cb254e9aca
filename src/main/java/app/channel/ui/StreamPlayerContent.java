/*
 * Stores the arguments of one of two composable calls and replays them when invoked as a
 * two-argument composable. Mode 0 calls SidebarGroupsKt.renderChannelTitle with a GroupNameDisplay
 * and a Category2. Mode 1 calls ComposeScreens.IntegrityButton with a PlayerOverlayState and an
 * ActionCallback. target and navigator are typed as Object and cast back according to mode, so
 * each constructor must store the types that its mode's branch expects.
 */
package app.channel.ui;

import androidx.compose.ui.Modifier;
import app.catchup.Category2;
import app.catchup.GroupNameDisplay;
import app.functions.ActionCallback;
import app.player.ui3.PlayerOverlayState;
import app.settings.ComposeScreens;
import app.store.ComposeRuntimeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamPlayerContent implements Function2 {
    /**
     * Only the constructors set this, to 0 or to 1.
     */
    public final int mode;
    public final Object target;  // GroupNameDisplay or PlayerOverlayState
    public final String tag;
    public final Object navigator;  // Category2 or ActionCallback
    public final boolean isEnabled;
    public final Modifier modifier;
    public final boolean isFocused;

    // Constructor for mode 0: renderChannelTitle
    public StreamPlayerContent(GroupNameDisplay groupNameDisplay, String tag, Category2 category2, boolean isEnabled, Modifier modifier, boolean isFocused, int ignored) {
        // The trailing int argument is not read.
        this.mode = 0;
        this.target = groupNameDisplay;
        this.tag = tag;
        this.navigator = category2;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.isFocused = isFocused;
    }

    // Constructor for mode 1: IntegrityButton
    public StreamPlayerContent(PlayerOverlayState playerOverlayState, String tag, boolean isEnabled, boolean isFocused, Modifier modifier, ActionCallback actionCallback, int ignored) {
        // This constructor takes the focus flag before the modifier and the callback last, unlike
        // the mode 0 constructor.
        this.mode = 1;
        this.target = playerOverlayState;
        this.tag = tag;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.modifier = modifier;
        this.navigator = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                GroupNameDisplay groupNameDisplay = (GroupNameDisplay) this.target;
                Category2 category2 = (Category2) this.navigator;
                // The fixed flag value is passed through updateChangedFlags instead of the
                // caller's flags. The mode 1 branch uses a different fixed value.
                int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(24577);
                SidebarGroupsKt.renderChannelTitle(groupNameDisplay, this.tag, category2, this.isEnabled, this.modifier, this.isFocused, composer, updateChangedFlags);
                break;
            }
            // Mode 1 reaches this branch, and the casts rely on the mode 1 constructor having
            // filled target and navigator.
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                PlayerOverlayState playerOverlayState = (PlayerOverlayState) this.target;
                ActionCallback actionCallback = (ActionCallback) this.navigator;
                int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(3073);
                ComposeScreens.IntegrityButton(playerOverlayState, this.tag, this.isEnabled, this.isFocused, this.modifier, actionCallback, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
