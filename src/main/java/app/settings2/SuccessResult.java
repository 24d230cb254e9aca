/*
 * A search state that carries a non-null display name and compares by that name. A null name is
 * rejected as soon as the object is constructed.
 */
package app.settings2;

import app.search.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends SearchState {
    public final String displayName;

    public SuccessResult(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        if (!Intrinsics.areEqual(this.displayName, successResult.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name can be hashed without a null check, because the constructor rejects null.
        return this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        // For example, SuccessResult("Home") prints as Success(displayName=Home).
        return MessageBuilder.concat("Success(displayName=", this.displayName, ")");
    }
}
