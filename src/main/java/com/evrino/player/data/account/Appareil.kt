/*
 * Builds device entries from a JSON array, skipping items that are not objects; a null array gives
 * an empty list.
 */
package com.evrino.player.data.account

import org.json.JSONArray

/** Un appareil lié au compte. */
data class Appareil(val mac: String, val nom: String, val vuLe: Long) {
    companion object {
        fun liste(a: JSONArray?): List<Appareil> {
            val out = mutableListOf<Appareil>()
            for (i in 0 until (a?.length() ?: 0)) {
                val o = a?.optJSONObject(i) ?: continue
                // The name falls back from name to model to platform, and the first non-blank one
                // wins; a missing last-seen time becomes 0.
                out += Appareil(
                    mac = o.optString("mac"),
                    nom = o.optString("name").ifBlank { o.optString("model").ifBlank { o.optString("platform", "") } },
                    vuLe = o.optLong("last_seen_at", 0),
                )
            }
            return out
        }
    }
}
