package app.account

import android.util.Log
import app.servers.ServerUrls
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

object AccountFetcher {

    // Appel au panel /api/account<sub> sur chaque origine connue, jusqu'à la
    // première qui répond. Le corps est lu puis la réponse fermée avant le
    // retour ; un corps non JSON donne un objet vide.
    suspend fun fetch(api: TvLinkApi, jeton: Boolean, sub: String, methode: String, corps: JSONObject?): ProviderOne {
        val token = if (jeton) api.awaitStoredSettings() else ""
        val all = ServerUrls.getApiUrls()
        val urls = if ("".startsWith("http", ignoreCase = false)) listOf("") + all else all
        var last: Throwable? = null
        for (url in urls) {
            try {
                val req = p2.p_2().q("${url}/api/account$sub").m("Accept", "application/json")
                // The token header is only sent when a non-blank token is stored.
                if (!token.isBlank()) req.m("X-Account-Token", token)
                if (methode == "POST") req.o("POST", wa.b_2.c((corps ?: JSONObject()).toString(), api.mediaType))
                else req.h()
                return api.httpClient.value.b(req.g())
                    .e().use { r ->
                        ProviderOne(r.g, runCatching { JSONObject(r.j?.s() ?: "") }.getOrDefault(JSONObject()))
                    }
            } catch (e: IOException) {
                Log.w("AccountRepository", "Panel injoignable ($url) : ${e.message}")
                last = e
            }
        }
        // The last network failure is rethrown; an empty origin list gives a fresh IOException.
        throw last ?: IOException("aucune origine joignable")
    }

    // Incrémente la version, écrit la valeur puis, si demandé, publie
    // l'état (valeur, hash, version).
    suspend fun countAndNotify(store: z3.x_2, counter: u9.s_2, u: Any?, queue: Boolean, set: b4.k) {
        counter.d = (store.d().b.e as AtomicInteger).incrementAndGet()
        set.b(u)
        // On a null u, hashCode() gives 0.
        if (queue) store.j.b(z3.c_2(u, u.hashCode(), counter.d))
    }
}
