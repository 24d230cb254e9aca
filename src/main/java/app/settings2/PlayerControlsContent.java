/*
 * Stores the eight arguments of SidebarPanelKt.ChannelItem and repeats that call each time it is
 * invoked with a composer and an int. The int is cast and unboxed, which only checks its type, and
 * its value is ignored. The stored $state is forwarded in its place.
 */
package app.settings2;

import app.catchup.Category2;
import app.catchup.GroupNameDisplay;

public final class PlayerControlsContent implements t9.e_2 {
    public final GroupNameDisplay $state1;
    public final String $formattedCount;
    public final Category2 $category;
    public final boolean $isRecent;
    public final boolean $isExpanded;
    public final boolean $epgEnabled;
    public final t9.a_2 $onClickAction;
    public final int $state;

    public PlayerControlsContent(GroupNameDisplay state1, String str, Category2 category, boolean z, boolean z2, boolean z3, t9.a_2 actionCallback, int i) {
        this.$state1 = state1;
        this.$formattedCount = str;
        this.$category = category;
        this.$isRecent = z;
        this.$isExpanded = z2;
        this.$epgEnabled = z3;
        this.$onClickAction = actionCallback;
        this.$state = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // $state | 1 sets the lowest bit before the value goes to v0.d_2.c0: 6 becomes 7, and 7
        // stays 7.
        SidebarPanelKt.ChannelItem(this.$state1, this.$formattedCount, this.$category, this.$isRecent, this.$isExpanded, this.$epgEnabled, this.$onClickAction, (v0.o_2) obj, v0.d_2.c0(this.$state | 1));
        return e9.b0_2.a;
    }
}
