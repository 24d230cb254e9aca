package com.evrino.player.utils

private val GROUP_NAME_SEPARATORS = listOf("||", "|")

/**
 * Nom de catégorie éventuellement préfixé : « FR || News », « TR | Spor ».
 * Le libellé correspond à la partie après le séparateur.
 */
data class GroupNameDisplay(
    val raw: String,
    /** Préfixe (ex : FR, TR, VIP…), si présent */
    val prefix: String?,
    /** Libellé à afficher */
    val label: String,
)

fun parseGroupDisplayName(raw: String): GroupNameDisplay {
    val trimmed = raw.trim()
    // "||" is tried before "|". Otherwise "FR || News" would split at the first "|" and give the
    // label "| News".
    for (sep in GROUP_NAME_SEPARATORS) {
        val idx = trimmed.indexOf(sep)
        // idx > 0 rejects a leading separator. An empty label falls through to the next separator,
        // then to the whole string as label.
        if (idx > 0) {
            val prefix = trimmed.substring(0, idx).trim().takeIf { it.isNotEmpty() }
            val label = trimmed.substring(idx + sep.length).trim()
            if (label.isNotEmpty()) {
                return GroupNameDisplay(raw = trimmed, prefix = prefix, label = label)
            }
        }
    }
    return GroupNameDisplay(raw = trimmed, prefix = null, label = trimmed)
}
