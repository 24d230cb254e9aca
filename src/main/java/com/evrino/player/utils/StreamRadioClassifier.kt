/*
 * Classifies IPTV categories and streams as radio or TV by matching lowercase substrings against
 * fixed marker lists. isRadioCategory judges a category name on its own. isRadioStream takes that
 * verdict as categoryIsRadio and adds the stream name, group name and archive flag. TV signals are
 * checked before radio ones, so they win when both match.
 */
package com.evrino.player.utils

object StreamRadioClassifier {

    private val tvCategoryMarkers = listOf(
        "| tv", " tv |", " tv|", "télé", "tele ", "chaines", "chaînes", "chaine tv", "live tv",
        " iptv ", " info ", " news ", " sport ", " ciné", " cinema", " général", " general",
        " france ", " maghreb", " arab", " maroc", " algérie", " algerie", " tunis", " documentaire"
    )

    private val radioCategoryMarkers = listOf(
        "radio", "radios", "webradio", "web radio", " music", "musique"
    )

    private val knownTvChannels = listOf(
        "bfm", "bfmtv", "bfm tv", "bfm business", "bfm paris", "bfm lyon", "bfm alsace",
        "medi 1", "medi1", "medi 1 tv", "medi1 tv", "medi 1 maghreb",
        "rmc sport", "rmc story", "rmc decouverte", "rmc crime", "rmc talk",
        "rtl9", "rtl 9", "rtl2", "rtl 2", "rtl télé", "rtl tele", "rtl tvi",
        "europe 1 tv", "cnews", "lci", "france 24", "france24", "france info tv",
        "bloomberg", "cnbc", "cnn", "bbc news", "sky news", "euronews",
        "cherie 25", "cherie25", "m6", "w9", "6ter", "gulli", "c8", "tfx", "nrj12", "nrj 12",
        "rmc decouverte"
    )

    fun isRadioCategory(categoryName: String): Boolean {
        val n = categoryName.lowercase()
        if (n.isBlank()) return false
        // TV markers are tested first, so "radios | tv" is rejected through "| tv" even though it
        // also contains "radio".
        if (tvCategoryMarkers.any { n.contains(it) }) return false
        return radioCategoryMarkers.any { n.contains(it) }
    }

    fun isKnownTvChannel(streamName: String): Boolean {
        val normalized = streamName.lowercase().trim()
        if (normalized.isBlank()) return false
        // Matching is by substring anywhere in the name, so short entries such as "m6" or "lci"
        // also hit longer names that contain them.
        return knownTvChannels.any { normalized.contains(it) }
    }

    fun isRadioStream(
        streamName: String,
        groupName: String,
        categoryIsRadio: Boolean,
        hasTvArchive: Boolean = false
    ): Boolean {
        // Both TV checks return before categoryIsRadio is read, so a known channel in a radio
        // category is still treated as TV.
        if (hasTvArchive) return false
        if (isKnownTvChannel(streamName)) return false

        val name = streamName.lowercase().trim()
        val group = groupName.lowercase()

        if (categoryIsRadio) return true
        // In a TV-marked group, only the stream's own name can make it radio: "nrj radio" in group
        // "fr | tv" gives true.
        if (tvCategoryMarkers.any { group.contains(it) }) return name.contains("radio") || name.contains("webradio")
        if (radioCategoryMarkers.any { group.contains(it) }) return true

        // With no category or group verdict, the stream name alone decides.
        return name.contains("radio") || name.contains("webradio")
    }
}
