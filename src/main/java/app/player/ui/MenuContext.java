/*
 * A value class pairing a menu title with its list of actions; equality, hash and text form are
 * all derived from both fields.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuContext {
    public final List actions;

    public final String title;

    /**
     * Both arguments must be non-null; Kotlin's check throws NullPointerException before any field
     * is set.
     */
    public MenuContext(String title, List actions) {
        Intrinsics.checkNotNullParameter(title, "titre");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        this.actions = actions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuContext)) {
            return false;
        }
        MenuContext menuContext = (MenuContext) obj;
        if (Intrinsics.areEqual(this.title, menuContext.title) && Intrinsics.areEqual(this.actions, menuContext.actions)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Title hash times 31 plus the actions hash: a title hash of 2 and an actions hash of 5
        // give 67.
        return this.actions.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "MenuContexte(titre=" + this.title + ", actions=" + this.actions + ")";
    }
}
