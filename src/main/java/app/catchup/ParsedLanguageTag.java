/*
 * Result of TrackLabels.parseLanguageTrack for one track: an optional language code, an optional
 * upper-case region, the display name and a list of qualifier labels.
 * TrackLabels.disambiguateLabels groups these by baseName and uses region and qualifiers to build
 * distinct labels, while sortKey ranks them by baseLanguage.
 */
package app.catchup;

import g9.b_2;
import u9.Intrinsics;

import java.util.List;

public final class ParsedLanguageTag {
    public final String baseLanguage;
    public final String baseName;
    public final List qualifiers;
    public final String region;

    /**
     * baseLanguage and region may be null and are not passed to Intrinsics.f; baseName and
     * qualifiers are.
     */
    public ParsedLanguageTag(String baseLanguage, String region, String baseName, b_2 qualifiers) {
        Intrinsics.f(baseName, "baseName");
        Intrinsics.f(qualifiers, "qualifiers");
        this.baseLanguage = baseLanguage;
        this.region = region;
        this.baseName = baseName;
        this.qualifiers = qualifiers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedLanguageTag)) {
            return false;
        }
        ParsedLanguageTag parsedLanguageTag = (ParsedLanguageTag) obj;
        return Intrinsics.a(this.baseLanguage, parsedLanguageTag.baseLanguage) && Intrinsics.a(this.region, parsedLanguageTag.region) && Intrinsics.a(this.baseName, parsedLanguageTag.baseName) && Intrinsics.a(this.qualifiers, parsedLanguageTag.qualifiers);
    }

    public final int hashCode() {
        String language = this.baseLanguage;
        int hashCode = (language == null ? 0 : language.hashCode()) * 31;
        String regionCode = this.region;
        // Null language or region values contribute 0, giving ((language * 31 + region) * 31 +
        // baseName) * 31 + qualifiers.
        return this.qualifiers.hashCode() + ((((hashCode + (regionCode != null ? regionCode.hashCode() : 0)) * 31) + this.baseName.hashCode()) * 31);
    }

    public final String toString() {
        String language = this.baseLanguage;
        String regionCode = this.region;
        String name = this.baseName;
        List list = this.qualifiers;
        StringBuilder sb = new StringBuilder("Parsed(baseLanguage=");
        sb.append(language);
        sb.append(", region=");
        sb.append(regionCode);
        sb.append(", baseName=");
        sb.append(name);
        sb.append(", qualifiers=");
        return sb.append(list).append(")").toString();
    }
}
