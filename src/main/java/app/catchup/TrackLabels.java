/*
 * Builds readable labels for audio and subtitle tracks. parseLanguageTrack turns one track's
 * language tag, raw name and flags into a ParsedLanguageTag. disambiguateLabels then turns a list
 * of these into one string per track, adding a country name, the qualifiers and a running number
 * so labels can be told apart. sortKey gives a key that puts tracks in the UI language first. The
 * only shared state is the constant code tables.
 */
package app.catchup;

import e9.Failure;
import e9.Pair;
import g9.b_2;
import u9.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class TrackLabels {
    /**
     * Compared with the lower-case tag; a match leaves the track with no language code and no
     * region, so its label comes from rawName or the numbered fallback.
     */
    public static final Set undeterminedCodes = f9.a0.W(new String[]{"und", "unk", "mul", "zxx", "qaa", ""});
    public static final Object iso6392ToIso6391 = f9.x_2.Z(new Pair("fre", "fr"), new Pair("ger", "de"), new Pair("dut", "nl"), new Pair("gre", "el"), new Pair("chi", "zh"), new Pair("cze", "cs"), new Pair("ice", "is"), new Pair("mac", "mk"), new Pair("mao", "mi"), new Pair("may", "ms"), new Pair("per", "fa"), new Pair("rum", "ro"), new Pair("slo", "sk"), new Pair("alb", "sq"), new Pair("arm", "hy"), new Pair("baq", "eu"), new Pair("bur", "my"), new Pair("geo", "ka"), new Pair("tib", "bo"), new Pair("wel", "cy"));
    public static final e9.p_2 iso6392Lookup = android.support.v4.media.session.b_2.K(new app.activation.LazyInitializer(4));

    /**
     * forced, sdh and audioDescription only add qualifiers; index and localizedAudioTrackLabel are
     * used only when no language code is found.
     */
    public static ParsedLanguageTag parseLanguageTrack(String languageTag, String rawName, boolean forced, boolean sdh, boolean audioDescription, int index, String localizedAudioTrackLabel, String localizedForcedSubtitleLabel) {
        String languageCode;
        String trimmedTag;
        String normalizedTag;
        String regionCode;
        String label;
        if (languageTag != null && (trimmedTag = ca.o_2.U0(languageTag).toString()) != null) {
            normalizedTag = ca.u_2.g0(trimmedTag, '_', '-');
        } else {
            normalizedTag = null;
        }
        List parts;
        // A null tag, or one in undeterminedCodes, is not split, and the same s_2.d value is used
        // for parts in both cases.
        if (normalizedTag != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.e(locale, "ROOT");
            String lowerTag = normalizedTag.toLowerCase(locale);
            Intrinsics.e(lowerTag, "toLowerCase(...)");
            if (!undeterminedCodes.contains(lowerTag)) {
                parts = ca.o_2.I0(normalizedTag, new char[]{'-'});
            } else {
                parts = f9.s_2.d;
            }
        } else {
            parts = f9.s_2.d;
        }
        String firstPart = (String) f9.q_2.C0(0, parts);
        if (firstPart != null) {
            Locale locale3 = Locale.ROOT;
            Intrinsics.e(locale3, "ROOT");
            languageCode = firstPart.toLowerCase(locale3);
            Intrinsics.e(languageCode, "toLowerCase(...)");
            // Only three-letter codes are looked up in the iso6392Lookup map and replaced when it
            // has an entry; codes of other lengths pass through in lower case.
            if (languageCode.length() == 3) {
                String mappedCode = (String) ((Map) iso6392Lookup.getValue()).get(languageCode);
                if (mappedCode != null) {
                    languageCode = mappedCode;
                }
            }
            // A code that z0 flags is set to null, which sends the label down the rawName path
            // below.
            if (ca.o_2.z0(languageCode)) {
                languageCode = null;
            }
        } else {
            languageCode = null;
        }
        // The region is the first later part made of exactly two letters.
        Iterator it = f9.q_2.x0(1, parts).iterator();
        Object regionPart;
        search:
        while (true) {
            if (!it.hasNext()) {
                regionPart = null;
                break;
            }
            regionPart = it.next();
            String candidate = (String) regionPart;
            // For later parts "Hant" and "TW", "Hant" fails the length test and "TW" is taken;
            // "419" also fails, so a tag with only a numeric region gets no region.
            if (candidate.length() != 2) {
                continue;
            }
            for (int i = 0; i < candidate.length(); i++) {
                if (!Character.isLetter(candidate.charAt(i))) {
                    // The labeled continue drops this candidate as soon as one character is not a
                    // letter and moves on to the next part.
                    continue search;
                }
            }
            break;
        }
        String region = (String) regionPart;
        if (region != null) {
            Locale locale4 = Locale.ROOT;
            Intrinsics.e(locale4, "ROOT");
            regionCode = region.toUpperCase(locale4);
            Intrinsics.e(regionCode, "toUpperCase(...)");
        } else {
            regionCode = null;
        }
        if (languageCode != null) {
            Object labelResult;
            try {
                Locale locale5 = Locale.forLanguageTag(languageCode);
                // The language name is asked for in its own locale, e.g. "fr" gives "français"
                // from the JDK.
                String displayLanguage = locale5.getDisplayLanguage(locale5);
                Intrinsics.c(displayLanguage);
                String displayName;
                // The JDK returns the code itself when it has no name for a language, so a name
                // equal to the code, ignoring case, is treated as missing.
                if (!ca.o_2.z0(displayLanguage) && !displayLanguage.equalsIgnoreCase(languageCode)) {
                    displayName = displayLanguage;
                } else {
                    displayName = null;
                }
                if (displayName != null && displayName.length() > 0) {
                    // Capitalize the first letter in the language's own locale
                    String capitalizeFirst = String.valueOf(fb.d_2.g0(displayName.charAt(0), locale5));
                    String rest = displayName.substring(1);
                    Intrinsics.e(rest, "substring(...)");
                    displayName = capitalizeFirst + rest;
                }
                if (displayName == null) {
                    Locale locale6 = Locale.ROOT;
                    Intrinsics.e(locale6, "ROOT");
                    // Without a usable name the label is the upper-case code, e.g. "xyz" becomes
                    // "XYZ".
                    displayName = languageCode.toUpperCase(locale6);
                    Intrinsics.e(displayName, "toUpperCase(...)");
                }
                labelResult = displayName;
            } catch (Throwable error) {
                // Any Throwable from the locale lookup is stored through fb.d_2.D. When the stored
                // value is a Failure, the upper-case code is used as the label instead.
                labelResult = fb.d_2.D(error);
            }
            Locale locale7 = Locale.ROOT;
            Intrinsics.e(locale7, "ROOT");
            String upperCode = languageCode.toUpperCase(locale7);
            Intrinsics.e(upperCode, "toUpperCase(...)");
            Object result = labelResult;
            if (labelResult instanceof Failure) {
                result = upperCode;
            }
            label = (String) result;
        } else if (rawName == null || ca.o_2.z0(rawName)) {
            // With localizedAudioTrackLabel "Audio" and index 2, the label is "Audio 2".
            label = localizedAudioTrackLabel + " " + index;
        } else {
            label = ca.o_2.U0(rawName).toString();
        }
        // The qualifier order is fixed as forced label, then "SDH", then "AD", and
        // disambiguateLabels appends them in that order.
        b_2 qualifiers = y1.c_2.J();
        if (forced) {
            qualifiers.add(localizedForcedSubtitleLabel);
        }
        if (sdh) {
            qualifiers.add("SDH");
        }
        if (audioDescription) {
            qualifiers.add("AD");
        }
        b_2 builtQualifiers = y1.c_2.D(qualifiers);
        return new ParsedLanguageTag(languageCode, regionCode, label, builtQualifiers);
    }

    /**
     * Returns one label per input track, in input order. It makes three passes: it groups tracks
     * by baseName, keeps the groups whose tracks carry more than one distinct region, then builds
     * each label and numbers repeats.
     */
    public static ArrayList disambiguateLabels(ArrayList parsed) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = parsed.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String baseName = ((ParsedLanguageTag) next).baseName;
            Object group = linkedHashMap.get(baseName);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(baseName, group);
            }
            ((List) group).add(next);
        }
        // Base names shared by tracks of different regions
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Iterable iterable = (List) entry.getValue();
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                // A null region counts as its own value, so a "Português" group with regions "BR"
                // and null still qualifies; only the track that has a region gets a country
                // suffix.
                linkedHashSet.add(((ParsedLanguageTag) it3.next()).region);
            }
            if (linkedHashSet.size() > 1) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        Set setKeySet = linkedHashMap2.keySet();
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        ArrayList arrayList2 = new ArrayList(f9.n_2.s0(parsed, 10));
        Iterator it4 = parsed.iterator();
        while (it4.hasNext()) {
            ParsedLanguageTag parsedLanguageTag = (ParsedLanguageTag) it4.next();
            String label = parsedLanguageTag.baseName;
            String region;
            // The country is named in the track's own language, or in English when baseLanguage is
            // null; region "BR" with language "pt" gives "Português (Brasil)".
            if (setKeySet.contains(label) && (region = parsedLanguageTag.region) != null) {
                Object objFailure;
                String language = parsedLanguageTag.baseLanguage;
                if (language == null) {
                    language = "en";
                }
                try {
                    // setRegion rejects malformed region codes with an exception, which is caught
                    // below, and the raw region code is used instead.
                    String displayCountry = new Locale.Builder().setRegion(region).build().getDisplayCountry(Locale.forLanguageTag(language));
                    objFailure = displayCountry;
                    Intrinsics.c(displayCountry);
                    // A blank country name, or one equal to the code, counts as no name, so the
                    // region code itself is shown in parentheses.
                    if (ca.o_2.z0(displayCountry) || displayCountry.equalsIgnoreCase(region)) {
                        objFailure = null;
                    }
                    if (objFailure == null) {
                        objFailure = region;
                    }
                } catch (Throwable error) {
                    objFailure = fb.d_2.D(error);
                }
                if (objFailure instanceof Failure) {
                    objFailure = region;
                }
                label = label + " (" + ((String) objFailure) + ")";
            }
            if (!parsedLanguageTag.qualifiers.isEmpty()) {
                // The qualifiers go in a further pair of parentheses after any country, passed to
                // H0 with ", " as the separator.
                label = label + " (" + f9.q_2.H0(parsedLanguageTag.qualifiers, ", ", null, null, null, 62) + ")";
            }
            PlusFunction plus = PlusFunction.INSTANCE;
            // linkedHashMap3 counts how many times each finished label has been built so far,
            // merged through IntAddBiFunction; the number returned is this track's occurrence of
            // that label.
            Object count = androidx.media3.session.legacy.a_2.h(linkedHashMap3, label, new IntAddBiFunction());
            Intrinsics.c(count);
            int occurrence = ((Number) count).intValue();
            // The first occurrence stays plain and later ones get their count, so two tracks both
            // labelled "English" become "English" and "English 2".
            if (occurrence != 1) {
                label = label + " " + occurrence;
            }
            arrayList2.add(label);
        }
        return arrayList2;
    }

    /**
     * rank is 0 when baseLanguage equals uiLanguage ignoring case, and 1 otherwise, including when
     * the language is null. Ordering by rank first therefore puts UI-language tracks ahead. The
     * name is lower-cased with Locale.ROOT so that name order ignores case.
     */
    public static Pair sortKey(ParsedLanguageTag parsedLanguageTag, String uiLanguage) {
        Intrinsics.f(uiLanguage, "uiLanguage");
        String language = parsedLanguageTag.baseLanguage;
        Integer rank = language != null && language.equalsIgnoreCase(uiLanguage) ? 0 : 1;
        String name = parsedLanguageTag.baseName;
        Locale locale = Locale.ROOT;
        Intrinsics.e(locale, "ROOT");
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.e(lowerCase, "toLowerCase(...)");
        return new Pair(rank, lowerCase);
    }
}
