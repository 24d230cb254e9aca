package com.evrino.player.data.update

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import com.evrino.player.data.PanelEndpoints
import com.evrino.player.data.identity.DeviceIdentity
import com.evrino.player.util.PrivacyConsent
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Remonte au panel (`/api/tv/crash`) le rapport d'un échec d'installation, en fond, puis termine
 * la diffusion en attente. Rien n'est envoyé sans consentement au suivi.
 */
object InstallFailureReport {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val client by lazy { OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build() }

    @JvmStatic
    fun send(pending: BroadcastReceiver.PendingResult?, context: Context, report: String) {
        scope.launch {
            try {
                if (PrivacyConsent.suiviAutorise()) post(DeviceIdentity.current(context), report)
            } catch (e: Exception) {
                Log.w("AppUpdateInstall", "Remontée impossible : ${e.message}")
            } finally {
                pending?.finish()
            }
        }
    }

    /** Essaie chaque base panel ; vrai à la première réponse 2xx. */
    fun post(mac: String, report: String): Boolean = PanelEndpoints.bases().any { base ->
        val url = "$base/api/tv/crash?mac=" + URLEncoder.encode(mac, "UTF-8")
        val req = Request.Builder().url(url)
            .post(report.toRequestBody("text/plain; charset=utf-8".toMediaType())).build()
        runCatching { client.newCall(req).execute().use { it.isSuccessful } }.getOrDefault(false)
    }
}
