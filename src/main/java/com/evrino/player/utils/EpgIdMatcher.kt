package com.evrino.player.utils

/** Normalise un identifiant de chaîne pour le rapprochement EPG (ex: MARS-I.uk → marsi). */
object EpgIdMatcher {
    fun normalize(id: String?): String {
        if (id.isNullOrBlank()) return ""
        // Country suffix goes before quality suffix: "TF1HD.fr" → "tf1hd" → "tf1". The reverse
        // order would keep "hd".
        var s = id.trim().lowercase()
        // Retirer suffixes pays courants (.uk .fr .us .es .de ...)
        s = s.replace(Regex("\\.(fr|uk|us|es|de|it|ar|tr|be|ca|ch|nl|pt|ma|dz|tn)$"), "")
        // Retirer suffixes qualité
        s = s.replace(Regex("[ ._-]?(fhd|uhd|4k|hd|sd)$"), "")
        // Garder seulement alphanum
        s = s.replace(Regex("[^a-z0-9]"), "")
        return s
    }
}
