package app.catchup;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Utilitaire de filtrage des contenus pour adultes.
 *
 * Mots-clés détectés : voir ADULT_WORDS (ex. "xxx")
 *
 * Cas couverts :
 *   "xxx"           → bloqué (exact)
 *   "BE | XXX"      → bloqué (token séparé par | et espaces)
 *   "BE| XXX"       → bloqué
 *   "XXX VOD"       → bloqué (début de chaîne)
 *   "VOD- XXX"      → bloqué (avec tiret et espace)
 *   "BE |BE | XXX"  → bloqué (après un token propre)
 *   "XXXclub"       → ne bloque PAS (collé à d'autres chars)
 *   "xxxx"          → ne bloque PAS (token plus long)
 */
public abstract class AdultFilter {

    public static final Set<String> ADULT_WORDS = SetsKt.setOf(new String[]{
            "xxx", "adult", "adults",
            "adulte", "adultes",
            "porn", "porno", "pornographie", "pornographic",
            "erotic", "erotique", "erotik", "erotica",
            "sex", "sexe", "sexy",
            "nsfw",
            "18+", "+18"
    });
    /**
     * Splits on runs of anything that is not a letter, digit or '+'. Because '+' stays inside
     * tokens, "18+" and "+18" can match as whole words.
     */
    public static final Regex wordSplitter = new Regex("[^\\p{L}\\p{N}+]+");

    public static boolean containsAdultWord(String str) {
        if (str == null || StringsKt.isBlank(str)) return false;
        // The root locale keeps lowercasing the same on every device, so entries in ADULT_WORDS
        // must be stored lowercase.
        String lower = str.toLowerCase(Locale.ROOT);
        List tokens = wordSplitter.split(lower, 0);
        if (tokens.isEmpty()) return false;
        Iterator it = tokens.iterator();
        while (it.hasNext()) {
            String t = (String) it.next();
            // Only whole tokens match: "xxxx" and "xxxclub" stay single tokens that are not in the
            // set.
            if (t.length() > 0 && ADULT_WORDS.contains(t)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdultEither(String str, String str2) {
        boolean z;
        if (!containsAdultWord(str) && !containsAdultWord(str2)) {
            z = false;
            return z;
        }
        z = true;
        return z;
    }
}
