/*
 * Immutable value for the email entry step of activation: the typed address, an optional error
 * held as an Integer, and a busy flag, with value-based equals and hashCode.
 */
package app.city;

import internal.Intrinsics;

public final class EmailInputState extends ActivationState {
    public final String email;
    public final Integer error;
    public final boolean busy;

    /**
     * Bit 1 of i replaces str with an empty string and bit 2 replaces num with null. busy is not a
     * parameter; it is true only when bit 4 is clear. With i = 6 the address keeps str, the error
     * is null and busy is false.
     */
    public EmailInputState(String str, Integer num, int i) {
        String email = (i & 1) != 0 ? "" : str;
        Integer error = (i & 2) != 0 ? null : num;
        boolean busy = (i & 4) == 0;
        this.email = email;
        this.error = error;
        this.busy = busy;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailInputState)) {
            return false;
        }
        EmailInputState emailInputState = (EmailInputState) obj;
        if (!Intrinsics.areEqual(this.email, emailInputState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, emailInputState.error)) {
            return false;
        }
        return this.busy == emailInputState.busy;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls email.hashCode() directly, so email must not be null. busy adds 1231 or 1237, the
        // same values Boolean.hashCode uses, which keeps this consistent with equals.
        int iHashCode = this.email.hashCode() * 31;
        Integer num = this.error;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.busy ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SaisieEmail(email=" + this.email + ", erreur=" + this.error + ", occupe=" + this.busy + ')';
    }
}
