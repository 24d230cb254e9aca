package com.evrino.player.utils

import android.util.Log
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object CatchupHelper {
    private const val TAG = "CatchupHelper"

    /** Heure murale serveur au format `yyyy-MM-dd:HH-mm` : l'instant décalé de [tzOffsetSec], lu en UTC. */
    internal fun formatServerWallTime(instantMs: Long, tzOffsetSec: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Example: instant 0 with an offset of 3600 gives "1970-01-01:01-00".
        return sdf.format(Date(instantMs + tzOffsetSec * 1000L))
    }

    /**
     * Calcule l'horloge serveur en comparant l'heure murale du serveur (`time_now`) à son
     * horodatage Unix (`timestamp_now`).
     *
     * - **Décalage** : différence en secondes, arrondie au multiple de 60 le plus proche.
     *   `null` si décalage aberrant.
     * - **Zone** : si le paramètre `timezone` du serveur est une zone connue, on la valide contre
     *   l'offset observé ; sinon la zone reste `null`.
     *
     * Renvoie `null` si les champs requis manquent ou sont vides.
     */
    fun readServerClock(timeNow: String?, timestampNow: String?, timezone: String?): ServerClock? {
        val wallMs = parseServerWallTimeAsUtcMs(timeNow) ?: return null
        val realSec = timestampNow?.trim()?.toLongOrNull()?.takeIf { it > 0 } ?: return null

        // The wall time is parsed as if it were UTC, so subtracting the real epoch seconds gives
        // the server offset. Example: wall time 12:00 against an actual 10:00 UTC gives +7200.
        val rawOffsetSec = (wallMs / 1000) - realSec
        if (abs(rawOffsetSec) > MAX_PLAUSIBLE_OFFSET_SEC) {
            Log.w(TAG, "Décalage serveur aberrant ($rawOffsetSec s) — ignoré")
            return null
        }
        // The offset is rounded to whole minutes: 7195 becomes 7200, and -3630 becomes -3600.
        val observed = (Math.round(rawOffsetSec / 60.0) * 60).toInt()

        val zone = timezone?.let { knownTimeZone(it) }
        val idIana = zone
            ?.takeIf { abs(it.getOffset(realSec * 1000L) / 1000 - observed) <= ZONE_MATCH_TOLERANCE_SEC }
            ?.id

        return ServerClock(observed, idIana)
    }

    private fun parseServerWallTimeAsUtcMs(timeNow: String?): Long? {
        // The 'T' separator and a trailing 'Z' are stripped so that ISO-style strings fit the
        // space-separated patterns.
        val raw = timeNow?.trim()?.replace('T', ' ')?.removeSuffix("Z")?.trim()
        if (raw.isNullOrEmpty()) return null
        SERVER_TIME_PATTERNS.forEach { pattern ->
            try {
                val sdf = SimpleDateFormat(pattern, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                    isLenient = false
                }
                // This return exits parseServerWallTimeAsUtcMs directly, so the first pattern that
                // parses wins. Strict parsing makes values such as month 13 throw and move on to
                // the next pattern.
                return sdf.parse(raw)?.time
            } catch (e: Exception) {
                // format suivant
            }
        }
        return null
    }

    private val SERVER_TIME_PATTERNS = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
    )
    private const val MAX_PLAUSIBLE_OFFSET_SEC = 14 * 3600
    private const val ZONE_MATCH_TOLERANCE_SEC = 60

    /**
     * Construit l'URL de rattrapage (timeshift) Xtream, en tenant compte du décalage horaire
     * du serveur.
     */
    fun buildXtreamCatchupUrl(stream: Stream, program: EpgProgram, tzOffsetSec: Int = 0): String {
        return try {
            val startSec = program.startTime / 1000

            val timeshiftFromLive = if (stream.url.contains("/live/")) {
                val baseUrl = stream.url.substringBefore("/live/")
                val parts = stream.url.substringAfter("/live/").split("/")

                if (parts.size >= 3) {
                    val user = parts[0]
                    val pass = parts[1]
                    // The extension is dropped, so "123.ts" becomes "123".
                    val streamId = parts[2].substringBefore(".")

                    // The duration is in whole minutes, rounded down, with a minimum of 1. For
                    // example, 90 s gives 1, and an end at or before the start also gives 1.
                    val durationMin = ((program.endTime - program.startTime) / 60000).coerceAtLeast(1L)
                    val startStr = formatServerWallTime(program.startTime, tzOffsetSec)

                    // timeshift : durée, puis heure de début serveur, puis id du flux
                    "$baseUrl/timeshift/$user/$pass/$durationMin/$startStr/$streamId.ts"
                } else {
                    null
                }
            } else {
                null
            }

            // The "append" type takes precedence over the timeshift form, even for /live/ URLs.
            // Both utc and lutc are plain epoch seconds, with no server offset applied.
            val finalUrl = if (stream.catchupType.equals("append", ignoreCase = true)) {
                val base = stream.url
                val nowSec = System.currentTimeMillis() / 1000
                if (base.contains("?")) {
                    "$base&utc=$startSec&lutc=$nowSec"
                } else {
                    "$base?utc=$startSec&lutc=$nowSec"
                }
            } else if (timeshiftFromLive != null) {
                timeshiftFromLive
            } else {
                generateDefaultCatchupUrl(stream, program.startTime)
            }

            // Only the title, the start and the offset are logged. The timeshift URL carries the
            // user and password.
            Log.d(TAG, "Generated Catchup URL (program: ${program.title}, start: $startSec, tz: ${tzOffsetSec}s)")
            finalUrl
        } catch (e: Exception) {
            Log.e(TAG, "buildXtreamCatchupUrl erreur", e)
            // Any failure falls back to the plain ?utc= form built from the stream URL.
            generateDefaultCatchupUrl(stream, program.startTime)
        }
    }

    private fun generateDefaultCatchupUrl(stream: Stream, startTimeMs: Long): String {
        val timestamp = startTimeMs / 1000
        return if (stream.url.contains("?")) {
            "${stream.url}&utc=$timestamp"
        } else {
            "${stream.url}?utc=$timestamp"
        }
    }

}
