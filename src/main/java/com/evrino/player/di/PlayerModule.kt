package com.evrino.player.di

import android.content.Context
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.decoder.ffmpeg.FfmpegLibrary
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import com.evrino.player.data.player.PlaybackDiagnostics
import com.evrino.player.data.player.StreamOptimizer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for player-related dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object PlayerModule {

    /** Nombre maximal de tentatives sur erreur de chargement. */
    private const val MAX_LOAD_RETRIES = 8

    /**
     * Provides ExoPlayer instance with IPTV-optimized configuration.
     *
     * - `LoadErrorHandlingPolicy` custom : jusqu'à **8** tentatives, 1 s d'attente pour les
     *   5 premières puis 3 s ; au-delà, plus de nouvelle tentative.
     * - `DefaultExtractorsFactory` : seek à débit constant, trames-clé non-IDR et détection des
     *   access units sur le MPEG-TS, flux DTS HDMV.
     * - `DefaultLoadControl` : 30-60 s de tampon, lecture dès 2,5 s bufferisées (5 s après un
     *   rebuffer), 15 s de recul conservées depuis la trame-clé.
     * - `DefaultLivePlaybackSpeedControl` : vitesse live entre 1,0× et 1,02×.
     * - Renderers d'extension de `StreamOptimizer` ; en cas d'échec à la construction, repli
     *   sur un `DefaultRenderersFactory` sans extension.
     * - Sous-titres désactivés par défaut, offload audio désactivé.
     */
    @OptIn(UnstableApi::class)
    @Provides
    @Singleton
    fun provideExoPlayer(
        @ApplicationContext context: Context,
        streamOptimizer: StreamOptimizer,
        diagnostics: PlaybackDiagnostics
    ): ExoPlayer {
        // Stratégie de retry : les 5 premières tentatives repartent après 1 s, les suivantes
        // après 3 s ; au-delà de MAX_LOAD_RETRIES, plus de nouvelle tentative.
        val baseDefaultLoadErrorHandlingPolicy =
            object : DefaultLoadErrorHandlingPolicy() {
                // errorCount starts at 1. Errors 1 to 5 wait 1 s, 6 to 8 wait 3 s, and from the
                // 9th, C.TIME_UNSET stops retrying and surfaces the error.
                override fun getRetryDelayMsFor(
                    loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo
                ): Long {
                    return when {
                        loadErrorInfo.errorCount > MAX_LOAD_RETRIES -> C.TIME_UNSET
                        loadErrorInfo.errorCount <= 5 -> 1_000L
                        else -> 3_000L
                    }
                }

                // For every data type, a loadable is not abandoned before MAX_LOAD_RETRIES errors,
                // which keeps this in line with the delay schedule above.
                override fun getMinimumLoadableRetryCount(dataType: Int): Int = MAX_LOAD_RETRIES
            }

        // Constant bitrate seeking lets streams without a seek index be seeked by estimating the
        // position from the bitrate.
        val extractorsFactory = DefaultExtractorsFactory()
            .setConstantBitrateSeekingEnabled(true)
            // ADTS : seek à débit constant. TS : trames-clé non-IDR, détection des access units
            // et flux DTS HDMV.
            .setAdtsExtractorFlags(AdtsExtractor.FLAG_ENABLE_CONSTANT_BITRATE_SEEKING)
            .setTsExtractorFlags(
                DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES
                    or DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS
                    or DefaultTsPayloadReaderFactory.FLAG_ENABLE_HDMV_DTS_AUDIO_STREAMS
            )

        // The builder requires bufferForPlayback and bufferForPlaybackAfterRebuffer to be at most
        // minBuffer, and minBuffer to be at most maxBuffer. Any change must keep 2,500 and 5,000
        // at or below 30,000, and 30,000 at or below 60,000.
        val loadControl = DefaultLoadControl.Builder()
            // Seuil de lecture = 2,5 s, 5 s après un rebuffer.
            .setBufferDurationsMs(
                /* minBufferMs = */ 30_000,
                /* maxBufferMs = */ 60_000,
                /* bufferForPlaybackMs = */ 2_500,
                /* bufferForPlaybackAfterRebufferMs = */ 5_000,
            )
            // 15 s de recul : limité pour éviter de saturer la RAM sur les appareils TV moins
            // capables, mais suffisamment pour le _seek-back_ du menu.
            .setBackBuffer(/* backBufferDurationMs = */ 15_000, /* retainBackBufferFromKeyframe = */ true,)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        // Vitesse live plafonnée à 1,02×, jamais ralentie sous 1,0×.
        val liveSpeedControl = DefaultLivePlaybackSpeedControl.Builder()
            .setFallbackMinPlaybackSpeed(1.0f)
            .setFallbackMaxPlaybackSpeed(1.02f)
            .setTargetLiveOffsetIncrementOnRebufferMs(500L)
            .setMinPossibleLiveOffsetSmoothingFactor(0.999f)
            .setProportionalControlFactor(0.1f)
            .build()

        // Construction normale avec les renderers d'extension ; si elle échoue, on retente sans
        // extension plutôt que de crasher.
        val player =
            try {
                // Both branches share the same load control, live speed control, extractors and
                // error policy. Only the renderers factory differs.
                buildPlayer(
                    context, streamOptimizer, loadControl, liveSpeedControl, extractorsFactory,
                    baseDefaultLoadErrorHandlingPolicy,
                    streamOptimizer.getRenderersFactory(context, false, false),
                )
            } catch (t: Throwable) {
                Log.e("RSTVPlayerModule", "Construction ExoPlayer avec renderers d'extension IMPOSSIBLE " +
                    "(${t.javaClass.simpleName}: ${t.message}) → repli sans extension", t,)
                // Extension renderers are off here. Decoder fallback lets another decoder be tried
                // when the preferred one fails to initialise.
                val factory = DefaultRenderersFactory(context)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
                    .setEnableDecoderFallback(true)
                    .setEnableAudioTrackPlaybackParams(false)
                buildPlayer(
                    context, streamOptimizer, loadControl, liveSpeedControl, extractorsFactory,
                    baseDefaultLoadErrorHandlingPolicy, factory,
                )
            }

        // Seek sur la trame-clé la plus proche de la position cible.
        player.setSeekParameters(SeekParameters.CLOSEST_SYNC)

        // This runs after either branch, so the text and offload settings apply whichever factory
        // was used.
        player.trackSelectionParameters = player.trackSelectionParameters
            .buildUpon()
            // Sous-titres désactivés par défaut.
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).setAudioOffloadPreferences(TrackSelectionParameters.AudioOffloadPreferences.Builder()
                // Offload audio désactivé.
                .setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_DISABLED)
                .build(),).build()

        // Probe : journalise une fois si le module FFmpeg Media3 est disponible.
        runCatching {
            // runCatching catches Throwable, so if the FFmpeg classes are absent, this is logged
            // instead of crashing player creation.
            val ffmpegAvailable = FfmpegLibrary.isAvailable()
            Log.w("RSTVPlayerModule", "FFmpeg audio decoders : ${if (ffmpegAvailable) "OK" else "INDISPONIBLES"}")
        }.onFailure { Log.w("RSTVPlayerModule", "FfmpegLibrary introuvable", it) }

        // Attaching before returning lets diagnostics observe the player from its first use.
        diagnostics.attach(player)
        return player
    }

    /**
     * Audio focus is handled by the player. Playback pauses when audio becomes noisy.
     * WAKE_MODE_NETWORK keeps the CPU and Wi-Fi awake while playing. The load error policy covers
     * every media source this factory creates.
     */
    @OptIn(UnstableApi::class)
    private fun buildPlayer(
        context: Context,
        streamOptimizer: StreamOptimizer,
        loadControl: DefaultLoadControl,
        liveSpeedControl: DefaultLivePlaybackSpeedControl,
        extractorsFactory: DefaultExtractorsFactory,
        loadErrorHandlingPolicy: DefaultLoadErrorHandlingPolicy,
        renderersFactory: RenderersFactory): ExoPlayer = ExoPlayer.Builder(context)
        .setRenderersFactory(renderersFactory)
            .setAudioAttributes(streamOptimizer.getAudioAttributes(), true)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .setLoadControl(loadControl)
            .setLivePlaybackSpeedControl(liveSpeedControl)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context, extractorsFactory)
                    .setDataSourceFactory(streamOptimizer.dataSourceFactory)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy),
            ).build()
}
