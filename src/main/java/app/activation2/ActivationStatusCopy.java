/*
 * Holds the three strings shown in an activation status row: status, expiry and a second label.
 * Each is checked by u9.j_2.f at construction under the name that toString prints.
 */
package app.activation2;

public final class ActivationStatusCopy {
    public final String expires;
    public final String secondLabel;
    public final String status;

    public ActivationStatusCopy(String str, String str2, String str3) {
        u9.j_2.f(str, "statusValue");
        u9.j_2.f(str2, "expiresValue");
        u9.j_2.f(str3, "secondLabel");
        this.status = str;
        this.expires = str2;
        this.secondLabel = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationStatusCopy)) {
            return false;
        }
        ActivationStatusCopy activationStatusCopy = (ActivationStatusCopy) obj;
        if (!u9.j_2.a(this.status, activationStatusCopy.status)) {
            return false;
        }
        if (!u9.j_2.a(this.expires, activationStatusCopy.expires)) {
            return false;
        }
        if (!u9.j_2.a(this.secondLabel, activationStatusCopy.secondLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three fields that equals compares, so equal copies hash alike. status starts
     * the chain, expires is mixed in through m0.i_2.m, and the hash of secondLabel is added last.
     */
    @Override
    public final int hashCode() {
        return this.secondLabel.hashCode() + m0.i_2.m(this.status.hashCode() * 31, 31, this.expires);
    }

    @Override
    public final String toString() {
        return a2.b_2.D(a2.b_2.F("ActivationStatusCopy(statusValue=", this.status, ", expiresValue=", this.expires, ", secondLabel="), this.secondLabel, ")");
    }
}
