/*
 * Turns a media title into a lowercase ASCII string of plain words. cleanTitle runs one fixed
 * pipeline over the four shared regexes and the stop-word set. It removes bracketed parts, strips
 * accents, keeps only a-z, 0-9 and spaces, and drops release tags and one-letter tokens.
 */
package app.title;

import kotlin.collections.SetsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TitleNormalizer {
    public static final Regex diacriticsPattern = new Regex("\\p{InCombiningDiacriticalMarks}+");
    /**
     * Non-greedy, so "[a] b (c)" loses "[a]" and "(c)" as two separate matches but keeps " b ".
     */
    public static final Regex bracketsPattern = new Regex("[\\[(\\{].*?[\\])\\}]");
    public static final Regex nonAlnumPattern = new Regex("[^a-z0-9 ]+");
    public static final Regex whitespacePattern = new Regex("\\s+");

    // Release tags, quality markers and language codes dropped from titles
    public static final Set<String> stopWords = SetsKt.setOf(new String[]{
        "4k", "1080p", "720p", "480p", "uhd", "fhd", "hd", "sd",
        "bluray", "bdrip", "brrip", "webrip", "webdl", "hdrip", "dvdrip", "remux",
        "x264", "x265", "h264", "h265", "hevc", "av1", "10bit", "8bit",
        "vostfr", "vf", "vo", "multi", "truefrench", "french", "english",
        "vfq", "fr", "en", "es", "it", "de", "ar", "tr",
        "dts", "ac3", "aac", "atmos", "dolby"
    });

    public static String cleanTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        if (StringsKt.isBlank(title)) {
            return "";
        }
        // Brackets go first so that their contents, such as a year, never reach the token filter.
        // They become a space so that the words on either side stay apart.
        String noBrackets = bracketsPattern.replace(title, " ");
        String normalized = Normalizer.normalize(noBrackets, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        // NFD splits an accented letter into a base letter plus a combining mark, and removing the
        // marks turns "é" into "e". Without this step, nonAlnumPattern would drop the whole
        // letter.
        String noDiacritics = diacriticsPattern.replace(normalized, "");
        String lowercased = noDiacritics.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercased, "toLowerCase(...)");
        // This runs after lowercasing because the class lists only a-z. Any other character,
        // including non-Latin letters and dots, becomes a space.
        String alphanumOnly = nonAlnumPattern.replace(lowercased, " ");
        String normalizedSpaces = StringsKt.trim(whitespacePattern.replace(alphanumOnly, " ")).toString();
        Iterable parts = StringsKt.split(normalizedSpaces, new String[]{" "}, false, 0);
        ArrayList destination = new ArrayList();
        for (Object element : parts) {
            String it = (String) element;
            // Example: "The.Matrix [1999] 1080p BluRay x264" arrives here as the tokens the,
            // matrix, 1080p, bluray and x264, and the stop-word check leaves "the matrix". Tokens
            // of a single character are dropped as well.
            if (!StringsKt.isBlank(it) && !stopWords.contains(it) && it.length() > 1) {
                destination.add(element);
            }
        }
        // If every token was dropped, the result is "". A limit of -1 means nothing is truncated.
        return CollectionsKt.joinToString(destination, " ", "", "", -1, "...", null);
    }
}
