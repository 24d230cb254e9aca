/*
 * Immutable value holding a device code, a short code, two URLs, an expiry and an interval in
 * seconds. Equality, hashing and the text form cover all six fields.
 */
package app.account;

import u9.Intrinsics;

public final class CodeTv {
    public final String codeAppareil;
    public final String codeCourt;
    public final int expireDansSec;
    public final int intervalleSec;
    public final String url;
    public final String urlComplete;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeTv)) {
            return false;
        }
        CodeTv codeTv = (CodeTv) other;
        // The strings are compared with null-tolerant equality, and the two int fields are
        // compared by value at the end.
        if (!Intrinsics.areEqual(this.codeAppareil, codeTv.codeAppareil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeCourt, codeTv.codeCourt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, codeTv.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlComplete, codeTv.urlComplete)) {
            return false;
        }
        if (this.expireDansSec != codeTv.expireDansSec) {
            return false;
        }
        if (this.intervalleSec == codeTv.intervalleSec) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Passes the four strings, each with 31, through m0.i_2.m in declaration order. It then
        // adds expireDansSec, multiplies by 31 and adds intervalleSec. A null string throws
        // NullPointerException here.
        return (m0.i_2.m(m0.i_2.m(m0.i_2.m(this.codeAppareil.hashCode() * 31, 31, this.codeCourt), 31, this.url), 31, this.urlComplete) + this.expireDansSec) * 31 + this.intervalleSec;
    }

    public final String toString() {
        StringBuilder sb2 = a2.b_2.F("CodeTv(codeAppareil=", this.codeAppareil, ", codeCourt=", this.codeCourt, ", url=");
        f1.u_2.u(sb2, this.url, ", urlComplete=", this.urlComplete, ", expireDansSec=");
        return sb2.append(this.expireDansSec).append(", intervalleSec=").append(this.intervalleSec).append(")").toString();
    }

    /**
     * The two ints come first in the parameter list, ahead of the four strings, unlike the field
     * order. A call that swaps two ints or two strings still compiles, so argument order must be
     * checked by hand.
     */
    public CodeTv(int expireDansSec, int intervalleSec, String codeAppareil, String codeCourt, String url, String urlComplete) {
        this.codeAppareil = codeAppareil;
        this.codeCourt = codeCourt;
        this.url = url;
        this.urlComplete = urlComplete;
        this.expireDansSec = expireDansSec;
        this.intervalleSec = intervalleSec;
    }
}
