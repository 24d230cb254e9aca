/*
 * Streams XMLTV-style programme listings through an Android pull parser and turns each programme
 * element that has a channel and a title into an EpgProgramEntity tagged with the given playlist
 * id. Entities are handed to a suspend callback in batches of 500, with a final smaller batch at
 * the end. Start and stop attributes go through parseDate. It first tries a hand-written
 * fixed-layout parser, then the SimpleDateFormat list, then the first fourteen digits of the text,
 * and falls back to 0. All per-programme state lives in local variables that are reset at each
 * programme start tag.
 */
package epg

import android.util.Log
import android.util.Xml
import com.evrino.player.data.database.EpgProgramEntity
import java.io.FilterInputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParser

class EpgParser {
    /**
     * Tried in this order, and the first pattern that parses wins. The instances belong to the
     * parser object and are reused across calls.
     */
    val dateFormats = listOf(
        SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US),
        SimpleDateFormat("yyyyMMddHHmmss ZZZ", Locale.US),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // The quoted 'Z' is a literal, so this zone is what makes such strings count as UTC.
            // Patterns without an offset use the default zone.
            timeZone = TimeZone.getTimeZone("UTC")
        },
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US),
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    )

    /**
     * Returns the number of entities delivered to onBatch, or -1 if setup or a callback throws.
     * Batches delivered before the failure stay delivered.
     */
    suspend fun parseProgrammes(
        input: FilterInputStream,
        playlistId: Long,
        onBatch: suspend (List<EpgProgramEntity>) -> Unit
    ): Int {
        return try {
            val parser = Xml.newPullParser()
            // Don't process namespaces
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding lets the parser detect the encoding from the XML declaration.
            parser.setInput(input, null)
            
            var totalParsed = 0
            val currentBatch = mutableListOf<EpgProgramEntity>()
            
            var eventType = parser.eventType
            var inProgramme = false
            var currentChannel = ""
            var startTime = 0L
            var endTime = 0L
            var title = ""
            var desc = ""
            var category = ""
            var icon = ""
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // This is null for text events, so none of the tag comparisons match them.
                val tagName = parser.name
                
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if (tagName == "programme") {
                            inProgramme = true
                            // A missing channel becomes empty, which later causes the programme to
                            // be dropped.
                            currentChannel = parser.getAttributeValue(null, "channel") ?: ""
                            val startStr = parser.getAttributeValue(null, "start")
                            val stopStr = parser.getAttributeValue(null, "stop")
                            
                            // A missing or unparseable start or stop value is stored as 0.
                            startTime = parseDate(startStr)
                            endTime = parseDate(stopStr)
                            
                            // reset values
                            title = ""
                            desc = ""
                            category = ""
                            icon = ""
                        } else if (tagName == "title" && inProgramme) {
                            // nextText moves the parser to the matching end tag, so the loop's
                            // next() goes past it. On failure the field keeps its reset empty
                            // value.
                            try { title = parser.nextText() } catch (ignored: Throwable) {}
                        } else if (tagName == "desc" && inProgramme) {
                            try { desc = parser.nextText() } catch (ignored: Throwable) {}
                        } else if (tagName == "category" && inProgramme) {
                            try { category = parser.nextText() } catch (ignored: Throwable) {}
                        } else if (tagName == "icon" && inProgramme) {
                            // Only the src attribute is read here. The icon's own end tag is
                            // reached later and ignored.
                            icon = parser.getAttributeValue(null, "src") ?: ""
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        if (tagName == "programme" && inProgramme) {
                            // The batch-size check below still runs for programmes dropped here.
                            if (currentChannel.isNotEmpty() && title.isNotEmpty()) {
                                currentBatch.add(
                                    EpgProgramEntity(
                                        playlistId = playlistId,
                                        channelId = currentChannel,
                                        title = title,
                                        description = desc,
                                        startTime = startTime,
                                        endTime = endTime,
                                        category = category,
                                        iconUrl = icon
                                    )
                                )
                            }
                            
                            if (currentBatch.size >= 500) {
                                // The copy is needed because the list is cleared right after the
                                // callback returns.
                                onBatch(currentBatch.toList())
                                totalParsed += currentBatch.size
                                currentBatch.clear()
                            }
                            inProgramme = false
                        }
                    }
                }
                
                // Malformed XML ends the loop as if the document had ended. Everything gathered so
                // far is still flushed and counted, rather than returning -1.
                eventType = try { parser.next() } catch (e: Exception) { XmlPullParser.END_DOCUMENT }
            }
            
            // Process remaining elements
            if (currentBatch.isNotEmpty()) {
                onBatch(currentBatch)
                totalParsed += currentBatch.size
            }
            
            totalParsed
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // turned into -1.
            if (e is CancellationException) throw e
            Log.e("EpgParser", "Error parsing EPG XML", e)
            -1
        }
    }

    fun parseDate(dateStr: String?): Long {
        if (dateStr == null) return 0L
        val clean = dateStr.trim()
        
        val defaultTz = TimeZone.getDefault()
        parseIsoDate(clean, defaultTz)?.let { return it }

        for (sdf in dateFormats) {
            try {
                val date = sdf.parse(clean)
                if (date != null) return date.time
            } catch (ignored: Exception) {}
        }
        
        // Any offset digits land after the first fourteen digits and are discarded, so this result
        // is read as time in the default zone.
        val numericPart = clean.replace(Regex("[^0-9]"), "")
        if (numericPart.length >= 14) {
            try {
                val defaultSdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                val sub = numericPart.substring(0, 14)
                val date = defaultSdf.parse(sub)
                if (date != null) return date.time
            } catch (ignored: Exception) {}
        }
        
        return 0L
    }

    // Hand-rolled parse of the canonical EPG XMLTV layouts:
    //   "yyyyMMddHHmmss <offset>"   "yyyyMMddHHmmss"
    //   "yyyy-MM-dd HH:mm:ss"       "yyyy-MM-dd'T'HH:mm:ss<offset>"
    // Returns null for anything it does not recognise so the SimpleDateFormat
    // fallback still runs.
    private fun parseIsoDate(clean: String, defaultTz: TimeZone): Long? {
        val digits = IntArray(14)
        var idx = 0
        var consumed = 0
        // Non-digits before the first digit are skipped. After it, only '-', ':', 'T' and spaces
        // may separate digits.
        while (consumed < clean.length && idx < 14) {
            val c = clean[consumed]
            if (c in '0'..'9') {
                digits[idx++] = c - '0'
            } else if (idx > 0 && c != '-' && c != ':' && c != 'T' && c != ' ') {
                return null // unexpected character inside the numeric prefix
            }
            consumed++
        }
        if (idx < 14) return null

        val year = digits[0] * 1000 + digits[1] * 100 + digits[2] * 10 + digits[3]
        val month = digits[4] * 10 + digits[5]
        val day = digits[6] * 10 + digits[7]
        val hour = digits[8] * 10 + digits[9]
        val minute = digits[10] * 10 + digits[11]
        val second = digits[12] * 10 + digits[13]
        // Day 31 is accepted for any month and second 60 is allowed. The epoch arithmetic below
        // rolls both forward into the next month or minute.
        if (month !in 1..12 || day !in 1..31 || hour > 23 || minute > 59 || second > 60) return null

        // days_from_civil — exact proleptic-Gregorian epoch day.
        val y = if (month <= 2) year - 1 else year
        // Subtracting 399 makes the division floor for negative years.
        val era = (if (y >= 0) y else y - 399) / 400
        val yoe = y - era * 400
        val mp = if (month > 2) month - 3 else month + 9
        val doy = (153 * mp + 2) / 5 + day - 1
        val doe = yoe * 365L + yoe / 4 - yoe / 100 + doy
        val days = era * 146097L + doe - 719468L

        val wallSeconds = days * 86400L + hour * 3600L + minute * 60L + second
        var ms = wallSeconds * 1000L

        // Whatever follows the fourteenth digit is treated as the zone suffix. Text such as "GMT"
        // falls through to the default-zone branch.
        val tz = clean.substring(consumed).trim()
        if (tz.startsWith("Z")) return ms
        if (tz.startsWith("+") || tz.startsWith("-")) {
            // Keeping only digits lets both "+02:00" and "+0200" work.
            val off = tz.substring(1).filter { it in '0'..'9' }
            if (off.length < 4) return null
            val offMinutes = off.substring(0, 2).toInt() * 60 + off.substring(2, 4).toInt()
            val offMs = offMinutes * 60_000L
            // A plus offset means local time is ahead of UTC. For example, 12:00 +0200 becomes
            // 10:00 UTC.
            return if (tz[0] == '+') ms - offMs else ms + offMs
        }
        // No offset: interpret the time in the default zone.
        ms -= defaultTz.getOffset(ms - defaultTz.rawOffset).toLong()
        return ms
    }
}
