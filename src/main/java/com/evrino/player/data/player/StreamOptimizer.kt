package com.evrino.player.data.player

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * StreamOptimizer for RS-TV
 * 
 * Prépare la lecture des flux :
 * - client OkHttp dédié (timeouts, pool de connexions, nouvelles tentatives)
 * - préchargement des MediaItem des prochaines chaînes
 * - pré-chauffage de la connexion vers l'URL suivante
 */
@Singleton
class StreamOptimizer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: OkHttpClient
) {

    private val bandwidthMeter: DefaultBandwidthMeter =
        DefaultBandwidthMeter.getSingletonInstance(context)

    private val prefetchLock = Any()
    private var nextMediaItem: MediaItem? = null
    private var nextStreamId: Long? = null

    // Multi-prefetch cache: channelId -> MediaItem (oldest insertion evicted first)
    private val prefetchedCache = mutableMapOf<Long, MediaItem>()

    // Pre-warming configuration: bytes to pre-warm at channel focus (64KB)
    private val PREWARM_BYTES = 64 * 1024L

    // Client dédié aux flux, dérivé du client partagé
    private val optimizedClient: OkHttpClient by lazy {
        // This client has its own pool of up to 15 idle connections kept for 3 minutes, so
        // pre-warmed connections can outlive a short wait before the channel switch. The timeouts
        // and retry apply only here, not to the shared client.
        okHttpClient.newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(15, 3, TimeUnit.MINUTES))
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Fabrique de renderers Media3 avec repli de décodeur activé.
     * En mode logiciel, les décodeurs des extensions sont préférés.
     */
    fun getRenderersFactory(
        context: Context,
        forceSoftware: Boolean = false,
        enableAfr: Boolean = false
    ): androidx.media3.exoplayer.RenderersFactory {
        // PREFER puts extension decoders ahead of platform ones. ON keeps them only as a later
        // choice.
        val extensionRendererMode = if (forceSoftware) {
            androidx.media3.exoplayer.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            androidx.media3.exoplayer.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        }

        return androidx.media3.exoplayer.DefaultRenderersFactory(context)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
            .setMediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
                MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
            }
            .setEnableAudioTrackPlaybackParams(false)
    }

    /**
     * Prépare le MediaItem du prochain flux et pré-chauffe sa connexion via OkHttp.
     */
    fun prefetchNextStream(streamUrl: String, streamId: Long, mimeType: String? = null) {
        val item = MediaItem.Builder()
            .setUri(streamUrl)
            .setMimeType(mimeType)
            .setMediaId(streamId.toString())
            .build()

        // getPrefetchedMediaItem reads and clears the cache and the next-stream pair together, so
        // both are written under the same lock.
        synchronized(prefetchLock) {
            prefetchedCache[streamId] = item
            // Keep max 4 channels in prefetch cache, dropping the oldest entries
            while (prefetchedCache.size > 4) {
                // mutableMapOf keeps insertion order, so the first key is the oldest. Prefetching
                // an id that is already present replaces its item but keeps its place in that
                // order.
                prefetchedCache.remove(prefetchedCache.keys.first())
            }
            nextMediaItem = item
            nextStreamId = streamId
        }
        // Pre-warm: open the connection and request the first 64KB
        prewarmUrl(streamUrl)
    }

    /**
     * Pre-warms a stream URL by opening the connection and requesting the first
     * [PREWARM_BYTES] bytes, so the connection is already established when the
     * stream is later opened.
     */
    private fun prewarmUrl(url: String) {
        // An invalid URL throws when the request is built and is absorbed by the outer catch.
        try {
            val request = Request.Builder()
                .url(url)
                .addHeader("Range", "bytes=0-${PREWARM_BYTES - 1}")
                .build()
            
            // The call is enqueued, so the caller never waits on the network. The connection it
            // leaves in optimizedClient's pool is the one the stream reuses later, because
            // dataSourceFactory is built on the same client.
            optimizedClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Silently ignore - prefetch is best-effort
                }
                override fun onResponse(call: Call, response: Response) {
                    response.use { resp ->
                        // Buffer the first 64KB of the response
                        try {
                            // This reads until 64 KB are buffered or the body ends. A read timeout
                            // after 12 s lands in the catch and is dropped.
                            resp.body?.source()?.request(PREWARM_BYTES)
                        } catch (_: Exception) {}
                    }
                }
            })
        } catch (_: Exception) {
            // Pre-warm is best-effort - never crash
        }
    }

    /**
     * Récupère (et consomme) le prochain MediaItem préparé pour cette chaîne.
     * Checks multi-prefetch cache first, falls back to the single next-stream prefetch.
     */
    fun getPrefetchedMediaItem(streamId: Long): MediaItem? {
        synchronized(prefetchLock) {
            // Check multi-prefetch cache first
            val cached = prefetchedCache.remove(streamId)
            // The cache wins over the next-stream pair. An id found in neither yields null and
            // leaves the pair untouched.
            if (cached != null) return cached
            // Fall back to the single next-stream prefetch
            if (nextStreamId != streamId) return null
            val item = nextMediaItem
            nextMediaItem = null
            nextStreamId = null
            return item
        }
    }

    fun getAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
    }

    /**
     * Fabrique de DataSource OkHttp avec en-têtes par défaut et mesure de bande passante.
     */
    val dataSourceFactory: DataSource.Factory by lazy {
            val defaultHeaders = mapOf(
                "User-Agent" to "VLC/3.0.20 LibVLC/3.0.20",
                "Accept" to "*/*",
                "Connection" to "Keep-Alive",
                "Accept-Encoding" to "identity"
            )
                // Every transfer feeds the process-wide bandwidth meter, so its estimate carries
                // over between players.
                OkHttpDataSource.Factory(optimizedClient)
                .setDefaultRequestProperties(defaultHeaders)
                .setTransferListener(bandwidthMeter)
                }

}
