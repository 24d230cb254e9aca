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

    public static boolean containsAdultWord(String text) {
        if (text == null || StringsKt.isBlank(text)) return false;
        // The root locale keeps lowercasing the same on every device, so entries in ADULT_WORDS
        // must be stored lowercase.
        String lower = text.toLowerCase(Locale.ROOT);
        List tokens = wordSplitter.split(lower, 0);
        if (tokens.isEmpty()) return false;
        Iterator it = tokens.iterator();
        while (it.hasNext()) {
            String token = (String) it.next();
            // Only whole tokens match: "xxxx" and "xxxclub" stay single tokens that are not in the
            // set.
            if (token.length() > 0 && ADULT_WORDS.contains(token)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdultEither(String group, String name) {
        if (!containsAdultWord(group) && !containsAdultWord(name)) {
            return false;
        }
        return true;
    }
}
