/*
 * Downloads, verifies and installs an update of the running app. installPushedUpdate chains the
 * steps: it checks the install permission, gets a check result from UpdateChecker on the IO
 * dispatcher, collects the UpdateDownloader flow into a file, then hands that file to installApk.
 * installApk re-checks the archive's package, version code and signing certificates, and deletes
 * the file on refusal. It then tries a PackageInstaller session and, if that throws, falls back to
 * an ACTION_VIEW intent served through the FileProvider. Both installPushedUpdate and installApk
 * return null when installation started and a message otherwise.
 */
package app.update

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.evrino.player.data.update.InstallResultReceiver
import com.evrino.pro.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import wa.a0
import java.io.File
import java.security.MessageDigest

/**
 * Holds the context used for the package manager, the cache directory and strings, and the client
 * passed on to UpdateChecker.
 */
class UpdateInstaller(
    private val context: Context,
    private val secureClient: a0,
) {

    /**
     * Installation poussée : vérifie, télécharge puis installe.
     * Renvoie [null] si l'installation a démarré, sinon le motif de l'échec.
     */
    suspend fun installPushedUpdate(): String? {
        // Android 8 : sans cette autorisation aucune installation ne peut aboutir.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !context.packageManager.canRequestPackageInstalls()
        ) {
            Log.w("AppUpdate", "Poussée reçue mais installation non autorisée sur cet appareil")
            return "installation depuis cette application non autorisée"
        }
        // Only UpdateAccepted leads to a download; UpToDate returns its own reason as the failure
        // message.
        return when (val checked = checkUpdate()) {
            is UpdateCheckResult.UpToDate -> {
                Log.w("AppUpdate", "Poussée : vérification échouée — ${checked.reason}")
                checked.reason
            }

            is UpdateCheckResult.UpdateFailed -> null

            is UpdateCheckResult.UpdateAccepted -> {
                val info = checked.info
                var apk: File? = null
                // The flow is collected to completion before either variable is read, and
                // stepError is tested first, so a Failed event wins even if Done also supplied a
                // file.
                var stepError: String? = null
                downloadUpdate(info.size, info.url, info.sha256)
                    .collect { event ->
                        when (event) {
                            is DownloadEvent.Done -> apk = event.file
                            is DownloadEvent.Failed -> stepError = event.reason
                            is DownloadEvent.Progress -> Unit
                        }
                    }
                stepError?.let {
                    Log.e("AppUpdate", "Poussée : téléchargement échoué — $it")
                    return it
                }
                // A flow that ends without emitting Done or Failed yields this message instead of
                // an install.
                val file = apk ?: return "téléchargement sans résultat"
                installApk(file)
            }
        }
    }

    /**
     * Runs the check on the IO dispatcher, so callers may suspend here from the main thread.
     */
    suspend fun checkUpdate(): UpdateCheckResult = withContext(Dispatchers.IO) {
        UpdateChecker.check(context, secureClient)
    }

    /** Télécharge l'APK ; le flux s'exécute sur [Dispatchers.IO]. */
    fun downloadUpdate(expectedSize: Long, url: String, expectedSha256: String): Flow<DownloadEvent> {
        return flow {
            // The downloader emits straight into this collector; flowOn moves that emission onto
            // IO, while the caller's collect stays on its own dispatcher.
            UpdateDownloader.download(this, url, this@UpdateInstaller, expectedSha256, expectedSize)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * If the usable space of the cache directory cannot be read, Long.MAX_VALUE is returned, so a
     * comparison against it never reports too little space.
     */
    fun getFreeSpace(): Long = runCatching { context.cacheDir.usableSpace }.getOrDefault(Long.MAX_VALUE)

    fun installApk(file: File): String? {
        // A missing or zero-length file is rejected before any parsing.
        if (!file.exists() || file.length() == 0L) {
            Log.e("AppUpdate", "APK absent ou vide : ${file.absolutePath}")
            return context.getString(R.string.update_install_failed)
        }
        // Dernier contrôle avant la session : paquet, version et signature de l'archive.
        val refusal: String? = runCatching<String?> {
            val pm = context.packageManager
            // Android P and later fill signingInfo, which needs GET_SIGNING_CERTIFICATES; older
            // releases only fill signatures.
            val mask = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                PackageManager.GET_SIGNING_CERTIFICATES
            else @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
            val archive = pm.getPackageArchiveInfo(file.absolutePath, mask)
                ?: return@runCatching "archive illisible"
            if (archive.packageName != context.packageName) {
                return@runCatching "paquet ${archive.packageName}"
            }
            val newer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                archive.longVersionCode else @Suppress("DEPRECATION") archive.versionCode.toLong()
            // Version codes up to 96 are refused: an archive at 96 gives "version 96, installée
            // 96", while 97 goes on to the signature check.
            if (newer <= 96L) {
                return@runCatching "version $newer, installée 96"
            }
            // The installed package is read with the same mask, so both digest sets come from the
            // same field.
            val archiveSigs = signatureDigests(archive)
            val installed = signatureDigests(
                pm.getPackageInfo(context.packageName, mask)
            )
            // Signature de l'archive illisible : la décision revient au système.
            if (archiveSigs.isEmpty()) {
                Log.w("AppUpdate", "Signature de l'archive illisible ici")
                return@runCatching null
            }
            // A single SHA-256 digest shared by the two sets is enough to accept the archive.
            if (archiveSigs.intersect(installed).isEmpty()) return@runCatching "signature différente de l'application installée"
            null
        }.getOrElse { "contrôle impossible : ${it.javaClass.simpleName}" }
        if (refusal != null) {
            Log.e("AppUpdate", "APK refusé avant installation : $refusal")
            // The rejected file is deleted, so a later call with the same path fails the existence
            // check.
            file.delete()
            return context.getString(R.string.update_install_failed)
        }
        // 1. Session d'installation.
        var sessionOuverte: Int? = null
        runCatching {
            val installer = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(
                PackageInstaller.SessionParams.MODE_FULL_INSTALL,
            ).apply {
                setAppPackageName(context.packageName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android S and later this asks for the update to proceed without a
                    // confirmation prompt; the system may still show one.
                    setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                }
            }
            val id = installer.createSession(params)
            sessionOuverte = id
            installer.openSession(id).use { session ->
                session.openWrite("rstv-update", 0, file.length()).use { out ->
                    file.inputStream().use { it.copyTo(out) }
                    // fsync flushes the written bytes to storage before the session is committed.
                    session.fsync(out)
                }
                // Le système complète l'intention avec l'état de l'installation.
                val intent = PendingIntent.getBroadcast(
                    context,
                    id,
                    Intent(context, InstallResultReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
                )
                session.commit(intent.intentSender)
            }
            file.name
            // This return exits installApk itself with null, so the intent fallback below runs
            // only if a step above threw.
            return null
        }.onFailure {
            // Abandoning is wrapped as well, so a second failure here cannot hide the original one
            // logged below.
            sessionOuverte?.let { id -> runCatching { context.packageManager.packageInstaller.abandonSession(id) } }
            val why = it.message ?: it.javaClass.simpleName
            Log.w("AppUpdate", "Session d'installation refusée ($why) — repli sur l'intention")
        }

        // Checked again before the fallback; a missing or empty file stops here with the generic
        // failure message.
        if (!file.exists() || file.length() == 0L) {
            Log.e("AppUpdate", "APK absent ou vide : ${file.absolutePath}")
            return context.getString(R.string.update_install_failed)
        }
        // 2. Repli : intention d'installation, APK servi par le FileProvider.
        val uri: Uri = try {
            // The authority must match a provider declared as the package name plus
            // ".updateprovider"; a mismatch or a file outside its paths throws and ends with the
            // failure message.
            FileProvider.getUriForFile(context, "${context.packageName}.updateprovider", file)
        } catch (e: Exception) {
            Log.e("AppUpdate", "FileProvider refusé (${context.packageName}.updateprovider) : ${e.message}")
            return context.getString(R.string.update_install_failed)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            file.name
            null
        } catch (e: ActivityNotFoundException) {
            Log.e("AppUpdate", "Aucun installeur sur cet appareil : ${e.message}")
            context.getString(R.string.update_no_installer)
        } catch (e: Exception) {
            Log.e("AppUpdate", "Lancement de l'installeur impossible : ${e.message}")
            context.getString(R.string.update_install_failed)
        }
    }

    companion object {
        /** Empreintes SHA-256 des certificats de signature d'un paquet. */
        @JvmStatic
        fun signatureDigests(info: PackageInfo): Set<String> {
            val raw: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = info.signingInfo ?: return emptySet()
                // With several signers only the current content signers count; with one signer the
                // whole rotation history counts, so an older certificate in the chain still
                // matches.
                if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners
                else signingInfo.signingCertificateHistory
            } else {
                // Before P, the deprecated signatures field is the only source.
                @Suppress("DEPRECATION")
                info.signatures
            }
            // Each certificate is hashed to lowercase hex, two characters per byte (byte 0x0A
            // gives "0a"); a null array yields an empty set, which installApk treats as unreadable
            // and leaves to the system.
            return raw?.map { signature ->
                MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                    .joinToString("") { "%02x".format(it) }
            }?.toSet()
                ?: emptySet()
        }
    }
}
