package com.evrino.player.utils

import java.util.Locale

/**
 * Shared naming rules for track pickers (audio streams and subtitles): short,
 * autonymous labels with region and disposition qualifiers only where needed.
 */
object TrackNaming {

    /** Codes / values that mean "no language actually tagged". */
    private val UNDEFINED = setOf("und", "unk", "mul", "zxx", "qaa", "")

    data class Parsed(
        /** Lowercase language part only ("fr"); null when untagged. */
        val baseLanguage: String?,
        /** Uppercase two-letter region ("BR"); null when the tag has none. */
        val region: String?,
        /** Autonym, provider label or fallback name: "Español". */
        val baseName: String,
        /** Bracket qualifiers in priority order: forcé, then SDH, then AD. */
        val qualifiers: List<String>,
    )

    /**
     * Parse one track.
     *
     * @param rawLanguage the provider's language tag (ISO 639 code such as "fr"/"fre",
     *        or "es-419").
     * @param providerLabel the provider's own display name, used when no language is tagged.
     * @param fallbackIndex number appended to [fallbackPrefix] when nothing else is known.
     */
    fun parse(
        rawLanguage: String?,
        providerLabel: String?,
        isForced: Boolean,
        isForHearingImpaired: Boolean,
        isDescriptive: Boolean,
        fallbackIndex: Int,
        fallbackPrefix: String,
    ): Parsed {
        // Underscores become hyphens so "pt_BR" splits the same way as "pt-BR".
        val tag = rawLanguage?.trim()?.replace('_', '-')
        // The check ignores case, and the empty entry in UNDEFINED makes a blank or all-whitespace
        // tag count as untagged.
        val hasLang = tag != null && tag.lowercase() !in UNDEFINED
        val parts = if (hasLang) tag!!.split('-') else emptyList()

        val baseLanguage = parts.getOrNull(0)?.lowercase()?.let { code ->
            // Normalize ISO 639-2 (fre/fra/ger/deu…) to 639-1 so the UI can compare
            // against Locale.getLanguage() regardless of which form the provider used.
            val normalized = normalizeLanguage(code)
            // A tag such as "-BR" yields an empty first part. That gives a null base language, so
            // naming falls back to the provider label.
            normalized.takeIf { it.isNotBlank() }
        }
        // Only the first two-letter alphabetic subtag counts. "es-419" has no region, and
        // "zh-Hant-TW" skips "Hant" and gives "TW".
        val region = parts.drop(1)
            .firstOrNull { it.length == 2 && it.all { c -> c.isLetter() } }
            ?.uppercase()

        val baseName = when {
            baseLanguage != null -> autonym(baseLanguage)
            !providerLabel.isNullOrBlank() -> providerLabel.trim()
            else -> "$fallbackPrefix $fallbackIndex"
        }

        val qualifiers = buildList {
            if (isForced) add("forcé")
            if (isForHearingImpaired) add("SDH")
            if (isDescriptive) add("AD")
        }
        return Parsed(baseLanguage, region, baseName, qualifiers)
    }

    /**
     * Finalise a whole list: region-qualify same-named tracks only when they differ
     * by region, append qualifiers, then number remaining duplicates.
     * Input order must be the provider's order.
     */
    fun render(parsed: List<Parsed>): List<String> {
        // A base name is ambiguous when it spans more than one DISTINCT region.
        val regionsByName = parsed.groupBy { it.baseName }.mapValues { it.value.map { p -> p.region }.toSet() }
        // A null region counts as a distinct value. Regions {null, BR} make the name ambiguous,
        // but the untagged copy keeps the bare name.
        val ambiguous = regionsByName.filterValues { it.size > 1 }.keys

        val raw = parsed.map { p ->
            var name = if (p.baseName in ambiguous && p.region != null) {
                "${p.baseName} (${regionName(p.region, p.baseLanguage)})"
            } else {
                p.baseName
            }
            if (p.qualifiers.isNotEmpty()) name = "$name (${p.qualifiers.joinToString(", ")})"
            name
        }
        // Collision counter LAST, over the final strings (provider order decides which copy gets 2, 3…).
        val seen = HashMap<String, Int>()
        // merge returns the running count for each final string. ["English", "English"] becomes
        // ["English", "English 2"].
        return raw.map { name ->
            val n = seen.merge(name, 1) { a, b -> a + b }!!
            if (n == 1) name else "$name $n"
        }
    }

    /**
     * Sort key implementing the mother-tongue-first policy: the device UI language
     * floats to the top, then the rest alphabetically by name.
     */
    fun sortKey(p: Parsed, uiLanguage: String): Pair<Int, String> {
        // Untagged tracks never count as mother tongue. Pairs compare the Int first, so 0 sorts
        // before 1, then by lowercase name.
        val motherTongue = if (p.baseLanguage != null && p.baseLanguage.equals(uiLanguage, ignoreCase = true)) 0 else 1
        return motherTongue to p.baseName.lowercase()
    }

    private fun normalizeLanguage(code: String): String {
        // Only three-letter codes are looked up. Unknown ones, like any other length, pass through
        // unchanged.
        if (code.length == 3) ISO3_TO_ISO2[code]?.let { return it }
        return code
    }

    /** Display name of a language in its OWN language (autonym): "français" → "Français". */
    private fun autonym(base: String): String {
        return try {
            val locale = Locale.forLanguageTag(base)
            // When the JVM has no name for the code, it returns the code itself. That case falls
            // through to the uppercase code.
            val name = locale.getDisplayLanguage(locale)
                .takeIf { it.isNotBlank() && !it.equals(base, ignoreCase = true) }
                ?: return base.uppercase()
            // Titlecasing uses the track's own locale rules.
            name.replaceFirstChar { it.titlecase(locale) }
        } catch (_: Throwable) {
            base.uppercase()
        }
    }

    /** Region display name localised to the track's own language: BR + pt → "Brasil". */
    private fun regionName(region: String, baseLanguage: String?): String {
        return try {
            // An untagged track gets the region name in English.
            val locale = Locale.forLanguageTag(baseLanguage ?: "en")
            // An invalid region makes the Builder throw. The catch then returns the raw code.
            val name = Locale.Builder().setRegion(region).build().getDisplayCountry(locale)
            name.takeIf { it.isNotBlank() && !it.equals(region, ignoreCase = true) } ?: region
        } catch (_: Throwable) {
            region
        }
    }

    /** Three-letter → two-letter ISO 639 codes, built on first use. */
    private val ISO3_TO_ISO2: Map<String, String> by lazy {
        // BIBLIO entries are added last, so they win on any key collision.
        buildMap {
            // Derive the ISO 639-2 (terminology) table from the JVM's own locale data.
            Locale.getISOLanguages().forEach { iso2 ->
                runCatching { Locale(iso2).isO3Language }
                    .getOrNull()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { put(it, iso2) }
            }
            // Bibliographic (B) codes some providers still emit, missing from the
            // terminology table above.
            putAll(BIBLIO_TO_ISO2)
        }
    }

    /** Bibliographic ISO 639-2 → 639-1 codes not covered by the terminology table. */
    private val BIBLIO_TO_ISO2 = mapOf(
        "fre" to "fr", "ger" to "de", "dut" to "nl", "gre" to "el",
        "chi" to "zh", "cze" to "cs", "ice" to "is", "mac" to "mk",
        "mao" to "mi", "may" to "ms", "per" to "fa", "rum" to "ro",
        "slo" to "sk", "alb" to "sq", "arm" to "hy", "baq" to "eu",
        "bur" to "my", "geo" to "ka", "tib" to "bo", "wel" to "cy",
    )
}
