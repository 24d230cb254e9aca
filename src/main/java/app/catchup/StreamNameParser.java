/*
 * Turns a raw stream title into a DisplayInfo of name, country and quality. parse applies the
 * replacement list, swaps non-breaking spaces and tabs for spaces, then takes a country from the
 * first of leadingTagRegex and altTagRegex to match. It splits the rest into tokens and sends each
 * one to quality, chosen through qualityTags and tagPriorities, or to the name. The name then
 * passes the bracket, dash and trailing patterns and is re-cased when it is mostly upper case. All
 * tables and patterns are static and shared, and parse only reads them.
 */
package app.catchup;

import app.activation.HexFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StreamNameParser {

    public static final List replacements;

    public static final ca.l_2 leadingTagRegex;
    public static final ca.l_2 altTagRegex;
    public static final ca.l_2 separatorRegex;
    public static final ca.l_2 bracketRegex;
    public static final ca.l_2 dashRegex;
    public static final ca.l_2 trailingRegex;
    public static final ca.l_2 extraRegex;

    /**
     * Read as a Map from an upper-cased token key to a quality label. A found label of length zero
     * takes the token out of the name without setting quality.
     */
    public static final Object qualityTags = f9.x_2.Z(new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("FULLHD", ""), new e9.k("", ""), new e9.k("1080", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("HEVC", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("RAW", ""), new e9.k("BACKUP", ""), new e9.k("VIP", ""));

    /**
     * Ranks quality labels from 4 down to 1. A label not in this map counts as 0.
     */
    public static final Object tagPriorities;

    static {
        tagPriorities = f9.x_2.Z(new e9.k("", 4), new e9.k("", 3), new e9.k("", 2), new e9.k("", 1));
        replacements = f9.m_2.n0(new e9.k[]{new e9.k("", ""), new e9.k("", ""), new e9.k("", ""), new e9.k("", "")});
        leadingTagRegex = new ca.l_2("");
        altTagRegex = new ca.l_2("");
        separatorRegex = new ca.l_2("");
        bracketRegex = new ca.l_2("");
        dashRegex = new ca.l_2("");
        trailingRegex = new ca.l_2("");
        extraRegex = new ca.l_2("");
    }

    public static final DisplayInfo parse(String str) {
        // Null becomes empty text so every later step has a string. The original str is kept for
        // the fallback name at the end.
        if (str == null) {
            str = "";
        }
        String replaced = str;
        Iterator it = replacements.iterator();
        while (it.hasNext()) {
            e9.k pair = (e9.k) it.next();
            // Each replacement value is padded with a space on both sides so it stays a separate
            // token after splitting.
            replaced = ca.u_2.h0(replaced, (String) pair.d, " " + ((String) pair.e) + " ");
        }
        // Char 160 is the non-breaking space. It and tab both become plain spaces, so the patterns
        // and the split see one kind of whitespace.
        String normalized = ca.u_2.g0(ca.u_2.g0(replaced, (char) 160, ' '), '\t', ' ');
        ca.i_2 match = leadingTagRegex.a(normalized);
        if (match == null) {
            match = altTagRegex.a(normalized);
        }
        String country;
        String rest;
        if (match != null) {
            // Group 1 becomes the country, upper-cased with Locale.ROOT. The rest drops as many
            // leading characters as match.c() holds.
            String upperCase = ((String) ((ca.h_2) match.a()).get(1)).toUpperCase(Locale.ROOT);
            u9.j_2.e(upperCase, "toUpperCase(...)");
            String substring = normalized.substring(match.c().length());
            u9.j_2.e(substring, "substring(...)");
            country = upperCase;
            rest = substring;
        } else {
            // With neither match, the country stays empty and the whole normalized text is
            // tokenized.
            country = "";
            rest = normalized;
        }
        ArrayList arrayList = new ArrayList();
        Pattern pattern = Pattern.compile("");
        u9.j_2.e(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(rest);
        List tokens;
        // With no separator match, the whole rest goes to y1.c_2.c0. Otherwise the loop keeps the
        // text between matches, plus the piece after the last one.
        if (!matcher.find()) {
            tokens = y1.c_2.c0(rest.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(rest.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(rest.subSequence(start, rest.length()).toString());
            tokens = parts;
        }
        // Keeps the highest-priority quality tag; other tokens form the name.
        String quality = "";
        for (String token : (List<String>) tokens) {
            // The lookup key is separatorRegex.d on the token, upper-cased with Locale.ROOT. A key
            // of length zero skips the lookup, so the token joins the name.
            String key = separatorRegex.d(token, "").toUpperCase(Locale.ROOT);
            u9.j_2.e(key, "toUpperCase(...)");
            String tag = key.length() > 0 ? (String) ((Map) qualityTags).get(key) : null;
            if (tag != null) {
                if (tag.length() > 0) {
                    // A later tag replaces the current one only with a strictly higher priority,
                    // so on a tie the first tag in the title wins. With the current priority at 2,
                    // a new 3 switches, while a new 2 keeps the current tag.
                    if (quality.length() != 0) {
                        Object obj = tagPriorities;
                        Integer num = (Integer) ((Map) obj).get(tag);
                        int newPriority = num != null ? num.intValue() : 0;
                        Integer num2 = (Integer) ((Map) obj).get(quality);
                        if (newPriority <= (num2 != null ? num2.intValue() : 0)) {
                            continue;
                        }
                    }
                    quality = tag;
                }
            } else {
                arrayList.add(token);
            }
        }
        String joined = f9.q_2.H0(arrayList, " ", null, null, null, 62);
        String spaced = bracketRegex.d(joined, " ");
        String stripped = dashRegex.d(spaced, "");
        String name = trailingRegex.d(stripped, " ");
        // Counts only cased letters, whose upper and lower forms differ, so digits and spaces are
        // ignored. NEWS Fr gives 5 upper and 1 lower, and 5 >= 6 * 0.7 = 4.2 passes the test
        // below. News Fr gives 2 upper, and 2 < 4.2 fails it.
        int upper = 0;
        int lower = 0;
        for (int index = 0; index < name.length(); index++) {
            char c = name.charAt(index);
            if (Character.toUpperCase(c) != Character.toLowerCase(c)) {
                if (c == Character.toUpperCase(c)) {
                    upper++;
                } else {
                    lower++;
                }
            }
        }
        // Mostly upper-case names are re-cased word by word.
        if (upper > 0 && upper >= (upper + lower) * 0.7) {
            name = f9.q_2.H0(ca.o_2.I0(name, new char[]{}), " ", null, null, new HexFormatter(11), 30);
        }
        // When cleanup leaves no name, ca.o_2.U0 of the original input is used instead of the
        // replaced text. The parsed country and quality are kept.
        if (name.length() == 0) {
            return new DisplayInfo(ca.o_2.U0(str).toString(), country, quality);
        }
        return new DisplayInfo(name, country, quality);
    }
}
