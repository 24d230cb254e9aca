/*
 * Holds an identifier that getDeviceId persists, together with the IdentitySource it came from;
 * equality needs both the value and the source to match, and the hash combines the two.
 */
package app.identity;

import app.ui.common.UiSupport;

import kotlin.jvm.internal.Intrinsics;

public final class SealedId extends UiSupport {
    public final String value;
    public final IdentitySource source;

    public SealedId(String str, IdentitySource identitySource) {
        this.value = str;
        this.source = identitySource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SealedId)) {
            return false;
        }
        SealedId sealedId = (SealedId) obj;
        return Intrinsics.areEqual(this.value, sealedId.value) && this.source == sealedId.source;
    }

    public final int hashCode() {
        // Example: the value hash times 31 plus the source hash, so the same value from two
        // sources usually hashes differently.
        return this.source.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "Seal(value=" + this.value + ", source=" + this.source + ")";
    }
}
