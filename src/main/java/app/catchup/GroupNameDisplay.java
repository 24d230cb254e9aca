/*
 * Holds the result of splitting a group name: the U0 form of the raw text, an optional prefix and
 * the label to show. Equality and hashing use all three fields.
 */
package app.catchup;

import u9.Intrinsics;

public final class GroupNameDisplay {
    public final String label;
    public final String prefix;
    public final String raw;

    /**
     * prefix is not passed to Intrinsics.f; GroupNameParser passes null for it when no prefix is
     * found.
     */
    public GroupNameDisplay(String raw, String prefix, String label) {
        Intrinsics.f(raw, "raw");
        Intrinsics.f(label, "label");
        this.raw = raw;
        this.prefix = prefix;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupNameDisplay)) {
            return false;
        }
        GroupNameDisplay groupNameDisplay = (GroupNameDisplay) obj;
        return Intrinsics.a(this.raw, groupNameDisplay.raw) && Intrinsics.a(this.prefix, groupNameDisplay.prefix) && Intrinsics.a(this.label, groupNameDisplay.label);
    }

    public final int hashCode() {
        int hashCode = this.raw.hashCode() * 31;
        String prefixValue = this.prefix;
        // A null prefix counts as 0, so the hash becomes raw.hashCode() * 31 * 31 +
        // label.hashCode().
        return this.label.hashCode() + ((hashCode + (prefixValue == null ? 0 : prefixValue.hashCode())) * 31);
    }

    public final String toString() {
        String rawValue = this.raw;
        String prefixValue = this.prefix;
        String labelValue = this.label;
        StringBuilder sb = new StringBuilder("GroupNameDisplay(raw=");
        sb.append(rawValue);
        sb.append(", prefix=");
        sb.append(prefixValue);
        sb.append(", label=");
        sb.append(labelValue);
        sb.append(")");
        return sb.toString();
    }
}
