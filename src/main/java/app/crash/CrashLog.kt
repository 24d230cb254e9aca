package app.crash

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.evrino.player.data.PanelEndpoints
import com.evrino.player.util.PrivacyConsent
import com.evrino.pro.player.R
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Journal de crash local et rapports au panel (les fonctions du projet qu'AppUtils regroupait). */
object CrashLog {

    // ── Journal de crash ──

    /**
     * Lit le journal de crash local.
     * Retourne le texte « aucun crash » si le fichier n’existe pas, le message d’erreur de
     * lecture si la lecture échoue.
     */
    @JvmStatic
    fun readCrashLog(context: Context): String {
        val file = File(context.filesDir, "crashlog.txt")
        if (!file.exists()) {
            // With no resources loaded, the text is empty rather than null.
            return AppResources.resources?.getString(R.string.set_no_crash).orEmpty()
        }
        val content = runCatching { file.readText() }
        val readError = AppResources.resources?.getString(R.string.set_crashlog_read_error).orEmpty()
        // A read failure returns the read-error text, so callers cannot tell it apart from log
        // content.
        return content.getOrElse { readError }
    }

    /**
     * Envoie le journal de crash au panel si le suivi est activé ;
     * supprime le fichier local au premier envoi réussi.
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun sendCrashReport(context: Context, identifiant: String) {
        // A blank identifier, a missing file or a zero-length file returns before any network
        // work.
        if (identifiant.isBlank()) return
        val file = File(context.filesDir, "crashlog.txt")
        if (!file.exists() || file.length() <= 0L) return
        // Nothing is sent without the user's consent to tracking (PrivacyConsent).
        if (!PrivacyConsent.suiviAutorise()) return
        // If the file cannot be read, readCrashLog returns the read-error text, and that text is
        // what gets posted. The blank check stops the send only when that text is itself empty.
        val content = runCatching { readCrashLog(context) }
            .getOrElse { "" }
        if (content.isBlank()) return

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.callTimeout(20L, TimeUnit.SECONDS)
        val client = clientBuilder.build()
        // Essai des URL dans l'ordre ; au premier succès, supprimer le fichier local.
        val sent = PanelEndpoints.bases().any { base ->
            val url = base + "/api/tv/crash?mac=" + URLEncoder.encode(identifiant, "UTF-8") +
                    "&app_version=" + URLEncoder.encode("1.2.83", "UTF-8")
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.post(content.toRequestBody("text/plain; charset=utf-8".toMediaType()))
            val request = requestBuilder.build()
            // runCatching turns a network exception into false, so any moves on to the next base
            // URL. any stops at the first URL that returns true; later URLs are not tried.
            runCatching { client.newCall(request).execute().use { it.isSuccessful } }
                .getOrElse { false }
        }

        // The file is deleted only after a successful send. If the delete fails, the file stays
        // and is sent again on the next call.
        if (sent) {
            runCatching { File(context.filesDir, "crashlog.txt").delete() }
        } else {
            Log.w("CrashReporter", "Panel injoignable \u2014 journal conserv\u00e9 pour la prochaine occasion")
        }
    }

    /** Envoie un rapport texte au panel si le suivi est activé ; vrai au premier envoi réussi. */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun sendReport(identifiant: String, texte: String): Boolean {
        // This is the same consent gate as sendCrashReport, without the file checks. Every early exit
        // returns false.
        if (identifiant.isBlank() || texte.isBlank()) return false
        if (!PrivacyConsent.suiviAutorise()) return false

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.callTimeout(20L, TimeUnit.SECONDS)
        val client = clientBuilder.build()
        for (base in PanelEndpoints.bases()) {
            val url = base + "/api/tv/crash?mac=" + URLEncoder.encode(identifiant, "UTF-8") +
                    "&app_version=" + URLEncoder.encode("1.2.83", "UTF-8")
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.post(texte.toRequestBody("text/plain; charset=utf-8".toMediaType()))
            val request = requestBuilder.build()
            val success = runCatching { client.newCall(request).execute().use { it.isSuccessful } }
                .getOrElse { false }
            // The loop returns at the first URL that answers true. An empty URL list falls through
            // to false.
            if (success) {
                return true
            }
        }
        Log.w("CrashReporter", "Panel injoignable \u2014 rapport perdu")
        return false
    }

    /**
     * Écrit le crash en tête du journal local ; le journal est tronqué à 200 000 caractères.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeCrashLog(context: Context, thread: Thread, throwable: Throwable) {
        val file = File(context.filesDir, "crashlog.txt")
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        val stackTrace = writer.toString()
        // Locale.US keeps the timestamp digits and separators the same whatever the device locale.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        val builder = StringBuilder("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n")
            .append("CRASH @ $timestamp").append('\n')
            .append("Thread : " + thread.name + " (priority=" + thread.priority + ")").append('\n')
            .append("Exception : " + throwable.javaClass.name).append('\n')
        val message = throwable.message
        val entry = builder.append("Message : " + (message ?: "(aucun)"))
            .append("\n\u2500\u2500\u2500\u2500\u2500 Device \u2500\u2500\u2500\u2500\u2500\n").append(deviceInfo(context))
            .append("\n\u2500\u2500\u2500\u2500\u2500 Stack \u2500\u2500\u2500\u2500\u2500\n").append(stackTrace)
            .append("\n\n").toString()
        // The new entry is written ahead of the old log and the result is cut with take(200000),
        // so the oldest crashes are dropped from the end. Example: a 5,000-character entry on a
        // 198,000-character log gives 203,000 characters, and the last 3,000 characters of the
        // oldest entry are lost.
        file.writeText(
            (entry + (if (file.exists()) file.readText() else "")).take(200000),
            Charsets.UTF_8,
        )
        // This is logged only after the write succeeded. A failing write throws IOException before
        // this line.
        Log.e(
            "CrashReporter",
            "Crash enregistr\u00e9 : " + throwable.javaClass.simpleName + " \u2014 " + throwable.message,
        )
    }

    /** Résumé texte de l’appareil, de la mémoire et de l’application pour le journal de crash. */
    @JvmStatic
    fun deviceInfo(context: Context): String {
        // Without an ActivityManager, MemoryInfo stays at zeros and the RAM line reports 0 MB.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager?.getMemoryInfo(info)
        val runtime = Runtime.getRuntime()
        // Integer division rounds down: 3,221,225,472 bytes give 3072 MB.
        val totalMb = info.totalMem / 1024 / 1024
        val availableMb = info.availMem / 1024 / 1024
        val maxHeapMb = runtime.maxMemory() / 1024 / 1024
        // Used heap is what the runtime has allocated minus its free part, not the maximum.
        val usedHeapMb = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024
        // Any failure yields "?". A null versionName prints as "null".
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrElse { "?" }
        val appLine = "App        : DemoApp $versionName"
        val androidLine = "Android    : " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"
        val deviceLine = "Device     : " + Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")"
        val brandLine = "Brand      : " + Build.BRAND + " \u00b7 Product : " + Build.PRODUCT
        val ramLine = "RAM totale : " + totalMb + " MB \u00b7 libre : " + availableMb + " MB \u00b7 low=" + info.lowMemory
        val heapLine = "Heap app   : $usedHeapMb / $maxHeapMb MB"
        val abiLine = "ABI        : " + Build.SUPPORTED_ABIS.joinToString()
        return appLine + "\n" + androidLine + "\n" + deviceLine + "\n" + brandLine + "\n" +
                ramLine + "\n" + heapLine + "\n" + abiLine + "\n"
    }
}
