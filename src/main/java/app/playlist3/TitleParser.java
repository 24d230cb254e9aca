/*
 * Turns a stream title into a short list of search attempts for a title-and-year lookup. parse
 * normalizes the cleaned title, strips language tags from its ends, and splits mixed titles into a
 * Latin-script part and a non-Latin part. It then adds the raw-title text before the first bracket
 * and a title taken from the file name, unless the name looks like a generic stream name.
 * Candidates keep their first-seen order without duplicates, and only the first non-blank one is
 * also tried with the year. tokenize, normalize, stripStopWords and hasLeadingLanguage are the
 * shared helpers.
 */
package app.playlist3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TitleParser {

    /**
     * Upper-case tags matched exactly, so "fr" is not treated as a tag.
     */
    public static final Set languageTags = f9.a0.W(new String[]{"FR", "FRA", "EN", "ENG", "UK", "US", "USA", "CA", "BR", "PT", "ES", "ESP", "LAT", "IT", "ITA", "DE", "GER", "NL", "BE", "CH", "PL", "RU", "RUS", "TR", "TUR", "AR", "ARA", "GR", "SE", "DK", "NO", "FI", "RO", "AL", "EX", "YU", "IN", "IR", "KU", "AF", "EGY", "SYR", "LEB", "IRQ", "KSA", "UAE", "MAR", "DZ", "ALG", "TN", "TUN", "LBY", "JOR", "PAL", "KWT", "QAT", "VO", "VF", "VFF", "VFQ", "VFI", "VOST", "VOSTFR", "STFR", "LEG", "DUB", "DUAL", "SUB", "MULTI", "TRUEFRENCH", "FRENCH", "SUBFRENCH", "NF", "AMZ", "DSNP", "ATV"});

    /**
     * Dash variants, colon, bar, dots, stars, arrows and slash, each checked as a single
     * character.
     */
    public static final String separators = "-–—:|•·★✦►»▶/";

    public static final ca.l_2 whitespace;
    public static final Set streamKeywords;
    public static final ca.l_2 bracketed;
    public static final ca.l_2 leadingTag;

    static {
        whitespace = new ca.l_2("\\s+");
        // Lower-case words that, as the first of at most two file-name tokens, mark a generic name
        // such as "master 720".
        streamKeywords = f9.a0.W(new String[]{"index", "master", "main", "playlist", "chunklist", "manifest", "prog", "mono", "stream", "video", "live", "media", "output", "file", "play", "hls", "dash"});
        // Matches a bracket pair whose contents have no letters and no nested brackets. "(2019)"
        // matches, while "(Director's Cut)" and "[FR]" do not.
        bracketed = new ca.l_2("[(\\[][^()\\[\\]\\p{L}]*[)\\]]");
        // Matches a tag at the very start: either 1 to 12 letters, digits or spaces between any of
        // [, ( or | and any of ], ) or |, as in "[FR] ", or 2 to 4 letters followed by dash-like
        // separators, as in "VF - ".
        leadingTag = new ca.l_2("^\\s*(?:[\\[(|]\\s*[\\p{L}\\d ]{1,12}\\s*[\\])|]|[\\p{L}]{2,4}\\s*[-–—:|•·]+)\\s*");
    }

    // Construit au plus trois requêtes (titre, année) à partir du titre brut, du titre nettoyé et du nom de fichier.
    public static List parse(String titreBrut, String nettoye, Integer annee, String nom_fichier) throws IOException {
        Object obj;
        u9.j_2.f(nettoye, "nettoye");
        u9.j_2.f(nom_fichier, "nomFichier");
        String base = normalize(nettoye);
        // A blank base returns early, before any query is built.
        if (ca.o_2.z0(base)) {
            return f9.s_2.d;
        }
        // The LinkedHashSet keeps first-seen order and drops repeated candidates, so no string is
        // queried twice.
        Set list = new LinkedHashSet();
        String stripStopWords = stripStopWords(base);
        u9.j_2.f(stripStopWords, "s");
        ArrayList latin = new ArrayList();
        ArrayList other = new ArrayList();
        Iterator it = tokenize(stripStopWords).iterator();

        // Tokens are classed by their letters alone. Tokens with no letters, such as numbers or
        // punctuation, go into neither list.
        tokens: while (it.hasNext()) {
            Object next = it.next();
            String s = (String) next;
            StringBuilder sb = new StringBuilder();

            for (char c : s.toCharArray()) {
                if (Character.isLetter((int) c)) {
                    sb.append(c);
                }
            }

            String string = sb.toString();
            if (string.length() == 0) {
                continue;
            }

            // Lettre hors de l'alphabet latin (dès U+0250), le bloc latin étendu additionnel U+1E00–U+1EFF excepté.
            for (char c : string.toCharArray()) {
                if (c >= 592 && (c < 7680 || c >= 7936)) {
                    other.add(s);
                    continue tokens;
                }
            }

            latin.add(s);
        }

        e9.k pair;
        // A single-script title puts the whole stripped string on one side. A mixed title is split
        // by script.
        if (other.isEmpty()) {
            pair = new e9.k(stripStopWords, "");
        } else if (latin.isEmpty()) {
            pair = new e9.k("", stripStopWords);
        } else {
            // For mixed titles, letterless tokens that contain a digit are gathered and combined
            // with the Latin tokens. For example, "Мастер Master 2" gives a = "Master 2" and b =
            // "Мастер".
            ArrayList toks = tokenize(stripStopWords);
            obj = new ArrayList();
            words: for (Object o : toks) {
                String w = (String) o;

                for (char c2 : w.toCharArray()) {
                    if (Character.isLetter((int) c2)) {
                        continue words;
                    }
                }

                char[] array2 = w.toCharArray();

                for (char c : array2) {
                    if (Character.isDigit((int) c)) {
                        ((Collection) obj).add(o);
                        break;
                    }
                }
            }

            obj = f9.q_2.w0((List) obj);
            pair = new e9.k(
                    f9.q_2.H0(f9.q_2.M0(latin, (List) obj), " ", null, null, null, 62),
                    f9.q_2.H0(other, " ", null, null, null, 62));
        }

        String a = (String) pair.d;
        String b = (String) pair.e;
        // With both parts present, the Latin part is kept only if it has at least two letters, and
        // the non-Latin part always follows. "A Фильм" yields only "Фильм".
        if (a.length() > 0 && b.length() > 0) {
            int count = 0;

            for (char c : a.toCharArray()) {
                if (Character.isLetter((int) c)) {
                    ++count;
                }
            }

            if (count >= 2) {
                list.add(a);
            }

            list.add(b);
        } else if (!stripStopWords.equals(base) && hasLeadingLanguage(titreBrut)) {
            list.add(stripStopWords);
        } else {
            list.add(base);
            if (!stripStopWords.equals(base)) {
                list.add(stripStopWords);
            }
        }

        // Second source: the raw title with letterless bracket groups blanked out. guardEnd marks
        // the end of a leading tag when hasLeadingLanguage accepts the title, and is 0 otherwise.
        String cleaned = ca.o_2.U0(bracketed.d(titreBrut, " ")).toString();
        ca.i_2 leading = leadingTag.a(cleaned);
        int guardEnd = leading != null && hasLeadingLanguage(cleaned) ? leading.b().e + 1 : 0;
        int bracketIdx = -1;
        int r = 0;

        for (int length = cleaned.length(); r < length; r++) {
            char ch = cleaned.charAt(r);
            if (ch == '(' || ch == '[') {
                bracketIdx = r;
                break;
            }
        }

        // A bracket inside the leading tag, such as the "[" of "[FR]", is not a title bracket, so
        // the search restarts after the tag. If no later bracket is found, bracketIdx keeps the
        // tag's own index, which lies below guardEnd.
        if (bracketIdx >= 0 && bracketIdx < guardEnd) {
            r = guardEnd;

            for (int length = cleaned.length(); r < length; r++) {
                char ch = cleaned.charAt(r);
                if (ch == '(' || ch == '[') {
                    bracketIdx = r;
                    break;
                }
            }
        }

        // Only text strictly between the tag and a later bracket counts. "[FR] Film (Director's
        // Cut)" yields "Film". With no bracket, or a bracket right at guardEnd, this source adds
        // nothing.
        if (bracketIdx > guardEnd) {
            String substring = cleaned.substring(guardEnd, bracketIdx);
            u9.j_2.e(substring, "substring(...)");
            String stripped = stripStopWords(normalize(substring));
            int startIdx = 0;
            int endIdx = stripped.length() - 1;
            boolean startFound = false;

            // Trims spaces, commas and separator characters from both ends. The first phase moves
            // startIdx to a non-boundary char, then the second pulls endIdx back, so "- Film :"
            // becomes "Film" and an all-boundary string becomes empty.
            while (startIdx <= endIdx) {
                char charAt = stripped.charAt(!startFound ? startIdx : endIdx);
                boolean isBoundary = charAt == ' ' || ca.o_2.o0(separators, charAt) || charAt == ',';
                if (!startFound) {
                    if (!isBoundary) {
                        startFound = true;
                    } else {
                        startIdx++;
                    }
                } else {
                    if (!isBoundary) {
                        break;
                    }

                    endIdx--;
                }
            }

            String subSeq = stripped.subSequence(startIdx, endIdx + 1).toString();
            int nonEmpty = 0;

            for (char c : subSeq.toCharArray()) {
                if (Character.isLetter((int) c)) {
                    ++nonEmpty;
                }
            }

            // At least two letters are required.
            if (nonEmpty >= 2) {
                obj = subSeq;
            } else {
                obj = "";
            }
        } else {
            obj = "";
        }

        if (((String) obj).length() > 0) {
            list.add(obj);
        }

        // Third source is the file name, used only if it contains a letter. The loop just finds
        // the first letter and then always breaks, so its body runs once.
        if (!ca.o_2.z0(nom_fichier)) {
            for (char ch : nom_fichier.toCharArray()) {
                char c3 = ch;
                if (!Character.isLetter(c3)) {
                    continue;
                }

                String lowered = nom_fichier.toLowerCase(Locale.ROOT);
                u9.j_2.e(lowered, "toLowerCase(...)");
                ArrayList toks2 = tokenize(lowered);
                boolean result;
                // Names with one or two whitespace-separated tokens whose first token is a stream
                // keyword are skipped, such as "index" or "live 2". Names with three or more
                // tokens are never skipped.
                if (toks2.isEmpty()) {
                    result = false;
                } else if (toks2.size() > 2) {
                    result = false;
                } else {
                    result = streamKeywords.contains((String) toks2.get(0));
                }

                if (result) {
                    break;
                }

                String fileTitle = stripStopWords(normalize(nom_fichier));
                int count2 = 0;

                for (char c4 : fileTitle.toCharArray()) {
                    if (Character.isLetter((int) c4)) {
                        ++count2;
                    }
                }

                // At least three letters are required.
                if (count2 >= 3) {
                    list.add(fileTitle);
                }
                break;
            }
        }

        ArrayList apres = new ArrayList();
        Iterator iter = list.iterator();
        u9.j_2.e(iter, "iterator(...)");
        boolean premier = true;

        while (iter.hasNext()) {
            Object next = iter.next();
            u9.j_2.e(next, "next(...)");
            String candidat = (String) next;
            if (ca.o_2.z0(candidat)) {
                continue;
            }

            // Only the first non-blank candidate gets a year query, placed before its year-less
            // one. With year 2019 and candidates "Film" and "Le Film", the result is (Film, 2019),
            // (Film, null), (Le Film, null), and then only the first three are kept.
            if (premier && annee != null) {
                apres.add(new TitleYearQuery(candidat, annee));
            }

            apres.add(new TitleYearQuery(candidat, null));
            premier = false;
        }

        return f9.q_2.V0(apres, 3);
    }

    /**
     * Splits on runs of whitespace and drops the empty pieces left by leading or trailing blanks,
     * so " a  b " gives [a, b].
     */
    public static ArrayList tokenize(String text) {
        Iterable values = whitespace.f(text);
        Collection values2 = new ArrayList();

        Object result;
        for (Object o : values) {
            result = o;
            if (((String) result).length() > 0) {
                values2.add(result);
            }
        }

        return (ArrayList) values2;
    }

    // Vrai si le titre commence par des balises de langue connues, closes par un délimiteur ou suivies d'un séparateur.
    public static boolean hasLeadingLanguage(String titreBrut) {
        u9.j_2.f(titreBrut, "titreBrut");
        int length = titreBrut.length();
        int start = 0;
        CharSequence trimmed;

        // Drops the leading run of characters that fb.d_2.V accepts.
        while (true) {
            if (start >= length) {
                trimmed = "";
                break;
            }
            if (!fb.d_2.V(titreBrut.charAt(start))) {
                trimmed = titreBrut.subSequence(start, titreBrut.length());
                break;
            }
            start++;
        }

        String text = trimmed.toString();
        int i = 0;
        boolean containsDelim = false;

        // Consumes any number of opening [, ( or | characters, and containsDelim records that at
        // least one was seen.
        while (i < text.length() && (text.charAt(i) == '[' || text.charAt(i) == '(' || text.charAt(i) == '|')) {
            i++;
            containsDelim = true;
        }

        boolean endsWithDelim = false;

        // Reads one tag after another. Each run of letters and digits must be a listed tag,
        // otherwise the method returns false.
        while (true) {
            if (i < text.length() && text.charAt(i) == ' ') {
                i++;
                continue;
            }

            int end;
            for (end = i; end < text.length() && Character.isLetterOrDigit(text.charAt(end)); end++) {
            }

            if (end == i) {
                // Reached when no further word follows. The result is true only after an opening
                // delimiter and at least one tag with no closing delimiter, so "[FR" gives true,
                // while "FR" alone or "[ ]" gives false.
                return endsWithDelim && containsDelim;
            }

            String substring = text.substring(i, end);
            u9.j_2.e(substring, "substring(...)");
            if (!languageTags.contains(substring)) {
                return false;
            }

            for (i = end; i < text.length() && text.charAt(i) == ' '; i++) {
            }

            // A closing ], ), | or any separator right after a tag ends the scan with true, as in
            // "[FR EN] Film" or "VF - Film".
            if (i < text.length() && (text.charAt(i) == ']' || text.charAt(i) == ')' || text.charAt(i) == '|' || ca.o_2.o0(separators, text.charAt(i)))) {
                break;
            }

            endsWithDelim = true;
        }

        return true;
    }

    // Remplace exposants et indices Unicode par des espaces, puis réduit les blancs.
    public static String normalize(String base) {
        StringBuilder sb = new StringBuilder();

        int i = 0;

        for (int length = base.length(); i < length; i++) {
            char ch = base.charAt(i);
            // Matching characters are replaced by a space rather than deleted, which keeps
            // neighbouring words apart. The whitespace pass then collapses each run into one
            // space.
            if ((7468 <= ch && ch < 7531) || (8304 <= ch && ch < 8352) || (7579 <= ch && ch < 7616) || ch == 178 || ch == 179 || ch == 185) {
                ch = ' ';
            }

            sb.append(ch);
        }

        String nettoye = sb.toString();
        return ca.o_2.U0(whitespace.d(nettoye, " ")).toString();
    }

    // Retire les balises de langue en tête et en fin, en gardant au moins un mot.
    public static String stripStopWords(String nettoye) {
        u9.j_2.f(nettoye, "nettoye");
        ArrayList tokens = tokenize(nettoye);
        tokens = f9.q_2.b1(tokens);

        // The size > 1 guard always keeps one token, so "FR Film VOSTFR" becomes "Film" and "FR
        // VF" becomes "VF".
        while (tokens.size() > 1 && languageTags.contains(f9.q_2.A0(tokens))) {
            tokens.remove(0);
        }

        while (tokens.size() > 1 && languageTags.contains(f9.q_2.I0(tokens))) {
            tokens.remove(tokens.size() - 1);
        }

        return f9.q_2.H0(tokens, " ", null, null, null, 62);
    }
}
