package app.account

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Verrou côté client de la **lecture** : démarrage, battement toutes les 30 s, arrêt.
 *
 * - Sur conflit (409 `LECTURE_EN_COURS`) elle n'expose qu'un [Conflict] ([blockedFlow])
 *   et émet [PlayerAction.PAUSE].
 * - `LECTURE_REPRISE` : le panel interrompt la lecture en cours ; elle émet
 *   [PlayerAction.PAUSE] et expose l'émetteur ([partyFlow]).
 * - Panel injoignable au démarrage : on laisse lire.
 */
internal class LectureStreamLock(
    private val api: TvLinkApi,
) {
    /**
     * SupervisorJob keeps one failed launch, such as a stop request that throws, from cancelling
     * the scope's other jobs.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Conflit à signaler, ou `null` quand la lecture n'est pas (ou plus) bloquée. */
    private val blockedState = MutableStateFlow<Conflict?>(null)
    val blockedFlow = blockedState

    /**
     * Émetteur (`par`) d'une reprise de lecture par le panel, ou `"?"` s'il est absent.
     * `null` quand aucune interruption n'est en cours.
     */
    private val partyState = MutableStateFlow<String?>(null)

    val partyFlow = partyState

    /** Le heartbeat ne s'exécute que pendant une lecture réellement autorisée. */
    @Volatile
    var active = false

    var heartbeatJob: Job? = null

    /**
     * tryEmit never suspends; a PAUSE can be lost when the four-slot buffer is full.
     */
    private val events = MutableSharedFlow<PlayerAction>(extraBufferCapacity = 4)

    val eventFlow = events

    /**
     * Battement toutes les 30 s tant que la lecture est autorisée ; s'arrête sur
     * `LECTURE_REPRISE`, 401 ou 404. Les erreurs réseau sont ignorées.
     */
    suspend fun heartbeat() {
        while (coroutineContext.isActive && active) {
            // active is checked again after the 30 s wait, so a stop() during the delay sends no
            // further beat.
            delay(30_000L)
            if (!active) break
            // A network error skips this beat only; the loop retries after the next delay.
            val response = runCatching { api.requestStream("beat", resume = false) }
                .getOrNull() ?: continue
            when {
                response.code == 409 && response.json.optString("code") == "LECTURE_REPRISE" -> {
                    // Le panel interrompt cette lecture : on la met en pause, sans
                    // jamais la reprendre seul.
                    active = false
                    events.tryEmit(PlayerAction.PAUSE)
                    val par = response.json.optString("par").ifBlank { "?" }
                    // Only the first interrupting sender is kept while partyState is non-null.
                    partyState.compareAndSet(null, par)
                    break
                }
                response.code == 401 || response.code == 404 -> {
                    active = false
                    break
                }
            }
        }
    }

    /**
     * Demande le droit de lire. `true` = lecture autorisée (ou panel injoignable).
     * `false` = en cours sur d'autres appareils : un [Conflict] est exposé et
     * [PlayerAction.PAUSE] émise.
     */
    suspend fun startLecture(resume: Boolean): Boolean {
        // Unreachable panel: returns true without changing active.
        val response = try {
            api.requestStream("start", resume)
        } catch (_: Throwable) {
            Log.w("StreamLock", "Panel injoignable au démarrage de la lecture : on laisse regarder")
            return true
        }
        when {
            response.code == 200 && response.json.optBoolean("ok") -> {
                active = true
                return true
            }
            response.code == 409
                && response.json.optString("code") == "LECTURE_EN_COURS" -> {
                // Lecture déjà en cours ailleurs : on bloque avant de lancer la vidéo
                // et on expose les appareils concernés.
                active = false
                val supports = response.json.optJSONArray("en_cours_sur")
                // A missing array gives an empty list; blank entries are dropped, e.g. ["TV", "",
                // "Phone"] gives ["TV", "Phone"].
                val names = (0 until (supports?.length() ?: 0))
                    .map { supports!!.optString(it) }.filter(String::isNotBlank)
                events.tryEmit(PlayerAction.PAUSE)
                // An existing conflict is kept; stop() is what clears it.
                blockedState.compareAndSet(null,
                    Conflict(names, response.json.optBoolean("proposer_option", false)),
                )
                return false
            }
            else -> active = false
        }
        return true
    }

    fun stop() {
        // Read before clearing, so only a previously active lecture sends "stop"; repeated calls
        // send nothing.
        val wasActive = active
        active = false
        heartbeatJob?.cancel()
        heartbeatJob = null
        blockedState.value = null
        if (wasActive) scope.launch { runCatching { api.requestStream("stop", resume = false) } }
    }
}
