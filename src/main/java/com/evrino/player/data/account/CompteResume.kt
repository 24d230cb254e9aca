/*
 * Parses an account summary from a JSON string or object, returning null for blank, unparsable or
 * email-less input.
 */
package com.evrino.player.data.account

import org.json.JSONObject

/** Résumé du compte (renvoyé par le Panel). */
data class CompteResume(
    val email: String,
    val licence: String,
    val licenceExpire: Long,
    val multi: Boolean,
    val maxAppareils: Int,
    val maxLectures: Int,
) {
    companion object {
        fun depuis(json: String): CompteResume? =
            if (json.isBlank()) null else runCatching { depuis(JSONObject(json)) }.getOrNull()
        fun depuis(j: JSONObject?): CompteResume? {
            if (j == null) return null
            // A missing or blank email is treated as no account, so the whole summary is null.
            if (j.optString("email").isBlank()) return null
            val lic = j.optJSONObject("licence")
            val multi = j.optJSONObject("multi")
            // A missing licence gives status none and expiry 0, a missing multi gives false, and
            // both limits default to 1.
            return CompteResume(
                email = j.optString("email"),
                licence = lic?.optString("statut", "none") ?: "none",
                licenceExpire = lic?.optLong("expire_le", 0) ?: 0,
                multi = multi?.optBoolean("actif", false) ?: false,
                maxAppareils = j.optInt("max_appareils", 1),
                maxLectures = j.optInt("max_lectures", 1),
            )
        }
    }
}
