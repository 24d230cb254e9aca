/*
 * Turns raw stream and series names into display titles. parseTitle strips language markers, hands
 * bracketed groups to a ViewModelAction that shares the tag list and year holder, moves quality
 * words into tags and cuts a trailing year. cleanTitle runs parseTitle on both names, then removes
 * the series part and any season and episode marker. Both regex fields are built once at class
 * load.
 */
package app.detail.ui;

import app.home.ui.AccountScreens;
import app.render.ViewModelAction;
import app.ui.helpers.IptvComposables;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TitleParser {
    public static final ca.l_2 episodeTitleRegex;
    public static final ca.l_2 qualityTagRegex;

    static {
        ca.m_2[] regexOptions = ca.m_2.$VALUES;
        qualityTagRegex = new ca.l_2("^(MULTI|VOSTFR|VOST|VF|VFF|VFQ|VO|TRUEFRENCH|FRENCH|4K|UHD|FHD|HDR|HEVC)$", 0);
        // Matches generic episode labels: a word from a fixed list, some of them written as
        // escapes, followed by optional whitespace and digits, such as "episode 12".
        episodeTitleRegex = new ca.l_2("^(episode|\u00e9pisode|episodio|\u0441\u0435\u0440\u0438\u044f|b\u00f6l\u00fcm)\\s*\\d+$", 0);
    }

    // Returns the explicit episode name unless it is a generic "episode N", else the stream title without the series prefix and SxxExx marker.
    public static String cleanTitle(String name, String seriesName, String episodeName) {
        String prefix;
        String result;
        // The episode name is returned in its ca.o_2.U0 form only when it is non-null, fails the
        // ca.o_2.z0 test and is not a generic label. Otherwise the title is derived from name.
        if (episodeName != null && !ca.o_2.z0(episodeName)) {
            if (!episodeTitleRegex.c(ca.o_2.U0(episodeName).toString())) {
                return ca.o_2.U0(episodeName).toString();
            }
        }
        String title = parseTitle(name).title;
        if (seriesName != null) {
            prefix = parseTitle(seriesName).title;
        } else {
            prefix = null;
        }
        if (prefix == null) {
            prefix = "";
        }
        // The prefix is cut by its own length only if it is non-empty and ca.u_2.i0 accepts it for
        // title, so a null seriesName leaves title untouched.
        if (prefix.length() > 0 && ca.u_2.i0(title, prefix, true)) {
            title = title.substring(prefix.length());
            u9.j_2.e(title, "substring(...)");
        }
        ca.m_2[] regexOptions = ca.m_2.$VALUES;
        // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE, so "S01E05", "s1 e12" and "S2E3" are all
        // removed.
        Pattern patternCompile = Pattern.compile("\\bS\\d{1,2}\\s*E\\d{1,3}\\b", 66);
        u9.j_2.e(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(title).replaceAll("");
        u9.j_2.e(strReplaceAll, "replaceAll(...)");
        String strReplaceChars = ca.o_2.V0(strReplaceAll, ' ', '-', ':', '.', '|');
        // Results of zero or one character become null, so any non-null return has at least two
        // characters.
        if (strReplaceChars.length() > 1) {
            result = strReplaceChars;
        } else {
            result = null;
        }
        return result;
    }

    // Strips language prefixes, bracketed parts and quality tags, and extracts a trailing year.
    public static TitleInfo parseTitle(String str) {
        if (str == null) {
            str = "";
        }
        // Removes one leading language marker in brackets, pipes or parentheses, along with an
        // optional colon or dash after it, e.g. "[FR] - " or "|EN| : ".
        Pattern patternCompile = Pattern.compile("^\\s*[|\\[(]\\s*[A-Za-z]{2,3}\\s*[|\\])]\\s*[:\\-]?\\s*");
        u9.j_2.e(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(str).replaceAll("");
        u9.j_2.e(strReplaceAll, "replaceAll(...)");
        // Next, a leading pair of capitals before a colon or pipe is removed, so "FR: Dune"
        // becomes "Dune".
        Pattern patternCompile2 = Pattern.compile("^\\s*[A-Z]{2}\\s*[:|]\\s*");
        u9.j_2.e(patternCompile2, "compile(...)");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("");
        u9.j_2.e(strReplaceAll2, "replaceAll(...)");
        u9.u_2 valueHolder = new u9.u_2(0);
        valueHolder.d = "";
        ArrayList arrayList = new ArrayList();
        // Each parenthesised or square-bracketed group is passed to the ViewModelAction, which
        // holds valueHolder and the tags list. searchRegex.e returns the text that is split next.
        ca.l_2 searchRegex = new ca.l_2("[(\\[]\\s*([^)\\]]+?)\\s*[)\\]]");
        ViewModelAction viewModelAction = new ViewModelAction(valueHolder, arrayList, 14);
        String strReplace = searchRegex.e(strReplaceAll2, viewModelAction);
        Pattern patternCompile3 = Pattern.compile("\\s+");
        u9.j_2.e(patternCompile3, "compile(...)");
        u9.j_2.f(strReplace, "input");
        Matcher matcher = patternCompile3.matcher(strReplace);
        Iterable words;
        // Splits on runs of whitespace: "Dune  MULTI 2021" gives "Dune", "MULTI" and "2021".
        // Leading whitespace yields an empty first word, and text with no whitespace becomes a
        // single word.
        if (!matcher.find()) {
            words = AccountScreens.singletonListOf(strReplace.toString());
        } else {
            ArrayList arrayList2 = new ArrayList(10);
            int start = 0;
            do {
                arrayList2.add(strReplace.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            CharSequence charSequenceSubSequence = strReplace.subSequence(start, strReplace.length());
            arrayList2.add(charSequenceSubSequence.toString());
            words = arrayList2;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object word : words) {
            String str2 = (String) word;
            // Matching words are upper-cased with Locale.ROOT, so the result does not depend on
            // the device locale. They are kept in tags in the order they appear.
            if (qualityTagRegex.c(str2)) {
                String upperCase = str2.toUpperCase(Locale.ROOT);
                u9.j_2.e(upperCase, "toUpperCase(...)");
                arrayList.add(upperCase);
            } else {
                arrayList3.add(word);
            }
        }
        String joined = f9.q_2.H0(arrayList3, " ", null, null, null, 62);
        String strReplaceChars = ca.o_2.V0(ca.o_2.U0(joined).toString(), '-', ':', '|', ' ');
        Pattern patternCompile4 = Pattern.compile("\\s{2,}");
        u9.j_2.e(patternCompile4, "compile(...)");
        u9.j_2.f(strReplaceChars, "input");
        String strReplaceAll3 = patternCompile4.matcher(strReplaceChars).replaceAll(" ");
        u9.j_2.e(strReplaceAll3, "replaceAll(...)");
        // Matches a year from 1900 to 2099 at the very end, preceded by whitespace, e.g. " 2021"
        // in "Dune 2021". A string that is only "2021" does not match.
        Pattern patternCompile5 = Pattern.compile("\\s((19|20)\\d\\d)$");
        u9.j_2.e(patternCompile5, "compile(...)");
        Matcher yearMatcher = patternCompile5.matcher(strReplaceAll3);
        u9.j_2.e(yearMatcher, "matcher(...)");
        ca.i_2 matchResult = IptvComposables.findMatch$default(yearMatcher, 0, strReplaceAll3);
        if (matchResult != null) {
            // A year already in valueHolder.d takes priority: the trailing year fills it only when
            // it is empty, but is cut from the title either way.
            if (((CharSequence) valueHolder.d).length() == 0) {
                valueHolder.d = ((ca.h_2) matchResult.a()).get(1);
            }
            strReplaceAll3 = strReplaceAll3.substring(0, matchResult.b().d);
            u9.j_2.e(strReplaceAll3, "substring(...)");
        }
        // If the ca.o_2.z0 test finds nothing usable left, the title falls back to ca.o_2.U0 of
        // the original input rather than the stripped text.
        if (ca.o_2.z0(strReplaceAll3)) {
            strReplaceAll3 = ca.o_2.U0(str).toString();
        }
        return new TitleInfo(strReplaceAll3, (String) valueHolder.d, arrayList);
    }
}
