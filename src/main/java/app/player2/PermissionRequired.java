/*
 * An UpdateState variant that carries the UpdateInfo of an update needing a permission. Equality
 * and hashing depend only on that info.
 */
package app.player2;

import app.intrinsics.Intrinsics;
import app.update.UpdateInfo;

public final class PermissionRequired extends UpdateState {
    public final UpdateInfo info;

    public PermissionRequired(final UpdateInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionRequired)) {
            return false;
        }
        final PermissionRequired other = (PermissionRequired)o;
        return Intrinsics.areEqual(this.info, other.info);
    }

    @Override
    public final int hashCode() {
        // Calls info.hashCode directly, so hashing needs a non-null info. equals instead compares
        // through Intrinsics.areEqual.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the label NeedPermission rather than the class name.
        return "NeedPermission(info=" + this.info + ")";
    }
}
