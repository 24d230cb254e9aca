package com.evrino.player.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Debug
import android.util.Log
import java.security.MessageDigest

/**
 * Garde d'intégrité : compare l'empreinte SHA-256 du certificat de signature à celle attendue
 * et repère un débogueur attaché. [compromised] refuse l'activation (MacActivationService).
 */
object IntegrityGuard {

    private const val TAG = "IntegrityGuard"
    private const val EXPECTED_SHA256 = "76059244aff8896735ccdbb0989d38990712b1db653a87f76b2aafd9d6c0df72"

    @Volatile var compromised: Boolean = false
        private set

    @Volatile private var signatureSha256: String? = null

    /** Empreinte lue par le dernier [check], null si illisible ou pas encore lue. */
    fun getSignatureSha256(): String? = signatureSha256

    /** Lit la signature de l'APK et met [compromised] à jour. */
    @Suppress("DEPRECATION")
    fun check(context: Context) {
        var hex: String? = null
        try {
            val pm = context.packageManager
            val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= 28) {
                val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                when {
                    info == null -> null
                    info.hasMultipleSigners() -> info.apkContentsSigners
                    else -> info.signingCertificateHistory
                }
            } else {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            }
            val first = signatures?.firstOrNull()
            if (first != null) {
                hex = MessageDigest.getInstance("SHA-256").digest(first.toByteArray())
                    .joinToString("") { "%02x".format(it) }
            }
        } catch (e: Exception) {
            Log.w(TAG, "Impossible de lire la signature : ${e.message}")
        }
        signatureSha256 = hex
        val mismatch = hex != null && !hex.equals(EXPECTED_SHA256, ignoreCase = true)
        val debugger = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
        compromised = mismatch || debugger
        if (mismatch) Log.w(TAG, "APK repackagé détecté (signature non conforme).")
        else if (debugger) Log.w(TAG, "Debugger attaché sur build release.")
    }
}
