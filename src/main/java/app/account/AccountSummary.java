/*
 * Immutable value record of an account's email, licence, licence expiry and two integer limits.
 * Equality, hashing and text output all use the same six fields in declaration order, so two
 * instances are equal exactly when every field matches.
 */
package app.account;

import app.search.MessageBuilder;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSummary {
    public final String email;

    public final String licence;

    public final long licenceExpire;

    public final boolean multi;

    public final int maxAppareils;

    public final int maxLectures;

    public AccountSummary(String email, String licence, long licenceExpire, boolean multi, int maxAppareils, int maxLectures) {
        this.email = email;
        this.licence = licence;
        this.licenceExpire = licenceExpire;
        this.multi = multi;
        this.maxAppareils = maxAppareils;
        this.maxLectures = maxLectures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSummary)) {
            return false;
        }
        AccountSummary that = (AccountSummary) other;
        // Intrinsics.areEqual compares the strings without failing on null, so two null emails
        // count as equal here, but hashCode calls email.hashCode() directly and throws
        // NullPointerException on a null email.
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(licence, that.licence)) {
            return false;
        }
        if (licenceExpire != that.licenceExpire) {
            return false;
        }
        if (multi != that.multi) {
            return false;
        }
        if (maxAppareils != that.maxAppareils) {
            return false;
        }
        if (maxLectures != that.maxLectures) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, starting from the email hash, so hashing
        // stays consistent with the field-by-field equals.
        int h = HashUtils.mixString(email.hashCode() * 31, 31, licence);
        long j = licenceExpire;
        // The long expiry is reduced by XORing its high and low halves, so 0x100000001 gives 1 ^ 1
        // = 0. The flag multi adds 1231 when true and 1237 when false, the same values
        // Long.hashCode and Boolean.hashCode use.
        return ((((((h + ((int) (j ^ (j >>> 32)))) * 31) + (multi ? 1231 : 1237)) * 31) + maxAppareils) * 31) + maxLectures;
    }

    @Override
    public final String toString() {
        // The text opens with the label CompteResume, not the class name. Email and licence go
        // through MessageBuilder.begin, and the remaining fields are appended in declaration
        // order.
        StringBuilder sb = MessageBuilder.begin("CompteResume(email=", email, ", licence=", licence, ", licenceExpire=");
        sb.append(licenceExpire);
        sb.append(", multi=");
        sb.append(multi);
        sb.append(", maxAppareils=");
        sb.append(maxAppareils);
        sb.append(", maxLectures=");
        sb.append(maxLectures);
        sb.append(")");
        return sb.toString();
    }
}
