package com.evrino.player.data.update

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.content.FileProvider

import coil3.SingletonImageLoader

import com.evrino.player.data.PanelEndpoints
import com.evrino.player.util.Secrets

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Mise à jour de l'application depuis le panel.
 *
 * Cycle :
 *  1. GET `/api/app-version` (panel) → version distante.
 *  2. Si `version_code` distant > installé et qu'une `apk_url` est fournie :
 *     téléchargement streamé vers le cache (avec reprise et contrôle
 *     d'empreinte).
 *  3. Installation par session PackageInstaller, ou à défaut par l'installeur
 *     système (intention VIEW).
 */
@Singleton
class AppUpdateManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("SecureClient") private val secureClient: OkHttpClient,
) {
    /** Le canal de mise à jour est actif sur toutes les variantes. */
    val isSupported: Boolean get() = true

    data class UpdateInfo(
        val versionCode: Int,
        val versionName: String,
        val apkUrl: String,
        val changelog: String,
        val mandatory: Boolean,
        /** Empreinte SHA-256 du fichier, depuis le panel. Vide si le panel ne
         *  la fournit pas — la vérification est alors ignorée. */
        val sha256: String = "",
        /** Taille en octets, pour vérifier la place libre avant de télécharger. */
        val size: Long = 0L,
    )

    sealed class Download {
        data class Progress(val pct: Int) : Download()
        data class Done(val file: File) : Download()
        data class Failed(val message: String) : Download()
    }

    sealed class CheckResult {
        data class Available(val info: UpdateInfo) : CheckResult()
        data object UpToDate : CheckResult()
        data class Failed(val message: String) : CheckResult()
    }

    /**
     * Consulte le panel et dit si une version plus récente est disponible.
     *
     * **Essais panel multiples** : si un panel est injoignable (erreur réseau),
     * on tente les bases suivantes de [PanelEndpoints]. Une réponse HTTP, même en
     * erreur, n'est PAS rejouée sur les autres bases.
     */
    suspend fun check(): CheckResult = withContext(Dispatchers.IO) {
        if (!isSupported) return@withContext CheckResult.UpToDate
        var lastError: String? = null
        for (base in PanelEndpoints.bases()) {
            // Les ABI de l'appareil : le panel peut renvoyer l'APK correspondant
            // à cet appareil, s'il existe.
            val abis = java.net.URLEncoder.encode(
                Build.SUPPORTED_ABIS.joinToString(","), "UTF-8",
            )
            val url = "$base/api/app-version" +
                "?platform=ANDROID&app_key=${Secrets.panelAppKey}" +
                "&current=57&abi=$abis"
            val req = Request.Builder().url(url)
                .header("User-Agent", "RSTV-Player/1.2.44").build()
            try {
                secureClient.newCall(req).execute().use { r ->
                    if (!r.isSuccessful) return@withContext CheckResult.Failed("HTTP ${r.code}")
                    val body = r.body?.string() ?: return@withContext CheckResult.Failed("réponse vide")
                    val json = org.json.JSONObject(body)
                    val remoteCode = json.optInt("version_code", 0)
                    val apkUrl = json.optString("apk_url", "")
                    if (remoteCode <= 57 || apkUrl.isBlank()) {
                        return@withContext CheckResult.UpToDate
                    }
                    return@withContext CheckResult.Available(
                        UpdateInfo(
                            versionCode = remoteCode,
                            versionName = json.optString("version_name", ""),
                            apkUrl = apkUrl,
                            changelog = json.optString("changelog", ""),
                            mandatory = json.optBoolean("mandatory", false),
                            sha256 = json.optString("sha256", "").trim().lowercase(Locale.ROOT),
                            size = json.optLong("size", 0L),
                        ),
                    )
                }
            } catch (e: Exception) {
                lastError = e.message ?: e.javaClass.simpleName
                Log.w("AppUpdate", "check injoignable ($base) : $lastError")
            }
        }
        return@withContext CheckResult.Failed(lastError ?: "aucune base panel joignable")
    }

    /**
     * Applique une mise à jour poussée : vérification, téléchargement puis
     * installation, sans passer par l'écran de mise à jour.
     *
     * @return null si l'appli est déjà à jour ou si l'installation a été
     *   engagée, sinon le motif d'échec.
     */
    suspend fun appliquerPoussee(): String? {
        if (!isSupported) return "canal de mise à jour inactif sur cette variante"
        if (!canInstall()) {
            Log.w("AppUpdate", "Poussée reçue mais installation non autorisée sur cet appareil")
            return "installation depuis cette application non autorisée"
        }
        val info = when (val r = check()) {
            is CheckResult.Failed -> {
                Log.w("AppUpdate", "Poussée : vérification échouée — ${r.message}")
                return r.message
            }
            CheckResult.UpToDate -> {
                Log.i("AppUpdate", "Poussée reçue, déjà à jour")
                return null
            }
            is CheckResult.Available -> r.info
        }
        Log.i("AppUpdate", "Poussée : installation de ${info.versionName} (${info.versionCode})")
        var fichier: File? = null
        var echec: String? = null
        downloadApk(info.apkUrl, info.sha256, info.size).collect { d ->
            when (d) {
                is Download.Progress -> Unit
                is Download.Done -> fichier = d.file
                is Download.Failed -> echec = d.message
            }
        }
        echec?.let {
            Log.e("AppUpdate", "Poussée : téléchargement échoué — $it")
            return it
        }
        val f = fichier ?: return "téléchargement sans résultat"
        return installApk(f)
    }

    /** Facteur appliqué à la taille de l'APK pour estimer la place libre
     *  requise avant de télécharger. */
    private val margeEspace = 3

    /** Nombre d'essais consécutifs qui n'ont **rien** récupéré (taille du
     *  fichier inchangée) avant d'abandonner. Un essai qui a progressé remet
     *  le compte à zéro. */
    private val essaisSteriles = 5

    /**
     * Espace libre dans le cache de l'application.
     *
     * [Long.MAX_VALUE] si la mesure échoue : ne pas bloquer une mise à jour
     * pour autre chose que le manque réel d'octets.
     */
    private fun espaceLibre(): Long = runCatching { context.cacheDir.usableSpace }
        .getOrDefault(Long.MAX_VALUE)

    /**
     * Vide les caches **avant** un téléchargement de mise à jour : cache disque
     * du chargeur d'images, contenu du cache interne (hors `image_cache` et
     * `http_cache`) et cache externe.
     *
     * Enregistre dans le logcat la place libérée, et la renvoie en octets.
     */
    private fun viderCache(): Long {
        val avant = espaceLibre()
        runCatching { SingletonImageLoader.get(context).diskCache?.clear() }
        val gardes = setOf("image_cache", "http_cache")
        context.cacheDir.listFiles()?.forEach { f ->
            if (f.name !in gardes) runCatching { f.deleteRecursively() }
        }
        context.externalCacheDir?.listFiles()?.forEach { runCatching { it.deleteRecursively() } }
        val libere = (espaceLibre() - avant).coerceAtLeast(0L)
        Log.i("AppUpdate", "Cache vidé avant mise à jour : ${libere / (1024 * 1024)} Mo libérés")
        return libere
    }

    /**
     * Télécharge l'APK en streamant depuis le panel.
     *
     * Reprise **essai par essai** plutôt que tout ou rien : le fichier partiel
     * est conservé entre deux essais et la suite demandée avec `Range` ; un
     * serveur qui répond `200` au lieu de `206` renvoie tout depuis le début, et
     * le fichier repart à zéro avec lui. Abandon après [essaisSteriles] essais
     * consécutifs sans progrès.
     *
     * La barre de progression reflète l'octet réellement écrit : la reprise ne
     * la ramène pas à zéro.
     *
     * [empreinteAttendue] : SHA-256 (hex) servi par le panel, contrôlé après le
     * téléchargement. Vide = rien à contrôler.
     *
     * [tailleAttendue] : taille annoncée, pour vérifier la place libre avant de
     * télécharger. 0 = pas de contrôle.
     */
    fun downloadApk(url: String, empreinteAttendue: String = "", tailleAttendue: Long = 0L): Flow<Download> = flow {
        // Le cache d'abord, pour faire de la place à l'APK.
        viderCache()

        // Contrôle de la place AVANT de télécharger.
        if (tailleAttendue > 0) {
            val requis = tailleAttendue * margeEspace
            val libre = espaceLibre()
            if (libre < requis) {
                val manque = (requis - libre) / (1024 * 1024)
                Log.e("AppUpdate", "Place insuffisante : $libre octets libres, $requis requis")
                emit(Download.Failed(context.getString(com.evrino.player.R.string.update_no_space, manque)))
                return@flow
            }
        }

        val outFile = File(context.cacheDir, "rstv-update.apk")
        // Un APK d'un téléchargement précédent ne doit jamais servir de début
        // à celui-ci.
        if (outFile.exists()) outFile.delete()

        var stérilesCons = 0
        var essai = 0
        var coupé = false
        while (true) {
            essai++
            val avant = if (outFile.exists()) outFile.length() else 0L
            try {
                val req = Request.Builder().url(url).apply {
                    if (avant > 0) header("Range", "bytes=$avant-")
                }.build()

                secureClient.newCall(req).execute().use { resp ->
                    if (!resp.isSuccessful) {
                        Log.e("AppUpdate", "Téléchargement refusé : HTTP ${resp.code}")
                        // Réponse HTTP en erreur = définitif, pas une panne
                        // réseau : pas de nouvel essai.
                        emit(Download.Failed(context.getString(com.evrino.player.R.string.update_download_http, resp.code)))
                        return@flow
                    }

                    // 206 : la plage demandée est servie, la suite vient s'ajouter.
                    // 200 : le serveur envoie tout, un écrasement repart à zéro
                    // (demander `append` redoublerait le début du fichier).
                    val enReprise = avant > 0 && resp.code == 206
                    if (avant > 0 && !enReprise) {
                        Log.w("AppUpdate", "Reprise ignorée par le serveur — reprise depuis zéro")
                        outFile.delete()
                    }
                    val base = if (enReprise) avant else 0L
                    val body = resp.body
                    if (body == null) {
                        emit(Download.Failed(context.getString(com.evrino.player.R.string.update_download_interrupted)))
                        return@flow
                    }
                    val total = body.contentLength().takeIf { it > 0 }?.plus(base) ?: -1L
                    body.byteStream().use { input ->
                        java.io.FileOutputStream(outFile, enReprise).use { output ->
                            val buf = ByteArray(65536)
                            var lu = base
                            var dernier = -1
                            while (true) {
                                val n = input.read(buf)
                                if (n == -1) break
                                output.write(buf, 0, n)
                                lu += n
                                if (total > 0) {
                                    val pct = ((lu * 100) / total).toInt()
                                    if (pct != dernier) { dernier = pct; emit(Download.Progress(pct)) }
                                }
                            }
                            output.flush()
                        }
                    }
                }
                coupé = false
                break // téléchargement complet
            } catch (e: Exception) {
                coupé = true
                val après = if (outFile.exists()) outFile.length() else 0L
                // Un essai qui a avancé remet le compte à zéro : ne compter que
                // les essais qui n'ont rien ajouté au fichier.
                if (après > avant) stérilesCons = 0 else stérilesCons++
                Log.w("AppUpdate", "Coupure à $après octets (essai $essai, stériles $stérilesCons/$essaisSteriles) : ${e.message}")
                if (stérilesCons >= essaisSteriles) break
                // Pause d'autant plus longue qu'on piétine (5, 10, 20 puis 40 s).
                kotlinx.coroutines.delay((5_000L shl stérilesCons.coerceAtMost(3)).coerceAtMost(60_000L))
            }
        }

        if (coupé) {
            emit(Download.Failed(context.getString(com.evrino.player.R.string.update_download_interrupted)))
            return@flow
        }

        // Contrôle d'intégrité avant l'installeur.
        if (empreinteAttendue.isNotBlank()) {
            val md = MessageDigest.getInstance("SHA-256")
            FileInputStream(outFile).use { input ->
                val buf = ByteArray(65536)
                while (true) {
                    val n = input.read(buf)
                    if (n == -1) break
                    md.update(buf, 0, n)
                }
            }
            val obtenue = md.digest().joinToString("") { "%02x".format(it) }
            if (!obtenue.equals(empreinteAttendue, ignoreCase = true)) {
                Log.e("AppUpdate", "Empreinte différente — attendu ${empreinteAttendue.take(12)}…, obtenu ${obtenue.take(12)}… (${outFile.length()} octets)")
                outFile.delete() // un fichier douteux ne traîne pas dans le cache
                emit(Download.Failed(context.getString(com.evrino.player.R.string.update_hash_mismatch)))
                return@flow
            }
            Log.i("AppUpdate", "Empreinte vérifiée : ${obtenue.take(12)}… (${outFile.length()} octets)")
        }
        emit(Download.Done(outFile))
    }.flowOn(Dispatchers.IO)

    /** Supprime un éventuel APK de mise à jour resté en cache. */
    fun purgerApkObsolete() = purgerApkObsoleteStatique(context)

    /** True si l'installation de paquets est autorisée. Avant Android 8 elle l'est toujours
     *  (l'autorisation "Sources inconnues" était globale et non pas par application). */
    fun canInstall(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()

    /**
     * Ouvre l'écran système qui autorise cette appli à installer des paquets
     * (ACTION_MANAGE_UNKNOWN_APP_SOURCES, à partir d'Android 8).
     *
     * Essaie dans l'ordre : l'écran propre à l'appli, l'écran général des
     * sources inconnues, l'écran « Sécurité » puis les Réglages. Le premier
     * qui se lance est retenu.
     *
     * Renvoie null si un écran a été lancé, sinon le message d'échec.
     */
    fun openInstallPermissionSettings(): String? {
        val essais = listOf(
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}")),
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
            Intent(Settings.ACTION_SECURITY_SETTINGS),
            Intent(Settings.ACTION_SETTINGS),
        )
        essais.forEachIndexed { rang, intent ->
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                if (rang > 0) Log.w("AppUpdate", "Écran d'autorisation de repli #$rang")
                return null // lancé — à l'appelant de voir s'il s'affiche
            } catch (e: Exception) {
                Log.w("AppUpdate", "Écran d'autorisation #$rang indisponible : ${e.message}")
            }
        }
        Log.e("AppUpdate", "Aucun écran d'autorisation d'installation sur cet appareil")
        return context.getString(com.evrino.player.R.string.update_permission_no_screen)
    }

    /**
     * Installe l'APK téléchargé.
     *
     * Passe d'abord par une SESSION D'INSTALLATION (PackageInstaller), puis
     * retombe sur l'intention VIEW si la session est refusée.
     *
     * @return null si l'installation a bien été engagée, sinon le vrai message
     *   d'échec.
     */
    fun installApk(file: File): String? {
        if (!file.exists() || file.length() == 0L) {
            Log.e("AppUpdate", "APK absent ou vide : ${file.absolutePath}")
            return context.getString(com.evrino.player.R.string.update_install_failed)
        }
        val enSession = installerParSession(file)
        if (enSession == null) return null
        Log.w("AppUpdate", "Session d'installation refusée ($enSession) — repli sur l'intention")
        return installerParIntention(file)
    }

    /**
     * Installe via une session d'installation PackageInstaller. Le résultat
     * arrive en asynchrone au [InstallResultReceiver].
     *
     * @return null si l'installation a bien été engagée, sinon le message d'échec.
     */
    private fun installerParSession(file: File): String? {
        var sessionOuverte: Int? = null
        return try {
            val packageInstaller = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            params.setAppPackageName(context.packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Mise à jour de l'appli elle-même : pas d'action utilisateur
                // exigée quand le système le permet.
                params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
            }
            val sessionId = packageInstaller.createSession(params)
            sessionOuverte = sessionId
            packageInstaller.openSession(sessionId).use { session ->
                session.openWrite("rstv-update", 0, file.length()).use { out ->
                    file.inputStream().use { input -> input.copyTo(out) }
                    session.fsync(out)
                }
                val statusIntent = Intent(context, InstallResultReceiver::class.java)
                var flags = PendingIntent.FLAG_UPDATE_CURRENT
                // FLAG_MUTABLE depuis Android 12 : le PackageInstaller complète
                // l'Intent du PendingIntent (EXTRA_STATUS).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = flags or PendingIntent.FLAG_MUTABLE
                }
                val pending = PendingIntent.getBroadcast(context, sessionId, statusIntent, flags)
                // commit() engage l'installation ; le résultat arrive au receiver.
                session.commit(pending.intentSender)
            }
            sessionOuverte = null
            Log.i("AppUpdate", "Session d'installation engagée (#$sessionId) sur ${file.name}")
            null
        } catch (e: Throwable) {
            sessionOuverte?.let { id -> runCatching { context.packageManager.packageInstaller.abandonSession(id) } }
            e.message ?: e.javaClass.simpleName
        }
    }

    /** Ouvre l'installeur système sur l'APK (intention VIEW + FileProvider). Ne lance
     *  que l'installeur — ne peut pas installer en silence.
     *
     *  @return null si l'intention est partie, le motif lisible sinon.
     */
    private fun installerParIntention(file: File): String? {
        if (!file.exists() || file.length() == 0L) {
            Log.e("AppUpdate", "APK absent ou vide : ${file.absolutePath}")
            return context.getString(com.evrino.player.R.string.update_install_failed)
        }
        val uri = try {
            FileProvider.getUriForFile(context, "${context.packageName}.updateprovider", file)
        } catch (e: Exception) {
            // Le provider refuse ce fichier ou cette autorité.
            Log.e("AppUpdate", "FileProvider refusé (${context.packageName}.updateprovider) : ${e.message}")
            return context.getString(com.evrino.player.R.string.update_install_failed)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            Log.i("AppUpdate", "Installeur lancé sur ${file.name}")
            null
        } catch (e: ActivityNotFoundException) {
            Log.e("AppUpdate", "Aucun installeur sur cet appareil : ${e.message}")
            context.getString(com.evrino.player.R.string.update_no_installer)
        } catch (e: Exception) {
            Log.e("AppUpdate", "Lancement de l'installeur impossible : ${e.message}")
            context.getString(com.evrino.player.R.string.update_install_failed)
        }
    }

    companion object {
        /**
         * Purge statique, utilisable sans instance du gestionnaire.
         */
        fun purgerApkObsoleteStatique(context: Context) {
            val f = File(context.cacheDir, "rstv-update.apk")
            if (!f.exists()) return
            val taille = f.length()
            if (f.delete()) {
                Log.i("AppUpdate", "APK de mise à jour purgé (${taille} octets libérés)")
            }
        }
    }
}
