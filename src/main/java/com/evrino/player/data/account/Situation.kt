/*
 * Holds an account situation read from a JSON object, with default values for absent fields.
 */
package com.evrino.player.data.account

import org.json.JSONObject

/** Situation d'un compte : décision, appareils et retraits restants. */
data class Situation(
    val decision: String,
    val appareils: List<Appareil>,
    val retraitsRestants: Int,
) {
    companion object {
        /**
         * With a null j, decision is "ok", retraitsRestants is 3, and appareils comes from
         * Appareil.liste(null).
         */
        fun depuis(j: JSONObject?): Situation = Situation(
            decision = j?.optString("decision", "ok") ?: "ok",
            appareils = Appareil.liste(j?.optJSONArray("appareils")),
            retraitsRestants = j?.optInt("retraits_restants", 3) ?: 3,
        )
    }
}
