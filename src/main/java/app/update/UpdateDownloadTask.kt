/*
 * Produces a cold flow of UpdateState that downloads an update APK into the app cache and hands it
 * on for installation only after checks pass. It first rejects URLs outside the allowed channel
 * and malformed hashes. It then clears cache space and requires three times the announced size to
 * be free. The download loop resumes from the partial file with an HTTP Range request, emits
 * Downloading percentages, and gives up after five consecutive attempts that add no bytes. The
 * file's SHA-256 is compared with the expected value before InstallRequest is emitted; refusals
 * emit Error and end the flow.
 */
package app.update

import android.util.Log
import app.image.ImageLoaderComponent
import app.image.ImageLoaderProvider
import app.net.RequestBuilder
import com.evrino.pro.player.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * Nothing runs until the flow is collected, and each collection repeats the whole cleanup and
 * download.
 */
internal fun UpdateManager.openDownloadTask(apkUrl: String, sha256: String, sizeBytes: Long) = flow<UpdateState> {
    // Checked before any cleanup or network work, so a rejected address leaves the cache
    // untouched.
    if (UrlUtils.isAllowedUrl(apkUrl).not()) {
        Log.e("AppUpdate", "Téléchargement refusé : adresse hors du canal de mise à jour")
        
        emit(UpdateState.Error(context.getString(R.string.update_install_failed)))
        
        return@flow
    }

    if (!UrlUtils.isSha256Hex(sha256)) {
        Log.e("AppUpdate", "Téléchargement refusé : empreinte absente ou invalide")
        
        emit(UpdateState.Error(context.getString(R.string.update_hash_mismatch)))
        
        return@flow
    }

    val freeBefore = checkStorageFree()
    
    // runCatching swallows a failed cast or shutdown, so cleanup continues either way.
    runCatching {
        val imageLoader = ImageLoaderProvider.get(context) as ImageLoaderComponent
        imageLoader.options.diskCache.value?.shutdown()
    }
    
    // Every other entry in cacheDir, including an earlier rstv-update.apk, is removed, and
    // failures on single entries are ignored.
    val preservedDirs = setOf("image_cache", "http_cache")
    
    context.cacheDir.listFiles()?.forEach { child ->
        if (child.name !in preservedDirs) {
            runCatching {
                child.deleteRecursively()
            }
        }
    }
    
    context.externalCacheDir?.listFiles()?.forEach { child ->
        runCatching {
            child.deleteRecursively()
        }
    }
    
    val freedMb = (checkStorageFree() - freeBefore).coerceAtLeast(0L) / (1024 * 1024)
    
    // A size of zero or less skips the check. Example: a sizeBytes of 50 MiB requires 150 MiB
    // free, and with 120 MiB available the error reports 30.
    if (sizeBytes > 0) {
        val requiredBytes = (sizeBytes * 3)
        val availableBytes = checkStorageFree()
        
        if (availableBytes < requiredBytes) {
            val neededMb = ((requiredBytes - availableBytes) / (1024 * 1024))
            
            Log.e("AppUpdate", "Place insuffisante : $availableBytes octets libres, $requiredBytes requis")
            
            emit(UpdateState.Error(context.getString(R.string.update_no_space, neededMb)))
            
            return@flow
        }
    }
    
    val apkFile = File(context.cacheDir, "rstv-update.apk")
    
    if (apkFile.exists()) {
        apkFile.delete()
    }

    // failureCount counts consecutive attempts that added no bytes. successCount grows on every
    // attempt and only appears in the log.
    var failureCount = 0
    var successCount = 0
    var success = false

    while (success.not()) {
        // The partial file's length sets the resume offset, so a cut-off attempt continues where
        // the file ends.
        val resumeFrom = if (apkFile.exists()) apkFile.length() else 0L
        
        successCount++
        
        try {
            val requestBuilder = RequestBuilder()
            requestBuilder.url(apkUrl)
            
            if (resumeFrom > 0) {
                requestBuilder.header("Range", "bytes=$resumeFrom-")
            }
            
            val response = secureClient.newCall(requestBuilder.build()).execute()
            
            response.use {
                // The URL after any redirects is checked again, so a redirect out of the allowed
                // channel ends the flow.
                val finalUrl = response.request.url.toString()
                
                if (UrlUtils.isAllowedUrl(finalUrl).not()) {
                    Log.e("AppUpdate", "Téléchargement refusé : redirigé hors du canal de mise à jour")
                    
                    emit(UpdateState.Error(context.getString(R.string.update_install_failed)))
                    
                    return@flow
                }
                
                if (response.isSuccessful.not()) {
                    Log.e("AppUpdate", "Téléchargement refusé : HTTP ${response.code}")
                    
                    emit(UpdateState.Error(context.getString(R.string.update_download_http, response.code)))
                    
                    return@flow
                }
                
                // Appending is used only on a 206 answer. Any other success means the body starts
                // at byte zero, so the partial file is dropped.
                val appendMode = resumeFrom > 0 && response.code == 206
                
                if (resumeFrom > 0 && appendMode.not()) {
                    Log.w("AppUpdate", "Reprise ignorée par le serveur — reprise depuis zéro")
                    apkFile.delete()
                }
                
                val body = response.body ?: run {
                    emit(UpdateState.Error(context.getString(R.string.update_download_interrupted)))
                    
                    return@flow
                }
                
                // Example: resuming at 40 MiB with a 60 MiB body gives totalBytes of 100 MiB, so
                // progress restarts at 40 percent. An unknown length turns progress off.
                val baseline = if (appendMode) resumeFrom else 0L
                val bodyLength = body.contentLength()
                val totalBytes = if (bodyLength > 0) (bodyLength + baseline) else -1L
                
                body.byteStream().use { input ->
                    FileOutputStream(apkFile, appendMode).use { output ->
                        val buffer = ByteArray(65536)
                        var bytesRead = baseline
                        var lastPercent = -1
                        var count: Int
                        
                        while (input.read(buffer).also { count = it } != -1) {
                            output.write(buffer, 0, count)
                            bytesRead += count
                            
                            if (totalBytes > 0) {
                                val newPercent = ((bytesRead * 100) / totalBytes).toInt()
                                
                                // Emitting only when the percent changes yields about one update
                                // per percent rather than one per 64 KiB buffer.
                                if (newPercent != lastPercent) {
                                    lastPercent = newPercent
                                    
                                    emit(UpdateState.Downloading(newPercent))
                                }
                            }
                        }
                        
                        output.flush()
                    }
                }
            }
            
            success = true
        } catch (error: Exception) {
            val currentSize = if (apkFile.exists()) apkFile.length() else 0L
            
            // Any growth past resumeFrom counts as progress and resets the sterile count.
            if (currentSize > resumeFrom) {
                failureCount = 0
            } else {
                failureCount++
            }
            
            Log.w("AppUpdate", "Coupure à $currentSize octets (essai $successCount, stériles $failureCount/5) : ${error.message}")
            
            if (failureCount >= 5) {
                emit(UpdateState.Error(context.getString(R.string.update_download_interrupted)))
                
                return@flow
            }
            
            // RÉFLEXION : Attente allongée si la connexion est durablement instable
            val patience = 1L shl (if (failureCount > 3) 3 else failureCount).toInt()
            // Waits 5 s after a productive attempt, then 10, 20 and 40 s after one, two, and three
            // or more sterile attempts.
            delay(5000L * patience.coerceAtMost(12))
        }
    }
    
    if (sha256.isBlank().not()) {
        val digest = MessageDigest.getInstance("SHA-256")
        
        apkFile.inputStream().use { input ->
            val buffer = ByteArray(65536)
            var count: Int
            
            while (input.read(buffer).also { count = it } != -1) {
                digest.update(buffer, 0, count)
            }
        }
        
        // Bytes become two-digit lowercase hex and the comparison ignores case, so an uppercase
        // expected hash still matches.
        val computed = digest.digest().joinToString("") { "%02x".format(it) }
        
        if (computed.equals(sha256, true).not()) {
            val expectedShort = sha256.take(12)
            val computedShort = computed.take(12)
            val writtenBytes = apkFile.length()
            
            Log.e("AppUpdate", "Empreinte différente — attendu ${expectedShort}…, obtenu ${computedShort}… ($writtenBytes octets)")
            
            // A file whose hash differs is deleted and never reaches installation.
            apkFile.delete()
            
            emit(UpdateState.Error(context.getString(R.string.update_hash_mismatch)))
            
            return@flow
        }
        
        computed.take(12)
        apkFile.length()
    }
    
    // Reached only after the download finished and the hash check passed.
    emit(UpdateState.InstallRequest(apkFile))
}
