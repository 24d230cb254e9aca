/*
 * Decides whether a live stream or a category should be treated as radio by testing Locale.ROOT
 * lower-cased names against three keyword lists with n0. Listed news and TV channels are excluded
 * first. A group that matches a live-TV keyword then takes precedence over radio keywords, and
 * finally the stream name itself is checked for "radio" or "webradio". isRadioStream calls
 * isNewsChannel, while isRadioCategory works only from the category name.
 */
package app.catchup;

import u9.Intrinsics;

import java.util.List;
import java.util.Locale;

public abstract class ChannelClassifier {
    /**
     * A match here overrides the radio keywords in both classifiers, because the live-TV loops run
     * first; the spaces and pipes inside entries are part of the text tested.
     */
    public static final List liveTvKeywords = f9.m_2.n0(new String[]{"| tv", " tv |", " tv|", "télé", "tele ", "chaines", "chaînes", "chaine tv", "live tv", " iptv ", " info ", " news ", " sport ", " ciné", " cinema", " général", " general", " france ", " maghreb", " arab", " maroc", " algérie", " algerie", " tunis", " documentaire"});
    /**
     * Tested only after no live-TV keyword has matched.
     */
    public static final List radioKeywords = f9.m_2.n0(new String[]{"radio", "radios", "webradio", "web radio", " music", "musique"});
    // Known TV channels that are never classified as radio.
    public static final List newsChannelNames = f9.m_2.n0(new String[]{"bfm", "bfmtv", "bfm tv", "bfm business", "bfm paris", "bfm lyon", "bfm alsace", "medi 1", "medi1", "medi 1 tv", "medi1 tv", "medi 1 maghreb", "rmc sport", "rmc story", "rmc decouverte", "rmc crime", "rmc talk", "rtl9", "rtl 9", "rtl2", "rtl 2", "rtl télé", "rtl tele", "rtl tvi", "europe 1 tv", "cnews", "lci", "france 24", "france24", "france info tv", "bloomberg", "cnbc", "cnn", "bbc news", "sky news", "euronews", "cherie 25", "cherie25", "m6", "w9", "6ter", "gulli", "c8", "tfx", "nrj12", "nrj 12", "rmc decouverte"});

    public static boolean isNewsChannel(String streamName) {
        Intrinsics.f(streamName, "streamName");
        // The stream name is lower-cased with Locale.ROOT and passed through U0 before matching;
        // when z0 flags the result, no list entry is tried.
        String lower = ca.o_2.U0(((String) streamName.toLowerCase(Locale.ROOT))).toString();
        if (!ca.o_2.z0(lower)) {
            for (String n : (List<String>) newsChannelNames) {
                // Returns true on the first entry that n0 reports as matching, so the order of the
                // list does not change the result.
                if (ca.o_2.n0(lower, n, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRadioCategory(String categoryName) {
        Intrinsics.f(categoryName, "categoryName");
        // Lower-casing with Locale.ROOT keeps matching independent of the device locale, e.g.
        // "RADIO" becomes "radio" under any locale.
        String lower = categoryName.toLowerCase(Locale.ROOT);
        Intrinsics.e(lower, "toLowerCase(...)");
        if (ca.o_2.z0(lower)) {
            return false;
        }
        List arrayList = liveTvKeywords;
        if ((arrayList == null || arrayList.isEmpty()) || !arrayList.iterator().hasNext()) {
            for (String n : (List<String>) radioKeywords) {
                if (ca.o_2.n0(lower, n, false)) {
                    return true;
                }
            }
            return false;
        }
        // A category that matches both a live-TV keyword and a radio keyword returns false here,
        // before the radio keywords are reached.
        for (String n2 : (List<String>) liveTvKeywords) {
            if (ca.o_2.n0(lower, n2, false)) {
                return false;
            }
        }
        for (String n3 : (List<String>) radioKeywords) {
            if (ca.o_2.n0(lower, n3, false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRadioStream(String streamName, String groupName, boolean isSeries, boolean forceNotRadio) {
        Intrinsics.f(streamName, "streamName");
        Intrinsics.f(groupName, "groupName");
        // forceNotRadio short-circuits every other test, and isNewsChannel excludes listed
        // channels even when their group matches a radio keyword.
        if (forceNotRadio || isNewsChannel(streamName)) {
            return false;
        }
        String lower = ca.o_2.U0(((String) streamName.toLowerCase(Locale.ROOT))).toString();
        // Unlike the stream name, the group name is only lower-cased and not passed through U0.
        String lowerG = groupName.toLowerCase(Locale.ROOT);
        Intrinsics.e(lowerG, "toLowerCase(...)");
        if (!isSeries) {
            List arrayList = liveTvKeywords;
            if ((arrayList == null || arrayList.isEmpty()) || !arrayList.iterator().hasNext()) {
                for (String n : (List<String>) radioKeywords) {
                    if (ca.o_2.n0(lowerG, n, false)) {
                        return true;
                    }
                }
                if (ca.o_2.n0(lower, "radio", false) || ca.o_2.n0(lower, "webradio", false)) {
                    return true;
                }
                return false;
            }
            // When the group matches a live-TV keyword, group-level radio keywords are ignored and
            // only n0 matching "radio" or "webradio" in the stream name can make it radio.
            for (String n2 : (List<String>) liveTvKeywords) {
                if (ca.o_2.n0(lowerG, n2, false)) {
                    return ca.o_2.n0(lower, "radio", false) || ca.o_2.n0(lower, "webradio", false);
                }
            }
            for (String n3 : (List<String>) radioKeywords) {
                if (ca.o_2.n0(lowerG, n3, false)) {
                    return true;
                }
            }
            // A stream in a group that matched neither list is still radio when n0 matches "radio"
            // or "webradio" in its own lower-cased name.
            if (ca.o_2.n0(lower, "radio", false) || ca.o_2.n0(lower, "webradio", false)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
