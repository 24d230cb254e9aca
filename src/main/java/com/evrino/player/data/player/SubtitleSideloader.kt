package com.evrino.player.data.player

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Prépare un sous-titre externe (SRT / VTT / …).
 *
 * On récupère la piste (HTTP ou fichier local), on la passe en UTF-8, on lui
 * applique un décalage éventuel puis on l'écrit dans le cache pour qu'elle
 * puisse être ouverte comme un fichier.
 */
@Singleton
class SubtitleSideloader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: OkHttpClient
) {
    /**
     * Résout + décode + décale le sous-titre, l'écrit dans le cache et rend son fichier.
     *
     * @param source        URL http(s) ou chemin local du sous-titre
     * @param charsetName   encodage forcé (ex. "windows-1256"), ou null = auto
     * @param delayMs       décalage en ms (>0 = afficher plus tard). Seuls les horodatages de type SRT sont décalés.
     * @return fichier prêt, ou null si la récupération échoue
     */
    suspend fun prepare(source: String, charsetName: String? = null, delayMs: Long = 0L): File? =
        withContext(Dispatchers.IO) {
            try {
                val raw = readBytes(source) ?: return@withContext null
                var text = decode(raw, charsetName)

                // On ne sait décaler que les horodatages SRT (HH:MM:SS,mmm --> …).
                if (delayMs != 0L) text = shiftSrtTimestamps(text, delayMs)

                val dir = File(context.cacheDir, "subtitles").apply { mkdirs() }
                // Without a dot in the last path segment (query cut off) the extension is "srt". At
                // most four characters after its last dot are kept.
                val ext = source.substringBefore('?').substringAfterLast('/')
                    .substringAfterLast('.', "srt").take(4).lowercase()
                // Clé de cache incluant encodage + délai : changer l'un produit un autre fichier.
                val out = File(dir, "sub_${source.hashCode()}_${charsetName ?: "auto"}_$delayMs.$ext")
                // A non-empty file with the same name is reused without rewriting. An empty one is
                // written again.
                if (!out.exists() || out.length() == 0L) out.writeText(text, Charsets.UTF_8)
                else out.setLastModified(System.currentTimeMillis())
                pruneCache(dir)
                Log.d(TAG, "Sous-titre externe prêt : ${out.name} (${out.length()} octets)")
                out
            } catch (e: Exception) {
                // Any network or I/O exception is logged and turned into null, so callers only
                // ever get a file or null.
                Log.w(TAG, "Échec de préparation du sous-titre externe : $source", e)
                null
            }
        }

    private fun readBytes(source: String): ByteArray? {
        if (!source.startsWith("http", ignoreCase = true)) {
            val f = File(source.removePrefix("file://"))
            // A missing or empty file yields null, which prepare returns as is.
            return if (f.exists() && f.length() > 0) f.readBytes() else null
        }
        val request = Request.Builder().url(source).build()
        okHttpClient.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) {
                Log.w(TAG, "HTTP ${resp.code} sur $source")
                return null
            }
            // Bodies larger than 2 MiB are cut at 2 MiB rather than rejected. A missing body gives
            // null.
            return resp.body?.byteStream()?.use { it.readLimited(2 * 1024 * 1024) }
        }
    }

    /** Lit au plus [limit] octets (un sous-titre ne doit jamais peser plus). */
    private fun InputStream.readLimited(limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(16 * 1024)
        var total = 0
        while (true) {
            val n = read(buf)
            // A read of 0 is treated like end of stream.
            if (n <= 0) break
            total += n
            if (total > limit) {
                // Only the bytes up to the limit are written. With 2,097,000 bytes already read
                // and n = 16,384, total exceeds 2,097,152 by 16,232, so 152 bytes are written and
                // reading stops.
                out.write(buf, 0, n - (total - limit))
                break
            }
            out.write(buf, 0, n)
        }
        return out.toByteArray()
    }

    /**
     * Décode les octets.
     * - [charsetName] connu → ce charset est utilisé ; s'il est invalide, on passe à la détection.
     * - sinon on teste les candidats dans l'ordre et on garde le premier qui passe en
     *   décodage STRICT (UTF-8 rejette les séquences invalides).
     * - filet de sécurité final : ISO-8859-1, qui ne peut pas échouer.
     */
    private fun decode(bytes: ByteArray, charsetName: String?): String {
        if (charsetName != null) {
            // This decoding is lenient, so a known charset is used even when bytes are malformed.
            // Only an unknown or unsupported name falls through to detection.
            runCatching { return String(bytes, Charset.forName(charsetName)) }
        }
        for (name in CANDIDATE_CHARSETS) {
            strictDecode(bytes, name)?.let { return it }
        }
        return String(bytes, Charsets.ISO_8859_1)
    }

    /** Décode en STRICT (séquences invalides → échec) ; null si l'encodage ne convient pas. */
    private fun strictDecode(bytes: ByteArray, charsetName: String): String? {
        return try {
            // REPORT makes malformed or unmappable bytes throw, so the candidate is rejected
            // instead of yielding replacement characters.
            Charset.forName(charsetName).newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
        } catch (e: Exception) {
            null
        }
    }

    /** Garde au plus 20 sous-titres en cache (les plus récents). */
    private fun pruneCache(dir: File) {
        runCatching {
            // Pruning runs after the write, so the new file counts toward the 20 kept. Listing or
            // delete failures are ignored.
            dir.listFiles()?.sortedByDescending { it.lastModified() }?.drop(20)?.forEach { it.delete() }
        }
    }

    /**
     * Décale de [delayMs] tous les horodatages "HH:MM:SS,mmm --> HH:MM:SS,mmm"
     * (virgule ou point) ; le résultat est toujours écrit au format SRT, borné à 0.
     */
    private fun shiftSrtTimestamps(text: String, delayMs: Long): String {
        // With a delay of 1500, 00:01:02,500 becomes 00:01:04,000. A dot separator in the input
        // comes out as a comma.
        return SRT_TIME.replace(text) { m ->
            val start = toMs(m.groupValues, 1) + delayMs
            val end = toMs(m.groupValues, 5) + delayMs
            "${fmt(start)} --> ${fmt(end)}"
        }
    }

    /**
     * Groups 1–4 hold the start and 5–8 the end, as hours, minutes, seconds and milliseconds. For
     * example, 01:02:03,004 gives 3,723,004 ms.
     */
    private fun toMs(g: List<String>, base: Int): Long =
        g[base].toLong() * 3_600_000 + g[base + 1].toLong() * 60_000 +
            g[base + 2].toLong() * 1_000 + g[base + 3].toLong()

    private fun fmt(msIn: Long): String {
        // A negative result is clamped to zero, so 00:00:01,000 with a delay of -2000 becomes
        // 00:00:00,000.
        val ms = msIn.coerceAtLeast(0)
        val h = ms / 3_600_000
        val m = (ms % 3_600_000) / 60_000
        val s = (ms % 60_000) / 1_000
        val milli = ms % 1_000
        return "%02d:%02d:%02d,%03d".format(h, m, s, milli)
    }

    companion object {
        private const val TAG = "SubtitleSideloader"

        /** Encodages tentés dans l'ordre en décodage strict quand aucun n'est imposé (UTF-8 d'abord). */
        val CANDIDATE_CHARSETS = listOf("UTF-8", "windows-1256", "windows-1254", "windows-1252", "ISO-8859-1")

        // Une cue : "HH:MM:SS,mmm --> HH:MM:SS,mmm" (virgule ou point avant les millisecondes).
        private val SRT_TIME =
            Regex("""(\d{2}):(\d{2}):(\d{2})[,.](\d{3})\s*-->\s*(\d{2}):(\d{2}):(\d{2})[,.](\d{3})""")
    }
}
