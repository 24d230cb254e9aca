/*
 * Value holder for an icon, an initial character, a gradient list and a tint long, with equality,
 * hashing and text built over all four fields. A bit mask in the constructor can blank the icon
 * and the initial. The tint is always o1.v_2.f, because no argument sets it.
 */
package app.player.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupPiconStyle {
    public final u1.e_2 icon;
    public final Character initial;
    public final List gradient;
    public final long iconTint;

    public GroupPiconStyle(u1.e_2 imageVector, Character ch, List list, int defaultsMask) {
        long tint = o1.v_2.f;
        // Bit 1 of defaultsMask drops the icon and bit 2 drops the initial. Mask 3 stores null for
        // both; mask 2 keeps the icon and nulls the initial.
        u1.e_2 imageVector2 = (defaultsMask & 1) != 0 ? null : imageVector;
        Character ch2 = (defaultsMask & 2) != 0 ? null : ch;
        this.icon = imageVector2;
        this.initial = ch2;
        this.gradient = list;
        this.iconTint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPiconStyle)) {
            return false;
        }
        GroupPiconStyle groupPiconStyle = (GroupPiconStyle) obj;
        // Icon, initial and gradient are compared with null-tolerant equality; the tint is
        // compared through o1.v_2.d.
        if (!Intrinsics.areEqual(this.icon, groupPiconStyle.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initial, groupPiconStyle.initial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradient, groupPiconStyle.gradient)) {
            return false;
        }
        return o1.v_2.d(this.iconTint, groupPiconStyle.iconTint);
    }

    @Override
    public final int hashCode() {
        u1.e_2 imageVector = this.icon;
        int initialHash = 0;
        int hashCode = (imageVector == null ? 0 : imageVector.hashCode()) * 31;
        Character ch = this.initial;
        if (ch != null) {
            initialHash = ch.hashCode();
        }
        // The result is ((iconHash*31 + initialHash)*31 + gradientHash)*31 + tint hash, with a
        // null icon or initial counted as 0. The gradient is dereferenced directly, so a null
        // gradient throws NullPointerException here.
        int gradientHash = (this.gradient.hashCode() + (hashCode + initialHash) * 31) * 31;
        int colorCompanion = o1.v_2.n;
        return e9.w_2.a(this.iconTint) + gradientHash;
    }

    @Override
    public final String toString() {
        String tint = o1.v_2.j(this.iconTint);
        StringBuilder sb = new StringBuilder("GroupPiconStyle(icon=");
        sb.append(this.icon);
        sb.append(", initial=");
        sb.append(this.initial);
        sb.append(", gradient=");
        sb.append(this.gradient);
        sb.append(", iconTint=");
        sb.append(tint);
        sb.append(")");
        return sb.toString();
    }
}
