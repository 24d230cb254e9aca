/*
 * Immutable value describing a QR sign-in step: a short code, a site, a URL, a numeric deadline
 * and an optional info number, compared and hashed over all five fields.
 */
package app.city;

import app.search.b_2;

import m0.i_2;
import u9.j_2;

public final class QrState extends ChannelHolder {
    public final String shortCode;
    public final String site;
    public final String url;
    public final long deadline;
    public final Integer info;

    public QrState(String str, String str2, String str3, long j, Integer num) {
        this.shortCode = str;
        this.site = str2;
        this.url = str3;
        this.deadline = j;
        this.info = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrState)) {
            return false;
        }
        QrState qrState = (QrState) obj;
        if (!j_2.a(this.shortCode, qrState.shortCode) || !j_2.a(this.site, qrState.site) || !j_2.a(this.url, qrState.url) || this.deadline != qrState.deadline || !j_2.a(this.info, qrState.info)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the three strings through m0.i_2.m with multiplier 31, then adds the deadline folded
     * as its high 32 bits XOR its low 32 bits (as Long.hashCode does) before the final multiply; a
     * null info contributes 0. Example: a deadline of 5 folds to 5.
     */
    public final int hashCode() {
        int m = i_2.m(i_2.m(this.shortCode.hashCode() * 31, 31, this.site), 31, this.url);
        long j = this.deadline;
        int i = (m + ((int) (j ^ (j >>> 32)))) * 31;
        Integer num = this.info;
        return i + (num == null ? 0 : num.hashCode());
    }

    /**
     * Starts the text through app.search.b_2.F for the first fields and appends the rest, so the
     * field order in the output follows the constructor.
     */
    public final String toString() {
        StringBuilder builder = b_2.F("Qr(codeCourt=", this.shortCode, ", site=", this.site, ", url=");
        builder.append(this.url);
        builder.append(", finA=");
        builder.append(this.deadline);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(")");
        return builder.toString();
    }
}
