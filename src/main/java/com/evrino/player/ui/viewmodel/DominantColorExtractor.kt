/*
 * Downloads an image, decodes a shrunken copy and picks one colour from it with a Palette. It then
 * publishes that colour to the view model's dominant colour state and caches it by URL. Any
 * exception or out-of-memory error publishes the fixed fallback colour instead. The bitmap and
 * connection are released on every exit path.
 */
package com.evrino.player.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal suspend fun CategoryViewModel.extractColorFromImage(imageUrl: String) {
        var conn: java.net.HttpURLConnection? = null
        var bitmap: android.graphics.Bitmap? = null
        try {
            conn = (java.net.URL(imageUrl).openConnection() as java.net.HttpURLConnection).apply {
                connectTimeout = 5000
                readTimeout    = 5000
                setRequestProperty("User-Agent", "RSTV-Player/1.0")
            }
            // Sous-échantillonnage plus fort lorsque la mémoire disponible est faible
            val inSampleSize = if (Runtime.getRuntime().maxMemory() < 96 * 1024 * 1024) 16 else 8
            // Each side is divided by inSampleSize, so a 1920x1080 image decodes to 240x135 at 8.
            // RGB_565 also uses half the bytes per pixel of ARGB_8888.
            val opts = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            // An undecodable stream returns early and leaves the current colour unchanged, but the
            // finally block still runs.
            bitmap = conn.inputStream.use { BitmapFactory.decodeStream(it, null, opts) } ?: return

            val palette = androidx.palette.graphics.Palette
                .from(bitmap)
                .maximumColorCount(8)
                .generate()

            // Zero stands for a missing swatch, so vibrant is tried first, then muted, then
            // dominant with the fallback colour as its default.
            val colorInt = palette.getVibrantColor(0).takeIf { it != 0 }
                ?: palette.getMutedColor(0).takeIf { it != 0 }
                ?: palette.getDominantColor(0xFFE50914.toInt())

            val finalColor = androidx.compose.ui.graphics.Color(colorInt).copy(alpha = 1.0f)
            _dominantColor.value = finalColor
            colorCache.put(imageUrl, colorInt)

        } catch (e: OutOfMemoryError) {
            // Mémoire insuffisante : l'image est ignorée et la couleur par défaut est appliquée.
            android.util.Log.w("CategoryViewModel", "extractColorFromImage OOM, image ignorée")
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
            _dominantColor.value = androidx.compose.ui.graphics.Color(0xFFE50914)
        } catch (e: Exception) {
            _dominantColor.value = androidx.compose.ui.graphics.Color(0xFFE50914)
        } finally {
            // S'assurer que le Bitmap est toujours détruit même en cas d'exception.
            runCatching { bitmap?.recycle() }
            runCatching { conn?.disconnect() }
        }
}
