/*
 * Turns ExoPlayer analytics callbacks into one immutable Stats snapshot that is published through
 * a StateFlow for observers. Once attach has registered its listener, each callback copies the
 * current Stats with one counter or value changed. Notable events also go through log, which keeps
 * a timestamped list of the 40 latest lines inside the same snapshot. reset starts a new session,
 * and the verdict reads the accumulated counters to name a likely cause.
 */
package com.evrino.player.data.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Télémétrie de lecture.
 *
 * Quand la vidéo "rame, puis revient" au bout d'un moment : rien ne dit AUTOMATIQUEMENT si
 * c'est le réseau (les données mettent plus d'une seconde à arriver, ou le débit tombe), le
 * serveur (il coupe la connexion / renvoie une erreur), ou la box (elle n'arrive plus à
 * décoder). Ce service écoute ExoPlayer en continu et chronomètre chaque évènement, pour
 * que la cause ressorte des CHIFFRES plutôt que d'un ressenti.
 *
 * Singleton Hilt (un seul joueur partagé). [reset] remet les compteurs à zéro.
 */
@Singleton
class PlaybackDiagnostics @Inject constructor() {

    data class Stats(
        val rebufferCount: Int = 0,
        val totalRebufferMs: Long = 0,
        val lastRebufferMs: Long = 0,
        val loadErrorCount: Int = 0,
        val lastLoadError: String? = null,
        val droppedFrames: Int = 0,
        val audioUnderruns: Int = 0,
        val bitrateEstimateBps: Long = 0,
        val lastSegmentKbps: Long = 0,
        val playerErrors: Int = 0,
        val lastPlayerError: String? = null,
        val events: List<String> = emptyList(),
    ) {
        /** Conclusion humaine, déduite des compteurs. */
        val verdict: String
            get() = when {
                // Branches are tested in order and the first match wins, so three load errors give
                // SERVEUR even if the bitrate is also low.
                loadErrorCount >= 3 ->
                    "SERVEUR : chargements en échec répétés ($loadErrorCount)"
                // The range starts at 1, so a zero estimate never yields RÉSEAU. For example,
                // 1,800,000 bps with 2 rebuffers gives "RÉSEAU … (1800 kbps)".
                bitrateEstimateBps in 1..2_500_000 && rebufferCount >= 2 ->
                    "RÉSEAU : débit insuffisant (${bitrateEstimateBps / 1000} kbps)"
                droppedFrames > 200 || audioUnderruns >= 3 ->
                    "DÉCODAGE : la box ne suit pas ($droppedFrames images perdues)"
                // This branch is reached only after the earlier ones fail, so the network, server
                // and decoding causes are already ruled out here.
                rebufferCount >= 3 && loadErrorCount == 0 && droppedFrames < 50 ->
                    "LOCAL : gels sans erreur ni perte — contention (base, GC)"
                // A count of exactly 2 rebuffers, with no errors, fewer than 50 dropped frames and
                // no low bitrate, matches neither this branch nor LOCAL, so it falls to the
                // undetermined verdict.
                rebufferCount <= 1 && loadErrorCount == 0 && droppedFrames < 50 ->
                    "Lecture saine"
                else -> "Indéterminé — laisser tourner plus longtemps"
            }
    }

    private val _stats = MutableStateFlow(Stats())
    val stats: StateFlow<Stats> = _stats.asStateFlow()

    private val timeFmt = SimpleDateFormat("HH:mm:ss", Locale.US)
    /**
     * Holds the session's log lines, oldest first, and also serves as the lock for log and reset.
     */
    private val events = ArrayDeque<String>()
    /**
     * A value of 0 means no buffering episode is pending.
     */
    private var bufferingStartedAt = 0L
    /**
     * Never cleared, not even by reset, so any later attach call returns at once, even with a
     * different player.
     */
    private var attached = false

    private fun log(line: String) = synchronized(events) {
        // Each line is prefixed with the local time formatted as HH:mm:ss.
        events.addLast("${timeFmt.format(System.currentTimeMillis())}  $line")
        // Drops the oldest lines so at most 40 remain.
        while (events.size > 40) events.removeFirst()
        // Publishes a copy of the list, so observers never see the deque change later.
        _stats.value = _stats.value.copy(events = events.toList())
    }

    /** Remet les compteurs à zéro. */
    fun reset(label: String) {
        synchronized(events) { events.clear() }
        // Drops any pending stall so a buffering period that began before the reset is not counted
        // in the new session.
        bufferingStartedAt = 0L
        _stats.value = Stats()
        // Runs after the counters are cleared, so the label becomes the first event of the new
        // session.
        log("▶ $label")
    }

    /**
     * Branche l'écoute d'ExoPlayer (une seule fois) et chronomètre :
     *  - chaque gel (buffering → reprise), avec sa durée ;
     *  - chaque chargement raté ;
     *  - chaque chargement lent (plus de 4 s à moins de 3 Mbps) ;
     *  - les images perdues et les coupures de son ;
     *  - les erreurs de lecture.
     */
    fun attach(player: ExoPlayer) {
        if (attached) return
        attached = true
        player.addAnalyticsListener(object : AnalyticsListener {

            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                when (state) {
                    // A repeated BUFFERING state moves the start time forward.
                    Player.STATE_BUFFERING -> bufferingStartedAt = System.currentTimeMillis()
                    // A READY state with no pending start, such as on first load after reset,
                    // records nothing.
                    Player.STATE_READY -> if (bufferingStartedAt > 0) {
                        val dur = System.currentTimeMillis() - bufferingStartedAt
                        // Cleared before the threshold test, so short stalls are also used up.
                        bufferingStartedAt = 0L
                        // For example, 250 ms is ignored, while 1200 ms adds one rebuffer and adds
                        // 1200 to the total.
                        if (dur > 300) { // ignore les micro-blocages
                            _stats.value = _stats.value.copy(
                                rebufferCount = _stats.value.rebufferCount + 1,
                                totalRebufferMs = _stats.value.totalRebufferMs + dur,
                                lastRebufferMs = dur,
                            )
                            log("⏸ Rebuffer $dur ms")
                        }
                    }
                }
            }

            override fun onLoadError(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean,
            ) {
                // Loads that were cancelled count as neither errors nor log lines.
                if (wasCanceled) return
                // Uses the exception class name and at most 90 characters of its message, or "?"
                // when the message is null.
                val msg = "${error::class.java.simpleName}: ${error.message?.take(90) ?: "?"}"
                _stats.value = _stats.value.copy(
                    loadErrorCount = _stats.value.loadErrorCount + 1,
                    lastLoadError = msg,
                )
                log("✖ Chargement échoué — $msg")
            }

            override fun onLoadCompleted(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
            ) {
                val ms = loadEventInfo.loadDurationMs
                // This guard avoids dividing by zero and skips empty loads.
                if (ms > 0 && loadEventInfo.bytesLoaded > 0) {
                    // Bits divided by milliseconds gives kbps. For example, 1,500,000 bytes in
                    // 5000 ms gives 2400 kbps, which the next check logs as a slow load.
                    val kbps = loadEventInfo.bytesLoaded * 8 / ms
                    _stats.value = _stats.value.copy(lastSegmentKbps = kbps)
                    if (ms > 4_000 && kbps < 3_000) log("⚠ Chargement lent : $ms ms à seulement $kbps kbps")
                }
            }

            override fun onBandwidthEstimate(
                eventTime: AnalyticsListener.EventTime,
                totalLoadTimeMs: Int,
                totalBytesLoaded: Long,
                bitrateEstimate: Long,
            ) {
                // Replaces the value rather than adding to it; the RÉSEAU verdict reads this
                // figure.
                _stats.value = _stats.value.copy(bitrateEstimateBps = bitrateEstimate)
            }

            override fun onDroppedVideoFrames(
                eventTime: AnalyticsListener.EventTime,
                droppedFrames: Int,
                elapsedMs: Long,
            ) {
                // Each reported batch adds to the total, but only batches above 25 frames are
                // logged.
                _stats.value = _stats.value.copy(droppedFrames = _stats.value.droppedFrames + droppedFrames)
                if (droppedFrames > 25) log("▼ $droppedFrames images perdues")
            }

            override fun onAudioUnderrun(
                eventTime: AnalyticsListener.EventTime,
                bufferSize: Int,
                bufferSizeMs: Long,
                elapsedSinceLastFeedMs: Long,
            ) {
                // Each underrun adds one, and three of them are enough for the DÉCODAGE verdict.
                _stats.value = _stats.value.copy(audioUnderruns = _stats.value.audioUnderruns + 1)
                log("♪ Coupure audio ($elapsedSinceLastFeedMs ms sans données)")
            }

            override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
                // Uses ExoPlayer's error code name instead of the class name, with the message cut
                // the same way as for load errors.
                val msg = "${error.errorCodeName}: ${error.message?.take(90) ?: "?"}"
                _stats.value = _stats.value.copy(
                    playerErrors = _stats.value.playerErrors + 1,
                    lastPlayerError = msg,
                )
                log("✖✖ Erreur lecteur — $msg")
            }
        })
    }
}
