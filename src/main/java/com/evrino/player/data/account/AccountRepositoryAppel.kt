/*
 * Sends one account API request on the IO dispatcher, trying each base origin in order and
 * returning the first HTTP response of any status as a code plus a JSON object. Only an
 * IOException moves on to the next origin.
 */
package com.evrino.player.data.account

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Appel multi-base : retourne la PREMIÈRE réponse, quel que soit le code ; enchaîne
 *  les origines seulement sur IOException (injoignable). */
internal suspend fun AccountRepository.appel(
    avecJeton: Boolean,
    chemin: String,
    methode: String,
    corps: JSONObject?,
): AccountRepository.Reponse = withContext(Dispatchers.IO) {
    val tok = if (avecJeton) jeton() else ""
    var derniere: IOException? = null
    for (base in bases()) {
        val b = Request.Builder().url("$base/api/account$chemin")
            .header("Accept", "application/json")
        if (tok.isNotBlank()) b.header("X-Account-Token", tok)
        // A null POST body is sent as an empty JSON object; any other method becomes GET.
        if (methode == "POST") b.post((corps ?: JSONObject()).toString().toRequestBody(JSON_TYPE))
        else b.get()
        try {
            client.newCall(b.build()).execute().use { r ->
                val s = r.body?.string().orEmpty()
                // A blank or non-JSON body gives an empty object, so the status code still reaches
                // the caller.
                val o = runCatching { JSONObject(s) }.getOrElse { JSONObject() }
                return@withContext AccountRepository.Reponse(r.code, o)
            }
        } catch (e: IOException) {
            derniere = e
            Log.w("AccountRepository", "Panel injoignable ($base) : ${e.message}")
        }
    }
    // With no origins at all, a fresh IOException is thrown instead.
    throw derniere ?: IOException("aucune origine joignable")
}
