/*
 * Immutable value object for the result of StreamNameParser.parse, holding name, country and
 * quality. Equality, hash and text form are all built from these three fields.
 */
package app.catchup;

import app.search.MessageBuilder;

public final class DisplayInfo {

    public final String country;
    public final String name;
    public final String quality;

    /**
     * Name and quality are passed to a check before they are stored. Country is not checked.
     */
    public DisplayInfo(String str, String str2, String str3) {
        u9.j_2.f(str, "");
        u9.j_2.f(str3, "qualite");
        this.name = str;
        this.country = str2;
        this.quality = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayInfo)) {
            return false;
        }
        DisplayInfo displayInfo = (DisplayInfo) obj;
        return u9.j_2.a(this.name, displayInfo.name) && u9.j_2.a(this.country, displayInfo.country) && u9.j_2.a(this.quality, displayInfo.quality);
    }

    public int hashCode() {
        // Multiplies the name hash by 31 and mixes in country through the helper, then adds the
        // quality hash. Equals compares the same three fields, so equal objects share a hash.
        int partial = m0.i_2.m(this.name.hashCode() * 31, 31, this.country);
        return this.quality.hashCode() + partial;
    }

    public String toString() {
        // Yields text of the form Affichage(nom=..., pays=..., qualite=...) through the
        // MessageBuilder helpers.
        return MessageBuilder.D(MessageBuilder.F("Affichage(nom=", this.name, ", pays=", this.country, ", qualite="), this.quality, ")");
    }
}
