/*
 * Keeps a per-channel outage history in SharedPreferences and turns it into retry decisions and
 * retry windows. recordAndEvaluate loads the whole history through loadHistory, updates one
 * channel's record (timestamps, escalation level, per-source hit lists), trims the history to 30
 * channels and writes it all back as tab-separated lines; computeWindow and countRecentOutages
 * only read it. Channel keys come from extractKey, and an empty key short-circuits both reading
 * and recording. A stored level stops counting once the newest timestamp is over 24 hours old.
 * parseTitle and classifyQuality are standalone helpers that split a title into name, quality tag
 * and category, and rate a measured speed.
 */
package app.player;

import android.content.SharedPreferences;

import app.home.ui.AccountScreens;
import checks.Intrinsics;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.CollectionsKt;
import collections.MapsKt;
import collections.SetsKt;
import app.ui.common.TypefaceCompatBase;
import app.ui.helpers.IptvComposables;
import app.ui.home.MappingLambda;
import scope.CoroutineScopeHolder;
import app.search2.MatchGroups;
import app.search2.MatchResult;
import app.search2.StringExtensions;
import app.search2.StringUtils;
import tuples.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Historique persistant des coupures et calcul de la fenêtre de retry.
 *
 * Décroissance : les coupures âgées de > 24h ne comptent plus.
 * Rétention : 30 chaînes au plus.
 *
 * Format persisté, une ligne par chaîne : "clé\tniveau\thorodatages_csv\tsecondaires"
 */
public final class OutageHistory {

    /**
     * Shared instance; all members are static, so calls through it reach the same static state.
     */
    public static final OutageHistory INSTANCE = new OutageHistory();

    /**
     * 24*60*60*1000 = 86,400,000 ms. Older timestamps are filtered out, and a record whose newest
     * timestamp is older than this drops back to level 0.
     */
    private static final long DECAY_MS = 24L * 60 * 60 * 1000;

    // Index = niveau.
    public static final long[][] shortWindowsMs = {};
    public static final long[][] longWindowsMs = {};
    /**
     * Fixed pairs used when the root flag is set, whatever the level: the short variant gives 8000
     * then 10000 ms, the long one 8000 then 15000 ms.
     */
    public static final long[] shortRootWindowMs = { 8000L, 10_000L };
    public static final long[] longRootWindowMs = { 8000L, 15_000L };

    /**
     * Minimum gap between two stored outages of one channel. A report within 8000 ms of the
     * previous one is answered without being stored or written.
     */
    private static final long CH_FIRST_DELAY_MS = 8_000L;

    /**
     * Ordered from the highest threshold (20.0) to the lowest (2.5). classifyQuality takes the
     * first pair whose threshold the speed meets, so this order decides the label.
     */
    public static final List speedThresholds;
    /**
     * Rank of each category label; parseTitle keeps the label with the larger rank, and a label
     * missing here counts as 0.
     */
    public static final Object priorityByLabel;
    /**
     * Keyed by an uppercased title word; a hit turns that word into a category candidate instead
     * of a name word.
     */
    public static final Object labelByKeyword;
    /**
     * Uppercased words that are dropped from the parsed name.
     */
    public static final Set ignoredWords;

    static {
        speedThresholds = CollectionsKt.listOf(new Pair[]{new Pair("", Double.valueOf(20.0)), new Pair("", Double.valueOf(8.0)), new Pair("", Double.valueOf(5.0)), new Pair("", Double.valueOf(2.5))});
        priorityByLabel = MapsKt.mapOf(new Pair("", Integer.valueOf(4)), new Pair("", Integer.valueOf(3)), new Pair("", Integer.valueOf(2)), new Pair("", Integer.valueOf(1)));
        labelByKeyword = MapsKt.mapOf(new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""),
                new Pair("", ""), new Pair("FULLHD", ""), new Pair("", ""), new Pair("1080", ""),
                new Pair("", ""), new Pair("", ""), new Pair("", ""));
        ignoredWords = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "", ""});
    }

    /**
     * Trims the title, then takes the first match of the first pattern as the quality tag: group
     * 1, or group 2 when group 1 is empty, uppercased. Only the text after the end of that match
     * is kept for word splitting.
     */
    public static ParsedTitle parseTitle(String raw) {
        String s = StringUtils.trim(raw).toString();
        String qRaw = "";
        Pattern patCompile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(patCompile, "compile(...)");
        MatchResult matchResultFindMatch = IptvComposables.findMatch(patCompile.matcher(s), 0, s);
        if (matchResultFindMatch != null) {
            String strB = (String) ((MatchGroups) matchResultFindMatch.getGroupValues()).get(1);
            if (strB.length() == 0) {
                strB = (String) ((MatchGroups) matchResultFindMatch.getGroupValues()).get(2);
            }
            String upperCase = strB.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            qRaw = upperCase;
            s = s.substring(matchResultFindMatch.getRange().last + 1);
            Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
        }
        ArrayList arrayList = new ArrayList();
        Pattern patCompile2 = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(patCompile2, "compile(...)");
        Matcher matcherMatcher = patCompile2.matcher(s);
        // Kotlin-style split: with no separator match the whole string is the single element.
        // Otherwise each piece between matches is collected, plus the tail after the last match,
        // so empty pieces can appear and are skipped below.
        List list = !matcherMatcher.find() ? AccountScreens.listOf(s.toString()) : null;
        if (list == null) {
            ArrayList arrayList2 = new ArrayList(10);
            int i10 = 0;
            do {
                arrayList2.add(s.subSequence(i10, matcherMatcher.start()).toString());
                i10 = matcherMatcher.end();
            } while (matcherMatcher.find());
            arrayList2.add(s.subSequence(i10, s.length()).toString());
            list = arrayList2;
        }
        String category = "";
        // Each non-empty word becomes a category candidate, an ignored word or a name word. Name
        // words keep their original case until the final lowercase join.
        for (String str : (List<String>) list) {
            if (str.length() != 0) {
                String upperCase2 = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                Map map = (Map) labelByKeyword;
                String str2 = (String) map.get(upperCase2);
                if (str2 != null) {
                    // le libellé de plus haute priorité l'emporte
                    if (category.length() != 0) {
                        Integer numValueOf = (Integer) ((Map) priorityByLabel).get(str2);
                        int i11 = numValueOf != null ? numValueOf.intValue() : 0;
                        Integer numValueOf2 = (Integer) ((Map) priorityByLabel).get(category);
                        // A new label replaces the current one only when its rank is strictly
                        // higher, so on a tie the label seen first stays.
                        if (i11 <= (numValueOf2 != null ? numValueOf2.intValue() : 0)) {
                            continue;
                        }
                    }
                    category = str2;
                } else if (!ignoredWords.contains(upperCase2)) {
                    arrayList.add(str);
                }
            }
        }
        // Name words are joined with single spaces and lowercased; the original separators are not
        // kept.
        String name = CollectionUtils2.joinToString(arrayList, " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
        return new ParsedTitle(name, qRaw, category);
    }

    /**
     * The level comes from the stored record for the channel key: 0 when no key can be extracted,
     * no record exists or it has decayed. z selects the short tables over the long ones, and z10
     * selects the fixed root pair over the level-indexed rows. For example, z10 and z both true
     * give bounds 8000 and 10000 at any level; the result also carries the level and z10.
     */
    public static RetryWindow computeWindow(CoroutineScopeHolder coroutineScopeHolder, String str, boolean z, boolean z10, long j10) {
        int iRecentLevel;
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "");
        String strExtractKey = extractKey(str);
        if (strExtractKey.length() == 0) {
            iRecentLevel = 0;
        } else {
            iRecentLevel = recentLevel((OutageRecord) loadHistory(coroutineScopeHolder).get(strExtractKey), j10);
        }
        long[] window;
        if (z10) {
            window = z ? shortRootWindowMs : longRootWindowMs;
        } else {
            window = (z ? shortWindowsMs : longWindowsMs)[iRecentLevel];
        }
        return new RetryWindow(window[0] > 0 ? Long.valueOf(window[0]) : null, window[1] > 0 ? Long.valueOf(window[1]) : null, iRecentLevel, z10);
    }

    /**
     * Null becomes empty before the pattern rewrite, which replaces each match with its group 2.
     * The rest is djb2: starting at 5381, h = h*33 + c in 32-bit int arithmetic, so overflow
     * wraps. For the single character 'a' (97), the loop gives 5381*33 + 97 = 177670.
     */
    public static String hashKey(String hash) {
        if (hash == null) {
            hash = "";
        }
        Pattern patCompile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(patCompile, "compile(...)");
        String strB = patCompile.matcher(hash).replaceAll("$2");
        Intrinsics.checkNotNullExpressionValue(strB, "replaceAll(...)");
        // hachage djb2, rendu en base 36
        int iI = 5381;
        for (int i10 = 0; i10 < strB.length(); i10++) {
            char cCharAt = strB.charAt(i10);
            iI = (iI << 5) + iI + cCharAt;
        }
        // The mask reads the int as unsigned, so a negative hash such as -1 becomes 4294967295 and
        // the base-36 text never starts with a minus sign.
        Long lValueOf2 = Long.valueOf(iI & 4294967295L);
        TypefaceCompatBase.checkRadix(36);
        String string = Long.toString(lValueOf2.longValue(), 36);
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return "".concat(string);
    }

    /**
     * Maps each stored channel that has at least one timestamp in the last 24 h to a pair (count
     * of those timestamps, current level). Channels with none are left out. One clock reading is
     * used for every entry, so all channels are judged at the same instant.
     */
    public static LinkedHashMap countRecentOutages(CoroutineScopeHolder store) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(store, "");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) loadHistory(store).entrySet()) {
            String name = (String) entry.getKey();
            OutageRecord rec = (OutageRecord) entry.getValue();
            // filterRecent also drops timestamps more than 60 s ahead of now, so those are not
            // counted either.
            int size = filterRecent(rec.timestamps, jCurrentTimeMillis, DECAY_MS).size();
            if (size > 0) {
                linkedHashMap.put(name, new Pair(Integer.valueOf(size), Integer.valueOf(recentLevel(rec, jCurrentTimeMillis))));
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns group 1 of the first match, lowercased, or an empty string when nothing matches. An
     * empty key makes computeWindow use level 0 and recordAndEvaluate return an unrecorded
     * decision without reading or writing storage.
     */
    public static String extractKey(String channelName) {
        Pattern patCompile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(patCompile, "compile(...)");
        if (channelName == null) {
            channelName = "";
        }
        MatchResult match = IptvComposables.findMatch(patCompile.matcher(channelName), 0, channelName);
        if (match == null) {
            return "";
        }
        String group = ((String) ((MatchGroups) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(group, "toLowerCase(...)");
        return group;
    }

    /**
     * Parses the stored text line by line into an insertion-ordered map of key to OutageRecord. A
     * line is skipped if it has fewer than three tab fields, an empty key or a non-integer level;
     * unparsable numbers inside the lists are dropped one by one. When prefs are unset or reading
     * throws, the result is an empty map.
     */
    public static LinkedHashMap loadHistory(CoroutineScopeHolder coroutineScopeHolder) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String string = null;
        try {
            // Only the holder's nullness is checked here: a null holder throws, the exception is
            // caught and the result is an empty map. The data itself comes from
            // OutageReporter.prefs.
            coroutineScopeHolder.getClass();
            SharedPreferences sharedPreferences = OutageReporter.prefs;
            if (sharedPreferences != null) {
                string = sharedPreferences.getString("", null);
            }
        } catch (Exception unused) {
        }
        if (string != null) {
            for (String line : (List<String>) StringUtils.split(string, new char[]{'\n'})) {
                List listI0 = StringUtils.split(line, new char[]{'\t'});
                if (listI0.size() >= 3 && ((CharSequence) listI0.get(0)).length() != 0) {
                    Integer numKk = StringExtensions.toIntOrNull((String) listI0.get(1));
                    if (numKk != null) {
                        int iIntValue = numKk.intValue();
                        Iterable listI02 = StringUtils.split((CharSequence) listI0.get(2), new char[]{','});
                        ArrayList arrayList3 = new ArrayList();
                        for (String key3 : (Iterable<String>) listI02) {
                            Long lL0 = StringExtensions.toLongOrNull(key3);
                            if (lL0 != null) {
                                arrayList3.add(lL0);
                            }
                        }
                        ArrayList arrayListB1 = CollectionUtils2.toMutableList(arrayList3);
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        // The fourth field is optional: entries of the form name=ts1,ts2 separated
                        // by ';', and entries that do not split into exactly two parts on '=' are
                        // skipped. For example, k<TAB>1<TAB>100,200<TAB>src=150 gives level 1,
                        // timestamps [100, 200] and secondary {src: [150]}.
                        if (listI0.size() > 3 && ((CharSequence) listI0.get(3)).length() > 0) {
                            for (String key4 : (List<String>) StringUtils.split((CharSequence) listI0.get(3), new char[]{';'})) {
                                List listI03 = StringUtils.split(key4, new char[]{'='});
                                if (listI03.size() == 2) {
                                    Iterable iterableI0 = StringUtils.split((CharSequence) listI03.get(1), new char[]{','});
                                    ArrayList arrayList4 = new ArrayList();
                                    for (String key5 : (Iterable<String>) iterableI0) {
                                        Long lL02 = StringExtensions.toLongOrNull(key5);
                                        if (lL02 != null) {
                                            arrayList4.add(lL02);
                                        }
                                    }
                                    linkedHashMap2.put(listI03.get(0), CollectionUtils2.toMutableList(arrayList4));
                                }
                            }
                        }
                        // If a key appears on two lines, the later line overwrites the earlier
                        // one.
                        linkedHashMap.put(listI0.get(0), new OutageRecord(iIntValue, arrayListB1, linkedHashMap2));
                    }
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * The level counts only while the last timestamp is within 24 h of now; a null record or an
     * empty list gives 0. This relies on the list being oldest first, as recordAndEvaluate appends
     * the current time at the end.
     */
    public static int recentLevel(OutageRecord rec, long nowMs) {
        return (rec == null || rec.timestamps.isEmpty() || nowMs - ((Number) CollectionUtils2.last(rec.timestamps)).longValue() > DECAY_MS) ? 0 : rec.level;
    }

    /**
     * Loads the full history, updates this channel's record and rewrites every channel in a single
     * pass. In the returned decision, the first flag is true only when the outage was stored, and
     * the third is true when the level rose.
     */
    public static OutageDecision recordAndEvaluate(CoroutineScopeHolder store, String label, String url) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(store, "");
        String keyStr = extractKey(label);
        if (keyStr.length() == 0) {
            return new OutageDecision(false, 0, false, false, 0);
        }
        LinkedHashMap linkedHashMapLoadHistory = loadHistory(store);
        OutageRecord record = (OutageRecord) linkedHashMapLoadHistory.get(keyStr);
        if (record == null) {
            record = new OutageRecord(0, new ArrayList(), new LinkedHashMap());
        }
        ArrayList arrayListFilterRecent = filterRecent(record.timestamps, jCurrentTimeMillis, DECAY_MS);
        ArrayList arrayListB1 = CollectionUtils2.toMutableList(arrayListFilterRecent);
        int i10 = record.level;
        // Without a timestamp inside the last 24 h, the previous level no longer counts and
        // escalation starts again from 0.
        if (arrayListFilterRecent.isEmpty() || jCurrentTimeMillis - ((Number) CollectionUtils2.last(arrayListFilterRecent)).longValue() > DECAY_MS) {
            i10 = 0;
        }
        // Debounce: if the newest recent outage is under 8000 ms old, nothing is stored and the
        // decision is unrecorded, with the current level and count. For example, with the last
        // outage at t, a report at t+5000 is skipped and one at t+9000 is recorded.
        if (!arrayListFilterRecent.isEmpty() && jCurrentTimeMillis - ((Number) CollectionUtils2.last(arrayListFilterRecent)).longValue() < CH_FIRST_DELAY_MS) {
            return new OutageDecision(false, i10, false, false, arrayListFilterRecent.size());
        }
        // Only the 20 newest timestamps are kept; the oldest are removed from the front.
        arrayListB1.add(Long.valueOf(jCurrentTimeMillis));
        while (arrayListB1.size() > 20) {
            arrayListB1.remove(0);
        }
        // Escalation uses the outages within the last 10 minutes, this one included. Four or more
        // give level 2; two or three lift level 0 to 1; otherwise the level stays as it was. For
        // example, at level 0 with outages at now-300 s and now, the size is 2 and the level
        // becomes 1.
        int size = filterRecent(arrayListB1, jCurrentTimeMillis, 10 * 60 * 1000L).size();
        int i11 = 2;
        if (size < 4) {
            if (size >= 2 && i10 < 1) {
                i11 = 1;
            } else {
                i11 = i10;
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Per-source hit lists are pruned to the last 5 minutes, and lists left empty are dropped
        // from the record.
        for (Map.Entry entry : (Set<Map.Entry>) record.secondary.entrySet()) {
            String key = (String) entry.getKey();
            ArrayList arrayListFilterRecent2 = filterRecent((List) entry.getValue(), jCurrentTimeMillis, 300 * 1000L);
            if (!arrayListFilterRecent2.isEmpty()) {
                linkedHashMap2.put(key, CollectionUtils2.toMutableList(arrayListFilterRecent2));
            }
        }
        boolean z10 = false;
        // The first 60 characters of url, rewritten by the pattern, key a per-source hit list. The
        // third hit within 5 minutes removes that entry and sets the fourth decision flag; for
        // example, hits at now-120 s, now-60 s and now.
        if (url != null && url.length() != 0) {
            String strS0 = StringUtils.take(60, url);
            Pattern patCompile = Pattern.compile("");
            Intrinsics.checkNotNullExpressionValue(patCompile, "compile(...)");
            String strB = patCompile.matcher(strS0).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(strB, "replaceAll(...)");
            List arrayList = (List) linkedHashMap2.get(strB);
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            arrayList.add(Long.valueOf(jCurrentTimeMillis));
            if (arrayList.size() >= 3) {
                linkedHashMap2.remove(strB);
                z10 = true;
            } else {
                linkedHashMap2.put(strB, arrayList);
            }
        }
        linkedHashMapLoadHistory.put(keyStr, new OutageRecord(i11, arrayListB1, linkedHashMap2));
        // When more than 30 channels are stored, the entries that the comparator sorts first are
        // removed until exactly 30 remain.
        if (linkedHashMapLoadHistory.size() > 30) {
            Iterable iterableV0 = CollectionUtils2.take(CollectionUtils2.sortedWith((Iterable) linkedHashMapLoadHistory.entrySet(), new androidx.recyclerview.widget.o_2(7)), linkedHashMapLoadHistory.size() - 30);
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableV0, 10));
            Iterator it = iterableV0.iterator();
            while (it.hasNext()) {
                arrayList2.add((String) ((Map.Entry) it.next()).getKey());
            }
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                linkedHashMapLoadHistory.remove((String) it2.next());
            }
        }
        // Serialises the map back into the line format that loadHistory reads, one line per
        // channel in map order, with secondary entries rendered by the mapping lambda.
        StringBuilder sb2 = new StringBuilder();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMapLoadHistory.entrySet()) {
            String str = (String) entry2.getKey();
            OutageRecord outageRecord = (OutageRecord) entry2.getValue();
            if (sb2.length() > 0) {
                sb2.append('\n');
            }
            sb2.append(str);
            sb2.append('\t');
            sb2.append(outageRecord.level);
            sb2.append('\t');
            sb2.append(CollectionUtils2.joinToString(outageRecord.timestamps, ",", null, null, null, 62));
            sb2.append('\t');
            sb2.append(CollectionUtils2.joinToString((Iterable) outageRecord.secondary.entrySet(), ";", null, null, new MappingLambda(9), 30));
        }
        // Storage failures and a missing prefs object are ignored; the decision is returned either
        // way.
        try {
            String string = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            SharedPreferences sharedPreferences = OutageReporter.prefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                if (editorEdit != null) {
                    SharedPreferences.Editor editorPutString = editorEdit.putString("", string);
                    if (editorPutString != null) {
                        editorPutString.apply();
                    }
                }
            }
        } catch (Exception unused) {
        }
        // The escalation flag compares against the level after decay, not the stored one. The
        // count is the number of kept timestamps, at most 20.
        return new OutageDecision(true, i11, i11 > i10, z10, arrayListB1.size());
    }

    /**
     * Keeps, in their original order, values no more than j11 ms before j10 and no more than 60 s
     * after it. For example, with j10 = 100000 and j11 = 10000, the values 90000 and 160000 are
     * kept, while 89999 and 160001 are dropped.
     */
    public static ArrayList filterRecent(List list, long j10, long j11) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            long jLongValue = ((Number) next).longValue();
            if (j10 - jLongValue <= j11 && jLongValue <= j10 + 60000) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Takes the first threshold the speed meets; when none is met (below 2.5), the level is empty
     * and the description is "insuffisant". A time to data over 3000 ms turns any other
     * description into "serveur-lent". With singleFrame set, "insuffisant" or "limite" become a
     * fixed "partiel" result instead.
     */
    public static QualityLevel classifyQuality(double tdSpeedKBps, long tdMs, boolean singleFrame) {
        Pair pair;
        // premier palier dont le seuil est atteint
        Iterator it = speedThresholds.iterator();
        while (true) {
            if (!it.hasNext()) {
                pair = null;
                break;
            }
            pair = (Pair) it.next();
            if (tdSpeedKBps >= ((Number) pair.second).doubleValue()) {
                break;
            }
        }
        String cdLevel;
        if (pair == null || (cdLevel = (String) pair.first) == null) {
            cdLevel = "";
        }
        String cdDescription;
        if (cdLevel.length() == 0) {
            cdDescription = "insuffisant";
        } else if (!cdLevel.equals("") && !cdLevel.equals("")) {
            cdDescription = "";
        } else {
            cdDescription = "limite";
        }
        if (tdMs > 3000L && !cdDescription.equals("insuffisant")) {
            cdDescription = "serveur-lent";
        }
        if (singleFrame && (cdDescription.equals("insuffisant") || cdDescription.equals("limite"))) {
            return new QualityLevel("", "partiel", true);
        }
        return new QualityLevel(cdLevel, cdDescription, singleFrame);
    }
}
