/*
 * Holds a label, an icon and an action as one value, with equality, hashing and text built from
 * all three fields. Two entries with the same label and icon but different action objects are
 * therefore unequal.
 */
package app.player.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMenu {

    public final String label;

    public final ImageVector icon;

    public final Function0 action;

    public ActionMenu(String label, ImageVector icon, Function0 action) {
        this.label = label;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMenu)) {
            return false;
        }
        ActionMenu actionMenu = (ActionMenu) obj;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so these field
        // checks tolerate null values.
        if (!Intrinsics.areEqual(this.label, actionMenu.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, actionMenu.icon)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, actionMenu.action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + ((this.icon.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.label;
        ImageVector imageVector = this.icon;
        Function0 function0 = this.action;
        StringBuilder sb = new StringBuilder();
        sb.append("ActionMenu(libelle=");
        sb.append(str);
        sb.append(", icone=");
        sb.append(imageVector);
        sb.append(", action=");
        sb.append(function0);
        sb.append(")");
        return sb.toString();
    }
}
