/*
 * Value holder for a group's raw name and its selected and focused flags, with equality, hashing
 * and text form all built from those three fields.
 */
package app.settings2;

public final class DemoGroup {
    public final boolean focused;
    public final String rawName;
    public final boolean selected;

    public DemoGroup(String str, boolean z, boolean z2) {
        this.rawName = str;
        this.selected = z;
        this.focused = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DemoGroup) {
            DemoGroup group = (DemoGroup) obj;
            if (u9.j_2.a(this.rawName, group.rawName) && this.selected == group.selected && this.focused == group.focused) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // rawName must be non-null here; for example ("a", true, false) gives (97*31 + 1231)*31 +
        // 1237 = 132615, using 1231 for true and 1237 for false.
        return (((this.rawName.hashCode() * 31) + (this.selected ? 1231 : 1237)) * 31) + (this.focused ? 1231 : 1237);
    }

    public final String toString() {
        return "DemoGroup(rawName=" + this.rawName + ", selected=" + this.selected + ", focused=" + this.focused + ")";
    }
}
