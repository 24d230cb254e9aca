package com.evrino.player.data.image

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.bitmapConfig
import coil3.request.crossfade
import okhttp3.OkHttpClient
import okio.Path.Companion.toPath
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Configuration globale de Coil 3 pour la TV.
 *
 * Décisions clés :
 * - OkHttp partagé avec le reste de l'app.
 * - bitmapConfig = RGB_565.
 * - Tailles de cache calculées selon la classe mémoire de la device, pas hardcodées.
 */
@Singleton
class CoilConfiguration @Inject constructor(
    private val okHttpClient: OkHttpClient,
) {

    fun configure(context: Context) {
        val tier = detectMemoryTier(context)
        Log.i(TAG, "Memory tier détecté : $tier (cache mem ${tier.memPct * 100}% / disk ${tier.diskMb}MB)")

        val loader = ImageLoader.Builder(context)
            .components {
                add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
            }
            .memoryCache {
                MemoryCache.Builder()
                    .maxSizePercent(context, tier.memPct)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache").absolutePath.toPath())
                    .maxSizeBytes(tier.diskMb * 1024 * 1024)
                    .build()
            }
            .bitmapConfig(Bitmap.Config.RGB_565)
            .crossfade(true)
            .build()

        // setSafe only takes effect if the singleton loader has not been created yet, so this must
        // run before the first image load.
        SingletonImageLoader.setSafe { loader }
    }

    /**
     * Détecte la classe de ram de la device pour scaler les caches.
     *
     * Stratégie : on classifie en 3 paliers selon totalMem.
     */
    private fun detectMemoryTier(context: Context): MemoryTier {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        // If the ActivityManager is unavailable, totalMem stays 0, so the device falls into the
        // LOW tier.
        am?.getMemoryInfo(memInfo)
        // Bytes to GiB; for example, 2147483648 bytes gives 2.0, which maps to MID.
        val totalGb = memInfo.totalMem.toDouble() / (1024.0 * 1024.0 * 1024.0)

        // Tier boundaries: below 1.5 GiB is LOW, below 2.5 GiB is MID, and anything else is HIGH.
        return when {
            totalGb < 1.5 -> MemoryTier.LOW
            totalGb < 2.5 -> MemoryTier.MID
            else -> MemoryTier.HIGH
        }
    }

    private enum class MemoryTier(val memPct: Double, val diskMb: Long) {
        LOW(memPct = 0.05, diskMb = 32),
        MID(memPct = 0.10, diskMb = 80),
        HIGH(memPct = 0.15, diskMb = 200),
    }

    companion object {
        private const val TAG = "CoilConfiguration"
    }
}
