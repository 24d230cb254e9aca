package com.evrino.player.data.identity

import android.provider.Settings
import android.util.Log
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.Random
import kotlin.jvm.JvmStatic

/**
 * Stable device identifier.
 *
 * ## Source waterfall
 *
 * 1. **MAC du réseau Ethernet/Wi-Fi** via `/sys/class/net/<iface>/address`,
 *    then via [NetworkInterface] with an eligibility filter.
 * 2. **Repli `Settings.Secure.ANDROID_ID`** — **scellé** (bonne forme) puisqu'il est stable.
 * 3. **Limbe** : si ANDROID_ID ne répond pas, on retourne [ANDROID_SENTINEL]
 *    **non scellé**. [current] réessaie une fois [TRANSIENT_RETRY_MS] écoulé.
 *
 * ## Fallback « frappé »
 *
 * Si ANDROID_ID est lisible mais ne donne rien d'exploitable, un identifiant **frappé**
 * sous la forme localement-administrée (`02:xx…`, bit U/L à 1) remplace
 * [ANDROID_SENTINEL]. Cette valeur est **scellée**.
 *
 * ## Diagnostics
 *
 * L'origine est enregistrée avec l'identifiant ([source]).
 *
 * ## Output format
 *
 * Always **uppercase, hex with colons** (`AA:BB:CC:DD:EE:FF`).
 *
 * ## Cache et verrou
 *
 * Compute once per process under a lock. Persist in the `rstv_identity` SharedPreferences
 * under `device_id_v1`.
 */
object DeviceIdentity {
    /** Sentinel returned, unsealed, when no source is readable. */
    const val ANDROID_SENTINEL: String = "02:00:00:00:00:00"

    private const val PREFS: String = "rstv_identity"
    private const val KEY_ID: String = "device_id_v1"

    /** Source d'origine, persistée avec l'identifiant. */
    private const val KEY_SOURCE: String = "device_id_source_v1"

    /** Origine de l'identifiant servi. */
    enum class Source { HARDWARE, ANDROID_ID, MINTED, UNKNOWN }

    /**
     * Memoised identifier for this process.
     * Réinitialisable dans les tests via [resetCacheForTest].
     */
    @Volatile
    private var cached: String? = null

    /** Source de l'identifiant servi. N'est fiable qu'une fois [current] appelé. */
    @Volatile
    private var cachedSource: Source = Source.UNKNOWN

    /** Dernière valeur non scellée servie, avec son horodatage [transientAt]. */
    @Volatile
    private var transientValue: String? = null

    @Volatile
    private var transientAt: Long = 0L

    /** Délai avant de réinterroger une source muette. Sans lui, [current] resonderait
     *  à chaque appel tant que la lecture échoue. */
    private const val TRANSIENT_RETRY_MS: Long = 60_000L

    /**
     * The pattern accepts only uppercase, so values must be uppercased before they are checked.
     */
    private val MAC_FORMAT = Regex("^([0-9A-F]{2}:){5}[0-9A-F]{2}$")

    private const val TAG: String = "DeviceIdentity"

    // ─── Sealing ──────────────────────────────────────────────────────

    private sealed class Probe {
        data class Seal(val value: String, val source: Source) : Probe()
        data class Transient(val value: String) : Probe()
    }

    // ─── API publique ─────────────────────────────────────────────────

    /**
     * Return the stable identifier (MAC uppercase avec colons).
     * Synchronous; once sealed, later calls return the in-memory value.
     */
    @JvmStatic
    fun current(context: android.content.Context): String {
        // Lock-free fast path: cached is volatile, so once it is sealed, callers skip the lock
        // entirely.
        cached?.let { return it }
        synchronized(this) {
            // Checked again under the lock so that only one thread probes and writes the
            // preferences. The others return what the first one sealed.
            cached?.let { return it }
            val prefs = context.applicationContext
                .getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)
            // A stored identifier wins over probing, so the value survives process restarts. A
            // blank stored value is ignored and leads to a fresh probe.
            prefs.getString(KEY_ID, null)?.takeIf { it.isNotBlank() }?.let {
                // A missing or unrecognised stored source name makes valueOf throw, and the source
                // falls back to UNKNOWN.
                cachedSource = runCatching {
                    Source.valueOf(prefs.getString(KEY_SOURCE, null) ?: Source.UNKNOWN.name)
                }.getOrDefault(Source.UNKNOWN)
                cached = it
                return it
            }
            // Une source récemment muette : ne pas sonder à chaque appel et ne pas sceller.
            transientValue?.let {
                // Within 60 s of an unsealed result, the same value is returned without probing.
                // After that, the sources are read again.
                if (System.currentTimeMillis() - transientAt < TRANSIENT_RETRY_MS) return it
            }
            return when (val probe = probe(context)) {
                is Probe.Seal -> {
                    // commit() writes synchronously, so the identifier is persisted before it is
                    // cached and returned.
                    prefs.edit()
                        .putString(KEY_ID, probe.value)
                        .putString(KEY_SOURCE, probe.source.name)
                        .commit()
                    cachedSource = probe.source
                    cached = probe.value
                    Log.i(TAG, "Identité scellée (source=${probe.source}) → ${probe.value}")
                    probe.value
                }
                is Probe.Transient -> {
                    // Non scellé, non mis en cache scellé : le prochain appel réessaie.
                    transientValue = probe.value
                    transientAt = System.currentTimeMillis()
                    Log.w(TAG, "Aucune source lisible — repli NON scellé (${probe.value}), nouvelle tentative dans ${TRANSIENT_RETRY_MS / 1000} s.")
                    probe.value
                }
            }
        }
    }

    /** Source de l'identifiant servi (après [current]). Pour le diagnostic. */
    @JvmStatic
    fun source(context: android.content.Context): Source {
        // Called for its side effect of filling cachedSource. After an unsealed result,
        // cachedSource keeps its previous value.
        current(context)
        return cachedSource
    }

    private fun probe(context: android.content.Context): Probe {
        // 1. MAC réseau (pas le Wi-Fi uniquement).
        readHardwareMac()?.let { return Probe.Seal(it, Source.HARDWARE) }
        // 2. Repli — stable, donc scellable.
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            Log.w(TAG, "ANDROID_ID illisible : ${e.message}")
            null
        }
        if (androidId == null) {
            // Aucune source : sentinelle NON scellée — la prochaine lecture rendra
            // peut-être la vraie identité.
            return Probe.Transient(ANDROID_SENTINEL)
        }
        // At most six hex pairs are kept. For example, "0123456789abcdef" becomes
        // "01:23:45:67:89:AB". An empty ANDROID_ID gives "", which leads to minting.
        val formatted = androidId.take(12).chunked(2).joinToString(":").uppercase(Locale.ROOT)
        if (formatted.isNotBlank()) return Probe.Seal(formatted, Source.ANDROID_ID)
        // 3. Frappé.
        Log.w(TAG, "Aucune source système exploitable — frappe d'un identifiant.")
        // An unseeded Random is used, so each minted value differs, and it is kept stable only by
        // being sealed.
        return Probe.Seal(mint(Random()), Source.MINTED)
    }

    /**
     * Read la MAC matérielle depuis le sysfs Linux (wlan0, eth0, wlan1, eth1, dans
     * cet ordre), puis via [NetworkInterface].
     */
    private fun readHardwareMac(): String? {
        val candidates = listOf("wlan0", "eth0", "wlan1", "eth1")
        for (iface in candidates) {
            try {
                val f = java.io.File("/sys/class/net/$iface/address")
                if (!f.exists() || !f.canRead()) continue
                // Uppercased so the value can be compared with the uppercase constants and
                // MAC_FORMAT.
                val raw = f.readText().trim().uppercase(Locale.ROOT)
                // Ignore the sentinel and all-zero addresses.
                if (raw.isBlank() || raw == ANDROID_SENTINEL || raw == ZERO_MAC) continue
                if (!isWellFormed(raw)) continue
                Log.d(TAG, "MAC matérielle via /sys/class/net/$iface")
                return raw
            } catch (e: Exception) {
                // on ignore : on essaiera l'iface suivante
            }
        }

        // Deuxième essai : [NetworkInterface] — eth0/wlan0 d'abord, sinon toute iface
        // non loopback ayant une MAC.
        try {
            val nInterfaces: List<NetworkInterface> = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            // Prefers eth0 or wlan0 with a 6-byte address. Otherwise it takes the first
            // non-loopback interface with one.
            val nif = nInterfaces.firstOrNull {
                (it.name.equals("eth0", ignoreCase = true) || it.name.equals("wlan0", ignoreCase = true)) &&
                    (it.hardwareAddress?.size == 6)
            } ?: nInterfaces.firstOrNull {
                it.hardwareAddress?.size == 6 && !it.isLoopback
            }
            // Each signed byte is formatted as two hex digits; for example, byte -1 becomes "FF".
            val mac = nif?.hardwareAddress?.joinToString(":") { byte -> "%02X".format(byte) }
            if (mac != null && mac != ANDROID_SENTINEL) {
                Log.d(TAG, "MAC matérielle via NetworkInterface (${nif?.name})")
                return mac
            }
        } catch (e: Exception) {
            Log.d(TAG, "NetworkInterface indisponible : ${e.message}")
        }
        return null
    }

    private const val ZERO_MAC: String = "00:00:00:00:00:00"

    // ─── Helpers internes ────────────────────────────────────────────

    /** Vrai si [value] ressemble à une MAC uppercase formatée `AA:BB:CC:DD:EE:FF`. */
    @JvmStatic
    fun isWellFormed(value: String): Boolean =
        value.matches(MAC_FORMAT)

    /**
     * Frappe un identifiant d'espace réservé à partir de [random].
     *
     * Octets aléatoires, puis le bit U/L du premier octet mis à 1 et le bit I/G à 0 :
     * adresse localement administrée.
     *
     * Injecter la source d'aléa le rend testable : un `Random(graine)` donne un
     * résultat déterministe.
     */
    @JvmStatic
    fun mint(random: Random): String {
        // Up to eight draws; any candidate other than the sentinel is accepted.
        repeat(8) {
            val octets = ByteArray(6)
            random.nextBytes(octets)
            // Bit U/L (02 du premier octet) à 1 = localement administré, bit I/G à 0.
            octets[0] = (((octets[0].toInt() and 0xFC) or 0x02)).toByte()
            // Example: a first byte of 0xFF masked with 0xFC and or-ed with 0x02 gives 0xFE, so
            // the address starts "FE:".
            val candidat = octets.joinToString(":") { "%02X".format(it) }
            // 8 tirages n'ont aucune chance de tous rendre la sentinelle ; on la filtre quand
            // même pour que l'espace réservé ne devienne jamais indiscernable d'un échec.
            if (candidat != ANDROID_SENTINEL) return candidat
        }
        // Reached only if all eight draws equal the sentinel. It differs from the sentinel in the
        // last octet.
        return "02:00:00:00:00:01"
    }

    /** Client-side mirror of the server-side filter: uppercase, keeps only `[A-F0-9:]`. */
    @JvmStatic
    fun serverFilter(value: String): String =
        value.uppercase(Locale.ROOT).replace(Regex("[^A-F0-9:]"), "")

    /**
     * For tests: réinitialiser le cache en mémoire (les préférences persistées restent).
     */
    @JvmStatic
    fun resetCacheForTest(): Unit = synchronized(this) {
        // The preferences and the transient window are left as they are, so the next current()
        // reads the stored identifier again.
        cached = null
        cachedSource = Source.UNKNOWN
    }
}
