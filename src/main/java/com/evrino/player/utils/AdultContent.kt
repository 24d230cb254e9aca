/*
 * Flags adult content by splitting a group or channel name into lowercase tokens and matching
 * whole tokens against a fixed marker set; a match in either text is enough.
 */
package com.evrino.player.utils

object AdultContent {

    private val MARKERS = setOf(
        "xxx", "adult", "adults", "adulte", "adultes",
        "porn", "porno", "pornographie", "pornographic",
        "erotic", "erotique", "erotik", "erotica",
        "sex", "sexe", "sexy",
        "nsfw", "18+", "+18",
    )

    /**
     * Splits on any run of characters other than letters, digits and '+', so "18+" stays one token
     * and "Adult-TV" gives "adult" and "tv".
     */
    private val SEPARATORS = Regex("[^\\p{L}\\p{N}+]+")

    fun isAdult(group: String?, name: String? = null): Boolean {
        return containsMarker(group) || containsMarker(name)
    }

    private fun containsMarker(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        return SEPARATORS.split(text.lowercase()).any { it.isNotEmpty() && it in MARKERS }
    }
}
